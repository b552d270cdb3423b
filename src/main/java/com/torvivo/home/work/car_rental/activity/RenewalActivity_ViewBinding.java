/*
 * Connects RenewalActivity's annotated fields and click handlers to its layout. The constructor
 * looks up every required view by id, assigns it to the activity's matching field, and gives each
 * of the seven buttons its own listener object built from this binding and the target. unbind
 * reverses this: it clears the activity's fields, removes the button listeners, and allows only
 * one call.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class RenewalActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind. Setting it to null is what marks the binding as cleared.
     */
    private RenewalActivity target;


    /**
     * The buttons are kept here, not on the activity, so unbind can detach their listeners later.
     */
    private View btnBack;



    private View btnAgreement;



    private View btnCheckCar;



    private View btnRentTime;



    private View btnChooseStore;



    private View btnCoupon;



    private View btnSubmit;


    @UiThread

    public RenewalActivity_ViewBinding(RenewalActivity target, View source) {
        this.target = target;

        // View fields are assigned straight into the activity, which is why they are
        // package-visible there.
        target.cLRoot = Utils.findRequiredViewAsType(source, R.id.cLRoot, "field 'cLRoot'", ConstraintLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tvBsx, "field 'tvBsx'", TextView.class);
        target.tvZws = Utils.findRequiredViewAsType(source, R.id.tvZws, "field 'tvZws'", TextView.class);
        target.tvXh = Utils.findRequiredViewAsType(source, R.id.tvXh, "field 'tvXh'", TextView.class);
        target.tvQcYear = Utils.findRequiredViewAsType(source, R.id.tvQcYear, "field 'tvQcYear'", TextView.class);
        target.tvHcYear = Utils.findRequiredViewAsType(source, R.id.tvHcYear, "field 'tvHcYear'", TextView.class);
        target.tcQcMonth = Utils.findRequiredViewAsType(source, R.id.tcQcMonth, "field 'tcQcMonth'", TextView.class);
        target.tvHcMonth = Utils.findRequiredViewAsType(source, R.id.tvHcMonth, "field 'tvHcMonth'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
        target.tvQcHour = Utils.findRequiredViewAsType(source, R.id.tvQcHour, "field 'tvQcHour'", TextView.class);
        target.tvHcHour = Utils.findRequiredViewAsType(source, R.id.tvHcHour, "field 'tvHcHour'", TextView.class);
        target.tvHcdd = Utils.findRequiredViewAsType(source, R.id.tvHcdd, "field 'tvHcdd'", TextView.class);
        target.tvZj = Utils.findRequiredViewAsType(source, R.id.tvZj, "field 'tvZj'", TextView.class);
        target.tvCsfy = Utils.findRequiredViewAsType(source, R.id.tvCsfy, "field 'tvCsfy'", TextView.class);
        target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tvYhq, "field 'tvYhq'", TextView.class);
        target.tvHj = Utils.findRequiredViewAsType(source, R.id.tvHj, "field 'tvHj'", TextView.class);
        // Each button is looked up without a type cast because it only needs a click listener. The
        // listener gets both this binding and the target.
        btnBack = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        btnBack.setOnClickListener(new BackClickListener7(this, target));
        btnAgreement = Utils.findRequiredView(source, R.id.btnAgreement, "method 'onViewClicked'");
        btnAgreement.setOnClickListener(new AgreementClickListener(this, target));
        btnCheckCar = Utils.findRequiredView(source, R.id.btnCheckCar, "method 'onViewClicked'");
        btnCheckCar.setOnClickListener(new CheckCarClickListener(this, target));
        btnRentTime = Utils.findRequiredView(source, R.id.btnRentTime, "method 'onViewClicked'");
        btnRentTime.setOnClickListener(new TimePickerClickListener(this, target));
        btnChooseStore = Utils.findRequiredView(source, R.id.btnChooseStore, "method 'onViewClicked'");
        btnChooseStore.setOnClickListener(new StoreClickListener3(this, target));
        btnCoupon = Utils.findRequiredView(source, R.id.btnCoupon, "method 'onViewClicked'");
        btnCoupon.setOnClickListener(new CouponClickListener(this, target));
        btnSubmit = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
        btnSubmit.setOnClickListener(new PayClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the other work, so even a failure later in this method leaves
        // the binding marked as cleared.
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.cLRoot = null;
        target.tvHeaderTitle = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvBsx = null;
        target.tvZws = null;
        target.tvXh = null;
        target.tvQcYear = null;
        target.tvHcYear = null;
        target.tcQcMonth = null;
        target.tvHcMonth = null;
        target.tvDays = null;
        target.tvQcHour = null;
        target.tvHcHour = null;
        target.tvHcdd = null;
        target.tvZj = null;
        target.tvCsfy = null;
        target.tvYhq = null;
        target.tvHj = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the binding or the activity.
        btnBack.setOnClickListener(null);
        btnBack = null;
        btnAgreement.setOnClickListener(null);
        btnAgreement = null;
        btnCheckCar.setOnClickListener(null);
        btnCheckCar = null;
        btnRentTime.setOnClickListener(null);
        btnRentTime = null;
        btnChooseStore.setOnClickListener(null);
        btnChooseStore = null;
        btnCoupon.setOnClickListener(null);
        btnCoupon = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
