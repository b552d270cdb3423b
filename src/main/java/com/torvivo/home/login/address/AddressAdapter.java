/*
 * Binds each AddressBean into a BaseQuickAdapter row. Each row shows the name, the city joined to
 * the street address, the phone number, and a select marker that appears only for a non-zero
 * status. Taps on the edit icon go through the adapter's child-click listener rather than being
 * handled here.
 */
package com.torvivo.home.login.address;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.login.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean,BaseViewHolder> {

    private Context mContext;

    public AddressAdapter(int layoutResId, @Nullable List<AddressBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // City and address are concatenated with no separator, so city "X" and address "Y" display
        // as "XY".
        helper.setText(R.id.tv_address,item.getCity()+item.getAddress());
        helper.setText(R.id.tv_phone,item.getTel());
        helper.addOnClickListener(R.id.iv_edit_address);

        // Status 0 hides the select control; any other value, including unexpected ones, shows it.
        if (item.getStatus()==0){
            helper.setVisible(R.id.rb_select,false);
        }else {
            helper.setVisible(R.id.rb_select,true);
        }
    }
}
