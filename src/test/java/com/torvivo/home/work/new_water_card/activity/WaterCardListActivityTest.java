package com.torvivo.home.work.new_water_card.activity;

import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.work.WaterJobs.await;
import static com.torvivo.home.work.WaterJobs.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivo.home.R;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.WaterJobs;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.server.WaterArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The new water cards: on sale, bought with a coupon, mine, activated. No built screen opens
 * their list (only the new ordering, itself opened from here), so it is the entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = WaterJobs.PHONE)
public class WaterCardListActivityTest {

    @Before
    public void start() throws Exception {
        WaterJobs.start();
    }

    @After
    public void stop() {
        WaterJobs.stop();
    }

    @Test
    public void buyANewWaterCardWithACouponThenActivateItAndGoOrderWater() {
        WaterJobs.signInBoth();
        // the city is read under CITY_ID, which nothing writes: the server lists the cards of every city
        WaterCardListActivity list = Robolectric.buildActivity(WaterCardListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.recyclerview);
        await(() -> cards.getChildCount() == 2);
        assertEquals("自取水卡 ¥100/8桶 12人付款", texts(cards.getChildAt(0), R.id.tv_name, R.id.tv_money, R.id.tv_fkrs));
        cards.getChildAt(0).performClick();
        WaterCardDetailActivity detail = open(WaterCardDetailActivity.class);
        await(() -> detail.giftBean != null);
        assertEquals("取水杯", detail.adapter.getData().get(0).getName());

        // a coupon: the water card coupon that 100 reaches (10 off from 50)
        tap(detail, R.id.cl_yhq);
        KqActivity kq = open(KqActivity.class);
        RecyclerView coupons = kq.findViewById(R.id.rv_ka);
        await(() -> coupons.getChildCount() == 1 && coupons.getChildAt(0).findViewById(R.id.tv_name) != null);
        coupons.getChildAt(0).performClick();
        shadowOf(detail).receiveResult(new Intent(detail, KqActivity.class).putExtra("type", 3), shadowOf(kq).getResultCode(), shadowOf(kq).getResultIntent());
        assertEquals("-¥10", text(detail, R.id.tv_yhq));
        tap(detail, R.id.tv_pay);
        PayActivity pay = open(PayActivity.class);
        // no box ticked: Alipay; the server makes the order string, the Alipay client answers unpaid
        tap(pay, R.id.tv_pay);
        assertEquals("支付已取消", toast());
        // the payment's notice, as Alipay would send it: the card is mine, not activated yet
        WaterArea.paymentNotice(WaterJobs.OWNER);
        // my cards and coupons: the red mark, and the water card's 去使用 goes to its activation
        KqActivity mineAll = Robolectric.buildActivity(KqActivity.class, new Intent(list, KqActivity.class).putExtra("type", -1)).setup().get();
        RecyclerView kinds = mineAll.findViewById(R.id.rv_ka);
        await(() -> mineAll.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE && kinds.getChildCount() == 2);
        tap(kinds.getChildAt(1), R.id.bt_check);
        next(ActivateWaterCardActivity.class);

        tap(list, R.id.right_btn);
        MyWaterCardActivity mine = open(MyWaterCardActivity.class);
        await(() -> mine.rvWashCardList.getChildCount() == 2);
        assertEquals("自取水卡 6 已激活", texts(mine.rvWashCardList.getChildAt(0), R.id.tv_title, R.id.tv_left, R.id.tv_use_tag));
        assertEquals("自取水卡 0 未激活", texts(mine.rvWashCardList.getChildAt(1), R.id.tv_title, R.id.tv_left, R.id.tv_use_tag));
        mine.rvWashCardList.getChildAt(1).performClick();
        ActivateWaterCardActivity activate = open(ActivateWaterCardActivity.class);
        RecyclerView rows = activate.findViewById(R.id.recyclerview);
        await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_store_name) != null);
        rows.getChildAt(0).performClick();
        assertEquals("激活成功", toast());

        tap(list, R.id.right_btn);
        MyWaterCardActivity again = open(MyWaterCardActivity.class);
        await(() -> again.rvWashCardList.getChildCount() == 2);
        assertEquals("自取水卡 8 已激活", texts(again.rvWashCardList.getChildAt(1), R.id.tv_title, R.id.tv_left, R.id.tv_use_tag));
        // an active card with uses left goes on to order water
        again.rvWashCardList.getChildAt(1).performClick();
        open(OrderingWaterActivity.class);
    }
}
