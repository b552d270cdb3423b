package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

// Stands in for Fresco 1.13, whose image pipeline is native code: images load with Glide.
public class Fresco {

    /** Glide sets itself up on first use, so there is nothing to start here. */
    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig) {
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
