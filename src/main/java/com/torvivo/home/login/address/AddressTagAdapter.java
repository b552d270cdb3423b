/*
 * Renders address tag chips in a BaseQuickAdapter list. Each chip shows its name and a one-pixel
 * border whose color marks whether the tag is chosen.
 */
package com.torvivo.home.login.address;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.login.bean.AddressTagBean;

import java.util.List;

public class AddressTagAdapter extends BaseQuickAdapter<AddressTagBean,BaseViewHolder> {

    private Context mContext;
    public AddressTagAdapter(int layoutResId, @Nullable List<AddressTagBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressTagBean item) {
        helper.setText(R.id.tv_tag_name,item.getName());
        LinearLayout llColor = helper.getView(R.id.ll_show_color);
        // mutate() gives this row its own drawable state, so changing the stroke does not spread
        // to other rows inflated from the same background resource. The cast assumes the layout
        // background is a GradientDrawable.
        GradientDrawable myGrad = (GradientDrawable) llColor.getBackground().mutate();
        // Both branches set the stroke, so a recycled row never keeps the previous item's border
        // color.
        if (item.getChoice()){
            myGrad.setStroke(1,Color.parseColor("#E37731"));
        }else {
            myGrad.setStroke(1,Color.parseColor("#ececec"));
        }
    }
}
