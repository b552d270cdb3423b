/*
 * Supplies the tabs of CarRentalOrderActivity's MagicIndicator navigator. It makes one
 * TabTitleView per entry of the activity's titles array, and tapping a tab moves the activity's
 * ViewPager to that tab's index.
 */
package com.torvivo.home.work.car_rental.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The order states as tabs; a tap shows that state's page.
 */
class OrderTabAdapter extends CommonNavigatorAdapter {
    final CarRentalOrderActivity activity;

    OrderTabAdapter(CarRentalOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count follows titles, so titles and the pager's pages must line up index by
        // index for a tap to land on the matching page.
        return activity.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TabTitleView title = new TabTitleView(context);
        title.setText(activity.titles[index]);
        // The lambda captures index, so tab 2 always selects page 2, whichever page is showing.
        title.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null draws no indicator under the tabs, so selection shows only through the
        // title colour.
        return null;
    }

    /** A tab title: blue when its page shows, grey otherwise. */
    static class TabTitleView extends TextView implements IPagerTitleView {
        TabTitleView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(14);
            // Grey is also the onDeselected colour, so a new title looks unselected until the
            // navigator calls onSelected.
            setTextColor(Color.parseColor("#666666"));
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextColor(Color.parseColor("#2D7CF6"));
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(Color.parseColor("#666666"));
        }
    }
}
