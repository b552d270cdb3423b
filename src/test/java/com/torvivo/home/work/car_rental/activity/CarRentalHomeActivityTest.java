package com.torvivo.home.work.car_rental.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.base.pay.activity.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The car rental, from its own entry screen (nothing in the launcher's flow opens it), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CarRentalHomeActivityTest {
    /** The seeded car owner. */
    static final String OWNER = "13900000001";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void bookACarAtAStoreAndPay() {
        signInByCode(OWNER, null);
        CarRentalHomeActivity home = Robolectric.buildActivity(CarRentalHomeActivity.class).setup().get();
        pickCity(home);
        tap(home, R.id.tv_submit);
        assertEquals("请选择取车门店", toast());
        tap(home, R.id.tv_store);
        ChoseStoreActivity stores = open(ChoseStoreActivity.class);
        tap(row(stores.rvChoiceStore, 0), R.id.tv_choose_store_nam);
        handBack(home, stores);
        assertEquals("朝阳租车门店", text(home, R.id.tv_store));
        tap(home, R.id.tv_submit);
        ChoseCarActivity cars = open(ChoseCarActivity.class);
        View lavida = row(cars.rvChoiceCarInfo, 0);
        tap(lavida, R.id.tv_commit);
        SubMitOrderActivity order = open(SubMitOrderActivity.class);
        await(() -> order.payMoney);
        // 30 days at 120, and the deposit
        assertEquals("¥3600.00", text(order, R.id.tv_zj));
        assertEquals("¥5600.00", text(order, R.id.tv_hj));
        tap(order, R.id.tv_pay);
        PayActivity pay = open(PayActivity.class);
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.tv_pay);
        // the pay call made the order, unpaid; WeChat is not installed here
        assertEquals("请安装微信", toast());
        // The same car again, from the list that still shows it: the unpaid order holds the last one.
        tap(lavida, R.id.tv_commit);
        open(SubMitOrderActivity.class);
        assertEquals("该车型库存不足", toast());
    }

    /** The city picker's first city (北京市), handed back to the screen. */
    static void pickCity(Activity screen) {
        tap(screen, R.id.ll_city);
        ChoseCityActivity cities = open(ChoseCityActivity.class);
        await(() -> cities.list_location_cities.getAdapter() != null && cities.list_location_cities.getAdapter().getCount() > 0);
        cities.list_location_cities.performItemClick(null, 0, 0);
        handBack(screen, cities);
    }

    /** Hands a finished picker's result back to the screen that started it. */
    static void handBack(Activity screen, Activity picker) {
        await(picker::isFinishing);
        shadowOf(screen).receiveResult(new Intent(screen, picker.getClass()), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The list's row at the position, once it shows. */
    static View row(RecyclerView list, int position) {
        return await(() -> list.getChildCount() > position ? list.getChildAt(position) : null);
    }
}
