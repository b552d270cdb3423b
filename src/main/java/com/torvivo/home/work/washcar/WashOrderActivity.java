/*
 * Shows an order screen that displays one of two layouts, chosen by an integer type in the
 * launching intent. It also lets the user go back or open CasherActivity. Callers should open it
 * through start, which stores the type under the key "type"; onCreate reads that value after
 * binding.
 */
package com.torvivo.home.work.washcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

public class WashOrderActivity extends BaseActivity {

    @BindView(R.id.layout_1)
    RelativeLayout layout1;
    @BindView(R.id.layout_2)
    ConstraintLayout layout2;

    /**
     * Any context can launch it; type 1 shows layout_1 and every other value shows layout_2.
     */
    public static void start(Context mContext,int type) {
        Intent intent = new Intent(mContext, WashOrderActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_order);
        ButterKnife.bind(this);
        // A missing extra defaults to 2, so an intent with no type shows layout_2, and so do 0 or
        // 3; only 1 shows layout_1.
        if (getIntent().getIntExtra("type",2)==1) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
        }else {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
        }


    }

    @OnClick({R.id.back_icon, R.id.cancel_order_btn})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.cancel_order_btn:
                // The cancel-order button opens CasherActivity without finishing this screen, so
                // going back returns here.
                startActivity(new Intent(this, CasherActivity.class));
                break;


        }
    }
}
