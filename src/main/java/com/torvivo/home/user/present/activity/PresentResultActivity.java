/*
 * Shows the outcome of a gift claim using two extras: isSuccess chooses the layout and gift_number
 * fills the count. A missing isSuccess extra defaults to false, so the screen shows the failure
 * state. The blue button's action depends on the same flag: it closes on success and opens the
 * wash-car card list on failure.
 */
package com.torvivo.home.user.present.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.new_wash_car_card.activity.WashCarCardListActivity;

public class PresentResultActivity extends BaseActivity{

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_presentresult_logo)
    ImageView iv_presentresult_logo;
    @BindView(R.id.iv_presentresult_state)
    TextView iv_presentresult_state;
    @BindView(R.id.iv_presentresult_name)
    TextView iv_presentresult_name;
    @BindView(R.id.iv_presentresult_count)
    TextView iv_presentresult_count;
    @BindView(R.id.tv_presentresult_blue)
    TextView tv_presentresult_blue;
    @BindView(R.id.tv_presentresult_trans)
    TextView tv_presentresult_trans;
    /**
     * isSuccess is set once in onCreate from the intent, then read by both updateView and the
     * click handler.
     */
    private boolean isSuccess;
    private String giftNumber;

    /**
     * Runs after the extras are read, so it sees the final isSuccess and giftNumber values.
     */
    private void updateView(){
        if(isSuccess){
            iv_presentresult_logo.setImageResource(R.mipmap.present_suc);
            iv_presentresult_state.setText("");
            // String concatenation turns a missing gift_number extra into the text "null" rather
            // than throwing.
            iv_presentresult_count.setText(""+giftNumber);
            iv_presentresult_name.setText("用户成功领取"+getIntent().getStringExtra("gift_name")+"");
        }else{
            iv_presentresult_state.setText("");
            iv_presentresult_name.setText("对不起，您的领取次数不足");
            iv_presentresult_count.setText("");
            tv_presentresult_blue.setText("");
            iv_presentresult_logo.setImageResource(R.mipmap.present_fal);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_result);
        ButterKnife.bind(this);
        isSuccess = getIntent().getBooleanExtra("isSuccess",false);
        giftNumber = getIntent().getStringExtra("gift_number");
        updateView();
        // Set after updateView; neither branch touches the header title, so the order does not
        // matter here.
        tvHeaderTitle.setText("");
    }

    @OnClick({R.id.tv_presentresult_blue,R.id.tv_presentresult_trans,R.id.iv_header_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
            case R.id.tv_presentresult_trans:
                finish();
                break;
            // On failure the card list opens on top of this screen without finishing it, so going
            // back from that list returns here.
            case R.id.tv_presentresult_blue:
                if(isSuccess){
                    finish();
                }else{
                    startActivity(new Intent(this,WashCarCardListActivity.class));
                }
                break;
        }
    }
}
