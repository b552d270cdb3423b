/*
 * Binds each AddressBean to a list row whose text is the city followed directly by the address. A
 * select value of exactly 1 makes the text bold and shows the selected icon. Any other value
 * restores the default typeface and the unselected icon.
 */
package com.torvivo.home.work.adapter3;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.login.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    Context context;

    public AddressAdapter(Context context, int layoutResId, @Nullable List<AddressBean> data ) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean item) {
        holder.setText(R.id.tv_addressName, item.getCity() + item.getAddress());
        TextView tvSelect = holder.getView(R.id.tv_addressName);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        // Both branches set the typeface and the icon because rows are recycled, and a row would
        // otherwise keep the previous item's bold text or icon.
        if (item.getSelect() == 1) {
            tvSelect.setTypeface(Typeface.DEFAULT_BOLD);
            ivSelect.setImageResource(R.mipmap.select);
        } else {
            tvSelect.setTypeface(Typeface.DEFAULT);
            ivSelect.setImageResource(R.mipmap.unselect);
        }
    }


}
