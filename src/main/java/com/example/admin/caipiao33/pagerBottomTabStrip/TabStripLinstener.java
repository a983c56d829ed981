/*
 * Package-private callbacks for selection, unmeasured-item and build-finished events, the last
 * returning a Controller.
 */
package com.example.admin.caipiao33.pagerBottomTabStrip;

interface TabStripLinstener {
    void onSelect();
    void onSelect(float x, float y);
    void onNotMeasure(int position);

    Controller onFinishBuild();
}
