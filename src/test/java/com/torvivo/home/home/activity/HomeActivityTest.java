package com.torvivo.home.home.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void theHomeAndMineTabsShowWhatTheServerHoldsForTheSignedInUser() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode("13800000002", null)).setup().get();
        // On resume the home screen asks for the user with the xmToken it reads under a key that
        // the decompiled source left blank (""), which the code sign-in never writes: the server
        // refuses it, and the screen shows the refusal.
        assertEquals("登录已失效，请重新登录", toast());
        // the mine tab: the name the server gave the new user, its id (after the seeded owner's) and wallet
        assertEquals("用户0002", await(() -> text(home, R.id.tv_user_name).isEmpty() ? null : text(home, R.id.tv_user_name)));
        assertTrue(text(home, R.id.tv_user_id).matches("ID:1\\d{4}") && !text(home, R.id.tv_user_id).equals("ID:10001"));
        assertEquals("0", text(home, R.id.tv_wallet));
        // the home tab: the banner pages the server's three slides, one indicator dot each
        Banner banner = home.findViewById(R.id.banner);
        assertEquals(3, (int) await(() -> banner.getChildCount() > 1 ? ((ViewGroup) banner.getChildAt(1)).getChildCount() : null));
    }
}
