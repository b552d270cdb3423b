/*
 * Shows the user's real-name verification record. onCreate binds the views, sets the header and
 * starts a server request with the stored token, and the result goes to an IsRealNameObserver.
 * showRealNameInfo copies realNameBean into the text views, so that field must be set before it is
 * called.
 */
package com.torvivo.home.present.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.userinfo.bean.IsRealNmeBean;

import java.util.HashMap;
import java.util.Map;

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
     * Null until it is assigned from outside this class, and showRealNameInfo dereferences it
     * without a check.
     */
    IsRealNmeBean realNameBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isrealname);
        // Binding must follow setContentView, because the lookups search the layout it inflates.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("实名认证");
        requestRealName();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private void requestRealName() {
        // The token is read under XUNMA_TOKEN. If none is stored, the request still goes out with
        // an empty string.
        String token = MyApplication.appHelper.getString("XUNMA_TOKEN", "");
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("xmToken", token);
        ApiService.getApiService()
                .submitRealNameNew(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new IsRealNameObserver(this));
    }

    final void showRealNameInfo() {
        tvName.setText(realNameBean.getName());
        tvSix.setText(realNameBean.getSex());
        // The card type is fixed text here and is not taken from the bean.
        tvCardType.setText("身份证");
        tvCardNum.setText(realNameBean.getCitizenship_number());
        tvCardTime.setText(realNameBean.getExpiration_date());
    }

}
