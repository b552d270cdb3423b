/*
 * Dialog that sets its content layout while it is constructed, so its views can be looked up at
 * once, and that ignores touches outside it.
 */
package com.torvivo.home.util.d;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    private int layoutRes;


    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
        this.layoutRes = layoutRes;
        setCanceledOnTouchOutside(false);
    }
}
