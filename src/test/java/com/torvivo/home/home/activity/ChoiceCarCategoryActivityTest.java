package com.torvivo.home.home.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing a brand and a model (seed mine.brands), the screens of the car form (AddCarSpecsActivity,
 * which can't open: its colour list parses blank colours), from the brand list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceCarCategoryActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void theBrandsByInitialThenABrandsModelsAskedUnderTheBlankKey() throws InterruptedException {
        ChoiceCarCategoryActivity brands = Robolectric.buildActivity(ChoiceCarCategoryActivity.class).setup().get();
        RecyclerView list = await(() -> {
            RecyclerView l = brands.findViewById(R.id.listview);
            return l.getAdapter() != null && l.getChildCount() == 3 ? l : null;
        });
        assertEquals("奥迪", name(list, 0));
        assertEquals("大众", name(list, 1));
        assertEquals("丰田", name(list, 2));

        list.getChildAt(1).performClick();
        ChoiceCarActivity models = open(ChoiceCarActivity.class);
        // The brand list hands the brand's id on under "id"; the model list reads it under a key
        // that the decompiled source left blank (""), gets 0 and asks for the models of brand 0:
        // there are none.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, models.choiceCarRecycleView.getChildCount());
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.index_title)).getText().toString();
    }
}
