/*
 * Shows an order's details: an image banner and four collapsible sections for car, time, project
 * items and order info. onCreate binds the views, initViews hides all four sections and attaches
 * an OrderProjectAdapter to the project list, and loadData adds one project item and starts the
 * banner with three images. onViewClicked toggles a section's visibility, its arrow icon and its
 * Boolean expanded flag together, and the back row finishes the activity.
 */
package com.torvivo.home.order.activity;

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

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.order.bean.OrderProjectItemBean;
import com.torvivo.home.adapter2.OrderProjectAdapter;
import com.torvivo.home.util.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_car_layout_flag)
    LinearLayout llCarLayoutFlag;
    @BindView(R.id.iv_car_arrow)
    ImageView ivCarArrow;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_specs)
    TextView tvCarSpecs;
    @BindView(R.id.tv_car_gears)
    TextView tvCarGears;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_year)
    TextView tvCarYear;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.ll_car_layout)
    LinearLayout llCarLayout;
    @BindView(R.id.ll_time_layout_flag)
    LinearLayout llTimeLayoutFlag;
    @BindView(R.id.iv_time_arrow)
    ImageView ivTimeArrow;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.ll_time_layout)
    LinearLayout llTimeLayout;
    @BindView(R.id.ll_project_layout_flag)
    LinearLayout llProjectLayoutFlag;
    @BindView(R.id.iv_project_arrow)
    ImageView ivProjectArrow;
    @BindView(R.id.tv_project_item_count)
    TextView tvProjectItemCount;
    @BindView(R.id.rv_project_item)
    RecyclerView rvProjectItem;
    @BindView(R.id.ll_project_layout)
    LinearLayout llProjectLayout;
    @BindView(R.id.ll_order_layout_flag)
    LinearLayout llOrderLayoutFlag;
    @BindView(R.id.iv_order_arrow)
    ImageView ivOrderArrow;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_no_copy)
    TextView tvOrderNoCopy;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_pay_amount)
    TextView tvOrderPayAmount;
    @BindView(R.id.tv_order_send_time)
    TextView tvOrderSendTime;
    @BindView(R.id.tv_order_receiver_time)
    TextView tvOrderReceiverTime;
    @BindView(R.id.ll_order_layout)
    LinearLayout llOrderLayout;

    /**
     * Each expanded flag mirrors whether its section is visible. All start false to match
     * initViews hiding every section, and onViewClicked keeps flag, visibility and arrow in step.
     */
    private Boolean projectExpanded = false;
    private Boolean timeExpanded = false;
    private Boolean orderExpanded = false;
    private Boolean carExpanded = false;

    /**
     * projectItems is the list passed to projectAdapter's constructor, and loadData adds to it.
     */
    private List<OrderProjectItemBean> projectItems;
    private OrderProjectAdapter projectAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_layout);
        // Binding must come first because initViews and loadData read the bound views.
        ButterKnife.bind(this);
        initViews();
        // loadData runs after initViews because it adds to projectItems, which initViews creates.
        loadData();
    }

    private void initViews() {
        tvHeaderTitle.setText("订单详情");
        // All four sections start GONE to match the false initial value of each expanded flag. If
        // a section started visible with its flag false, the first tap would set it visible again
        // and appear to do nothing.
        llTimeLayout.setVisibility(View.GONE);
        llProjectLayout.setVisibility(View.GONE);
        llCarLayout.setVisibility(View.GONE);
        llOrderLayout.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectItem.setLayoutManager(linearLayoutManager);
        projectItems = new ArrayList<>();
        projectAdapter = new OrderProjectAdapter(R.layout.item_order_project_item, projectItems, this);
        rvProjectItem.setAdapter(projectAdapter);
    }

    private void setupBanner(List<String> imgList) {
        // Configures the banner in one chain and starts it: the image list is loaded through
        // BannerImageLoader, and pages change after a 3000 ms delay with the ZoomOutSlide
        // animation. Style 1 and indicator gravity 6 are passed to the library as given.
        banner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(imgList)
                .setDelayTime(3000)
                .setBannerAnimation(Transformer.ZoomOutSlide)
                .setIndicatorGravity(6)
                .start();
    }

    private void loadData() {
        // A single empty OrderProjectItemBean is added, so projectItems holds one entry.
        OrderProjectItemBean orderProjectItemBean = new OrderProjectItemBean();
        projectItems.add(orderProjectItemBean);

        List<String> imgList = new ArrayList<>();
        imgList.add("https://cdn.example/uploads/20191108/0a94bf6aaca65eff8eb594c3b0c1499b.jpg");
        imgList.add("https://cdn.example/uploads/20191108/a0768eacf2d2837504a216db5bcd5dca.jpg");
        imgList.add("https://cdn.example/uploads/20191224/e19f0737d592928d044b57671840eb52.jpg");
        // Three image addresses are passed to setupBanner, so the banner has three pages.
        setupBanner(imgList);
    }

    /**
     * One ButterKnife-bound handler serves the back row and the section header rows, choosing the
     * action by view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_time_layout_flag, R.id.ll_order_layout_flag, R.id.tv_order_no_copy, R.id.ll_car_layout_flag, R.id.ll_project_layout_flag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_car_layout_flag:
                // Tapping an expanded car header collapses it (flag false, section GONE, arrow
                // icon_arrow_bottom); tapping again reverses all three.
                if (carExpanded) {
                    carExpanded = false;
                    llCarLayout.setVisibility(View.GONE);
                    ivCarArrow.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    carExpanded = true;
                    llCarLayout.setVisibility(View.VISIBLE);
                    ivCarArrow.setImageResource(R.drawable.icon_arrow_top);
                }
                break;
            case R.id.ll_time_layout_flag:
                // The time, project and order headers follow the same toggle. From the initial
                // state, one tap shows llTimeLayout with icon_arrow_top, and a second tap hides it
                // with icon_arrow_bottom.
                if (timeExpanded) {
                    timeExpanded = false;
                    llTimeLayout.setVisibility(View.GONE);
                    ivTimeArrow.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    timeExpanded = true;
                    llTimeLayout.setVisibility(View.VISIBLE);
                    ivTimeArrow.setImageResource(R.drawable.icon_arrow_top);
                }
                break;
            case R.id.ll_project_layout_flag:
                // The project section holds rvProjectItem, so expanding it reveals the rows of
                // projectAdapter.
                if (projectExpanded) {
                    projectExpanded = false;
                    llProjectLayout.setVisibility(View.GONE);
                    ivProjectArrow.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    projectExpanded = true;
                    llProjectLayout.setVisibility(View.VISIBLE);
                    ivProjectArrow.setImageResource(R.drawable.icon_arrow_top);
                }
                break;
            case R.id.ll_order_layout_flag:
                // orderExpanded alone decides which way this toggles, so the flag must not change
                // elsewhere without also setting llOrderLayout's visibility.
                if (orderExpanded) {
                    orderExpanded = false;
                    llOrderLayout.setVisibility(View.GONE);
                    ivOrderArrow.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    orderExpanded = true;
                    llOrderLayout.setVisibility(View.VISIBLE);
                    ivOrderArrow.setImageResource(R.drawable.icon_arrow_top);
                }
                break;
            // Ids with no case here are ignored.
            default:
                break;
        }
    }
}
