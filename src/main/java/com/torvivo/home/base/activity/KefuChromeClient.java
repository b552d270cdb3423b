package com.torvivo.home.base.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

/**
 * Hands the customer-service page's file input (pictures sent in the chat) to KefuWebViewActivity,
 * which picks an image and answers the callback in onActivityResult.
 */
class KefuChromeClient extends WebChromeClient {
    private final KefuWebViewActivity activity;

    KefuChromeClient(KefuWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        activity.openFileChooser(filePathCallback);
        return true;
    }
}
