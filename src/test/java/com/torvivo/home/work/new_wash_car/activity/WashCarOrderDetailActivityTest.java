/*
 * Drives the new-flow wash order detail screen through four seeded orders of the signed-in owner
 * against the local test server. Each test moves the order on the server first (the store takes
 * it, finishes it, or a payment notice arrives), then builds a fresh detail screen with the order
 * id and waits for its status text before checking the actions it offers. Taps then cancel,
 * evaluate, pay or withdraw, and a rebuilt screen or a direct API call confirms the result. The
 * server is started before and stopped after each test.
 */
package com.torvivo.home.work.new_wash_car.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static com.torvivo.home.card.activity.WashCardActivityTest.OWNER;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.work.new_ordering_water.activity.UserEvaluationActivity;
import com.torvivo.server.WashArea;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new-flow order of the seeded owner (seed 9002: 朝阳洗车中心's 标准洗车, 35 paid from the
 * wallet), opened as the pay result and the booking open it (extra "id").
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarOrderDetailActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void theTakenOrderShowsItsQrThenIsCancelledWithAReason() {
        signInByCode(OWNER, null);
        // The store takes the order before the screen is built, so the detail's first load already
        // shows the taken state with its QR block.
        WashArea.storeTakesOrder(9002);
        WashCarOrderDetailActivity detail = order("9002");
        await(() -> "待服务".equals(text(detail, R.id.tv_status)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_erweima).getVisibility());
        assertEquals("取消订单", text(detail, R.id.tv_opera_2));

        tap(detail, R.id.tv_opera_2);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Sure is tapped before any reason is chosen, to check that the dialog refuses an empty
        // choice.
        tap(reasons.findViewById(R.id.tv_sure));
        assertEquals("请选择取消原因", toast());
        RecyclerView rows = reasons.findViewById(R.id.recyclerview);
        // The reasons come in asynchronously; four rows are awaited before the second one is
        // picked.
        await(() -> rows.getChildCount() == 4);
        tap(rows.getChildAt(1));
        tap(reasons.findViewById(R.id.tv_sure));
        assertEquals("提交成功", toast());
        await(() -> "订单关闭".equals(text(detail, R.id.tv_status)));
        // the 35 came back to the wallet: the mine tab shows 535
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // await keeps polling while the user name is still empty, so the wallet is read only after
        // the mine tab's user data has loaded.
        assertEquals("535", await(() -> text(home, R.id.tv_user_name).isEmpty() ? null : text(home, R.id.tv_wallet)));
    }

    @Test
    public void theWashedOrderWaitsForMyEvaluation() {
        signInByCode(OWNER, null);
        WashArea.storeTakesOrder(9002);
        WashArea.storeFinishesOrder(9002);
        WashCarOrderDetailActivity detail = order("9002");
        await(() -> "待评价".equals(text(detail, R.id.tv_status)));
        assertEquals("去评价", text(detail, R.id.tv_pl));
        tap(detail, R.id.tv_pl);
        Intent evaluate = next(UserEvaluationActivity.class);
        // The evaluation screen is opened with "1" under types for this order.
        assertEquals("1", evaluate.getStringExtra("types"));
        // five stars (the bar's preset) and a text, 发布
        UserEvaluationActivity mine = Robolectric.buildActivity(UserEvaluationActivity.class, evaluate).setup().get();
        type(mine, R.id.et_input, "洗得很干净，师傅很细心");
        tap(mine, R.id.rightBtn);
        await(mine::isFinishing);
        // A new detail screen is built so that it loads the order again after the evaluation was
        // posted.
        WashCarOrderDetailActivity done = order("9002");
        await(() -> "订单完成".equals(text(done, R.id.tv_status)));
        assertEquals("查看评价", text(done, R.id.tv_pl));
        tap(done, R.id.tv_pl);
        // The screen is built from the exact intent the 查看评价 tap produced, so it opens in read
        // mode for this order.
        UserEvaluationActivity read = Robolectric.buildActivity(UserEvaluationActivity.class, next(UserEvaluationActivity.class)).setup().get();
        await(() -> text(read, R.id.tv_content).equals("洗得很干净，师傅很细心"));
        assertEquals("超赞", text(read, R.id.tv_fzpsy));
        // the same order can't be evaluated twice
        String again = new JSONObject(Map.of("id", "9002", "commentDescribe", "再评", "commentStars", 1)).toString();
        assertEquals("订单完成后才能评价", ApiClient.getInstance()
                .commitNewComment(RequestBody.create(MediaType.parse("application/json"), again)).blockingFirst().getMessage());
    }

    /** Seed 9003: 三里屯精洗店's 标准洗车, 30, not paid yet. */
    @Test
    public void payTheUnpaidOrderOn() {
        signInByCode(OWNER, null);
        WashCarOrderDetailActivity detail = order("9003");
        await(() -> "待付款".equals(text(detail, R.id.tv_status)));
        tap(detail, R.id.tv_opera);
        PayActivity pay = open(PayActivity.class);
        assertEquals("30", text(pay, R.id.tv_money));
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.tv_pay);
        // the server's WeChat prepay came back; the WeChat stand-in finds no app, so nothing is paid
        assertEquals("请安装微信", toast());
        // Reopened to show that the failed WeChat attempt left the order unpaid.
        WashCarOrderDetailActivity again = order("9003");
        await(() -> "待付款".equals(text(again, R.id.tv_status)));
        // WeChat's notice that it is paid: the order reopened waits for the store
        WashArea.paymentMade("XC9003");
        WashCarOrderDetailActivity paid = order("9003");
        await(() -> "待接单".equals(text(paid, R.id.tv_status)));
    }

    /** Seed 9004: washed, its free-order application waiting at the store (8). */
    @Test
    public void withdrawTheFreeOrderApplication() {
        signInByCode(OWNER, null);
        WashCarOrderDetailActivity detail = order("9004");
        await(() -> "申请免单".equals(text(detail, R.id.tv_status)));
        assertEquals("商家处理中", text(detail, R.id.tv_time));
        assertEquals("取消申请", text(detail, R.id.tv_opera_2));
        // Withdrawing needs no dialog: the single tap submits and the status turns to complete.
        tap(detail, R.id.tv_opera_2);
        assertEquals("提交成功", toast());
        await(() -> "订单完成".equals(text(detail, R.id.tv_status)));
    }

    /** The order's detail, opened with its id as the pay result and the booking open it. */
    static WashCarOrderDetailActivity order(String id) {
        // The id goes in as a String extra, the same form the pay result and the booking use.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WashCarOrderDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(WashCarOrderDetailActivity.class, open).setup().get();
    }
}
