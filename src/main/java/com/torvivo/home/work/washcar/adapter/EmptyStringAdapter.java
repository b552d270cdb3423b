package com.torvivo.home.work.washcar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;

import java.util.List;

public class EmptyStringAdapter extends g_2<String, i> {

    public EmptyStringAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Nothing is bound, so each row shows its layout as inflated, whatever the item holds.
     */
    @Override
    protected void a(i helper, String item) {
    }
}
