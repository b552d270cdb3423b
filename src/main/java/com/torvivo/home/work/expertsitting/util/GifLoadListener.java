/*
 * Relays the outcome of a Glide GIF request to the preview library's callback, passing a null
 * drawable on failure. Both methods return false, so Glide still does its own handling and puts
 * the resource or error placeholder into the target.
 */
package com.torvivo.home.work.expertsitting.util;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GifLoadListener implements RequestListener<GifDrawable>{

    final GlideImageLoader owner;
    final com.previewlibrary.loader.MySimpleTarget callback;

    GifLoadListener(GlideImageLoader owner,com.previewlibrary.loader.MySimpleTarget callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The exception is not passed on to the callback.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        callback.onLoadFailed(null);
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        callback.onResourceReady();
        return false;
    }
}
