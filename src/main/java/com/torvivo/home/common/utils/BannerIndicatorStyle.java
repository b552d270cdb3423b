package com.torvivo.home.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page's image with Glide; cropped to fill the page when asked.
 */
public class BannerIndicatorStyle extends ImageLoader {
    private final boolean centerCrop;

    public BannerIndicatorStyle(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (centerCrop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(context).load(path).into(imageView);
    }
}
