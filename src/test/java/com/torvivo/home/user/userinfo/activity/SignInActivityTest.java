package com.torvivo.home.user.userinfo.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.server.Server;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in centre, from its own screen (no built screen opens it), signed in by code: its
 * calls send XUNMA_TOKEN.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void signInClaimATaskExchangeBeansDrawAndSeeTheBeanHistory() {
        signInByCode("13800000021", null);
        SignInActivity centre = Robolectric.buildActivity(SignInActivity.class).setup().get();
        await(() -> text(centre, R.id.tv_signIn).equals("签到领10布豆") && centre.recyclerview2.getChildCount() == 2);
        // the task "首次签到" asks for a sign-in first
        assertEquals("未达成", shown(centre.recyclerview2.getChildAt(0), R.id.tv_prize_state));
        tap(centre.recyclerview2.getChildAt(0));
        assertEquals("签到之后可以领取奖励", toast());

        // C1: sign in for the day (the first day of the week gives 10 beans, and a free draw)
        tap(centre, R.id.cl_sign_in);
        await(() -> "+10布豆".equals(dialogText(R.id.tv_beans)));
        await(() -> text(centre, R.id.tv_signIn).equals("今日已签到"));
        tap(centre, R.id.cl_sign_in);
        assertEquals("今天已签到", toast());

        // C2: the task can now be claimed: 20 beans
        await(() -> shown(centre.recyclerview2.getChildAt(0), R.id.tv_prize_state).equals("领取"));
        tap(centre.recyclerview2.getChildAt(0));
        await(() -> "+20布豆".equals(dialogText(R.id.tv_beans)));
        await(() -> shown(centre.recyclerview2.getChildAt(0), R.id.tv_prize_state).equals("已领取"));

        // C3: exchange 30 beans for a water card coupon
        tap(centre, R.id.cl_sx3);
        RecyclerView exchange = centre.recyclerview3;
        await(() -> exchange.getChildCount() == 2);
        assertEquals("水卡3元券 30布豆", shown(exchange.getChildAt(0), R.id.tv_product_name) + " " + shown(exchange.getChildAt(0), R.id.tv_product_beans));
        tap(exchange.getChildAt(0));
        tap(dialog(R.id.tv_opera2), R.id.tv_opera2);
        await(() -> dialogText(R.id.tv_coupon_name));
        assertEquals("水卡3元券 ￥3 满20元可用 15天内有效", dialogText(R.id.tv_coupon_name) + " " + dialogText(R.id.tv_coupon_money)
                + " " + dialogText(R.id.tv_coupon_limit) + " " + dialogText(R.id.tv_coupon_days));
        // the beans are spent: a second one is refused
        tap(exchange.getChildAt(0));
        tap(dialog(R.id.tv_opera2), R.id.tv_opera2);
        assertEquals("布豆不足", toast());

        // C4: the free draw: the light spins to the cell drawn, then the prize shows
        tap(centre, R.id.cl_sx);
        tap(centre, R.id.cl_five);
        await(() -> centre.drawLuck);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(centre.dayTitles.get(centre.drawLuck.getDrawIndex()).getText() + " 剩余0次",
                dialogText(R.id.tv_product_name) + " " + dialogText(R.id.tv_num));

        // C5: the bean history, newest first (the draw may have added beans on top)
        tap(centre, R.id.tv_detail);
        SignInListActivity history = open(SignInListActivity.class);
        await(() -> history.recyclerview.getChildCount() >= 3);
        int rows = history.recyclerview.getChildCount();
        assertEquals("兑换水卡3元券 -30", row(history, rows - 3));
        assertEquals("首次签到 +20", row(history, rows - 2));
        assertEquals("签到 +10", row(history, rows - 1));

        // one more draw, for beans, that meets no server: the draw button takes taps again
        Server.stop();
        tap(centre, R.id.cl_five);
        tap(dialog(R.id.tv_opera2), R.id.tv_opera2);
        await(centre.clFive::isClickable);
    }

    /** The content of the newest dialog shown that holds the view, or null. */
    private static View dialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    private static String dialogText(int id) {
        View dialog = dialog(id);
        return dialog == null ? null : shown(dialog, id);
    }

    private static String shown(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String row(SignInListActivity history, int position) {
        View row = history.recyclerview.getChildAt(position);
        return shown(row, R.id.tv_source) + " " + shown(row, R.id.tv_beans);
    }
}
