package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torvivo.home.base.activity.BaseActivity;

public class CarFaultInputActivity extends BaseActivity {
    @BindView(2131296477)
    EditText editText;
    @BindView(2131297110)
    TextView tvNum;
    @BindView(2131297380)
    TextView tvRight;
    @BindView(2131297271)
    TextView tvTitle;

    @OnClick( {2131296698, 2131297380})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297380:
                saveAndFinish();
                break;
            case 2131296698:
                hideSoftInput(editText);
                finish();
                saveAndFinish();
                break;
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = 2131296477)
    public void afterTextChanged(Editable s) {
        tvNum.setText(s.length() + "/120");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        setContentView(2131427367);
        ButterKnife.bind(this);
        initViews();
        loadContent();
    }

    void saveAndFinish() {
        hideSoftInput(editText);
        Intent intent = new Intent();
        intent.putExtra("content", editText.getText().toString().trim());
        setResult(-1, intent);
        finish();
    }

    private void initViews() {
        tvTitle.setText("");
        tvRight.setText("");
        tvRight.setTextColor(getResources().getColor(2131099773));
    }

    private void loadContent() {
        String content = getIntent().getStringExtra("content");
        if ((TextUtils.isEmpty(content)) || ("".equals(content))) {
            return;
        }
        this.editText.setText(content);
    }
}
