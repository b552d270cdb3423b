/*
 * Keeps one ProgressDialog in a static field: show closes any open dialog before building a new
 * one, and dismiss closes it and clears the field.
 */
package com.torvivo.home.base.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time: show replaces the one showing, dismiss closes it.
 */
public class LoadingDialogUtil {

    /**
     * Being static, this one slot is shared by every screen, and it keeps the dialog's Context
     * until dismiss.
     */
    private static ProgressDialog dialog;

    public static void show(Context context) {
        show(context, "");
    }

    public static void show(Context context, String message) {
        show(context, message, true);
    }

    public static void show(Context context, String message, boolean cancelable) {
        // Closing first means a second show replaces the open dialog instead of stacking a new one
        // over it.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second dismiss do nothing.
            dialog = null;
        }
    }
}
