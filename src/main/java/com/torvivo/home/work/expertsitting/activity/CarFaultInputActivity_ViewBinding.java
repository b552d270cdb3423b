/*
 * ButterKnife binder for CarFaultInputActivity. The constructor finds each required view in the
 * given root and stores it in the activity's fields. It then attaches two click listeners and a
 * text watcher that pass events on to the activity's handlers. It keeps its own references to
 * every view it attached something to, so that unbind can detach them. unbind works once; a second
 * call throws.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torvivo.home.R;

public class CarFaultInputActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also uses it as the marker that the bindings are gone.
     */
    private CarFaultInputActivity target;
    private View cancelView;
    private View rightView;
    private TextWatcher textWatcher;
    private View editTextView;

    @UiThread
    public CarFaultInputActivity_ViewBinding(CarFaultInputActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong class makes the lookup throw, with the quoted
        // description in the message, so binding fails rather than leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.rightView = view;
        view.setOnClickListener(new CarFaultInputClickListener(this, target));
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The same local is reused for the edit text once the right-hand view has been saved in
        // rightView.
        view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'afterTextChanged'");
        target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", EditText.class);
        this.editTextView = view;
        this.textWatcher = new CarFaultInputTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(this.textWatcher);
        View backView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        this.cancelView = backView;
        backView.setOnClickListener(new CarFaultInputBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local before the marker is cleared, so its fields can still
        // be nulled afterwards.
        CarFaultInputActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvNum = null;
        target.editText = null;
        this.rightView.setOnClickListener(null);
        this.rightView = null;
        ((TextView) this.editTextView).removeTextChangedListener(this.textWatcher);
        this.textWatcher = null;
        this.editTextView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
