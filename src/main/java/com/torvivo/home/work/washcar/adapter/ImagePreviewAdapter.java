/*
 * Binds each row to a horizontal strip of thumbnails that opens a photo preview when one is
 * tapped. convert builds a fresh PhotoPreview, a fixed list of three image addresses, an
 * ImageThumbnailAdapter and a horizontal layout manager, then links the thumbnail click to the
 * preview and installs all of it on the row's nested RecyclerView.
 */
package com.torvivo.home.work.washcar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wgw.photo.preview.PhotoPreview;
import com.torvivo.home.R;

import java.util.Arrays;
import java.util.List;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public ImagePreviewAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The context must be an AppCompatActivity or this cast throws; preview images load
        // through PhotoPreviewGlideLoader, which uses the same context.
        PhotoPreview photoPreview = new PhotoPreview((AppCompatActivity) context, new PhotoPreviewGlideLoader(this));
        photoPreview.setAnimDuration(200L);
        List<String> imageStrs = Arrays.asList("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1592538087917&di=77cf2cbb44afb50cd2b37c4c8ea0b10c&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130522%2F12421584_133951593000_2.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1592538087917&di=77cf2cbb44afb50cd2b37c4c8ea0b10c&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130522%2F12421584_133951593000_2.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1592538087917&di=77cf2cbb44afb50cd2b37c4c8ea0b10c&imgtype=0&src=http%3A%2F%2Fpic29.nipic.com%2F20130522%2F12421584_133951593000_2.jpg");
        RecyclerView images = helper.getView(R.id.item_image_preview_rv);
        // A recycled row gets a new adapter and layout manager on every bind, replacing the ones
        // from its previous item.
        ImageThumbnailAdapter adapter = new ImageThumbnailAdapter(R.layout.adapter_image_thumbnail, imageStrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // 0 = horizontal
        manager.setOrientation(0);
        images.setLayoutManager(manager);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The preview starts at the tapped thumbnail's index and is given the whole address
            // list.
            photoPreview.show(images, position, imageStrs);
        });
        images.setAdapter(adapter);
    }
}
