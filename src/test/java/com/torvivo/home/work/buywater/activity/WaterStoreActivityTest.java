package com.torvivo.home.work.buywater.activity;

import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.work.WaterJobs.await;
import static com.torvivo.home.work.WaterJobs.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.activity.MoneyBActivity;
import com.torvivo.home.home.activity.YajinActivity;
import com.torvivo.home.work.WaterJobs;
import com.torvivo.server.WaterArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Buying water from a store, from the home tab's 买水 entry, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = WaterJobs.PHONE)
public class WaterStoreActivityTest {

    @Before
    public void start() throws Exception {
        WaterJobs.start();
    }

    @After
    public void stop() {
        WaterJobs.stop();
    }

    @Test
    public void findAStoreOrderWaterForPickupPayFromTheWalletAndFollowTheOrder() throws Exception {
        HomeActivity home = WaterJobs.signInBoth();
        tap(home, R.id.ll_buywater);
        WaterStoreActivity stores = open(WaterStoreActivity.class);
        // within 9 km of the fix in 朝阳区: the 朝阳 store, not the 海淀 one
        await(() -> stores.storeList != null && stores.rvWashCarStore.getChildCount() == 1);
        assertEquals("朝阳水站", stores.storeList.get(0).getName());
        stores.rvWashCarStore.getChildAt(0).performClick();
        BueWaterOrderActivity order = open(BueWaterOrderActivity.class);
        // one bucket at 15: the owner's deposit of 60 covers its barrel (api/Watercard/Deposit)
        await(() -> text(order, R.id.tv_total_amount).equals("15"));

        // no pickup time picked: refused
        tap(order, R.id.tv_buy);
        assertEquals("请选择自取时间", toast());
        pickTime(order);
        tap(order, R.id.tv_buy);
        WaterOrderPayActivity pay = open(WaterOrderPayActivity.class);
        assertEquals("15", text(pay, R.id.tv_order_money));
        await(() -> pay.walletBalance != null);
        tap(pay, R.id.ll_wallet_layout);
        tap(pay, R.id.tv_pay);
        assertEquals("余额支付成功", toast());

        WaterOrderActivity orders = open(WaterOrderActivity.class);
        assertEquals("请等待门店接单 待接单 ¥15.00", row(orders));
        assertEquals("485.00", WaterJobs.balance());

        // the order's detail; then the store takes it and finishes it, as the mine tab shows
        rows(orders).getChildAt(0).performClick();
        int id = next(OrderDetailActivity.class).getIntExtra("watercardusage_id", 0);
        WaterArea.storeTakesOrder(id);
        tap(home, R.id.tv_all_water_order);
        assertEquals("朝阳水站 已派送 ¥15.00", row(open(WaterOrderActivity.class)));
        WaterArea.storeFinishesOrder(id);
        tap(home, R.id.tv_all_water_order);
        assertEquals("朝阳水站 已完成 ¥15.00", row(open(WaterOrderActivity.class)));
    }

    @Test
    public void cancelAWaterOrderThatNoStoreTookYet() throws Exception {
        HomeActivity home = WaterJobs.signInBoth();
        tap(home, R.id.ll_buywater);
        WaterStoreActivity stores = open(WaterStoreActivity.class);
        await(() -> stores.storeList != null && stores.rvWashCarStore.getChildCount() == 1);
        stores.rvWashCarStore.getChildAt(0).performClick();
        BueWaterOrderActivity order = open(BueWaterOrderActivity.class);
        await(() -> text(order, R.id.tv_total_amount).equals("15"));
        // two buckets: 30, and the deposit held (60) no longer exceeds two barrels' (60), so the
        // screen charges their deposit less what is held: nothing more
        tap(order, R.id.tv_add);
        assertEquals("30", text(order, R.id.tv_total_amount));
        // four: 60, and the deposit of the two barrels beyond those held, 60
        tap(order, R.id.tv_add);
        tap(order, R.id.tv_add);
        assertEquals("120", text(order, R.id.tv_total_amount));
        pickTime(order);
        tap(order, R.id.tv_buy);
        WaterOrderPayActivity pay = open(WaterOrderPayActivity.class);
        await(() -> pay.walletBalance != null);
        tap(pay, R.id.ll_wallet_layout);
        tap(pay, R.id.tv_pay);
        WaterOrderActivity orders = open(WaterOrderActivity.class);
        assertEquals("请等待门店接单 待接单 ¥120.00", row(orders));
        assertEquals("380.00", WaterJobs.balance());

        tap(rows(orders).getChildAt(0), R.id.tv_cancel_order);
        assertEquals("订单已取消", toast());
        await(() -> row(orders).equals("请等待门店接单 已取消 ¥120.00"));
        assertEquals("500.00", WaterJobs.balance());
        // the deposit and the barrels are back as they were
        tap(home, R.id.ll_wallet_layout);
        tap(open(MoneyBActivity.class), R.id.ll_yajin);
        YajinActivity yajin = open(YajinActivity.class);
        await(() -> text(yajin, R.id.tv_sum).equals("￥60") && text(yajin, R.id.tv_surplus).equals("2"));
    }

