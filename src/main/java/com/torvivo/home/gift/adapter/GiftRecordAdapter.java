package com.torvivo.home.gift.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;
import com.torvivo.home.present.bean.PresentInfoBean;

import java.util.List;

public class GiftRecordAdapter extends g_2<PresentInfoBean, i> {


    private Context context;
    public GiftRecordAdapter(int layoutResId, @Nullable List<PresentInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i helper, PresentInfoBean item) {
        helper.a(R.id.tv_gift_name,item.getGift_name());
        helper.a(R.id.tv_gift_use_discount,""+item.getGift_price());
        helper.a(R.id.tv_gift_use_time,"购买时间："+item.getCreate_time());
        // Remaining uses are the number bought minus the number used; for example, 5 bought and 2
        // used leaves 3. Only exactly zero takes the used-up branch.
        int leftNum=item.getGift_number()-item.getGift_usenumber();
        if(leftNum==0) {
            helper.b(R.id.btn_gift_submit, false);
            helper.a(R.id.btn_gift_submit, true);
            helper.b(R.id.iv_state,R.drawable.bg_bt_0);
            helper.b(R.id.tv_time,false);
        }else{
            helper.b(R.id.btn_gift_submit, true);
            helper.a(R.id.btn_gift_submit, false);
            helper.b(R.id.iv_state,R.drawable.bg_b_1);
            helper.b(R.id.tv_time,true);
            helper.a(2131296771);
        }
        // The count is shown in both branches, so a zero balance reads as "剩余次数0".
        helper.a(R.id.tv_number,"剩余次数"+leftNum);

    }
}
