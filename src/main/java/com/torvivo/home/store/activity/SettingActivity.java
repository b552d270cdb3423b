/*
 * Runs the settings screen. onCreate inflates the layout and binds the views, and onResume
 * rewrites the real-name label each time the screen comes back to the front. onViewClicked
 * switches on the view id to close the screen, open a sub-screen, show an about toast or sign out.
 */
package com.torvivo.home.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.login.ModifyPwdActivity;
import com.torvivo.home.login.NewLoginActivity;
import com.torvivo.home.login.UserInfoActivity;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.ToastHelper;

/**
 * Settings, opened from the "Mine" tab with request code 200. Signing out clears the stored
 * tokens, opens the login screen and answers 200, on which SelfFragment closes HomeActivity.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.tv_login_exit)
    TextView tvLoginExit;
    @BindView(R.id.tv_is_real)
    TextView tvIsReal;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // This bind has to come after setContentView, because the BindView fields are looked up in
        // the inflated layout. Until it runs they are null, and the title line below would throw.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("设置");
    }

    @Override
    protected void onResume() {
        // onResume runs every time the screen returns to the front, so the label picks up any
        // change to launchCount made while another screen was showing.
        super.onResume();
        // launchCount holds the real-name state that SelfFragment last fetched: 0 is not verified.
        tvIsReal.setText(MyApplication.launchCount == 0 ? "未实名" : "已实名");
    }

    /**
     * nav_button has no BindView field of its own. Its case shares the back branch, so both
     * controls simply finish the screen.
     */
    @OnClick({R.id.ll_back, R.id.ll_change_pwd, R.id.tv_login_exit, R.id.ll_user_info, R.id.ll_address,
            R.id.ll_about, R.id.nav_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.nav_button:
                finish();
                break;
            case R.id.ll_change_pwd:
                startActivity(new Intent(this, ModifyPwdActivity.class));
                break;
            case R.id.ll_user_info:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.ll_address:
                startActivity(new Intent(this, UserAddressActivity.class));
                break;
            case R.id.ll_about:
                // The toast shows the app name, then " V", then the version name that AppInfoUtil
                // reports.
                ToastHelper.INSTANCE.show(this, getString(R.string.app_name) + " V" + AppInfoUtil.getVersionName(this));
                break;
            case R.id.tv_login_exit:
                signOut();
                break;
        }
    }

    /**
     * The three stored strings are overwritten with empty strings, not removed. The login screen
     * is started first. setResult comes before finish, so the caller receives 200 when this screen
     * closes.
     */
    private void signOut() {
        MyApplication.appHelper.put("BDHX_TOKEN", "");
        MyApplication.appHelper.put("XUNMA_TOKEN", "");
        MyApplication.appHelper.put("ALIAS", "");
        startActivity(new Intent(this, NewLoginActivity.class));
        setResult(200);
        finish();
    }
}
