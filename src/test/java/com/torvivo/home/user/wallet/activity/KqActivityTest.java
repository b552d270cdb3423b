/*
 * Each test signs a user in by code, builds KqActivity from an intent made by kq(), and polls with
 * await until the server's data fills the list. It then reads rows through row() or coupon(),
 * which join a row's name text with its count or amount text. The gift test keeps the
 * ActivityController so it can later pause and resume the screen to reload it.
 */
package com.torvivo.home.user.wallet.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The cards and coupons screen (KqActivity) of the seeded owner, signed in by code (it reads
 * XUNMA_TOKEN): as its own entry (type -1: cards, coupons, giving card uses, the gift records)
 * and as the coupon picker of a water card order (type 3 and the card's price).
 */
@RunWith(RobolectricTestRunner.class)
public class KqActivityTest {
    /**
     * Every test signs this number in last, so the session token it uses is this owner's.
     */
    private static final String OWNER = "13900000001";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void seeMyCardsGiveWashesToAFriendAndSeeTheGiftRecord() {
        // The other number signs in first so the server knows it as a recipient; the owner's
        // sign-in then replaces the session.
        signInByCode("13800000002", null);
        signInByCode(OWNER, null);
        // setup() runs the screen through create, start and resume, and the controller is kept for
        // the pause and resume further down.
        ActivityController<KqActivity> controller = Robolectric.buildActivity(KqActivity.class, kq(-1, null)).setup();
        KqActivity kq = controller.get();
        // The wash card is row 0 and the water card row 1; the taps below use these child indexes.
        await(() -> kq.rvKa.getChildCount() == 2);
        assertEquals("北京洗车卡 剩余8次", row(kq.rvKa, 0));
        assertEquals("桶装水代饮卡 剩余15桶", row(kq.rvKa, 1));
        // The usable counts come in separately from the card rows, so they are awaited on their
        // own.
        await(() -> text(kq, R.id.tv_kaNum).equals("2 张可用") && text(kq, R.id.tv_quan_num).equals("5 张可用"));

        // a card's own screens: the wash card's records, the (active) water card's ordering
        tap(kq.rvKa.getChildAt(0), R.id.bt_lj);
        // Each tap is checked against the screen it starts before the next tap is made.
        next(MyWashCardActivity.class);
        tap(kq.rvKa.getChildAt(1), R.id.bt_check);
        next(OrderingWaterActivity.class);

        tap(kq.rvKa.getChildAt(0), R.id.bt_zs);
        TransferCardActivity transfer = open(TransferCardActivity.class);
        // The gift limit is the wash card's 8 remaining washes.
        assertEquals("可赠送数量：8", text(transfer, R.id.tv_us_num));
        type(transfer, R.id.et_phone, "13800000009");
        await(() -> text(transfer, R.id.tv_status).equals("该手机号未注册"));
        type(transfer, R.id.et_phone, "13800000002");
        await(() -> text(transfer, R.id.tv_status).equals("受赠人：用户0002"));
        // 9 is more than the 8 available, so the gift is refused and the screen stays open.
        type(transfer, R.id.et_num, "9");
        tap(transfer, R.id.tv_transfer);
        assertEquals("可赠送数量不足", toast());
        // 3 is within the limit, so the gift succeeds and the transfer screen finishes.
        type(transfer, R.id.et_num, "3");
        tap(transfer, R.id.tv_transfer);
        assertEquals("转赠成功", toast());
        await(transfer::isFinishing);

        // Pausing and resuming reloads the cards: 8 - 3 leaves 5 washes.
        controller.pause().resume();
        await(() -> row(kq.rvKa, 0).equals("北京洗车卡 剩余5次"));
        tap(kq, R.id.right_btn);
        KqRecordActivity records = open(KqRecordActivity.class);
        // The wait is for a row that has a tv_name view, so the row is a real record and not a
        // placeholder.
        await(() -> records.recyclerview.getChildCount() == 1 && records.recyclerview.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("北京洗车卡 x3 转赠给：13800000002", row(records.recyclerview, 0) + " "
                + ((TextView) records.recyclerview.getChildAt(0).findViewById(R.id.tv_phone)).getText());
    }

    @Test
    public void pickACouponForAWaterCardAmongThoseItsPriceReachesRecentOrExpiringFirst() {
        signInByCode(OWNER, null);
        // Type 3 with a money of "300" opens the screen as the coupon picker of a water card order
        // priced at 300.
        KqActivity kq = Robolectric.buildActivity(KqActivity.class, kq(3, "300")).setup().get();
        // the water card coupons that an order of 300 reaches (not the one from 500), the last received first
        await(() -> kq.rvKa.getChildCount() == 2);
        assertEquals("水卡满200减15 ¥15", coupon(kq, 0));
        assertEquals("水卡优惠券 ¥10", coupon(kq, 1));
        // This switches the order to soonest-expiring first, which swaps the two coupons.
        tap(kq, R.id.tv_zzlq);
        await(() -> coupon(kq, 0).equals("水卡优惠券 ¥10"));
        assertEquals("水卡满200减15 ¥15", coupon(kq, 1));

        // After the switch, row 1 is the 15 coupon; picking it sets result 998 with its money and
        // couponType 3, which matches the type passed in.
        kq.rvKa.getChildAt(1).performClick();
        assertEquals(998, shadowOf(kq).getResultCode());
        assertEquals("15", shadowOf(kq).getResultIntent().getStringExtra("money"));
        assertEquals("3", shadowOf(kq).getResultIntent().getStringExtra("couponType"));
    }

    @Test
    public void giftRecordsComeTenAPageTheNewestFirst() {
        signInByCode("13800000002", null);
        signInByCode(OWNER, null);
        // The water card's id is read straight from the API, using the owner's session token.
        String card = ApiClient.getService().getCardInfo(UserSession.getToken()).blockingFirst().getData().getWaterCarDTO().getId();
        // There are 11 gifts of 1 barrel each, except the last, which is 2: 12 of the 15 barrels
        // in all.
        for (int i = 1; i <= 11; i++) {
            // barrels of the water card (15 left), as TransferCardActivity sends them
            String json = "{\"token\":\"" + UserSession.getToken() + "\",\"phone\":\"13800000002\",\"cardId\":\"" + card + "\",\"number\":\"" + (i == 11 ? 2 : 1) + "\"}";
            ApiClient.getInstance().transferCard(RequestBody.create(MediaType.parse("Content-Type, application/json"), json)).blockingFirst();
        }
        KqRecordActivity records = Robolectric.buildActivity(KqRecordActivity.class).setup().get();
        // The first page holds 10 records, newest first, so the 2-barrel gift leads.
        await(() -> records.recordAdapter.getData().size() == 10);
        assertEquals(2, records.recordAdapter.getData().get(0).getNumber());
        // The list then reaches 11, so the second page is appended; its single row is the oldest
        // 1-barrel gift.
        records.loadRecords(true);
        await(() -> records.recordAdapter.getData().size() == 11);
        assertEquals(1, records.recordAdapter.getData().get(10).getNumber());
    }

    /** The intent of KqActivity.start(activity, type, null, money). */
    private static Intent kq(int type, String money) {
        // A null money is still put as an extra, as the screen's own entry does.
        return new Intent(RuntimeEnvironment.getApplication(), KqActivity.class).putExtra("type", type).putExtra("money", money);
    }

    /**
     * This throws if the child at that position lacks tv_name or tv_num, so callers await the rows
     * first.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) list.getChildAt(position).findViewById(R.id.tv_num)).getText();
    }

    /**
     * Same as row() but reads the amount view tv_money instead of the count.
     */
    private static String coupon(KqActivity kq, int position) {
        return ((TextView) kq.rvKa.getChildAt(position).findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) kq.rvKa.getChildAt(position).findViewById(R.id.tv_money)).getText();
    }
}
