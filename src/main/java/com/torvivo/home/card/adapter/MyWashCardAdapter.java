/*
 * Binds the user's purchased wash cards into list rows. Each row shows name, counts, purchase
 * time, a price chosen by vehicle type and a usage-scope line. It is then styled as usable or as
 * spent/expired from the remaining count and the activity and end-time fields. The card whose id
 * equals its carshop_id is labelled in use; every other row gets a switch button whose taps go to
 * the adapter's item-child click listener.
 */
package com.torvivo.home.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.card.bean.MyWashCardInfoBean;

import java.util.List;

public class MyWashCardAdapter extends BaseQuickAdapter<MyWashCardInfoBean,BaseViewHolder> {
    private Context context;

    public MyWashCardAdapter(int layoutResId, @Nullable List<MyWashCardInfoBean> data ,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyWashCardInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num,"/次  "+item.getCarnum()+"次 ")
                .setText(R.id.tv_time,"购买时间："+item.getTime());
        // suv_type 2 shows 40, any other value 35; getCarmenber must not be null.
        if(item.getCarmenber().getSuv_type() == 2){
            helper.setText(R.id.tv_buy_price,"40");
        }else{
            helper.setText(R.id.tv_buy_price,"35");
        }
        // Activity "2" takes precedence and shows the end date; otherwise the city scope is shown,
        // else blank text.
        if("2".equals(item.getActivity())){
            helper.setText(R.id.tv_this_can_use,"限"+item.getEndtimes()+"前使用");
        }else if(item.getCity() !=null){
            helper.setText(R.id.tv_this_can_use,"本洗车卡仅在"+item.getCity().getCity_name()+"区域内使用");
        }else{
            helper.setText(R.id.tv_this_can_use,"");
        }
        // Remaining uses = bought count minus used count, both parsed from strings, e.g. "10" −
        // "3" = 7; a null or non-numeric value throws NumberFormatException.
        Integer outNum = Integer.parseInt(item.getCarnum()) - Integer.parseInt(item.getXf_carnum());
        helper.setText(R.id.tv_use_time,"剩余次数："+outNum);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_may_use);
        TextView textView = (TextView) helper.getView(R.id.tv_sure_to_change);
          //洗车卡还可以使用
        if(outNum != 0 && !("2".equals(item.getActivity()) && "0".equals(item.getEndtime()))){
            if(item.getCarmenber().getSuv_type() == 2){
                helper.setBackgroundRes(R.id.cl, R.mipmap.car_card_pink);
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.pink);
            }else{
                helper.setBackgroundRes(R.id.cl, R.mipmap.car_card);
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.red);
            }
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_time, Color.parseColor("#5F2400"));
            helper.setTextColor(R.id.tv_use_time,Color.parseColor("#5F2400"));
            //洗车卡过期或者用完
        }else{
            // This overwrites the scope text set above; expiry is checked first, so an expired
            // activity card with no uses left shows the expired message.
            if("2".equals(item.getActivity()) && "0".equals(item.getEndtime())){
                helper.setText(R.id.tv_this_can_use,"洗车卡已过期,请购买新的洗车卡");
            }else{
                helper.setText(R.id.tv_this_can_use,"洗车卡已用完,请购买新的洗车卡");
            }
            helper.setBackgroundRes(R.id.cl, R.drawable.car_card_grey);
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.gray);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_time,Color.parseColor("#C5C5C5"));
            helper.setTextColor(R.id.tv_use_time,Color.parseColor("#C5C5C5"));
        }
        AppLogger.debug("carShopId:"+item.getCarshop_id()+"   Id:"+item.getId());
        // Values are compared with intValue to avoid Integer reference equality; a null carshop_id
        // means the card is not in use.
        if(item.getCarshop_id() != null && item.getCarshop_id().intValue() == item.getId().intValue()){
            helper.setText(R.id.tv_sure_to_change,"使用中");
            // Clearing the listener keeps a recycled view that was bound earlier as a switch
            // button from staying clickable.
            textView.setOnClickListener(null);
        }else{
            // Registering the child id routes taps to the adapter's OnItemChildClickListener.
            helper.setText(R.id.tv_sure_to_change,"切换");
            // 设置可点击的子控件的id
            helper.addOnClickListener(R.id.tv_sure_to_change);
        }
    }


}
