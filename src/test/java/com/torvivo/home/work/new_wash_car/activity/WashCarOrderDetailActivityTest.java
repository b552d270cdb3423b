package com.torvivo.home.work.new_wash_car.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.card.activity.WashCardActivityTest.OWNER;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.server.WashArea;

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
        WashArea.storeTakesOrder(9002);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WashCarOrderDetailActivity.class).putExtra("id", "9002");
        WashCarOrderDetailActivity detail = Robolectric.buildActivity(WashCarOrderDetailActivity.class, open).setup().get();
        await(() -> "待服务".equals(text(detail, R.id.tv_status)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_erweima).getVisibility());
        assertEquals("取消订单", text(detail, R.id.tv_opera_2));

        tap(detail, R.id.tv_opera_2);
        Dialog reasons = ShadowDialog.getLatestDialog();
        tap(reasons.findViewById(R.id.tv_sure));
        assertEquals("请选择取消原因", toast());
        RecyclerView rows = reasons.findViewById(R.id.recyclerview);
        await(() -> rows.getChildCount() == 4);
        tap(rows.getChildAt(1));
        tap(reasons.findViewById(R.id.tv_sure));
        assertEquals("提交成功", toast());
        await(() -> "订单关闭".equals(text(detail, R.id.tv_status)));
        // the 35 came back to the wallet: the mine tab shows 535
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("535", await(() -> text(home, R.id.tv_user_name).isEmpty() ? null : text(home, R.id.tv_wallet)));
    }
}
