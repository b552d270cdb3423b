package com.torvivo.home.work.water.activity;

import static com.torvivo.home.work.WaterJobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.work.WaterJobs.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.torvivo.home.R;
import com.torvivo.home.base.location.activity.LocationSelectActivity;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.work.WaterJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The water cards of the first version, from the home tab's 水卡 entry, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = WaterJobs.PHONE)
public class WaterCardSActivityTest {

    @Before
    public void start() throws Exception {
        WaterJobs.start();
    }

    @After
    public void stop() {
        WaterJobs.stop();
    }

    @Test
    public void browseTheCardsOfMyDistrictOpenOneWithItsGiftsAndPickAnotherCity() {
        HomeActivity home = WaterJobs.signInBoth();
        tap(home, R.id.ll_water);
        WaterCardSActivity cards = open(WaterCardSActivity.class);
        // the district of the fix (朝阳区) names Beijing, whose two cards the server sells
        await(() -> cards.rvWashCardList.getChildCount() == 2);
        assertEquals("朝阳区", text(cards, R.id.tv_wash_location));
        View row = cards.rvWashCardList.getChildAt(0);
        assertEquals("北京水卡 北京市 15 10150 25", texts(row, R.id.tv_title, R.id.tv_cureent_city, R.id.tv_wash_number, R.id.tv_original, R.id.tv_left));

        row.performClick();
        WaterCardDetailActivity detail = open(WaterCardDetailActivity.class);
        await(() -> detail.givenList.size() == 2);
        assertEquals("北京水卡 150 /10桶 25人已购买", texts(detail, R.id.tv_card_name, R.id.tv_card_amount, R.id.tv_single_time, R.id.tv_sale_num));
        assertEquals("饮水机", detail.givenList.get(0).getName());
        assertEquals("压水器", detail.givenList.get(1).getName());
        // no address picked: the screen refuses to buy
        tap(detail, R.id.tv_buy);
        assertEquals("请收货选择地址", toast());

        // Another city: LocationSelectActivity hands its id back under "id", which the screen
        // reads under a key that the decompiled source left blank (""): the request names no
        // city, the server refuses it, and the list keeps Beijing's cards.
        tap(cards, R.id.tv_wash_location);
        LocationSelectActivity select = open(LocationSelectActivity.class);
        ListView cities = select.findViewById(R.id.list_location_cities);
        await(() -> cities.getCount() == 3);
        cities.performItemClick(null, 1, 1);
        shadowOf(cards).receiveResult(new android.content.Intent(cards, LocationSelectActivity.class), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("缺少参数 CitysId", toast());
        assertEquals("上海市", text(cards, R.id.tv_wash_location));
        assertEquals(2, cards.cardList.size());
    }
}
