/*
 * Stores a DaiLiYaoQingMaFragment's bean and its integer list switch in a Bundle and restores them
 * onto a fragment, so the chosen invite list survives recreation.
 */
package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.example.admin.caipiao33.bean.DaiLiKaiHuBean;
import com.noober.savehelper.ISaveInstanceStateHelper;

public class DaiLiYaoQingMaFragment_SaveStateHelper implements ISaveInstanceStateHelper<DaiLiYaoQingMaFragment> {

    @Override
    public void save(Bundle outState, PersistableBundle outPersistentState, DaiLiYaoQingMaFragment save) {
        if (outState != null) {
            outState.putSerializable("DAILIKAIHUBEAN", save.daiLiKaiHuBean);
            outState.putInt("MTYPE", save.mtype);
        }
    }

    @Override
    public void recover(Bundle savedInstanceState, PersistableBundle persistentState, DaiLiYaoQingMaFragment recover) {
        if (savedInstanceState != null) {
            recover.daiLiKaiHuBean = (DaiLiKaiHuBean) savedInstanceState.getSerializable("DAILIKAIHUBEAN");
            // getInt returns 0 for a missing key, and 0 is not 1, so such a bundle selects
            // inviteList2.
            recover.mtype = savedInstanceState.getInt("MTYPE");
        }
    }

}
