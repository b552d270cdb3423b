/*
 * Shows a centred confirmation dialog in the app's dialog style that can be cancelled with back,
 * and whose OK text closes it through a DismissClickListener.
 */
package com.torvivo.home.work.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.R;

public class ConfirmDialog extends Dialog {
    Context context;
    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.editTextDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view );
        setCancelable(true);
        // findViewById only finds the OK text after setContentView above, so these steps must keep
        // this order.
        TextView textView = findViewById(R.id.tvOk);
        textView.setOnClickListener(new DismissClickListener(this));


    }

}
