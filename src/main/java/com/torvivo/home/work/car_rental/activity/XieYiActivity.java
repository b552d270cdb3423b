/*
 * Shows a rental agreement as a PDF and lets the user accept it. onCreate binds the views, reads
 * the order id, type and download URL from the Intent, then asks for storage permissions. Only a
 * grant leads to loadAgreement, which shows a PDF already saved at the per-order path or otherwise
 * downloads it through AgreementObserver. Accepting requires the checkbox, shows a loading dialog
 * and sends the sign request, whose response goes to SubmitOrderObserver. With type "2", the
 * accept controls are hidden and the screen only displays the document.
 */
package com.torvivo.home.work.car_rental.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

/**
 * 租赁服务协议
 */
public class XieYiActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String agreementType;
    private String orderId;
    private String agreementUrl;
    /**
     * Built from the file directory and orderId, so there is one file per order; once a file
     * exists there, later visits show it without downloading.
     */
    String pdfPath;

    /**
     * 下载协议
     */
    void downloadAgreement() {
        // Uses agreementUrl from bindAgreementData, so that method must run first; the response is
        // handled by AgreementObserver holding this activity.
        ApiClient.getInstance().downloadFile(agreementUrl)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AgreementObserver(this));
    }

    void bindAgreementData() {
        tvHeaderTitle.setText("租赁服务协议");
        orderId = getIntent().getStringExtra("orderId");
        agreementType = getIntent().getStringExtra("type");
        agreementUrl = getIntent().getStringExtra("agreementUrl");
        pdfPath = UserSession.getFileDir() + orderId + ".pdf";
        // type 为 2 时只查看协议，隐藏同意和提交
        if ("2".equals(agreementType)) {
            llXieyi.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * 同意协议
     */
    void submitAgreement() {
        // The dialog is shown before the request starts, so it is visible while the request runs.
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance().signAgreement(UserSession.getUserId(), orderId, 0)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitOrderObserver(this));
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Submitting is blocked with a toast until the agreement checkbox is ticked.
                if (!cbXieyi.isChecked()) {
                    ToastHelper.INSTANCE.show(XieYiActivity.this, "请同意");
                    return;
                }
                submitAgreement();
                break;
        }
    }

    /**
     * 展示pdf
     */
    void showPdf(String path) {
        // Reads the file straight from path. Pages scroll vertically and start at page 0.
        // Double-tap zoom is on. Pages fit the width with no spacing, snapping or flinging, and
        // annotations and passwords are off.
        PDFView.Configurator configurator = pdfView.fromFile(new File(path));
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.enableDoubletap(true);
        configurator.defaultPage(0);
        configurator.enableAnnotationRendering(false);
        configurator.password(null);
        // Adds a draggable scroll handle tied to this activity.
        DefaultScrollHandle handle = new DefaultScrollHandle(this);
        configurator.scrollHandle(handle);
        configurator.enableAntialiasing(true);
        configurator.spacing(0);
        configurator.autoSpacing(false);
        configurator.pageFitPolicy(FitPolicy.WIDTH);
        configurator.fitEachPage(false);
        configurator.pageSnap(false);
        configurator.pageFling(false);
        configurator.nightMode(false);
        configurator.load();
    }

    /**
     * 加载协议，本地没有时下载
     */
    void loadAgreement() {
        // Only a missing file triggers a download; an existing file at pdfPath is shown as is.
        File file = new File(pdfPath);
        if (file.exists()) {
            showPdf(pdfPath);
        } else {
            downloadAgreement();
        }
    }

    /**
     * 申请权限
     */
    void requestStoragePermission() {
        // Both storage permissions are requested. The rationale callback continues at once without
        // showing an explanation, and a denial only shows a toast, leaving the PDF unloaded.
        AndPermission.with(this).permission(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(data -> loadAgreement())
                .onDenied(data -> ToastHelper.INSTANCE.show(XieYiActivity.this, "请同意所需权限"))
                .start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_activity);
        ButterKnife.bind(this);
        // Must run before the permission request, because loadAgreement reads the pdfPath set
        // here.
        bindAgreementData();
        // The agreement loads from the permission grant callback.
        requestStoragePermission();
    }
}
