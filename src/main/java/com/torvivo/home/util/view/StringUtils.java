/*
 * Shows a message as a short toast. With no icon it is a plain toast through ToastHelper;
 * otherwise it is a custom toast centred on screen, whose view is a vertical box with the icon
 * above white text.
 */
package com.torvivo.home.util.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivo.home.util.ToastHelper;

/**
 * Shows a server message to the user, with an icon above it when iconRes is not 0.
 */
public class StringUtils {

    public static void showMessage(Context context, String message, int iconRes) {
        if (iconRes == 0) {
            ToastHelper.INSTANCE.show(context, message);
            return;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xCC000000);
        // 16 dp turned into pixels and truncated to int: a density of 2.0 gives 32 px on each
        // side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        box.addView(icon);
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setText(message);
        box.addView(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(box);
        toast.show();
    }
}
