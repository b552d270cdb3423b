/*
 * Shows the front and back data of an identity card, passed to the screen as two parcelable
 * extras, and uploads them when the user confirms. onCreate binds the views and then calls
 * showCardInfo, which reads both extras into fields and fills the text views. Confirm runs
 * uploadIdCard, which combines both beans into one JSON body and sends it, and
 * UploadIdCardObserver handles the result.
 */
package com.torvivo.home.user.userinfo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.userinfo.bean.IDCardBackBean;
import com.torvivo.home.user.userinfo.bean.IDCardBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdCardMessageActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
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
    @BindView(R.id.tv_qfq)
    TextView tvQfq;
    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_qfjg)
    TextView tvQfjg;

    /**
     * Both beans come from the intent in showCardInfo. uploadIdCard later reads them again, so
     * they must stay set.
     */
    IDCardBackBean idCardBackBean;
    IDCardBean idCardBean;

    /**
     * Must run after ButterKnife.bind, because it writes to the bound views. Both extras are
     * required: if either is missing, the first getter call on it throws a NullPointerException.
     */
    private void showCardInfo(){
        tvHeaderTitle.setText("身份信息");
        idCardBackBean = getIntent().getParcelableExtra("idCardBackBean");
        idCardBean = getIntent().getParcelableExtra("idCardBean");
        tvName.setText(idCardBean.getName());
        tvSix.setText(idCardBean.getGender());
        tvMinzu.setText(idCardBean.getNation());
        tvBirth.setText(idCardBean.getBirthday());

        tvIdcard.setText(idCardBean.getIdcard());
        tvAddress.setText(idCardBean.getAddress());
        tvQfq.setText(idCardBackBean.getStart_date());
        tvSxrq.setText(idCardBackBean.getEnd_date());

        tvQfjg.setText(idCardBackBean.getJiguan());

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_message);
        ButterKnife.bind(this);

        showCardInfo();

    }

    @OnClick({R.id.ll_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_confirm:
                uploadIdCard();
                break;
        }
    }

    private void uploadIdCard() {
        // The loading dialog appears before the request is built. Closing it is left to the
        // observer.
        LoadingDialogUtil.show(this, "上传...",false);
        Map<String, Object> param = new HashMap<>();
        // The type is sent as the integer 1, not as a string.
        param.put("type", 1);
        param.put("token", UserSession.getToken());
        param.put("name", idCardBean.getName());
        param.put("sex", idCardBean.getGender());
        param.put("nation", idCardBean.getNation());
        param.put("birth", idCardBean.getBirthday());
        param.put("citizenshipNumber", idCardBean.getIdcard());
        param.put("address", idCardBean.getAddress());

        // Each side sends the image value its own bean holds: frontImage comes from the front bean
        // and backFrontImage from the back bean.
        param.put("frontImage", idCardBean.getImage());

        // Issue date, expiry date and issuing authority all come from the back-side bean.
        param.put("dateofissue", idCardBackBean.getStart_date());
        param.put("expirationDate", idCardBackBean.getEnd_date());
        param.put("organization", idCardBackBean.getJiguan());
        param.put("backFrontImage", idCardBackBean.getImage());

        // fastjson turns the map into the JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(param).toString());

        ApiClient.getInstance().uploadIdCard(requestBody).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new UploadIdCardObserver(this));
    }
}
