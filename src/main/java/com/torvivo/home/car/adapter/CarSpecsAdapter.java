/*
 * Binds each CarSpecsBean to a list row: plate text, a sign shown only for status 1, a
 * color-and-brand line and a brand logo. The delete view's click is registered with the adapter,
 * so the host receives it through the adapter's child-click callback and not here.
 */
package com.torvivo.home.car.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.car.bean.CarSpecsBean;

import java.util.List;

public class CarSpecsAdapter extends BaseQuickAdapter<CarSpecsBean, BaseViewHolder> {

    private Context context;

    public CarSpecsAdapter(int layoutResId, @Nullable List<CarSpecsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarSpecsBean item) {
        helper.setText(R.id.item_car_specs_tv_number, item.getCph());
        // Any status other than 1 hides the sign. Both branches set visibility because rows are
        // reused for other items.
        if(item.getStatus() == 1){
            helper.setVisible(R.id.item_car_specs_tv_sign, true);
        }else {
            helper.setVisible(R.id.item_car_specs_tv_sign, false);
        }
        helper.setText(R.id.item_car_specs_tv_desc, item.getColor() +"-"+item.getCar().getBrand_name());

        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.item_car_specs_sdv);
        // A brand image that already starts with "http" is used as is. Any other value is treated
        // as a relative path and appended to the fixed base URL. The value must be non-null, since
        // startsWith is called on it.
        if (item.getCar().getBrand_image().startsWith("http")) {
            simpleDraweeView.setImageURI(item.getCar().getBrand_image());
        } else {
            simpleDraweeView.setImageURI("https://cdn.example/" + item.getCar().getBrand_image());
        }

        helper.addOnClickListener(R.id.item_car_specs_tv_delete);

    }

}
