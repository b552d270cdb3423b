package com.torvivo.home.base.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

/**
 * Hands the page's file input to AgentWebViewActivity, which picks an image and answers the
 * callback in onActivityResult.
 */
class FileChooserChromeClient extends WebChromeClient {
    private final AgentWebViewActivity activity;

    FileChooserChromeClient(AgentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        activity.openFileChooser(filePathCallback);
        return true;
    }
}
