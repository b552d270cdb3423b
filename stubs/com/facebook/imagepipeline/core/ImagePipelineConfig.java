package com.facebook.imagepipeline.core;

import android.content.Context;

// Stands in for Fresco 1.13's ImagePipelineConfig (its pipeline is native code). Glide, which
// loads instead, always downsamples to the view's size, so the config holds nothing.
public class ImagePipelineConfig {

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setDownsampleEnabled(boolean downsampleEnabled) {
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig();
        }
    }
}
