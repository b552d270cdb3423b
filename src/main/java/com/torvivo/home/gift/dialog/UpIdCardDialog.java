/*
 * Prompts the user to upload an ID card. The go button opens the upload activity and dismisses,
 * while the close text and close icon only dismiss.
 */
package com.torvivo.home.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivo.home.R;

public class UpIdCardDialog extends Dialog {

    /**
     * Package-visible so GoToIdCardClickListener can start the activity from it.
     */
    Context context;


    public UpIdCardDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upidcard_layout,null);
        setContentView(view);

        // With cancelling disabled, the back key and outside touches do nothing, so the three
        // views below are the only way to close the dialog.
        setCancelable(false);

        TextView tvGo = view.findViewById(R.id.tv_upidcard_go);
        TextView tvClose = view.findViewById(R.id.tv_upidcard_close);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        tvGo.setOnClickListener(new GoToIdCardClickListener(this));

        tvClose.setOnClickListener(v -> {
            dismiss();
        });

        ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

}
