/*
 * Shows each list entry as an image loaded by Glide, treating the string as a local file path.
 */
package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public PhotoAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // Each item must be a file-system path, which Uri.fromFile turns into a file URI. Glide
        // ties the load to the lifecycle of the stored context.
        Glide.with(context).load(Uri.fromFile(new File(item))).into(ivPhoto);
    }
}
