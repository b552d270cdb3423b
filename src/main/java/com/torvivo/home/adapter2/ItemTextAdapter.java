package com.torvivo.home.adapter2;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;

import java.util.List;

/**
 * Adapter over plain strings, where each string is the whole text of one row with no formatting
 * applied.
 */
public class ItemTextAdapter extends g_2<String, i> {


    private Context context;

    public ItemTextAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i helper, String item) {
        helper.a(R.id.text, item);
    }

}
