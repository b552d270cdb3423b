package com.torvivo.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.login.CompleteUserInfoActivity;
import com.torvivo.home.login.LoginActivity;
import com.torvivo.home.login.NewLoginActivity;
import com.torvivo.home.login.RegisterActivity;
import com.torvivo.home.user.phonelogin.CodeLoginActivity;
import com.torvivo.server.Server;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Helpers of the job tests: the replacement server on a free port, typing, tapping and waiting. */
public final class Jobs {
    private Jobs() {
    }

    public static void startServer() throws Exception {
        System.setProperty(ApiClient.SERVER, Server.start(0));
        toastsBeforeTap = 0;
        codesRead.clear();
        // ButterKnife takes taps again once the last tap's re-enable has run on the main looper. A
        // test that stops at a blank colour throws out of a frame, and the traversals that the frame
        // skipped keep their barriers, so the re-enable may never run; Robolectric then drops it with
        // the queue, and every later test's taps would be ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void stopServer() {
        // runs what the test left queued, ButterKnife's re-enable after the last tap among it
        shadowOf(Looper.getMainLooper()).idle();
        Server.stop();
        System.clearProperty(ApiClient.SERVER);
    }

    /** Idles the main looper until the value is there (not null, not false), for up to 20 s. */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.yield();
        }
        fail("nothing came within 20 s");
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view; idles first, as ButterKnife's listeners ignore a tap until the last one is done. */
    public static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    public static void tap(View parent, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        toastsBeforeTap = toasts().size();
        parent.findViewById(id).performClick();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The intent that starts a screen of the type, once the server has answered. Started screens
     * are recorded for the whole app, so those of other types (AndPermission's request screen, the
     * update check's) are passed over.
     */
    public static Intent next(Class<? extends Activity> type) {
        return next(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    public static Intent next(Predicate<Intent> wanted) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        return await(() -> {
            for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
                if (wanted.test(i)) {
                    return i;
                }
            }
            return null;
        });
    }

    /** Answers the system picker that the screen started with a small JPEG photo, as the album would. */
    public static void pickPhoto(Activity screen) throws IOException {
        Intent picker = next(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Builds the screen of the type that the app starts next, as Android would hand it on. */
    public static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, next(type)).setup().get();
    }

    /**
     * Signs in as the launcher's flow does: the login screen, its code-login entry, the SMS code
     * the server sent; answers the screen that the code login starts (HomeActivity).
     */
    public static Intent signInByCode(String phone, String code) {
        Activity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        tap(login, R.id.tv_code_login);
        Activity codeLogin = open(CodeLoginActivity.class);
        type(codeLogin, R.id.et_phone, phone);
        tap(codeLogin, R.id.tv_send);
        type(codeLogin, R.id.et_code, code != null ? code : smsCode(phone));
        tap(codeLogin, R.id.tv_login);
        return code != null ? null : next(HomeActivity.class);
    }

    /**
     * The password login screen. A user comes to it past the splash's privacy consent: without
     * it the screen shows its agreement dialog, whose spans parse a colour that the decompiled
     * source left blank (Color.parseColor("")) and throw.
     */
    public static LoginActivity passwordLoginScreen() {
        UserSession.setPrivacyAgreed(true);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Registers on the password login screen's register entry; the app goes on to CompleteUserInfoActivity. */
    public static void registerWithPassword(String phone, String password) {
        Activity login = passwordLoginScreen();
        tap(login, R.id.tv_register);
        Activity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_pwd, password);
        type(register, R.id.et_pwd_again, password);
        tap(register, R.id.tv_send);
        type(register, R.id.et_sms_code, smsCode(phone));
        tap(register, R.id.iv_register);
        next(CompleteUserInfoActivity.class);
    }

    /** Signs in on the password login screen, the user agreement ticked. */
    public static Activity signInWithPassword(String phone, String password) {
        Activity login = passwordLoginScreen();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        tap(login, R.id.cb_yes);
        tap(login, R.id.tv_login);
        return login;
    }

    private static final Map<String, String> codesRead = new HashMap<>();

    /** The SMS code that the server sends the phone next, after the one last read here. */
    public static String smsCode(String phone) {
        String code = await(() -> {
            String c = Server.smsCode(phone);
            return c != null && !c.equals(codesRead.get(phone)) ? c : null;
        });
        codesRead.put(phone, code);
        return code;
    }

    private static int toastsBeforeTap;

    private static List<Toast> toasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    }

    /**
     * The message of the app's latest toast (ToastHelper shows it in R.id.toast_message), once one
     * shows after the last tap.
     */
    public static String toast() {
        Toast toast = await(() -> toasts().size() > toastsBeforeTap ? toasts().get(toasts().size() - 1) : null);
        return ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Taps the view itself (a list row), as tap(parent, id) does. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        toastsBeforeTap = toasts().size();
        view.performClick();
    }
}
