/*
 * Shows a vertical list of comment rows inside a pull-to-refresh container, and closes the screen
 * when the back icon is tapped. onCreate inflates the layout, lets ButterKnife fill the annotated
 * view fields, then builds the list and attaches the refresh listener. Both setup steps read views
 * that exist only after setContentView, so they must come after it.
 */
package com.torvivo.home.work.washcar;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.washcar.adapter.ImagePreviewAdapter;

import java.util.Arrays;

public class AllCommentsActivity extends BaseActivity {
    @BindView(R.id.comments_list_rv)
    RecyclerView commentsListRv;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    private ImagePreviewAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; binding earlier would make the required-view lookups fail.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        initCommentsList();
        initRefreshLayout();
    }

    private void initCommentsList() {
        // The adapter gets a fixed seven-element list, so the list always shows seven item_comment
        // rows.
        commentAdapter = new ImagePreviewAdapter(this, R.layout.item_comment, Arrays.asList("","","","","","",""));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        commentsListRv.setLayoutManager(manager);
        commentsListRv.setAdapter(commentAdapter);
    }

    private void initRefreshLayout() {
        // The refresh container is looked up directly instead of through a bound field, and the
        // cast requires the view with id refresh to be a MaterialRefreshLayout.
        MaterialRefreshLayout materialRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh);

        // The listener keeps this layout so that its delayed callbacks can end the refresh and
        // load-more animations.
        materialRefreshLayout.setMaterialRefreshListener(new AllCommentsRefreshListener(this, materialRefreshLayout));
    }

    @OnClick(R.id.back_icon)
    void onClicks(View v) {
        // Only the back icon is routed here, so the switch has a single case.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;


        }
    }
}
