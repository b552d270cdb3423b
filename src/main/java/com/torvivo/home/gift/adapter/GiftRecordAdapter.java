/*
 * Lists purchased gifts with name, price, purchase time and remaining uses, showing the submit
 * button only while uses remain.
 */
package com.torvivo.home.gift.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.present.bean.PresentInfoBean;

import java.util.List;

public class GiftRecordAdapter extends BaseQuickAdapter<PresentInfoBean, BaseViewHolder> {


    private Context context;
    public GiftRecordAdapter(int layoutResId, @Nullable List<PresentInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentInfoBean item) {
        helper.setText(R.id.tv_gift_name,item.getGift_name());
        helper.setText(R.id.tv_gift_use_discount,""+item.getGift_price());
        helper.setText(R.id.tv_gift_use_time,"购买时间："+item.getCreate_time());
        // Remaining uses are the number bought minus the number used; for example, 5 bought and 2
        // used gives 3, and 5 bought and 5 used gives 0.
        int leftNum=item.getGift_number()-item.getGift_usenumber();
        if(leftNum==0) {
            helper.setVisible(R.id.btn_gift_submit, false);
            // setVisible(false) leaves the button invisible, and setGone(false) then makes it gone
            // so it takes no space.
            helper.setGone(R.id.btn_gift_submit, false);
            helper.setBackgroundRes(R.id.iv_state,R.drawable.bg_bt_0);
            helper.setVisible(R.id.tv_time,false);
        }else{
            helper.setVisible(R.id.btn_gift_submit, true);
            helper.setGone(R.id.btn_gift_submit, true);
            helper.setBackgroundRes(R.id.iv_state,R.drawable.bg_b_1);
            helper.setVisible(R.id.tv_time,true);
            // Registers the button for the adapter's item child click callback; any nonzero count,
            // negative included, takes this branch.
            helper.addOnClickListener(R.id.btn_gift_submit);
        }
        helper.setText(R.id.tv_number,"剩余次数"+leftNum);

    }
}
