/*
 * Checks that ActivityStack.finishActivity with a class finishes only live pages of that exact
 * class. Three pages are built: a plain BaseActivity, a live OrderPage, and an OrderPage taken
 * through destroy. Only the live OrderPage may end up finishing.
 */
package com.torvivo.home.base.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvivo.home.work.expertsitting.util.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * This empty subclass gives the stack a second class to tell apart from BaseActivity itself.
     */
    public static class OrderPage extends BaseActivity {
    }

    @Test
    public void aFlowClosesTheLivePagesOfOneClassOnly() {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        OrderPage order = Robolectric.buildActivity(OrderPage.class).setup().get();
        ActivityController<OrderPage> destroyed = Robolectric.buildActivity(OrderPage.class).setup();
        // Once the third page has been paused, stopped and destroyed, it is not live, so finishing
        // by class must leave it alone.
        destroyed.pause().stop().destroy();

        ActivityStack.getInstance().finishActivity(OrderPage.class);

        assertTrue(order.isFinishing());
        assertFalse(home.isFinishing());
        assertFalse(destroyed.get().isFinishing());
    }
}
