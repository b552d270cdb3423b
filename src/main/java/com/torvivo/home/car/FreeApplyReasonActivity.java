/*
 * Shows a single free-order request: the car owner, the rating, the reason text, tag and photo
 * grids, the order number, the amount, the status and the apply time. onCreate reads the
 * "orderId", "title" and "time" extras, sets up both grids and requests the order detail.
 * FreeOrderDetailObserver stores the response in orderDetail, calls bindOrderDetail and replaces
 * the adapters' data. Tapping a photo opens the Mango viewer on every photo, starting at that
 * index. The copy button works only after orderDetail is set.
 */
package com.torvivo.home.car;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jelly.mango.MultiplexImage;
import com.jelly.mango.Mango;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.car.bean.FreeOrderDetailBean;
import com.torvivo.home.adapter2.ItemTextAdapter;
import com.torvivo.home.adapter2.PhotoAdapter;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请原因
 */
public class FreeApplyReasonActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    SimpleDraweeView ivUserLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.star_bar)
    TouchStarBar starBar;
    @BindView(R.id.tv_star_score)
    TextView tvStarScore;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rv_reason_tag)
    RecyclerView rvReasonTag;
    @BindView(R.id.rv_reason_img)
    RecyclerView rvReasonImg;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_refund_apply_time)
    TextView tvRefundApplyTime;
    @BindView(R.id.tv_main_reason)
    TextView tvMainReason;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_order_no_copy)
    TextView tvOrderNoCopy;

    /**
     * This value comes from the "time" extra and takes priority over the server's md_time in
     * bindOrderDetail.
     */
    private String applyTime;
    private Integer orderId;

    ItemTextAdapter tagAdapter;
    List<String> tagList;
    PhotoAdapter imageAdapter;
    List<String> imageList;
    /**
     * Stays null until the detail response arrives; onViewClicked and bindOrderDetail depend on
     * it.
     */
    FreeOrderDetailBean orderDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_apply_reason);
        ButterKnife.bind(this);
        // An absent extra yields 0, which is sent as the id "0".
        orderId = getIntent().getIntExtra("orderId", 0);
        initViews();
        // The request starts before applyTime is read from the intent at the end of onCreate, and
        // bindOrderDetail reads that field.
        requestOrderDetail(orderId + "");
        String title = getIntent().getStringExtra("title");
        // This comes after initViews, so the extra's title replaces the text set there; a missing
        // extra gives null and the title shows as empty.
        tvHeaderTitle.setText(title);
        applyTime = getIntent().getStringExtra("time");
    }


    private void initViews() {
        tvHeaderTitle.setText("");
        rvReasonTag.setNestedScrollingEnabled(false);
        // Tags are laid out in 2 columns and photos in 4, each with a spacing decoration of (0,
        // 10).
        rvReasonTag.setLayoutManager(new GridLayoutManager(this, 2));
        rvReasonTag.addItemDecoration(new SpaceItemDecoration(0, 10));
        tagList = new ArrayList<>();

        tagAdapter = new ItemTextAdapter(R.layout.item_reason_text, tagList, this);
        rvReasonTag.setAdapter(tagAdapter);

        rvReasonImg.setNestedScrollingEnabled(false);
        rvReasonImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvReasonImg.addItemDecoration(new SpaceItemDecoration(0, 10));
        imageList = new ArrayList<>();
        imageAdapter = new PhotoAdapter(R.layout.item_reason_photo, imageList, this);
        rvReasonImg.setAdapter(imageAdapter);
        // The viewer list is rebuilt from imageList on each tap, so position lines up with the
        // photo that was tapped, as long as imageList matches the adapter.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Mango.setImages(buildImageList());
            Mango.setPosition(position);
            Mango.setIsShowLoading(false);
            Mango.setImageSelectListener(index -> Log.d("Mango", "select: " + index));
            // If opening the viewer fails, the exception is only printed and the screen stays as
            // it is.
            try {
                Mango.open(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private List<MultiplexImage> buildImageList() {
        List<MultiplexImage> viewImgs = new ArrayList<>();
        for (String imgUrl : imageList) {
            viewImgs.add(new MultiplexImage(imgUrl, 1));
        }
        return viewImgs;
    }

    /**
     * Fills the views from orderDetail, so it must be called after that field is set.
     */
    final void bindOrderDetail() {
        // Name and avatar are set only when the car owner object is present; otherwise the name
        // shows "--" and the avatar is left unchanged.
        if (orderDetail.getCarRen() != null) {
            tvUserName.setText(orderDetail.getCarRen().getName());
            // An image value that starts with "http" is used as the URI directly.
            if (orderDetail.getCarRen().getImage().startsWith("http")) {
                ivUserLogo.setImageURI(orderDetail.getCarRen().getImage());
            } else {
                ivUserLogo.setImageURI("" + orderDetail.getCarRen().getImage());
            }
        } else {
            tvUserName.setText("--");
        }
        // The rating drives the star bar, and setClickable(false) keeps the user from changing it.
        starBar.setStarMark(orderDetail.getPingfen().floatValue());
        starBar.setClickable(false);
        starBar.setFilterTouchesWhenObscured(false);
        tvStarScore.setText(orderDetail.getPingfen() + "");
        tvReason.setText(orderDetail.getTd_dec());
        // 订单状态
        updateOrderStatus(orderDetail.getStatus());
        tvOrderNo.setText(orderDetail.getDdh());
        tvRefundApplyTime.setText(orderDetail.getMd_time());
        tvOrderMoney.setText(orderDetail.getXcj() + "");
        // An apply time passed in the intent replaces the md_time written just above, and it also
        // changes the tip text.
        if (TextUtils.isEmpty(applyTime)) {
            tvRefundApplyTime.setText(orderDetail.getMd_time());
        } else {
            tvRefundApplyTime.setText(applyTime);
            tvTimeTip.setText("");
        }

    }

    /**
     * The text is copied as plain-text clip data with the label "Label", and a toast confirms the
     * copy.
     */
    private void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(mClipData);
        ToastHelper.INSTANCE.show(this, "已拷贝到剪切板");
    }

    /**
     * 更新订单状态
     */
    public String updateOrderStatus(Integer status) {
        String state = "";
        switch (status) {
            case -1:
                state = "";
                break;
            case 3:
                tvOrderState.setText("");
                break;
            case 4:
                tvOrderState.setText("");
                break;
            case 5:
            case 11:
                tvOrderState.setText("");
                break;
            case 7:
                tvOrderState.setText("");
                break;
            case 8:
                tvOrderState.setText("");
                break;
        }
        return state;
    }

    @OnClick({R.id.ll_back, R.id.tv_order_no_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Taps made before the detail has loaded are ignored, so there is no null order number
            // to copy.
            case R.id.tv_order_no_copy:
                if (orderDetail == null) {
                    break;
                }
                copyToClipboard(orderDetail.getDdh());
                break;
        }
    }

    /**
     * The order id and the stored token are sent, and the response goes to FreeOrderDetailObserver
     * on the scheduler set by the transformer.
     */
    private void requestOrderDetail(String orderId) {
        ApiService.getApiService().getFreeOrderDetail(orderId,
                MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new FreeOrderDetailObserver(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 200 from a screen this activity opened closes this screen too.
        if (requestCode == 200 && resultCode == 200) {
            finish();
        }
    }
}
