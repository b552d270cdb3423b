/*
 * Fills each store row with avatar, name, distance, address and rating from a StoreInfoBean, and
 * registers two buttons so their taps reach the adapter's child-click listener.
 */
package com.torvivo.home.work.washcar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.util.TouchStarBar;

import java.util.List;

public class NearbyStoreAdapter extends BaseQuickAdapter<StoreInfoBean, BaseViewHolder> {
    public NearbyStoreAdapter(int layoutResId, @Nullable List<StoreInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfoBean item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_store_head_pic);
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        // relative avatar paths are resolved against the server host
        if (item.getTouxiang().startsWith("http")) {
            simpleDraweeView.setImageURI(item.getTouxiang());
        } else {
            simpleDraweeView.setImageURI("https://images.example/" + item.getTouxiang());
        }
        helper.setText(R.id.item_store_name_tv, item.getName());
        // The unit is appended with no space, so a distance of 2.5 shows as 2.5km.
        helper.setText(R.id.item_store_distance_tv, item.getJuli() + "km");
        helper.setText(R.id.item_store_address_tv, item.getAddress());
        //设置评分
        TouchStarBar starBar = helper.getView(R.id.item_store_star_sb);
        // One score drives both the star bar and the text label: 4.5 gives 4.5 stars and the text
        // 4.5.
        starBar.setStarMark(item.getPenfen().floatValue());
        // Made non-clickable and unfiltered for obscured touches, so the bar only displays the
        // score.
        starBar.setClickable(false);
        starBar.setFilterTouchesWhenObscured(false);
        helper.setText(R.id.item_store_grade_tv, item.getPenfen() + "");
        // Taps on these two buttons go to the adapter's item-child click listener instead of the
        // row's item click.
        helper.addOnClickListener(R.id.item_store_open_now_tv);
        helper.addOnClickListener(R.id.item_store_please_consult_tv);
    }
}
