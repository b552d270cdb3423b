/*
 * Shows how a gift claim ended, based on intent extras. isSuccess chooses the success or failure
 * text and icon, and gift_number and gift_name are used only on success. Back and the trans button
 * close the screen. The blue button closes it on success and opens WashCardActivity on failure.
 */
package com.torvivo.home.present.activity;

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
import com.torvivo.home.card.activity.WashCardActivity;

public class PresentResultActivity extends BaseActivity {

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
    @BindView(R.id.tv_presentresult_trans)
    TextView tv_presentresult_trans;
    @BindView(R.id.tv_presentresult_blue)
    TextView tv_presentresult_blue;

    private boolean isSuccess;
    private String giftNumber;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_result);
        ButterKnife.bind(this);

        // A missing extra reads as false, so the failure text is shown.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        // May be null, in which case the count line reads "null" after its label.
        giftNumber = getIntent().getStringExtra("gift_number");
        showResult();
        tvHeaderTitle.setText("赠品领取");
    }

    private void showResult() {
        if (isSuccess) {
            iv_presentresult_logo.setImageResource(R.mipmap.anim_ok);
            iv_presentresult_state.setText("领取成功");
            iv_presentresult_count.setText("剩余赠品领取次数：" + giftNumber);
            // gift_name is read straight from the intent here and is not stored in a field.
            iv_presentresult_name.setText("用户成功领取" + getIntent().getStringExtra("gift_name") + " X1");
        } else {
            iv_presentresult_state.setText("领取失败");
            iv_presentresult_name.setText("对不起，您的领取次数不足");
            // The failure count is fixed at 0, whatever gift_number holds.
            iv_presentresult_count.setText("剩余赠品领取次数：0");
            // On success the button keeps the label set in the layout.
            tv_presentresult_blue.setText("购买洗车卡");
            iv_presentresult_logo.setImageResource(R.mipmap.anim_in);
        }
    }

    /**
     * One handler serves three ids, and the view's id picks the branch.
     */
    @OnClick({R.id.tv_presentresult_blue, R.id.tv_presentresult_trans, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_presentresult_trans:
                finish();    //结果返回到上一步
                break;
            case R.id.tv_presentresult_blue:
                if (isSuccess) {
                    finish();
                } else {         //跳到购买洗车卡界面
                    // This screen is not finished, so it stays beneath WashCardActivity on the
                    // back stack.
                    Intent intent = new Intent(PresentResultActivity.this, WashCardActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
