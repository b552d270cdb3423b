package com.torvivo.home.work.adapter3;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.WaterGivenBean;

import java.math.BigDecimal;
import java.util.List;

public class WaterGivenAdapter extends g_2<WaterGivenBean, i> {


    public WaterGivenAdapter(int layoutResId, @Nullable List<WaterGivenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(i holder, WaterGivenBean item) {
        SimpleDraweeView ivGivenImg = holder.b(R.id.iv_given_img);
        if (!TextUtils.isEmpty(item.getImage())) {
            item.setImage(item.getImage().replace("\t", ""));
            if (item.getImage().startsWith("http")) {
                ivGivenImg.setImageURI(item.getImage());
            } else {
                ivGivenImg.setImageURI("" + item.getImage());
            }
        } else {
            ivGivenImg.setVisibility(View.INVISIBLE);
        }
        holder.a(R.id.tv_given_washcar_name, item.getName());
        holder.a(R.id.tv_given_danjia, item.getDj() + "");
        holder.a(R.id.tv_given_num, item.getCarnum() + "");
        holder.a(R.id.tv_given_jiazhi, (new BigDecimal(item.getDj())).multiply(new BigDecimal(item.getCarnum())).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "");
    }


}
