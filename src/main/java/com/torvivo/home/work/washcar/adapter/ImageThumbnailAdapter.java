/*
 * Shows each string in the list as an image address, loaded into a Fresco SimpleDraweeView, one
 * thumbnail per row; ImagePreviewAdapter uses it for its horizontal strip.
 */
package com.torvivo.home.work.washcar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

import java.util.List;

public class ImageThumbnailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageThumbnailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_thumbnail_sdv);
        // FIT_XY stretches the image to fill the view in both directions, ignoring its aspect
        // ratio.
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        simpleDraweeView.setImageURI(item);
    }
}
