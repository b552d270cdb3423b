/*
 * Renders each ColorBean as a labelled swatch. It tints a shape drawable with the bean's color
 * string and frames the row with a chosen or not-chosen background, based on getChoice. The
 * highlight comes only from the bean's choice flag, so moving it means changing that flag and
 * rebinding the row.
 */
package com.torvivo.home.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.car.bean.ColorBean;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {

    private Context context;

    public ColorAdapter(int layoutResId, @Nullable List<ColorBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorBean item) {
        helper.setText(R.id.item_choose_color_tv, item.getName());
        ImageView imageView = (ImageView) helper.getView(R.id.item_choose_color_ll);
        // mutate() gives this row its own drawable state, so setting the color here does not tint
        // other views that share bg_car_color.
        GradientDrawable myGrad = (GradientDrawable) imageView.getResources().getDrawable(R.drawable.bg_car_color).mutate();
        // Color.parseColor accepts forms such as "#RRGGBB". It throws IllegalArgumentException for
        // a string it cannot parse.
        myGrad.setColor(Color.parseColor(item.getValue()));
        imageView.setBackground(myGrad);

        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.item_choose_color_ll_choose);

        // Both branches set a background because recycled views keep whatever background the
        // previous item gave them.
        if (item.getChoice()) {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_car_color_choice));
        } else {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_car_color_no_choice));
        }

    }
}
