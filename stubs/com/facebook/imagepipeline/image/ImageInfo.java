package com.facebook.imagepipeline.image;

// Stands in for Fresco 1.13's ImageInfo (Fresco's pipeline is native code): the loaded image's size.
public interface ImageInfo {
    int getWidth();

    int getHeight();
}
