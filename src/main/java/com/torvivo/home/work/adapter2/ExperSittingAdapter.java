/*
 * Binds expert rows: each shows the expert's image and name, a colored background and tag layout
 * when checked, and a nested vertical list of time slots. Every bind builds a fresh
 * TimeSlotAdapter and a DateItemClickListener for that row. That listener reports a picked time
 * back through OnChoseListener with row, slot and time indices.
 */
package com.torvivo.home.work.adapter2;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;

import java.util.List;

public class ExperSittingAdapter extends BaseQuickAdapter<SubmitExpersttingBean, BaseViewHolder> {

    /**
     * Package-visible so DateItemClickListener can call it; it may be null, which that listener
     * checks before each call.
     */
    OnChoseListener onChoseListener;

    public interface OnChoseListener {
        /**
         * Receives the outer row's layout position less one, the slot position within that row,
         * and the index picked in the bottom popup.
         */
        void onChose(int orderPostion, int itemPosition, int timeIndex);

    }


    public ExperSittingAdapter(int layoutResId, @Nullable List<SubmitExpersttingBean> data, OnChoseListener onChoseLisener) {
        super(layoutResId, data);
        this.onChoseListener = onChoseLisener;

    }

    // 供同包的点击监听使用 mContext
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitExpersttingBean item) {

        // Both branches set the background and tag visibility because a recycled holder keeps
        // whatever the previous item left there.
        if (item.isCheck()) {
            helper.setBackgroundColor(R.id.item_bg, mContext.getResources().getColor(R.color.color_4bc8ff));
            helper.setVisible(R.id.personInfo_tag_layout,true);
        } else {
            helper.setBackgroundColor(R.id.item_bg, mContext.getResources().getColor(com.just.agentweb.R.color.white));
            helper.setVisible(R.id.personInfo_tag_layout,false);
        }
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.expert_image);
        simpleDraweeView.setImageURI(item.getImage());

        helper.setText(R.id.expertsitting_order_type_tv, item.getName());

        RecyclerView timeSlotRv = helper.getView(R.id.find_expert_meeting_adapter);

        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        timeSlotRv.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the inner list moves with the outer list instead of scrolling
        // on its own.
        timeSlotRv.setNestedScrollingEnabled(false);
        timeSlotRv.setHasFixedSize(true);


        // A new adapter is created on every bind and replaces the recycled view's one, so the
        // nested list always shows this item's time list and its click listener always refers to
        // this holder.
        TimeSlotAdapter submitExpersittingDateAapter = new TimeSlotAdapter(R.layout.item_submit_expersttingn_date, item.getTimeList());
        timeSlotRv.setAdapter(submitExpersittingDateAapter);

        submitExpersittingDateAapter.setOnItemClickListener(new DateItemClickListener(this, submitExpersittingDateAapter, helper));

    }
}
