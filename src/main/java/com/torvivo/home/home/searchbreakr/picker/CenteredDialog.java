/*
 * Shows the layout_breakr_xieyi layout in a cancelable dialog that is centred on the screen.
 */
package com.torvivo.home.home.searchbreakr.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.torvivo.home.R;

public class CenteredDialog extends Dialog {
    Context context;
    public CenteredDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent, so its root layout parameters do not apply and
        // the window decides the size.
        View view= LayoutInflater.from(context).inflate(R.layout.layout_breakr_xieyi,null);
        Window window=getWindow();
        // Centres the window itself; the width and height are left at the values from the MyDialog
        // style.
        window.setGravity(Gravity.CENTER);
        setContentView(view);
        setCancelable(true);
    }
}
