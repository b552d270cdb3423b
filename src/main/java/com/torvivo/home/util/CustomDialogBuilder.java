/*
 * Builds a dialog from view_custom_dialog by chained calls: create() inflates the layout, hides
 * every part and makes the Dialog, and the setters then fill in texts, colours and click handlers
 * and record in four flags which parts were used. show() turns those flags into visibility and
 * opens the dialog. The click handlers are separate listener classes that run the caller's
 * callback and then dismiss the dialog through the package-visible dialog field. create() must
 * come first, since every other method uses views or the dialog it assigns.
 */
package com.torvivo.home.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;

public class CustomDialogBuilder {
    /**
     * Package-visible so the click listener classes can dismiss it.
     */
    Dialog dialog;
    private Context context;
    private TextView titleView, messageView;
    private Button positiveButton, negativeButton;
    private ImageView iconView;
    private QMUILinearLayout contentLayout;
    /**
     * Each flag is set by its setter and read only by updateButtonVisibility() when show() runs.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;
    private Display display;

    public CustomDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Starts with every part GONE; calling it again replaces all views and the dialog, but keeps
     * the four flags from earlier setters.
     */
    public CustomDialogBuilder create() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_custom_dialog, null);
        contentLayout = view.findViewById(R.id.custom_bottom_layout);
        contentLayout.setRadius((int) context.getResources().getDimension(R.dimen.px20));
        titleView = view.findViewById(R.id.dialog_message);
        titleView.setVisibility(View.GONE);
        messageView = view.findViewById(R.id.dialog_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = view.findViewById(R.id.btnNegative);
        negativeButton.setVisibility(View.GONE);
        positiveButton = view.findViewById(R.id.btnPositive);
        positiveButton.setVisibility(View.GONE);
        iconView = view.findViewById(R.id.dialog_icon);
        iconView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public CustomDialogBuilder setTitle(String message) {
        hasTitle = true;
        // An empty string is replaced by a placeholder title; any other value, null included, is
        // set as given.
        if ("".equals(message)) {
            titleView.setText("标题");
        } else {
            titleView.setText(message);
        }
        return this;
    }

    public CustomDialogBuilder setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public CustomDialogBuilder setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public CustomDialogBuilder setMessage(String message) {
        hasMessage = true;
        if ("".equals(message)) {
            messageView.setText("内容");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    public CustomDialogBuilder hideIconAndNegative() {
        iconView.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        return this;
    }

    public CustomDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CustomDialogBuilder setPositiveButton(String text,
                                                 final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(new DialogPositiveClickListener(this, listener));
        return this;
    }

    public CustomDialogBuilder setPositiveTextColor(int color) {
        positiveButton.setTextColor(color);
        return this;
    }

    public CustomDialogBuilder setNegativeButton(String text,
                                                 final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new DialogNegativeClickListener(this, listener));
        return this;
    }

    public CustomDialogBuilder setNegativeTextColor(int color) {
        negativeButton.setTextColor(color);
        return this;
    }

    /**
     * Chooses what shows from the flags: with neither title nor message a default title appears,
     * and with no button set a default positive button appears that only dismisses.
     */
    private void updateButtonVisibility() {
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        // This listener replaces any earlier one on the positive button, so a dialog with no
        // buttons set still has a way to close.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new DialogDismissClickListener(this));
        }

        // The icon view becomes visible only when both buttons were set.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
        }

        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
        }

        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Visibility is worked out here, so setters called after show() change text but not which
     * parts appear.
     */
    public void show() {
        updateButtonVisibility();
        dialog.show();
    }
}
