/*
 * Result screen opened after a successful exchange-code request, with a header and use and close
 * buttons. Clicks reach onViewClicked through the generated binding listeners, which are
 * debounced. Both back and close finish the activity, which returns to the screen beneath it.
 */
package com.torvivo.home.self.changeid;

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
import com.torvivo.home.base.activity.BaseActivity;

public class ChangeIdResultActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.bt_use)
    TextView btUse;
    @BindView(R.id.bt_close)
    TextView btClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_id_result);
        // Binding must happen right after setContentView, because the bound fields are looked up
        // in that layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.bt_use, R.id.bt_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_use:
                break;
            case R.id.bt_close:
                finish();
                break;
            default:
                break;
        }
    }
}
