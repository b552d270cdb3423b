/*
 * Drives the home tab's expert sessions screen by screen against the server that Jobs starts
 * before each test and stops after it. sessions() is the shared entry point: it taps the entry on
 * the owner's home screen, picks up the list it starts and waits for the list's adapter. The first
 * test reads a session card, then the expert's detail, then a technician's profile. The second
 * test fills the enrolment form step by step and checks each refusal on the way, until the car
 * picker throws.
 */
package com.torvivo.home.work.expertsitting.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static com.torvivo.home.work.RepairJobs.ownerAtHome;
import static com.torvivo.home.work.RepairJobs.row;
import static com.torvivo.home.work.RepairJobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.car.CarSpecsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Expert sessions from the home tab's 专家坐诊 (the seeded owner holds one enrolment, at 赵师傅's only time). */
@RunWith(RobolectricTestRunner.class)
public class ExpertsittingActivityTest {

    /**
     * Runs before every test, paired with stop() after it, so each test opens its screens against
     * a server of its own.
     */
    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    /**
     * ownerAtHome() gives the home screen, and open() takes the activity that the tap started.
     * await() blocks until expertSittingAdapter is set, so callers can read the rows at once.
     */
    private static ExpertsittingActivity sessions() {
        tap(ownerAtHome(), R.id.ll_expertsitting);
        ExpertsittingActivity sessions = open(ExpertsittingActivity.class);
        await(() -> sessions.expertSittingAdapter);
        return sessions;
    }

    @Test
    public void browseTheSessionsAnExpertAndATechnician() {
        ExpertsittingActivity sessions = sessions();
        assertEquals(2, sessions.expertSittingAdapter.getItemCount());
        View card = row(sessions.recyclerView, 0);
        assertEquals("李工 发动机专家坐诊", text(card, R.id.name));
        assertEquals("进行中", text(card, R.id.status));
        // The other test file shows 剩余4个名额 once the seeded enrolment is cancelled, so the 3 here
        // is 4 places less that enrolment.
        assertEquals("剩余3个名额", text(card, R.id.people_left));
        assertEquals("坐诊门店：东城汽修中心", text(card, R.id.shop_name));
        // The click goes to the card's image view, which opens the expert's detail, not to the
        // card itself.
        card.findViewById(R.id.image).performClick();
        ExpersittingDetailActivity expert = open(ExpersittingDetailActivity.class);
        await(() -> expert.adapter.getData().size() == 2);
        assertEquals("东城汽修中心 北京市东城区东四大街1号", expert.tvAddress.getText().toString());
        row(expert.recyclerView, 0).performClick();
        TechnicianDetailActivity technician = open(TechnicianDetailActivity.class);
        await(() -> "张师傅".equals(technician.tvName.getText().toString()));
        // Each profile field ends with a line break, so the expected strings carry a trailing
        // "\n".
        assertEquals("高级技师\n", technician.tvTitleDetail.getText().toString());
        assertEquals("发动机诊断\n", technician.tvSkillDetail.getText().toString());
        assertEquals("全国技能大赛一等奖\n", technician.tvCertificateDetail.getText().toString());
    }

    @Test
    public void enrolWithTimeFaultAndContactStopsAtTheCarPickersBlankColour() {
        ExpertsittingActivity sessions = sessions();
        row(sessions.recyclerView, 0).findViewById(R.id.submit_btn).performClick();
        SubmitExpersittingActivity form = open(SubmitExpersittingActivity.class);
        // The adapter holds two technicians, yet the recycler shows more rows: the header at 0,
        // the technicians at 1 and 2, and the fault row at 3.
        await(() -> form.adapter.getData().size() == 2);
        // 赵师傅's one time is taken: refused
        View zhao = row(form.recyclerView, 2);
        row((RecyclerView) zhao.findViewById(R.id.find_expert_meeting_adapter), 0).performClick();
        assertEquals("当前时间已满，请选择其他时间", toast());
        // 张师傅, 上午, 10:00
        View zhang = row(form.recyclerView, 1);
        row((RecyclerView) zhang.findViewById(R.id.find_expert_meeting_adapter), 0).performClick();
        // The latest popup is the time list that 张师傅's first slot opened. Picking a time and
        // confirming with ok sets the fee shown on the form.
        PopupWindow times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) times.getContentView().findViewById(R.id.recyclerview), 1).performClick();
        times.getContentView().findViewById(R.id.ok).performClick();
        assertEquals("¥100", form.tvMoney.getText().toString());
        // the fault, written on its own screen
        tap(row(form.recyclerView, 3), R.id.tv_fault);
        CarFaultInputActivity fault = open(CarFaultInputActivity.class);
        type(fault, R.id.edit_text, "冷车启动困难");
        tap(fault, R.id.tv_right);
        // Robolectric does not pass a finished screen's result back on its own, so the fault
        // screen's result code and intent are handed to the form by hand.
        shadowOf(form).receiveResult(new Intent(form, CarFaultInputActivity.class), shadowOf(fault).getResultCode(), shadowOf(fault).getResultIntent());
        assertEquals("冷车启动困难", text(row(form.recyclerView, 3), R.id.tv_fault));
        // no contact: refused
        tap(form, R.id.tv_jiesuan);
        assertEquals("请填写联系人", toast());
        // The contact, phone and mileage fields sit in the header row. Setting their text directly
        // is enough for the form to read them on submit.
        View header = row(form.recyclerView, 0);
        ((TextView) header.findViewById(R.id.et_contact)).setText("王先生");
        ((TextView) header.findViewById(R.id.et_phone)).setText("13900000001");
        ((TextView) header.findViewById(R.id.et_kilometers)).setText("6");
        // no car yet: refused with a message left blank in the source
        tap(form, R.id.tv_jiesuan);
        assertEquals("", toast());
        // the car picker's rows parse a colour left blank (Color.parseColor("")): it throws as
        // soon as the owner's cars show, so the enrolment can't get a car and isn't sent
        tap(row(form.recyclerView, 0), R.id.tv_car_info);
        // row() waits for the picker list's first row. The exception from binding that row reaches
        // assertThrows through it.
        assertThrows(StringIndexOutOfBoundsException.class, () -> row(open(CarSpecsActivity.class).findViewById(R.id.choice_car_recycle_view), 0));
    }
}
