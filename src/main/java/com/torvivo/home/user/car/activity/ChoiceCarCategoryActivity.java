/*
 * Lets the user pick a car brand from an alphabetical list with a letter index, then a model, and
 * passes that choice back. onCreate fills the index bar and requests the brand list. When
 * processCategories gets the rows, it converts and sorts them and rebuilds sectionMap as adapter
 * position to first letter. Only then does it create the RecyclerView, its section decoration and
 * the adapter. sectionMap is shared by the index bar's touch handler and the decoration. Tapping a
 * brand or the search box starts another screen with request code 200, and a 200 result is
 * forwarded to this screen's caller before it closes.
 */
package com.torvivo.home.user.car.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.ui.adapter.BrandCategoryAdapter;
import com.torvivo.home.user.car.bean.BrandCategoryInfoBean;
import com.torvivo.home.user.car.bean.BrandIndexBean;
import com.torvivo.home.util.bar.IndexBar;
import com.torvivo.home.util.bar.OnLetterChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class ChoiceCarCategoryActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    private RecyclerView recyclerView;
    private BrandCategoryAdapter categoryAdapter;
    private static char[] indexLetters = {};

    private ArrayList<BrandIndexBean> beans;
    private PopupWindow popup;
    private View popupView;
    private String title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_car_category);
        ButterKnife.bind(this);
        setupIndexBar();
        loadCategories();
    }

    void setupAdapter() {
        // beans must already be filled by processCategories; within this class setupAdapter is
        // reached only from setupRecyclerView.
        categoryAdapter = new BrandCategoryAdapter(LayoutInflater.from(this), beans);
        categoryAdapter.setOnItemClickListener(bean -> {
            Intent intent = new Intent(this, ChoiceCarActivity.class);
            // ChoiceCarActivity reads the brand id back under this same key and the name under
            // brandName.
            intent.putExtra("", bean.getId());
            intent.putExtra("brandName", bean.getmName());
            startActivityForResult(intent, 200);
        });
    }

    /**
     * 汽车品牌标签
     */
    private void loadCategories() {
        ApiClient.getInstance().getBrandCategories(new LinkedHashMap<>())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CategoryConsumer(this));
    }

    void processCategories(List<BrandCategoryInfoBean> rs) {
        if (sectionMap == null) {
            sectionMap = new LinkedHashMap<>();
        }
        beans = new ArrayList<>();
        for (BrandCategoryInfoBean des : rs) {
            beans.add(new BrandIndexBean(des.getId(), des.getBrandName(), des.getBrandAlias(), des.getBrandImage()));
        }

        // Sorting puts brands with the same initial next to each other, which buildSectionIndex
        // relies on. The order itself comes from BrandIndexBean.compareTo.
        Collections.sort(beans, (person, t1) -> person.compareTo(t1));
        buildSectionIndex();
        setupRecyclerView();
    }

    LinearLayoutManager layoutManager;
    LinkedHashMap<Integer, String> sectionMap;

    void buildSectionIndex() {
        // Drops the entries setupIndexBar added; the index bar keeps its own copy of those
        // letters.
        sectionMap.clear();

        //循环判断与上个节点首字母是否相同，获取头部索引的 位置-首字母 集合
        if (beans.size() == 0) {
            return;
        }
        putSection(0, beans.get(0).getInitial());
        for (int i = 1; i < beans.size(); i++) {
            //相同，则不用记录头部，不同，记录当前品牌的首字母
            if (!beans.get(i - 1).getInitial().equalsIgnoreCase(beans.get(i).getInitial())) {
                // 记录第一次不一样的坐标
                putSection(i, beans.get(i).getInitial());
            }
        }
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The decoration receives the sectionMap just rebuilt, so headers line up with the sorted
        // positions.
        recyclerView.addItemDecoration(new OnLetterChangedListener(this, sectionMap));
        setupAdapter();
        recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * 字母索引栏
     */
    void setupIndexBar() {
        if (sectionMap == null) {
            sectionMap = new LinkedHashMap<>();
        }
        // Each index letter is keyed by its own array index until buildSectionIndex replaces these
        // entries.
        for (int i = 0; i < indexLetters.length; i++) {
            putSection(i, indexLetters[i] + "");
        }
        indexBar.setVisibility(View.VISIBLE);
        // The navigators are a copy of the map's letters at this moment, so later changes to
        // sectionMap don't change this list.
        indexBar.setNavigators(new ArrayList<>(sectionMap.values()));
        indexBar.setOnTouchingLetterChangedListener(letter -> {
            // The lookup uses the current sectionMap, which after loading holds the position of
            // the first brand for each letter. A letter with no brand does nothing.
            if (sectionMap.containsValue(letter)) {
                for (int pos : sectionMap.keySet()) {
                    if (sectionMap.get(pos).equalsIgnoreCase(letter)) {
                        // While the letter popup is visible, further letter changes neither scroll
                        // nor show it again until dismissPopup runs.
                        if (popup == null || !popup.isShowing()) {
                            // Offset 0 puts the letter's first brand at the top of the list.
                            layoutManager.scrollToPositionWithOffset(pos, 0);
                            showLetterPopup(letter);
                        }
                    }
                }
            }
        });
    }

    final void dismissPopup() {
        popup.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result for request 200 is passed through. A back press or any other code
        // leaves this screen open.
        if (200 == requestCode && 200 == resultCode) {
            setResult(200, data);
            finish();
        }
    }

    private void showLetterPopup(String letter) {
        // The popup and its view are built once and reused. The false argument keeps the popup
        // from taking focus.
        if (popup == null) {
            popupView = getLayoutInflater().inflate(R.layout.weight_side_popup_section, null);
            popup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
            popup.setOutsideTouchable(true);
        }

        TextView textView = (TextView) popupView.findViewById(R.id.movie_category_popup_section_letter);
        textView.setText(letter);
        // Posting defers showAtLocation until the current event has finished, then centers the
        // popup over the content view.
        getWindow().getDecorView().post(() -> popup.showAtLocation(getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0));
    }


    private void putSection(int position, String letter) {
        sectionMap.put(position, letter);
    }

    @OnClick({R.id.ll_back, R.id.searchView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.searchView:
                // Uses the same request code 200, so a pick made in search also passes through
                // onActivityResult.
                startActivityForResult(new Intent(this, SearchCarActivity.class), 200);
                break;
        }
    }
}
