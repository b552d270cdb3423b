/*
 * Shows a web page in an AgentWeb view under a title bar taken from the "header" extra, with a
 * KefuChromeClient built with this activity, and calls KefuHelper.attach(this) once the page has
 * started loading. File picks make a round trip: openFileChooser stores the page callback and
 * opens an image chooser, and onActivityResult delivers the picked Uri, or an empty array, to it
 * and then clears it. onKeyDown is not overridden here or in BaseActivity, so keys go straight to
 * the default activity handling and are not passed to AgentWeb.
 */
package com.torvivo.home.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.torvivo.home.R;
import com.torvivo.home.common.util.KefuHelper;

public class KefuWebViewActivity extends BaseActivity {
    private LinearLayout webParent, backButton;
    private AgentWeb agentWeb;
    private TextView titleView;
    private String header;

    /**
     * Each request code pairs with the callback field declared just below it, which lets
     * onActivityResult route a result to its waiting callback.
     */
    private int requestCodeFile = 100;
    private ValueCallback<Uri> uploadMessage;
    private int requestCodeChooser = 200;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void initViews() {
        this.webParent = this.findViewById(R.id.webParent);

        this.backButton = this.findViewById(R.id.backButton);
        this.backButton.setOnClickListener((View v) -> finish());

        this.titleView = this.findViewById(R.id.titleView);
        // header must be read from the intent before initViews runs, since the title view gets it
        // only once, here.
        this.titleView.setText(this.header);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_kefu_webview);

        final Intent intent = this.getIntent();
        final String webURL = intent.getStringExtra("url");
        this.header = intent.getStringExtra("header");

        this.initViews();
        // -1 is MATCH_PARENT for both sides; go(webURL) starts the load at once.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(this.webParent,
                        new LinearLayout.LayoutParams(
                                -1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new KefuChromeClient(this))
                .createAgentWeb()
                .ready()
                .go(webURL);
        // Called only after the AgentWeb is built and loading has begun.
        KefuHelper.attach(this);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause and, in onDestroy, torn down
        // before the activity's teardown.
        this.agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        this.agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        this.agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCodeFile) {
            if (null == this.uploadMessage) {
                return;
            }
            // -1 is RESULT_OK; a cancelled pick or a missing result intent yields null.
            Uri result = data == null || resultCode != -1 ? null : data.getData();
            this.uploadMessage.onReceiveValue(result);
            this.uploadMessage = null;
        } else if (requestCode == this.requestCodeChooser) {
            if (null == this.uploadMessageAboveL) {
                return;
            }
            Uri result = data == null || resultCode != -1 ? null : data.getData();
            // A null result is sent as an empty array, so the page callback is answered even on
            // cancel; the field is then cleared so a second result stops at the null check.
            if (result != null) {
                this.uploadMessageAboveL.onReceiveValue(new Uri[] {result});
            } else {
                this.uploadMessageAboveL.onReceiveValue(new Uri[] {});
            }
            this.uploadMessageAboveL = null;
        }
    }

    /**
     * The callback is stored before the chooser starts. Only openable image content is offered,
     * and the result returns under requestCodeChooser through BaseActivity's animated
     * startActivityForResult.
     */
    final void openFileChooser(ValueCallback<Uri[]> filePathCallback) {
        this.uploadMessageAboveL = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        this.startActivityForResult(chooser, this.requestCodeChooser);
    }
}
