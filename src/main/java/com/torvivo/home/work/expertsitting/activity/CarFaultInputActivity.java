/*
 * Free-text editing screen that is opened for a result. It prefills its field from the "content"
 * extra and keeps a character counter up to date as the text changes. On the confirm control it
 * returns the trimmed text under the same "content" key. Clicks and text changes arrive through
 * ButterKnife bindings made in onCreate, so the bound views can be used only after bind has run.
 */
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

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;

public class CarFaultInputActivity extends BaseActivity {
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_header_title)
    TextView tvTitle;

    @OnClick( {R.id.ll_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                saveAndFinish();
                break;
            case R.id.ll_back:
                hideSoftInput(editText);
                finish();
                saveAndFinish();
                break;
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.edit_text)
    public void afterTextChanged(Editable s) {
        // Only the label changes here, showing the current length against a fixed 120; for
        // example, 37 characters display as "37/120". The text itself is not cut.
        tvNum.setText(s.length() + "/120");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fault_input);
        // bind must come after setContentView, because it looks the views up in the inflated
        // layout, and initViews and loadContent both use the bound fields.
        ButterKnife.bind(this);
        initViews();
        loadContent();
    }

    void saveAndFinish() {
        hideSoftInput(editText);
        Intent intent = new Intent();
        // Leading and trailing whitespace is removed before the text is returned, so text made
        // only of spaces comes back empty.
        intent.putExtra("content", editText.getText().toString().trim());
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    private void initViews() {
        tvTitle.setText("");
        tvRight.setText("");
        tvRight.setTextColor(getResources().getColor(R.color.tv_right));
    }

    private void loadContent() {
        String content = getIntent().getStringExtra("content");
        // A missing or empty extra leaves the field as laid out.
        if ((TextUtils.isEmpty(content)) || ("".equals(content))) {
            return;
        }
        this.editText.setText(content);
    }
}