    @Test
    public void payTheWaterWithMyCardStopsAtTheCardPickersBlankColour() throws Exception {
        HomeActivity home = WaterJobs.signInBoth();
        WaterJobs.saveAddress("张三", "北京市 北京市 朝阳区", "建国路8号");
        tap(home, R.id.ll_buywater);
        WaterStoreActivity stores = open(WaterStoreActivity.class);
        await(() -> stores.storeList != null && stores.rvWashCarStore.getChildCount() == 1);
        stores.rvWashCarStore.getChildAt(0).performClick();
        BueWaterOrderActivity order = open(BueWaterOrderActivity.class);
        await(() -> text(order, R.id.tv_total_amount).equals("15"));
        // pickup (到店自取) keeps the price; delivery to my address (送水上门) adds the fee of 4 a bucket
        tap(order, R.id.ll_ask_for);
        assertEquals("15", text(order, R.id.tv_total_amount));
        tap(order, R.id.ll_give);
        assertEquals("19", text(order, R.id.tv_total_amount));
        tap(order, R.id.ll_address);
        com.torvivo.home.login.UserAddressActivity addresses = open(com.torvivo.home.login.UserAddressActivity.class);
        RecyclerView choices = addresses.findViewById(R.id.choice_sp_recycle_view);
        await(() -> choices.getChildCount() == 1);
        View item = choices.getChildAt(0).findViewById(R.id.tv_name);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(order).receiveResult(new android.content.Intent(order, com.torvivo.home.login.UserAddressActivity.class), 200, shadowOf(addresses).getResultIntent());
        assertEquals("北京市 北京市 朝阳区建国路8号", text(order, R.id.tv_address));
        // the card: the district of the address names Beijing, whose cards the picker lists; the
        // picker is the first-version card list, whose rows parse a colour left blank ("")
        tap(order, R.id.ll_buy_way);
        org.robolectric.android.controller.ActivityController<com.torvivo.home.work.water.activity.MyWaterCardActivity> picker =
                org.robolectric.Robolectric.buildActivity(com.torvivo.home.work.water.activity.MyWaterCardActivity.class,
                        next(com.torvivo.home.work.water.activity.MyWaterCardActivity.class));
        assertEquals(1, picker.getIntent().getIntExtra("cityId", 0));
        org.junit.Assert.assertThrows(StringIndexOutOfBoundsException.class, () -> {
            picker.setup();
            RecyclerView cards = picker.get().findViewById(R.id.rv_wash_card_list);
            await(() -> cards.getChildCount() > 0 && cards.getChildAt(0).findViewById(R.id.tv_title) != null);
        });
    }

    private static RecyclerView rows(WaterOrderActivity orders) {
        RecyclerView list = orders.findViewById(R.id.rv_projectOrder);
        // an order's row, not the empty view shown until the list comes
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.status_tv) != null);
        return list;
    }

    private static String row(WaterOrderActivity orders) {
        return texts(rows(orders).getChildAt(0), R.id.tv_store_name, R.id.status_tv, R.id.tv_store_price);
    }

    /** Picks tomorrow's first hour in the time picker that ll_time_type opens. */
    static void pickTime(BueWaterOrderActivity order) {
        tap(order, R.id.ll_time_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView days = picker.findViewById(R.id.rt_date);
        await(() -> days.getChildCount() > 1);
        days.getChildAt(1).performClick();
        RecyclerView hours = picker.findViewById(R.id.rt_hour);
        await(() -> hours.getChildCount() > 0);
        hours.getChildAt(0).performClick();
    }
}
