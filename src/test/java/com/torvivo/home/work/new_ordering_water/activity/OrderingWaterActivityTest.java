package com.torvivo.home.work.new_ordering_water.activity;

import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static com.torvivo.home.work.WaterJobs.await;
import static com.torvivo.home.work.WaterJobs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.new_ordering_water.activity.WaterOutletActivity;
import com.torvivo.home.work.WaterJobs;
import com.torvivo.server.WaterArea;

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
 * The new water ordering (declared only: its openers are the new water cards, whose list only
 * it opens), my orders of it, their detail and evaluation, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = WaterJobs.PHONE)
public class OrderingWaterActivityTest {

    @Before
    public void start() throws Exception {
        WaterJobs.start();
    }

    @After
    public void stop() {
        WaterJobs.stop();
    }

    @Test
    public void orderWaterForPickupPayFollowTheOrderAndEvaluateIt() throws Exception {
        WaterJobs.signInBoth();
        orderForPickup();
        PayActivity pay = open(PayActivity.class);
        tap(pay, R.id.tv_pay);
        assertEquals("支付已取消", toast());
        WaterArea.paymentNotice(WaterJobs.OWNER);

        NewWaterOderActivity orders = Robolectric.buildActivity(NewWaterOderActivity.class).setup().get();
        assertEquals("朝阳水站 待接单 ¥30.00 退款", row(orders));
        // the detail reads the order id under a key that the decompiled source left blank (""):
        // its query names no order and the server refuses it
        tap(rows(orders).getChildAt(0), R.id.btn_detail);
        String id = next(WaterOrderDetailActivity.class).getStringExtra("id");
        WaterOrderDetailActivity detail = Robolectric.buildActivity(WaterOrderDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        assertEquals("缺少参数 orderId", toast());

        WaterArea.storeTakesOrder(Integer.parseInt(id));
        orders = Robolectric.buildActivity(NewWaterOderActivity.class).setup().get();
        assertEquals("朝阳水站 进行中 ¥30.00 取水码", row(orders));
        WaterArea.storeFinishesOrder(Integer.parseInt(id));
        orders = Robolectric.buildActivity(NewWaterOderActivity.class).setup().get();
        assertEquals("朝阳水站 待评价 ¥30.00 去评价", row(orders));
        tap(rows(orders).getChildAt(0), R.id.btn_what);
        UserEvaluationActivity evaluate = open(UserEvaluationActivity.class);
        type(evaluate, R.id.et_input, "水很干净");
        // one photo from the album: the add tile, the system picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView tiles = evaluate.findViewById(R.id.recyclerView);
        tap(await(() -> tiles.getChildAt(0)), R.id.iv_picture);
        Jobs.pickPhoto(evaluate);
        tap(evaluate, R.id.rightBtn);
        await(evaluate::isFinishing);
        orders = Robolectric.buildActivity(NewWaterOderActivity.class).setup().get();
        assertEquals("朝阳水站 已完成 ¥30.00 查看", row(orders));

        // my evaluation, read only
        UserEvaluationActivity mine = Robolectric.buildActivity(UserEvaluationActivity.class, new Intent().putExtra("id", id)).setup().get();
        await(() -> text(mine, R.id.tv_content).equals("水很干净"));
        // with its photo, uploaded (the screen reads it back through the app's own call)
        assertTrue(ApiClient.getInstance().getEvaluation(id).blockingFirst().getData().result.pictuers.matches(".*files/[^,]+"));
        // which the grid shows, and a tap on it opens the preview
        ViewGroup grid = mine.findViewById(R.id.nineGrid);
        await(() -> grid.getChildCount() == 1);
        tap(grid.getChildAt(0));
        next(ImagePreviewActivity.class);
    }

    @Test
    public void orderWaterDeliveredToMyAddressThenAskARefund() throws Exception {
        WaterJobs.signInBoth();
        WaterJobs.saveAddress("张三", "北京市 北京市 朝阳区", "建国路8号");
        OrderingWaterActivity ordering = Robolectric.buildActivity(OrderingWaterActivity.class).setup().get();
        await(() -> text(ordering, R.id.tv_sy_skxc).equals("当前水卡总次数：6"));
        tapText(ordering.findViewById(R.id.magic_indicator), "送水上门");
        // no delivery card: two buckets at 15, their deposit (60) and the fee 5 + 2
        assertEquals("¥97.00", text(ordering, R.id.tv_hj));
        tap(ordering, R.id.cl_md);
        UserAddressActivity addresses = open(UserAddressActivity.class);
        RecyclerView choices = addresses.findViewById(R.id.choice_sp_recycle_view);
        await(() -> choices.getChildCount() == 1);
        // the row's own view (inside the swipe menu's layout) takes the tap
        View item = choices.getChildAt(0).findViewById(R.id.tv_name);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(ordering).receiveResult(new Intent(ordering, UserAddressActivity.class), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // AMap's geocoder finds no network here: the position stays unknown, the address is kept
        assertEquals("地址解析失败，请重新选择", toast());
        // no delivery time picked: refused
        tap(ordering, R.id.btn_submit);
        assertEquals("请选择送水时间", toast());
        tap(ordering, R.id.cl_sj);
        ViewGroup times = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) times.getChildAt(0)).getChildAt(0).performClick();
        tap(ordering, R.id.btn_submit);
        PayActivity pay = open(PayActivity.class);
        tap(pay, R.id.tv_pay);
        assertEquals("支付已取消", toast());
        WaterArea.paymentNotice(WaterJobs.OWNER);

        NewWaterOderActivity orders = Robolectric.buildActivity(NewWaterOderActivity.class).setup().get();
        assertEquals("待接单 ¥97.00 退款", row(orders));
        tap(rows(orders).getChildAt(0), R.id.btn_what);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        await(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("已申请退款", toast());
        assertEquals("已退款 ¥97.00 查看", row(Robolectric.buildActivity(NewWaterOderActivity.class).setup().get()));
    }

    /**
     * Orders one bucket for pickup at the nearest outlet on OrderingWaterActivity, up to the pay
     * screen it opens (the card pays the water, 30 of deposit is left).
     */
    public static void orderForPickup() {
        OrderingWaterActivity ordering = Robolectric.buildActivity(OrderingWaterActivity.class).setup().get();
        // the owner's pickup card has 6 uses left
        await(() -> text(ordering, R.id.tv_sy_skxc).equals("当前水卡总次数：6"));
        tap(ordering, R.id.btn_submit);
        assertEquals("请选择自取门店", toast());

        tap(ordering, R.id.cl_md);
        WaterOutletActivity outlets = open(WaterOutletActivity.class);
        RecyclerView rows = outlets.findViewById(R.id.rv_view);
        await(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0), R.id.layoutContactNum);
        shadowOf(ordering).receiveResult(new Intent(ordering, WaterOutletActivity.class), shadowOf(outlets).getResultCode(), shadowOf(outlets).getResultIntent());
        assertEquals("朝阳水站", text(ordering, R.id.tv_md));
        tap(ordering, R.id.cb_xieyi);
        // one bucket: the card pays its 15, the barrel's deposit of 30 is left to pay
        assertEquals("¥30.00", text(ordering, R.id.tv_hj));
        tap(ordering, R.id.btn_submit);
    }

    private static RecyclerView rows(NewWaterOderActivity orders) {
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        // an order's row, not the empty view shown until the list comes
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_status) != null);
        return list;
    }

    private static String row(NewWaterOderActivity orders) {
        return texts(rows(orders).getChildAt(0), R.id.tv_store_name, R.id.tv_status, R.id.tv_money, R.id.btn_what);
    }

    /** Taps the view under the parent that shows the text. */
    private static void tapText(View parent, String text) {
        if (parent instanceof TextView && text.equals(((TextView) parent).getText().toString())) {
            parent.performClick();
        } else if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                tapText(((ViewGroup) parent).getChildAt(i), text);
            }
        }
    }

}
