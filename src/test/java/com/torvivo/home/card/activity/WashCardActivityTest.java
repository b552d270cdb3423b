/*
 * Drives the wash-card screens under Robolectric against the server that Jobs starts, with a fixed
 * location set before each test and cleared after it. Each test signs in, taps from HomeActivity
 * into the card list, a card's detail, the pay screen or my cards, and reads the results off views
 * and adapters. Screens started for a result are built by hand from the intent that Jobs.next
 * returns, and their result code and intent are then fed back to the caller with receiveResult.
 * The static helpers are shared steps: openDetail builds on openCards, and addAddress and
 * clickable are public so other tests can reuse the address flow.
 */
package com.torvivo.home.card.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.base.location.activity.LocationSelectActivity;
import com.torvivo.home.card.bean.LocationSelect;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.login.AddAddressActivity;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wash cards on sale (home tab 洗车卡), bought from the wallet or online, and my wash cards (mine tab). */
@RunWith(RobolectricTestRunner.class)
public class WashCardActivityTest {
    /** The seeded owner: balance 500, a Beijing wash card with 8 uses left. */
    public static final String OWNER = "13900000001";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
        // The first test expects the card list to show this setting's district, 朝阳区, and the
        // Beijing cards, so the property must be set before any activity is built.
        System.setProperty("torvivo.location", "39.91,116.48,北京市,朝阳区,建国路88号");
    }

    @After
    public void stop() {
        // The property is cleared before the server stops, in the reverse order of start, so no
        // later test inherits this location.
        System.clearProperty("torvivo.location");
        Jobs.stopServer();
    }

    @Test
    public void browseTheCardsOfMyDistrictThenOfAnotherCity() {
        // HomeActivity is built straight from the intent that the code sign-in returns, not opened
        // through Jobs.open.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode(OWNER, null)).setup().get();
        WashCardActivity cards = openCards(home);
        assertEquals("朝阳区", text(cards, R.id.tv_wash_location));
        // names joins the adapter's card names with single spaces, so this checks both which cards
        // loaded and their order.
        assertEquals("北京洗车卡 北京SUV洗车卡 北京精洗卡", names(cards));

        tap(cards, R.id.tv_wash_location);
        // Tapping the location starts the picker for a result; next hands back that intent so the
        // picker can be built by hand and its result returned to the same request.
        Intent pick = next(LocationSelectActivity.class);
        LocationSelectActivity select = Robolectric.buildActivity(LocationSelectActivity.class, pick).setup().get();
        ListView cities = select.findViewById(R.id.list_location_cities);
        // The lambda returns null until the server's cities are listed, so await keeps polling; it
        // then yields the position of 上海市.
        int shanghai = await(() -> {
            for (int i = 0; i < cities.getCount(); i++) {
                if ("上海市".equals(((LocationSelect) cities.getAdapter().getItem(i)).getCity_name())) {
                    return i;
                }
            }
            return null;
        });
        cities.performItemClick(null, shanghai, shanghai);
        // Delivering the picker's result code and intent to the card list is what makes it switch
        // city, so the next await sees only 上海洗车卡.
        shadowOf(cards).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        await(() -> "上海洗车卡".equals(names(cards)));
        assertEquals("上海市", text(cards, R.id.tv_wash_location));
    }

    @Test
    public void buyACardWithTheWalletThenSeeItInMyCards() {
        // The address form sends the token read under the blank key "", which the password
        // sign-in writes; the pay screen and my cards read BDHX_TOKEN, which the code sign-in writes.
        signInByCode(OWNER, null);
        signInWithPassword(OWNER, "123456");
        WashCardDetailActivity detail = openDetail(open(HomeActivity.class));
        tap(detail, R.id.tv_buy);
        WashCardOrderPayActivity pay = open(WashCardOrderPayActivity.class);
        // walletBalance stays null until the balance request has answered, so the text below is
        // read only after it is filled in.
        await(() -> pay.walletBalance);
        assertEquals("余额500.00", text(pay, R.id.tv_wallet_money));
        // no address yet
        tap(pay, R.id.ll_wallet_layout);
        tap(pay, R.id.tv_pay);
        assertEquals("请先选择地址", toast());

        // The address list is started for a result, so it is built from the captured intent, given
        // one address, and its choice is passed back to pay.
        tap(pay, R.id.ll_address_info);
        Intent choose = next(UserAddressActivity.class);
        UserAddressActivity addresses = Robolectric.buildActivity(UserAddressActivity.class, choose).setup().get();
        addAddress(addresses);
        // The first row is tapped through clickable because the swipe list's outer view has no
        // click listener; the tap sets the list's result.
        clickable(((RecyclerView) addresses.findViewById(R.id.choice_sp_recycle_view)).getChildAt(0)).performClick();
        shadowOf(pay).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // The address line is the area picker's first province, city and county followed by the
        // detail typed in addAddress.
        assertEquals("北京市 北京市 东城区 人民路1号", text(pay, R.id.tv_address));

        tap(pay, R.id.tv_pay);
        assertEquals("余额支付成功", toast());
        MyWashCardActivity mine = open(MyWashCardActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_wash_card_list);
        // the new card below the seeded one, with all its uses
        await(() -> list.getAdapter().getItemCount() == 2);
        // Scrolling makes position 1 a laid-out child; row reads child indices, so the last child
        // is the new card's row.
        list.scrollToPosition(1);
        await(() -> list.getChildCount() > 0 && row(list, list.getChildCount() - 1).equals("北京洗车卡 剩余次数：10"));
        // the price came off the balance
        tap(detail, R.id.tv_buy);
        WashCardOrderPayActivity again = open(WashCardOrderPayActivity.class);
        await(() -> again.walletBalance);
        assertEquals("余额200.00", text(again, R.id.tv_wallet_money));
    }

    @Test
    public void buyACardOnlineStaysUnpaid() {
        signInByCode(OWNER, null);
        signInWithPassword(OWNER, "123456");
        WashCardDetailActivity detail = openDetail(open(HomeActivity.class));
        tap(detail, R.id.tv_buy);
        WashCardOrderPayActivity pay = open(WashCardOrderPayActivity.class);
        tap(pay, R.id.ll_address_info);
        Intent choose = next(UserAddressActivity.class);
        UserAddressActivity addresses = Robolectric.buildActivity(UserAddressActivity.class, choose).setup().get();
        addAddress(addresses);
        clickable(((RecyclerView) addresses.findViewById(R.id.choice_sp_recycle_view)).getChildAt(0)).performClick();
        shadowOf(pay).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        // WeChat (the default): the server's prepay goes to the WeChat stand-in, which finds no app.
        tap(pay, R.id.tv_pay);
        // The default payment path has run once wxApi is no longer null; no toast is checked for
        // it.
        await(() -> pay.wxApi);
        // Alipay: the order string goes to the Alipay client, which answers unpaid.
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.tv_pay);
        assertEquals("支付失败", toast());
        // nothing was paid: the balance and my cards are as they were
        tap(pay, R.id.ll_back);
        tap(detail, R.id.tv_buy);
        WashCardOrderPayActivity again = open(WashCardOrderPayActivity.class);
        // A new pay screen reloads the balance, and 500.00 shows that neither attempt charged the
        // wallet.
        await(() -> again.walletBalance);
        assertEquals("余额500.00", text(again, R.id.tv_wallet_money));
    }

    @Test
    public void myWashCardsFromTheMineTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode(OWNER, null)).setup().get();
        tap(home, R.id.ll_my_card);
        MyWashCardActivity mine = open(MyWashCardActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_wash_card_list);
        // The wait needs both exactly one row and its name view, so the row is read only once it
        // is bound.
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.item_my_wash_card_info_tv_name) != null);
        // row joins the title and the count with one space; 8 uses is the seeded card.
        assertEquals("北京洗车卡 剩余次数：8", row(list, 0));
        assertEquals("本洗车卡仅在北京市区域内使用", ((TextView) list.getChildAt(0).findViewById(R.id.item_my_wash_card_info_tv_name)).getText().toString());
        assertEquals("使用", ((TextView) list.getChildAt(0).findViewById(R.id.item_my_wash_card_info_tv_use)).getText().toString());
    }

    /** Home tab 洗车卡 (iv_xiche): the cards of the district that the location gives. */
    static WashCardActivity openCards(HomeActivity home) {
        tap(home, R.id.iv_xiche);
        WashCardActivity cards = open(WashCardActivity.class);
        // Waiting on the adapter's data means the server's card list has arrived; the rows may
        // still not be laid out.
        await(() -> cards.cardAdapter.getData().size() > 0);
        return cards;
    }

    /** The first card's detail, with its gift. */
    static WashCardDetailActivity openDetail(HomeActivity home) {
        WashCardActivity cards = openCards(home);
        // Adapter data is not enough to click, so this waits for a laid-out child before clicking
        // the first card.
        await(() -> cards.rvWashCardList.getChildCount() > 0);
        cards.rvWashCardList.getChildAt(0).performClick();
        WashCardDetailActivity detail = open(WashCardDetailActivity.class);
        // The gift list is filled by its own load, so the detail is checked only once it holds
        // exactly one gift.
        await(() -> detail.givenList.size() == 1);
        assertEquals("北京洗车卡", text(detail, R.id.tv_card_name));
        assertEquals("玻璃水", detail.givenList.get(0).getName());
        return detail;
    }

    static String names(WashCardActivity cards) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < cards.cardAdapter.getData().size(); i++) {
            // A space goes before every name but the first: three cards give "a b c", and an empty
            // list gives "".
            names.append(i > 0 ? " " : "").append(cards.cardAdapter.getData().get(i).getName());
        }
        return names.toString();
    }

    /**
     * position is a child index among the rows laid out now, not an adapter position, which is why
     * callers scroll first.
     */
    static String row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.item_my_wash_card_info_tv_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.item_my_wash_card_info_tv_num)).getText();
    }

    /** Adds an address on the list's add screen (the area picker's first province, city and county). */
    public static void addAddress(UserAddressActivity list) {
        tap(list, R.id.tv_right);
        // tv_right opens the add screen, which is then driven field by field.
        AddAddressActivity add = open(AddAddressActivity.class);
        type(add, R.id.et_contact, "张三");
        type(add, R.id.et_phone, "13900000001");
        tap(add, R.id.ll_choice_area);
        // The area list is reached by layout position inside the latest dialog: the content view's
        // first child, then that child's second child.
        ListView areas = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // The same list is clicked at position 0 three times, once per level, to take the first
        // province, then city, then county.
        for (int level = 0; level < 3; level++) {
            areas.performItemClick(null, 0, 0);
        }
        type(add, R.id.et_detail_address, "人民路1号");
        tap(add, R.id.tv_save);
        // Saving finishes the add screen only after it completes, so waiting on isFinishing orders
        // the steps below after the save.
        await(add::isFinishing);
        // The list gets the add screen's result code with a new intent and no data, then reloads,
        // and the wait below needs its single row.
        shadowOf((Activity) list).receiveResult(new Intent(list, AddAddressActivity.class), shadowOf(add).getResultCode(), null);
        await(() -> ((RecyclerView) list.findViewById(R.id.choice_sp_recycle_view)).getChildCount() == 1);
    }

    /** The row's view that takes the click (the swipe list wraps each row in its menu layout). */
    public static View clickable(View view) {
        // A view with a listener, or a leaf, is returned as it is; otherwise the children are
        // searched depth first.
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            // The recursive call can return a leaf that has no listener, so its listener is
            // checked again before returning it; if nothing below has one, the view itself is
            // returned.
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }
}
