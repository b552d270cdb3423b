/*
 * Shows a list of image addresses as photos, each row loading its string into a Fresco drawee
 * view.
 */
package com.torvivo.home.adapter2;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;
    public PhotoAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getView is generic, so the result is cast to SimpleDraweeView and the row layout must
        // hold that view type under image_photo; setImageURI parses the string and Fresco fetches
        // the image.
        SimpleDraweeView photo = helper.getView(R.id.image_photo);
        photo.setImageURI(item);
    }
}
