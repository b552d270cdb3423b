package com.torvivo.home.coupon;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons by status, from the mine tab's 优惠券 (its tabs read the token under the blank key ""). */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void theOwnersUsableUsedAndExpiredCoupons() {
        signInByCode("13900000001", null);
        signInWithPassword("13900000001", "123456");
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.ll_my_coupon);
        MyCouponActivity coupons = open(MyCouponActivity.class);
        assertEquals("水卡优惠券 10,水卡满200减15 15,水卡满500减40 40,送水优惠券 3", await(() -> tab(coupons, "0", 4)));
        assertEquals("洗车优惠券 5", await(() -> tab(coupons, "1", 1)));
        assertEquals("洗车卡优惠券 20", await(() -> tab(coupons, "2", 1)));
    }

    /** The names and amounts that the tab of the status lists, once it lists that many. */
    private static String tab(MyCouponActivity coupons, String status, int count) {
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("type"))) {
                RecyclerView list = f.getView().findViewById(R.id.rv_project_order);
                if (list.getChildCount() != count) {
                    return null;
                }
                StringBuilder rows = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    rows.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText())
                            .append(" ").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_money)).getText());
                }
                return rows.toString();
            }
        }
        return null;
    }
}
