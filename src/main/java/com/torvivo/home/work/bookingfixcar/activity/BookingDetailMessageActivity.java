/*
 * Lets the user edit text passed in under the "data" extra and hand it back to the caller.
 * onCreate binds the views and prefills the editor. The click handler either finishes on back, or
 * returns non-empty text under "data" with result code 3333.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;

public class BookingDetailMessageActivity extends BaseActivity {
    @BindView(R.id.add_cntent_ed)
    EditText addCntentEd;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_detail_message);
        ButterKnife.bind(this);
        fillContent();
    }

    /**
     * Only the editor depends on the caller: it is filled from the "data" extra of the launching
     * intent. The header and right-side labels are fixed, and the right label also gets its colour
     * here.
     */
    private void fillContent() {
        this.tvHeaderTitle.setText("");
        this.rightTv.setText("");
        this.rightTv.setTextColor(ContextCompat.getColor(this, R.color.right_tv));
        this.addCntentEd.setText(getIntent().getStringExtra("data"));
    }

    @OnClick({R.id.ll_back, R.id.right_tv})
    public void onclicks(View view) {
        // Hides the soft keyboard through the base activity's helper before acting on either
        // button.
        hideSoftInput(view);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                return;
            case R.id.right_tv:
                // Empty text shows a toast and keeps the screen open. Text made only of spaces is
                // not empty, so it passes this check.
                if (this.addCntentEd.getText().toString().isEmpty()) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("data", this.addCntentEd.getText().toString());
                // The caller must look for result code 3333. The back branch never calls
                // setResult, so in that case the caller gets the default cancelled result.
                setResult(3333, intent);
                finish();
                return;
            default:
                return;
        }
    }
}
