/*
 * Runs the wallet screen. Each onResume requests the wallet data and hands it to WalletObserver
 * along with this activity. The click handler sends taps to withdraw, two Yatong screens and the
 * bill list. The withdraw tap reads the wallet field to choose between a real-name dialog and
 * WithdrawActivity. setMoneyText formats an amount with a small currency sign followed by a larger
 * number.
 */
package com.torvivo.home.user.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.userinfo.view.RealNameDialog;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.home.activity.BillActivity;

public class MoneyBActivity extends BaseActivity {


    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.ll_ye)
    LinearLayout llye;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yj)
    TextView tvYj;
    @BindView(R.id.tv_ts)
    TextView tvTs;

    /**
     * Null until something assigns it. While it is null, the withdraw tap skips the real-name
     * check.
     */
    WalletBean wallet;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_b);
        ButterKnife.bind(this);


        tvHeaderTitle.setText("我的钱包");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.colorPrimary_pc));
        reButton.setImageResource(R.drawable.icon_arrow_left_green);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setTextColor(getResources().getColor(R.color.colorPrimary_pc));
        rightBtn.setText("账单明细");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from any screen opened here re-requests the wallet
        // data.
        loadWallet();
    }

    void loadWallet(){
        ApiClient.getService().getCarBillMoney(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WalletObserver(this));
    }

    @OnClick({R.id.bt_back, R.id.tv_tx,R.id.tv_yatong,R.id.tv_ya, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.tv_tx:
                // Only a wallet whose isAuth is 0 shows RealNameDialog. A null wallet or any other
                // isAuth value opens WithdrawActivity directly.
                if(wallet != null && wallet.getIsAuth()== 0){
                    new RealNameDialog(activity).show();
                }else{
                    startActivity(new Intent(this,WithdrawActivity.class));
                }
                break;
            case R.id.tv_yatong:
                startActivity(new Intent(activity,YatongInvestActivity.class));
                break;
            case R.id.tv_ya:
                startActivity(new Intent(activity,YatongSubmitActivity.class));
                break;
            case R.id.right_btn:
                startActivity(new Intent(this, BillActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Prefixes the currency sign, then sizes range 0 to 1 at 12 and the rest at 24, with the dip
     * flag true. For "8.50" the text becomes ¥8.50, with ¥ at 12dp and 8.50 at 24dp. A null money
     * is concatenated as the word null.
     */
    final void setMoneyText(String money,TextView textView){
        money ="¥"+money;
        SpannableString span =new SpannableString(money);
        AbsoluteSizeSpan span1 =new AbsoluteSizeSpan(12,true);
        AbsoluteSizeSpan span2 =new AbsoluteSizeSpan(24,true);
        span.setSpan(span1,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(span2,1,money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);

    }
}
