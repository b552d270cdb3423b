/*
 * Binds the views of the wash-car order details screen to fields of its activity, and sends clicks
 * on nine views to the activity's single onViewClicked handler, following the ButterKnife Unbinder
 * contract. The constructor finds every view by resource id under the given source view, and keeps
 * each clickable view in a field of its own so that its listener can be removed later. Call unbind
 * at most once, after the constructor has run. It clears the activity's view fields, removes every
 * click listener and drops the activity reference. A second call throws.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class WashCarOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. It is set to null by unbind, and unbind uses that
     * null to detect a second call.
     */
    private WashCarOrderDetailsActivity target;
    /**
     * The fields from here to clickTargetView hold each view that got a click listener, so that
     * unbind can detach exactly those listeners. These views are kept apart from the activity's
     * own fields.
     */
    private View llBackView;
    private View llTimeLayoutFlagView;
    private View llOrderLayoutFlagView;
    private View tvOrderNoCopyView;
    private View llCarLayoutView;
    private View tvPhoneView;
    private View llCommentLayoutView;
    private View ivNaviView;
    /**
     * The tv_click view has no field on the activity, so this is the only reference the binding
     * keeps to it.
     */
    private View clickTargetView;

    /**
     * Runs on the UI thread. Every required lookup throws an IllegalStateException if the id is
     * absent from source or the view has the wrong type. The message string passed with each
     * lookup names the field and method involved, so a failed binding reports which one broke.
     */
    @UiThread
    public WashCarOrderDetailsActivity_ViewBinding(WashCarOrderDetailsActivity target, View source) {
        this.target = target;

        target.reButton = Utils.findRequiredViewAsType(source, R.id.reButton, "field 'reButton'", ImageView.class);
        // A clickable view is first found as a plain View and then cast. The same reference can
        // then be stored untyped in llBackView for listener removal and stored typed in the
        // activity's field.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. A second tap on any of these views, made right after a first one, is dropped
        // until the first click's posted reset runs. Every listener passes the clicked view
        // itself, so onViewClicked must tell the sources apart by view id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        // Views that take no clicks are looked up and cast in one step. Only the activity keeps a
        // reference to them.
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
        // The MapView is only bound here. Nothing in this class forwards lifecycle calls to it.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", SimpleDraweeView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ivTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_time_arrow, "field 'ivTimeArrow'", ImageView.class);
        // The time, order and car rows are bound the same way as the back button. Each row sends
        // its clicks to the same onViewClicked handler as the other clickable views.
        view = Utils.findRequiredView(source, R.id.ll_timeLayoutFlag, "field 'llTimeLayoutFlag' and method 'onViewClicked'");
        target.llTimeLayoutFlag = Utils.castView(view, R.id.ll_timeLayoutFlag, "field 'llTimeLayoutFlag'", LinearLayout.class);
        llTimeLayoutFlagView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_timeLayout, "field 'llTimeLayout'", LinearLayout.class);
        target.ivOrderArrow = Utils.findRequiredViewAsType(source, R.id.iv_order_arrow, "field 'ivOrderArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_orderLayoutFlag, "field 'llOrderLayoutFlag' and method 'onViewClicked'");
        target.llOrderLayoutFlag = Utils.castView(view, R.id.ll_orderLayoutFlag, "field 'llOrderLayoutFlag'", LinearLayout.class);
        llOrderLayoutFlagView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        // The copy control for the order number is a TextView, not a layout. It still goes through
        // the same find, cast and listener sequence.
        view = Utils.findRequiredView(source, R.id.tv_orderNoCopy, "field 'tvOrderNoCopy' and method 'onViewClicked'");
        target.tvOrderNoCopy = Utils.castView(view, R.id.tv_orderNoCopy, "field 'tvOrderNoCopy'", TextView.class);
        tvOrderNoCopyView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'tvOrderSendTime'", TextView.class);
        target.tvOrderReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiver_time, "field 'tvOrderReceiverTime'", TextView.class);
        target.tvOrderPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_payAmount, "field 'tvOrderPayAmount'", TextView.class);
        target.llOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_orderLayout, "field 'llOrderLayout'", LinearLayout.class);
        target.ivCarArrow = Utils.findRequiredViewAsType(source, R.id.iv_car_arrow, "field 'ivCarArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_carLayout, "field 'llCarLayout' and method 'onViewClicked'");
        target.llCarLayout = Utils.castView(view, R.id.ll_carLayout, "field 'llCarLayout'", LinearLayout.class);
        llCarLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", NestedScrollView.class);
        target.rvWorkerItem = Utils.findRequiredViewAsType(source, R.id.rv_worker_item, "field 'rvWorkerItem'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment_layout, "field 'llCommentLayout' and method 'onViewClicked'");
        target.llCommentLayout = Utils.castView(view, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
        llCommentLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.tvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tvDistanceTime'", TextView.class);
        // The field llLeftTime is bound to the id tv_left_time and typed as TextView. Its field
        // name and id do not match, so look it up by id when editing the layout.
        target.llLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'llLeftTime'", TextView.class);
        target.llCountTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_count_time_layout, "field 'llCountTimeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivNavi, "field 'ivNavi' and method 'onViewClicked'");
        target.ivNavi = Utils.castView(view, R.id.ivNavi, "field 'ivNavi'", ImageView.class);
        ivNaviView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        // The field llMainWorkerInfo comes from the id llinfo, which is another place where the
        // field name and layout id differ.
        target.llMainWorkerInfo = Utils.findRequiredViewAsType(source, R.id.llinfo, "field 'llMainWorkerInfo'", LinearLayout.class);
        target.llAppr = Utils.findRequiredViewAsType(source, R.id.ll_appr, "field 'llAppr'", LinearLayout.class);
        target.ll_no_appr = Utils.findRequiredViewAsType(source, R.id.ll_no_appr, "field 'll_no_appr'", LinearLayout.class);
        // This view is bound only for its click. It has no cast and no activity field, and its
        // error message names only the method.
        view = Utils.findRequiredView(source, R.id.tv_click, "method 'onViewClicked'");
        clickTargetView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first. The binding is then marked as cleared
        // before any field is touched, while the activity's fields can still be reset through the
        // local reference.
        WashCarOrderDetailsActivity target = this.target;
        // A repeated unbind fails here, before any view or listener field is touched again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds its views. Any activity code that
        // reads these fields after unbind will see null.
        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.tvOrderTitle = null;
        target.tvTimeDesc = null;
        target.mapView = null;
        target.collapsingLayout = null;
        target.appBar = null;
        target.tvUserName = null;
        target.ivCarImg = null;
        target.tvCarName = null;
        target.tvDistance = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.ivTimeArrow = null;
        target.llTimeLayoutFlag = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.llTimeLayout = null;
        target.ivOrderArrow = null;
        target.llOrderLayoutFlag = null;
        target.tvOrderState = null;
        target.tvOrderNo = null;
        target.tvOrderNoCopy = null;
        target.tvOrderSendTime = null;
        target.tvOrderReceiverTime = null;
        target.tvOrderPayAmount = null;
        target.llOrderLayout = null;
        target.ivCarArrow = null;
        target.llCarLayout = null;
        target.nestScrollView = null;
        target.rvWorkerItem = null;
        target.tvPhone = null;
        target.llCommentLayout = null;
        target.tvDistanceTime = null;
        target.llLeftTime = null;
        target.llCountTimeLayout = null;
        target.ivNavi = null;
        target.llMainWorkerInfo = null;
        target.llAppr = null;
        target.ll_no_appr = null;

        // Each anonymous listener captures the activity through the constructor parameter.
        // Removing the listeners stops the views from keeping the activity reachable. Nulling the
        // local fields then lets this binding release the views as well.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llTimeLayoutFlagView.setOnClickListener(null);
        llTimeLayoutFlagView = null;
        llOrderLayoutFlagView.setOnClickListener(null);
        llOrderLayoutFlagView = null;
        tvOrderNoCopyView.setOnClickListener(null);
        tvOrderNoCopyView = null;
        llCarLayoutView.setOnClickListener(null);
        llCarLayoutView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        llCommentLayoutView.setOnClickListener(null);
        llCommentLayoutView = null;
        ivNaviView.setOnClickListener(null);
        ivNaviView = null;
        // The tv_click listener is removed last. Like the other listener fields, it would throw a
        // NullPointerException here if unbind ever ran after the constructor had failed partway
        // through.
        clickTargetView.setOnClickListener(null);
        clickTargetView = null;
    }
}
