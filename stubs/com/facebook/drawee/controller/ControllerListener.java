package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

// Stands in for Fresco 1.13's ControllerListener (Fresco's pipeline is native code; Glide loads).
public interface ControllerListener<INFO> {
    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    void onIntermediateImageSet(String id, INFO imageInfo);

    void onFailure(String id, Throwable throwable);
}
