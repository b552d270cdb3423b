/*
 * Enum singleton that shows one centered short toast at a time, from view_toast or a given layout,
 * and maps network exception text to short messages; each show cancels and rebuilds the previous
 * toast.
 */
package com.torvivo.home.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;

public enum ToastHelper {

    INSTANCE;

    private Toast toast;
    private TextView messageView;

    public void show(Context context, String text) {
        show(context, text, 0);
    }

    /** layoutRes, when not 0, is the toast's own layout in place of view_toast. */
    public void show(Context context, String text, int layoutRes) {
        if (context == null) {
            // A null context falls back to the application instance.
            context = MyApplication.getInstance();
        }
        // Cancelling nulls the toast, so the branch below rebuilds it on every call and layoutRes
        // takes effect each time.
        cancel();
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            View v = LayoutInflater.from(context).inflate(layoutRes != 0 ? layoutRes : R.layout.view_toast, null);
            messageView = (TextView) v.findViewById(R.id.toast_message);
            toast.setView(v);
        }
        if (text != null) {
            // The substrings are checked in this order; a null text leaves the layout's own text
            // in place.
            if (text.contains("SocketTimeoutException")) {
                messageView.setText("服务器连接超时");
            } else if (text.contains("ConnectException") || text.contains("UnknownHostException")) {
                messageView.setText("网络异常");
            } else {
                messageView.setText(text);
            }
        }
        toast.show();
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
            messageView = null;
        }
    }
}
