/*
 * Binds WashOrderActivity's two layout fields and wires the back icon and the cancel-order button,
 * then undoes this in unbind. A required view that is absent or of the wrong type makes the
 * constructor fail. Both clickable views are kept so their listeners can be detached. unbind
 * clears target first, so a second call throws.
 */
package com.torvivo.home.work.washcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WashOrderActivity_ViewBinding implements Unbinder {
	private WashOrderActivity target;

	private View viewBackIcon;
	private View viewCancelOrderBtn;

	@UiThread
	public WashOrderActivity_ViewBinding(final WashOrderActivity target, View source) {
		this.target = target;

		View view;
		// The layouts must have the types named here; a mismatch fails binding instead of leaving
		// a wrong view in the field.
		target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", RelativeLayout.class);
		target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", ConstraintLayout.class);
		view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClicks'");
		viewBackIcon = view;
		// Each button gets its own listener class, built with this binding and the target.
		view.setOnClickListener(new WashOrderFirstClickListener(this,target));
		view = Utils.findRequiredView(source, R.id.cancel_order_btn, "method 'onClicks'");
		viewCancelOrderBtn = view;
		view.setOnClickListener(new WashOrderSecondClickListener(this,target));
	}

	@Override
	@CallSuper
	public void unbind() {
		WashOrderActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layout1 = null;
		target.layout2 = null;

		// Both listeners are cleared before the view fields are nulled, so neither view keeps a
		// listener that holds the activity.
		viewBackIcon.setOnClickListener(null);
		viewBackIcon = null;
		viewCancelOrderBtn.setOnClickListener(null);
		viewCancelOrderBtn = null;
	}
}
