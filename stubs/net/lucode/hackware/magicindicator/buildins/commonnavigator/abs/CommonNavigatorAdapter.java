// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for the MagicIndicator library's CommonNavigatorAdapter: gives a CommonNavigator its
 * tab count, each tab's title view and the indicator drawn under the titles.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
