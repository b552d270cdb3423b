/*
 * Receives the result of compressing one photo and hands a file to the activity's uploadFile with
 * the shared params. On success that is the compressed file; on error it is the original file at
 * filePath, so a failed compression still leads to an upload.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.logging.AppLogger;

import java.io.File;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

class SubmitImageCompressCallback implements OnCompressListener {
    private final SubmitExpersittingActivity activity;
    private final Map params;
    private final String filePath;


    SubmitImageCompressCallback(SubmitExpersittingActivity activity, Map params, String filePath) {
        this.activity = activity;
        this.params = params;
        this.filePath = filePath;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        AppLogger.info("压缩后图片地址："+file.getAbsolutePath());
        activity.uploadFile(params, file);
    }

    @Override
    public void onError(Throwable e) {
        File file= new File(filePath);
        activity.uploadFile(params, file);
    }

}
