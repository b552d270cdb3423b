/*
 * Connects NewBottomCancelDialog's view fields and click handlers to the inflated layout, and
 * undoes that in unbind. The constructor looks up the recycler view and the confirm text view,
 * which must exist with the expected types, and attaches listener objects to the confirm and
 * cancel views. It keeps those two views so unbind can detach the listeners later.
 */
package com.torvivo.home.work.new_ordering_water.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class NewBottomCancelDialog_ViewBinding implements Unbinder {
    private NewBottomCancelDialog target;

    private View sureView;
    private View cancelView;

    @UiThread
    public NewBottomCancelDialog_ViewBinding(final NewBottomCancelDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The confirm view is both a bound field and a click target, so it is found once, cast to
        // TextView and also kept as sureView.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new SureClickListener(this,target));
        // The cancel view only takes a click handler and has no field on the dialog.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(this,target));

    }

    @CallSuper
    @Override
    public void unbind() {
        NewBottomCancelDialog target = this.target;
        // unbind may run only once. After the first call target is null, so a second call throws
        // instead of touching the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tvSure = null;

        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
