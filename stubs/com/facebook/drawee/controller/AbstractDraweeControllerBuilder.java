package com.facebook.drawee.controller;

import com.facebook.imagepipeline.image.ImageInfo;

// Stands in for Fresco 1.13's AbstractDraweeControllerBuilder (Fresco's pipeline is native code).
public abstract class AbstractDraweeControllerBuilder {
    protected ControllerListener<? super ImageInfo> controllerListener;

    public AbstractDraweeControllerBuilder setControllerListener(ControllerListener<? super ImageInfo> controllerListener) {
        this.controllerListener = controllerListener;
        return this;
    }
}
