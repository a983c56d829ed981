/*
 * Copies eight ZouShiFragment fields into a Bundle in save and reads them back under the same
 * string keys in recover, so the fragment's list, flag and string values survive being recreated.
 * Both methods do nothing when handed a null Bundle.
 */
package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.noober.savehelper.ISaveInstanceStateHelper;

import java.util.ArrayList;

public class ZouShiFragment_SaveStateHelper implements ISaveInstanceStateHelper<ZouShiFragment> {

    @Override
    public void save(Bundle outState, PersistableBundle outPersistentState, ZouShiFragment save) {
        // With no outState there is nowhere to write, so nothing is stored.
        if (outState == null) {
            return;
        }
        // Each key here must match the key read in recover, or that field comes back empty.
        outState.putSerializable("TYPEBEANS", save.typeBeans);
        outState.putStringArrayList("NAMES", save.names);
        outState.putBoolean("ISERROR", save.isError);
        outState.putString("MNUMBER", save.mNumber);
        outState.putString("MTITLESTR", save.mTitleStr);
        outState.putString("MCODE", save.mCode);
        outState.putString("MPLAYID", save.mPlayId);
        outState.putString("MPLAYID1", save.mPlayId1);

    }

    @Override
    public void recover(Bundle savedInstanceState, PersistableBundle persistentState, ZouShiFragment recover) {
        if (savedInstanceState == null) {
            return;
        }
        // The stored list is cast back to a raw ArrayList; a missing key yields null.
        recover.typeBeans = (ArrayList) savedInstanceState.getSerializable("TYPEBEANS");
        recover.names = savedInstanceState.getStringArrayList("NAMES");
        // A missing key yields false.
        recover.isError = savedInstanceState.getBoolean("ISERROR");
        recover.mNumber = savedInstanceState.getString("MNUMBER");
        recover.mTitleStr = savedInstanceState.getString("MTITLESTR");
        recover.mCode = savedInstanceState.getString("MCODE");
        recover.mPlayId = savedInstanceState.getString("MPLAYID");
        recover.mPlayId1 = savedInstanceState.getString("MPLAYID1");

    }

}
