/*
 * Shows each string in the list as an image. A value starting with "http" loads as given; any
 * other value is appended to the fixed base URL as a relative path. A null item would throw, since
 * startsWith is called on it.
 */
package com.torvivo.home.car.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public PhotoAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView photo = (SimpleDraweeView) helper.getView(R.id.item_photo_sdv);
        if (item.startsWith("http")) {
            photo.setImageURI(item);
        } else {
            photo.setImageURI("https://cdn.example/"+item);
        }
    }
}
