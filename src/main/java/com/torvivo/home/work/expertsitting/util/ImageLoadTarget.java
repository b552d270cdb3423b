/*
 * Glide target for still images that reports success or failure to the preview callback and, on
 * success, puts the drawable into the ImageView itself.
 */
package com.torvivo.home.work.expertsitting.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ImageLoadTarget extends SimpleTarget<Drawable>{

    final com.previewlibrary.loader.MySimpleTarget callback;

    final ImageView imageView;

    final GlideImageLoader owner;

    ImageLoadTarget(GlideImageLoader owner,com.previewlibrary.loader.MySimpleTarget callback,ImageView imageView) {
        this.owner=owner;
        this.callback = callback;

        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The callback is told before the drawable is set.
        callback.onResourceReady();
        imageView.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The error drawable from the request options reaches only the callback; the base class
        // leaves the ImageView unchanged.
        callback.onLoadFailed(errorDrawable);
        super.onLoadFailed(errorDrawable);
    }
}
