/*
 * Drives the seeded owner's wallet and barrel-deposit screens from the home screen against the
 * test server, with both sign-ins done in start before either test runs. The withdraw test checks
 * the balance, the amount checks and the WeChat authorisation handed in through WXEntryActivity,
 * then has MineArea pay the withdrawal out on the server so the bill, its detail and the balance
 * change. The deposit test checks the top-up sum and pay screen, then returns all barrels to an
 * account through a confirmation dialog. Each screen is reached by a tap followed by open, and
 * server results are waited for with await.
 */
package com.torvivo.home.home.activity;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.gift.dialog.UpIdCardDialog;
import com.torvivo.home.present.activity.RealNameResulActivity;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;
import com.torvivo.home.user.wallet.activity.YatongInvestActivity;
import com.torvivo.home.wxapi.WXEntryActivity;
import com.torvivo.server.MineArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wallet and the barrel deposit of the seeded owner (balance 500, deposit 60 for 2 barrels),
 * from the mine tab's 我的钱包. These screens read the token under the blank key "", which the
 * password sign-in writes, and some read XUNMA_TOKEN: the owner signs in by code, then by password.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    /**
     * Both sign-ins and every amount asserted below depend on this number being the owner the
     * server seeds.
     */
    private static final String OWNER = "13900000001";

    @Before
    public void start() throws Exception {
        // The server has to be running before the two sign-ins below, which send their requests to
        // it.
        Jobs.startServer();
        signInByCode(OWNER, null);
        signInWithPassword(OWNER, "123456");
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void seeTheBalanceWithdrawToWeChatAndSeeTheBill() {
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.ll_wallet_layout);
        MoneyBActivity money = open(MoneyBActivity.class);
        // await keeps polling until both figures have arrived from the server, so the taps below
        // never act on a screen still loading.
        await(() -> text(money, R.id.shop_sum).equals("￥500") && text(money, R.id.income_sum).equals("￥60"));
        tap(money, R.id.ll_shop_sub);
        WalletActivity wallet = open(WalletActivity.class);
        await(() -> text(wallet, R.id.ll_wallet_money).equals("500"));
        // Not real-named yet: the withdraw entry asks for the ID card.
        tap(wallet, R.id.ll_tixian_layout);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpIdCardDialog);

        // The real-name result screen's entry (it marks the user real-named).
        RealNameResulActivity realName = Robolectric.buildActivity(RealNameResulActivity.class,
                new Intent().putExtra("enter", "0")).setup().get();
        // Tapping submit starts WithdrawActivity, which open then picks up as the next activity
        // started.
        tap(realName, R.id.tv_submit);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        await(() -> text(withdraw, R.id.tv_wallet_money).equals("可用余额:500元"));
        // Three amounts go through the checks in turn: a lone dot, 50 which is under the floor of
        // 100 named in the toast, and 200, which passes both and goes on to the WeChat
        // authorisation.
        type(withdraw, R.id.tv_withdraw_money, ".");
        tap(withdraw, R.id.tv_withdraw);
        assertEquals("", toast());
        type(withdraw, R.id.tv_withdraw_money, "50");
        tap(withdraw, R.id.tv_withdraw);
        assertEquals("提现金额需大于100", toast());
        type(withdraw, R.id.tv_withdraw_money, "200");
        tap(withdraw, R.id.tv_withdraw);
        // WeChat's authorisation: no WeChat app here (its message is blank in the source).
        assertEquals("", toast());
        assertTrue(withdraw.isFinishing());

        // WeChat's side, in its place: it authorised the user and hands the app a code.
        MineArea.weChatAuthorises("wx-code-1", "openid-owner");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // 0 is the WeChat SDK's success code, so onResp treats the authorisation as granted.
        resp.errCode = 0;
        resp.code = "wx-code-1";
        entry.onResp(resp);
        // The withdraw screen finished earlier, so it is rebuilt from the intent that onResp
        // started, and that instance goes on to open the detail screen.
        Robolectric.buildActivity(WithdrawActivity.class, Jobs.next(WithdrawActivity.class)).setup();
        WithdrawDetailActivity detail = open(WithdrawDetailActivity.class);
        assertEquals("提现发起成功", toast());
        await(() -> text(detail, R.id.tv_withdraw_tip).equals("提现申请成功!"));
        assertEquals("200", text(detail, R.id.tv_withdraw_money));

        // D3: the bill holds the withdrawal, pending, then paid out by the platform.
        tap(wallet, R.id.ll_bill);
        BillActivity bill = open(BillActivity.class);
        // Waiting for tv_title as well as one child makes sure the row has been bound by the
        // adapter before row reads it.
        await(() -> bill.billRecycleView.getChildCount() == 1 && bill.billRecycleView.getChildAt(0).findViewById(R.id.tv_title) != null);
        assertEquals("余额提现 提现中 +200.00", row(bill, 0));
        // The id is taken from the bill's own first entry, so the server pays out exactly this
        // withdrawal; the bill is reopened because the open screen still holds the old list.
        MineArea.platformPaysWithdrawal(Integer.parseInt(bill.billList.get(0).getWithdrawals_id()));
        tap(wallet, R.id.ll_bill);
        BillActivity paid = open(BillActivity.class);
        await(() -> paid.billRecycleView.getChildCount() == 1 && paid.billRecycleView.getChildAt(0).findViewById(R.id.tv_title) != null);
        assertEquals("余额提现 已提现 +200.00", row(paid, 0));
        paid.billRecycleView.getChildAt(0).performClick();
        WithdrawDetailActivity done = open(WithdrawDetailActivity.class);
        // A paid withdrawal shows a finish time and no tip, the reverse of the fresh detail above.
        await(() -> !text(done, R.id.tv_finish_time).isEmpty() && text(done, R.id.tv_withdraw_tip).isEmpty());
        tap(home, R.id.ll_wallet_layout);
        MoneyBActivity after = open(MoneyBActivity.class);
        // 500 less the 200 withdrawn leaves 300.
        await(() -> text(after, R.id.shop_sum).equals("￥300"));

        // a withdrawal with cents shows them on its detail
        WithdrawActivity cents = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> text(cents, R.id.tv_wallet_money).equals("可用余额:300元"));
        type(cents, R.id.tv_withdraw_money, "100.5");
        tap(cents, R.id.tv_withdraw);
        MineArea.weChatAuthorises("wx-code-2", "openid-owner");
        resp.code = "wx-code-2";
        entry.onResp(resp);
        Robolectric.buildActivity(WithdrawActivity.class, Jobs.next(WithdrawActivity.class)).setup();
        WithdrawDetailActivity centsDetail = open(WithdrawDetailActivity.class);
        // The amount shows as typed, 100.5 with its cents, not rounded to whole yuan.
        await(() -> text(centsDetail, R.id.tv_withdraw_money).equals("100.5"));
    }

    @Test
    public void seeTheDepositTopItUpAndAskForItBack() {
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.ll_wallet_layout);
        MoneyBActivity money = open(MoneyBActivity.class);
        tap(money, R.id.ll_yajin);
        YajinActivity yajin = open(YajinActivity.class);
        await(() -> text(yajin, R.id.tv_sum).equals("￥60"));
        // The page shows the sum and the count: 60 for 2 barrels.
        assertEquals("2", text(yajin, R.id.tv_surplus));

        // E2: 3 barrels, 30 each; WeChat (chosen by default) is not installed; the Alipay and
        // wallet payments are left empty in the source: nothing reaches the server.
        tap(yajin, R.id.bt_invest);
        YatongInvestActivity invest = open(YatongInvestActivity.class);
        type(invest, R.id.dt_num, "3");
        // The total follows the typed number: 3 barrels at 30 each is 90.
        assertEquals("90", text(invest, R.id.tv_all_money));
        tap(invest, R.id.tv_bt);
        YajinOrderPayActivity pay = open(YajinOrderPayActivity.class);
        assertEquals("90", text(pay, R.id.tv_order_money));
        // The wallet option is hidden here, so only WeChat and Alipay remain to choose from.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_wallet_layout).getVisibility());
        tap(pay, R.id.tv_pay);
        assertEquals("未安装微信客户端", toast());

        // E3: all barrels back to an Alipay account
        tap(yajin, R.id.bt_submit);
        YatongSubmitActivity submit = open(YatongSubmitActivity.class);
        // barrelCount comes from the server; waiting for 2 keeps tv_all from acting before the
        // count is known.
        await(() -> submit.barrelCount == 2);
        tap(submit, R.id.tv_all);
        // tv_all fills in every barrel: 2 barrels at 30 each give 60.
        assertEquals("2 60", text(submit, R.id.dt_num) + " " + text(submit, R.id.tv_all_money));
        tap(submit, R.id.ali_pay);
        tap(submit, R.id.tv_bt);
        // Choosing Alipay and submitting raises a confirmation whose positive button leads to the
        // account screen.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnPositive).performClick();
        ZhifubaoYajinActivity account = open(ZhifubaoYajinActivity.class);
        type(account, R.id.zhifubao_ed, "owner@example.com");
        type(account, R.id.zhifubao2_ed, "owner@example.cn");
        tap(account, R.id.submit_ll);
        // The account is typed twice, and submit only goes on once both entries match.
        assertEquals("两次输入账号不一致，请核对后提交", toast());
        type(account, R.id.zhifubao2_ed, "owner@example.com");
        tap(account, R.id.submit_ll);
        GiveBackTActivity result = open(GiveBackTActivity.class);
        // The result screen shows back the number of barrels, the sum and the account that were
        // submitted.
        assertEquals("2 60 owner@example.com", text(result, R.id.tv_num) + " " + text(result, R.id.tv_money) + " " + text(result, R.id.tv_account));
    }

    private static String row(BillActivity bill, int position) {
        View row = bill.billRecycleView.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_status)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_price)).getText();
    }
}
