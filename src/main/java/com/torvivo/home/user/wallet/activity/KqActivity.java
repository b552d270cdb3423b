/*
 * Shows the user's cards and coupons in one RecyclerView and sends taps on card rows to the
 * wash-card, water-card and transfer screens. initViews reads the launch extras type, childrenType
 * and money once. They decide which adapter is shown first and which filters loadKaList sends.
 * Every onResume re-sends the card-info, balance and list requests, and each response goes to an
 * observer built with this activity. orderType is the state this screen shares across requests:
 * the two sort tabs set it, and every later list request reads it.
 */
package com.torvivo.home.user.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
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
import com.torvivo.home.user.coupon.adapter.KaTypeAdapter;
import com.torvivo.home.user.card.adapter.KaCardAdapter;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.home.new_wash_car.activity.WashCarListActivity;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;
import com.torvivo.home.work.new_water_card.activity.ActivateWaterCardActivity;
import com.torvivo.home.work.new_water_card.activity.MyWaterCardActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KqActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.right_btn)
    TextView rightBtn;

    @BindView(R.id.cl_zc)
    ConstraintLayout clZc;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_kaNum)
    TextView tvKaNum;
    @BindView(R.id.tv_quan_num)
    TextView tvQuanNum;
    @BindView(R.id.rv_ka)
    RecyclerView rvKa;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;

    /**
     * Both adapters are built once in initViews and only swapped on rvKa afterwards, so switching
     * tabs keeps each adapter's current data instead of recreating it.
     */
    KaCardAdapter cardAdapter;
    KaTypeAdapter typeAdapter;
    @BindView(R.id.tv_zjlq)
    TextView tvZjlq;
    @BindView(R.id.tv_zzlq)
    TextView tvZzlq;


    /**
     * -1 is the value when no type extra was passed. It selects cardAdapter and shows cl_zc, and
     * it keeps type out of the list request.
     */
    int cardType = -1;
    private String childrenType;
    private String money;

    /**
     * Sort flag sent as order. tv_zjlq sets 1 and tv_zzlq sets 2. refreshData never resets it, so
     * a resume keeps the sort last chosen.
     */
    private String orderType = "1";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kq);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only in onCreate, so coming back from any screen opened
        // here re-requests the counts and the list.
        refreshData();
    }

    /**
     * Three independent requests are fired back to back. Their responses can arrive in any order,
     * and nothing here waits for one before starting the next.
     */
    void refreshData() {

        loadCardInfo();
        loadBalance();
        loadKaList();
    }

    /**
     * Balance and card info use the same pattern: the token is read at call time, the call is
     * composed with RxSchedulers' applySchedulers(), and an observer holding this activity handles
     * the result.
     */
    void loadBalance() {
        ApiClient.getService().getBalance(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new KqBalanceObserver(this));
    }

    void loadCardInfo() {
        ApiClient.getService().getCardInfo(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new KqCardInfoObserver(this));
    }

    void initViews() {
        // These fields must be set before loadKaList runs, because it reads them. A missing type
        // gives -1 and missing strings give null, and loadKaList skips both.
        cardType = getIntent().getIntExtra("type", -1);
        childrenType = getIntent().getStringExtra("childrenType");
        money = getIntent().getStringExtra("money");

        tvHeaderTitle.setText("卡券");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.colorPrimary_pc));
        reButton.setImageResource(R.drawable.icon_arrow_left_green);
        rightBtn.setText("赠送记录");
        // right_btn starts hidden in the shared header, so it is made visible here; onViewClicked
        // opens KqRecordActivity from it.
        rightBtn.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvKa.setLayoutManager(manager);
        cardAdapter = new KaCardAdapter(R.layout.item_ka_new, Collections.emptyList());
        // The empty view is inflated with a null parent, so it gets no layout params from the
        // RecyclerView.
        cardAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, null));
        // Child-view clicks in a card row. A types value of 1 takes the wash-card branch, and any
        // other value takes the water-card branch.
        cardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Read once before the switch because every case uses it. position indexes the
            // adapter's current data list.
            int types = cardAdapter.getData().get(position).getTypes();
            switch (view.getId()) {
                case R.id.bt_lj:
                    if (types == 1) {
                        startActivity(new Intent(this, MyWashCardActivity.class));
                    } else {
                        startActivity(new Intent(this, MyWaterCardActivity.class));
                    }

                    break;
                case R.id.bt_check:
                    if (types == 1) {
                        startActivity(new Intent(this, WashCarListActivity.class));
                    } else {
                        int isActivity = cardAdapter.getData().get(position).getIsActivity();
                        String cardId = cardAdapter.getData().get(position).getId();
                        // A water card whose isActivity is 0 goes to activation with its id; any
                        // other value goes straight to OrderingWaterActivity.
                        if (isActivity == 0) {
                            startActivity(new Intent(this, ActivateWaterCardActivity.class).putExtra("waterCardId", cardId));
                        } else {
                            startActivity(new Intent(this, OrderingWaterActivity.class));
                        }
                    }
                    break;
                case R.id.bt_zs://转送
                    // Sends the row's id, use area, surplus count, use time, its raw type, the
                    // types value tested above and the card name. Every extra is read from the
                    // same row at position.
                    startActivity(new Intent(this, TransferCardActivity.class).putExtra("id", cardAdapter.getData().get(position).getId())
                            .putExtra("useArea", cardAdapter.getData().get(position).getUseArea())
                            .putExtra("surplusCount", cardAdapter.getData().get(position).getSurplusCount())
                            .putExtra("useTime", cardAdapter.getData().get(position).getUseTime())
                            .putExtra("type", cardAdapter.getData().get(position).getType())
                            .putExtra("types", types)
                            .putExtra("name", cardAdapter.getData().get(position).getCardName()));

                    break;
                default:
                    break;
            }

        });


        typeAdapter = new KaTypeAdapter(R.layout.item_kq, Collections.emptyList());
        typeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, null));
        // Coupon row taps are handled by KqCouponClickListener, which is given this activity.
        typeAdapter.setOnItemClickListener(new KqCouponClickListener(this));

        // Chooses the first list shown. With no type, the card list appears with cl_zc. With any
        // type, for example one passed through start, the coupon list appears and cl_zc is hidden.
        if (cardType == -1) {
            clZc.setVisibility(View.VISIBLE);
            rvKa.setAdapter(cardAdapter);
        } else {
            clZc.setVisibility(View.GONE);
            rvKa.setAdapter(typeAdapter);

        }


    }

    void loadKaList() {
        // Builds the query. token and order are always sent, and the other keys only when set. For
        // example, type 2 with a null childrenType and money "10" sends token, order, type=2 and
        // money=10.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("order", orderType);
        if (cardType != -1)
            map.put("type", cardType);
        // TextUtils.isEmpty treats null and "" alike, so neither value is sent.
        if (!TextUtils.isEmpty(childrenType))
            map.put("childrenType", childrenType);
        if (!TextUtils.isEmpty(money))
            map.put("money", money);

        ApiClient.getService().getKaList(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new KqListObserver(this));
    }


    @OnClick({R.id.bt_back, R.id.tv_ka, R.id.tv_kaNum, R.id.tv_quan_num, R.id.tv_quan,
            R.id.right_btn, R.id.tv_zjlq,R.id.tv_zzlq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            // Card tab. It hides ll_sx, puts cardAdapter back on the list and sends no request, so
            // it shows whatever data that adapter already holds.
            case R.id.tv_ka:
            case R.id.tv_kaNum:
                llSx.setVisibility(View.GONE);
                rvKa.setAdapter(cardAdapter);
                break;
            case R.id.tv_quan_num:
            // Coupon tab. It shows ll_sx and typeAdapter and, like the card tab, sends no request.
            case R.id.tv_quan:
                llSx.setVisibility(View.VISIBLE);
                rvKa.setAdapter(typeAdapter);
                break;
            case R.id.right_btn:
                startActivity(new Intent(this, KqRecordActivity.class));
                break;
            // orderType must be set before loadKaList, which reads it. The active tab is coloured
            // colorPrimaryHome and the other one textColorSecondary_pc.
            case R.id.tv_zjlq:
                orderType="1";
                tvZjlq.setTextColor(getResources().getColor(R.color.colorPrimaryHome));
                tvZzlq.setTextColor(getResources().getColor(R.color.textColorSecondary_pc));
                loadKaList();
                break;
            case R.id.tv_zzlq:
                orderType="2";
                tvZjlq.setTextColor(getResources().getColor(R.color.textColorSecondary_pc));
                tvZzlq.setTextColor(getResources().getColor(R.color.colorPrimaryHome));
                loadKaList();
                break;
            default:
                break;
        }
    }

    /**
     * Opens this screen for a result with request code 999. The three extras are the ones
     * initViews reads, so any type other than -1 opens on the coupon list.
     */
    public static void start(Activity act, int type, String childrenType, String money) {
        Intent intent = new Intent(act, KqActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("childrenType", childrenType);
        intent.putExtra("money", money);
        act.startActivityForResult(intent, 999);
    }


    /**
     * Colours the whole count with error_color and makes it bold, then appends a fixed suffix.
     * Because setText comes before append, the spans cover only the count: for "3" both spans
     * cover the range 0 to 1.
     */
    final void setAvailableCount(String count, TextView textView) {

        SpannableString next = new SpannableString(count);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.error_color));
        next.setSpan(span, 0, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        next.setSpan(boldSpan, 0, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(next);
        textView.append(" 张可用");

    }
}
