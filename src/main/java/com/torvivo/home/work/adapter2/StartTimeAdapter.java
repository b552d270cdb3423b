/*
 * Shows start-time chips whose background and text color follow the item's type code: "0" gray and
 * "1" orange, both with dark text, and "2" green with white text.
 */
package com.torvivo.home.work.adapter2;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;

import java.util.List;

public class StartTimeAdapter extends BaseQuickAdapter<SubmitExpersttingBean.Data2, BaseViewHolder> {

    public StartTimeAdapter(int layoutResId, @Nullable List<SubmitExpersttingBean.Data2> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitExpersttingBean.Data2 item) {
        helper.setText(R.id.seat_details_tv, item.getStartTime());
        TextView textView = helper.getView(R.id.seat_details_tv);
        // A type other than "0", "1" or "2" sets no style, so the chip keeps the background and
        // text color of whatever item the recycled view showed last. Drawables and colors come
        // from the one-argument Resources calls, which take no theme.
        if ("0".equals(item.getType())) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_time_gray));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_1f1f1f));
        } else if ("1".equals(item.getType())) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_time_oranger));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_1f1f1f));
        } else if ("2".equals(item.getType())) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_time_green));
            textView.setTextColor(mContext.getResources().getColor(com.just.agentweb.R.color.white));
        }

    }
}
