/*
 * The default link handler that MyApplication registers with the JMLink SDK. It keeps a reference
 * to the application that created it.
 */
package com.torvivo.home.application;

import android.net.Uri;

import cn.jiguang.jmlinksdk.api.JMLinkCallback;

import java.util.Map;

class DeepLinkCallback implements JMLinkCallback {

        /**
         * @param application 所属 Application
         */
        DeepLinkCallback(MyApplication application) {
            this.application = application;
        }
        final MyApplication application;

        @Override
        public void execute(final Map<String, String> params, Uri uri) {
        }
    }
