/*
 * Shows the current user's real-name verification record. onCreate inflates the layout, binds the
 * views, sets the header, and then requests the record using the session token. The response goes
 * to a RealNameLoadCallback that is given this activity. showRealNameInfo copies the fields of
 * realNameBean into the text views. Nothing in this class assigns realNameBean, so it must be set
 * before showRealNameInfo runs, or the getter calls would hit null.
 */
package com.torvivo.home.user.userinfo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.torvivo.home.user.userinfo.bean.IsRealNmeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：是否实名认证
 */

public class IsRealNameActivity extends BaseActivity {


    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;

    /**
     * Left package-visible and unassigned here; showRealNameInfo depends on it being filled before
     * it is called.
     */
    IsRealNmeBean realNameBean;

    /**
     * 请求实名认证信息
     */
    private void requestRealNameInfo() {
        String token = UserSession.getToken();
        // The request body is a map holding a fixed type value and the session token.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("token", token);
        ApiClient
                .getInstance()
                .submitRealNameNew(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RealNameLoadCallback(this));
    }

    /**
     * UI显示实名认证信息
     */
    final void showRealNameInfo() {
        tvName.setText(realNameBean.getName());
        tvSix.setText(realNameBean.getSex());

        // The card type label is fixed text and is not read from the bean.
        tvCardType.setText("身份证");
        tvCardNum.setText(realNameBean.getCitizenship_number());
        tvCardTime.setText(realNameBean.getExpiration_date());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_realname);
        // Binding must come before any setText call, because the view fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("实名认证");

        // The request is sent only after binding, so the views already exist when the result is
        // shown.
        requestRealNameInfo();

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
