/*
 * Binds each BillBean to one row of a bill list, filling in the title, status label, signed amount
 * and creation time. The base adapter inflates the layout given to the constructor and calls
 * convert for each item it displays. The stored context is read only to resolve colour resources
 * for the amount.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.torvivo.home.R;
import com.torvivo.home.home.bean.BillBean;

import java.util.List;

public class BillAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BillBean, com.chad.library.adapter.base.BaseViewHolder> {


    private Context context;

    public BillAdapter(int layoutResId, @Nullable List<BillBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BillBean item) {
        helper.setText(R.id.tv_title, item.getName() );
        // The status code picks the label, sign and colour. Status 1 is a withdrawal record,
        // refined by tx_status. Statuses 2 and 4 show a blue plus amount, and 3 shows a black
        // minus amount. For any other status, none of these branches runs, so the status and price
        // views keep whatever text the row held before.
        if (item.getStatus() == 1 ){
            helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.colorBlack));
            // tx_status is compared as a string. "0" and "1" both show a plus sign. Any other
            // value, including null, reaches the else branch, which shows an empty label and a
            // minus sign.
            if ("0".equals(item.getTx_status())) {
                helper.setText(R.id.tv_status, "提现中" );
                helper.setText(R.id.tv_price, "+"+item.getMoney() );
            }
            else if ("1".equals(item.getTx_status())) {
                helper.setText(R.id.tv_status, "已提现" );
                helper.setText(R.id.tv_price, "+"+item.getMoney() );
            }else {
                helper.setText(R.id.tv_status, "" );
                helper.setText(R.id.tv_price, "-"+item.getMoney() );

            }

        }else if (item.getStatus() == 2 ){
            helper.setText(R.id.tv_status, "已退款" );
            helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.colorFontBlue));
            helper.setText(R.id.tv_price, "+"+item.getMoney() );

        }
        else if (item.getStatus() == 3 ){
            helper.setText(R.id.tv_status, "已付款" );
            helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.colorBlack));
            helper.setText(R.id.tv_price, "-"+item.getMoney() );

        }
        else if (item.getStatus() == 4 ){
            helper.setText(R.id.tv_status, "已收款" );
            helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.colorFontBlue));
            helper.setText(R.id.tv_price, "+"+item.getMoney() );

        }
        helper.setText(R.id.tv_order_time, item.getCreate_time() );

    }
}
