package com.torvivo.home.work.market.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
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
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.market.order.activity.MarketPayActivity;
import com.torvivo.home.user.wallet.activity.KqActivity;
import com.torvivo.server.MallArea;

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

/** The native market, from its own entry screen (nothing in the launcher's flow opens it), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MarketHomeActivityTest {
    @Before
    public void start() throws Exception {
        Jobs.startServer();
        // where the user stands, for the pickup shops nearby
        System.setProperty("torvivo.location", "39.9087,116.4605,北京市,朝阳区,建国路");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        System.clearProperty("torvivo.location");
        Jobs.stopServer();
    }

    @Test
    public void browseOrderAndPayAGoodsItemThenCancelItWhenPaid() {
        signInByCode("13900000001", null);
        MarketHomeActivity home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        await(() -> home.goodsList.size() == 3);
        // the featured banner's first page
        View page = await(() -> ((ViewGroup) ((ViewGroup) home.mBanner).getChildAt(0)).getChildAt(0));
        page.performClick();
        assertEquals(801, next(GoddsDetailActivity.class).<GoodsBean>getParcelableExtra("goods").getId().intValue());
        tap(home, R.id.swaggerTypeTwo);
        GoodsListActivity list = open(GoodsListActivity.class);
        item(list.findViewById(R.id.goods_list), R.id.tv_goods_name).performClick();
        GoddsDetailActivity goods = open(GoddsDetailActivity.class);
        await(() -> text(goods, R.id.goodsname_tv).equals("精致洗车"));
        // F6: the poster screen has nothing to save (its initData is empty)
        tap(goods, R.id.share_btn);
        Activity share = open(GoodShareActivity.class);
        tap(share, R.id.bt_save);
        assertEquals("获取参数失败，请重试", toast());

        // F2: two, at a shop, with the surcharge
        tap(goods, R.id.order_btn);
        MarketOrderSubmitActivity submit = open(MarketOrderSubmitActivity.class);
        // a coupon of 10 chosen, then a decrease refused at one item: the coupon stays with its price
        tap(submit, R.id.tv_choice_q);
        shadowOf(submit).receiveResult(next(KqActivity.class), 998, new Intent().putExtra("money", "10").putExtra("id", 1));
        tap(submit, R.id.iv_decrease);
        assertEquals("10元优惠劵", text(submit, R.id.tv_choice_q));
        tap(submit, R.id.iv_increase);
        tap(submit, R.id.tv_submit);
        assertEquals("请选择取货门店", toast());
        tap(submit, R.id.tv_choice_store);
        MarketChooseStoreActivity shops = open(MarketChooseStoreActivity.class);
        await(() -> shops.storeAdapter.getData() != null && !shops.storeAdapter.getData().isEmpty());
        assertEquals(1, shops.storeAdapter.getData().size());
        // about 54 m away, shown in km
        assertEquals("0.1", ((TextView) item(shops.recyclerview, R.id.tv_distance).findViewById(R.id.tv_distance)).getText().toString());
        item(shops.recyclerview, R.id.tvName).performClick();
        await(shops::isFinishing);
        shadowOf(submit).receiveResult(new Intent(submit, MarketChooseStoreActivity.class), shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("朝阳养护店", text(submit, R.id.tv_choice_store));
        tap(submit, R.id.ll_fj_row);
        tap(submit, R.id.tv_submit);
        // F3: the pay screen, for (39 + 10) × 2 yuan; it sends its token read under the blank key
        Intent payIntent = next(MarketPayActivity.class);
        assertEquals(9800, payIntent.getIntExtra("money", 0));
        Activity pay = Robolectric.buildActivity(MarketPayActivity.class, payIntent).setup().get();
        tap(pay, R.id.btn_pay);
        toast();

        // F4: the order, still to pay, and its detail
        MarketOrderListActivity orders = Robolectric.buildActivity(MarketOrderListActivity.class).setup().get();
        tap(firstOrder(tabs(orders).get(0)), R.id.cl_view);
        MarketOrderDetailActivity detail = open(MarketOrderDetailActivity.class);
        await(() -> text(detail, R.id.tvName).equals("精致洗车"));
        assertEquals("朝阳养护店   (取货门店)", text(detail, R.id.tvStoreName));
        assertEquals("北京市朝阳区建国路90号", text(detail, R.id.tvAddress));
        // the call row of an order whose detail did not come (no such order) has no number to call
        MarketOrderDetailActivity lost = Robolectric.buildActivity(MarketOrderDetailActivity.class, new Intent().putExtra("id", "0")).setup().get();
        await(() -> "订单不存在".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString()));
        tap(lost, R.id.callView);
        assertEquals("暂未获取到电话号码", toast());
        // nor a store to navigate to: the first tap locates the user, the second routes nowhere
        tap(lost, R.id.navigate);
        await(() -> lost.latitude != null);
        tap(lost, R.id.navigate);

        // F5: paid (a test's own payment notice), then cancelled from the list while it waits for pickup
        MallArea.marketPaid(payIntent.getStringExtra("commercialOrderId"));
        orders = Robolectric.buildActivity(MarketOrderListActivity.class).setup().get();
        Fragment toPickUp = tabs(orders).get(1);
        tap(firstOrder(toPickUp), R.id.btn_order_sign);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive), R.id.btnPositive);
        assertEquals("取消成功", toast());
        await(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) toPickUp.getView().findViewById(R.id.recyclerview)).getAdapter()).getData().isEmpty());
        // back leaves the list
        tap(orders, R.id.ivBack);
        assertTrue(orders.isFinishing());
    }

    /** The list's tabs (to pay, to pick up, done), once they show. */
    static List<Fragment> tabs(MarketOrderListActivity orders) {
        return await(() -> orders.getSupportFragmentManager().getFragments().size() == 3 ? orders.getSupportFragmentManager().getFragments() : null);
    }

    /** The tab's first order, once the list shows one (not its empty view). */
    static View firstOrder(Fragment tab) {
        return item(await(tab::getView).findViewById(R.id.recyclerview), R.id.cl_view);
    }

    /** The list's first row, once it shows an item (a view of the id), not the empty view. */
    static View item(View list, int id) {
        return await(() -> {
            View row = ((RecyclerView) list).getChildAt(0);
            return row != null && row.findViewById(id) != null ? row : null;
        });
    }
}
