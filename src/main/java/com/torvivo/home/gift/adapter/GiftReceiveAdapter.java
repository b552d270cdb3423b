/*
 * Shows received gift records. Each row gets the gift's name and image when present, the receive
 * time, a name from the bean's sharingmd object, and a red failure or coloured success label
 * chosen from the status code.
 */
package com.torvivo.home.gift.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.present.bean.PresentGetBean;

import java.util.List;

public class GiftReceiveAdapter extends BaseQuickAdapter<PresentGetBean, BaseViewHolder> {


    private Context context;
    public GiftReceiveAdapter(int layoutResId, @Nullable List<PresentGetBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentGetBean item) {
        // Title and image are set when a gift is present; otherwise those views are cleared.
        if(item.getGift()!=null) {
            helper.setText(R.id.giftgetRecord_title,item.getGift().getGift_name());
            SimpleDraweeView imageView = helper.getView(R.id.image_gift);
            imageView.setImageURI(item.getGift().getImage());
        } else {
            // Rows are recycled, so without this clearing a row whose gift is null would keep the
            // previous record's title and picture.
            helper.setText(R.id.giftgetRecord_title,"");
            ((SimpleDraweeView) helper.getView(R.id.image_gift)).setImageURI((String) null);
        }
        helper.setText(R.id.giftgetRecord_time,"领取于 "+item.getCreate_time());
        // getSharingmd must be non-null here, since its name is read without a check.
        helper.setText(R.id.giftgetRecord_name,item.getSharingmd().getName());
        // Only status 0 counts as failure; any other value, such as 1 or 2, shows the success
        // label in the primary colour.
        if(item.getStaitus()==0){
            helper.setTextColor(R.id.giftgetRecord_state, ContextCompat.getColor(context,R.color.red));
            helper.setText(R.id.giftgetRecord_state,"领取失败");
        }else{
            helper.setTextColor(R.id.giftgetRecord_state, ContextCompat.getColor(context,R.color.colorPrimary));
            helper.setText(R.id.giftgetRecord_state,"领取成功");
        }


    }
}
