/*
 * Shows one card's details from the launching intent and lets the user give part of its remaining
 * count to another account identified by phone number. onCreate binds the views first and then
 * calls loadIntentData, so the bound fields exist before any text is set. Typing in the phone
 * field starts a lookup once the text reaches eleven characters. The transfer button runs
 * submitTransfer, which checks both inputs before posting a JSON body. Results go to
 * PhoneCheckObserver and TransferResultObserver, which both receive this activity.
 */
package com.torvivo.home.user.wallet.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransferCardActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_us_num)
    TextView tvUsNum;//可赠送数量
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_num)
    EditText etNum;//赠送数量
    private String cardId; // 卡ID
    private String useArea; // 使用区域
    private String useTime; // 购卡时间
    private String cardName; // 卡的名字
    private int cardType; // 卡的类型
    private int cardKind; // 卡的种类 1 按次计，其余按桶计
    private int surplusCount;//剩余可使用次数/代饮卡数量


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_card);
        ButterKnife.bind(this);
        loadIntentData();
    }

    /**
     * Reads each extra once. Missing int extras fall back to -1, so a launch without
     * "surplusCount" shows "剩余使用：-1次" or "-1桶", and -1 as the giftable amount.
     */
    void loadIntentData() {
        cardId = getIntent().getStringExtra("id");
        useArea = getIntent().getStringExtra("useArea");
        useTime = getIntent().getStringExtra("useTime");
        cardName = getIntent().getStringExtra("name");
        surplusCount = getIntent().getIntExtra("surplusCount", -1);
        cardType = getIntent().getIntExtra("type", -1);
        cardKind = getIntent().getIntExtra("types", -1);
        // For count-based cards the background follows cardType: 0 and 1 share the green image, 2
        // is blue and 3 is purple. Any other type, including the -1 default, leaves the layout's
        // own background in place.
        if (cardKind == 1) {
            if (cardType == 0) {
                clRoot.setBackgroundResource(R.drawable.ic_gree4_bg);
            } else if (cardType == 1) {
                clRoot.setBackgroundResource(R.drawable.ic_gree4_bg);
            } else if (cardType == 2) {
                clRoot.setBackgroundResource(R.drawable.ic_blue_bg);
            } else if (cardType == 3) {
                clRoot.setBackgroundResource(R.drawable.ic_purple_bg);
            }
            tvNum.setText("剩余使用：" + surplusCount + "次");
        } else {
            clRoot.setBackgroundResource(R.drawable.ic_daiyin_card);
            tvNum.setText("剩余使用：" + surplusCount + "桶");
        }

        tvName.setText(cardName);
        tvArea.setText("使用区域：" + useArea + "服务门店");
        tvTime.setText("购买时间：" + useTime);
        tvHeaderTitle.setText("转赠朋友");
        // The giftable amount is the whole remaining count, for example 5 shows "可赠送数量：5".
        tvUsNum.setText("可赠送数量：" + surplusCount);
    }

    /**
     * Sends the phone text exactly as typed. Because the text watcher calls it, it runs again on
     * every edit while the length stays at eleven or more.
     */
    void queryReceiver() {
        String phone = etPhone.getText().toString();
        ApiClient.getInstance().checkPhone(phone)
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new PhoneCheckObserver(TransferCardActivity.this));
    }

    /**
     * Stops at the first empty field with a toast, so an empty phone is reported before an empty
     * count. Both values go as the raw typed strings, with the session token and cardId, in a
     * UTF-8 JSON body.
     */
    void submitTransfer() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.INSTANCE.show(TransferCardActivity.this, "请输入被赠送人手机号");
            return;
        }
        String num = etNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastHelper.INSTANCE.show(TransferCardActivity.this, "请输入赠送数量");
            return;
        }
        // The loading dialog appears only after both checks pass, so an early return never opens
        // it.
        LoadingDialogUtil.show(this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("phone", phone);
        map.put("cardId", cardId);
        map.put("number", num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        ApiClient.getInstance().transferCard(body)
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new TransferResultObserver(TransferCardActivity.this));
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedPhone(Editable s) {
        // Eleven characters is the threshold. A twelfth character still queries again, and
        // deleting down to ten hides the status view without sending a request.
        if (s.length() >= 11) {
            tvStatus.setVisibility(View.VISIBLE);
            queryReceiver();
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ll_back, R.id.tv_transfer})
    public void onViewClicked(View view) {
        // Both bound ids share this handler, so the switch on the clicked view's id chooses
        // between closing and submitting. Other ids do nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_transfer:
                submitTransfer();
                break;
        }
    }
}
