/*
 * A plain RecyclerView adapter that shows each brand's name and image and reports row taps through
 * OnBrandClickListener. onCreateViewHolder always builds a BrandIndexViewHolder. onBindViewHolder
 * looks up the bean by position and passes it to that holder's bind. The list is held by
 * reference, so the owner must notify the adapter after changing it.
 */
package com.torvivo.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.BrandIndexBean;

import java.util.ArrayList;

public class BrandIndexAdapter extends RecyclerView.Adapter {

    private ArrayList<BrandIndexBean> brands;
    private LayoutInflater inflater;
    private OnBrandClickListener listener;

    public interface OnBrandClickListener {
        void onItemClick(BrandIndexBean bean);
    }

    /**
     * bind's click handler reads this field at the time of the tap, not at bind time. A listener
     * set after rows are bound therefore still receives their clicks.
     */
    public void setListener(OnBrandClickListener listener) {
        this.listener = listener;
    }

    public BrandIndexAdapter(LayoutInflater inflater, ArrayList<BrandIndexBean> brands) {
        this.brands = brands;
        this.inflater = inflater;
    }

    private BrandIndexBean getItem(int position) {
        return brands.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandIndexViewHolder(inflater.inflate(R.layout.item_view_brand_index, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandIndexBean target = getItem(position);
        // The check protects the cast. onCreateViewHolder here only ever creates
        // BrandIndexViewHolder, so the exception branch is reached only if a holder of another
        // type is bound.
        if (holder instanceof BrandIndexViewHolder) {
            ((BrandIndexViewHolder) holder).bind(target);
        } else {
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    private class BrandIndexViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private SimpleDraweeView imageView;

        BrandIndexViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.index_title);
            imageView = itemView.findViewById(R.id.index_image);
        }

        void bind(BrandIndexBean bean) {
            titleView.setText(bean.getmName());
            imageView.setImageURI(bean.getmUrl());
            // A new click listener is attached on every bind and replaces the one from the
            // holder's previous item. A recycled row therefore reports the bean it currently
            // shows.
            itemView.setOnClickListener(v -> {
                listener.onItemClick(bean);
            });
        }
    }
}
