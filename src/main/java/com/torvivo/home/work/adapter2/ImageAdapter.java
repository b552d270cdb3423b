/*
 * Shows a list of image URI strings, one SimpleDraweeView per row.
 */
package com.torvivo.home.work.adapter2;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ImageAdapter(int layoutResId, @Nullable List<String> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.imageview_item_button);
        // setImageURI(String) treats the string as a URI, and every bind replaces the image a
        // recycled view held.
        simpleDraweeView.setImageURI(item);

    }
}
