/*
 * Bottom sheet dialog that lets the user pick one of two car types or cancel. ButterKnife binds
 * its views and handlers through SelectCarTypeDialog_ViewBinding, whose listeners all route to
 * clicks, which reports 1 or 2 to the CarTypeListener and dismisses. setListener must be called
 * before an option is tapped, because clicks uses the listener without a null check.
 */
package com.torvivo.home.dialog;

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
    private Context context;
    private CarTypeListener listener;

    @BindView(R.id.car_type_small_car_tv)
    TextView smallCarTv;

    /**
     * Receives 1 for the small car option or 2 for the second option; cancel never calls it.
     */
    public interface CarTypeListener {
        void onCarTypeSelected(Integer carType);
    }

    public SelectCarTypeDialog(@NonNull Context context) {
        super(context, R.style.mydialogstyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.select_car_type_dialog_layout, null);
        setContentView(view);
        // Must follow setContentView, since the binding looks the views up in the dialog's content
        // and throws on a missing one.
        ButterKnife.bind(this);
        //获得内容View的LayoutParams
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the screen width in pixels, so the sheet spans edge to edge; on a
        // 1080-pixel-wide display the view is 1080 wide.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);

        //设置不能通过点击周围隐藏dialog
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.car_type_small_car_tv, R.id.car_type_two_option_tv, R.id.car_type_cancel_tv})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.car_type_small_car_tv:
                listener.onCarTypeSelected(1);
                dismiss();
                break;

            case R.id.car_type_two_option_tv:
                listener.onCarTypeSelected(2);
                dismiss();
                break;

            case R.id.car_type_cancel_tv:
                dismiss();
                break;
        }

    }


    public void setListener(CarTypeListener listener) {
        this.listener = listener;
    }
}
