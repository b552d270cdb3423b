/*
 * Shows one worker per row as a name plus a second view with the technician's user value, and
 * reports taps on that second view to the adapter's item-child click listener.
 */
package com.torvivo.home.adapter3;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.store.bean.WorkerInfoBean;

import java.text.DecimalFormat;
import java.util.List;

public class WorkerNameAdapter extends BaseQuickAdapter<WorkerInfoBean, BaseViewHolder> {
  private Context context;
  DecimalFormat priceFormat = new DecimalFormat("0.00");

  public WorkerNameAdapter(int layoutResId, @Nullable List<WorkerInfoBean> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, WorkerInfoBean item) {
    helper.setText(R.id.worker_name,item.getTechnician_name());
    helper.setText(R.id.premRb,item.getTechnician_user());
    // Registering premRb sends its clicks, with the row position, to the listener set through
    // setOnItemChildClickListener.
    helper.addOnClickListener(R.id.premRb);
  }
}
