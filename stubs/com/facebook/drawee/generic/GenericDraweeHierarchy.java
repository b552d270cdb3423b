package com.facebook.drawee.generic;

import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.Locale;

// Stands in for Fresco 1.13's GenericDraweeHierarchy (Fresco's pipeline is native code): applies
// the scale type and the rounding to the SimpleDraweeView it belongs to.
public class GenericDraweeHierarchy {
    private final ImageView view;
    private RoundingParams roundingParams;

    /** Stand-in only: Fresco builds hierarchies with GenericDraweeHierarchyBuilder. */
    public GenericDraweeHierarchy(ImageView view) {
        this.view = view;
    }

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        view.setScaleType(ImageView.ScaleType.valueOf(scaleType.toString().toUpperCase(Locale.US)));
    }

    public RoundingParams getRoundingParams() {
        return roundingParams;
    }

    public void setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        view.invalidate();
    }
}
