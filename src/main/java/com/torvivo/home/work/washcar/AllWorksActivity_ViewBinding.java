/*
 * Binds AllWorksActivity's list and title fields and its back-icon click to views under a source
 * view, and reverses that in unbind. A missing view or a view of the wrong type makes the
 * constructor fail. The back icon is kept so unbind can remove its listener. After the first
 * unbind, target is null and any further call throws.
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

public class AllWorksActivity_ViewBinding implements Unbinder {
	private AllWorksActivity target;

	private View viewBackIcon;

	@UiThread
	public AllWorksActivity_ViewBinding(final AllWorksActivity target, View source) {
		this.target = target;

		View view;
		target.workersListRv = Utils.findRequiredViewAsType(source, R.id.workers_list_rv, "field 'workersListRv'", RecyclerView.class);
		target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClicks'");
		viewBackIcon = view;
		// The listener instance is built with this binding and the target activity.
		view.setOnClickListener(new AllWorksActivityClickListener(this,target));
	}

	@Override
	@CallSuper
	public void unbind() {
		AllWorksActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.workersListRv = null;
		target.tvHeaderTitle = null;

		// The listener is cleared before the view reference is dropped, so the view no longer
		// keeps the activity reachable through it.
		viewBackIcon.setOnClickListener(null);
		viewBackIcon = null;
	}
}
