package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.noober.savehelper.ISaveInstanceStateHelper;

/**
 * Base of the app's fragments: the fragment's generated {@code <Class>_SaveStateHelper}, when it
 * has one, saves its fields with the instance state and recovers them in onCreate.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ISaveInstanceStateHelper<Fragment> helper = saveStateHelper();
        if (helper != null) helper.recover(savedInstanceState, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ISaveInstanceStateHelper<Fragment> helper = saveStateHelper();
        if (helper != null) helper.save(outState, null, this);
    }

    @SuppressWarnings("unchecked")
    private ISaveInstanceStateHelper<Fragment> saveStateHelper() {
        try {
            return (ISaveInstanceStateHelper<Fragment>) Class.forName(getClass().getName() + "_SaveStateHelper").newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
