/*
 * Shows a screen that has only a header title and a back icon that closes it. onCreate inflates
 * the layout, binds the title through ButterKnife and sets its text.
 */
package com.torvivo.home.work.washcar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

public class CasherActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casher);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");

    }

    @OnClick(R.id.back_icon)
    void onClicks(View v) {
        // Only the back icon is bound to this handler, so finish is the only action.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;


        }
    }
}
