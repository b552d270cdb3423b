/*
 * Checks that ToastHelper replaces network exception texts with short messages and shows any other
 * text unchanged.
 */
package com.torvivo.home.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.torvivo.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    private String shown(Activity activity, String text) {
        ToastHelper.INSTANCE.show(activity, text);
        // The text is read from the toast's custom view, toast_message, so the test checks what is
        // actually shown, not the argument passed in.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    @Test
    public void networkFailuresAreShownAsShortMessages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("服务器连接超时", shown(activity, "java.net.SocketTimeoutException: timeout"));
        assertEquals("网络异常", shown(activity, "java.net.UnknownHostException: app.example"));
        assertEquals("余额不足", shown(activity, "余额不足"));
    }
}
