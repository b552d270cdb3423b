package com.torvivo.home.car;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static com.torvivo.home.car.WashCarActivityTest.bookStore;
import static com.torvivo.home.car.WashCarActivityTest.row;
import static com.torvivo.home.car.WashCarActivityTest.shows;
import static com.torvivo.home.car.WashCarActivityTest.washCar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.car.fragment.FreeOrderStateFragment;
import com.torvivo.home.car.fragment.RefundOrderStateFragment;
import com.torvivo.home.car.fragment.WashCarOrderStateFragment;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.order.activity.OrderPayActivity;
import com.torvivo.home.store.activity.StoreDetailsActivity;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.store.fragment.UserCommentFragment;
import com.torvivo.server.WashArea;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * My old wash orders from the mine tab: the list by state, one order through the store's moves,
 * a refund, a comment and a free wash. Orders are booked on the real screens first (the seeded
 * owner, signed in by code and then by password, as WashCarActivityTest does).
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarOrderActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
        System.setProperty("torvivo.location", "39.9219,116.4436,北京市,朝阳区,北京市朝阳区工体北路");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        System.clearProperty("torvivo.location");
        Jobs.stopServer();
    }

    /** Books the store of the map screen's row, paid from the wallet; answers the order's id. */
    static int bookByWallet(WashCarActivity wash, int store) {
        OrderPayActivity pay = bookStore(wash, store);
        await(() -> text(pay, R.id.tv_wallet_money).startsWith("余额"));
        tap(pay, R.id.cb_wallet);
        tap(pay, R.id.tv_pay);
        return Integer.parseInt(next(WashCarOrderDetailsActivity.class).getStringExtra("orderId"));
    }

    /** A finished order (booked, then accepted, washed and finished by the store). */
    static int finished(WashCarActivity wash, int store) {
        int order = bookByWallet(wash, store);
        WashArea.storeAccepts(order);
        WashArea.storeWashes(order);
        WashArea.storeFinishes(order);
        return order;
    }

    /** Taps the mine tab's entry; answers the screen it opens. */
    static <A extends Activity> A fromMineTab(int entry, Class<A> screen) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, entry);
        return open(screen);
    }

    /** The list of the screen's tab of that status (its fragment's rv_project_order). */
    static RecyclerView tab(FragmentActivity screen, Class<? extends Fragment> type, String status) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && status.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.rv_project_order);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    static String textIn(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static WashCarOrderDetailsActivity detail() {
        return Robolectric.buildActivity(WashCarOrderDetailsActivity.class, next(WashCarOrderDetailsActivity.class)).setup().get();
    }

    @Test
    public void myOrdersByStateAndOneFollowedThroughTheStoresMoves() {
        WashCarActivity wash = washCar();
        int first = bookByWallet(wash, 1);
        WashArea.storeAccepts(first);
        int second = bookByWallet(wash, 0);

        // the mine tab counts one waiting for the store and one accepted
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shows("1", home, R.id.tv_wait_receipt_num);
        shows("1", home, R.id.tv_wait_wash_num);
        tap(home, R.id.tv_all_car_order);
        WashCarOrderActivity orders = open(WashCarOrderActivity.class);
        RecyclerView all = tab(orders, WashCarOrderStateFragment.class, "80");
        row(all, 1);
        List<?> shown = ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals(second, (int) ((WashCarOrderBean) shown.get(0)).getId());
        assertEquals("待接单", textIn(row(all, 0), R.id.tv_state));
        assertEquals("待洗车", textIn(row(all, 1), R.id.tv_state));
        assertEquals("朝阳车洁坊", textIn(row(all, 1), R.id.tv_store_name));
        assertEquals("大众", textIn(row(all, 1), R.id.tv_car));

        // the accepted order: its station; the page polls every 5 s while the store has it
        row(all, 1).performClick();
        WashCarOrderDetailsActivity order = detail();
        shows("已接单", order, R.id.tv_order_state);
        shows("工位:1号工位", order, R.id.tv_distance);
        WashArea.storeWashes(first);
        // a poll sent before the store's move may answer after the next one: poll until it shows
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return "洗车中".equals(text(order, R.id.tv_order_state));
        });

        // done: the 已完成 entry of the mine tab lists it
        WashArea.storeFinishes(first);
        WashCarOrderActivity done = fromMineTab(R.id.ll_car_finish, WashCarOrderActivity.class);
        RecyclerView finished = tab(done, WashCarOrderStateFragment.class, "4");
        row(finished, 0).performClick();
        shows("已完成", detail(), R.id.tv_order_state);
    }

    @Test
    public void aRefundAskedWithAReasonIsApprovedAndListed() throws Exception {
        WashCarActivity wash = washCar();
        int order = bookByWallet(wash, 1);
        WashCarOrderActivity orders = fromMineTab(R.id.ll_daijiedan, WashCarOrderActivity.class);
        row(tab(orders, WashCarOrderStateFragment.class, "1"), 0).findViewById(R.id.tv_refund).performClick();
        WriteRefundReasonActivity refund = open(WriteRefundReasonActivity.class);
        tap(refund, R.id.tv_submit);
        assertEquals("请填写退款的原因", toast());
        type(refund, R.id.tv_desc, "临时有事");
        // with a photo from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(row(refund.photoRecyclerView, 0), R.id.item_take_photo);
        Jobs.pickPhoto(refund);
        tap(refund, R.id.tv_submit);
        assertEquals("提交成功", toast());

        // the store approves it: the money is back, and 退款成功 lists it with the reason
        WashArea.approveRefund(order);
        shows("500", Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.tv_wallet);
        RefundOrderListActivity refunds = fromMineTab(R.id.ll_refund, RefundOrderListActivity.class);
        row(tab(refunds, RefundOrderStateFragment.class, "7"), 0).performClick();
        FreeApplyReasonActivity shown = open(FreeApplyReasonActivity.class);
        shows("临时有事", shown, R.id.tv_reason);
        shows("35", shown, R.id.tv_order_money);
        assertTrue(shown.imageList.get(0).matches(".*files/.+"));
    }

    @Test
    public void aRefusedRefundKeepsItsAddPhotoTileAndAMissingOrdersCopyButtonDoesNothing() {
        WashCarActivity wash = washCar();
        int order = bookByWallet(wash, 1);
        WashCarOrderActivity orders = fromMineTab(R.id.ll_daijiedan, WashCarOrderActivity.class);
        row(tab(orders, WashCarOrderStateFragment.class, "1"), 0).findViewById(R.id.tv_refund).performClick();
        WriteRefundReasonActivity refund = open(WriteRefundReasonActivity.class);
        // the store takes the order meanwhile: the refund is refused and the screen stays
        WashArea.storeAccepts(order);
        type(refund, R.id.tv_desc, "临时有事");
        tap(refund, R.id.tv_submit);
        assertEquals("该订单不能退款", toast());
        assertEquals(List.of("ADD"), refund.photoPaths);
        assertEquals(1, refund.photoRecyclerView.getAdapter().getItemCount());

        // the detail of an order that isn't there fails; its copy button then does nothing
        int shown = ShadowToast.shownToastCount();
        FreeApplyReasonActivity none = Robolectric.buildActivity(FreeApplyReasonActivity.class,
                new Intent().putExtra("orderId", order + 100)).setup().get();
        await(() -> ShadowToast.shownToastCount() > shown);
        tap(none, R.id.tv_order_no_copy);
    }

    @Test
    public void aCommentIsReadAndAFreeWashAskedIsReviewed() {
        WashCarActivity wash = washCar();
        int commented = finished(wash, 1);
        int free = finished(wash, 0);
        // the comment screen can't open (a blank colour): its requests are sent as it would send them
        String token = MyApplication.appHelper.getString("", "");
        Map<String, String> comment = new HashMap<>(Map.of("carowner_id", "" + commented, "pingfen", "4", "pj_desc", "很满意", "token", token, "ps_img", ""));
        ApiService.getApiService().submitEvaluation(comment).blockingFirst();
        Map<String, String> apply = new HashMap<>(Map.of("carwashtable_id", "" + free, "name", "2", "names", "1", "pingfen", "5",
                "pingjia", "[1,2]", "pj_desc", "好", "sharingmd_id", "2", "ps_img", "", "token", token));
        assertEquals("评价需要超过四项", ApiService.getApiService().submitFreeSheet(apply).blockingFirst().getMsg());
        apply.put("pingjia", "[1,2,3,4]");
        assertEquals(0, ApiService.getApiService().submitFreeSheet(apply).blockingFirst().getCode());

        // the comment, from the order's page (已评价)
        WashCarOrderActivity orders = fromMineTab(R.id.ll_car_comment, WashCarOrderActivity.class);
        row(tab(orders, WashCarOrderStateFragment.class, "5"), 0).performClick();
        WashCarOrderDetailsActivity order = detail();
        shows("已评价", order, R.id.tv_order_state);
        tap(order, R.id.ll_comment_layout);
        OrderCommentActivity read = open(OrderCommentActivity.class);
        assertEquals("很满意", text(read, R.id.content));
        assertEquals("4分", text(read, R.id.tv_score));
        assertEquals(0, read.photoRecyclerView.getAdapter().getItemCount());

        // the free wash: 免单中, then reviewed by the store and granted by the platform (money back)
        FreeOrderApplyActivity applied = fromMineTab(R.id.ll_miandan, FreeOrderApplyActivity.class);
        row(tab(applied, FreeOrderStateFragment.class, "8"), 0).performClick();
        FreeApplyReasonActivity asked = open(FreeApplyReasonActivity.class);
        shows("5", asked, R.id.tv_star_score);
        shows("好", asked, R.id.tv_reason);
        assertEquals(4, asked.tagList.size());
        WashArea.storeApprovesFreeWash(free);
        WashArea.platformApprovesFreeWash(free);
        shows("465", Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.tv_wallet);
    }

    @Test
    public void aRowThatHeldACommentsPhotosShowsNoneForACommentWithout() {
        WashCarActivity wash = washCar();
        Map<String, String> comment = new HashMap<>(Map.of("carowner_id", "" + finished(wash, 1), "pingfen", "4", "pj_desc", "有照片",
                "token", MyApplication.appHelper.getString("", ""), "ps_img", "files/store-1a.png"));
        ApiService.getApiService().submitEvaluation(comment).blockingFirst();
        WashCarActivityTest.tapRow(wash, R.id.rv_wash_car_store, 1);
        StoreDetailsActivity store = open(StoreDetailsActivity.class);
        List<?> comments = await(() -> WashCarActivityTest.listIn(store, UserCommentFragment.class, R.id.rv_worker_list).size() == 2
                ? WashCarActivityTest.listIn(store, UserCommentFragment.class, R.id.rv_worker_list) : null);
        RecyclerView list = null;
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            list = f instanceof UserCommentFragment ? f.getView().findViewById(R.id.rv_worker_list) : list;
        }
        // (the list's rows follow its header)
        int photos = ((CommentBean) comments.get(0)).getPs_img().isEmpty() ? 2 : 1;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(photos));
        adapter.bindViewHolder(row, photos);
        RecyclerView images = row.itemView.findViewById(R.id.reason_img_rc);
        assertEquals(1, images.getAdapter().getItemCount());
        // the row recycled for the seeded comment, which has no photos
        adapter.bindViewHolder(row, 3 - photos);
        assertEquals(0, images.getAdapter() == null ? 0 : images.getAdapter().getItemCount());
    }
}
