/*
 * Checks that a second LoadingDialogUtil.show closes the dialog already showing before it opens a
 * new one, and that dismiss closes the current one. ShadowDialog.getLatestDialog picks up each
 * dialog right after it is shown.
 */
package com.torvivo.home.base.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogUtilTest {

    @Test
    public void aNewShowReplacesTheDialogShowingAndDismissClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialogUtil.show(activity, "加载中...");
        Dialog first = ShadowDialog.getLatestDialog();
        // The overload without a message still opens a new dialog rather than reusing the first
        // one.
        LoadingDialogUtil.show(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        // dismiss takes no dialog, so it acts on the one the util kept from the last show.
        LoadingDialogUtil.dismiss();
        assertFalse(second.isShowing());
    }
}
