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

import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;

public class BookingDetailMessageActivity extends BaseActivity {
    @BindView(2131296288)
    EditText addCntentEd;
    @BindView(2131296919)
    TextView rightTv;
    @BindView(2131297271)
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427361);
        ButterKnife.bind(this);
        fillContent();
    }

    private void fillContent() {
        this.tvHeaderTitle.setText("");
        this.rightTv.setText("");
        this.rightTv.setTextColor(ContextCompat.getColor(this, 2131099718));
        this.addCntentEd.setText(getIntent().getStringExtra("data"));
    }

    @OnClick({2131296698, 2131296919})
    public void onclicks(View view) {
        hideSoftInput(view);
        switch (view.getId()) {
            case 2131296698:
                finish();
                return;
            case 2131296919:
                if (this.addCntentEd.getText().toString().isEmpty()) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("data", this.addCntentEd.getText().toString());
                setResult(3333, intent);
                finish();
                return;
            default:
                return;
        }
    }
}
