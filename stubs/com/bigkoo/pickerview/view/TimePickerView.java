// Stand-in for the PickerView library (com.bigkoo.pickerview), which no registry here serves.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for the PickerView library's TimePickerView: a dialog at the bottom of the screen with
 * the builder's custom layout on top and one wheel per shown field below it (year, month, day,
 * hours, minutes, seconds), kept within the builder's range. returnData hands the time shown to
 * the OnTimeSelectListener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final TimePickerBuilder builder;
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        current = (Calendar) builder.date.clone();
        start = builder.startDate != null ? builder.startDate : calendar(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : calendar(2100, 11, 31);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        final Paint divider = new Paint();
        divider.setColor(builder.dividerColor);
        LinearLayout row = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // a wheel shows three rows: the lines frame the middle one
                float third = getHeight() / 3f;
                canvas.drawRect(0, third - 1, getWidth(), third + 1, divider);
                canvas.drawRect(0, 2 * third - 1, getWidth(), 2 * third + 1, divider);
            }
        };
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setSelectionDividerHeight(0);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (!builder.centerLabel) {
                wheel.setFormatter(value -> value + LABELS[field]);
            }
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> set(field, newValue));
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (builder.centerLabel) {
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                row.addView(label);
            }
            wheels[i] = wheel;
        }
        root.addView(row);
        refresh();

        // Unlike the PickerView library, which by default adds the picker to the activity's decor
        // view and slides it in from the bottom, this stub shows it in a plain Dialog pinned to
        // the bottom of the window, with no animation.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the time that the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(current.getTime(), null);
        }
    }

    private void set(int field, int value) {
        if (field == 2) {
            current.set(Calendar.DAY_OF_MONTH, value);
        } else {
            // a day past the end of the new month becomes its last day
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[field], field == 1 ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    /** Keeps the time within the range and gives each wheel the values allowed around it. */
    private void refresh() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int value = value(current, i);
            int min = atStart ? value(start, i) : i == 1 || i == 2 ? 1 : 0;
            int max = atEnd ? value(end, i)
                    : i == 1 ? 12 : i == 2 ? current.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
            atStart &= value == value(start, i);
            atEnd &= value == value(end, i);
            if (wheels[i] != null) {
                wheels[i].setMinValue(min);
                wheels[i].setMaxValue(max);
                wheels[i].setValue(value);
            }
        }
    }

    private static int value(Calendar calendar, int field) {
        return calendar.get(FIELDS[field]) + (field == 1 ? 1 : 0);
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }
}
