/*
 * Connects the annotated fields of AddCarSpecsActivity to views found under a layout root, and
 * attaches a click listener to each of the five clickable views. The constructor looks up every
 * view by id and stores it in the activity. For a clickable view it also keeps the view in a field
 * of its own. unbind reverses this: it clears the activity's view fields, detaches each stored
 * listener and drops the stored views. unbind may run only once per binding.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.ToggleButton;

public class AddCarSpecsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private AddCarSpecsActivity target;

    /**
     * Kept only so that unbind can remove the click listener; the constructor assigns each of
     * these fields next to the view it holds.
     */
    private View llBackView;
    private View llChoiceCarView;
    private View tvSaveView;
    private View tvCloseKeyboardView;
    private View llChoiceCarTypeView;

    @UiThread
    public AddCarSpecsActivity_ViewBinding(AddCarSpecsActivity target, View source) {
        this.target = target;

        // A required lookup: a missing id, or a view of another class, makes Butter Knife throw,
        // and the description string goes into that error message.
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        // A clickable view is found as a plain View first, so the same object can be cast into the
        // field and also receive the listener.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Each clickable view gets its own listener instance, built from this binding and the
        // activity.
        view.setOnClickListener(new AddCarSpecsClick(this, target));
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvChoiceCar = Utils.findRequiredViewAsType(source, R.id.tv_choice_car, "field 'tvChoiceCar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choice_car, "field 'llChoiceCar' and method 'onViewClicked'");
        target.llChoiceCar = Utils.castView(view, R.id.ll_choice_car, "field 'llChoiceCar'", LinearLayout.class);
        llChoiceCarView = view;
        view.setOnClickListener(new AddCarSpecsClickListener(this, target));
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", EditText.class);
        target.rvChoiceColorItem = Utils.findRequiredViewAsType(source, R.id.rv_choice_color_item, "field 'rvChoiceColorItem'", RecyclerView.class);
        target.toggleBtn = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'toggleBtn'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new AddCarSpecsClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_closeKeyboard, "field 'tvCloseKeyboard' and method 'onViewClicked'");
        target.tvCloseKeyboard = Utils.castView(view, R.id.tv_closeKeyboard, "field 'tvCloseKeyboard'", TextView.class);
        tvCloseKeyboardView = view;
        view.setOnClickListener(new AddCarSpecsTapListener(this, target));
        target.tv_choice_car_type = Utils.findRequiredViewAsType(source, R.id.tv_choice_car_type, "field 'tv_choice_car_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choice_car_type, "field 'll_choice_car_type' and method 'onViewClicked'");
        target.ll_choice_car_type = Utils.castView(view, R.id.ll_choice_car_type, "field 'll_choice_car_type'", LinearLayout.class);
        llChoiceCarTypeView = view;
        view.setOnClickListener(new AddCarSpecsPressListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCarSpecsActivity target = this.target;
        // A second call finds target already null and throws, so a binding can be released only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so activity code that touches them must
        // not run after unbind.
        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.tvRight = null;
        target.tvChoiceCar = null;
        target.llChoiceCar = null;
        target.tvCarNum = null;
        target.rvChoiceColorItem = null;
        target.toggleBtn = null;
        target.tvSave = null;
        target.tvCloseKeyboard = null;
        target.tv_choice_car_type = null;
        target.ll_choice_car_type = null;

        // Removing the listeners stops clicks on these views from reaching the activity after
        // release.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llChoiceCarView.setOnClickListener(null);
        llChoiceCarView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvCloseKeyboardView.setOnClickListener(null);
        tvCloseKeyboardView = null;
        llChoiceCarTypeView.setOnClickListener(null);
        llChoiceCarTypeView = null;
    }
}
