/*
 * Shows a photo grid whose items are local file paths, plus the literal entry "ADD", which renders
 * the add-photo tile. Real paths are loaded through Glide from a file Uri, and their delete icon
 * is shown. Taps on the photo and on the delete icon go to the owner as child clicks.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvivo.home.R;

import java.io.File;
import java.util.List;

public class LocalPhotoAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public LocalPhotoAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String file) {

        ImageView ivPhoto = helper.getView(R.id.item_take_photo);


        // An item equal to exactly "ADD" is treated as the add tile, not as a path. Its delete
        // icon is hidden so that only real photos offer removal.
        if (file.equals("ADD")){
            //“+”占位项：显示添加图标，隐藏删除按钮
           helper.setImageResource(R.id.item_take_photo, R.mipmap.photo_add);
            helper.setVisible(R.id.iv_delete,false);

        }else {
            Glide.with(context)
                    .load(Uri.fromFile(new File(file)))
                    .into(ivPhoto);

            helper.setVisible(R.id.iv_delete,true);

        }

        // Both child click targets are registered for every row, including the add tile. The owner
        // tells them apart by view id and position.
        helper.addOnClickListener(R.id.iv_delete);

        helper.addOnClickListener(R.id.item_take_photo);
    }
}
