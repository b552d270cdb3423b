/*
 * Ties MaterialRefreshLayout's two gestures to the outlet list's paging. A pull down resets to
 * page 0 as a replacement load, and a pull up moves to the next page as an appending load. Both
 * paths then call loadOutletList.
 */
package com.torvivo.home.new_ordering_water.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * Pull to refresh loads the first page again; pulling up loads the next one.
 */
class OutletRefreshListener extends MaterialRefreshListener {
    final WaterOutletActivity activity;

    OutletRefreshListener(WaterOutletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout layout) {
        // Setting loadingMore to false tells OutletSubscriber to replace the list instead of
        // appending to it.
        activity.loadingMore = false;
        activity.pageIndex = 0;
        activity.loadOutletList();
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout layout) {
        activity.loadingMore = true;
        // The page is raised before the request is sent. If that page fails, OutletSubscriber
        // lowers it again.
        activity.pageIndex++;
        activity.loadOutletList();
    }
}
