/*
 * Draws each ReasonTagBean as a text tag whose outline and text color follow its choice flag. A
 * chosen tag gets one accent color for both; an unchosen tag gets a light grey outline with black
 * text.
 */
package com.torvivo.home.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.car.bean.ReasonTagBean;

import java.util.List;

public class ReasonTagAdapter extends BaseQuickAdapter<ReasonTagBean, BaseViewHolder> {

    private Context context;

    public ReasonTagAdapter(int layoutResId, @Nullable List<ReasonTagBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonTagBean item) {
        TextView tagTextView = (TextView) helper.getView(R.id.item_order_no_deal_btn);
        tagTextView.setText(item.getName());
        // The tag's background must be a GradientDrawable, or this cast throws ClassCastException.
        // mutate() keeps the stroke change from reaching other tags that share the same drawable.
        GradientDrawable myGrad = (GradientDrawable) tagTextView.getBackground().mutate();


        if(item.getChoice()){
            // GradientDrawable.setStroke takes its width in pixels, so the outline is 1 pixel wide
            // at any density.
            myGrad.setStroke(1, Color.parseColor("#E37731"));
            tagTextView.setTextColor(Color.parseColor("#E37731"));
        }else {
            myGrad.setStroke(1, Color.parseColor("#E3E3E3"));
            tagTextView.setTextColor(Color.parseColor("#000000"));
        }

    }

}
