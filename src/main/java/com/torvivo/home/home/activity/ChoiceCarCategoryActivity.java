/*
 * Shows vehicle brands as an alphabetical list with a side letter bar, and passes a chosen car
 * back to whatever started this screen. onCreate fills the bar with a fixed letter set and
 * requests brand categories through BrandCategoryObserver. addData turns a brand list into sorted
 * BrandIndexBean rows, rebuilds indexMap from their initials and builds the RecyclerView. indexMap
 * is shared: initIndexBar first keys it by letter slot, and buildIndexMap later clears it and keys
 * it by list position. Tapping a brand opens ChoiceCarActivity with request code 200, and a 200
 * result is forwarded upward.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.user.car.bean.BrandCategoryInfoBean;
import com.torvivo.home.home.bean.BrandIndexBean;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.adapter.BrandIndexAdapter;
import com.torvivo.home.util.bar.IndexBar;
import com.torvivo.home.util.bar.OnLetterChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择车辆品牌 列表页
 */
public class ChoiceCarCategoryActivity extends BaseActivity {

    /**
     * Maps a position to a letter; LinkedHashMap keeps insertion order, so values come out in the
     * order the headers were added.
     */
    LinkedHashMap<Integer, String> indexMap;

    private static char[] letters = {'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W',
            'X', 'Y', 'Z'};

    private String emptyText = "";

    @BindView(R.id.bar)
    IndexBar indexBar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private View popupView;
    private ArrayList<BrandIndexBean> brandIndexList;
    private BrandIndexAdapter brandAdapter;
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_car_brand);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("选择车辆品牌");
        initIndexBar();
        loadData();
    }

    private void initIndexBar() {
        if (indexMap == null) {
            indexMap = new LinkedHashMap<>();
        }
        // Keys slots 0..22 to the letters in order, e.g. 0 to "A" and 7 to "H".
        for (int i = 0; i < letters.length; i++) {
            addIndexHeader(i, letters[i] + "");
        }

        indexBar.setVisibility(View.VISIBLE);
        // The bar gets a copy of the values taken now, so later clearing of indexMap in
        // buildIndexMap does not change the letters on the bar.
        indexBar.setNavigators(new ArrayList<>(indexMap.values()));
        indexBar.setOnTouchingLetterChangedListener(new ChoiceCarIndexListener(this));
    }

    /**
     * The null check covers a call that comes before initIndexBar has created the map.
     */
    void addData(List<BrandCategoryInfoBean> brandCategoryInfoBeanList) {
        if (indexMap == null) {
            indexMap = new LinkedHashMap<>();
        }
        brandIndexList = new ArrayList<BrandIndexBean>();
        for (BrandCategoryInfoBean brandCategoryInfoBean : brandCategoryInfoBeanList) {
            // Each row keeps id, name and alias, and gets an image URL made by putting a fixed
            // base in front of the brand image path.
            brandIndexList.add(new BrandIndexBean(brandCategoryInfoBean.getId(), brandCategoryInfoBean.getBrandName(),
                    brandCategoryInfoBean.getBrandAlias(), "https://files.example/" + brandCategoryInfoBean.getBrandImage()));
        }

        // Order comes from BrandIndexBean.compareTo; buildIndexMap needs rows with the same
        // initial to sit next to each other.
        Collections.sort(brandIndexList, (lhs, rhs) -> lhs.compareTo(rhs));

        // Must run after sorting and before initRecyclerView, which hands indexMap to the
        // decoration.
        buildIndexMap();

        initRecyclerView();
    }

    /**
     * Built only once data exists, because the adapter and the OnLetterChangedListener decoration
     * take brandIndexList and indexMap.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.listview);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new OnLetterChangedListener(this, indexMap));
        initAdapter();
        recyclerView.setAdapter(brandAdapter);
    }

    /**
     * 显示当前触摸的字母
     */
    void showPopup(String letter) {
        // The popup and its view are inflated once and reused, so later calls only change the
        // letter; the last constructor argument makes it non-focusable.
        if (popupWindow == null) {
            LayoutInflater inflater = getLayoutInflater();
            View contentView = inflater.inflate(R.layout.item_touching_letter, null);
            popupView = contentView;
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setOutsideTouchable(true);
        }
        ((TextView) popupView.findViewById(R.id.letter)).setText(letter);

        // Showing is posted to the decor view's queue instead of done at once, and the popup is
        // centered over the content view.
        getWindow().getDecorView().post(() -> popupWindow.showAtLocation((View) getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0)
        );
    }

    /**
     * popupWindow is only created by showPopup, so this must not run before the first showPopup
     * call.
     */
    final void dismissPopup() {
        popupWindow.dismiss();
    }

    private void initAdapter() {
        brandAdapter = new BrandIndexAdapter(LayoutInflater.from(this), brandIndexList);
        // A row click sends the brand's id and name to ChoiceCarActivity.
        brandAdapter.setListener(bean -> {
            Intent intent = new Intent(ChoiceCarCategoryActivity.this, ChoiceCarActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("brandName", bean.getmName());

            // Request code 200 is the one onActivityResult checks.
            startActivityForResult(intent, 200);
        });
    }

    /**
     * 将brandList转换为map
     */
    private void buildIndexMap() {
        // Drops the letter-slot entries put in by initIndexBar; with no brands the map stays
        // empty.
        indexMap.clear();

        if (brandIndexList.size() == 0) {
            return;
        }
        // The first row always starts a group; each later row starts one only when its initial
        // differs, ignoring case, from the row before. Example: initials A, A, B, C, C give
        // {0:"A", 2:"B", 3:"C"}.
        addIndexHeader(0, brandIndexList.get(0).getInitial());
        for (int i = 1; i < brandIndexList.size(); i++) {
            if (!brandIndexList.get(i - 1).getInitial().equalsIgnoreCase(brandIndexList.get(i).getInitial())) {
                addIndexHeader(i, brandIndexList.get(i).getInitial());
            }
        }
    }

    private void addIndexHeader(int position, String letter) {
        indexMap.put(position, letter);
    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<String, String>();
        // Always requests with id "1".
        params.put("id", "1");
        ApiService.getApiService().getBrandCategories(params)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new BrandCategoryObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both request and result code are 200 is the returned data passed on with code
        // 200 and this screen closed; other results leave it open.
        if (200 == requestCode && 200 == resultCode) {
            setResult(200, data);
            finish();
        }
    }
}
