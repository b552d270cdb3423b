package com.torvivo.home.module.car.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;

import java.util.List;

/**
 * The rental cars of a type: picture, name, gear | seats | range, lowest day price, and the
 * book button (sold out when none is in stock).
 */
public class CarInfoAdapter extends BaseQuickAdapter<CarDetailBean, BaseViewHolder> {

    public CarInfoAdapter(int layoutResId, @Nullable List<CarDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarDetailBean item) {
        SimpleDraweeView image = helper.getView(R.id.iv_img);
        image.setImageURI(item.getImage());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_info, item.getGearType() + " | " + item.getSeat() + " | " + item.getEndurance() + "续航");
        helper.setText(R.id.tv_price, "¥" + item.getLowMoney());
        Integer stock = item.getStock();
        helper.setText(R.id.tv_commit, stock != null && stock > 0 ? "预订" : "已租完");
        helper.addOnClickListener(R.id.tv_commit);
    }
}
