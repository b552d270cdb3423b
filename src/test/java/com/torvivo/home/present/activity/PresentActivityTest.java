/*
 * Drives the presents screens end to end under Robolectric, with the test server started before
 * each test and stopped after it. The presents() helper signs a user in and waits for the home
 * screen to show the user id. It then taps the presents entry and builds PresentActivity from the
 * intent that tap queued. One test reads the first card's QR code back out of its bitmap, claims
 * it on the server and checks that the count drops. The other test makes two claims before opening
 * the list of claims.
 */
package com.torvivo.home.present.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.server.MineArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The presents of the seeded owner (13900000001), from the mine tab's 礼品 entry, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PresentActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        // An @After method runs even when the test fails, so a failed test does not leave the
        // server running into the next one.
        Jobs.stopServer();
    }

    /** Signs the owner in by code and opens the presents from the mine tab, once it has his id. */
    private static ActivityController<PresentActivity> presents() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode("13900000001", null)).setup().get();
        // Tapping too early could open the presents before the user is known; the "ID:" prefix
        // appears only once the mine tab has loaded the user.
        await(() -> text(home, R.id.tv_user_id).startsWith("ID:"));
        tap(home, R.id.ll_my_present);
        // Robolectric does not start activities from a tap, so the screen is built from the queued
        // intent and taken through setup, which runs create, start and resume.
        return Robolectric.buildActivity(PresentActivity.class, Jobs.next(PresentActivity.class)).setup();
    }

    /**
     * Reads a text view inside the i-th laid-out child of the list, which matches the data
     * position only while every row fits on screen.
     */
    private static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void showAPresentsCodeThatAStoreClaims() throws Exception {
        ActivityController<PresentActivity> controller = presents();
        PresentActivity presents = controller.get();
        RecyclerView list = presents.rv_present_card_list;
        // Waiting for exactly two rows holds the reads below until the server's reply has been
        // bound to the list.
        await(() -> list.getChildCount() == 2);
        assertEquals("打蜡养护", row(list, 0, R.id.tv_gift_name));
        assertEquals("剩余次数2", row(list, 0, R.id.tv_number));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btn_gift_submit).getVisibility());
        // used up: no button to show a code with
        assertEquals("剩余次数0", row(list, 1, R.id.tv_number));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.btn_gift_submit).getVisibility());

        tap(list.getChildAt(0), R.id.btn_gift_submit);
        PresentZXingActivity code = open(PresentZXingActivity.class);
        // The lambda yields null while the name view is still empty; the value asserted is
        // whatever it yields once the name is filled in.
        assertEquals("用户0001", await(() -> text(code, R.id.tv_present_zxing_name).isEmpty() ? null : text(code, R.id.tv_present_zxing_name)));
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_present_zxing_zxing)).getDrawable()).getBitmap();
        // getPixels fills one packed ARGB int per pixel, row by row, using the bitmap width as the
        // stride.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // A pixel whose alpha byte is zero, such as 0x00000000, becomes opaque white 0xffffffff;
        // otherwise RGBLuminanceSource ignores the alpha and reads those pixels as dark.
        for (int i = 0; i < pixels.length; i++) {
            // the light modules are transparent: the white screen shows through
            pixels[i] = pixels[i] >>> 24 == 0 ? 0xffffffff : pixels[i];
        }
        // HybridBinarizer turns the luminance into black and white modules for QRCodeReader;
        // decode throws if no code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("xiaobuzhijia:3;10001", text);

        // the store scans it and claims a use; back on the list one use is left
        assertTrue(MineArea.storeClaimsPresent(text, "朝阳洗车店"));
        code.finish();
        // Finishing the code screen alone does not refresh the list; pausing and resuming it lets
        // the list load the new count from the server.
        controller.pause().resume();
        await(() -> row(list, 0, R.id.tv_number).equals("剩余次数1"));
    }

    @Test
    public void seeThePresentsClaimed() {
        // Both claims are made before any screen opens, so the claim list loads with two rows: the
        // success first, then the refusal.
        assertTrue(MineArea.storeClaimsPresent("xiaobuzhijia:3;10001", "朝阳洗车店"));
        // none left of this one: the store's claim is refused and recorded so
        assertFalse(MineArea.storeClaimsPresent("xiaobuzhijia:1;10001", "海淀洗车店"));
        PresentActivity presents = presents().get();
        tap(presents, R.id.tv_present_jilu);
        PresentGetActivity claimed = open(PresentGetActivity.class);
        RecyclerView list = claimed.rv_present_get_list;
        await(() -> list.getChildCount() == 2);
        assertEquals("打蜡养护", row(list, 0, R.id.giftgetRecord_title));
        assertEquals("朝阳洗车店", row(list, 0, R.id.giftgetRecord_name));
        assertEquals("领取成功", row(list, 0, R.id.giftgetRecord_state));
        // Only the prefix is checked, since the claim time comes from the clock at the moment the
        // test runs.
        assertTrue(row(list, 0, R.id.giftgetRecord_time).startsWith("领取于 20"));
        assertEquals("海淀洗车店", row(list, 1, R.id.giftgetRecord_name));
        assertEquals("领取失败", row(list, 1, R.id.giftgetRecord_state));
    }
}
