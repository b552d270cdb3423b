/*
 * Serves as the base for the app's activities: each one adds itself to ActivityStack in onCreate
 * and removes itself in onDestroy, gets a translucent status bar in light mode, and exposes itself
 * through the context, mContext and activity fields. Every finish and every startActivity or
 * startActivityForResult call adds a slide transition, so subclasses get the same page animation
 * with no extra code. A touch that reaches the activity unhandled hides the soft keyboard when a
 * view has focus. The class also implements INaviInfoCallback with empty methods and null custom
 * views, so a subclass can be passed as that callback and override only the events it needs.
 */
package com.torvivo.home.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.noober.background.BackgroundLibrary;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.torvivo.home.R;
import com.torvivo.home.work.expertsitting.util.ActivityStack;

public class BaseActivity extends AppCompatActivity implements INaviInfoCallback {

    public Context context;
    /** The activity itself, under the names some subclasses use. */
    public Context mContext;
    public Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so it comes ahead of any layout a subclass inflates.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ActivityStack.getInstance().addActivity(this);
        // All three fields point at this same activity. They are assigned only at the end of
        // onCreate, so they are null if read earlier, for example from an override called during
        // super.onCreate.
        this.context = this.mContext = this.activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The getInstance result is not used; removal goes through the static removeActivity.
        ActivityStack.getInstance();
        ActivityStack.removeActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to follow finish to apply to this transition: the closing
        // page uses the platform slide_out_right animation and the page shown again uses
        // R.anim.stay.
        this.overridePendingTransition(R.anim.stay, android.R.anim.slide_out_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Opening uses the reverse pair, slide_in_right for the new page and R.anim.stay for this
        // one. All three start methods apply it, including the overload that takes a Bundle.
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }

    @Override
    @RequiresApi(
        api = VERSION_CODES.JELLY_BEAN
    )
    @SuppressLint({"RestrictedApi"})
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }

    public void hideSoftInput(View view) {
        // view must be non-null, since its window token is read; flag 0 puts no conditions on
        // hiding the keyboard.
        @SuppressLint("ServiceCast") InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, the touch is consumed by hiding the keyboard and super is
        // skipped. The return value is whether the keyboard was actually hidden, so false can come
        // back even with focus present.
        if (getCurrentFocus() != null) {
            @SuppressLint("ServiceCast") InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * The navigation callbacks below do nothing by default, so a subclass overrides only the
     * events it uses.
     */
    @Override
    public void onExitPage(int type) {}

    @Override
    public void onStrategyChanged(int strategy) {}

    /**
     * Each custom navigation view getter returns null, so no custom view is supplied.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onArriveDestination(boolean isEmulatorNavi) {}

    @Override
    public void onArrivedWayPoint(int index) {}

    @Override
    public void onMapTypeChanged(int mapType) {}

    @Override
    public void onNaviDirectionChanged(int direction) {}

    @Override
    public void onDayAndNightModeChanged(int mode) {}

    @Override
    public void onBroadcastModeChanged(int mode) {}

    @Override
    public void onScaleAutoChanged(boolean auto) {}

    @Override
    public void onGetNavigationText(String text) {}

    @Override
    public void onLocationChange(AMapNaviLocation location) {}

    @Override
    public void onReCalculateRoute(int type) {}

    @Override
    public void onInitNaviFailure() {}

    @Override
    public void onStartNavi(int type) {}

    @Override
    public void onCalculateRouteFailure(int errorCode) {}

    @Override
    public void onCalculateRouteSuccess(int[] ints) {}

    @Override
    public void onStopSpeaking() {}

    @Override
    public View getCustomMiddleView() {
        return null;
    }
}
