package com.facebook.drawee.drawable;

// Stands in for Fresco 1.13's ScalingUtils (Fresco's pipeline is native code). As in Fresco, a
// scale type's toString() is its name ("fit_xy"), which maps it to ImageView.ScaleType.
public class ScalingUtils {
    public interface ScaleType {
        ScaleType FIT_XY = new ScaleType() {
            @Override
            public String toString() {
                return "fit_xy";
            }
        };
    }
}
