/*
 * Payment-success screen that shows a title and two ways out. The back and finish views end the
 * activity. The detail view opens ExpersittingOrderDetailActivity and then closes this screen.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.AppConfig;

public class ExpersittingPaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @OnClick({R.id.back_view, R.id.finish_button_view, R.id.expersitting_order_detail_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                // falls through
            case R.id.finish_button_view:
                finish();
                break;
            case R.id.expersitting_order_detail_view:
                startActivity(new Intent(ExpersittingPaySuccessActivity.this, ExpersittingOrderDetailActivity.class).putExtra("", AppConfig.EXPERSIT_ORDER_ID_KEY));
                // Finishing after startActivity removes this screen, so backing out of the detail
                // screen does not return here.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expersitting_pay_success);
        // Binding must come before initTitle, which writes to tvTitle.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        tvTitle.setText("");
    }

    private void initData() {

    }
}
