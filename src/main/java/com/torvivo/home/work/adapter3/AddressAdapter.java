package com.torvivo.home.work.adapter3;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;
import com.torvivo.home.login.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends g_2<AddressBean, i> {

    Context context;

    public AddressAdapter(Context context, int layoutResId, @Nullable List<AddressBean> data ) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i holder, AddressBean item) {
        holder.a(R.id.tv_addressName, item.getCity() + item.getAddress());
        TextView tvSelect = holder.b(R.id.tv_addressName);
        ImageView ivSelect = holder.b(R.id.iv_select);
        if (item.getSelect() == 1) {
            tvSelect.setTypeface(Typeface.DEFAULT_BOLD);
            ivSelect.setImageResource(R.mipmap.select);
        } else {
            tvSelect.setTypeface(Typeface.DEFAULT);
            ivSelect.setImageResource(R.mipmap.unselect);
        }
    }


}
