/*
 * Lists wash-car cards for the current city under a filter header and opens a card's detail page
 * on tap. onCreate binds views, builds the list with initView, then requests card categories
 * through loadCardCategories. loadCardList requests the cards using the keyword and filter fields.
 * The header holds two toggle buttons, each opening its own dropdown and closing the other, and
 * the filter container has a background only while a dropdown is open. The right header button
 * opens MyWashCardActivity.
 */
package com.torvivo.home.new_wash_car_card.activity;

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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.ui.adapter.CardListAdapter;
import com.torvivo.home.ui.adapter.CardSubListAdapter;
import com.torvivo.home.util.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 洗车卡列表页
 */
public class WashCarCardListActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;

    @BindView(R.id.right_btn)
    TextView rightBtn;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    CardListAdapter cardAdapter;
    View footerView;
    TextView footerText;

    /**
     * These views are found inside the header in buildHeaderView rather than bound by ButterKnife,
     * so they exist only after initView has called it.
     */
    ConstraintLayout toggleContainer;
    TextView firstToggle;
    TextView secondToggle;
    RecyclerView firstRecycler;
    RecyclerView secondRecycler;
    CardSubListAdapter firstAdapter;
    CardSubListAdapter secondAdapter;

    private String longitude;
    /**
     * keyword starts empty and filter starts null, and both go as they are into loadCardList's
     * request.
     */
    String keyword = "";
    String filter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_card_list);
        ButterKnife.bind(this);
        initView();
        // initView runs first so cardAdapter and the filter views exist before any request starts.
        loadCardCategories();
    }

    private View buildHeaderView() {
        // Inflated with recyclerView as parent but not attached, so it gets matching layout params
        // and is added later as the adapter's header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.kw_filter, recyclerView, false);

        toggleContainer = (ConstraintLayout) headerView.findViewById(R.id.filterContainer);
        firstToggle = (TextView) headerView.findViewById(R.id.typeFilterButton);
        secondToggle = (TextView) headerView.findViewById(R.id.sortFilterButton);
        firstRecycler = (RecyclerView) headerView.findViewById(R.id.recycler_view);
        LinearLayoutManager firstManager = new LinearLayoutManager(this);
        firstManager.setOrientation(LinearLayoutManager.VERTICAL);
        firstRecycler.setLayoutManager(firstManager);

        secondRecycler = (RecyclerView) headerView.findViewById(R.id.recycler_view_cel);


        //选择范围
        List<String> xzfw = new ArrayList<>();
        // The first dropdown holds three fixed entries, and the same list object is given to
        // FirstItemClickListener along with this activity.
        xzfw.add("");
        xzfw.add("");
        xzfw.add("");
        firstAdapter = new CardSubListAdapter(R.layout.kw_filter_item, xzfw);
        firstAdapter.setOnItemChildClickListener(new FirstItemClickListener(this, xzfw));
        firstRecycler.setAdapter(firstAdapter);
        //选择范围结束

        LinearLayoutManager secondManager = new LinearLayoutManager(this);
        secondManager.setOrientation(LinearLayoutManager.VERTICAL);
        secondRecycler.setLayoutManager(secondManager);
        // The second dropdown starts empty.
        secondAdapter = new CardSubListAdapter(R.layout.kw_filter_item, Collections.<String>emptyList());
        secondAdapter.setOnItemChildClickListener(new SecondItemClickListener(this));
        secondRecycler.setAdapter(secondAdapter);

        // Opening one dropdown closes the other and resets its arrow to icon_xl, so at most one is
        // visible. The open one shows icon_sq and the container gets filter_background, and
        // closing it clears the background with resource 0.
        firstToggle.setOnClickListener(view -> {
            if (firstRecycler.getVisibility() == View.GONE) {
                // 隐藏其他列表
                if (secondRecycler.getVisibility() == View.VISIBLE) {
                    secondRecycler.setVisibility(View.GONE);

                    Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_xl);
                    secondToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                }
                // 展开当前
                firstRecycler.setVisibility(View.VISIBLE);
                Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_sq);
                firstToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(R.drawable.filter_background);
            } else {
                firstRecycler.setVisibility(View.GONE);
                Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_xl);
                firstToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(0);
            }
        });

        // Mirrors the first toggle with the two lists swapped.
        secondToggle.setOnClickListener(view -> {
            if (secondRecycler.getVisibility() == View.GONE) {
                // 隐藏其他列表
                if (firstRecycler.getVisibility() == View.VISIBLE) {
                    firstRecycler.setVisibility(View.GONE);

                    Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_xl);
                    firstToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                }
                // 展开当前
                secondRecycler.setVisibility(View.VISIBLE);
                Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_sq);
                secondToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(R.drawable.filter_background);
            } else {
                secondRecycler.setVisibility(View.GONE);
                Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_xl);
                secondToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(0);
            }
        });
        return headerView;
    }

    void loadCardList() {
        // Sends a stored preference value, AppConfig.cityCode, keyword and filter.
        // CardListSubscriber, built with this activity, receives the result after RxSchedulers
        // sets up threading.
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getCardList(MyApplication.preferences.getString("", ""),
                AppConfig.cityCode, keyword, filter)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CardListSubscriber(this));
    }

    void loadCardCategories() {
        LoadingDialogUtil.show(this, "");
        // Requests categories for AppConfig.cityCode only, and CardTypeSubscriber receives them.
        ApiClient.getInstance().getCardCategories(AppConfig.cityCode)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CardTypeSubscriber(this));
    }

    void initView() {
        longitude = getIntent().getStringExtra("lng");

        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.text_color_333_top));

        reButton.setImageResource(R.mipmap.re_button);

        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("");
        rightBtn.setTextColor(getResources().getColor(R.color.text_color_333_top));

        LinearLayoutManager mainManager = new LinearLayoutManager(this);
        mainManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mainManager);
        cardAdapter = new CardListAdapter(R.layout.layout_car_card_list_item, Collections.emptyList());
        // The header is added before the adapter is attached to recyclerView, so the filter bar is
        // the first row.
        cardAdapter.addHeaderView(buildHeaderView());
        // A tapped card's id is passed to WashCarCardDetailActivity as an intent extra.
        cardAdapter.setOnCardClickListener(cardId -> {
            startActivity(new Intent(WashCarCardListActivity.this, WashCarCardDetailActivity.class).putExtra("", cardId));
        });

        // Inflated with no parent, so the layout root's params are not applied. Its text view is
        // kept in footerText.
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_loading_empty, null);
        footerText = (TextView) footerView.findViewById(R.id.empty_text);
        cardAdapter.addFooterView(footerView);
        footerText.setText("");
        cardAdapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(cardAdapter);
    }

    @OnClick({R.id.close, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.right_btn:
                Intent intent = new Intent(WashCarCardListActivity.this, MyWashCardActivity.class);
                startActivity(intent);
                break;
        }
    }
}
