/*
 * Limits a decimal field to decimalNumber digits after the point by having an input filter check
 * the text that each edit would produce. Every watcher added is also kept in its own list, so
 * clearTextChangedListeners can remove exactly those watchers.
 */
package com.example.admin.caipiao33.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A number field that takes at most decimalNumber digits after the point (2 unless
 * setDecimalNumber says otherwise), and can drop every TextWatcher added to it.
 */
public class DecimalEditText extends AppCompatEditText {

    private int decimalNumber = 2;
    private List<TextWatcher> watchers;

    public DecimalEditText(Context context) {
        this(context, null);
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept head, the inserted
                // span, then the kept tail. With dest "3.1", the cursor at the end and "45" typed,
                // the result is "3.145".
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                // Returning "" rejects the whole insertion and null accepts it as typed. "3.145"
                // has 3 digits after the point, over the default 2, so it is refused; text with no
                // point always passes.
                return point >= 0 && result.length() - point - 1 > decimalNumber ? "" : null;
            }
        }});
    }

    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watchers == null) watchers = new ArrayList<>();
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watchers != null) watchers.remove(watcher);
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (watchers == null) return;
        for (TextWatcher watcher : watchers) {
            // Calls super directly, so the list is not changed while it is being iterated; it is
            // then emptied in one step.
            super.removeTextChangedListener(watcher);
        }
        watchers.clear();
    }
}
