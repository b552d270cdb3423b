/*
 * Signs a new user in by code, then manages cars from the violation screen: an add the server
 * refuses, an add that succeeds, a lookup of that car's seeded violations, an edit to a plate with
 * none and a delete. BreakrActivity is held in an ActivityController so the test can pause and
 * resume it after each change and then wait for the car list to show it. addCar drives the
 * plate-type picker dialog, and row and label read a list row's plate and type.
 */
package com.torvivo.home.home.searchbreakr;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The violation lookup, from the home tab's 违章查询 (its screens read XUNMA_TOKEN and BDHX_TOKEN,
 * which the code sign-in writes): adding cars, looking up their violations (seed mine.violations),
 * editing and deleting a car.
 */
@RunWith(RobolectricTestRunner.class)
public class BreakrActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void addCarsLookUpTheirViolationsEditAndDeleteOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signInByCode("13800000004", null)).setup().get();
        tap(home, R.id.ll_break);
        // Built from the intent that tapping ll_break started, and kept as a controller rather
        // than taken with open so it can be paused and resumed later.
        ActivityController<BreakrActivity> controller = Robolectric.buildActivity(BreakrActivity.class, Jobs.next(BreakrActivity.class)).setup();
        BreakrActivity breakr = controller.get();
        await(() -> breakr.tvNodataAlert.getVisibility() == View.VISIBLE);

        // A plate whose first character is no province of the seed: no bureau, and the request is refused.
        tap(breakr, R.id.ll_nodata_addcar);
        AddCarActivity add = open(AddCarActivity.class);
        addCar(add, "粤B12345");
        assertEquals("请求失败", toast());
        addCar(add, "京A12345");
        assertEquals("添加成功", toast());
        await(add::isFinishing);
        // The new car only shows in the list after the screen is paused and resumed.
        controller.pause().resume();
        await(() -> breakr.carBreakList.size() == 1 && breakr.choiceCarRecycleView.getChildCount() == 1);
        assertEquals("京A12345 小型汽车", row(breakr, 0));

        // G3: the seeded violations of 京A12345, their count, fines and points
        breakr.choiceCarRecycleView.getChildAt(0).performClick();
        SearchBreakrActivity search = open(SearchBreakrActivity.class);
        // Two seeded violations; the summary below adds them up to 350 in fines and 3 points.
        await(() -> search.listItems.size() == 2);
        // The screen splits the plate into its province character and the rest.
        assertEquals("京 A12345", text(search, R.id.tv_car_num_1) + " " + text(search, R.id.tv_car_num_2));
        assertEquals("2 350 3", text(search, R.id.tv_break_num) + " " + text(search, R.id.tv_break_money) + " " + text(search, R.id.tv_break_mark));
        assertEquals(View.GONE, search.tvNodata.getVisibility());

        // G2: edit the car's plate to one without violations, then look it up: none
        tap(breakr.choiceCarRecycleView.getChildAt(0), R.id.ll_edit);
        EditCarActivity edit = open(EditCarActivity.class);
        await(() -> text(edit, R.id.tv_car_type).equals("小型汽车"));
        assertEquals("京A12345", text(edit, R.id.tv_carnum_first));
        // The plate field holds the whole plate, so the new one is typed in full.
        type(edit, R.id.tv_carnum_first, "京N00001");
        tap(edit, R.id.tv_save);
        assertEquals("更改成功", toast());
        controller.pause().resume();
        await(() -> breakr.choiceCarRecycleView.getChildCount() == 1 && row(breakr, 0).startsWith("京N00001"));
        breakr.choiceCarRecycleView.getChildAt(0).performClick();
        SearchBreakrActivity none = open(SearchBreakrActivity.class);
        await(() -> text(none, R.id.tv_break_num).equals("0"));
        assertEquals(View.VISIBLE, none.tvNodata.getVisibility());
        // With no violations the list title is hidden and the no-data text is shown.
        assertEquals(View.GONE, none.tv_data_title.getVisibility());

        // G2: delete it
        tap(breakr.choiceCarRecycleView.getChildAt(0), R.id.ll_edit);
        EditCarActivity delete = open(EditCarActivity.class);
        tap(delete, R.id.tv_delete);
        assertEquals("删除成功", toast());
        controller.pause().resume();
        // Once the list is empty the screen goes back to the no-data alert it started with.
        await(() -> breakr.carBreakList.isEmpty() && breakr.tvNodataAlert.getVisibility() == View.VISIBLE);
    }

    /** Types the plate, picks the first plate type of the seed (小型汽车) and saves. */
    private static void addCar(AddCarActivity add, String plate) {
        type(add, R.id.tv_carnum_first, plate);
        tap(add, R.id.ll_car_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView types = picker.findViewById(R.id.rcview);
        // The picker's list fills in after it opens, so the first row is clicked only once one
        // exists; tv_ok then confirms the choice.
        await(() -> types.getChildCount() > 0);
        types.getChildAt(0).performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        // The first type in the seed is the one the car is saved with.
        assertTrue(text(add, R.id.tv_car_type).equals("小型汽车"));
        tap(add, R.id.tv_save);
    }

    private static String row(BreakrActivity breakr, int position) {
        View row = breakr.choiceCarRecycleView.getChildAt(position);
        return label(row, R.id.tv_car_number) + " " + label(row, R.id.tv_car_type);
    }

    private static String label(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }
}
