/*
 * Connects the Yatong submit screen's views to the activity and removes those connections later.
 * The constructor looks up each view by id inside the source view and casts it into the activity's
 * field. Each clickable view is kept in this binding and given a listener that forwards taps to
 * the activity's onViewClicked. unbind must run once after construction: it clears the activity
 * fields, detaches the listeners and drops the stored views, and a second call throws.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class YatongSubmitActivity_ViewBinding implements Unbinder {
  private YatongSubmitActivity target;

  /**
   * These six views are held here so unbind can detach their listeners after the activity fields
   * are nulled. The wechat and ali_pay views have no activity field, so these are their only
   * references.
   */
  private View viewLlBack;

  private View viewTvDelete;

  private View viewTvAll;

  private View viewTvBt;

  private View viewWechat;

  private View viewAliPay;

  @UiThread
  public YatongSubmitActivity_ViewBinding(final YatongSubmitActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the member in
    // that error.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.iv_header_right, "field 'reButton'", ImageView.class);
    // The same lookup serves two purposes: the llBack field and the click target.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new YatongSubmitClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.dtNum = Utils.findRequiredViewAsType(source, R.id.dt_num, "field 'dtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new YatongDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new YatongTvAllClickListener(this, target));
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bt, "field 'tvBt' and method 'onViewClicked'");
    target.tvBt = Utils.castView(view, R.id.tv_bt, "field 'tvBt'", TextView.class);
    viewTvBt = view;
    view.setOnClickListener(new YatongTvBtClickListener(this, target));
    // The check marks are stored as plain View with no cast, so any view type fits these ids.
    target.wechatCheckV = Utils.findRequiredView(source, R.id.wechat_check_v, "field 'wechatCheckV'");
    target.aliPayCheckV = Utils.findRequiredView(source, R.id.alipay_check_v, "field 'aliPayCheckV'");
    // These two pay options get only a listener and no activity field. The activity still sees
    // them through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.wechat_pay, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new YatongWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onViewClicked'");
    viewAliPay = view;
    view.setOnClickListener(new YatongAliPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YatongSubmitActivity target = this.target;
    // Reading target into a local and nulling the field before any cleanup makes a second unbind
    // fail immediately instead of clearing things twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.dtNum = null;
    target.tvDelete = null;
    target.tvAll = null;
    target.tvAllMoney = null;
    target.tvBt = null;
    target.wechatCheckV = null;
    target.aliPayCheckV = null;

    // Removing the listeners lets go of the listener objects, which each hold the activity. After
    // this, the views no longer reach it.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvBt.setOnClickListener(null);
    viewTvBt = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
  }
}
