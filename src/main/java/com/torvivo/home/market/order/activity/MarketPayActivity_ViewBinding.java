/*
 * View binding for the pay screen. The constructor looks up each required view in source, assigns
 * the header title and both checkboxes to the activity, and attaches checked-change and click
 * listeners built from this binding and the activity. The views found are kept in fields so that
 * unbind can detach those listeners and clear the activity's view fields. unbind can succeed only
 * once.
 */
package com.torvivo.home.market.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MarketPayActivity_ViewBinding implements Unbinder {
    private MarketPayActivity target;

    private View alipayCheckView;
    private View wechatCheckView;
    private View closeView;
    private View wechatOptionView;
    private View alipayOptionView;
    private View payButtonView;

    @UiThread
    public MarketPayActivity_ViewBinding(MarketPayActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks an id, so a missing view fails at bind time.
        // Each string names the field or method that the error message reports.
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        View checkView = Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat' and method 'onViewCheckedChanged'");
        target.cbWechat = Utils.castView(checkView, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
        // Kept so that unbind can remove the checked-change listener attached next.
        wechatCheckView = checkView;
        ((CompoundButton) checkView).setOnCheckedChangeListener(new MarketPayCheckedChangeListener(this, target));

        checkView = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewCheckedChanged'");
        target.cbAlipay = Utils.castView(checkView, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
        alipayCheckView = checkView;
        ((CompoundButton) checkView).setOnCheckedChangeListener(new MarketPayCheckedChangeListener2(this, target));

        // Each of the four click targets gets its own listener object, and each view is stored for
        // later detaching.
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new MarketPayClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ll_wechat_option, "method 'onViewClicked'");
        wechatOptionView = view;
        view.setOnClickListener(new MarketPayClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.ll_alipay_option, "method 'onViewClicked'");
        alipayOptionView = view;
        view.setOnClickListener(new MarketPayClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        payButtonView = view;
        view.setOnClickListener(new MarketPayClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketPayActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the teardown, so any later call hits the check above.
        this.target = null;

        // The activity's view fields are nulled and the listeners are removed from each stored
        // view, so those views stop referencing the activity and this binding.
        target.tvHeaderTitle = null;
        target.cbWechat = null;
        target.cbAlipay = null;

        ((CompoundButton) wechatCheckView).setOnCheckedChangeListener(null);
        wechatCheckView = null;
        ((CompoundButton) alipayCheckView).setOnCheckedChangeListener(null);
        alipayCheckView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        wechatOptionView.setOnClickListener(null);
        wechatOptionView = null;
        alipayOptionView.setOnClickListener(null);
        alipayOptionView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }
}
