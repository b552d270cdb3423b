package com.facebook.drawee.generic;

// Stands in for Fresco 1.13's RoundingParams (Fresco's pipeline is native code): circles only,
// with the colour painted outside the circle.
public class RoundingParams {
    private int overlayColor;

    public static RoundingParams asCircle() {
        return new RoundingParams();
    }

    public RoundingParams setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        return this;
    }

    public int getOverlayColor() {
        return overlayColor;
    }
}
