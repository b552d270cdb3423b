/*
 * Handles the reply to the version request. A reply with code 0 fills UpdateManager's forceUpdate
 * and remoteVersion. If the remote version differs from the installed one, it prepares the
 * download and returns the title, content and link for the update dialog. Error codes, bad JSON,
 * failed requests and an unchanged or empty version instead close the loading dialog, tell the
 * callback and return null, so the library shows nothing.
 */
package com.torvivo.home.util.d;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.ToastHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

final class VersionCheckListener implements RequestVersionListener {

    final Context context;

    VersionCheckListener(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public UIData onRequestVersionSuccess(String result) {
        String title = "";
        String content = "";
        String download_url = "";
        try {
            JSONObject dataObject = new JSONObject(result);
            int errorCode = dataObject.getInt("code");
            // Example: code 0 with data holding mandatory_update 1 and azversion_number "2.1.0"
            // sets forceUpdate true and remoteVersion "2.1.0". A nonzero code shows the reply's
            // msg as a toast instead.
            if (errorCode == 0) {
                JSONObject jsonObject = dataObject.getJSONObject("data");
                UpdateManager.forceUpdate = jsonObject.getInt("mandatory_update") == 1;
                title = URLDecoder.decode(jsonObject.getString("renovate_name"), "UTF-8");
                content = URLDecoder.decode(jsonObject.getString("content"), "UTF-8");
                download_url = jsonObject.getString("android_link");
                UpdateManager.remoteVersion = jsonObject.getString("azversion_number");
            } else {
                ToastHelper.INSTANCE.show(context, dataObject.getString("msg"));
                endCheck();
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            endCheck();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This point is also reached after a decode error. In that case remoteVersion
        // keeps whatever the previous check left, which is empty on the first check.
        if (UpdateManager.loadingDialog.isShowing()) {
            UpdateManager.loadingDialog.dismiss();
        }
        // Only equality is checked, so any version name other than the installed one, older or
        // newer, leads to an update offer.
        if (TextUtils.isEmpty(UpdateManager.remoteVersion) || UpdateManager.remoteVersion.equals(AppInfoUtil.getVersionName(context))) {
            if (UpdateManager.callback != null) {
                UpdateManager.callback.onComplete();
            }
            return null;
        }
        // Runs before the UI data is returned so that the version dialog is built with the
        // forceUpdate value just parsed.
        UpdateManager.configureDownload(context);
        UIData uiData = UIData.create();
        uiData.setTitle(title);
        uiData.setDownloadUrl(download_url);
        uiData.setContent(content);
        return uiData;
    }

    @Override
    public void onRequestVersionFailure(String message) {
        Log.d("PPPPPP", message);
        endCheck();
    }

    /** Ends a check that offers no update: closes the loading dialog and tells the callback. */
    private static void endCheck() {
        if (UpdateManager.loadingDialog.isShowing()) {
            UpdateManager.loadingDialog.dismiss();
        }
        if (UpdateManager.callback != null) {
            UpdateManager.callback.onComplete();
        }
    }
}
