/*
 * Binds diagnostic report rows in a BaseQuickAdapter list, styling each row by a type string fixed
 * at construction. Types "0" and "1" alternate the separator colour by row parity and show the
 * report text, "1" also toggles a check mark, and any other type shows a fixed conclusion label in
 * gray. Every row also shows a pending-payment amount when its status is "0", shows its diagnostic
 * text, and routes taps on its image to the adapter's child-click listener.
 */
package com.torvivo.home.work.adapter2;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.R;
import com.torvivo.home.work.expertsitting.bean.DianosticReportBean;

import java.util.List;

public class DiagnosticReportAdapter extends BaseQuickAdapter<DianosticReportBean.Data, BaseViewHolder> {
    /**
     * Chosen once in the constructor and compared with equals in convert, so a null type falls
     * through to the conclusion style.
     */
    private String type;
    public DiagnosticReportAdapter(int layoutResId, @Nullable List<DianosticReportBean.Data> data,String type) {
        super(layoutResId, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, DianosticReportBean.Data item) {
        // Adapter position drives the alternating colours: rows 0, 2, 4 take the first colour and
        // rows 1, 3 the second.
        int postition = helper.getAdapterPosition();
       if ("0".equals(type)){
           if (postition % 2 ==0){
               helper.getView(R.id.line).setBackgroundColor(mContext.getResources().getColor(com.torvivo.home.R.color.bg_gray_light));
           }else {
               helper.getView(R.id.line).setBackgroundColor(mContext.getResources().getColor(com.torvivo.home.R.color.report_line_gray));
           }
           helper.setText(com.torvivo.home.R.id.tv_detailed_information,item.getDiagnosticReport());
       }else if ("1".equals(type)){
           if (postition % 2 ==0){
               helper.getView(R.id.line).setBackgroundColor(mContext.getResources().getColor(com.torvivo.home.R.color.report_line_blue));
           }else {
               helper.getView(R.id.line).setBackgroundColor(mContext.getResources().getColor(com.torvivo.home.R.color.colorLineBlue));
           }
           // setGone keeps the check mark visible when the item is checked and removes it from the
           // layout otherwise.
           if (item.isCheck()){
               helper.setGone(com.torvivo.home.R.id.tv_check,true);
           }else {
               helper.setGone(com.torvivo.home.R.id.tv_check,false);
           }
           helper.setText(com.torvivo.home.R.id.tv_detailed_information,item.getDiagnosticReport());
       }else {
           helper.getView(R.id.line).setBackgroundColor(mContext.getResources().getColor(com.torvivo.home.R.color.report_line_gray));
           helper.setText(com.torvivo.home.R.id.tv_detailed_information,"结论");
       }

        // setVisible(false) hides the amount but keeps its space in the layout, unlike setGone;
        // any status other than "0", including null, hides it.
        if ("0".equals(item.getStatus())){
            helper.setVisible(com.torvivo.home.R.id.tv_money,true);
            helper.setText(com.torvivo.home.R.id.tv_money,"待支付："+"￥"+item.getMoney());
        }else {
            helper.setVisible(com.torvivo.home.R.id.tv_money,false);
        }

        helper.setText(com.torvivo.home.R.id.tv_reason,item.getDiagnosticText());




        // Registers the image as a child view so its clicks reach the adapter's
        // OnItemChildClickListener rather than the item click listener.
        helper.addOnClickListener(com.torvivo.home.R.id.img);
    }
}
