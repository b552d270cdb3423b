/*
 * Saves a downloaded response body to the file at the activity's pdfPath, then shows it. A failed
 * write or a failed request only toasts the same download-failed message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.util.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * The downloaded agreement is kept as the order's PDF, then shown.
 */
class AgreementObserver implements Observer<ResponseBody> {
    final XieYiActivity activity;

    AgreementObserver(XieYiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        File file = new File(activity.pdfPath);
        // Try-with-resources closes both streams before showPdf runs, so the file is complete when
        // shown; the body is copied in 8 KB chunks until read returns -1.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The partly written file is removed, and showPdf is skipped.
            file.delete();
            ToastHelper.INSTANCE.show(activity, "协议下载失败");
            return;
        }
        activity.showPdf(activity.pdfPath);
    }

    @Override
    public void onError(Throwable e) {
        ToastHelper.INSTANCE.show(activity, "协议下载失败");
    }

    @Override
    public void onComplete() {
    }
}
