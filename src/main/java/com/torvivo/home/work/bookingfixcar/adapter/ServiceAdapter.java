package com.torvivo.home.work.bookingfixcar.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b.c_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;
import com.torvivo.home.work.bookingfixcar.bean.servicebean.LevelOneItem;
import com.torvivo.home.work.bookingfixcar.bean.servicebean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends a_2<c_2, i> {
    private OnServiceItemSelectListener listener;

    public ServiceAdapter(List<c_2> data) {
        super(data);
        // 0: 一级项目, 2: 服务子项
        a(0, R.layout.item_service_level_one);
        a(2, R.layout.item_service);
    }

    @Override
    protected void a(i helper, c_2 item) {
        switch (helper.getItemViewType()) {
            case 0:
                LevelOneItem levelOneItem = (LevelOneItem) item;
                helper.a(R.id.name_tv, levelOneItem.getName());
                View view = helper.b(R.id.arrow_iv);
                if (levelOneItem.isExpanded()) {
                    helper.d(R.id.name_tv, ContextCompat.getColor(x, R.color.theme_blue));
                } else {
                    helper.d(R.id.name_tv, ContextCompat.getColor(x, R.color.color_33));
                }
                helper.itemView.setOnClickListener(view1 -> {
                    // The position is read at click time, not at bind time, so it stays correct
                    // after sub-items are inserted above this row.
                    int pos = helper.getAdapterPosition();
                    // A category without sub-items acts as a leaf and reports its own name
                    // directly.
                    if (levelOneItem.getSubItems() == null) {
                        listener.onSelect(levelOneItem.getName());
                    } else {
                        if (levelOneItem.isExpanded()) {
                            a(pos);
                        } else {
                            // The arrow rotates 90° about its centre over 1000 ms and holds the
                            // end state. This runs only when a collapsed category is tapped.
                            Animation animation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            view.setAnimation(animation);
                            animation.setDuration(1000);
                            animation.setFillAfter(true);
                            animation.setInterpolator(new AccelerateInterpolator());
                            animation.start();
                            b(pos);
                        }
                        helper.d(R.id.name_tv, ContextCompat.getColor(x, R.color.theme_blue));
                    }
                });
                break;
            case 2:
                String name = ((ServiceBean) item).getName();
                helper.a(R.id.name_tv, name);
                // A leaf tap colors the row and reports the service name. The listener must
                // already be set, which SelectServiceDialog does before attaching the adapter.
                helper.itemView.setOnClickListener(view1 -> {
                    helper.d(R.id.name_tv, ContextCompat.getColor(x, R.color.theme_blue));
                    listener.onSelect(name);
                });
                break;
        }
    }

    public void setOnServiceItemSelectListener(OnServiceItemSelectListener selectInterface) {
        this.listener = selectInterface;
    }

    public interface OnServiceItemSelectListener {
        void onSelect(String name);
    }
}
