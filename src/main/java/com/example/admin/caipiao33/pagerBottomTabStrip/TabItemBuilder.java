/*
 * Setters store values and return the builder for chaining; the int overloads resolve drawable
 * resources through the stored context at once. build creates the TextView, and Controller later
 * switches it between the default and selected look through setSelected. build must run before the
 * item is handed to a Controller, because getView and setSelected need the view that only build
 * creates.
 */
package com.example.admin.caipiao33.pagerBottomTabStrip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * One tab item: collects icons, text, colours and tag, and draws them into a TextView with the
 * icon above the text.
 */
public class TabItemBuilder implements TabItemBuild {
    private final Context context;
    private Drawable defaultIcon;
    private Drawable selectedIcon;
    private String text;
    /**
     * Opaque ARGB colour values, used until setDefaultColor or setSelectedColor replaces them.
     */
    private int defaultColor = 0xFF666666;
    private int selectedColor = 0xFFD32F2F;
    private Object tag;
    /**
     * Null until build runs.
     */
    private TextView view;

    public TabItemBuilder(Context context) {
        this.context = context;
    }

    @Override
    public TabItemBuild setDefaultIcon(@NotNull Drawable icon) {
        defaultIcon = icon;
        return this;
    }

    @Override
    public TabItemBuild setDefaultIcon(@DrawableRes int iconRes) {
        // ContextCompat.getDrawable resolves the resource at call time, so the context must be
        // usable then.
        return setDefaultIcon(ContextCompat.getDrawable(context, iconRes));
    }

    @Override
    public TabItemBuild setSelectedIcon(@NotNull Drawable icon) {
        selectedIcon = icon;
        return this;
    }

    @Override
    public TabItemBuild setSelectedIcon(@DrawableRes int iconRes) {
        return setSelectedIcon(ContextCompat.getDrawable(context, iconRes));
    }

    @Override
    public TabItemBuild setText(@NotNull String text) {
        this.text = text;
        return this;
    }

    @Override
    public TabItemBuild setDefaultColor(@ColorInt int color) {
        defaultColor = color;
        return this;
    }

    @Override
    public TabItemBuild setSelectedColor(@ColorInt int color) {
        selectedColor = color;
        return this;
    }

    @Override
    public TabItemBuild setTag(@NotNull Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public TabItemBuilder build() {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        // Width 0 with weight 1 makes the LinearLayout split its width equally among all tab items
        // using these params.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        // Applies the default icon and colour, so a newly built item starts unselected.
        setSelected(false);
        return this;
    }

    public Object getTag() {
        return tag;
    }

    TextView getView() {
        return view;
    }

    void setSelected(boolean selected) {
        // Falls back to the default icon when no selected icon was set; with neither set, no top
        // drawable is shown.
        Drawable icon = selected && selectedIcon != null ? selectedIcon : defaultIcon;
        // The icon goes in the top slot at its intrinsic size, which puts it above the text.
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        view.setTextColor(selected ? selectedColor : defaultColor);
    }
}
