/*
 * Bottom-anchored, full-width dialog that lets the user pick a car type. onCreate inflates the
 * layout and binds its views through ButterKnife, which routes all four buttons to clicks. The
 * small-car, medium-car and other buttons report codes 1, 2 and 5 to the registered listener and
 * then dismiss the dialog. Cancel only dismisses it.
 */
package com.torvivo.home.user.car.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivo.home.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SelectCarTypeDialog extends Dialog {

    /**
     * Kept so onCreate can inflate the layout and read the screen width.
     */
    private Context context;
    /**
     * Injected by the binding class. It is the only view held as a field; the other buttons are
     * wired only for clicks.
     */
    @BindView(R.id.tv_dialog_small_car)
    TextView smallCarTv;
    private OnCarTypeSelectedListener carTypeListener;

    public SelectCarTypeDialog(@NonNull Context context) {
        super(context, R.style.mydialogstyle);
        this.context = context;
    }

    /**
     * Must be called before the user taps a type option, because clicks calls carTypeListener
     * without a null check.
     */
    public void setCarTypeListener(OnCarTypeSelectedListener carTypeListener) {
        this.carTypeListener = carTypeListener;
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_medium_car, R.id.tv_dialog_small_car,R.id.tv_dialog_other})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_medium_car:
                // The listener is notified before dismiss, so it runs while the dialog is still
                // showing.
                carTypeListener.onTypeSelected(2);
                dismiss();
                break;
            case R.id.tv_dialog_small_car:
                carTypeListener.onTypeSelected(1);
                dismiss();
                break;
            case R.id.tv_dialog_other:
                carTypeListener.onTypeSelected(5);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_car_type, null);
        setContentView(view);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is in the window.
        ButterKnife.bind(this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Full display width in pixels with wrapped height, so the dialog spans the screen
        // horizontally and is only as tall as its options.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
        // Tapping outside does not close the dialog, so the user has to pick an option or press
        // Cancel.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.animal);
        // Anchors the window to the bottom edge so the dialog opens as a bottom sheet.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Receives 1 for small, 2 for medium or 5 for other.
     */
    public interface OnCarTypeSelectedListener {
        void onTypeSelected(Integer carType);
    }
}
