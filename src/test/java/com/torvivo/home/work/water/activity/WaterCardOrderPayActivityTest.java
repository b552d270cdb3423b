package com.torvivo.home.work.water.activity;

import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.work.WaterJobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.work.WaterJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Buying a water card of the first version, and my water cards, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = WaterJobs.PHONE)
public class WaterCardOrderPayActivityTest {

    @Before
    public void start() throws Exception {
        WaterJobs.start();
    }

    @After
    public void stop() {
        WaterJobs.stop();
    }

    @Test
    public void buyAWaterCardFromTheWalletStopsAtTheAddressIdReadUnderABlankKey() throws Exception {
        HomeActivity home = WaterJobs.signInBoth();
        WaterJobs.saveAddress("张三", "北京市 北京市 朝阳区", "建国路8号");
        tap(home, R.id.ll_water);
        WaterCardSActivity cards = open(WaterCardSActivity.class);
        await(() -> cards.rvWashCardList.getChildCount() == 2);
        cards.rvWashCardList.getChildAt(0).performClick();
        WaterCardDetailActivity detail = open(WaterCardDetailActivity.class);
        // the default address is picked for the card's gifts
        await(() -> text(detail, R.id.tv_address).equals("北京市 北京市 朝阳区建国路8号"));
        tap(detail, R.id.tv_buy);
        WaterCardOrderPayActivity pay = open(WaterCardOrderPayActivity.class);
        assertEquals("150", text(pay, R.id.tv_order_money));
        await(() -> pay.walletBalance != null);

        // WeChat (the default): the form puts the card id and the address id under the same
        // blank key (""), so it names no card and the server refuses it.
        tap(pay, R.id.tv_pay);
        assertEquals("缺少参数 carShopId", toast());
        // The wallet: the screen sends the address id that it reads under the blank key, 0,
        // which names no address of the owner: refused, and the balance stays.
        tap(pay, R.id.ll_wallet_layout);
        tap(pay, R.id.tv_pay);
        assertEquals("收货地址不存在", toast());
        assertEquals("500.00", pay.walletBalance.toPlainString());
    }

    @Test
    public void myWaterCardsComeBackButEachRowParsesABlankColour() {
        HomeActivity home = WaterJobs.signInBoth();
        tap(home, R.id.ll_my_water_card);
        ActivityController<MyWaterCardActivity> screen = Robolectric.buildActivity(MyWaterCardActivity.class, next(MyWaterCardActivity.class));
        // the owner's first-version card (桶装水代饮卡, 5 of 20 used) arrives; MyWaterCardAdapter
        // parses Color.parseColor("") for the row, a colour the decompiled source left blank
        RuntimeException blank = assertThrows(StringIndexOutOfBoundsException.class, () -> {
            screen.setup();
            await(() -> screen.get().rvWashCardList.getChildCount() > 0 && screen.get().rvWashCardList.getChildAt(0).findViewById(R.id.tv_title) != null);
        });
        MyWaterCardActivity mine = screen.get();
        assertEquals("parseColor", blank.getStackTrace()[2].getMethodName());
        assertEquals(1, mine.cards.size());
        assertEquals("桶装水代饮卡 20 5 北京市", mine.cards.get(0).getName() + " " + mine.cards.get(0).getCarnum() + " "
                + mine.cards.get(0).getXf_carnum() + " " + mine.cards.get(0).getCity().getCity_name());
    }
}
