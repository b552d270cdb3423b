/*
 * A centered dialog with a title, content text, an edit entry and up to two action buttons,
 * configured through chainable setters that each return the dialog. The constructor inflates the
 * layout, binds the views and sizes the window, so every setter can be called right after
 * construction and before show.
 */
package com.torvivo.home.work.car_rental.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.torvivo.home.R;

/**
 * 描述    : 带标题、内容、修改入口和两个操作按钮的对话框
 */
public class HcDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.tv_opera)
    TextView tvOpera;
    @BindView(R.id.tv_opera2)
    TextView tvOpera2;
    private Activity activity;

    public HcDialog(Activity context) {
        super(context, R.style.carDialogStyle);
        this.activity = context;
        initWindow();
    }

    void initWindow() {
        View view = LayoutInflater.from(activity).inflate(R.layout.v_car_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 270/375 of the screen width, multiplied before the integer division: a
        // 1080-pixel screen gives 1080*270/375 = 777.
        params.width = QMUIDisplayHelper.getScreenWidth(activity) * 270 / 375;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // The back key may cancel the dialog.
        setCancelable(true);
    }

    public HcDialog setTitleText(String text) {
        tvTitle.setText(text);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public HcDialog setConfirmButton(String text, int textColor, View.OnClickListener listener) {
        // The divider and the second button are made visible only here, so a dialog without a
        // confirm button keeps the layout's own visibility for both.
        line.setVisibility(View.VISIBLE);
        tvOpera2.setVisibility(View.VISIBLE);
        tvOpera2.setTextColor(textColor);
        tvOpera2.setText(text);
        // The caller's listener is not set directly; it is wrapped together with this dialog.
        tvOpera2.setOnClickListener(new ConfirmButtonClickListener(this, listener));
        return this;
    }


    public HcDialog setContentText(String content) {
        tvContent.setText(content);
        return this;
    }

    public HcDialog setCancelButton(String text, int textColor, View.OnClickListener listener) {
        tvOpera.setText(text);
        tvOpera.setTextColor(textColor);
        tvOpera.setOnClickListener(new CancelButtonClickListener(this, listener));
        return this;
    }

    public HcDialog setEditClickListener(View.OnClickListener listener) {
        // The edit entry's wrapper is also handed this dialog along with the caller's listener.
        tvXiugai.setOnClickListener(new EditButtonClickListener(this, listener));
        return this;
    }
}
