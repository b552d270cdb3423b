/*
 * Tests redeeming a typed exchange code under Robolectric with the test server. An empty entry and
 * an unknown code each give a toast, and a valid code opens the result screen. The same code
 * entered again gives a toast with a custom view. The test then opens the presents list and checks
 * the present the code added, which has three uses left.
 */
package com.torvivo.home.self.changeid;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.present.activity.PresentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Redeeming a typed exchange code, from the mine tab's 兑换 entry, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ChangeIdActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void redeemAnExchangeCodeOnce() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode("13800000020", null)).setup().get();
        tap(home, R.id.ll_my_change);
        ChangeIdActivity change = open(ChangeIdActivity.class);
        tap(change, R.id.bt_change);
        assertEquals("请输入兑换码", toast());
        // XB0000 is not a seeded code, so the server answers that it does not exist.
        type(change, R.id.et_change_id, "XB0000");
        tap(change, R.id.bt_change);
        assertEquals("兑换码不存在", toast());

        type(change, R.id.et_change_id, "XB2026C3D4");
        tap(change, R.id.bt_change);
        // A good code queues the result screen; the code screen stays open, so the same code can
        // be submitted again below.
        Jobs.next(ChangeIdResultActivity.class);
        // used: the message shows with the code screen's wrong-code icon
        tap(change, R.id.bt_change);
        // Toasts with the standard view hold R.id.toast_message, so the test waits for a latest
        // toast without that view; the message is the layout's second child, after the icon.
        ViewGroup used = (ViewGroup) await(() -> ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message) == null
                ? ShadowToast.getLatestToast().getView() : null);
        assertEquals("该兑换码已被使用", ((TextView) used.getChildAt(1)).getText().toString());

        // the code gave its present, which the presents list shows
        tap(home, R.id.ll_my_present);
        PresentActivity presents = open(PresentActivity.class);
        RecyclerView list = presents.findViewById(R.id.rv_present_card_list);
        // Also requiring the name view in the row keeps the reads below from hitting a null view.
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_gift_name) != null);
        assertEquals("打蜡养护", ((TextView) list.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
        assertEquals("剩余次数3", ((TextView) list.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
    }
}
