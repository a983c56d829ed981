// Stand-in for the PickerView library (com.bigkoo.pickerview), which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the PickerView library's CustomListener: given the picker's custom layout once it is
 * inflated, to wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
