/*
 * Takes an account entered twice, checks that both entries are present and equal, and passes it on
 * to GiveBackTActivity along with values received in its own intent.
 */
package com.torvivo.home.user.wallet.activity;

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
  @BindView(R.id.zhifubao_2_ed)
  EditText zhifubao2Ed;
  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;

  @OnClick({R.id.confirm, R.id.ll_back})
  void onClicks(View view) {
    switch (view.getId()) {
      case R.id.confirm:
        // The checks run in order, and the first failure shows its toast and stops. The next
        // screen starts only when both fields are filled and match exactly; there is no trimming,
        // so "ab " differs from "ab".
        if (TextUtils.isEmpty(zhifubaoEd.getText())) {
          ToastHelper.INSTANCE.show(this, "请输入支付宝账号");
        } else if (TextUtils.isEmpty(zhifubao2Ed.getText())) {
          ToastHelper.INSTANCE.show(this, "请输入支付宝账号进行核对");
        } else if (!zhifubaoEd.getText().toString().equals(zhifubao2Ed.getText().toString())) {
          ToastHelper.INSTANCE.show(this, "两次输入账号不一致，请核对后提交");
        } else {
          Intent intent = new Intent(ZhifubaoYajinActivity.this,
              GiveBackTActivity.class);
          // num and money are forwarded unchanged from the incoming intent; if either is absent,
          // getStringExtra yields null and null is forwarded.
          intent.putExtra("num", getIntent().getStringExtra("num"));
          intent.putExtra("money", getIntent().getStringExtra("money"));
          intent.putExtra("code", zhifubaoEd.getText().toString());
          intent.putExtra("type", "2");
          // This screen is not finished here, so returning from the next screen comes back to it
          // with the entries still filled.
          startActivity(intent);
        }
        break;
      case R.id.ll_back://左上角返回键
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.zhanghao);
    // bind must follow setContentView so that the bound ids exist in the view tree.
    ButterKnife.bind(this);
    this.tvHeaderTitle.setText("押金退还");
  }

}
