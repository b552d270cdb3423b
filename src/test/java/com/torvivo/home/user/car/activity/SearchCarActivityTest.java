/*
 * Tests the car model search under Robolectric with the test server. The test types a name and
 * advances the main looper 600 ms so that a delayed search runs. It then checks the empty view, or
 * the result rows shown as name and price. Tapping a row must set result code 200 with that
 * model's carId.
 */
package com.torvivo.home.user.car.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching a car model by name (seed mine.brands), its own entry: no built screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchCarActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void searchModelsByNameNoneFoundAndPickOne() {
        SearchCarActivity search = Robolectric.buildActivity(SearchCarActivity.class).setup().get();
        type(search, R.id.et_search, "宝马");
        // Advancing the main looper by 600 ms runs callbacks posted with a delay, which is how the
        // typed text reaches the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // No seeded model matches this name, so the empty view shows.
        await(() -> search.clEmpty.getVisibility() == View.VISIBLE);

        type(search, R.id.et_search, "丰田");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> search.recyclerview.getVisibility() == View.VISIBLE && search.recyclerview.getChildCount() == 2);
        assertEquals("丰田 RAV4荣放 17.58万", row(search, 0));
        assertEquals("丰田 卡罗拉 11.98万", row(search, 1));

        // Tapping the second row, priced at 11.98万, must return carId 4, the id this model has in
        // the seed.
        search.recyclerview.getChildAt(1).performClick();
        assertEquals(200, shadowOf(search).getResultCode());
        assertEquals(4, shadowOf(search).getResultIntent().getIntExtra("carId", 0));
    }

    /**
     * Joins name and price with a space, so each row is checked as one string.
     */
    private static String row(SearchCarActivity search, int position) {
        View row = search.recyclerview.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_brand_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_brand_price)).getText();
    }
}
