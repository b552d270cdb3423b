package com.torvivo.home.user.car.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.user.car.bean.BrandInfoBean;

/**
 * Picks the tapped model: hands it back to the screen that opened the search, under the keys the
 * car-archive form reads, and closes the search.
 */
class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchCarActivity activity;

    SearchItemClickListener(SearchCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BrandInfoBean bean = (BrandInfoBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        activity.getIntent().putExtra("carId", bean.getId() == null ? 0 : bean.getId());
        activity.getIntent().putExtra("carPrice", bean.getBrandPrice());
        activity.getIntent().putExtra("carSpecs", bean.getBrandName());
        activity.getIntent().putExtra("carBrand", "");
        activity.setResult(200, activity.getIntent());
        activity.finish();
    }
}
