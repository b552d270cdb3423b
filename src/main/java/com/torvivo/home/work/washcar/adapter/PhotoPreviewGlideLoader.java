/*
 * Lets PhotoPreview load its images through Glide, using the owning ImagePreviewAdapter's context.
 */
package com.torvivo.home.work.washcar.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wgw.photo.preview.interfaces.IImageLoader;

class PhotoPreviewGlideLoader implements IImageLoader {
    final ImagePreviewAdapter owner;

    PhotoPreviewGlideLoader(ImagePreviewAdapter owner){
        this.owner = owner;
    }

    @Override
    public void onLoadImage(int position, Object source, ImageView imageView) {
        // The source object is handed to Glide as given and loaded straight into the preview's
        // ImageView.
        Glide.with(owner.context).load(source).into(imageView);
    }
}
