package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

// Stands in for Fresco 1.13's BaseControllerListener (Fresco's pipeline is native code).
public class BaseControllerListener<INFO> implements ControllerListener<INFO> {
    @Override
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
    }

    @Override
    public void onIntermediateImageSet(String id, INFO imageInfo) {
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }
}
