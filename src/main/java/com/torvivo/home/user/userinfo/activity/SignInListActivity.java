/*
 * Shows the session user's sign-in records in a vertical list with dividers. onCreate binds views,
 * sets up an empty adapter with its empty-state view in initView, and then calls loadSignInList,
 * whose reply goes to SignInListSubscriber.
 */
package com.torvivo.home.user.userinfo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.R;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.user.ui.adapter.SignInAdapter;

import java.util.Collections;

public class SignInListActivity extends BaseActivity {


    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    SignInAdapter adapter;

    /**
     * The loading dialog opens before the request, and the subscriber is given this activity for
     * the reply.
     */
    void loadSignInList() {
        LoadingDialogUtil.show(this);
        ApiClient.getService().getSignInList(UserSession.getToken())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SignInListSubscriber(this));
    }

    void initView() {
        tvHeaderTitle.setText("明细");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Collections.emptyList() is immutable and adding to it throws
        // UnsupportedOperationException, so rows must arrive as a new list.
        adapter = new SignInAdapter(R.layout.item_sign_in_list, Collections.emptyList());
        // Inflated with a null parent, so the layout_ attributes on the root of empty_sign_in_list
        // are not applied.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_sign_in_list,null));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_list);
        ButterKnife.bind(this);
        initView();
        loadSignInList();
    }


    /**
     * Bound only to ll_back, which closes the screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
