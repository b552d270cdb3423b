/*
 * Shows the wash cards on sale in the user's city, with a filter header for vehicle type and sort
 * order. onCreate binds the views, builds the card list with the header and an empty view, then
 * requests the card categories. loadCards requests cards with the user id, the city code and the
 * current typeFilter and sortFilter fields. Tapping a card opens WashCarCardDetailActivity with
 * the card's id and the sharmingId extra. The header's two buttons open and close their option
 * lists, so at most one list is shown at a time.
 */
package com.torvivo.home.work.new_wash_car_card.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.module.wash.adapter.FilterAdapter;
import com.torvivo.home.module.wash.adapter.WashCarCardAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.login.util.LoginChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WashCarCardListActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    WashCarCardAdapter cardAdapter;

    /**
     * These header views are assigned in createFilterHeader and are null until setupViews has run.
     */
    ConstraintLayout filterContainer;
    TextView typeFilterButton;
    TextView sortFilterButton;
    RecyclerView typeList;
    RecyclerView sortList;
    FilterAdapter typeAdapter;
    FilterAdapter sortAdapter;

    /**
     * typeFilter starts as "" and sortFilter starts as null; loadCards sends both as they stand.
     */
    String typeFilter = "";
    String sortFilter;
    View emptyView;
    TextView emptyText;
    private String sharmingId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_card_list);
        ButterKnife.bind(this);
        setupViews();
        loadCardTypes();
    }

    void setupViews() {
        // sharmingId is read here only to be forwarded to the detail screen when a card is tapped.
        sharmingId = getIntent().getStringExtra("sharmingId");
        tvHeaderTitle.setText("洗车卡");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.drawable.icon_car_details);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("我的");
        rightBtn.setTextColor(getResources().getColor(R.color.white));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        cardAdapter = new WashCarCardAdapter(R.layout.layout_car_card_list_item, Collections.emptyList());
        // The header is added before the adapter is attached. setHeaderAndEmpty(true) keeps the
        // filter header above the empty view when there are no cards.
        cardAdapter.addHeaderView(createFilterHeader());
        cardAdapter.setOnCardClickListener(cardId -> startActivity(new Intent(this, WashCarCardDetailActivity.class).putExtra("id", cardId).putExtra("sharmingId",sharmingId)));
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loading_empty, null);
        // empty_text is looked up in the inflated empty view, so layout_loading_empty must contain
        // that id.
        emptyText = emptyView.findViewById(R.id.empty_text);
        cardAdapter.setEmptyView(emptyView);
        emptyText.setText("很抱歉，当前地区没有可售洗车卡");
        cardAdapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(cardAdapter);

    }

    private View createFilterHeader() {
        // Inflating with recyclerView as the parent but attachToRoot false gives the header layout
        // params suited to the RecyclerView without adding it to the RecyclerView; the adapter
        // adds it as a header.
        View filter = LayoutInflater.from(this).inflate(R.layout.kw_filter, recyclerView, false);
        filterContainer = filter.findViewById(R.id.filterContainer);
        typeFilterButton = filter.findViewById(R.id.typeFilterButton);
        sortFilterButton = filter.findViewById(R.id.sortFilterButton);

        typeList = filter.findViewById(R.id.recyclerView);
        typeList.setNestedScrollingEnabled(false);
        typeList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        typeList.setLayoutManager(llm);
        // The four type labels are fixed here, and the same list backs the rows and is passed to
        // WashCarCardTypeFilterListener.
        List<String> data = new ArrayList<>();
        data.add("不限车型");
        data.add("小轿车");
        data.add("SUV");
        data.add("MPV商务");
        typeAdapter = new FilterAdapter(R.layout.kw_filter_item, data);
        typeAdapter.setOnItemClickListener(new WashCarCardTypeFilterListener(this, data));
        typeList.setAdapter(typeAdapter);

        sortList = filter.findViewById(R.id.recyclerView_cel);
        sortList.setNestedScrollingEnabled(false);
        sortList.setHasFixedSize(true);
        LinearLayoutManager llmc = new LinearLayoutManager(this);
        llmc.setOrientation(LinearLayoutManager.VERTICAL);
        sortList.setLayoutManager(llmc);
        // The sort options start empty; WashCarCardSortFilterListener receives only the activity.
        sortAdapter = new FilterAdapter(R.layout.kw_filter_item, Collections.emptyList());
        sortAdapter.setOnItemClickListener(new WashCarCardSortFilterListener(this));
        sortList.setAdapter(sortAdapter);

        // Opening the type list first hides an open sort list and resets its arrow to icon_xl,
        // which keeps at most one list visible. The container shows filter_background while a list
        // is open, and resource 0 clears it on close.
        typeFilterButton.setOnClickListener(v -> {
            if(typeList.getVisibility() == View.GONE){
                if(sortList.getVisibility() == View.VISIBLE){
                    sortList.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.drawable.icon_xl);
                    sortFilterButton.setCompoundDrawablesWithIntrinsicBounds(null,null, nav_up,null);
                }
                typeList.setVisibility(View.VISIBLE);
                Drawable nav_up = getResources().getDrawable(R.drawable.icon_sq);
                typeFilterButton.setCompoundDrawablesWithIntrinsicBounds(null,null, nav_up,null);
                filterContainer.setBackgroundResource(R.drawable.filter_background);
            }else{
                typeList.setVisibility(View.GONE);
                Drawable nav_up = getResources().getDrawable(R.drawable.icon_xl);
                typeFilterButton.setCompoundDrawablesWithIntrinsicBounds(null,null, nav_up,null);
                filterContainer.setBackgroundResource(0);
            }
        });
        // Same as the type button with the two lists swapped.
        sortFilterButton.setOnClickListener(v -> {
            if(sortList.getVisibility() == View.GONE){
                if(typeList.getVisibility() == View.VISIBLE){
                    typeList.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.drawable.icon_xl);
                    typeFilterButton.setCompoundDrawablesWithIntrinsicBounds(null,null, nav_up,null);
                }
                sortList.setVisibility(View.VISIBLE);
                Drawable nav_up = getResources().getDrawable(R.drawable.icon_sq);
                sortFilterButton.setCompoundDrawablesWithIntrinsicBounds(null,null, nav_up,null);
                filterContainer.setBackgroundResource(R.drawable.filter_background);
            }else{
                sortList.setVisibility(View.GONE);
                Drawable nav_up = getResources().getDrawable(R.drawable.icon_xl);
                sortFilterButton.setCompoundDrawablesWithIntrinsicBounds(null,null, nav_up,null);
                filterContainer.setBackgroundResource(0);
            }
        });

        return filter;
    }

    @OnClick({R.id.back_button, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.right_btn:
                // The "我的" button opens MyWashCardActivity only for a logged-in user; otherwise
                // LoginChecker.toLogin is called and this screen stays open.
                if(!LoginChecker.isLogin()){
                    LoginChecker.toLogin(WashCarCardListActivity.this);
                    return;
                }
                startActivity(new Intent(this,MyWashCardActivity.class));
                break;
        }
    }

    /**
     * UserSession is read at call time, so a change of user or city affects the next call.
     */
    void loadCards(){
        LoadingDialogUtil.show(this,"获取中..");
        ApiClient.getInstance().getCardList(UserSession.getUserId(),UserSession.getCityCode(),typeFilter,sortFilter)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WashCarCardListSubscriber(this));

    }

    /**
     * Categories are requested by city code alone; this is the only request onCreate makes.
     */
    void loadCardTypes(){
        LoadingDialogUtil.show(this,"获取中..");
        ApiClient.getInstance().getCardCategories(UserSession.getCityCode())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WashCarCardTypesSubscriber(this));
    }
}
