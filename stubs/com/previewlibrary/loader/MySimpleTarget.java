package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

// Stands in for ZoomPreviewPicture's MySimpleTarget: the preview page's "image is in" callback.
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
