package com.torvivo.home.adapter2;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

import java.util.List;

public class PhotoAdapter extends g_2<String, i> {


    private Context context;
    public PhotoAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i helper, String item) {
        SimpleDraweeView photo = helper.b(R.id.image_photo);
        // Each item is passed to the drawee view as an image URI string, so the list holds URIs
        // rather than resource ids.
        photo.setImageURI(item);
    }
}
