package com.torvivo.home.car;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.work.location.LocationActivity;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.order.activity.OrderPayActivity;
import com.torvivo.home.store.activity.StoreDetailsActivity;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.store.bean.WorkerInfoBean;
import com.torvivo.home.store.fragment.UserCommentFragment;
import com.torvivo.home.store.fragment.WorkListFragment;
import com.torvivo.server.WashArea;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The old wash flow from the home tab's 洗车: nearby stores, grab orders paid from the wallet or a
 * wash card, the store taking them, cancelling. The seeded owner signs in by code (the pay and wait
 * screens read XUNMA_TOKEN / BDHX_TOKEN), then by password (WashCarActivity reads the key "").
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarActivityTest {
    static final String OWNER = "13900000001";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
        System.setProperty("torvivo.location", "39.9219,116.4436,北京市,朝阳区,北京市朝阳区工体北路");
        // the phone state too: else the password login screen's prompt stays among the started screens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stop() {
        System.clearProperty("torvivo.location");
        Jobs.stopServer();
    }

    /** Signs the owner in both ways and opens 洗车 from the home tab, once its stores are listed. */
    public static WashCarActivity washCar() {
        Jobs.signInByCode(OWNER, null);
        Jobs.signInWithPassword(OWNER, "123456");
        Activity home = Robolectric.buildActivity(HomeActivity.class, next(HomeActivity.class)).setup().get();
        tap(home, R.id.ll_wash_car_layout);
        WashCarActivity wash = open(WashCarActivity.class);
        await(() -> wash.storeList.size() == 2 && !wash.cardList.isEmpty() && wash.selectedCar != null);
        return wash;
    }

    /** Taps the row at the position of the screen's list (the adapter's item click). */
    static void tapRow(Activity activity, int list, int position) {
        row(activity.findViewById(list), position).performClick();
    }

    /** The row at the position of the list, laid out once the adapter has it. */
    static View row(RecyclerView rv, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        await(() -> adapter.getData().size() > position);
        return await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(position) == null ? null : rv.findViewHolderForAdapterPosition(position).itemView;
        });
    }

    /** 发单 on the map screen, answered by the cashier of the new grab. */
    static GrabOrderPayActivity sendGrab(WashCarActivity wash) {
        tap(wash, R.id.ll_send_order);
        assertEquals("下单成功，支付后开始发单", toast());
        return open(GrabOrderPayActivity.class);
    }

    /** Waits until the view shows the text; fails with what it shows instead. */
    static void shows(String expected, Activity activity, int id) {
        try {
            await(() -> expected.equals(text(activity, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(activity, id));
        }
    }

    /** The message of the toast shown last (ToastHelper shows it in R.id.toast_message). */
    static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Whether a dialog (CustomDialogBuilder's) shows the message; it is then closed. */
    static boolean dialogShows(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView shown = dialog.findViewById(R.id.dialog_msg);
            if (dialog.isShowing() && shown != null && message.equals(shown.getText().toString())) {
                dialog.dismiss();
                return true;
            }
        }
        return false;
    }

    /** Lets the wait screen's 2 s poll run. */
    static void poll() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void nearbyStoresAndTheDistrictsCardsThenAGrabPaidFromTheWalletIsTakenByAStore() {
        WashCarActivity wash = washCar();
        // the Beijing stores within 9 km, nearest first; the district's two cards; the default car
        List<StoreInfoBean> stores = wash.storeList;
        assertEquals("三里屯洗车行", stores.get(0).getName());
        assertEquals("朝阳车洁坊", stores.get(1).getName());
        assertEquals("1.9", stores.get(0).getJuli());
        assertEquals(2, wash.cardList.size());
        assertEquals("京A12345", text(wash, R.id.tv_car_num));

        GrabOrderPayActivity pay = sendGrab(wash);
        assertEquals("35", text(pay, R.id.tv_order_money));
        shows("余额500.00", pay, R.id.tv_wallet_money);
        shows("(剩余次数8次)", pay, R.id.tv_card_left_num);
        tap(pay, R.id.ll_wallet_layout);
        tap(pay, R.id.tv_pay);
        assertEquals("余额支付成功", toast());
        Intent waiting = next(WaitWashCarActivity.class);
        WaitWashCarActivity wait = Robolectric.buildActivity(WaitWashCarActivity.class, waiting).setup().get();
        shows("待接单", wait, R.id.tv_order_state);
        shows("35", wait, R.id.tv_wash_price);
        // a notice of the grab opens the home screen with its id, which opens the grab's wait screen
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("orderId", Integer.parseInt(waiting.getStringExtra("grabId")))).setup();
        assertEquals(waiting.getStringExtra("grabId"), next(WaitWashCarActivity.class).getStringExtra("orderId"));

        // the store 朝阳车洁坊 takes the grab; the next poll opens the order
        WashArea.storeTakesGrab(Integer.parseInt(waiting.getStringExtra("grabId")), 1);
        poll();
        WashCarOrderDetailsActivity order = Robolectric.buildActivity(WashCarOrderDetailsActivity.class, next(WashCarOrderDetailsActivity.class)).setup().get();
        assertEquals("已为您匹配到门店，请等待门店确认", latestToast());
        shows("待接单", order, R.id.tv_order_state);
        shows("朝阳车洁坊", order, R.id.tv_user_name);
        shows("35", order, R.id.tv_money);
    }

    @Test
    public void theStoresPhoneAndTheCarAndPositionPickers() {
        WashCarActivity wash = washCar();
        // the store's phone in the 联系门店 dialog
        RecyclerView stores = wash.findViewById(R.id.rv_wash_car_store);
        row(stores, 1).findViewById(R.id.ll_detail).performClick();
        assertEquals(true, dialogShows("01065550001"));
        // the car picker loads both cars, but can't draw a row: its swipe menu parses a colour
        // that the decompiled source left blank (Color.parseColor(""))
        tap(wash, R.id.ll_car_info);
        Intent choose = next(CarSpecsActivity.class);
        try {
            CarSpecsActivity cars = Robolectric.buildActivity(CarSpecsActivity.class, choose).setup().get();
            await(() -> cars.carSpecsList.size() == 2 && cars.findViewById(R.id.choice_car_recycle_view).isLaidOut() && false);
            fail("the cars were drawn");
        } catch (StringIndexOutOfBoundsException blankColour) {
            assertEquals(true, Arrays.stream(blankColour.getStackTrace()).anyMatch(f -> f.getMethodName().equals("parseColor")));
        }
        // the pin: the position screen opens (its POI search finds nothing here)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        tap(wash, R.id.iv_refresh);
        next(LocationActivity.class);
    }

    /** A grab paid with the first wash card of the picker; answers the intent of the wait screen it opens. */
    public static Intent grabPaidByCard(WashCarActivity wash) {
        GrabOrderPayActivity pay = sendGrab(wash);
        tap(pay, R.id.ll_card_layout);
        tapRow(open(SelectWashCardActivity.class), R.id.rv_wash_card, 0);
        return next(WaitWashCarActivity.class);
    }

    @Test
    public void aGrabPaidWithAWashCardTakesOneUseOffTheCard() {
        WashCarActivity wash = washCar();
        Intent waiting = grabPaidByCard(wash);
        assertEquals("洗车卡支付成功", latestToast());
        // once the store has taken and accepted it, a new grab's cashier counts 7 uses left
        WashArea.storeAccepts(WashArea.storeTakesGrab(Integer.parseInt(waiting.getStringExtra("grabId")), 2));
        shows("(剩余次数7次)", sendGrab(wash), R.id.tv_card_left_num);
    }

    @Test
    public void aWaitingGrabCancelledGivesTheMoneyBack() {
        WashCarActivity wash = washCar();
        GrabOrderPayActivity pay = sendGrab(wash);
        // the card row opens the card picker; choosing the wallet then opens nothing
        tap(pay, R.id.ll_card_layout);
        next(SelectWashCardActivity.class);
        tap(pay, R.id.ll_wallet_layout);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(pay, R.id.tv_pay);
        WaitWashCarActivity wait = Robolectric.buildActivity(WaitWashCarActivity.class, next(WaitWashCarActivity.class)).setup().get();
        shows("待接单", wait, R.id.tv_order_state);
        tap(wait, R.id.tv_cancel_order);
        assertEquals("已取消抢单", toast());
        assertEquals(true, wait.isFinishing());
        shows("余额500.00", sendGrab(wash), R.id.tv_wallet_money);
    }

    @Test
    public void aGrabPaidByAlipayOrWechatStaysUnpaid() {
        WashCarActivity wash = washCar();
        GrabOrderPayActivity pay = sendGrab(wash);
        tap(pay, R.id.ll_alipay_layout);
        tap(pay, R.id.tv_pay);
        assertEquals("支付已取消", toast());
        tap(pay, R.id.ll_wechat_layout);
        tap(pay, R.id.tv_pay);
        // the prepay came; WeChat is not installed here, so nothing more happens
        await(() -> "GRAB".equals(AppConfig.PAY_SUCCESS_TYPE_KEY));
    }

    /** The data of the list with that id in the screen's fragment of that class. */
    static List<?> listIn(FragmentActivity activity, Class<?> fragment, int list) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                RecyclerView rv = f.getView().findViewById(list);
                return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
            }
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    /** Taps the store's row on the map screen, then 确认 on its page; answers the cashier. */
    static OrderPayActivity bookStore(WashCarActivity wash, int row) {
        tapRow(wash, R.id.rv_wash_car_store, row);
        StoreDetailsActivity store = open(StoreDetailsActivity.class);
        tap(store, R.id.tv_confirm);
        return open(OrderPayActivity.class);
    }

    @Test
    public void aStoreBookedAndPaidByAlipayThenFromTheWalletThenByCard() {
        WashCarActivity wash = washCar();
        tapRow(wash, R.id.rv_wash_car_store, 1);
        StoreDetailsActivity store = open(StoreDetailsActivity.class);
        shows("朝阳车洁坊", store, R.id.tv_store_name);
        shows("2", store, R.id.tv_station_num);
        assertEquals("120", text(store, R.id.tv_sale_num));
        assertEquals("5.0", text(store, R.id.tv_star_score));
        await(() -> listIn(store, WorkListFragment.class, R.id.rv_worker_list).size() == 1 && listIn(store, UserCommentFragment.class, R.id.rv_worker_list).size() == 1);
        assertEquals("张师傅", ((WorkerInfoBean) listIn(store, WorkListFragment.class, R.id.rv_worker_list).get(0)).getTechnician_name());
        assertEquals("洗得很干净", ((CommentBean) listIn(store, UserCommentFragment.class, R.id.rv_worker_list).get(0)).getPj_desc());
        // AMap is installed: its row hands the drive to it
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        tap(store, R.id.iv_navi);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.gaode_layout);
        next(i -> "com.autonavi.minimap".equals(i.getPackage()));

        tap(store, R.id.tv_confirm);
        OrderPayActivity pay = open(OrderPayActivity.class);
        assertEquals("35", text(pay, R.id.tv_order_money));
        shows("余额500.00", pay, R.id.tv_wallet_money);
        // Alipay answers unpaid here
        tap(pay, R.id.cb_alipay);
        tap(pay, R.id.tv_pay);
        assertEquals("支付已取消", toast());
        // the wallet: the observer takes code 5 as success
        tap(pay, R.id.cb_wallet);
        tap(pay, R.id.tv_pay);
        assertEquals("余额支付成功", toast());
        WashCarOrderDetailsActivity order = Robolectric.buildActivity(WashCarOrderDetailsActivity.class, next(WashCarOrderDetailsActivity.class)).setup().get();
        shows("待接单", order, R.id.tv_order_state);
        shows("朝阳车洁坊", order, R.id.tv_user_name);

        // while the store has not taken it, another order waits
        tapRow(wash, R.id.rv_wash_car_store, 0);
        await(() -> dialogShows("您有订单未处理"));

        // once it has, a wash card pays the next booking
        WashArea.storeAccepts(Integer.parseInt(order.getIntent().getStringExtra("orderId")));
        OrderPayActivity second = bookStore(wash, 0);
        tap(second, R.id.cb_cardpay);
        tap(second, R.id.tv_pay);
        SelectWashCardActivity cards = open(SelectWashCardActivity.class);
        tapRow(cards, R.id.rv_wash_card, 0);
        WashCarOrderDetailsActivity paidByCard = Robolectric.buildActivity(WashCarOrderDetailsActivity.class, next(WashCarOrderDetailsActivity.class)).setup().get();
        assertEquals("洗车卡支付完成", latestToast());
        shows("三里屯洗车行", paidByCard, R.id.tv_user_name);
    }
}
