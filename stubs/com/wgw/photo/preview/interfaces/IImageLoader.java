package com.wgw.photo.preview.interfaces;

import android.widget.ImageView;

// Stands in for PhotoPreview's IImageLoader: the app's loader for the preview pages.
public interface IImageLoader {
    void onLoadImage(int position, Object source, ImageView imageView);
}
