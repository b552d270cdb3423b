package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarFaultInputActivity_ViewBinding implements Unbinder {
    private CarFaultInputActivity target;
    private View cancelView;
    private View rightView;
    private TextWatcher textWatcher;
    private View editTextView;

    @UiThread
    public CarFaultInputActivity_ViewBinding(CarFaultInputActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131297271, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, 2131297380, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, 2131297380, "field 'tvRight'", TextView.class);
        this.rightView = view;
        view.setOnClickListener(new CarFaultInputClickListener(this, target));
        target.tvNum = Utils.findRequiredViewAsType(source, 2131297110, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, 2131296477, "field 'editText' and method 'afterTextChanged'");
        target.editText = Utils.castView(view, 2131296477, "field 'editText'", EditText.class);
        this.editTextView = view;
        this.textWatcher = new CarFaultInputTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(this.textWatcher);
        View backView = Utils.findRequiredView(source, 2131296698, "method 'onViewClicked'");
        this.cancelView = backView;
        backView.setOnClickListener(new CarFaultInputBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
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
