/*
 * Connects UserInfoActivity's annotated fields to the views in the bound layout, looking each one
 * up by id and failing if it is absent or of the wrong type. Each of the seven clickable views
 * gets a listener object built from this binding and the target, and the description strings name
 * onViewClicked as the handler. Those views are also kept in fields so unbind can detach their
 * listeners. unbind clears every field it set and can run only once.
 */
package com.torvivo.home.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which is what stops a second unbind.
     */
    private UserInfoActivity target;

    /**
     * The clickable views, held so unbind can remove their listeners after the activity's fields
     * have been cleared.
     */
    private View viewBack;
    private View viewLogo;
    private View viewGender;
    private View viewBirthday;
    private View viewAddress;
    private View viewModify;
    private View viewClear;

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.ll_logo, "field 'llLogo' and method 'onViewClicked'");
        target.llLogo = Utils.castView(view, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
        viewLogo = view;
        view.setOnClickListener(new LogoClickListener(this, target));
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked'");
        target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        viewGender = view;
        view.setOnClickListener(new GenderClickListener(this, target));
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        viewBirthday = view;
        view.setOnClickListener(new BirthdayClickListener(this, target));
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        viewAddress = view;
        view.setOnClickListener(new AddressClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        viewModify = view;
        view.setOnClickListener(new ModifyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new ClearClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reButton = null;
        target.llBack = null;
        target.tvHeaderTitle = null;
        target.ivStoreLogo = null;
        target.llLogo = null;
        target.etUserName = null;
        target.llUserName = null;
        target.tvGender = null;
        target.llGender = null;
        target.tvBirthday = null;
        target.llBirthday = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.tvModify = null;
        target.ivClear = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLogo.setOnClickListener(null);
        viewLogo = null;
        viewGender.setOnClickListener(null);
        viewGender = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewModify.setOnClickListener(null);
        viewModify = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
