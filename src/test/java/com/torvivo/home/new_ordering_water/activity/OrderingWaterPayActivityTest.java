package com.torvivo.home.new_ordering_water.activity;

import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.work.WaterJobs.texts;
import static com.torvivo.home.work.WaterJobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.work.WaterJobs;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivityTest;
import com.torvivo.home.work.new_ordering_water.activity.WaterOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Paying a water order from the balance, and my water coupons: screens that only copies not
 * built open, each as its own entry, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = WaterJobs.PHONE)
public class OrderingWaterPayActivityTest {

    @Before
    public void start() throws Exception {
        WaterJobs.start();
    }

    @After
    public void stop() {
        WaterJobs.stop();
    }

    @Test
    public void payAWaterOrderFromTheBalanceAndOpenItsDetailFromTheResult() throws Exception {
        WaterJobs.signInBoth();
        OrderingWaterActivityTest.orderForPickup();
        String id = next(PayActivity.class).getStringExtra("id");
        // The screen reads the order's type, id and money all under one blank key (""): given the
        // id there, the type is the id too, so neither coupon nor card applies and the choice that
        // is not WeChat pays from the balance.
        OrderingWaterPayActivity pay = Robolectric.buildActivity(OrderingWaterPayActivity.class, new Intent().putExtra("", id)).setup().get();
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.btn_pay);
        OrderingWaterPayResultActivity result = open(OrderingWaterPayResultActivity.class);
        assertEquals("470.00", WaterJobs.balance());
        // the result hands the id on under "", which the detail reads
        tap(result, R.id.tv_details);
        WaterOrderDetailActivity detail = open(WaterOrderDetailActivity.class);
        await(() -> text(detail, R.id.tv_store_name).equals("朝阳水站"));
        assertEquals("15分钟内未接单，订单将自动取消", text(detail, R.id.tv_time));
        // the way to the store with location services off: a toast, and the screen is not left blocked
        ShadowLocationManager location = shadowOf((LocationManager) detail.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tap(detail, R.id.iv_location);
        assertEquals("请开启位置服务", Jobs.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myWaterCouponsThatCanStillBeUsed() {
        WaterJobs.signInBoth();
        TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class, new Intent().putExtra("type", 1).putExtra("money", 30.0)).setup().get();
        RecyclerView list = tickets.findViewById(R.id.tickets);
        // the owner's three usable water card coupons (type 3), below the tip row
        await(() -> list.getChildCount() == 4);
        assertEquals("水卡优惠券", texts(list.getChildAt(1), R.id.tv_coupon_name));
    }
}
