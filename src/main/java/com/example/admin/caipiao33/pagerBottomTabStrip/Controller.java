/*
 * addTabItem appends each item's view to the LinearLayout and hooks its click to setSelect with
 * that item's position. setSelect clears the previously selected item, marks the new one and then
 * calls every registered listener in registration order. Nothing is selected until setSelect is
 * called or an item is clicked.
 */
package com.example.admin.caipiao33.pagerBottomTabStrip;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts built tab items into a horizontal strip, keeps one of them selected and tells the
 * listeners which index and tag was chosen.
 */
public class Controller {
    private final LinearLayout strip;
    private final List<TabItemBuilder> items = new ArrayList<>();
    private final List<OnTabItemSelectListener> listeners = new ArrayList<>();
    /**
     * -1 means no item is selected yet, so the first setSelect has nothing to clear.
     */
    private int selected = -1;

    public interface OnTabItemSelectListener {
        void onSelected(int index, Object tag);
    }

    public Controller(LinearLayout strip) {
        this.strip = strip;
    }

    public Controller addTabItem(TabItemBuilder item) {
        // Captured before the add, so it equals the item's position in items; items are never
        // removed, so it stays valid.
        final int index = items.size();
        items.add(item);
        item.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(index);
            }
        });
        strip.addView(item.getView());
        return this;
    }

    public Controller addTabItemClickListener(OnTabItemSelectListener listener) {
        listeners.add(listener);
        return this;
    }

    public void setSelect(int index) {
        // Reselecting the current tab returns early, so listeners fire only when the selection
        // changes.
        if (index == selected) {
            return;
        }
        if (selected >= 0) {
            items.get(selected).setSelected(false);
        }
        selected = index;
        // index must lie between 0 and items.size() - 1, since ArrayList.get throws otherwise.
        items.get(index).setSelected(true);
        for (OnTabItemSelectListener listener : listeners) {
            listener.onSelected(index, items.get(index).getTag());
        }
    }

    public int getSelected() {
        return selected;
    }
}
