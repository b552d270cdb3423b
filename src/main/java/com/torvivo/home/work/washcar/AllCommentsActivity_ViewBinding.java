/*
 * Binds AllCommentsActivity's title and list fields and its back-icon click to views found under a
 * source view, and undoes that binding in unbind. The constructor resolves each required view and
 * fails if one is missing or has the wrong type. It keeps the back icon so that unbind can detach
 * the listener. unbind works once: it clears target, so a second call throws.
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

public class AllCommentsActivity_ViewBinding implements Unbinder {
	private AllCommentsActivity target;

	private View viewBackIcon;

	@UiThread
	public AllCommentsActivity_ViewBinding(final AllCommentsActivity target, View source) {
		this.target = target;

		View view;
		target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
		target.commentsListRv = Utils.findRequiredViewAsType(source, R.id.comments_list_rv, "field 'commentsListRv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClicks'");
		viewBackIcon = view;
		// Clicks pass through AllCommentsClickListener, which calls target.onClicks from its
		// doClick.
		view.setOnClickListener(new AllCommentsClickListener(this,target));
	}

	@Override
	@CallSuper
	public void unbind() {
		AllCommentsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvHeaderTitle = null;
		target.commentsListRv = null;

		// The listener is detached before the reference is dropped, so the view no longer holds
		// the listener that points at the activity.
		viewBackIcon.setOnClickListener(null);
		viewBackIcon = null;
	}
}
