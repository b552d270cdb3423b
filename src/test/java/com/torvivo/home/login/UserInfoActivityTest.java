/*
 * A Robolectric test that signs a user in by code, goes from the home screen's settings to the
 * profile form, and changes the name, gender, birthday, area and avatar before saving. The local
 * server is started before the test and stopped after it. Robolectric launches no started activity
 * by itself, so each next screen is built by hand and its result is handed back to the one before.
 * Once saved, a fresh home screen and a fresh form must show the server's values.
 */
package com.torvivo.home.login;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.store.activity.SettingActivity;
import com.torvivo.home.util.crop.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Editing the profile, from the mine tab's settings, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest {
    private static final String PHONE = "13800000004";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void editTheProfile() throws Exception {
        // The intent that signInByCode returns starts the home screen, and setup() takes it
        // through create, start and resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode(PHONE, null)).setup().get();
        tap(home, R.id.iv_setting);
        SettingActivity setting = open(SettingActivity.class);
        tap(setting, R.id.ll_user_info);
        UserInfoActivity info = open(UserInfoActivity.class);
        // await polls until the lambda gives a non-null value and then returns it, so this waits
        // for the loaded name and not for an empty field.
        assertEquals("用户0004", await(() -> text(info, R.id.et_user_name).isEmpty() ? null : text(info, R.id.et_user_name)));

        type(info, R.id.et_user_name, "王五");
        tap(info, R.id.ll_gender);
        // The gender choices are in the latest popup window and not in the activity, so they are
        // looked up from the application's shadow.
        RecyclerView genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_choice_sp);
        await(() -> genders.getChildCount() == 2);
        // The second of the two rows is the one that later shows as 女.
        genders.getChildAt(1).performClick();
        tap(info, R.id.ll_birthday);
        // Confirming the picker keeps its preset date, so the birthday is later compared with this
        // form's value and not with a fixed one.
        tap(info, R.id.submit_button);
        tap(info, R.id.ll_address);
        // The area dialog's list is the second child of its content's first child. Three
        // first-item taps pick the province, then the city, then the county, which gives
        // 北京市北京市东城区.
        ListView areas = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int level = 0; level < 3; level++) {
            areas.performItemClick(null, 0, 0);
        }

        // The avatar: the system picker hands back a photo, the crop screen crops it, the app
        // compresses and uploads it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info, R.id.ll_logo);
        Jobs.pickPhoto(info);
        Intent cropping = next(CropImageActivity.class);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        // the crop box is laid out when the screen first draws, as on a device before any tap
        View screen = crop.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        tap(crop, R.id.confirm);
        await(crop::isFinishing);
        // The cropping intent is passed back as the request so that the form takes the crop's
        // result as its own.
        shadowOf(info).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // avatarUrl stays null until the upload replies.
        await(() -> info.avatarUrl);

        tap(info, R.id.tv_modify);
        // The form finishes only after the save has been sent and answered.
        await(info::isFinishing);
        // the mine tab and the form, opened again, show what the server now holds
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("王五", await(() -> text(after, R.id.tv_user_name).equals("王五") ? "王五" : null));
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("王五", await(() -> text(again, R.id.et_user_name).equals("王五") ? "王五" : null));
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals("北京市北京市东城区", text(again, R.id.tv_address));
        assertEquals(text(info, R.id.tv_birthday), text(again, R.id.tv_birthday));
        // The uploaded avatar must be served from the files path of the server named by the
        // torvivo.server property.
        assertTrue(again.avatarUrl, again.avatarUrl.startsWith(System.getProperty("torvivo.server") + "files/"));
    }
}
