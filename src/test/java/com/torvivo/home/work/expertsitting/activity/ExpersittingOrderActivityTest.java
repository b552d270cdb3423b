package com.torvivo.home.work.expertsitting.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.work.RepairJobs.ownerAtHome;
import static com.torvivo.home.work.RepairJobs.row;
import static com.torvivo.home.work.RepairJobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.server.RepairArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The owner's enrolments from the mine tab's 专家订单: the seeded owner holds one, to pay (80, 赵师傅
 * at 09:30), from earlier use; the expert's side and the payment notices are the server's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpersittingOrderActivityTest {

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    /** The list, as the mine tab's entry opens it (the first time from the tab, then again as the owner comes back). */
    private static ExpersittingOrderActivity enrolments(boolean first) {
        if (first) {
            tap(ownerAtHome(), R.id.ll_my_expert);
        }
        ExpersittingOrderActivity list = first ? open(ExpersittingOrderActivity.class) : Robolectric.buildActivity(ExpersittingOrderActivity.class).setup().get();
        await(() -> list.adapter.getData().size() == 1);
        return list;
    }

    private static String status(ExpersittingOrderActivity list) {
        return text(row(list.recyclerView, 0), R.id.expertsitting_ordertest_type_tv);
    }

    private static ExpersittingOrderDetailActivity reopen(ExpersittingOrderDetailActivity detail) {
        ExpersittingOrderDetailActivity again = Robolectric.buildActivity(ExpersittingOrderDetailActivity.class, detail.getIntent()).setup().get();
        await(() -> again.orderDetail);
        return again;
    }

    @Test
    public void seeMyEnrolmentInDetailThroughTheExpertsMovesAndGoToPayItsFee() {
        ExpersittingOrderActivity list = enrolments(true);
        int id = Integer.parseInt(list.adapter.getData().get(0).getId());
        assertEquals("等待支付", status(list));
        assertEquals("李工 发动机专家坐诊", text(row(list.recyclerView, 0), R.id.expertsitting_order_type_tv));
        // 继续支付 on the row: the pay screen, with the fee
        tap(row(list.recyclerView, 0), R.id.pay);
        assertEquals("80", next(ExpersittingPayActivity.class).getStringExtra("money"));
        row(list.recyclerView, 0).findViewById(R.id.item_bg).performClick();
        ExpersittingOrderDetailActivity detail = open(ExpersittingOrderDetailActivity.class);
        await(() -> detail.orderDetail);
        assertEquals("东城汽修中心", detail.tvName.getText().toString());
        assertEquals("2026-12-01 09:30", detail.tvTime.getText().toString());
        assertEquals("大众 京A12345", detail.tvCar.getText().toString());
        assertEquals("80", detail.tvFirstMoney.getText().toString());
        assertEquals("ZJ" + id, detail.tvOrderId.getText().toString());
        // pay: the pay screen reads the id, amount and kind all under the blank key "", so it
        // shows the id as the amount and asks for the second payment, which the server refuses
        tap(detail, R.id.tv_pay);
        ExpersittingPayActivity pay = open(ExpersittingPayActivity.class);
        assertEquals(String.valueOf(id), pay.tvMoney.getText().toString());
        tap(pay, R.id.pay_button_view);
        assertEquals("该订单无需支付", toast());
        // the payment notice, then the expert's moves
        RepairArea.paymentMade(id);
        assertEquals("已挂号", status(enrolments(false)));
        RepairArea.expertDiagnoses(id);
        assertEquals("诊断中", status(enrolments(false)));
        RepairArea.expertFinishes(id);
        assertEquals("诊断完成", status(enrolments(false)));
    }

    /** 取消挂号 on the listed enrolment, first without a reason, then with the fourth; answers its types once changed. */
    private static String cancel(ExpersittingOrderActivity list) {
        String before = list.adapter.getData().get(0).getTypes();
        row(list.recyclerView, 0).findViewById(R.id.Click_cancel_tv).performClick();
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        reasons.getContentView().findViewById(R.id.ok).performClick();
        assertEquals("请选择取消原因", toast());
        row((RecyclerView) reasons.getContentView().findViewById(R.id.recyclerview), 3).performClick();
        reasons.getContentView().findViewById(R.id.ok).performClick();
        return await(() -> before.equals(list.adapter.getData().get(0).getTypes()) ? null : list.adapter.getData().get(0).getTypes());
    }

    @Test
    public void cancelAnUnpaidEnrolmentClosesItAndFreesItsTime() {
        ExpersittingOrderActivity list = enrolments(true);
        int id = Integer.parseInt(list.adapter.getData().get(0).getId());
        assertEquals("5", cancel(list));
        assertEquals("已关闭", status(list));
        // 赵师傅's time is free again: the session has all its four places
        ExpertsittingActivity sessions = Robolectric.buildActivity(ExpertsittingActivity.class).setup().get();
        await(() -> sessions.expertSittingAdapter);
        assertEquals("剩余4个名额", text(row(sessions.recyclerView, 0), R.id.people_left));
        // nothing was paid: no refund to make
        assertThrows(IllegalStateException.class, () -> RepairArea.refundMade(id));
    }

    @Test
    public void cancelAPaidEnrolmentAsksTheRefund() {
        ExpersittingOrderActivity list = enrolments(true);
        int id = Integer.parseInt(list.adapter.getData().get(0).getId());
        RepairArea.paymentMade(id);
        list = enrolments(false);
        assertEquals("6", cancel(list));
        assertEquals("退款中", status(list));
        RepairArea.refundMade(id);
        assertEquals("已退款", status(enrolments(false)));
    }

    @Test
    public void readTheReportAndTheProjectsThenGoToPayTheUpgrade() {
        ExpersittingOrderActivity list = enrolments(true);
        int id = Integer.parseInt(list.adapter.getData().get(0).getId());
        RepairArea.paymentMade(id);
        RepairArea.expertDiagnoses(id);
        list = enrolments(false);
        // the report: its screen reads the enrolment under the blank key "" where the list puts
        // enrollId, so it asks for no enrolment and the server refuses
        row(list.recyclerView, 0).findViewById(R.id.report).performClick();
        open(DiagnosticReportActivity.class);
        assertEquals("缺少参数 enrollId", toast());
        // the projects beyond the primary diagnosis, from the detail, and their total
        row(list.recyclerView, 0).findViewById(R.id.item_bg).performClick();
        ExpersittingOrderDetailActivity detail = open(ExpersittingOrderDetailActivity.class);
        await(() -> "500".equals(detail.tvSecondMoney.getText().toString()));
        tap(detail, R.id.cl_pair);
        DiagnosticReportDetailActivity projects = open(DiagnosticReportDetailActivity.class);
        await(() -> projects.detailAdapter.getData().size() == 2);
        assertEquals("深度检测", projects.detailAdapter.getData().get(0).getName());
        assertEquals("¥500.0", projects.tvMoney.getText().toString());
        // to pay: the pay screen gets the enrolment under "" and asks Alipay's second payment for
        // it; Alipay finds no app here and the payment stays unpaid
        tap(projects, R.id.tv_pay);
        ExpersittingPayActivity pay = open(ExpersittingPayActivity.class);
        tap(pay, R.id.pay_button_view);
        toast();
        assertEquals("0", reopen(detail).orderDetail.getTwoStatus());
        // Alipay's notice: the upgrade paid
        RepairArea.paymentMade(id);
        assertEquals("1", reopen(detail).orderDetail.getTwoStatus());
    }
}
