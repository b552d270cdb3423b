/*
 * Handles toolbar taps by view id: back finishes the activity, the light button toggles the torch,
 * and the gallery button pauses scanning and calls openAlbum(1). The torchOn flag and the button
 * image change only when cameraManager reports that the switch worked, so on a failed switch both
 * stay as they were.
 */
package com.torvivo.home.self;

import android.view.View;

import com.torvivo.home.R;

class ToolbarClickListener implements View.OnClickListener {
    ToolbarClickListener(PresentScanActivity presentScanActivity) {
        activity = presentScanActivity;
    }

    final PresentScanActivity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back://关闭当前页面
                activity.finish();
                break;
            case R.id.toolbar_light://打开或关闭闪光灯
                if (activity.torchOn) {
                    //如果已经开启闪光灯，则关闭
                    if (activity.cameraManager.turnOffTorch()) {
                        activity.torchOn = false;
                        //用于显示闪光灯关闭状态的图片可以随便换
                        activity.flashImage.setImageResource(R.mipmap.present_scan_openlight);
                    }
                } else {
                    //如果手机不支持闪光灯功能，这个失败了
                    if (activity.cameraManager.turnOnTorch()) {
                        activity.torchOn = true;
                        //就设置成已经开启的图片咯
                        activity.flashImage.setImageResource(R.mipmap.present_scan_offlight);
                    }
                }
                break;
            case R.id.toolbar_gallery://打开相册
                //暂停拍摄
                activity.paused = true;
                //打开相册进行选择
                activity.openAlbum(1);
                break;
            default:
                break;
        }
    }
}
