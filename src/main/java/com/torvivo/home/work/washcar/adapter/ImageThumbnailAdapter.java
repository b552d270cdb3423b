package com.torvivo.home.work.washcar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.d.r;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

import java.util.List;

public class ImageThumbnailAdapter extends g_2<String, i> {

    public ImageThumbnailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(i helper, String item) {
        // Rows are recycled, so the hierarchy setting and the URI are applied again on every bind.
        SimpleDraweeView simpleDraweeView = helper.b(R.id.item_thumbnail_sdv);
        simpleDraweeView.getHierarchy().a(r.b_2.a);
        simpleDraweeView.setImageURI(item);
    }
}
