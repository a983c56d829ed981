// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for the MagicIndicator library's IPagerTitleView: a tab title (an android View) told
 * how the selection moves over it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The indicator has left this title by the fraction, moving to the next one. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The indicator has come over this title by the fraction, from the one before. */
    void onEnter(int index, int totalCount, float enterPercent);
}
