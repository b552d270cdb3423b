/*
 * Shows a plain list of strings, one row per entry, each written into the row's txt_content view.
 */
package com.torvivo.home.adapter3;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  private Context context;

  public StringAdapter(int layoutResId, @Nullable List<String> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    // Each bind overwrites the text, so a recycled row shows only its new string.
    helper.setText(R.id.txt_content,item);
  }
}
