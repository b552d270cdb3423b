/*
 * Tests QR scanning from the album under Robolectric with the test server. The scan helper opens
 * the scan screen from the home tab and draws the given text as a QR code into a PNG file. It then
 * hands that file back as the album's result. The test scans one activity code twice, a second
 * activity code and an exchange code, and checks each toast or result screen. It then opens the
 * presents list to see the presents those scans gave.
 */
package com.torvivo.home.self;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.present.activity.PresentActivity;
import com.torvivo.home.self.changeid.ChangeIdResultActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Scanning QR codes from pictures of the album (the camera preview needs a device), from the mine
 * tab's scan icon, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PresentScanActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    /** Opens the scan screen from the mine tab and picks a picture of a QR code holding the text. */
    private static PresentScanActivity scan(HomeActivity home, String text) throws Exception {
        tap(home, R.id.iv_scan);
        PresentScanActivity scan = open(PresentScanActivity.class);
        tap(scan, R.id.toolbar_gallery);
        Intent album = Jobs.next(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        // encode gives a 240 by 240 matrix that includes a quiet zone; each set cell becomes
        // opaque black and each clear cell opaque white, so the picture has no transparency.
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap qr = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        // PNG is lossless and ignores the quality value, so the modules keep their exact edges.
        File picture = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passing back the album intent the scan screen started lets it match its own request and
        // then decode the file.
        shadowOf(scan).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return scan;
    }

    @Test
    public void scanTheActivityTheNewUserAndAnExchangeCode() throws Exception {
        // Camera and storage are granted before the scan screen opens, so it gets as far as the
        // album button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode("13800000021", null)).setup().get();
        // Waiting for the user id keeps the scans from running before the mine tab has loaded the
        // user.
        await(() -> text(home, R.id.tv_user_id).startsWith("ID:"));

        PresentScanActivity scan = scan(home, "budaohuaxia?torvivo&activity");
        assertEquals("已赠送洗车卡!", toast());
        // A successful activity scan closes the scan screen.
        await(scan::isFinishing);
        // the activity card is given once
        scan(home, "budaohuaxia?torvivo&activity");
        assertEquals("活动洗车卡已领取", toast());

        scan(home, "budaohuaxia?torvivo&activity&zhongxin");
        assertEquals("赠送成功", toast());
        // An exchange code leads to the result screen instead of a toast; only that the intent was
        // queued is checked.
        scan = scan(home, "XB2026A1B2");
        Jobs.next(ChangeIdResultActivity.class);
        await(scan::isFinishing);

        // the new-user present and the exchange code's present are listed
        tap(home, R.id.ll_my_present);
        RecyclerView list = open(PresentActivity.class).findViewById(R.id.rv_present_card_list);
        // Waiting for exactly two rows holds the name checks until the server's reply has been
        // bound.
        await(() -> list.getChildCount() == 2);
        assertEquals("新人礼包", ((TextView) list.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
        assertEquals("精致洗车一次", ((TextView) list.getChildAt(1).findViewById(R.id.tv_gift_name)).getText().toString());
    }
}
