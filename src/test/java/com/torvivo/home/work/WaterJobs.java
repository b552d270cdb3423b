package com.torvivo.home.work;

import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.home.activity.HomeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the water area's job tests: the seeded owner signed in both ways, in Beijing's 朝阳区. */
public final class WaterJobs {
    public static final String OWNER = "13900000001";
    /** A phone's screen, taller than Robolectric's default, so that the lists below a form get rows. */
    public static final String PHONE = "w360dp-h800dp";

    private WaterJobs() {
    }

    /** The server, the position of the location stand-in (朝阳区, Beijing) and the location permission granted. */
    public static void start() throws Exception {
        Jobs.startServer();
        System.setProperty("torvivo.location", "39.91,116.46,北京市,朝阳区,建国路1号");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void stop() {
        System.clearProperty("torvivo.location");
        Jobs.stopServer();
    }

    /**
     * The seeded owner signs in by code (XUNMA_TOKEN, BDHX_TOKEN) and then with the password (the
     * key "" that most water screens read), as a user who used both; answers the home screen.
     */
    public static HomeActivity signInBoth() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode(OWNER, null)).setup().get();
        signInWithPassword(OWNER, "123456");
        open(HomeActivity.class);
        return home;
    }

    /** An address that the owner saved earlier (as the address form does), the default one. */
    public static void saveAddress(String name, String city, String address) throws Exception {
        String token = com.torvivo.home.application.MyApplication.appHelper.getString("", "");
        String form = "token=" + token + "&name=" + enc(name) + "&tel=13900000001&city=" + enc(city) + "&address=" + enc(address) + "&status=1";
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ApiClient.SERVER) + "api/Carard/UpdateAddress").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    /** The owner's wallet balance, as api/Bill/CarMoney answers it now. */
    public static String balance() throws Exception {
        String token = com.torvivo.home.application.MyApplication.appHelper.getString("", "");
        URL url = new URL(System.getProperty(ApiClient.SERVER) + "api/Bill/CarMoney?token=" + token);
        String reply = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
        return new com.google.gson.JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("money").getAsString();
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** The texts of the views, joined with spaces. */
    public static String texts(View parent, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() > 0 ? " " : "").append(((TextView) parent.findViewById(id)).getText());
        }
        return s.toString();
    }

    public static String texts(Activity activity, int... ids) {
        return texts(activity.getWindow().getDecorView(), ids);
    }

    /**
     * Waits for the value as Jobs.await does, letting the app's clock run a frame each time, so
     * that lists lay out the rows their adapters were told of.
     */
    public static <T> T await(java.util.function.Supplier<T> value) {
        return Jobs.await(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            return value.get();
        });
    }

    /** Waits for the view's text to be the expected one and answers it. */
    public static String awaitText(Activity activity, int id, String expected) {
        await(() -> expected.equals(((TextView) activity.findViewById(id)).getText().toString()));
        return expected;
    }
}
