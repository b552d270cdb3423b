/*
 * Searches cars as the user types, sending a request only after typing pauses. Every text change
 * and the keyboard's search action cancel any pending search and schedule doSearch 500 ms later. A
 * burst of typing therefore sends a single request with the final text. doSearch hands the trimmed
 * query to SearchResultConsumer, while row clicks and touches go to SearchItemClickListener and
 * SearchItemTouchListener.
 */
package com.torvivo.home.user.car.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.ui.adapter.SearchResultAdapter;

import java.util.Collections;

public class SearchCarActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    SearchResultAdapter adapter;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Created on the thread that constructs the activity, the main one, so doSearch runs there and
     * may read the EditText.
     */
    private Handler handler = new Handler();
    private Runnable runnable = () -> doSearch();

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // The clear icon shows only while there is text.
        if (s.length() > 0) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
        if (runnable != null) {
            // Removing before posting restarts the 500 ms wait. Typing "a" at 0 ms and "b" at 200
            // ms sends one search for "ab" at 700 ms.
            handler.removeCallbacks(runnable);
        }
        handler.postDelayed(runnable, 500);
    }

    void doSearch() {
        // The text is trimmed, so a query of only spaces is sent as an empty string.
        String search = etSearch.getText().toString().trim();
        ApiClient.getInstance().searchCars(search)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SearchResultConsumer(this, search));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_car);
        ButterKnife.bind(this);
        initView();
    }

    void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addOnItemTouchListener(new SearchItemTouchListener(this));
        // The list starts with no rows until results arrive.
        adapter = new SearchResultAdapter(R.layout.item_search_car, Collections.emptyList());
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        recyclerview.setAdapter(adapter);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.setCursorVisible(true);
        // Focus goes to the search box as the screen opens.
        etSearch.requestFocus();
    }

    @OnEditorAction(R.id.et_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            // The search key also waits 500 ms instead of searching at once, and it replaces any
            // pending search scheduled by typing.
            handler.postDelayed(runnable, 500);
            // Returning true marks the action as handled. Other actions return false and keep
            // their default behaviour.
            return true;
        }
        return false;
    }

    @OnClick({R.id.ll_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_close:
                // Clearing the text fires afterTextChanged, which hides the icon and schedules a
                // search with an empty query.
                etSearch.setText("");
                break;
        }
    }
}
