/*
 * Renders a purchased wash card: title, usage count, a price picked by vehicle type, purchase
 * time, a validity note, remaining uses, and either a normal or a greyed look. Remaining uses are
 * computed from two numeric strings. When none remain, or the card is an activity-"2" card whose
 * end time is "0", the row turns grey and shows a flag image instead of the use button. The use
 * button's click is registered with the adapter, so the host handles it.
 */
package com.torvivo.home.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.logging.AppLogger;

import java.util.List;

public class MyWashCardAdapter extends BaseQuickAdapter<MyWashCardInfoBean, BaseViewHolder> {

    private Context context;

    public MyWashCardAdapter(int layoutResId, @Nullable List<MyWashCardInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWashCardInfoBean item) {
        helper.setText(R.id.item_my_wash_card_info_tv_title, item.getName());
        helper.setText(R.id.iv_item_wash_car_order_price,"/次  "+ item.getCarnum() + "次 ");//usage frequency


        // The price text depends only on the car member's numeric type: 2 shows 40, any other
        // value shows 35.
        if(item.getCarmenber().getSuv_type() == 2){
            helper.setText(R.id.item_my_wash_card_money,"40");

        }else {
            helper.setText(R.id.item_my_wash_card_money,"35");
        }


        helper.setText(R.id.item_my_wash_card_info_tv_time,"购买时间：" + item.getTime());

        // Activity "2" cards show a use-by note from getEndtimes. All other cards name the city
        // they are limited to, which needs getCity to be non-null.
        if("2".equals(item.getActivity())){
            helper.setText(R.id.item_my_wash_card_info_tv_name,"限" + item.getEndtimes() + "前使用");
        }else {
            helper.setText(R.id.item_my_wash_card_info_tv_name,"本洗车卡仅在" + item.getCity().getCity_name() + "区域内使用");
        }



        // Both strings must parse as integers, or Integer.parseInt throws NumberFormatException.
        // For example, carnum "10" and xf_carnum "3" give 7 remaining. Only an exact zero counts
        // as used up below.
        Integer leftNum = Integer.parseInt(item.getCarnum()) - Integer.parseInt(item.getXf_carnum());
        helper.setText(R.id.item_my_wash_card_info_tv_num,"剩余次数：" + leftNum);

        ImageView imageView = (ImageView) helper.getView(R.id.item_my_wash_card_info_img_flag);
        TextView textView = (TextView) helper.getView(R.id.item_my_wash_card_info_tv_use);

        // The inner test checks expiry first, so a card that is both expired and at zero uses
        // shows the expired message.
        if(leftNum == 0 || ("2".equals(item.getActivity()) && "0".equals(item.getEndtime())) ){
            if("2".equals(item.getActivity()) && "0".equals(item.getEndtime())){
                helper.setText(R.id.item_my_wash_card_info_tv_name,"洗车卡已过期,请购买新的洗车卡");
            }else {
                helper.setText(R.id.item_my_wash_card_info_tv_name,"洗车卡已用完,请购买新的洗车卡");
            }
            // The greyed state overwrites the validity note set above and swaps the card and icon
            // backgrounds. The else branch sets them back, which a reused row relies on when it is
            // rebound.
            helper.setBackgroundRes(R.id.item_my_wash_card_info_icon,R.drawable.bg_my_card_normal);
            helper.setBackgroundRes(R.id.item_my_wash_card_icon, R.drawable.ic_wash_card_sign);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            helper.setTextColor(R.id.item_my_wash_card_info_tv_time, Color.parseColor("#C5C5C5"));
            helper.setTextColor(R.id.item_my_wash_card_info_tv_num, Color.parseColor("#C5C5C5"));



        }else {

            // This compares the card's own type as the string "2", whereas the price above reads
            // the car member's numeric type.
            if("2".equals(item.getSuv_type())){
                helper.setBackgroundRes(R.id.item_my_wash_card_info_icon,R.mipmap.bg_my_card_suv);
                helper.setBackgroundRes(R.id.item_my_wash_card_icon, R.drawable.ic_suv_icon);
            }else {
                helper.setBackgroundRes(R.id.item_my_wash_card_info_icon,R.mipmap.bg_my_card_car);
                helper.setBackgroundRes(R.id.item_my_wash_card_icon, R.drawable.ic_car_icon);

            }
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.item_my_wash_card_info_tv_time, Color.parseColor("#5F2400"));
            helper.setTextColor(R.id.item_my_wash_card_info_tv_num, Color.parseColor("#5F2400"));
        }


        AppLogger.debug("carShopId:" + item.getCarshop_id() + "   Id:"+item.getId());
        // The button text and click registration are set on every bind, whichever state the card
        // is in.
        helper.setText(R.id.item_my_wash_card_info_tv_use,"使用");
        helper.addOnClickListener(R.id.item_my_wash_card_info_tv_use);

    }
}
