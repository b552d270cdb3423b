/*
 * Builds the dialog's layout in code: a white vertical column with a title line above a square
 * image of the QR code made from the given text. Its size comes from the screen density, and the
 * back key closes it.
 */
package com.torvivo.home.user.zxing.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.user.util.qrcode.QrCodeUtils;

/**
 * Shows a text as a QR code (a water order's pickup code) for the store to scan.
 */
public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Activity activity, String content) {
        super(activity, R.style.MyDialog);
        // 240 dp in pixels, e.g. 720 px at density 3.0; the image takes this as both width and
        // height, so the code stays square.
        int size = (int) (240 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        // A twelfth of the code size on every side, 60 px in the 720 px example.
        int pad = size / 12;
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("取水码");
        title.setTextColor(0xFF333333);
        layout.addView(title);
        ImageView code = new ImageView(activity);
        code.setImageBitmap(QrCodeUtils.createQrCode(content));
        layout.addView(code, new LinearLayout.LayoutParams(size, size));
        setContentView(layout);
        setCancelable(true);
    }
}
