/*
 * Fragment inside StoreDetailsActivity that shows the store's comments in a vertical RecyclerView
 * with a header row. When the view is created it binds views, builds the list and adapter, then
 * starts the request whose CommentListObserver fills the adapter; comments and adapter are
 * package-visible for that observer.
 */
package com.torvivo.home.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.BaseFragment;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.store.activity.StoreDetailsActivity;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.adapter3.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCommentFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.rv_worker_list)
    RecyclerView rvWorkerList;
    Unbinder unbinder;
    private StoreDetailsActivity storeActivity;
    private View headerView;
    Context context;
    List<CommentBean> comments;
    CommentAdapter adapter;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Precondition: the host must be a StoreDetailsActivity, or this cast throws
        // ClassCastException; its storeId is read later for the request.
        storeActivity = ((StoreDetailsActivity) this.context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.comment_list, container, false);
        // Inflated without a parent, so it is not attached here; the adapter adds it as a header.
        headerView = inflater.inflate(R.layout.store_comment_header_view, null);
        // Binding must come before initRecyclerView, which uses rvWorkerList.
        unbinder = ButterKnife.bind(this, rootView);

        initRecyclerView();
        // Runs after initRecyclerView because the observer writes to the adapter built there; a
        // request is sent each time the view is created.
        loadComments();

        return rootView;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvWorkerList.setNestedScrollingEnabled(true);
        rvWorkerList.setLayoutManager(linearLayoutManager);
        comments = new ArrayList<>();
        adapter = new CommentAdapter(R.layout.comment_item, comments, context);
        adapter.addHeaderView(headerView);
        rvWorkerList.setAdapter(adapter);
    }

    private void loadComments() {
        LoadingDialogUtil.show(context, "");
        // storeId is converted to its String form for the call.
        ApiService.getInstance().getStoreComments(MyApplication.preferences.getString("", ""),
                storeActivity.storeId + "")
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CommentListObserver(this));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
