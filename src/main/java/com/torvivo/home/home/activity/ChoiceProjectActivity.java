/*
 * Lets the user pick labour items grouped by category and returns them to the caller. The left
 * list shows categories and the right list shows the items of the category at
 * selectedCategoryIndex; choice flags live on the category and item beans themselves, so picks in
 * other categories survive switching. Each item toggle calls updateTotal, which rebuilds
 * choicedItems and the total from every category. Confirm requires at least one chosen item and
 * returns them as JSON in "projectItem" with result code 300. Categories are fetched in onCreate
 * and handled by ProjectCategoryObserver.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lib.json.util.JsonUtil;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.home.bean.ChoicedProjectItemBean;
import com.torvivo.home.home.bean.ProjectCategoryBean;
import com.torvivo.home.home.bean.ProjectCategoryItemBean;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.adapter.ProjectCategoryAdapter;
import com.torvivo.home.adapter.ProjectItemAdapter;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceProjectActivity extends BaseActivity {


    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_choice_project)
    RecyclerView rvChoiceProject;
    @BindView(R.id.rv_choice_project_item)
    RecyclerView rvChoiceProjectItem;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ProjectCategoryAdapter projectCategoryAdapter;
    /**
     * The same list object is handed to the category adapter, so filling it and notifying the
     * adapter updates the left list.
     */
    List<ProjectCategoryBean> projectCategories;
    /**
     * 当前选中的分类下标
     */
    private Integer selectedCategoryIndex = 0;
    private List<ProjectCategoryItemBean> projectItems;
    ProjectItemAdapter projectItemAdapter;
    //金额格式化
    DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Stays null until updateTotal first runs.
     */
    private List<ChoicedProjectItemBean> choicedItems;
    /**
     * Sum of the prices of chosen items, recomputed from scratch by updateTotal.
     */
    private BigDecimal totalPrice = BigDecimal.ZERO;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_project);
        ButterKnife.bind(this);
        initViews();
        loadProjects(1);
    }

    private void initViews() {
        tvHeaderTitle.setText("选择工时项目");


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChoiceProject.setLayoutManager(linearLayoutManager);

        projectCategories = new ArrayList();
        projectCategoryAdapter = new ProjectCategoryAdapter(R.layout.item_list_project_category_tab, projectCategories, this);
        rvChoiceProject.setAdapter(projectCategoryAdapter);


        // p is the tapped position; only taps on R.id.ll_item act.
        projectCategoryAdapter.setOnItemChildClickListener((q, v, p) -> {
            switch (v.getId()) {
                case R.id.ll_item:
                    selectCategory(p);
                    projectCategoryAdapter.notifyDataSetChanged();
                    // The right list now shows the list returned by getName() for the tapped
                    // category, the same list the item handler indexes through
                    // selectedCategoryIndex.
                    projectItemAdapter.setNewData(projectCategories.get(p).getName());
                    break;
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvChoiceProjectItem.setLayoutManager(linearLayoutManager2);

        projectItems = new ArrayList();
        projectItemAdapter = new ProjectItemAdapter(R.layout.item_list_project_category_detail_tab, projectItems, this);
        rvChoiceProjectItem.setAdapter(projectItemAdapter);
        projectItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the selected category's item list; this flips that item's choice
            // flag.
            if (projectCategories.get(selectedCategoryIndex).getName().get(position).getChoice()) {
                projectCategories.get(selectedCategoryIndex).getName().get(position).setChoice(false);

            } else {
                projectCategories.get(selectedCategoryIndex).getName().get(position).setChoice(true);
            }
            projectItemAdapter.notifyDataSetChanged();
            updateTotal();

        });

    }

    /**
     * 重新计算总价
     */
    final void updateTotal() {

        // Starts from empty and zero on every call, so nothing is counted twice; every category is
        // scanned, not only the one shown.
        choicedItems = new ArrayList();
        totalPrice = BigDecimal.ZERO;
        for (ProjectCategoryBean p : projectCategories) {
            for (ProjectCategoryItemBean item : p.getName()) {
                if (item.getChoice()) {
                    // Example: chosen prices 50 and 120.5 give 170.5, shown as "￥170.50" by the
                    // "0.00" format.
                    totalPrice = totalPrice.add(new BigDecimal(item.getSharelist_price()));
                    //添加选择项
                    ChoicedProjectItemBean c = new ChoicedProjectItemBean();
                    c.setId(item.getId());
                    c.setProjectItem(item.getSharelist_name());
                    c.setProjectPrice(new BigDecimal(item.getSharelist_price()));
                    // Each chosen item is sent with quantity 1.
                    c.setProjectNum(1);
                    choicedItems.add(c);
                }

            }
        }
        tvTotalAmount.setText("￥" + priceFormat.format(totalPrice));

    }

    @OnClick({R.id.ll_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Recomputed here so choicedItems exists even if no item was toggled; without it
                // the isEmpty call would hit null.
                updateTotal();
                if (choicedItems.isEmpty()) {
                    ToastHelper.INSTANCE.show(this, "请选择工时项目");
                    return;
                }
                // The launching intent itself is reused to carry the result back.
                Intent intent = getIntent();
                intent.putExtra("projectItem", JsonUtil.toJson(choicedItems));
                setResult(300, intent);
                finish();
                break;
        }
    }

    /**
     * 更改所选项目分类
     */
    final void selectCategory(int p) {
        // Only one category is marked chosen: every flag is cleared before the one at p is set.
        selectedCategoryIndex = p;
        for (ProjectCategoryBean r : projectCategories) {
            r.setChoice(false);
        }
        projectCategories.get(p).setChoice(true);
    }

    /**
     * 重置数据
     */
    final void resetSelection() {
        // Clears category and item flags; only the category adapter is refreshed, and the total
        // stays as it is until updateTotal runs.
        for (ProjectCategoryBean p : projectCategories) {
            p.setChoice(false);
            List<ProjectCategoryItemBean> items = p.getName();
            for (ProjectCategoryItemBean i : items) {
                i.setChoice(false);
            }
        }
        projectCategoryAdapter.setNewData(projectCategories);
    }

    /**
     * 加载项目
     */
    private void loadProjects(Integer i) {

        Map<String, String> params = new HashMap();
        // The id is sent as a string; onCreate passes 1.
        params.put("id", i + "");
        ApiService.getApiService().getProjectCategories(params)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new ProjectCategoryObserver(this));
    }
}
