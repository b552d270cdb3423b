/*
 * Connects the order detail activity's fields to views in its inflated layout by id and attaches
 * click listeners to seven of those views. The constructor runs once, after the layout exists, and
 * assigns every field. unbind reverses this: it nulls the same fields, detaches each listener and
 * drops the binding's own view references. The activity reference doubles as the bound/unbound
 * flag, so unbind can succeed only once per constructor call.
 */
package com.torvivo.home.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;

public class WashCarOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a second call.
     */
    private WashCarOrderDetailActivity activity;
    /**
     * Clickable views are held here as well as in the activity because unbind nulls the activity
     * fields before it clears listeners, so these are the only references left at that point.
     */
    private View plView;
    private View operaView;
    private View operaView2;
    private View backView; 
    private View shareView;
    private View callView;
    private View qrcodeView;
    @UiThread
    public WashCarOrderDetailActivity_ViewBinding(WashCarOrderDetailActivity activity,View view) {
        this.activity = activity;
        activity.tvHeaderTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        activity.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        activity.cLPl = Utils.findRequiredViewAsType(view, R.id.clpl, "", ConstraintLayout.class);
        activity.touchStarBar = Utils.findRequiredViewAsType(view, R.id.star_bar, "field 'touchStarBar'", TouchStarBar.class);
        // Lookup and cast are split so the same view instance is stored in the field and, just
        // below, given its click listener.
        activity.tvPl = Utils.castView(Utils.findRequiredView(view, R.id.tv_pl, "field 'tvPl' and method 'onViewClicked'"), R.id.tv_pl, "", TextView.class);
        // Keep a binding-owned reference, since activity.tvPl is nulled in unbind before the
        // listener is removed.
        this.plView = activity.tvPl;
        plView.setOnClickListener(new PlClickListener(this,activity ));
        activity.clStore = Utils.findRequiredViewAsType(view, R.id.cl_store, "field 'clStore'", ConstraintLayout.class);
        activity.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
        activity.tvStoreName = Utils.findRequiredViewAsType(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        activity.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        activity.tvStorePhone = Utils.findRequiredViewAsType(view, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
        activity.tvCx = Utils.findRequiredViewAsType(view, R.id.tc_cx, "", TextView.class);
        activity.clErweima = Utils.findRequiredViewAsType(view, R.id.cl_erweima, "field 'clErweima'", ConstraintLayout.class);
        activity.ivEeweima = Utils.findRequiredViewAsType(view, R.id.iv_eeweima, "field 'ivEeweima'", ImageView.class);
        activity.tvCxName = Utils.findRequiredViewAsType(view, R.id.tv_cx_name, "field 'tvCxName'", TextView.class);
        activity.tvCxJg = Utils.findRequiredViewAsType(view, R.id.tv_cx_jg, "", TextView.class);
        activity.tvXck = Utils.findRequiredViewAsType(view, R.id.tv_xck, "", TextView.class);
        activity.tvYh = Utils.findRequiredViewAsType(view, R.id.tv_yh, "", TextView.class);
        activity.tvSfk = Utils.findRequiredViewAsType(view, R.id.tv_sfk, "", TextView.class);
        activity.tvDdbh = Utils.findRequiredViewAsType(view, R.id.tv_ddbh, "", TextView.class);
        activity.tvXdsj = Utils.findRequiredViewAsType(view, R.id.tv_xdsj, "", TextView.class);
        activity.tvZffs = Utils.findRequiredViewAsType(view, R.id.tv_zffs, "", TextView.class);
        activity.tvZfzt = Utils.findRequiredViewAsType(view, R.id.tv_zfzt, "", TextView.class);
        activity.clBottom = Utils.findRequiredViewAsType(view, R.id.cl_buttom, "field 'clBottom'", ConstraintLayout.class);
        activity.tvOpera = Utils.castView(Utils.findRequiredView(view, R.id.tv_opera, "field 'tvOpera' and method 'onViewClicked'"), R.id.tv_opera, "field 'tvOpera'", TextView.class);
        this.operaView = activity.tvOpera;
        operaView.setOnClickListener(new OperaClickListener(this,activity ));
        activity.tvOpera2 = Utils.castView(Utils.findRequiredView(view, R.id.tv_opera2, "field 'tvOpera2' and method 'onViewClicked'"), R.id.tv_opera2, "field 'tvOpera2'", TextView.class);
        this.operaView2 = activity.tvOpera2;
        operaView2.setOnClickListener(new Opera2ClickListener(this,activity ));

        // These four views have no activity field, only a click listener, so the binding's fields
        // are their sole references. `target` is reused for each one.
        View target = Utils.findRequiredView(view, R.id.backIv, "method 'onViewClicked'");
        this.backView = target;
        target.setOnClickListener(new BackClickListener3(this,activity ));

        // Same pattern as the back view: look up, remember, then attach the listener.
        target = Utils.findRequiredView(view, R.id.share_iv, "method 'onViewClicked'");
        this.shareView = target;
        target.setOnClickListener(new ShareClickListener(this,activity ));

        target = Utils.findRequiredView(view, R.id.te_call, "method 'onViewClicked'");
        this.callView = target;
        target.setOnClickListener(new CallClickListener(this,activity ));

        target = Utils.findRequiredView(view, R.id.iv_qrcode, "method 'onViewClicked'");
        this.qrcodeView = target;
        target.setOnClickListener(new QrcodeClickListener(this,activity ));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is cleared next, and the local is still needed to
        // null the activity's fields.
        WashCarOrderDetailActivity activity = this.activity;
        // A second unbind, or one after a failed constructor, ends here instead of touching null
        // views.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvHeaderTitle = null;
        activity.tvStatus = null;
        activity.tvTime = null;
        activity.cLPl = null;
        activity.touchStarBar = null;
        activity.tvPl = null;
        activity.clStore = null;
        activity.ivImg = null;
        activity.tvStoreName = null;
        activity.tvAddress = null;
        activity.tvStorePhone = null;
        activity.tvCx = null;
        activity.clErweima = null;
        activity.ivEeweima = null;
        activity.tvCxName = null;
        activity.tvCxJg = null;
        activity.tvXck = null;
        activity.tvYh = null;
        activity.tvSfk = null;
        activity.tvDdbh = null;
        activity.tvXdsj = null;
        activity.tvZffs = null;
        activity.tvZfzt = null;
        activity.clBottom = null;
        activity.tvOpera = null;
        activity.tvOpera2 = null;

        // Listeners are removed through the binding's own references, so the earlier nulling of
        // the activity fields does not affect this step.
        plView.setOnClickListener(null);
        plView = null;
        operaView.setOnClickListener(null);
        operaView = null;
        operaView2.setOnClickListener(null);
        operaView2 = null;

        // These four views were never stored on the activity, so this is the only place their
        // listeners are cleared.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        callView.setOnClickListener(null);
        callView = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
    }
}
