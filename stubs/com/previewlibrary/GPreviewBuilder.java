/*
 * Chained setters gather images, start index and exit options; start hands GPreviewActivity a page
 * loader that routes a URL containing ".gif" (any case) to displayGifImage, else displayImage,
 * through the loader ZoomMediaLoader holds when a page loads, and ORs the options, always with
 * LOADING, into one flag word.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Stands in for ZoomPreviewPicture's GPreviewBuilder: opens the preview screen on the images,
// loaded through ZoomMediaLoader's loader (no zoom from the thumbnail).
public class GPreviewBuilder {
    private final Activity activity;
    private final List<IThumbViewInfo> images = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private boolean drag;
    private IndicatorType type = IndicatorType.Number;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        images.addAll(imgUrls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /** true: a tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** true: dragging the image down closes the preview. */
    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        GPreviewActivity.open(activity, new GPreviewActivity.PageLoader() {
            @Override
            public void load(Fragment page, int position, ImageView view, MySimpleTarget target) {
                String url = images.get(position).getUrl();
                IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
                if (url.toLowerCase(Locale.US).contains(".gif")) {
                    loader.displayGifImage(page, url, view, target);
                } else {
                    loader.displayImage(page, url, view, target);
                }
            }

            @Override
            public void onStop(Fragment page) {
                ZoomMediaLoader.getInstance().getLoader().onStop(page);
            }

            @Override
            public void onClose(Context context) {
                ZoomMediaLoader.getInstance().getLoader().clearMemory(context);
            }
        }, images.size(), currentIndex, (singleFling ? GPreviewActivity.TAP_EXIT : 0)
                | (drag ? GPreviewActivity.DRAG_EXIT : 0) | GPreviewActivity.LOADING
                | (type == IndicatorType.Dot ? GPreviewActivity.DOTS : 0), 0);
    }

    public enum IndicatorType {
        Dot, Number
    }
}
