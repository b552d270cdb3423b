/*
 * Binds WantWashCarActivity's title, address and list fields and its back-icon click to views
 * under a source view, and clears them again in unbind. A required view that is absent or of the
 * wrong type makes the constructor fail. The back icon is kept so its listener can be removed.
 * unbind clears target first, so a second call throws.
 */
package com.torvivo.home.work.washcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WantWashCarActivity_ViewBinding implements Unbinder {
	private WantWashCarActivity target;

	private View viewBackIcon;

	@UiThread
	public WantWashCarActivity_ViewBinding(final WantWashCarActivity target, View source) {
		this.target = target;

		View view;
		target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
		target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClicks'");
		viewBackIcon = view;
		// The listener gets both this binding and the target activity.
		view.setOnClickListener(new WantWashCarActivityClickListener(this,target));
	}

	@Override
	@CallSuper
	public void unbind() {
		WantWashCarActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvHeaderTitle = null;
		target.addressTv = null;
		target.listView = null;

		// Detaching the listener before dropping the view reference stops the view from holding
		// the activity through it.
		viewBackIcon.setOnClickListener(null);
		viewBackIcon = null;
	}
}
