/*
 * Takes a user through the real-name check under Robolectric with the test server: home, then
 * wallet, then the ID upload screen. Both card sides are picked from the album and cropped, then
 * the card is read, confirmed and recorded. The pickSide helper plays the album and crop screens
 * by hand and hands each result back to the upload screen with receiveResult. MineArea.nextIdCard
 * sets what the card reader returns next. MyApplication.launchCount is read as the real-name
 * state, starting at 0 and reaching 1 after submitting. A second test checks the record screen for
 * a user who was never verified.
 */
package com.torvivo.home.present.activity;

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
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.activity.MoneyBActivity;
import com.torvivo.home.home.activity.WalletActivity;
import com.torvivo.home.home.activity.WithdrawActivity;
import com.torvivo.home.util.crop.CropImageActivity;
import com.torvivo.server.MineArea;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The real-name check with both sides of the ID card, from the wallet's withdraw entry, against
 * the replacement server; the card reader, an outside service, reads what the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpIDCardActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    /** Picks a photo from the album for one side of the card and crops it. */
    private static void pickSide(UpIDCardActivity up, int side) throws Exception {
        // side is the id of the layout tapped, either R.id.rl_idcard or R.id.rl_idcard_back; the
        // tap opens a dialog whose picture option starts the album.
        tap(up, side);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_picture);
        // The same intent object must be passed back to receiveResult so that the screen gets the
        // result under its own request.
        Intent album = Jobs.next(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        // A blank 60 by 40 JPEG serves as the photo; its content does not matter, because the card
        // reader returns whatever the test sets.
        File photo = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(up).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropping = Jobs.next(CropImageActivity.class);
        // The crop screen is built from the intent the upload screen queued after it got the album
        // result.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        View screen = crop.getWindow().getDecorView();
        // Drawing the window once runs the crop view's drawing before confirm is tapped.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        tap(crop, R.id.confirm);
        // Confirm may finish the crop screen only after some work, so the test polls until it is
        // finishing and its result is set.
        await(crop::isFinishing);
        // Forwards the crop screen's own result code and data to the upload screen, under the
        // cropping request.
        shadowOf(up).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void verifyTheRealNameWithBothSidesOfTheIdCard() throws Exception {
        // These permissions are granted before any screen opens, so the camera and album paths
        // below are not stopped by permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Starting at -1 makes the await below wait for the mine tab to write 0, rather than
        // passing on a value left from before.
        MyApplication.launchCount = -1;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode("13800000022", null)).setup().get();
        // the mine tab reads the real-name state: not yet
        await(() -> MyApplication.launchCount == 0);
        tap(home, R.id.ll_wallet_layout);
        tap(open(MoneyBActivity.class), R.id.ll_shop_sub);
        WalletActivity wallet = open(WalletActivity.class);
        tap(wallet, R.id.ll_tixian_layout);
        // Before real-name, the withdraw entry shows a dialog; its upload button leads to the ID
        // card screen.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_upidcard_go);
        UpIDCardActivity up = open(UpIDCardActivity.class);
        tap(up, R.id.tv_bt);
        assertEquals("请上传身份证正面", toast());
        // the camera, left without a photo: still no front
        tap(up, R.id.rl_idcard);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_camera);
        // RESULT_CANCELED with no data is what a camera closed without a shot reports; the front
        // must stay empty after it.
        shadowOf(up).receiveResult(Jobs.next(i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())), Activity.RESULT_CANCELED, null);
        tap(up, R.id.tv_bt);
        assertEquals("请上传身份证正面", toast());
        pickSide(up, R.id.rl_idcard);
        pickSide(up, R.id.rl_idcard_back);

        // the reader has been given nothing to read: the front is refused
        tap(up, R.id.tv_bt);
        // Both sides are picked at this point, so the refusal comes from the empty reader and not
        // from a missing photo.
        assertEquals("添加失败，请重新上传身份证正面", toast());

        // The fields set here are the ones checked below: name and number on the confirm screen,
        // the issuing office as tv3, and sex and end date on the record.
        Map<String, String> card = new LinkedHashMap<>();
        card.put("姓名", "张三");
        card.put("性别", "男");
        card.put("民族", "汉");
        card.put("出生", "1990年1月1日");
        card.put("住址", "北京市东城区人民路1号");
        card.put("公民身份号码", "110101199001011234");
        card.put("start_date", "2020.01.01");
        card.put("end_date", "2040.01.01");
        card.put("jiguan", "北京市公安局东城分局");
        MineArea.nextIdCard(card);
        tap(up, R.id.tv_bt);
        IdCardMessageActivity message = open(IdCardMessageActivity.class);
        assertEquals("张三", text(message, R.id.tv_name));
        assertEquals("110101199001011234", text(message, R.id.tv_idcard));
        assertEquals("北京市公安局东城分局", text(message, R.id.tv3));
        // Submitting opens the result screen, and launchCount turning 1 shows that the real-name
        // state changed.
        tap(message, R.id.tv_submit);
        open(RealNameResulActivity.class);
        assertEquals(1, MyApplication.launchCount);

        // now the withdraw entry opens the withdraw screen, and the record shows (C2)
        tap(wallet, R.id.ll_tixian_layout);
        // Only the queued withdraw intent is checked; the record screen is built directly, since
        // no tap here opens it.
        Jobs.next(WithdrawActivity.class);
        IsRealNameActivity record = Robolectric.buildActivity(IsRealNameActivity.class).setup().get();
        // Same polling as the name above: null while the field is empty, then the field's text
        // once the record has loaded.
        assertEquals("张三", await(() -> text(record, R.id.tv_name).isEmpty() ? null : text(record, R.id.tv_name)));
        assertEquals("男", text(record, R.id.tv_six));
        assertEquals("110101199001011234", text(record, R.id.tv_card_num));
        assertEquals("2040.01.01", text(record, R.id.tv_card_time));
    }

    @Test
    public void noRealNameRecordBeforeVerifying() {
        // This user is never verified, so opening the record screen gives the not-verified toast
        // instead of filled fields.
        signInByCode("13800000023", null);
        Robolectric.buildActivity(IsRealNameActivity.class).setup();
        assertEquals("尚未实名认证", toast());
    }
}
