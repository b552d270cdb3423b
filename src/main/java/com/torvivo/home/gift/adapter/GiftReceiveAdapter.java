package com.torvivo.home.gift.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.present.bean.PresentGetBean;

import java.util.List;

public class GiftReceiveAdapter extends g_2<PresentGetBean, i> {


    private Context context;
    public GiftReceiveAdapter(int layoutResId, @Nullable List<PresentGetBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i helper, PresentGetBean item) {
        // Title and image are set only when a gift is present; otherwise those views are left
        // untouched.
        if(item.getGift()!=null) {
            helper.a(R.id.giftgetRecord_title,item.getGift().getGift_name());
            SimpleDraweeView imageView = helper.b(R.id.image_gift);
            imageView.setImageURI(item.getGift().getImage());
        }
        helper.a(R.id.giftgetRecord_time,"领取于 "+item.getCreate_time());
        helper.a(R.id.giftgetRecord_name,item.getSharingmd().getName());
        // Only status 0 shows as failure in red. Every other value, not just 1, shows success in
        // the primary colour.
        if(item.getStaitus()==0){
            helper.d(R.id.giftgetRecord_state, ContextCompat.getColor(context,R.color.red));
            helper.a(R.id.giftgetRecord_state,"领取失败");
        }else{
            helper.d(R.id.giftgetRecord_state, ContextCompat.getColor(context,R.color.colorPrimary));
            helper.a(R.id.giftgetRecord_state,"领取成功");
        }


    }
}
