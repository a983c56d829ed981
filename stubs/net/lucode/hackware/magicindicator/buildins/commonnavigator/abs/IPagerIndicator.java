// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for the MagicIndicator library's IPagerIndicator: the mark under the selected tab (an
 * android View spanning the strip), given where the titles lie and how far the pages have moved.
 */
public interface IPagerIndicator {

    /** The bounds of each title in the strip, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset);
}
