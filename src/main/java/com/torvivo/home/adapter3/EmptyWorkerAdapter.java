/*
 * Inflates a row from the given layout for each worker but binds no data, so every row shows the
 * layout exactly as inflated, whatever the worker bean holds.
 */
package com.torvivo.home.adapter3;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.store.bean.WorkerInfoBean;

import java.util.List;

public class EmptyWorkerAdapter  extends BaseQuickAdapter<WorkerInfoBean, BaseViewHolder> {

  private Context context;

  public EmptyWorkerAdapter(int layoutResId, @Nullable List<WorkerInfoBean> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, WorkerInfoBean item) {
  }
}
