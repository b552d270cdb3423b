/*
 * Shows a two-column grid of technicians for the id passed in the intent extra "id". initView must
 * run before loadTechnicians because it reads listId and sets up the adapter. The adapter starts
 * with no data, a header view and an empty view. A loading dialog is shown and the request result
 * is handled by TechnicianListObserver.
 */
package com.torvivo.home.work.new_wash_car.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.module.washcar.adapter.TechnicianListAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

public class JishiListActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView with null data, so until the observer supplies items only the header and
     * the empty view can appear.
     */
    TechnicianListAdapter adapter;
    private String listId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jishi_list);
        ButterKnife.bind(this);
        initView();
        loadTechnicians();
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    void loadTechnicians(){
        LoadingDialogUtil.show(this,"获取中..");
        // listId is null if the intent lacks the "id" extra. The literal arguments 0 and 1000 are
        // passed as given.
        ApiClient.getApi().getJishiAll(listId,0, 1000).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new TechnicianListObserver(this));
    }
    void initView(){
        listId = getIntent().getStringExtra("id");
        tvHeaderTitle.setText("技师列表");
        // A span count of 2 lays the items out two per row.
        GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);

        View headView = LayoutInflater.from(this).inflate(R.layout.view_technician_head,null );
        adapter=new TechnicianListAdapter(R.layout.item_technician_4,null,"2");
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view3, null);
        adapter.setEmptyView(emptyView);
        // The header is added after the empty view is set, and both are attached before the
        // adapter goes to the RecyclerView.
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
    }
}
