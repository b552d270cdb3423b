/*
 * Fresco listener that, once the final image is set, sets the view to the target width and scales
 * its height by the image's height-to-width ratio; intermediate images and failures are only
 * logged.
 */
package com.torvivo.home.util;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

final class ResizeControllerListener extends com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> {

    final ViewGroup.LayoutParams layoutParams;
    final int targetWidth;
    final SimpleDraweeView imageView;

    ResizeControllerListener(ViewGroup.LayoutParams layoutParams, int targetWidth,
                             SimpleDraweeView imageView) {
        this.layoutParams = layoutParams;
        this.targetWidth = targetWidth;
        this.imageView = imageView;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable com.facebook.imagepipeline.image.ImageInfo imageInfo,
                  @Nullable Animatable anim) {
        // Without image info the view keeps its current size.
        if (imageInfo == null) {
            return;
        }

        int imageHeight = imageInfo.getHeight(); //原图高度
        int imageWidth = imageInfo.getWidth();  //原图宽度
        layoutParams.width = targetWidth;
        // Example: a target width of 1080 and an 800 x 400 image give 1080 * 400 / 800 = 540.
        layoutParams.height = (int) ((float) (layoutParams.width * imageHeight) / (float) imageWidth);
        // Setting the params back makes the view lay out again at the new size.
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable com.facebook.imagepipeline.image.ImageInfo imageInfo) {
        Log.d("TAG", "Intermediate image received");
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        throwable.printStackTrace();
    }
}
