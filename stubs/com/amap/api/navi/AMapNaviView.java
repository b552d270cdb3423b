// Stands in for the AMap navigation SDK's AMapNaviView (the native navigation renderer can't load
// here): a plain grey placeholder.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {}

    public void setViewOptions(AMapNaviViewOptions options) {}
}
