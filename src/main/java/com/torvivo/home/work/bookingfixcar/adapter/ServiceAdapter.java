/*
 * Renders an expandable two-level service list, where view type 0 rows are LevelOneItem categories
 * and type 2 rows are ServiceBean entries. Tapping a category whose getSubItems() is null, or any
 * service entry, passes its name to OnServiceItemSelectListener. Tapping a category that has
 * sub-items expands or collapses it through the base adapter instead. The listener is called
 * without a null check, so setOnServiceItemSelectListener must run before the user can tap.
 */
package com.torvivo.home.work.bookingfixcar.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.bookingfixcar.bean.servicebean.LevelOneItem;
import com.torvivo.home.work.bookingfixcar.bean.servicebean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private OnServiceItemSelectListener listener;

    public ServiceAdapter(List<MultiItemEntity> data) {
        super(data);
        // 0: 一级项目, 2: 服务子项
        addItemType(0, R.layout.item_service_level_one);
        addItemType(2, R.layout.item_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type comes from the item, and only 0 and 2 are bound. Any other type
        // leaves the row without text or a click handler.
        switch (helper.getItemViewType()) {
            case 0:
                LevelOneItem levelOneItem = (LevelOneItem) item;
                helper.setText(R.id.name_tv, levelOneItem.getName());
                // Captured here so the click lambda rotates this holder's arrow.
                View view = helper.getView(R.id.arrow_iv);
                if (levelOneItem.isExpanded()) {
                    helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.theme_blue));
                } else {
                    helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.color_33));
                }
                // The position is read at click time because expanding and collapsing shift the
                // rows below this one.
                helper.itemView.setOnClickListener(view1 -> {
                    int pos = helper.getAdapterPosition();
                    // A null sub-item list means the category is itself a selectable service,
                    // reported without expanding.
                    if (levelOneItem.getSubItems() == null) {
                        listener.onSelect(levelOneItem.getName());
                    } else {
                        if (levelOneItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            // Rotates the arrow 90 degrees about its center over one second and
                            // keeps the end state. Collapsing runs no rotation.
                            Animation animation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            view.setAnimation(animation);
                            animation.setDuration(1000);
                            animation.setFillAfter(true);
                            animation.setInterpolator(new AccelerateInterpolator());
                            animation.start();
                            expand(pos);
                        }
                        // Colored blue after either expanding or collapsing. The next bind
                        // recolors it from isExpanded.
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.theme_blue));
                    }
                });
                break;
            case 2:
                String name = ((ServiceBean) item).getName();
                helper.setText(R.id.name_tv, name);
                helper.itemView.setOnClickListener(view1 -> {
                    // Turns the tapped row blue and then reports its name.
                    helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.theme_blue));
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
