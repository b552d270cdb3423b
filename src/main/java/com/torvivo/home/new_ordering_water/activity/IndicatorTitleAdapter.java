/*
 * Supplies MagicIndicator's CommonNavigator with one tab per title for the outlet list's sort bar.
 * A tap on a tab writes to fields of WaterOutletActivity and then asks it for a new list, so the
 * tab's index is the sort value the activity sends. The tab highlight comes from the activity's
 * indicatorHelper calling onSelected and onDeselected on each TitleView.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The sort tabs of the outlet list: a tap selects the tab, sorts by its index and loads the first
 * page again.
 */
class IndicatorTitleAdapter extends CommonNavigatorAdapter {
    /**
     * This is the screen whose sort, paging state and list loading the tabs drive.
     */
    final WaterOutletActivity activity;
    /**
     * The tab order fixes the sort codes: each title's index becomes its sortType.
     */
    final String[] titles;

    IndicatorTitleAdapter(WaterOutletActivity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The navigator makes one tab per title, so an empty array gives no tabs.
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TitleView title = new TitleView(context);
        title.setText(titles[index]);
        // The steps run in order: highlight the tab, set the sort, reset the page, then load. For
        // example, a tap on the third tab sets sortType to "2" and pageIndex to 0, so the new sort
        // starts again from the first page.
        title.setOnClickListener(v -> {
            activity.indicatorHelper.handlePageSelected(index);
            activity.sortType = String.valueOf(index);
            activity.pageIndex = 0;
            activity.loadOutletList();
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null gives no indicator line, so only the title colours show which tab is
        // chosen.
        return null;
    }

    /** A sort tab: dark when selected, grey otherwise. */
    static class TitleView extends TextView implements IPagerTitleView {
        TitleView(Context context) {
            super(context);
            // Every tab starts grey until the helper calls onSelected on it.
            setGravity(Gravity.CENTER);
            setTextColor(Color.GRAY);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextColor(Color.BLACK);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(Color.GRAY);
        }
    }
}
