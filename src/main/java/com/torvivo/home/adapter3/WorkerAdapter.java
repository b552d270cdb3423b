/*
 * Binds a worker card with avatar, name and service value, and sets level and category labels from
 * the numeric grade and category codes. Category codes outside 1 to 6 hide the category label.
 */
package com.torvivo.home.adapter3;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.store.bean.WorkerInfoBean;

import java.util.List;

public class WorkerAdapter extends BaseQuickAdapter<WorkerInfoBean,BaseViewHolder> {
  private Context context;

  public WorkerAdapter(int layoutResId, @Nullable List<WorkerInfoBean> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, WorkerInfoBean item) {
    SimpleDraweeView workerLogo = helper.getView(R.id.worker_logo);
    // Both branches hand the image path to the Fresco view, and startsWith is called on it, so the
    // image must not be null.
    if (item.getImage().startsWith("http")) {
      workerLogo.setImageURI(item.getImage());
    } else {
      workerLogo.setImageURI("" + item.getImage());
    }
    helper.setText(R.id.worker_name, item.getTechnician_name());
    // Concatenation turns the service value into text, so a number 12 becomes "12".
    helper.setText(R.id.txt_fw,""+item.getFuwu()+"");
    // Only grade codes 1, 2 and 3 write the level label.
    if (item.getGrade() == 1) {
      helper.setText(R.id.worker_level, "");
    } else if (item.getGrade() == 2) {
      helper.setText(R.id.worker_level, "");
    } else if (item.getGrade() == 3) {
      helper.setText(R.id.worker_level, "");
    }

    // Codes 1 to 6 each write the category label, and any other code, such as 0 or 7, hides the
    // view instead.
    if (item.getCate() == 1) {
      helper.setText(R.id.worker_cate, "");
    } else if (item.getCate() == 2) {
      helper.setText(R.id.worker_cate, "");
    } else if (item.getCate() == 3) {
      helper.setText(R.id.worker_cate, "");
    } else if (item.getCate() == 4) {
      helper.setText(R.id.worker_cate, "");
    } else if (item.getCate() == 5) {
      helper.setText(R.id.worker_cate, "");
    } else if (item.getCate() == 6) {
      helper.setText(R.id.worker_cate, "");
    } else {
      helper.setVisible(R.id.worker_cate, false);
    }
  }
}
