package com.torvivo.home.work.bookingfixcar.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static com.torvivo.home.work.RepairJobs.ownerAtHome;
import static com.torvivo.home.work.RepairJobs.row;
import static com.torvivo.home.work.RepairJobs.tapDialog;
import static com.torvivo.home.work.RepairJobs.tapPopupRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.TextView;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.car.CarSpecsActivity;
import com.torvivo.home.work.bookingfixcar.bean.BookingFixedCarBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingFixCarActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
        System.setProperty("torvivo.location", "39.9042,116.4074,北京市,东城区,东长安街");
    }

    @After
    public void stop() {
        System.clearProperty("torvivo.location");
        Jobs.stopServer();
    }

    private static List<String> names(List<BookingFixedCarBean> stores) {
        List<String> names = new ArrayList<>();
        for (BookingFixedCarBean store : stores) {
            names.add(store.getName() + " " + store.getDistance());
        }
        return names;
    }

    /** The store list, from the home tab's 预约修车 and its confirm dialog. */
    private static BookingFixCarActivity storesNearMe() {
        tap(ownerAtHome(), R.id.btn_fix_activity);
        tapDialog(R.id.btnPositive);
        return open(BookingFixCarActivity.class);
    }

    @Test
    public void findARepairStoreNearMeByCityAndScore() {
        BookingFixCarActivity stores = storesNearMe();
        // all cities, nearest first, from the position the location setting gives
        await(() -> stores.fixedCarList.size() == 4);
        assertEquals(List.of("东城汽修中心 2.5km", "朝阳快修 5.4km", "海淀车之家 11.8km", "浦东汽车服务 1067.4km"), names(stores.fixedCarList));
        TextView score = row(stores.rvList, 2).findViewById(R.id.store_score);
        assertEquals("暂无评分", score.getText().toString());
        // the city popup: all cities, then the seed's; Beijing picked
        tap(stores, R.id.nearByLl);
        await(() -> stores.cityNames.size() == 4);
        assertEquals(List.of("", "北京市", "上海市", "郑州市"), stores.cityNames);
        tapPopupRow(1);
        await(() -> stores.fixedCarList.size() == 3);
        // by score: the best first, the unscored last
        tap(stores, R.id.youxianLl);
        tapPopupRow(1);
        await(() -> stores.fixedCarList.get(0).getName().equals("朝阳快修"));
        assertEquals(List.of("朝阳快修 5.4km", "东城汽修中心 2.5km", "海淀车之家 11.8km"), names(stores.fixedCarList));
    }

    @Test
    public void bookARepairStopsAtTheTimeAndCarPickersBlankColours() {
        BookingFixCarActivity stores = storesNearMe();
        row(stores.rvList, 1).performClick();
        BookingMessageActivity form = open(BookingMessageActivity.class);
        tap(form, R.id.tv_bt);
        assertEquals("请输入联系人", toast());
        type(form, R.id.contactPersonEd, "王先生");
        type(form, R.id.telEd, "1390000");
        tap(form, R.id.tv_bt);
        assertEquals("请正确输入手机号", toast());
        type(form, R.id.telEd, "13900000001");
        tap(form, R.id.tv_bt);
        // no car yet: its message is a string that the decompiled source left blank
        assertEquals("", toast());
        // the time popup sets its wheels' colour from Color.parseColor(""), left blank: it throws
        assertThrows(StringIndexOutOfBoundsException.class, () -> tap(form, R.id.bookingTimeRl));
        // the car picker: its rows' swipe menu parses a colour left blank (Color.parseColor("")),
        // so it throws as soon as the owner's cars show; the booking can't get a car (and the
        // form would read the car handed back under "" where the picker puts CAR_ID and CPH)
        tap(form, R.id.selectCarRl);
        assertThrows(StringIndexOutOfBoundsException.class, () -> row(open(CarSpecsActivity.class).findViewById(R.id.choice_car_recycle_view), 0));
    }
}
