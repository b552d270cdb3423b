/*
 * Stores the images, start position and select listener in static fields; open() copies them into
 * a PageLoader for the preview screen, which loads each path with Glide and passes page turns to
 * the listener.
 */
package com.jelly.mango;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.List;

// Stands in for the Mango image viewer: shows the images on the ZoomPreviewPicture stand-in's
// preview screen, loaded with Glide.
public class Mango {
    private static List<MultiplexImage> images;
    private static int position;
    private static boolean showLoading = true;
    private static ImageSelectListener imageSelectListener;

    public static void setImages(List<MultiplexImage> images) {
        Mango.images = images;
    }

    public static void setPosition(int position) {
        Mango.position = position;
    }

    public static void setIsShowLoading(boolean showLoading) {
        Mango.showLoading = showLoading;
    }

    public static void setImageSelectListener(ImageSelectListener imageSelectListener) {
        Mango.imageSelectListener = imageSelectListener;
    }

    public static void open(Context context) throws Exception {
        if (images == null || images.isEmpty()) {
            throw new Exception("Mango: no images set");
        }
        final List<MultiplexImage> shown = images;
        final ImageSelectListener listener = imageSelectListener;
        GPreviewActivity.open(context, new GPreviewActivity.PageLoader() {
            @Override
            public void load(Fragment page, int position, ImageView view, final MySimpleTarget target) {
                Glide.with(page).load(shown.get(position).path).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                        target.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                        target.onResourceReady();
                        return false;
                    }
                }).into(view);
            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    listener.select(position);
                }
            }
        }, shown.size(), position, GPreviewActivity.TAP_EXIT | (showLoading ? GPreviewActivity.LOADING : 0), 0);
    }
}
