/*
 * Wires the order activity's layout to its fields and click handler. The constructor looks up each
 * view by id in the given root, casts it, and writes it into the activity's fields. For clickable
 * views it also attaches a debouncing listener that passes the clicked view to the activity's
 * single onViewClicked handler, which must therefore tell the views apart by id. Views that carry
 * a listener are also kept in this object's own fields so unbind can detach those listeners later;
 * unbind may run at most once after construction.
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

import com.torvivo.home.R;

public class BueWaterOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null and treats that null as the sign
     * that the bindings are already cleared.
     */
    private BueWaterOrderActivity target;

    /**
     * Kept only so unbind can remove the listener from this view later; the same holds for each
     * view field below.
     */
    private View viewLlBack;

    private View viewLlGive;

    private View viewLlAskFor;

    private View viewLlTimeType;

    private View viewTvAgree;

    private View viewTvCut;

    private View viewTvAdd;

    private View viewLlGiveAmount;

    private View viewLlBuyWay;

    private View viewTvBuy;

    private View viewLlAddress;

    private View viewXieyiTv;

    private View viewLlPhoneView;

    private View viewTvRegister;

    /**
     * Runs on the main thread. Every lookup is required, so a missing id stops binding with an
     * exception whose message carries the description string, and fields assigned before that
     * point stay set.
     */
    @UiThread
    public BueWaterOrderActivity_ViewBinding(final BueWaterOrderActivity target, View source) {
        this.target = target;

        View view;
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        // A clickable view is found once as a plain View and then cast into the typed field, so
        // one reference serves the field, the listener and the binding's own copy.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // The debouncing base class drops clicks that follow a handled click before the main
        // thread moves on, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivGive = Utils.findRequiredViewAsType(source, R.id.iv_give, "field 'ivGive'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_give, "field 'llGive' and method 'onViewClicked'");
        target.llGive = Utils.castView(view, R.id.ll_give, "field 'llGive'", LinearLayout.class);
        viewLlGive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAskFor = Utils.findRequiredViewAsType(source, R.id.iv_ask_for, "field 'ivAskFor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ask_for, "field 'llAskFor' and method 'onViewClicked'");
        target.llAskFor = Utils.castView(view, R.id.ll_ask_for, "field 'llAskFor'", LinearLayout.class);
        viewLlAskFor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvTimeTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_type_desc, "field 'tvTimeTypeDesc'", TextView.class);
        target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_type, "field 'llTimeType' and method 'onViewClicked'");
        target.llTimeType = Utils.castView(view, R.id.ll_time_type, "field 'llTimeType'", LinearLayout.class);
        viewLlTimeType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The agreement text is clickable itself, while its enclosing row on the next binding only
        // gets a field and no listener.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        viewTvAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cut, "field 'tvCut' and method 'onViewClicked'");
        target.tvCut = Utils.castView(view, R.id.tv_cut, "", TextView.class);
        viewTvCut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        // This id mixes camel case and underscores, unlike its neighbours; the field name still
        // uses the camel-case form.
        view = Utils.findRequiredView(source, R.id.llGive_amount, "field 'llGiveAmount' and method 'onViewClicked'");
        target.llGiveAmount = Utils.castView(view, R.id.llGive_amount, "field 'llGiveAmount'", LinearLayout.class);
        viewLlGiveAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDespo = Utils.findRequiredViewAsType(source, R.id.tv_despo, "field 'tvDespo'", TextView.class);
        target.tvBuyWay = Utils.findRequiredViewAsType(source, R.id.tv_buy_way, "field 'tvBuyWay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_buy_way, "field 'llBuyWay' and method 'onViewClicked'");
        target.llBuyWay = Utils.castView(view, R.id.ll_buy_way, "field 'llBuyWay'", LinearLayout.class);
        viewLlBuyWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        viewTvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Here the target field is named ll_address, so the activity must declare a field with
        // exactly that name for this assignment to compile.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
        target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        viewLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvWashCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_wash_card_desc, "field 'tvWashCardDesc'", TextView.class);
        target.shangpinPriceTv = Utils.findRequiredViewAsType(source, R.id.shangpin_price_tv, "field 'shangpinPriceTv'", TextView.class);
        // Stored without a cast, so the activity's field only needs a type that a plain View can
        // be assigned to.
        view = Utils.findRequiredView(source, R.id.xieyi_tv, "field 'xieyiTv' and method 'onViewClicked'");
        target.xieyiTv = view;
        viewXieyiTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These last two views get only a click listener and no field on the activity; the
        // binding's own reference is the only one kept for them.
        view = Utils.findRequiredView(source, R.id.ll_phone_view, "method 'onViewClicked'");
        viewLlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BueWaterOrderActivity target = this.target;
        // A second call fails here instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding stops referring to the activity even if a
        // later line throws.
        this.target = null;

        // Nulling the activity's view fields keeps the activity from holding on to views after the
        // layout is gone.
        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.ivGive = null;
        target.llGive = null;
        target.ivAskFor = null;
        target.llAskFor = null;
        target.tvAddress = null;
        target.tvNamePhone = null;
        target.tvTimeTypeDesc = null;
        target.tvTimeType = null;
        target.llTimeType = null;
        target.tvAgree = null;
        target.llAgree = null;
        target.tvPhone = null;
        target.llPhone = null;
        target.tvCut = null;
        target.tvNum = null;
        target.tvAdd = null;
        target.tvAmount = null;
        target.llGiveAmount = null;
        target.tvDespo = null;
        target.tvBuyWay = null;
        target.llBuyWay = null;
        target.tvTotalAmount = null;
        target.tvBuy = null;
        target.ll_address = null;
        target.tvDefault = null;
        target.ivArrow = null;
        target.tvWashCardDesc = null;
        target.shangpinPriceTv = null;
        target.xieyiTv = null;

        // Each listener is removed before its view reference is dropped; the anonymous listeners
        // capture the activity, so this stops the views from keeping it reachable.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlGive.setOnClickListener(null);
        viewLlGive = null;
        viewLlAskFor.setOnClickListener(null);
        viewLlAskFor = null;
        viewLlTimeType.setOnClickListener(null);
        viewLlTimeType = null;
        viewTvAgree.setOnClickListener(null);
        viewTvAgree = null;
        viewTvCut.setOnClickListener(null);
        viewTvCut = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewLlGiveAmount.setOnClickListener(null);
        viewLlGiveAmount = null;
        viewLlBuyWay.setOnClickListener(null);
        viewLlBuyWay = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
        viewXieyiTv.setOnClickListener(null);
        viewXieyiTv = null;
        viewLlPhoneView.setOnClickListener(null);
        viewLlPhoneView = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
    }
}
