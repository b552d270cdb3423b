/*
 * Binds OrderDetailActivity's views from a source view into its fields and wires two click
 * targets. unbind clears all of them again. The constructor looks up each id as required, so a
 * missing view or one of the wrong type throws an exception naming the field. The back container
 * and the call icon both forward debounced clicks to onViewClicked with the clicked view, so the
 * activity tells them apart by the view's id. unbind can succeed only once per binding.
 */
package com.torvivo.home.work.buywater.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings have already been cleared.
     */
    private OrderDetailActivity target;

    /**
     * The two clickable views are kept as plain View references so unbind can still detach their
     * listeners after the activity's fields have been nulled.
     */
    private View llBackView;
    private View ivCallView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        target.reButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'reButton'", ImageView.class);
        // The lookup and the cast are done in two steps. The raw view is needed to attach the
        // listener and to store in llBackView, while the field gets the typed LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores further clicks that arrive before the previous one has
        // been handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        // tvStatus is looked up without a type, so it is assigned as a plain View whatever widget
        // the layout uses.
        target.tvStatus = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        // The local view variable is reused for the call icon. Its listener and stored reference
        // follow the same pattern as the back container.
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
        target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
        ivCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvGiveFee = Utils.findRequiredViewAsType(source, R.id.tv_give_fee, "field 'tvGiveFee'", TextView.class);
        target.tvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'tvYajin'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.peisongTitleTv = Utils.findRequiredViewAsType(source, R.id.peisong_title_tv, "field 'peisongTitleTv'", TextView.class);
        target.addressTitleTv = Utils.findRequiredViewAsType(source, R.id.address_title_tv, "field 'addressTitleTv'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind call fails here instead of touching an activity that may already be
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that state is recorded even if a later step
        // fails.
        this.target = null;

        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.tvStatus = null;
        target.ivHead = null;
        target.tvStoreName = null;
        target.ivCall = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.tvPerson = null;
        target.tvOrderNum = null;
        target.tvOrderTime = null;
        target.tvAmount = null;
        target.tvGiveFee = null;
        target.tvYajin = null;
        target.tvPayType = null;
        target.peisongTitleTv = null;
        target.addressTitleTv = null;
        target.tvNum = null;

        // Listeners are removed through the stored views because the activity's own fields are
        // already null at this point.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivCallView.setOnClickListener(null);
        ivCallView = null;
    }
}
