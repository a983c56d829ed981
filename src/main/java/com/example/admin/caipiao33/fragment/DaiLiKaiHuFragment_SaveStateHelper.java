/*
 * Writes a DaiLiKaiHuFragment's bean and its string type code into a Bundle under fixed keys, and
 * reads them back onto a fragment, so both fields survive the fragment being recreated.
 */
package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.example.admin.caipiao33.bean.DaiLiKaiHuBean;
import com.noober.savehelper.ISaveInstanceStateHelper;

public class DaiLiKaiHuFragment_SaveStateHelper implements ISaveInstanceStateHelper<DaiLiKaiHuFragment> {

    @Override
    public void save(Bundle outState, PersistableBundle outPersistentState, DaiLiKaiHuFragment save) {
        if (outState != null) {
            outState.putSerializable("DAILIKAIHUBEAN", save.daiLiKaiHuBean);
            outState.putString("MTYPE", save.mtype);
        }
    }

    @Override
    public void recover(Bundle savedInstanceState, PersistableBundle persistentState, DaiLiKaiHuFragment recover) {
        if (savedInstanceState != null) {
            recover.daiLiKaiHuBean = (DaiLiKaiHuBean) savedInstanceState.getSerializable("DAILIKAIHUBEAN");
            recover.mtype = savedInstanceState.getString("MTYPE");
        }
    }

}
