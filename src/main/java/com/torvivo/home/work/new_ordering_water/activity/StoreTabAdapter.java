/*
 * Supplies a MagicIndicator CommonNavigator with one TabTitleView per string in tabs. The titles
 * are grey and turn black when the navigator marks them selected. A tap on a title first reports
 * its index to the activity's indicatorHelper and then calls the activity's switchMode with the
 * same index, so tab position and order mode share one numbering.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The two tabs of water ordering, "self pickup" and "delivery": a tap selects the tab and switches
 * the order's mode.
 */
class StoreTabAdapter extends CommonNavigatorAdapter {
    final OrderingWaterActivity activity;
    final String[] tabs;

    StoreTabAdapter(OrderingWaterActivity activity, String[] tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // The tab count comes straight from the array, so the number of modes switchMode must
        // accept is the array length.
        return tabs.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TabTitleView title = new TabTitleView(context);
        title.setText(tabs[index]);
        // Each lambda captures its own index. The indicator helper is told of the selection before
        // the activity switches mode.
        title.setOnClickListener(v -> {
            activity.indicatorHelper.handlePageSelected(index);
            activity.switchMode(index);
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so selection shows only through the title colours.
        return null;
    }

    /** A tab title: dark when selected, grey otherwise. */
    static class TabTitleView extends TextView implements IPagerTitleView {
        TabTitleView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.GRAY);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            // The index and count are ignored: only the colour changes.
            setTextColor(Color.BLACK);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(Color.GRAY);
        }
    }
}
