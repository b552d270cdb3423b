package com.torvivo.home.work.bookingfixcar.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static com.torvivo.home.work.RepairJobs.dialogView;
import static com.torvivo.home.work.RepairJobs.ownerAtHome;
import static com.torvivo.home.work.RepairJobs.row;
import static com.torvivo.home.work.RepairJobs.tapDialog;
import static com.torvivo.home.work.RepairJobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.work.bookingfixcar.adapter.BookListAdapter;
import com.torvivo.home.work.bookingfixcar.bean.BookListBean;
import com.torvivo.server.RepairArea;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner's repair bookings (the seeded owner has two waiting and one done from earlier use), from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class FixedOrdersActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    /** The list of the tab whose status (type) is given, once the server has answered it. */
    private static RecyclerView tab(FixedOrdersActivity orders, String type) {
        return await(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    return (RecyclerView) f.getView().findViewById(R.id.rv_project_order);
                }
            }
            return null;
        });
    }

    private static List<BookListBean> rows(RecyclerView list) {
        return ((BookListAdapter) list.getAdapter()).getData();
    }

    @Test
    public void seeMyBookingsByStatusAndCancelAWaitingOneWithAReason() {
        HomeActivity home = ownerAtHome();
        // the mine tab's badges: two waiting, one done
        await(() -> "2".equals(text(home, R.id.tv_fixed_wait_receipt_num)));
        assertEquals("1", text(home, R.id.tv_fixed_comment_num));
        tap(home, R.id.tv_all_fixed_order);
        FixedOrdersActivity orders = open(FixedOrdersActivity.class);
        RecyclerView all = tab(orders, "-1");
        await(() -> rows(all).size() == 3);
        await(() -> rows(tab(orders, "1")).size() == 2);
        await(() -> rows(tab(orders, "3")).size() == 1);
        assertEquals(0, rows(tab(orders, "2")).size());
        View first = row(all, 0);
        assertEquals("待接单", text(first, R.id.book_status_tv));
        assertEquals("东城汽修中心", text(first, R.id.name_tv));
        assertEquals("京A12345", text(first, R.id.car_plate_tv));
        assertEquals("取消订单", text(first, R.id.operate_tv));
        // the time left for the store to take it, counting down from 30 minutes
        assertTrue(text(first, R.id.book_time_tv), text(first, R.id.book_time_tv).matches("(29|30):\\d+"));
        assertEquals("去评价", text(row(all, 2), R.id.operate_tv));
        // cancel: no reason picked is refused, then a reason
        first.findViewById(R.id.operate_tv).performClick();
        tapDialog(R.id.operate_tv);
        assertEquals("请选择取消订单原因", toast());
        row((RecyclerView) dialogView(R.id.one_list), 2).performClick();
        tapDialog(R.id.operate_tv);
        await(() -> "4".equals(rows(all).get(0).getStatus()));
        assertEquals("取消原因:临时有事，不能到店", text(row(all, 0), R.id.dispatch_time_tv));
        assertEquals("订单已取消", text(row(all, 0), R.id.serviceInfoTv));
    }

    @Test
    public void viewABookingCallTheStoreAndConfirmTheServiceOnceTheShopHasTakenIt() {
        tap(ownerAtHome(), R.id.ll_fixed_wait_receipt);
        FixedOrdersActivity orders = open(FixedOrdersActivity.class);
        RecyclerView waiting = tab(orders, "1");
        await(() -> rows(waiting).size() == 2);
        row(waiting, 1).performClick();
        BookingOrderDetailActivity detail = open(BookingOrderDetailActivity.class);
        await(() -> "朝阳快修".equals(detail.storeNameTv.getText().toString()));
        assertEquals("空调检修", detail.serviceTypeTv.getText().toString());
        assertEquals("5-8万公里", detail.killmitersTv.getText().toString());
        assertEquals("YY" + detail.orderId, detail.ddbhTv.getText().toString());
        assertEquals("取消订单", detail.cancelTv.getText().toString());
        // call the store: the dialog shows its phone, the dial screen gets it (the source puts no "tel:" before it)
        tap(detail, R.id.contactView);
        assertEquals("01065550002", text(dialogView(R.id.dialog_msg), R.id.dialog_msg));
        tapDialog(R.id.btnPositive);
        assertEquals("01065550002", next(i -> Intent.ACTION_DIAL.equals(i.getAction())).getData().toString());
        // the shop takes it in its own app; the owner opens it again and confirms the service
        RepairArea.storeTakesBooking(Integer.parseInt(detail.orderId));
        row(waiting, 1).performClick();
        BookingOrderDetailActivity taken = open(BookingOrderDetailActivity.class);
        await(() -> "完成订单".equals(taken.cancelTv.getText().toString()));
        assertEquals("服务中", taken.orderStatusTv.getText().toString());
        tap(taken, R.id.cancelTv);
        await(() -> "评价".equals(taken.cancelTv.getText().toString()));
        assertEquals("订单已完成", taken.orderStatusTv.getText().toString());
    }

    @Test
    public void commentOnADoneBookingStopsAtItsTagsWhichKeepBlankValues() {
        tap(ownerAtHome(), R.id.ll_fixed_comment);
        FixedOrdersActivity orders = open(FixedOrdersActivity.class);
        RecyclerView done = tab(orders, "3");
        await(() -> rows(done).size() == 1);
        row(done, 0).findViewById(R.id.operate_tv).performClick();
        CommentOrderActivity comment = open(CommentOrderActivity.class);
        tap(comment, R.id.comment1);
        type(comment, R.id.commentsEd, "师傅很专业");
        tap(comment, R.id.rightTv);
        // the tag tapped is kept as "" (left blank in the source), so the form finds no tag and
        // stops with a message that is blank too; nothing is sent
        assertEquals("", toast());
        assertFalse(comment.isFinishing());
    }
}
