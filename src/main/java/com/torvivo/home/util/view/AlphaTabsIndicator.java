/*
 * Binds a horizontal row of AlphaTabView children to a ViewPager. setViewPager collects the tabs
 * in child order, wires each tap to its page and listens for page changes, so select keeps only
 * the current page's tab selected at full icon alpha. Tabs must already be children when
 * setViewPager is called, since the children are scanned only then.
 */
package com.torvivo.home.util.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: a row of AlphaTabView children bound to a ViewPager. A tap on tab i shows page i,
 * and the tab of the page shown is drawn selected.
 */
public class AlphaTabsIndicator extends LinearLayout {

    private final List<AlphaTabView> tabViews = new ArrayList<>();
    private ViewPager viewPager;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlphaTabView) {
                // The index counts only AlphaTabView children, so other views between tabs do not
                // shift page numbers: children tab, divider, tab map to pages 0 and 1.
                final int position = tabViews.size();
                tabViews.add((AlphaTabView) child);
                child.setOnClickListener(v -> this.viewPager.setCurrentItem(position, false));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the tabs to the page already shown, since no page-change event fires for it.
        select(viewPager.getCurrentItem());
    }

    public AlphaTabView getTabView(int position) {
        return tabViews.get(position);
    }

    private void select(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == position);
            tabViews.get(i).setIconAlpha(i == position ? 1f : 0f);
        }
    }
}
