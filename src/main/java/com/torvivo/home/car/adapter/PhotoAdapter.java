package com.torvivo.home.car.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

import java.util.List;

/**
 * Each item is an image path or a full URL. A null item throws at startsWith.
 */
public class PhotoAdapter extends g_2<String, i> {

    private Context context;

    public PhotoAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i helper, String item) {
        SimpleDraweeView photo = (SimpleDraweeView) helper.b(R.id.item_photo_sdv);
        if (item.startsWith("http")) {
            photo.setImageURI(item);
        } else {
            photo.setImageURI("https://cdn.example/"+item);
        }
    }
}
