/*
 * Collects an account entered twice for a deposit refund and passes it on to GiveBackTActivity.
 * onCreate sets the layout, binds the views and writes the header title. onClicks handles back by
 * finishing the screen. For submit, onClicks checks in order that the first field is filled, that
 * the second is filled and that both match. Each failed check shows its own toast and stops. Only
 * when all three pass does it start the next screen.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;

public class ZhifubaoYajinActivity extends BaseActivity {

    @BindView(R.id.zhifubao_ed)
    EditText zhifubaoEd;
    @BindView(R.id.zhifubao2_ed)
    EditText zhifubao2Ed;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifubao);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("押金退还");
    }

    @OnClick({R.id.ll_back, R.id.submit_ll})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.submit_ll:
                // An empty first field is reported before the second field is looked at.
                if (TextUtils.isEmpty(zhifubaoEd.getText())) {
                    ToastHelper.INSTANCE.show(this, "请输入支付宝账号");
                    return;
                }

                if (TextUtils.isEmpty(zhifubao2Ed.getText())) {
                    ToastHelper.INSTANCE.show(this, "请输入支付宝账号进行核对");
                    return;
                }

                // The match is exact string equality, so "abc" and "abc " are treated as different
                // accounts.
                if (!zhifubaoEd.getText().toString().equals(zhifubao2Ed.getText().toString())) {
                    ToastHelper.INSTANCE.show(this, "两次输入账号不一致，请核对后提交");
                    return;
                }
                Intent intent = new Intent(ZhifubaoYajinActivity.this, GiveBackTActivity.class);
                // The num and money values are copied unchanged from the intent that opened this
                // screen. They are null if that intent lacked them.
                intent.putExtra("num", getIntent().getStringExtra("num"));
                intent.putExtra("money", getIntent().getStringExtra("money"));
                // The confirmed account goes as "code", together with a fixed type of "2".
                intent.putExtra("code", zhifubaoEd.getText().toString());
                intent.putExtra("type", "2");
                startActivity(intent);
                // This screen is not finished here, so going back returns to it with both fields
                // still filled.
                break;
        }
    }
}
