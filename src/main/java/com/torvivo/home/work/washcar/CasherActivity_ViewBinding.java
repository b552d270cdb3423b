/*
 * Binds CasherActivity's title field and its back-icon click to views under a source view, and
 * undoes this in unbind. The constructor fails if a required view is absent or has the wrong type,
 * and it keeps the back icon so its listener can be detached later. unbind clears target first, so
 * calling it a second time throws.
 */
package com.torvivo.home.work.washcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class CasherActivity_ViewBinding implements Unbinder {
	private CasherActivity target;

	private View viewBackIcon;

	@UiThread
	public CasherActivity_ViewBinding(final CasherActivity target, View source) {
		this.target = target;

		View view;
		target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClicks'");
		viewBackIcon = view;
		// Each click listener is built with both this binding and the target activity.
		view.setOnClickListener(new CasherActivityClickListener(this,target));
	}

	@Override
	@CallSuper
	public void unbind() {
		CasherActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvHeaderTitle = null;

		// The listener is removed before the view field is nulled, so the view keeps no reference
		// back to the activity through it.
		viewBackIcon.setOnClickListener(null);
		viewBackIcon = null;
	}
}
