/*
 * Adapts the banner library's image loader to Fresco: createImageView supplies a SimpleDraweeView,
 * and displayImage hands each banner path to it as a URI.
 */
package com.torvivo.home.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * banner图载入
 */

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each path is cast to String, so banner data must be strings; an empty or null path
        // leaves the view blank.
        if (!TextUtils.isEmpty((String) path)) {
            Uri uri = Uri.parse((String) path);
            imageView.setImageURI(uri);
        }
    }

    /**
     * 创建用于显示banner图的SimpleDraweeView
     */
    @Override
    public ImageView createImageView(Context context) {
        // A SimpleDraweeView is returned so that setImageURI in displayImage() loads the image through
        // Fresco.
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        return simpleDraweeView;
    }
}
