package com.torvivo.home.home.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.login.AddAddressActivity;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.util.AppConfig;
import com.torvivo.server.MallArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The commercial product, from the home tab's 商城, and the latest product order, from the mine
 * tab's 我的商品. The product and pay screens send BDHX_TOKEN and XUNMA_TOKEN (the code sign-in),
 * the address form and the order detail the token under the blank key (the password sign-in): the
 * seeded owner used both.
 */
@RunWith(RobolectricTestRunner.class)
public class CommercialActivityTest {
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
    public void buyTheProductToAnAddressPickedThenSeeTheOrderPaidAndShipped() {
        signInByCode(OWNER, null);
        signInWithPassword(OWNER, "123456");
        HomeActivity home = open(HomeActivity.class);

        // A1: the product, two of it
        tap(home, R.id.ll_market_layout);
        CommercialActivity product = open(CommercialActivity.class);
        await(() -> text(product, R.id.tv_product_price).equals("199.00"));
        assertEquals("车载空气净化器 库存：20", text(product, R.id.tv_product_name) + " " + text(product, R.id.tv_sale_num));
        tap(product, R.id.iv_add);
        assertEquals("￥398.00", text(product, R.id.tv_total_amount));
        tap(product, R.id.tv_buy);
        CommercialOrderPayActivity pay = open(CommercialOrderPayActivity.class);
        assertEquals("398.00", text(pay, R.id.tv_order_money));
        // the owner has no address yet
        tap(pay, R.id.tv_pay);
        assertEquals("请先选择地址", toast());
        // one added and picked in the address list
        tap(pay, R.id.ll_address_info);
        UserAddressActivity list = open(UserAddressActivity.class);
        addAddress(list, "张三", OWNER);
        View row = ((ViewGroup) list.findViewById(R.id.choice_sp_recycle_view)).getChildAt(0).findViewById(R.id.tv_name);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
        shadowOf(pay).receiveResult(new Intent(pay, UserAddressActivity.class), 200, shadowOf(list).getResultIntent());
        assertEquals("张三 " + OWNER, text(pay, R.id.tv_contact) + " " + text(pay, R.id.tv_phone));
        // Alipay: the order is made; Alipay's client finds no app here and answers unpaid, with a
        // toast whose text the decompiled source left blank
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.tv_pay);
        assertEquals("", toast());
        // WeChat: the order is made and WeChat's order with it; with no WeChat app here nothing more shows
        tap(pay, R.id.ll_wechat);
        String before = AppConfig.PRODUCT_ORDER_ID_KEY;
        tap(pay, R.id.tv_pay);
        int orderId = Integer.parseInt(await(() -> AppConfig.PRODUCT_ORDER_ID_KEY.equals(before) ? null : AppConfig.PRODUCT_ORDER_ID_KEY));

        // A2: the latest order, unpaid
        tap(home, R.id.ll_my_product);
        CommercialDetailActivity detail = open(CommercialDetailActivity.class);
        await(() -> text(detail, R.id.tv_contact).equals("张三"));
        assertEquals("车载空气净化器 ×2 398.00 张三 -- --", order(detail));
        // WeChat's notice of the payment, then the shop ships it
        MallArea.paymentMade(orderId);
        MallArea.ship(orderId, "SF1001");
        tap(home, R.id.ll_my_product);
        CommercialDetailActivity shipped = open(CommercialDetailActivity.class);
        await(() -> text(shipped, R.id.tv_order_trans_no).equals("SF1001"));
        assertTrue(order(shipped), order(shipped).matches("车载空气净化器 ×2 398.00 张三 SF1001 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // bought: two orders took four from the stock, and the product may not be bought again
        // before the limit date (opened from the hot products' 更多 this time)
        tap(home, R.id.ll_jump_to_market);
        CommercialActivity again = open(CommercialActivity.class);
        await(() -> text(again, R.id.tv_sale_num).equals("库存：16"));
        tap(again, R.id.tv_buy);
        shadowOf(Looper.getMainLooper()).idle();
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString();
        assertTrue(message, message.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d后可再次购买"));
    }

    private static String order(CommercialDetailActivity detail) {
        return text(detail, R.id.tv_product_name) + " ×" + text(detail, R.id.tv_product_num) + " " + text(detail, R.id.tv_order_pay_money)
                + " " + text(detail, R.id.tv_contact) + " " + text(detail, R.id.tv_order_trans_no) + " " + text(detail, R.id.tv_order_pay_time);
    }

    /** Adds an address on the add screen that the list opens, and hands the result back to the list. */
    private static void addAddress(UserAddressActivity list, String name, String phone) {
        await(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        tap(list, R.id.tv_right);
        AddAddressActivity add = open(AddAddressActivity.class);
        type(add, R.id.et_contact, name);
        type(add, R.id.et_phone, phone);
        tap(add, R.id.ll_choice_area);
        // the area picker: the first province, city and county
        ListView areas = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int level = 0; level < 3; level++) {
            areas.performItemClick(null, 0, 0);
        }
        type(add, R.id.et_detail_address, "人民路1号");
        tap(add, R.id.tv_save);
        await(add::isFinishing);
        shadowOf(list).receiveResult(new Intent(list, AddAddressActivity.class), shadowOf(add).getResultCode(), null);
        await(() -> ((ViewGroup) list.findViewById(R.id.choice_sp_recycle_view)).getChildCount() == 1);
    }
}
