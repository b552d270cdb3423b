/*
 * Shows the reason for a refund: a star score, a two-column grid of reason tags and a four-column
 * grid of photos, with order details below. onCreate binds the views; initViews() then creates the
 * lists and adapters, and loadData() fills those same lists with fixed tags and image URLs, so the
 * two must run in that order. Tapping a photo opens the Mango image viewer at that photo, and the
 * back layout finishes the activity.
 */
package com.torvivo.home.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jelly.mango.Mango;
import com.jelly.mango.MultiplexImage;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.adapter2.ItemTextAdapter;
import com.torvivo.home.adapter2.PhotoAdapter;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.TouchStarBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款原因
 */
public class RefundReasonActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_user_logo)
    SimpleDraweeView ivUserLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.star_bar)
    TouchStarBar starBar;
    @BindView(R.id.tv_star_score)
    TextView tvStarScore;
    @BindView(R.id.tv_main_reason)
    TextView tvMainReason;
    @BindView(R.id.rv_reason_tag)
    RecyclerView rvReasonTag;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rv_reason_img)
    RecyclerView rvReasonImg;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_no_copy)
    TextView tvOrderNoCopy;
    @BindView(R.id.tv_refund_apply_time)
    TextView tvRefundApplyTime;
    @BindView(R.id.tv_order_receiver_time)
    TextView tvOrderReceiverTime;

    private ItemTextAdapter tagAdapter;
    /**
     * Shared with tagAdapter, because loadData() appends to this very list.
     */
    private List<String> tagList;
    private PhotoAdapter imageAdapter;
    /**
     * Feeds both the photo grid and the viewer's image list. Its order sets the viewer positions.
     */
    private List<String> imageUrls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_reason);
        ButterKnife.bind(this);
        initViews();
        loadData();
    }

    private void initViews() {
        tvHeaderTitle.setText("退款原因");
        // The score appears twice, as the star mark here and as the text below, so changing it
        // means editing both values.
        starBar.setStarMark(3.8F);
        starBar.setClickable(false);
        starBar.setFilterTouchesWhenObscured(false);
        tvStarScore.setText("3.8" + "分");
        // Nested scrolling is disabled on both grids so they do not run their own nested scroll
        // inside the page.
        rvReasonTag.setNestedScrollingEnabled(false);
        // Two columns: the three tags fill one full row and half of a second.
        rvReasonTag.setLayoutManager(new GridLayoutManager(this, 2));
        rvReasonTag.addItemDecoration(new SpaceItemDecoration(0, 10));
        tagList = new ArrayList<>();
        tagAdapter = new ItemTextAdapter(R.layout.item_reason_tag, tagList, this);
        rvReasonTag.setAdapter(tagAdapter);
        rvReasonImg.setNestedScrollingEnabled(false);
        // Four columns: the seven URLs loaded later lay out as one row of four and one row of
        // three.
        rvReasonImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvReasonImg.addItemDecoration(new SpaceItemDecoration(0, 10));
        imageUrls = new ArrayList<>();
        imageAdapter = new PhotoAdapter(R.layout.item_commodity_img_iv, imageUrls, this);
        rvReasonImg.setAdapter(imageAdapter);
        // open the tapped image in the image browser
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The viewer list is rebuilt from imageUrls on every tap, so it reflects the current
            // URLs.
            Mango.setImages(buildMultiplexImages());
            // The adapter position equals the index in imageUrls. For example, tapping the third
            // thumbnail passes 2, and the viewer opens on the third image.
            Mango.setPosition(position);
            Mango.setIsShowLoading(false);
            Mango.setImageSelectListener(index -> Log.d("Mango", "select: " + index));
            // An exception from opening the viewer is only printed, which leaves the current
            // screen in place.
            try {
                Mango.open(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Wraps each URL in a MultiplexImage and keeps the order of imageUrls, so viewer positions
     * match the grid.
     */
    private List<MultiplexImage> buildMultiplexImages() {
        List<MultiplexImage> viewImgs = new ArrayList<>();
        for (String imageUrl : imageUrls) {
            viewImgs.add(new MultiplexImage(imageUrl, 1));
        }
        return viewImgs;
    }

    private void loadData() {
        tagList.add("环境差");
        tagList.add("店员态度差");
        tagList.add("地方太偏远");
        // Receives the same list object the adapter was created with, after the three tags have
        // been added.
        tagAdapter.setNewData(tagList);

        imageUrls.add("https://img.example/uploads/20191108/3497f3baa39742137455674f6d668a81.png");
        imageUrls.add("https://img.example/uploads/20191108/5387dcd3ac1994a110752bbb3f342c1a.png");
        imageUrls.add("https://img.example/uploads/20191108/7896c7e24ec9a7e11662986fac693ea5.png");
        imageUrls.add("https://img.example/uploads/20191224/795713f2d825be5233fa197978e98261.jpg");
        imageUrls.add("https://img.example/uploads/20191108/fd6bbf39a5f8dfc98563b4e776f963e6.png");
        imageUrls.add("https://img.example/uploads/20191108/dee0c6123dbd0f3d08d8dea7f6223758.png");
        imageUrls.add("https://img.example/uploads/20191108/21e69ffcec04c79fb514673e1641512f.png");
        // Like the tags, the photo grid gets back its own list, now holding the seven URLs.
        imageAdapter.setNewData(imageUrls);
    }

    /**
     * One handler serves both the back layout and the order-number copy label; the clicked view's
     * id picks the branch.
     */
    @OnClick({R.id.ll_back, R.id.tv_order_no_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_order_no_copy:
                break;
        }
    }
}
