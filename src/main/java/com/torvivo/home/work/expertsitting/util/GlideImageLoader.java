/*
 * Implements the preview library's loader with Glide. Still images go to an ImageLoadTarget that
 * sets the drawable and notifies the callback. GIFs load straight into the ImageView, and a
 * GifLoadListener notifies the callback. Both kinds skip the transition animation and show
 * icon_holder on error.
 */
package com.torvivo.home.work.expertsitting.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.torvivo.home.R;

public class GlideImageLoader implements com.previewlibrary.loader.IZoomMediaLoader {

    // loads a still image
    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull com.previewlibrary.loader.MySimpleTarget mySimpleTarget) {
        RequestOptions options = new RequestOptions().dontAnimate();
        options.error(R.mipmap.icon_holder);
        Glide.with(fragment).load(url).apply(options).into(new ImageLoadTarget(this, mySimpleTarget, imageView));
    }

    // loads a gif
    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull com.previewlibrary.loader.MySimpleTarget mySimpleTarget) {
        // The time-based signature gives each call a new cache key, so a GIF cached by an earlier
        // call is not reused; RESOURCE stores only the decoded result on disk.
        RequestOptions options=new RequestOptions()
                .signature(new ObjectKey(System.currentTimeMillis()))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.error(R.mipmap.icon_holder);
        Glide.with(fragment)
                .asGif()
                .load(url)
                .apply(options)
                .listener(new GifLoadListener(this, mySimpleTarget))
                .into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the requests Glide tracks for this fragment.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        // Glide requires this to be called on the main thread.
        Glide.get(context).clearMemory();
    }

}
