/*
 * Shows the ID card details read from both sides of a card and submits them. onCreate reads the
 * front data as a Serializable extra and the back data as a Parcelable extra, then fills the text
 * views from both. The submit button sends both sides, the stored token and each side's image in
 * one request, whose result goes to IdCardSubmitObserver. The back button just closes the page.
 */
package com.torvivo.home.present.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.user.userinfo.bean.IDCardBackBean;
import com.torvivo.home.home.bean.IDCardBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份信息展示与提交页面
 */
public class IdCardMessageActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Both beans are set only from the Intent extras. The field fill and the submit both
     * dereference them, so whoever launches this page must supply both extras.
     */
    IDCardBackBean idCardBackBean;
    IDCardBean idCardBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_message);
        // bind must come after setContentView so the @BindView fields resolve to views in this
        // layout.
        ButterKnife.bind(this);

        tvHeaderTitle.setText("身份信息");
        // The back side is read as a Parcelable and the front as a Serializable, so the launching
        // Intent must put the extras with those types.
        idCardBackBean = getIntent().getParcelableExtra("idCardBackBean");
        idCardBean = (IDCardBean) getIntent().getSerializableExtra("idCardBean");
        fillIdCardFields();
    }

    /*
     * 填充身份信息字段
     */
    private void fillIdCardFields() {
        tvName.setText(idCardBean.get姓名());
        tvSix.setText(idCardBean.get性别());
        tvMinzu.setText(idCardBean.get民族());
        tvBirth.setText(idCardBean.get出生());
        tvIdcard.setText(idCardBean.get公民身份号码());
        tvAddress.setText(idCardBean.get住址());
        // tv1, tv2 and tv3 show the back side's start date, end date and jiguan, in that order.
        tv1.setText(idCardBackBean.getStart_date());
        tv2.setText(idCardBackBean.getEnd_date());
        tv3.setText(idCardBackBean.getJiguan());
    }

    @OnClick({R.id.ll_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are routed here; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                submitIdCard();
                break;

            default:
                break;
        }
    }

    /*
     * 提交身份信息
     */
    private void submitIdCard() {
        // The token is read from app storage under XUNMA_TOKEN, with the given default used when
        // nothing is stored.
        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        Map<String, Object> params = new HashMap<>();
        // type is sent as 1 on every submission from this page.
        params.put("type", 1);
        params.put("xmToken", token);
        //正面
        params.put("name", idCardBean.get姓名());
        params.put("nation", idCardBean.get民族());
        params.put("address", idCardBean.get住址());
        params.put("citizenship_number", idCardBean.get公民身份号码());
        params.put("birth", idCardBean.get出生());
        params.put("sex", idCardBean.get性别());
        // Each side's image value is sent under its own key: frontimage for the front and
        // Backfrontimage for the back.
        params.put("frontimage", idCardBean.getImage());
        //反面
        params.put("expiration_date", idCardBackBean.getEnd_date());
        params.put("organization", idCardBackBean.getJiguan());
        params.put("dateofissue", idCardBackBean.getStart_date());
        params.put("Backfrontimage", idCardBackBean.getImage());

        // The RxSchedulers transformer is applied before subscribing. IdCardSubmitObserver
        // receives this activity so it can act on the result.
        ApiService.getApiService().uploadWithdrawData(params)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new IdCardSubmitObserver(this));
    }
}
