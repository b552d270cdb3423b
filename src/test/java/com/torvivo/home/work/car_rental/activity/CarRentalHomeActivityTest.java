package com.torvivo.home.work.car_rental.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.server.MallArea;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The car rental, from its own entry screen (nothing in the launcher's flow opens it), against the
 * replacement server, on a screen tall enough for the entry screen's offers grid below its form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CarRentalHomeActivityTest {
    /** The seeded car owner. */
    static final String OWNER = "13900000001";
    /** The seeded renter: a delivery address and a rental coupon. */
    static final String RENTER = "13900000012";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void bookACarAtAStoreAndPay() {
        signInByCode(OWNER, null);
        CarRentalHomeActivity home = Robolectric.buildActivity(CarRentalHomeActivity.class).setup().get();
        pickCity(home);
        tap(home, R.id.tv_submit);
        assertEquals("请选择取车门店", toast());
        tap(home, R.id.tv_store);
        ChoseStoreActivity stores = open(ChoseStoreActivity.class);
        tap(row(stores.rvChoiceStore, 0), R.id.tv_choose_store_nam);
        handBack(home, stores);
        assertEquals("朝阳租车门店", text(home, R.id.tv_store));
        tap(home, R.id.tv_submit);
        ChoseCarActivity cars = open(ChoseCarActivity.class);
        View lavida = row(cars.rvChoiceCarInfo, 0);
        tap(lavida, R.id.tv_commit);
        SubMitOrderActivity order = open(SubMitOrderActivity.class);
        await(() -> order.payMoney);
        // 30 days at 120, and the deposit
        assertEquals("¥3600.00", text(order, R.id.tv_zj));
        assertEquals("¥5600.00", text(order, R.id.tv_hj));
        tap(order, R.id.tv_pay);
        PayActivity pay = open(PayActivity.class);
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.tv_pay);
        // the pay call made the order, unpaid; WeChat is not installed here
        assertEquals("请安装微信", toast());
        // The same car again, from the list that still shows it: the unpaid order holds the last one.
        tap(lavida, R.id.tv_commit);
        open(SubMitOrderActivity.class);
        assertEquals("该车型库存不足", toast());

        // E6: once paid, cancelled while it waits for pickup: the payment goes back
        Intent detailIntent = detailOf(home, 0);
        MallArea.rentalPaid(Integer.parseInt(detailIntent.getStringExtra("orderId")));
        CarRentalOrderDetailActivity detail = detail(detailIntent, "待提车");
        tap(detail, R.id.tv_opera2);
        assertEquals("操作成功", toast());
        await(() -> text(detail, R.id.tv_status).equals("已取消"));
        assertEquals("已退款¥5600.00，原路退回", text(detail, R.id.tv_remark));
    }

    @Test
    public void browseTheCarTypes() {
        CarRentalHomeActivity home = Robolectric.buildActivity(CarRentalHomeActivity.class).setup().get();
        tap(home, R.id.tv_choose_car);
        ChoseCarActivity cars = open(ChoseCarActivity.class);
        row(cars.rvChoiceCarInfo, 1);
        assertEquals("大众朗逸 丰田卡罗拉", names(cars));
        tap(row(cars.rvChoiceCarType, 1), R.id.tv_car_type);
        await(() -> names(cars).equals("本田CR-V"));
        assertEquals("200.00", cars.carTypeAdapter.getData().get(1).getMoney());
        // no dates to filter by: 筛选 hides with the booking header
        assertEquals(false, cars.findViewById(R.id.tv_filter).isShown());
    }

    private static String names(ChoseCarActivity cars) {
        StringBuilder names = new StringBuilder();
        for (CarDetailBean car : cars.carInfoAdapter.getData()) {
            names.append(names.length() > 0 ? " " : "").append(car.getName());
        }
        return names.toString();
    }

    @Test
    public void deliveredCarPickedUpRenewedAndReturned() throws Exception {
        signInByCode(RENTER, null);
        CarRentalHomeActivity home = Robolectric.buildActivity(CarRentalHomeActivity.class).setup().get();
        pickCity(home);
        tap(home, R.id.tv_shangmen);
        tap(home, R.id.tv_store);
        Activity addresses = open(UserAddressActivity.class);
        // the swipe list wraps the row that the adapter listens to, beside its menus
        listened(row(addresses.findViewById(R.id.choice_sp_recycle_view), 0)).performClick();
        handBack(home, addresses);
        assertEquals("建国路1号", text(home, R.id.tv_store));
        tap(home, R.id.tv_submit);
        ChoseCarActivity cars = open(ChoseCarActivity.class);
        tap(row(cars.rvChoiceCarInfo, 0), R.id.tv_commit);
        SubMitOrderActivity order = open(SubMitOrderActivity.class);
        await(() -> order.payMoney);
        tap(order, R.id.tv_pay);
        PayActivity pay = open(PayActivity.class);
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.tv_pay);
        assertEquals("请安装微信", toast());

        // the payment notice, as WeChat would send it to the backend
        Intent detailIntent = detailOf(home, 0);
        int id = Integer.parseInt(detailIntent.getStringExtra("orderId"));
        MallArea.rentalPaid(id);
        CarRentalOrderDetailActivity detail = detail(detailIntent, "待提车");
        tap(detail, R.id.tv_opera);
        CheckCarInfoActivity check = open(CheckCarInfoActivity.class);
        await(() -> text(check, R.id.tv_cph).equals("京N·R0401"));
        assertEquals("12000公里", text(check, R.id.tv_cklc));
        // the lease loads once the storage permission it asks for is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(check, R.id.tv_submit);
        XieYiActivity lease = open(XieYiActivity.class);
        File pdf = new File(lease.pdfPath);
        await(pdf::exists);
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).substring(0, 4));
        tap(lease, R.id.tv_submit);
        assertEquals("请同意", toast());
        tap(lease, R.id.cb_xieyi);
        tap(lease, R.id.tv_submit);
        assertEquals("签署成功", toast());

        // E10: the hand-over report, from the car's information
        detail = detail(detailIntent, "租赁中");
        tap(detail, R.id.tv_carInfo);
        CheckCarInfoActivity info = open(CheckCarInfoActivity.class);
        tap(info, R.id.tv_report);
        ReportActivity report = open(ReportActivity.class);
        await(() -> text(report, R.id.tvRemark).equals("交车 京N·R0401 12000公里"));

        // E8: renew for a day
        tap(detail, R.id.tv_opera);
        RenewalActivity renewal = open(RenewalActivity.class);
        await(() -> text(renewal, R.id.tvZj).equals("¥120.00"));
        // a delivered car has no return store yet
        tap(renewal, R.id.btnSubmit);
        assertEquals("请选择还车地址", toast());
        tap(renewal, R.id.btnChooseStore);
        ChoseStoreActivity stores = open(ChoseStoreActivity.class);
        tap(row(stores.rvChoiceStore, 0), R.id.tv_choose_store_nam);
        handBack(renewal, stores);
        tap(renewal, R.id.btnSubmit);
        pay = open(PayActivity.class);
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.tv_pay);
        assertEquals("请安装微信", toast());
        MallArea.rentalPaid(id);
        detail = detail(detailIntent, "租赁中");
        assertEquals("共31天", text(detail, R.id.tv_days));

        // E9: the lease ends; return the car at a store, the store checks it, the user confirms
        MallArea.leaseEnds(id);
        detail = detail(detailIntent, "已到期");
        tap(detail, R.id.tv_opera);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("朝阳租车门店", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        tap(dialog.findViewById(R.id.tv_opera2), R.id.tv_opera2);
        assertEquals("还车成功", toast());
        MallArea.storeChecksReturn(id, 12500, "0");
        detail = detail(detailIntent, "已到期");
        tap(detail, R.id.tv_opera);
        CheckCarInfoActivity returned = open(CheckCarInfoActivity.class);
        await(() -> text(returned, R.id.tv_rk_lc).equals("12500公里"));
        tap(returned, R.id.tv_submit);
        assertEquals("确认成功", toast());
        detail = detail(detailIntent, "结算中");

        // E10: the return report, and the lease to read
        tap(detail, R.id.tv_carInfo);
        CheckCarInfoActivity settled = open(CheckCarInfoActivity.class);
        tap(settled, R.id.tv_hcd);
        ReportActivity returnReport = open(ReportActivity.class);
        await(() -> text(returnReport, R.id.tvRemark).equals("收车 京N·R0401 12500公里"));
        tap(detail, R.id.tv_zlxy);
        XieYiActivity read = open(XieYiActivity.class);
        assertEquals(View.GONE, read.findViewById(R.id.tv_submit).getVisibility());
        assertTrue(new File(read.pdfPath).exists());

        // the store settles a violation of 200: done, the rest of the deposit (2000) goes back
        MallArea.storeSettles(id, "200", "0");
        detail = detail(detailIntent, "已完成");
        assertEquals("¥200.00", text(detail, R.id.tv_qthj));
        assertEquals("押金退还¥1800.00，原路退回", text(detail, R.id.tv_remark));
        tap(home, R.id.tv_order);
        CarRentalOrderActivity orders = open(CarRentalOrderActivity.class);
        List<Fragment> tabs = await(() -> orders.getSupportFragmentManager().getFragments().size() == 6 ? orders.getSupportFragmentManager().getFragments() : null);
        order(tabs.get(5), 0);
    }

    @Test
    public void bookAPackageThenSeeItUnpaidPayItAndCancelIt() {
        signInByCode(RENTER, null);
        CarRentalHomeActivity home = Robolectric.buildActivity(CarRentalHomeActivity.class).setup().get();
        pickCity(home);
        row(home.recyclerview, 0).performClick();
        YhDetailActivity offer = open(YhDetailActivity.class);
        await(() -> offer.yhBean);
        assertEquals("¥150", text(offer, R.id.tv_price));
        tap(offer, R.id.cl_gift);
        DlbActivity gifts = open(DlbActivity.class);
        row(gifts.recyclerview, 1);
        // delivered: the address is range-checked against the city (Shanghai first: out of range)
        tap(offer, R.id.tv_shangmen);
        tap(offer, R.id.tv_store);
        Activity addresses = open(UserAddressActivity.class);
        listened(row(addresses.findViewById(R.id.choice_sp_recycle_view), 0)).performClick();
        handBack(offer, addresses);
        pickCity(offer, 1);
        tap(offer, R.id.tv_submit);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pickCity(offer, 0);
        tap(offer, R.id.tv_submit);
        SubMitOrderActivity order = open(SubMitOrderActivity.class);
        await(() -> order.payMoney);
        assertEquals("¥4500.00", text(order, R.id.tv_zj));
        assertEquals("¥6500.00", text(order, R.id.tv_hj));
        assertEquals("洗车礼包", text(order, R.id.tv_dlb_name));
        // a rental coupon off the rent (not the deposit)
        tap(order, R.id.tv_wallet);
        KqActivity coupons = open(KqActivity.class);
        RecyclerView couponList = coupons.findViewById(R.id.rv_ka);
        await(() -> couponList.getChildCount() > 0 && couponList.getChildAt(0).findViewById(R.id.tv_name) != null
                && ((TextView) couponList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().equals("租车满1000减100"));
        couponList.getChildAt(0).performClick();
        handBack(order, coupons);
        assertEquals("¥6400.00", text(order, R.id.tv_hj));
        tap(order, R.id.tv_pay);
        PayActivity pay = open(PayActivity.class);
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.tv_pay);
        assertEquals("请安装微信", toast());

        // E4: the order under 待付款, none under 待提车
        tap(home, R.id.tv_order);
        CarRentalOrderActivity orders = open(CarRentalOrderActivity.class);
        List<Fragment> tabs = await(() -> orders.getSupportFragmentManager().getFragments().size() == 6 ? orders.getSupportFragmentManager().getFragments() : null);
        order(tabs.get(1), 0).performClick();
        Intent detailIntent = Jobs.next(CarRentalOrderDetailActivity.class);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) tabs.get(2).getView().findViewById(R.id.recyclerview)).getAdapter()).getData().size());
        CarRentalOrderDetailActivity detail = detail(detailIntent, "待付款");
        assertEquals("¥6400.00", text(detail, R.id.tv_hj));
        assertEquals("洗车礼包", text(detail, R.id.tv_dlb_name));
        // E5: pay it again, by Alipay
        tap(detail, R.id.tv_opera);
        pay = open(PayActivity.class);
        tap(pay, R.id.tv_pay);
        assertEquals("支付已取消", toast());
        // E6: cancel it
        tap(detail, R.id.tv_opera2);
        assertEquals("操作成功", toast());
        await(() -> text(detail, R.id.tv_status).equals("已取消"));
    }

    /** The intent with which the order list's "all" tab opens its row at the position. */
    static Intent detailOf(CarRentalHomeActivity home, int position) {
        tap(home, R.id.tv_order);
        CarRentalOrderActivity orders = open(CarRentalOrderActivity.class);
        Fragment all = await(() -> orders.getSupportFragmentManager().getFragments().isEmpty() ? null : orders.getSupportFragmentManager().getFragments().get(0));
        order(all, position).performClick();
        return Jobs.next(CarRentalOrderDetailActivity.class);
    }

    /** The tab's order at the position, once the list shows it (not its empty view). */
    static View order(Fragment tab, int position) {
        return await(() -> {
            View row = ((RecyclerView) tab.getView().findViewById(R.id.recyclerview)).getChildAt(position);
            return row != null && row.findViewById(R.id.tv_order_number) != null ? row : null;
        });
    }

    /** The order's detail screen, opened as the list opens it, once it shows the status. */
    static CarRentalOrderDetailActivity detail(Intent intent, String status) {
        CarRentalOrderDetailActivity detail = Robolectric.buildActivity(CarRentalOrderDetailActivity.class, intent).setup().get();
        await(() -> text(detail, R.id.tv_status).equals(status));
        return detail;
    }

    /** The city picker's first city (北京市), handed back to the screen. */
    static void pickCity(Activity screen) {
        pickCity(screen, 0);
    }

    static void pickCity(Activity screen, int position) {
        tap(screen, R.id.ll_city);
        ChoseCityActivity cities = open(ChoseCityActivity.class);
        await(() -> cities.list_location_cities.getAdapter() != null && cities.list_location_cities.getAdapter().getCount() > 0);
        cities.list_location_cities.performItemClick(null, position, position);
        handBack(screen, cities);
    }

    /** Hands a finished picker's result back to the screen that started it. */
    static void handBack(Activity screen, Activity picker) {
        await(picker::isFinishing);
        shadowOf(screen).receiveResult(new Intent(screen, picker.getClass()), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The first view with a click listener, outside the swipe menus. */
    static View listened(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof SwipeMenuView) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listened(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list's row at the position, once it shows. */
    static View row(View list, int position) {
        return row((RecyclerView) list, position);
    }

    static View row(RecyclerView list, int position) {
        return await(() -> list.getChildCount() > position ? list.getChildAt(position) : null);
    }
}
