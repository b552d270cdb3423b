/*
 * Screen where the user types or scans an exchange code and submits it. Every click is routed to
 * onViewClicked: back finishes, and the scan icon asks for camera and storage permissions and
 * opens PresentScanActivity once they are granted. The submit button copies the field text into
 * changeId before submitChangeId sends it with the stored token. The request goes through the
 * shared Rx scheduler transformer, and ChangeIdObserver handles the reply and closes the loading
 * dialog opened here.
 */
package com.torvivo.home.self.changeid;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.self.PresentScanActivity;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;

public class ChangeIdActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_change_id)
    EditText etChangeId;
    @BindView(R.id.bt_change)
    TextView btChange;
    private Context context = this;
    private String changeId;
    private int requestCode = 1000;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_exchange_id);
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind, because etChangeId stays null until the binding fills
        // it.
        etChangeId.addTextChangedListener(new ChangeIdTextWatcher(this));
    }

    private void requestScanPermission() {
        AndPermission.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> {
                    executor.execute();
                })
                .onGranted(data -> {
                    // 扫码
                    Intent intentScan = new Intent(context, PresentScanActivity.class);
                    startActivity(intentScan);
                })
                .onDenied(data -> {
                    // 拒绝
                    if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.CAMERA)) {
                        ToastHelper.INSTANCE.show(context, "请同意访问权限");
                    }
                })
                .start();
    }

    @OnClick({R.id.ll_back, R.id.iv_scan, R.id.bt_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_scan:
                // 申请扫码权限
                requestScanPermission();
                break;
            case R.id.bt_change:
                // changeId is read at click time, so the request carries the text present when the
                // button was pressed, including an empty field.
                changeId = etChangeId.getText().toString();
                submitChangeId();
                break;
            default:
                break;
        }
    }

    private void submitChangeId() {
        // A missing token falls back to an empty string instead of stopping the request.
        String token = MyApplication.appHelper.getString("BDHX_TOKEN", "");
        // The dialog stays up until ChangeIdObserver dismisses it in either its success or its
        // failure callback.
        LoadingDialogUtil.show(this);
        ApiService.getApiService().queryExchangeCode(token, changeId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new ChangeIdObserver(this));
    }
}
