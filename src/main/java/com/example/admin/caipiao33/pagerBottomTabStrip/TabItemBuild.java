/*
 * Fluent contract for describing one tab item. Each setter returns a TabItemBuild so calls can be
 * chained, icons and text colors come in default and selected pairs, and build() ends the chain.
 */
package com.example.admin.caipiao33.pagerBottomTabStrip;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

public interface TabItemBuild {
    TabItemBuild setDefaultIcon(@NotNull Drawable icon);

    TabItemBuild setDefaultIcon(@DrawableRes int iconRes);

    TabItemBuild setSelectedIcon(@NotNull Drawable icon);

    TabItemBuild setSelectedIcon(@DrawableRes int iconRes);

    TabItemBuild setText(@NotNull String text);

    TabItemBuild setDefaultColor(@ColorInt int color);

    TabItemBuild setSelectedColor(@ColorInt int color);

    TabItemBuild setTag(@NotNull Object tag);


    /**
     * Ends the chain: it returns a TabItemBuilder rather than this interface, so no setter can
     * follow it.
     */
    TabItemBuilder build();




}
