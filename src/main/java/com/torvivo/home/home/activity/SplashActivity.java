/*
 * Launch screen that loads a boot-page picture, asks for privacy consent when it has not been
 * given, shows a skip button with a countdown and forwards deep-link data. onCreate stops early
 * when the activity is only brought to front; otherwise it sets up the window, then calls
 * loadBootPage, checkPrivacyPolicy and the JMLink routing in that order. jumpToNext, reached from
 * the skip button, opens IntroActivity on first launch or hands off to LoginChecker.
 */
package com.torvivo.home.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.ReplayCallback;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.home.dialog.YszcDialog;
import com.torvivo.home.login.SplashAdObserver;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.user.login.util.LoginChecker;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.tv_jump)
    TextView tvJump;
    /**
     * Created by startCountDown and cancelled in onDestroy; null while the consent dialog path has
     * not started it.
     */
    CountDownTimer countDownTimer;

    final void startCountDown() {
        tvJump.setVisibility(View.VISIBLE);
        // 6000 ms in total with a tick every 1000 ms, so JumpCountDownTimer gets six one-second
        // ticks.
        countDownTimer = new JumpCountDownTimer(this, 6000, 1000);
        countDownTimer.start();
    }

    /**
     * 检查隐私协议
     */
    private void checkPrivacyPolicy() {
        showPrivacyOrStart();
    }

    final void jumpToNext() {
        // An empty or null intro flag means first run; the flag is set to "Y" before leaving so
        // the next launch skips the intro, and finish takes the splash off the back stack.
        if (TextUtils.isEmpty(UserSession.getIntroFlag())) {
            UserSession.setIntroFlag("Y");
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        } else {
            // 跳过时检查登陆状态
            LoginChecker.check(this, null);
        }
    }

    void showPrivacyOrStart() {
        // On this path the countdown is not started here; only the listener given to the dialog
        // receives the user's choice.
        if (!UserSession.isPrivacyAgreed()) {
            YszcDialog dialog = new YszcDialog(SplashActivity.this);
            dialog.setListener(new PrivacyAgreeListener(this));
            dialog.show();
        } else {
            startCountDown();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system sets this flag when an existing task is brought forward, so finishing here
        // avoids a second splash on top of the running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        loadBootPage();

        checkPrivacyPolicy();

        // Intent data means the app was opened through a link, which is routed at once; without
        // it, replay is asked with DeepLinkReplayCallback.
        Uri uri = getIntent().getData();

        if (uri != null) {
            JMLinkAPI.getInstance().router(uri);
        } else {
            JMLinkAPI.getInstance().replay(new DeepLinkReplayCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so the timer cannot tick against a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        getWindow().setBackgroundDrawableResource(R.color.white);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        jumpToNext();
    }

    /**
     * Static, holding the activity only through a WeakReference, so a pending callback does not
     * keep a destroyed activity in memory.
     */
    static class DeepLinkReplayCallback implements ReplayCallback {
        Context appContext;
        WeakReference<Activity> activityRef;

        DeepLinkReplayCallback(Activity activity) {
            appContext = activity.getApplicationContext();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed() {

        }
    }

    /** The boot-page picture; tapping it opens its link (login/SplashAdObserver). */
    public SimpleDraweeView ivSplash;

    private void loadBootPage() {
        // ivSplash is assigned before the request starts, so it is already set when the result
        // reaches SplashAdObserver; applySchedulers chooses the threads for the request and its
        // callback.
        ivSplash = findViewById(R.id.iv_splash);
        ApiService.getInstance().getBootPage().compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SplashAdObserver(this));
    }

}
