package com.torvivo.home.new_wash_car.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.card.activity.WashCardActivityTest.OWNER;
import static com.torvivo.home.card.activity.WashCardActivityTest.addAddress;
import static com.torvivo.home.card.activity.WashCardActivityTest.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.car.WashCarActivityTest;
import com.torvivo.home.card.activity.WashCardOrderPayActivity;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.activity.MyDiscountTicketsActivity;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.new_wash_car_card.activity.WashCarCardDetailActivity;
import com.torvivo.home.new_wash_car_card.activity.WashCarCardListActivity;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;
import com.torvivo.server.WashArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The new store wash, entered from a card's 使用 in my wash cards: the stores and their filters,
 * a store, a grab order, and the new card list that the stores' banner opens.
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarListActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
        System.setProperty("torvivo.location", "39.91,116.48,北京市,朝阳区,建国路88号");
    }

    @After
    public void stop() {
        System.clearProperty("torvivo.location");
        Jobs.stopServer();
    }

    @Test
    public void browseTheStoresThenOneStopsAtTheBlankKey() {
        // home locates while a wash is under way (a grab paid with the owner's card, accepted)
        System.setProperty("torvivo.location", "39.9440,116.4790,北京市,朝阳区,工体东路");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent waiting = WashCarActivityTest.grabPaidByCard(WashCarActivityTest.washCar());
        WashArea.storeAccepts(WashArea.storeTakesGrab(Integer.parseInt(waiting.getStringExtra("grabId")), 2));
        WashCarListActivity list = openStores();
        // nearest first, from the position home keeps (AppConfig.DEFAULT_LONGITUDE / _LATITUDE)
        assertEquals("三里屯精洗店 朝阳洗车中心 浦东洗车站", names(list));
        assertEquals("大众", text(list, R.id.tv_header_title));
        // a position handed in is the one the list sorts by: from Pudong its store comes first
        WashCarListActivity pudong = Robolectric.buildActivity(WashCarListActivity.class, new Intent().putExtra("lng", "121.5100,31.2400")).setup().get();
        await(() -> names(pudong).startsWith("浦东洗车站 "));
        // (tapped again every 5 s while the list has not changed: a reply now and then comes late
        // when the machine is loaded, and a user taps again)
        long[] retap = {0};
        await(() -> {
            if (System.currentTimeMillis() > retap[0]) {
                list.filterScoreText.performClick();
                retap[0] = System.currentTimeMillis() + 5000;
            }
            return "朝阳洗车中心 浦东洗车站 三里屯精洗店".equals(names(list));
        });
        // the service filter "2": the stores with the fine wash (tapped again likewise, as a late
        // reply to the taps above may come after it)
        retap[0] = 0;
        await(() -> {
            if (System.currentTimeMillis() > retap[0]) {
                list.filterServiceBadText.performClick();
                retap[0] = System.currentTimeMillis() + 5000;
            }
            return "朝阳洗车中心".equals(names(list));
        });
        // a store without its coordinates: navigate does nothing
        ((WashCarStoreBean.Content) list.adapter.getData().get(0)).setLng("");
        tap(list.recyclerView.getChildAt(1), R.id.bt_nav);

        // E2: the list puts the store id and then the car id under the same blank key "", and the
        // detail reads both from it: it asks for the store whose id is the car's, which is none.
        list.recyclerView.getChildAt(1).performClick();
        WashCarStoreDetailActivity detail = open(WashCarStoreDetailActivity.class);
        assertEquals("门店不存在", toast());
        assertEquals(list.selectedCarId, detail.storeId);
        // with no position the store is asked for all the same
        System.clearProperty("torvivo.location");
        tap(list.recyclerView.getChildAt(1));
        open(WashCarStoreDetailActivity.class);
        assertEquals("门店不存在", toast());
        // the address and phone rows of the store that did not load navigate nowhere and offer no call
        tap(detail, R.id.cl_addr);
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(detail, R.id.tv_phone);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // the technicians' entry, registered now, opens their list (for the same lost store id)
        tap(detail, R.id.tv_fw_more);
        assertEquals(list.selectedCarId, next(JishiListActivity.class).getStringExtra(""));
        tap(detail, R.id.backIv);
        await(detail::isFinishing);
        assertEquals(list.selectedCarId, shadowOf(detail).getResultIntent().getStringExtra(""));
    }

    @Test
    public void cancelTheRunningGrabThenAnotherStopsAtTheBlankKey() {
        WashCarListActivity list = openStores();
        // E5: the seeded owner's paid grab (30) runs for the car: its bar counts down, the button cancels
        assertEquals(View.VISIBLE, list.llQd.getVisibility());
        assertEquals("取消抢单", text(list, R.id.tv_io_grabbing));
        assertTrue(text(list, R.id.tv_timer).matches("(900|[1-8]\\d\\d)s"));
        tap(list, R.id.tv_io_grabbing);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_opera2));
        assertEquals("已取消抢单", toast());
        await(() -> list.llQd.getVisibility() == View.GONE);
        assertEquals("发起抢单", text(list, R.id.tv_io_grabbing));
        // the 30 came back to the wallet: the mine tab shows 530
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("530", await(() -> text(home, R.id.tv_user_name).isEmpty() ? null : text(home, R.id.tv_wallet)));

        // E4: a new grab
        tap(list, R.id.tv_io_grabbing);
        InitiateOrderGrabbingActivity grab = open(InitiateOrderGrabbingActivity.class);
        await(() -> grab.grabInfo);
        // the middle of the server's three prices, the owner's phone
        assertEquals("80%", text(grab, R.id.tv_jdl));
        assertEquals(OWNER, text(grab, R.id.et_phone));
        tap(grab, R.id.tv_fanwei);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("5", text(grab, R.id.tv_fanwei));
        // the grab service runs from 8:00 to 20:00: outside it the screen shows it closed and sends nothing
        int hour = java.time.LocalTime.now().getHour();
        assertEquals(hour >= 8 && hour < 20 ? View.INVISIBLE : View.VISIBLE, grab.findViewById(R.id.ll_empty).getVisibility());
        if (hour >= 8 && hour < 20) {
            tap(grab, R.id.tv_submit);
            // The list passes the car id and then the latitude under the same blank key "", and
            // the screen sends the latter under "" as the car: the server knows no such car.
            assertEquals("车辆不存在", toast());
        }
    }

    @Test
    public void buyACardFromTheNewListWithACoupon() {
        WashCarListActivity list = openStores();
        clickable(list.bannerView).performClick();
        WashCarCardListActivity cards = open(WashCarCardListActivity.class);
        RecyclerView rows = cards.findViewById(R.id.recycler_view);
        await(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.tv_card_name) != null);
        assertEquals("北京洗车卡", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_card_name)).getText().toString());
        rows.getChildAt(1).performClick();
        WashCarCardDetailActivity detail = open(WashCarCardDetailActivity.class);
        await(() -> "300/10".equals(text(detail, R.id.tv_money)));

        tap(detail, R.id.payButton);
        Intent pick = next(MyDiscountTicketsActivity.class);
        MyDiscountTicketsActivity tickets = Robolectric.buildActivity(MyDiscountTicketsActivity.class, pick).setup().get();
        RecyclerView ticketRows = tickets.findViewById(R.id.tickets);
        await(() -> ticketRows.getChildCount() == 1 && ticketRows.getChildAt(0).findViewById(R.id.tv_ticket_name) != null);
        ticketRows.getChildAt(0).performClick();
        shadowOf((Activity) detail).receiveResult(pick, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());
        assertEquals("280.0", text(detail, R.id.tv_hj));

        tap(detail, R.id.confirmButton);
        WashCardOrderPayActivity pay = open(WashCardOrderPayActivity.class);
        await(() -> text(pay, R.id.tv_wallet_money).startsWith("余额") ? true : null);
        tap(pay, R.id.ll_address_info);
        Intent choose = next(UserAddressActivity.class);
        UserAddressActivity addresses = Robolectric.buildActivity(UserAddressActivity.class, choose).setup().get();
        addAddress(addresses);
        clickable(((RecyclerView) addresses.findViewById(R.id.choice_sp_recycle_view)).getChildAt(0)).performClick();
        shadowOf((Activity) pay).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        tap(pay, R.id.ll_wallet_layout);
        tap(pay, R.id.tv_pay);
        assertEquals("余额支付成功", toast());
        // the card picked (its id now reaches the pay screen as the int it reads) is the owner's
        MyWashCardActivity mine = open(MyWashCardActivity.class);
        RecyclerView mineRows = mine.findViewById(R.id.rv_wash_card_list);
        await(() -> mineRows.getAdapter().getItemCount() == 2);
        // The pay screen reads no ticketId and sends no coupon: the server charged the card's
        // price, not the 280 shown.
        tap(detail, R.id.confirmButton);
        WashCardOrderPayActivity again = open(WashCardOrderPayActivity.class);
        await(() -> "余额200.00".equals(text(again, R.id.tv_wallet_money)));
    }

    /** Both sign-ins (the stores read the token under "", my cards BDHX_TOKEN); mine tab 洗车卡, the card's 使用. */
    static WashCarListActivity openStores() {
        signInByCode(OWNER, null);
        signInWithPassword(OWNER, "123456");
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.ll_my_card);
        MyWashCardActivity mine = open(MyWashCardActivity.class);
        RecyclerView cards = mine.findViewById(R.id.rv_wash_card_list);
        await(() -> cards.getChildCount() == 1 && cards.getChildAt(0).findViewById(R.id.item_my_wash_card_info_tv_use) != null);
        tap(cards.getChildAt(0), R.id.item_my_wash_card_info_tv_use);
        WashCarListActivity list = open(WashCarListActivity.class);
        await(() -> list.adapter.getData().size() == 3 && list.selectedCarId != null);
        return list;
    }

    static String names(WashCarListActivity list) {
        StringBuilder names = new StringBuilder();
        for (Object store : list.adapter.getData()) {
            names.append(names.length() > 0 ? " " : "").append(((WashCarStoreBean.Content) store).getName());
        }
        return names.toString();
    }
}
