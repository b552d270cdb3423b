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

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.activity.MyWashCardActivity;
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

    @BindView(2131297070)
    ImageView reButton;

    @BindView(2131297081)
    TextView rightBtn;

    @BindView(2131297629)
    TextView tvHeaderTitle;

    @BindView(2131297074)
    RecyclerView recyclerView;
    CardListAdapter cardAdapter;
    View footerView;
    TextView footerText;

    ConstraintLayout toggleContainer;
    TextView firstToggle;
    TextView secondToggle;
    RecyclerView firstRecycler;
    RecyclerView secondRecycler;
    CardSubListAdapter firstAdapter;
    CardSubListAdapter secondAdapter;

    private String longitude;
    String keyword = "";
    String filter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492974);
        ButterKnife.bind(this);
        initView();
        loadCardCategories();
    }

    private View buildHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(2131493097, recyclerView, false);

        toggleContainer = (ConstraintLayout) headerView.findViewById(2131296442);
        firstToggle = (TextView) headerView.findViewById(2131297319);
        secondToggle = (TextView) headerView.findViewById(2131297324);
        firstRecycler = (RecyclerView) headerView.findViewById(2131297074);
        LinearLayoutManager firstManager = new LinearLayoutManager(this);
        firstManager.setOrientation(LinearLayoutManager.VERTICAL);
        firstRecycler.setLayoutManager(firstManager);

        secondRecycler = (RecyclerView) headerView.findViewById(2131297075);


        //选择范围
        List<String> xzfw = new ArrayList<>();
        xzfw.add("");
        xzfw.add("");
        xzfw.add("");
        firstAdapter = new CardSubListAdapter(2131493153, xzfw);
        firstAdapter.setOnItemChildClickListener(new FirstItemClickListener(this, xzfw));
        firstRecycler.setAdapter(firstAdapter);
        //选择范围结束

        LinearLayoutManager secondManager = new LinearLayoutManager(this);
        secondManager.setOrientation(LinearLayoutManager.VERTICAL);
        secondRecycler.setLayoutManager(secondManager);
        secondAdapter = new CardSubListAdapter(2131493153, Collections.<String>emptyList());
        secondAdapter.setOnItemChildClickListener(new SecondItemClickListener(this));
        secondRecycler.setAdapter(secondAdapter);

        firstToggle.setOnClickListener(view -> {
            if (firstRecycler.getVisibility() == View.GONE) {
                // 隐藏其他列表
                if (secondRecycler.getVisibility() == View.VISIBLE) {
                    secondRecycler.setVisibility(View.GONE);

                    Drawable rightDraw = getResources().getDrawable(2131558409);
                    secondToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                }
                // 展开当前
                firstRecycler.setVisibility(View.VISIBLE);
                Drawable rightDraw = getResources().getDrawable(2131558416);
                firstToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(2131230995);
            } else {
                firstRecycler.setVisibility(View.GONE);
                Drawable rightDraw = getResources().getDrawable(2131558409);
                firstToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(0);
            }
        });

        secondToggle.setOnClickListener(view -> {
            if (secondRecycler.getVisibility() == View.GONE) {
                // 隐藏其他列表
                if (firstRecycler.getVisibility() == View.VISIBLE) {
                    firstRecycler.setVisibility(View.GONE);

                    Drawable rightDraw = getResources().getDrawable(2131558409);
                    firstToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                }
                // 展开当前
                secondRecycler.setVisibility(View.VISIBLE);
                Drawable rightDraw = getResources().getDrawable(2131558416);
                secondToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(2131230995);
            } else {
                secondRecycler.setVisibility(View.GONE);
                Drawable rightDraw = getResources().getDrawable(2131558409);
                secondToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
                toggleContainer.setBackgroundResource(0);
            }
        });
        return headerView;
    }

    void loadCardList() {
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getCardList(MyApplication.preferences.getString("", ""),
                AppConfig.cityCode, keyword, filter)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CardListSubscriber(this));
    }

    void loadCardCategories() {
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().getCardCategories(AppConfig.cityCode)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CardTypeSubscriber(this));
    }

    void initView() {
        longitude = getIntent().getStringExtra("lng");

        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(2131099677));

        reButton.setImageResource(2131558411);

        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("");
        rightBtn.setTextColor(getResources().getColor(2131099677));

        LinearLayoutManager mainManager = new LinearLayoutManager(this);
        mainManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mainManager);
        cardAdapter = new CardListAdapter(2131493152, Collections.emptyList());
        cardAdapter.addHeaderView(buildHeaderView());
        cardAdapter.setOnCardClickListener(cardId -> {
            startActivity(new Intent(WashCarCardListActivity.this, WashCarCardDetailActivity.class).putExtra("", cardId));
        });

        footerView = LayoutInflater.from(this).inflate(2131493070, null);
        footerText = (TextView) footerView.findViewById(2131297599);
        cardAdapter.addFooterView(footerView);
        footerText.setText("");
        cardAdapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(cardAdapter);
    }

    @OnClick({2131296835, 2131297081})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296835:
                finish();
                break;
            case 2131297081:
                Intent intent = new Intent(WashCarCardListActivity.this, MyWashCardActivity.class);
                startActivity(intent);
                break;
        }
    }
}
