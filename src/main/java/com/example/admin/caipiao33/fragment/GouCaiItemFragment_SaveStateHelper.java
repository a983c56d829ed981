/*
 * Saves the fragment's type number and its serializable bean into a Bundle under fixed keys, and
 * reads them back on recovery under the same keys; the persistable bundle is not used.
 */
package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.example.admin.caipiao33.bean.GouCaiBean;
import com.noober.savehelper.ISaveInstanceStateHelper;

public class GouCaiItemFragment_SaveStateHelper implements ISaveInstanceStateHelper<GouCaiItemFragment> {
    @Override
    public void save(Bundle bundle, PersistableBundle persistableBundle, GouCaiItemFragment gouCaiItemFragment) {
        if (bundle != null) {
            bundle.putInt("MTYPE",gouCaiItemFragment.mType);
            bundle.putSerializable("MGOUCAIBEAN",gouCaiItemFragment.mGouCaiBean);
        }
    }

    @Override
    public void recover(Bundle bundle, PersistableBundle persistableBundle, GouCaiItemFragment gouCaiItemFragment) {
        if (bundle != null) {
            // If nothing was saved under these keys, getInt gives 0 and getSerializable gives
            // null.
            gouCaiItemFragment.mType = bundle.getInt("MTYPE");
            gouCaiItemFragment.mGouCaiBean = (GouCaiBean) bundle.getSerializable("MGOUCAIBEAN");
        }
    }
}
