/*
 * Tests the invite screen under Robolectric with the test server. After a sign-in, it waits for
 * the screen's shareUrl and downloads the image there with java.net and ImageIO. It decodes the QR
 * code in that image and checks that the file name carries the decoded text. It then grants
 * storage, taps save, and checks that the toast names a file that is not empty.
 */
package com.torvivo.home.user.share.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite poster, from its own screen (no built screen opens it), signed in by code. */
@RunWith(RobolectricTestRunner.class)
public class YqhyActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void showAndSaveMyInviteQrCode() throws Exception {
        signInByCode("13800000031", null);
        YqhyActivity invite = Robolectric.buildActivity(YqhyActivity.class).setup().get();
        // shareUrl stays null until the server answers; await returns it once it is set.
        String url = await(() -> invite.shareUrl);
        // the server's QR image holds the user's id (the server's first new user after the seeded owner)
        BufferedImage image;
        // The image is read on the JVM with ImageIO, not as an Android bitmap, and
        // try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            image = ImageIO.read(in);
        }
        // getRGB returns packed ARGB ints row by row, with the width as the scan size, which is
        // the layout RGBLuminanceSource expects.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // PURE_BARCODE tells the reader the image holds only the code on a plain border, so it
        // reads the modules without searching for the code.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        // If the code holds 42, the URL must end in files/invite-42.png; taking the substring from
        // "files/" drops the host and port.
        assertEquals("files/invite-" + content + ".png", url.substring(url.indexOf("files/")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(invite, R.id.bt_save);
        // The toast is the six characters 图片已保存在 followed by the path; substring(6) gives the
        // file, and length() is 0 if the file is missing or empty.
        String saved = toast();
        assertTrue(saved, saved.startsWith("图片已保存在") && new File(saved.substring(6)).length() > 0);
    }
}
