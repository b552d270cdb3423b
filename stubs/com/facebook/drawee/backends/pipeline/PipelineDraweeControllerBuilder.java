/*
 * Builds a controller that, once attached to a view, loads the Uri into it with Glide and reports
 * the result to the controller listener. Unlike Fresco, it never calls onIntermediateImageSet, and
 * the id it passes is the Uri's text rather than a controller id.
 */
package com.facebook.drawee.backends.pipeline;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

// Stands in for Fresco 1.13's controller builder (its pipeline is native code): the controller
// loads the Uri with Glide and reports to the controller listener.
public class PipelineDraweeControllerBuilder extends AbstractDraweeControllerBuilder {
    private Uri uri;

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public DraweeController build() {
        final Uri uri = this.uri;
        final ControllerListener<? super ImageInfo> listener = controllerListener;
        final String id = String.valueOf(uri);
        return view -> Glide.with(view.getContext().getApplicationContext()).load(uri)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onFailure(id, e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onFinalImageSet(id, new ImageInfo() {
                                public int getWidth() {
                                    return resource.getIntrinsicWidth();
                                }

                                public int getHeight() {
                                    return resource.getIntrinsicHeight();
                                }
                            }, resource instanceof Animatable ? (Animatable) resource : null);
                        }
                        return false;
                    }
                }).into(view);
    }
}
