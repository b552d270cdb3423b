/*
 * Bottom sheet that asks for an image source. Camera reports 0 and picture reports 1 through the
 * OnSourceSelectedListener given to the constructor, and cancel dismisses. The two source options
 * leave the dialog open, so the caller decides when to dismiss it.
 */
package com.torvivo.home.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvivo.home.R;

public class ImagePickerDialog extends Dialog {
    Context context;
    /**
     * Read directly by the camera and picture click listeners, so it must be non-null before
     * either option is clicked.
     */
    OnSourceSelectedListener listener;

    public interface OnSourceSelectedListener {
        void onSourceSelected(int positon);
    }

    public ImagePickerDialog(@NonNull Context context, OnSourceSelectedListener onSelectCartListner) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.listener = onSelectCartListner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_picked_photo_type_item, null);
        setContentView(view);


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取dialog布局的参数
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度

        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.dialog_anim_bottom); // 添加动画

        // The attributes edited above take effect on the window only once they are set back here.
        dialogWindow.setAttributes(lp);  //将属性设置给窗体

        // Lets the back key close the dialog as well as the cancel option.
        this.setCancelable(true);

        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_picture = view.findViewById(R.id.tv_picture);

        tvCancle.setOnClickListener(new DismissClickListener(this));

        tv_camera.setOnClickListener(new CameraClickListener(this));

        tv_picture.setOnClickListener(new PictureClickListener(this));

    }


}
