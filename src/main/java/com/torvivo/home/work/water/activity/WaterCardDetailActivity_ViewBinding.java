/*
 * Wires WaterCardDetailActivity's annotated fields to the views under a root view. Taps on the
 * back row, the buy text and the address row all go to the activity's single onViewClicked, which
 * switches on the tapped view's id. The constructor looks up each view by id and type, and keeps
 * the three clickable views so that unbind can detach their listeners. unbind nulls the target
 * first, so a repeat call throws IllegalStateException. It then clears every field and all three
 * listeners.
 */
package com.torvivo.home.work.water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WaterCardDetailActivity_ViewBinding implements Unbinder {
    private WaterCardDetailActivity target;

    private View viewBack;
    private View viewBuy;
    private View viewSelectAddress;

    @UiThread
    public WaterCardDetailActivity_ViewBinding(final WaterCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing from the layout or the view is not of the named
        // class. The quoted description appears in that failure.
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        // A clickable view is fetched once untyped, cast for its field, and reused as the
        // listener's host, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Saved because unbind needs the view after the target's fields have been nulled.
        viewBack = view;
        // The tapped view itself is passed on, so onViewClicked can tell the three sources apart
        // by id. Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.tvCardNameImg = Utils.findRequiredViewAsType(source, R.id.tv_card_name_img, "field 'tvCardNameImg'", TextView.class);
        target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
        target.tvSingleTime = Utils.findRequiredViewAsType(source, R.id.tv_single_time, "field 'tvSingleTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tv_card_intro, "field 'tvCardIntro'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        // This follows the back-row pattern. A tap here reaches the address check and the start of
        // payment in the activity.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGiven = Utils.findRequiredViewAsType(source, R.id.ll_given, "field 'llGiven'", LinearLayout.class);
        target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // A tap on this row opens the address dialog through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
        target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
        viewSelectAddress = view;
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
        // Copying the target to a local and then nulling the field makes the already-cleared check
        // work for any later call.
        WaterCardDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.tvCardNameImg = null;
        target.tvSinglePrice = null;
        target.tvSingleTime = null;
        target.tvPhone = null;
        target.tvCardAmount = null;
        target.tvSaleNum = null;
        target.tvCardName = null;
        target.tvCardIntro = null;
        target.tvTotalAmount = null;
        target.tvBuy = null;
        target.llGiven = null;
        target.rcView = null;
        target.tvAddress = null;
        target.llSelectAddress = null;

        // Removing the listeners ends the views' hold on the activity, since each anonymous
        // listener captures target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewSelectAddress.setOnClickListener(null);
        viewSelectAddress = null;
    }
}
