// Stand-in for the SaveHelper library (com.noober.savehelper), which no registry here serves.
package com.noober.savehelper;

import android.os.Bundle;
import android.os.PersistableBundle;

/**
 * Stand-in for the SaveHelper library's ISaveInstanceStateHelper: the type that each
 * {@code <Class>_SaveStateHelper} implements to copy the fields of T into the instance state and
 * back. BaseFragment finds and runs the helper of its class.
 */
public interface ISaveInstanceStateHelper<T> {

    void save(Bundle outState, PersistableBundle outPersistentState, T save);

    void recover(Bundle savedInstanceState, PersistableBundle persistentState, T recover);
}
