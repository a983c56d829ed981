// Stand-in for the PickerView library (com.bigkoo.pickerview), which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the PickerView library's OnTimeSelectListener: told the time that the wheels show
 * when TimePickerView.returnData runs.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
