/*
 * Builds a centered tip dialog with a title, content and one or two action buttons, set up by
 * chaining setters that each return the dialog. The constructor inflates and binds the layout at
 * once, so the setters work before show. setOperation fills the first button. setSecondOperation
 * also shows the second button and its divider line. Both dismiss the dialog on click before
 * calling the caller's listener; setLeftButton and setRightButton adapt a ClickListener that also
 * receives the dialog.
 */
package com.torvivo.home.new_ordering_water.view;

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

import com.noober.background.R;

public class TipDiglog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_opera)
    TextView tvOpera;
    @BindView(R.id.tv_opera2)
    TextView tvOpera2;
    @BindView(R.id.line)
    View line;
    private Activity activity;

    /**
     * Layout and binding happen here, not in onCreate, so the bound views exist as soon as the
     * object is built.
     */
    public TipDiglog(Activity context) {
        super(context, R.style.MyDialog);
        this.activity = context;
        setupWindow();
    }

    void setupWindow(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 宽度按屏幕宽度的270/375计算
        lp.width = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(activity) * 270/375;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overloads Dialog's setTitle(CharSequence) with a String version that writes to tvTitle and
     * returns this for chaining.
     */
    public TipDiglog setTitle(String title){
        tvTitle.setText(title);
        return this;
    }

    public TipDiglog setContent(String content){
        tvContent.setText(content);
        return this;
    }

    /** A button's listener that is also handed the dialog. */
    public interface ClickListener {
        void onClick(View v, TipDiglog dialog);
    }

    public TipDiglog setTitleText(String title) {
        return setTitle(title);
    }

    public TipDiglog setContentText(String content) {
        return setContent(content);
    }

    public TipDiglog setLeftButton(String text, int color, ClickListener listener) {
        // The lambda captures this dialog and passes it to the listener, which runs after
        // setOperation's wrapper has already called dismiss.
        return setOperation(text, color, v -> listener.onClick(v, this));
    }

    public TipDiglog setRightButton(String text, int color, ClickListener listener) {
        return setSecondOperation(text, color, v -> listener.onClick(v, this));
    }

    public TipDiglog setOperation(String operation, int color, View.OnClickListener listener) {
        tvOpera.setText(operation);
        tvOpera.setTextColor(color);
        setOpearion(listener);
        return this;
    }

    /**
     * dismiss is called before the listener, and a null listener makes the button only dismiss.
     */
    private void setOpearion(View.OnClickListener listener) {
        tvOpera.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public TipDiglog setSecondOperation(String operation, int color, View.OnClickListener listener) {
        // Makes line and tvOpera2 visible. As with the first button, a click dismisses first and
        // then calls listener if it is not null.
        line.setVisibility(View.VISIBLE);
        tvOpera2.setVisibility(View.VISIBLE);
        tvOpera2.setTextColor(color);
        tvOpera2.setText(operation);
        tvOpera2.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }
}
