/*
 * Saves a GouCaiFragment's mGouCaiBeant as a Serializable in a Bundle and puts it back on
 * recovery.
 */
package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.example.admin.caipiao33.bean.GouCaiBean;
import com.noober.savehelper.ISaveInstanceStateHelper;

public class GouCaiFragment_SaveStateHelper implements ISaveInstanceStateHelper<GouCaiFragment> {

    @Override
    public void save(Bundle outState, PersistableBundle outPersistentState, GouCaiFragment save) {
        if (outState != null) {
            outState.putSerializable("MGOUCAIBEANT", save.mGouCaiBeant);
        }
    }

    @Override
    public void recover(Bundle savedInstanceState, PersistableBundle persistentState, GouCaiFragment recover) {
        if (savedInstanceState != null) {
            // A null bundle leaves the field untouched; a bundle without the key sets it to null.
            recover.mGouCaiBeant = (GouCaiBean) savedInstanceState.getSerializable("MGOUCAIBEANT");
        }
    }

}
