/*
 * Shows one image per URL string. Each URL is set on the view and also passed to ImageUtils
 * together with the screen width taken from the stored context.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.util.ImageUtils;

import java.util.List;

public class ImageUrlAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {


    private Context context;
    public ImageUrlAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        SimpleDraweeView ivImg = helper.getView(R.id.iv_img);
        ivImg.setImageURI(item);

        // This runs after setImageURI with the same URL. ImageUtils decides how the screen width
        // is used for loading.
        ImageUtils.loadResizedImage(ivImg, item, ImageUtils.getScreenWidth(context));

    }
}
