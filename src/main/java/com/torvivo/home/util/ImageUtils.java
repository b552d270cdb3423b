/*
 * Loads a Fresco image into a SimpleDraweeView and, through ResizeControllerListener, resizes the
 * view to a given width while keeping the image's own aspect ratio. It also reads the screen width
 * in pixels, which can serve as that width.
 */
package com.torvivo.home.util;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图片工具类
 */

public class ImageUtils {

    /**
     * 按指定宽度和图片宽高比调整SimpleDraweeView的大小并加载图片
     */
    public static void loadResizedImage(final SimpleDraweeView simpleDraweeView, String urlString, int indicateWidth) {
        // The view must already have layout params, since the listener writes width and height
        // into this same object once the image arrives.
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        com.facebook.drawee.controller.ControllerListener<com.facebook.imagepipeline.image.ImageInfo> controllerListener =
                new ResizeControllerListener(layoutParams, indicateWidth, simpleDraweeView);

        com.facebook.drawee.controller.AbstractDraweeControllerBuilder draweeBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        draweeBuilder.setControllerListener(controllerListener);

        // The cast holds because Fresco.newDraweeControllerBuilder returns a
        // PipelineDraweeControllerBuilder, which has setUri.
        com.facebook.drawee.interfaces.DraweeController controller =
                ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) draweeBuilder).setUri(Uri.parse(urlString)).build();
        simpleDraweeView.setController(controller);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
