package com.torvivo.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.home.activity.SplashActivity;
import com.torvivo.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the replacement server, points torvivo.server at it and
 * launches the app as Android would, under Robolectric, its host: the real MyApplication and the
 * manifest's launcher, SplashActivity. Its timers and dialogs run for 10 s of the app's time, each
 * screen it opens is opened in turn; then it prints the texts of the screen reached (the dialog in
 * front, if one shows) and writes a PNG of it to target/start.png. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty(ApiClient.SERVER, Server.start(0));
        System.out.println("server: " + Server.baseUrl());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            for (int second = 0; second < 10; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>)
                            Class.forName(next.getComponent().getClassName());
                    screen = Robolectric.buildActivity(type, next).setup().get();
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View front = dialog != null && dialog.isShowing()
                    ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
            System.out.println("screen: " + screen.getClass().getName()
                    + (front == screen.getWindow().getDecorView() ? "" : " with " + dialog.getClass().getName()));
            printTexts(front);
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                draw(screen.getWindow().getDecorView(), front).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath());
        } finally {
            Server.stop();
        }
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The screen, with the window in front (a dialog) centred over it. */
    static Bitmap draw(View screen, View front) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (front != screen) {
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - front.getWidth()) / 2f, (bitmap.getHeight() - front.getHeight()) / 2f);
            front.draw(canvas);
        }
        return bitmap;
    }
}
