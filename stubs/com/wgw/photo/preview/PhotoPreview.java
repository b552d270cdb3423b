package com.wgw.photo.preview;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.previewlibrary.GPreviewActivity;
import com.wgw.photo.preview.interfaces.IImageLoader;

import java.util.List;

// Stands in for the PhotoPreview library: shows the photos on the ZoomPreviewPicture stand-in's
// preview screen, loaded through the IImageLoader; fades in instead of zooming from the thumbnail.
public class PhotoPreview {
    private final FragmentActivity activity;
    private final IImageLoader imageLoader;
    private long animDuration;

    public PhotoPreview(FragmentActivity activity, IImageLoader imageLoader) {
        this.activity = activity;
        this.imageLoader = imageLoader;
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    public void show(View thumbnailView, int defaultShowPosition, final List<?> sources) {
        GPreviewActivity.open(activity, (page, position, view, target) -> {
            imageLoader.onLoadImage(position, sources.get(position), view);
            target.onResourceReady();
        }, sources.size(), defaultShowPosition, GPreviewActivity.TAP_EXIT | GPreviewActivity.DRAG_EXIT
                | (sources.size() <= 9 ? GPreviewActivity.DOTS : 0), animDuration);
    }
}
