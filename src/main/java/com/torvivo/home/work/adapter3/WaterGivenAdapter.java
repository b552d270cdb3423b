/*
 * Binds a given-away wash card row: an optional image, the name, unit price, count, and a total
 * value computed with BigDecimal.
 */
package com.torvivo.home.work.adapter3;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.WaterGivenBean;

import java.math.BigDecimal;
import java.util.List;

public class WaterGivenAdapter extends BaseQuickAdapter<WaterGivenBean, BaseViewHolder> {


    public WaterGivenAdapter(int layoutResId, @Nullable List<WaterGivenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaterGivenBean item) {
        SimpleDraweeView ivGivenImg = holder.getView(R.id.iv_given_img);
        // When the image text is empty, the image view is made INVISIBLE rather than GONE, so it
        // keeps its space and rows stay aligned.
        if (!TextUtils.isEmpty(item.getImage())) {
            ivGivenImg.setVisibility(View.VISIBLE);
            // Tabs are stripped and the result is written back into the item, so later binds of
            // the same item see the cleaned value.
            item.setImage(item.getImage().replace("\t", ""));
            if (item.getImage().startsWith("http")) {
                ivGivenImg.setImageURI(item.getImage());
            } else {
                ivGivenImg.setImageURI("" + item.getImage());
            }
        } else {
            ivGivenImg.setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_given_washcar_name, item.getName());
        holder.setText(R.id.tv_given_danjia, item.getDj() + "");
        holder.setText(R.id.tv_given_num, item.getCarnum() + "");
        // The total is unit price times count, rounded half-up to two decimals; for example, 12.5
        // and 3 give 37.50. The BigDecimal constructor throws if either value is not a number.
        holder.setText(R.id.tv_given_jiazhi, (new BigDecimal(item.getDj())).multiply(new BigDecimal(item.getCarnum())).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "");
    }


}
