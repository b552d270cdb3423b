/*
 * ButterKnife-style binder for NewWashCarDetailActivity. The constructor looks up nine required
 * views in the source layout, writes them into the activity's fields, and gives three clickable
 * layouts their own debounced listener classes. unbind reverses all of this, clearing each field
 * and detaching each listener. It may run only once per binding.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class NewWashCarDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark this binding as used up.
     */
    private NewWashCarDetailActivity target;

    /**
     * These hold the back, call and navigation layouts so unbind can detach their listeners later.
     */
    private View view2131296698;
    private View view2131297093;
    private View view2131297108;

    @UiThread
    public NewWashCarDetailActivity_ViewBinding(final NewWashCarDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted field name goes into the error message.
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivCarPic = Utils.findRequiredViewAsType(source, R.id.iv_car_pic, "field 'ivCarPic'", SimpleDraweeView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNaviInfo = Utils.findRequiredViewAsType(source, R.id.tv_navi_info, "field 'tvNaviInfo'", TextView.class);
        // The clickable layouts are not written into activity fields; only this binding keeps a
        // reference to them, for use by unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131296698 = view;
        view.setOnClickListener(new NewWashCarDetailBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'onViewClicked'");
        view2131297093 = view;
        view.setOnClickListener(new NewWashCarDetailCallPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_navi, "method 'onViewClicked'");
        view2131297108 = view;
        view.setOnClickListener(new NewWashCarDetailNaviClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewWashCarDetailActivity target = this.target;
        // A second unbind fails fast here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.tvOrderNum = null;
        target.tvStatus = null;
        target.ivCarPic = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvNaviInfo = null;

        // Removing the listeners means these views no longer reference listener objects that were
        // built with this binding and the activity.
        view2131296698.setOnClickListener(null);
        view2131296698 = null;
        view2131297093.setOnClickListener(null);
        view2131297093 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
    }
}
