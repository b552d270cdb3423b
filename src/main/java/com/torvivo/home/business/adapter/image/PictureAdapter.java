package com.torvivo.home.business.adapter.image;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;

import android.widget.ImageView;

import java.util.List;

/**
 * The pictures chosen for an evaluation, with "ADD" standing for the add tile; a picture and its
 * delete mark are child clicks.
 */
public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        ImageView picture = holder.getView(R.id.iv_picture);
        boolean add = "ADD".equals(path);
        if (add) {
            picture.setImageResource(R.mipmap.add_picture);
        } else {
            Glide.with(picture.getContext()).load(path).into(picture);
        }
        holder.setGone(R.id.iv_delete, !add);
        holder.addOnClickListener(R.id.iv_picture, R.id.iv_delete);
    }
}
