package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.noober.savehelper.ISaveInstanceStateHelper;

import java.util.ArrayList;

/**
 * Copies the fragment's fields into a Bundle and back, so they survive the fragment being
 * destroyed and recreated. Each key must match between save and recover.
 */
public class ZouShiFragment_SaveStateHelper implements ISaveInstanceStateHelper<ZouShiFragment> {

    @Override
    public void save(Bundle outState, PersistableBundle outPersistentState, ZouShiFragment mActivity) {
        if (outState == null) {
            return;
        }
        // typeBeans goes in as Serializable, so its elements must be serializable too, or saving
        // fails.
        outState.putSerializable("TYPEBEANS", mActivity.typeBeans);
        outState.putStringArrayList("NAMES", mActivity.names);
        outState.putBoolean("ISERROR", mActivity.isError);
        outState.putString("MNUMBER", mActivity.mNumber);
        outState.putString("MTITLESTR", mActivity.mTitleStr);
        outState.putString("MCODE", mActivity.mCode);
        outState.putString("MPLAYID", mActivity.mPlayId);
        outState.putString("MPLAYID1", mActivity.mPlayId1);

    }

    @Override
    public void recover(Bundle savedInstanceState, PersistableBundle persistentState, ZouShiFragment mActivity) {
        if (savedInstanceState == null) {
            return;
        }
        // The unchecked cast to raw ArrayList is accepted here, and a missing key leaves the field
        // null.
        mActivity.typeBeans = (ArrayList) savedInstanceState.getSerializable("TYPEBEANS");
        mActivity.names = savedInstanceState.getStringArrayList("NAMES");
        // A missing ISERROR key reads back as false.
        mActivity.isError = savedInstanceState.getBoolean("ISERROR");
        mActivity.mNumber = savedInstanceState.getString("MNUMBER");
        mActivity.mTitleStr = savedInstanceState.getString("MTITLESTR");
        mActivity.mCode = savedInstanceState.getString("MCODE");
        mActivity.mPlayId = savedInstanceState.getString("MPLAYID");
        mActivity.mPlayId1 = savedInstanceState.getString("MPLAYID1");

    }

}
