/*
 * Runs the car list screen against the test server that Jobs starts and stops around each test. It
 * covers a new account's empty list, the seeded owner's two cars loading up to row binding, and
 * the default and remove requests sent straight through ApiService. Each screen is built from the
 * Intent that the previous tap started, so the home tab's entries are exercised too.
 */
package com.torvivo.home.car;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.registerWithPassword;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.torvivo.home.Jobs;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * My cars (car archive), from the mine tab's 我的车辆 and the home tab's 选择车型. The screen reads
 * the token under the blank key "", which the password sign-in writes.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSpecsActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void aNewUserHasNoCars() {
        // A freshly registered number has no cars on the server, so the screen should fall back to
        // its empty view.
        registerWithPassword("13800000005", "secret1");
        signInWithPassword("13800000005", "secret1");
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.ll_car_type_layout);
        CarSpecsActivity cars = open(CarSpecsActivity.class);
        // The request answers asynchronously, so await polls until the empty view shows and the
        // loaded list is empty.
        await(() -> cars.emptyView.getVisibility() == View.VISIBLE && cars.carSpecsList.isEmpty());
    }

    @Test
    public void theOwnersCarsStopTheScreenOnItsBlankMenuColour() {
        signInByCode("13900000001", null);
        signInWithPassword("13900000001", "123456");
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.ll_my_car);
        // The screen is built from the Intent that the tap on ll_my_car started, so it gets
        // whatever extras the home tab passes.
        ActivityController<CarSpecsActivity> controller = Robolectric.buildActivity(CarSpecsActivity.class, Jobs.next(CarSpecsActivity.class));
        // The server lists the owner's two cars, the default first; binding a row builds its swipe
        // menu, whose colour the decompiled source left blank: Color.parseColor("") throws.
        RuntimeException stop = assertThrows(RuntimeException.class, () -> {
            controller.setup();
            // If no RuntimeException comes, await times out with an AssertionError instead, which
            // assertThrows does not accept, so the test fails.
            await(() -> false);
        });
        CarSpecsActivity cars = controller.get();
        // This confirms the throw came from parseColor called directly by CarSpecsActivity, not
        // from some other failure during setup.
        assertEquals("android.graphics.Color.parseColor <- com.torvivo.home.car.CarSpecsActivity", parseColorCaller(stop));
        // The list was filled before row binding threw, so the server's data is still there to
        // check.
        assertEquals(2, cars.carSpecsList.size());
        assertEquals("京A12345 1 大众", cars.carSpecsList.get(0).getCph() + " " + cars.carSpecsList.get(0).getStatus()
                + " " + cars.carSpecsList.get(0).getCar().getBrand_name());
    }

    /** Where the exception left Color.parseColor: the class that called it. */
    private static String parseColorCaller(Throwable e) {
        // Walks the trace from the innermost frame, where the frame after parseColor is its
        // caller. The bound stops one short so trace[i + 1] exists; with no parseColor frame the
        // result is null, which fails the equality check.
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 0; i + 1 < trace.length; i++) {
            if (trace[i].getClassName().equals("android.graphics.Color") && trace[i].getMethodName().equals("parseColor")) {
                return "android.graphics.Color.parseColor <- " + trace[i + 1].getClassName();
            }
        }
        return null;
    }

    @Test
    public void theMenusDefaultAndRemoveKeepOneDefaultCar() {
        // The menu can't show (its blank colour); its two requests, as the screen sends them.
        signInByCode("13900000001", null);
        // The same ApiService and token the screen would use, called directly instead of through
        // the UI.
        ApiService api = ApiClient.getService();
        String token = UserSession.getToken();
        List<CarSpecsBean> cars = api.getCarSpecsList(token).blockingFirst().getData();
        Map<String, String> params = new HashMap<>();
        params.put("czcar_id", "" + cars.get(1).getId());
        params.put("", cars.get(1).getCph());
        params.put("color", cars.get(1).getColor());
        // Setting status 1 on the second car makes it the default, and the server then clears the
        // first, as the "0 1" check shows.
        params.put("status", "1");
        params.put("token", token);
        api.updateCarBill(params).blockingFirst();
        cars = api.getCarSpecsList(token).blockingFirst().getData();
        assertEquals("0 1", cars.get(0).getStatus() + " " + cars.get(1).getStatus());
        // Removing the now-default second car leaves only the first one, which the server turns
        // back to status 1, so one default remains.
        api.deleteCarBill("" + cars.get(1).getId(), "1", token).blockingFirst();
        cars = api.getCarSpecsList(token).blockingFirst().getData();
        assertEquals("京A12345 1", cars.get(0).getCph() + " " + cars.get(0).getStatus());
        assertEquals(1, cars.size());
    }
}
