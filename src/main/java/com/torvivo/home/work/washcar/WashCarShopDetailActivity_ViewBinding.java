/*
 * Binds WashCarShopDetailActivity's title and two list fields and wires four clickable views, then
 * undoes it all in unbind. Each clickable view gets its own listener instance and is kept in a
 * field so unbind can detach it. A missing or wrongly typed view makes the constructor fail.
 * unbind clears target on the first call, so a second call throws.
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

public class WashCarShopDetailActivity_ViewBinding implements Unbinder {
	private WashCarShopDetailActivity target;

	private View viewBackIcon;
	private View viewAllCommentsBtn;
	private View viewAllWorkersBtn;
	private View viewBookBtn;

	@UiThread
	public WashCarShopDetailActivity_ViewBinding(final WashCarShopDetailActivity target, View source) {
		this.target = target;

		View view;
		target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
		target.workersListRv = Utils.findRequiredViewAsType(source, R.id.workers_list_rv, "field 'workersListRv'", RecyclerView.class);
		target.commentsListRv = Utils.findRequiredViewAsType(source, R.id.comments_list_rv, "field 'commentsListRv'", RecyclerView.class);
		// The description string is used only in the error message when the view is absent.
		view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClicks'");
		viewBackIcon = view;
		// Each of the four listener classes is built with this binding and the target activity.
		view.setOnClickListener(new ShopDetailFirstClickListener(this,target));
		view = Utils.findRequiredView(source, R.id.all_comments_btn, "method 'onClicks'");
		viewAllCommentsBtn = view;
		view.setOnClickListener(new ShopDetailSecondClickListener(this,target));
		view = Utils.findRequiredView(source, R.id.all_workers_btn, "method 'onClicks'");
		viewAllWorkersBtn = view;
		view.setOnClickListener(new ShopDetailThirdClickListener(this,target));
		view = Utils.findRequiredView(source, R.id.book_btn, "method 'onClicks'");
		viewBookBtn = view;
		view.setOnClickListener(new ShopDetailFourthClickListener(this,target));
	}

	@Override
	@CallSuper
	public void unbind() {
		WashCarShopDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before anything else makes any later call hit the null check above.
		this.target = null;

		target.tvHeaderTitle = null;
		target.workersListRv = null;
		target.commentsListRv = null;

		// Listeners are removed from all four kept views before their references are dropped, so
		// none of those views keeps a listener that holds the activity.
		viewBackIcon.setOnClickListener(null);
		viewBackIcon = null;
		viewAllCommentsBtn.setOnClickListener(null);
		viewAllCommentsBtn = null;
		viewAllWorkersBtn.setOnClickListener(null);
		viewAllWorkersBtn = null;
		viewBookBtn.setOnClickListener(null);
		viewBookBtn = null;
	}
}
