/*
 * Lets the user review a finished car-wash order with a star score, text and up to nine photos, or
 * switch to a free-order request that needs at least four reason tags. onCreate reads the order id
 * and order data from the launching intent, initViews wires the photo grid, reason-tag grid, star
 * bar and mode buttons, and loadOrderInfo requests the reason tags. Photos come from Matisse after
 * a permission request, arrive in onActivityResult, and live in photoPaths behind a trailing "ADD"
 * placeholder cell. On submit, photos go one by one through compressPhoto and uploadPhoto, whose
 * callbacks receive this activity; uploadedUrls and uploadIndex are reset before the first one,
 * and joinPhotoUrls reads uploadedUrls when a form is posted.
 */
package com.torvivo.home.car;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.adapter.ReasonTagAdapter;
import com.torvivo.home.car.bean.ReasonTagBean;
import com.torvivo.home.adapter.LocalPhotoAdapter;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.store.bean.WashCarOrderDetailBean;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.TouchStarBar;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * describe 发表评论
 */

public class WriteCommentActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.iv_store_logo)
    SimpleDraweeView ivStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_star_desc)
    TextView tvStarDesc;
    @BindView(R.id.star_bar)
    TouchStarBar starBar;
    @BindView(R.id.ll_star_layout)
    LinearLayout llStarLayout;
    @BindView(R.id.tv_apply_free)
    TextView tvApplyFree;
    @BindView(R.id.iv_apply_free_arrow)
    ImageView ivApplyFreeArrow;
    @BindView(R.id.ll_apply_free)
    LinearLayout llApplyFree;
    @BindView(R.id.tv_desc)
    EditText tvDesc;
    @BindView(R.id.tv_photo_tip)
    TextView tvPhotoTip;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.rv_reason_tag)
    RecyclerView rvReasonTag;
    @BindView(R.id.tv_free_wait_too_long)
    TextView tvFreeWaitTooLong;
    @BindView(R.id.tv_free_other)
    TextView tvFreeOther;
    @BindView(R.id.ll_comment_layout)
    LinearLayout llCommentLayout;

    /**
     * Parsed from the "orderInfo" JSON extra; may be null, so every reader checks it and falls
     * back to orderDetailBean.
     */
    private WashCarOrderBean orderBean;
    /**
     * Taken from the serializable "orderData" extra; the second source for store details and the
     * store id.
     */
    private WashCarOrderDetailBean orderDetailBean;
    private LocalPhotoAdapter photoAdapter;

    /**
     * Local paths shown in the grid, plus the "ADD" sentinel as the last entry while fewer than
     * nine photos are chosen. The same list is handed to photoAdapter, so each change here is
     * followed by notifyDataSetChanged or setNewData.
     */
    List<String> photoPaths;
    /**
     * Created fresh in submitComment only when there are photos to send; with no photos
     * joinPhotoUrls returns before reading it.
     */
    List<String> uploadedUrls;
    /**
     * Read from the "orderId" int extra, 0 when absent; used for the tag request, the free-order
     * request and as carowner_id in postComment.
     */
    Integer orderId;
    /**
     * 评论类型 COMMENT 普通评论，FREE 免单
     */
    String commentType = "COMMENT";
    String content = "";
    List<ReasonTagBean> reasonTags;
    ReasonTagAdapter reasonAdapter;
    /**
     * Holds the chosen tag ids as "[id,id,...]", built only in FREE mode inside submitComment.
     */
    StringBuilder tagsBuilder;
    List<String> selectedPaths;

    /**
     * Set to 0 before the first photo is compressed.
     */
    Integer uploadIndex;

    private View popupView;
    /**
     * Rebuilt by initPopupWindow on every showApplyPopup call, so listeners always act on the
     * current instance.
     */
    public PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        // Views must be bound before initViews touches any of them.
        ButterKnife.bind(this);
        orderId = this.getIntent().getIntExtra("orderId", 0);
        String dataInfo = this.getIntent().getStringExtra("orderInfo");
        // orderBean may end up null when the extra is missing; initViews and sharingmdId handle
        // that case.
        orderBean = JSON.parseObject(dataInfo,WashCarOrderBean.class);
        orderDetailBean = (WashCarOrderDetailBean)getIntent().getSerializableExtra("orderData");
        initViews();
        loadOrderInfo();
    }

    private void initViews() {
        tvHeaderTitle.setText("");
        starBar.setIntegerMark(true);
        photoRecyclerView.setNestedScrollingEnabled(false);
        // Four photo cells per row.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        photoRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        photoPaths = new ArrayList<>();
        // Start with only the add cell, so the grid opens showing a single "add photo" tile.
        photoPaths.add("ADD");
        photoAdapter = new LocalPhotoAdapter(R.layout.item_photo_grid, photoPaths, this);
        photoRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.iv_delete){
                // Deleting a photo may reopen a slot. Example: nine photos and no "ADD"; removing
                // one leaves 8 entries, findAddPosition gives -1, the tip becomes "8/9)" and "ADD"
                // is appended again.
                photoPaths.remove(position);
                int addPosition = findAddPosition();
                if(addPosition == -1){
                    tvPhotoTip.setText(""+photoPaths.size()+"/9)");
                    photoPaths.add("ADD");
                }else{
                    // "ADD" is present, so it is left out of the count: [a, b, ADD] minus a gives
                    // [b, ADD] and the tip reads "1/9)".
                    tvPhotoTip.setText(""+(photoPaths.size()-1)+"/9)");
                }
                photoAdapter.notifyDataSetChanged();
            } else if(view.getId() == R.id.item_take_photo){
                // Only the last cell acts as the add button; taps on photo cells are ignored.
                if(position == photoPaths.size()-1){
                    // Because "ADD" is counted in size, this equals nine minus the photos chosen:
                    // 3 photos plus "ADD" gives size 4 and restNum 6.
                    int restNum = 10 - photoPaths.size();
                    if(restNum == 0 || findAddPosition() == -1){
                        ToastHelper.INSTANCE.show(this,"最多选择九张图");
                        return;
                    }
                    pickPhotos(restNum);
                }
            }

        });
        rvReasonTag.setNestedScrollingEnabled(false);
        rvReasonTag.setLayoutManager(new GridLayoutManager(this, 2));
        rvReasonTag.addItemDecoration(new SpaceItemDecoration(0, 10));
        reasonTags = new ArrayList<>();
        reasonAdapter = new ReasonTagAdapter(R.layout.item_reason_tag, reasonTags, this);
        rvReasonTag.setAdapter(reasonAdapter);
        // Each tap flips the tag's choice flag; submitComment later counts the chosen tags.
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(reasonTags.get(position).getChoice()==true){
                reasonTags.get(position).setChoice(false);
            }else {
                reasonTags.get(position).setChoice(true);
            }
            reasonAdapter.notifyDataSetChanged();

        });
        // Store details come from orderBean (logo via getTouxiang) when present, otherwise from
        // orderDetailBean (logo via getImage); with neither, the header stays empty.
        if (orderBean != null && orderBean.getSharingmd() != null) {
            StoreInfoBean store = orderBean.getSharingmd();
            if (store.getTouxiang().startsWith("http")) {
                ivStoreLogo.setImageURI(store.getTouxiang());
            } else {
                ivStoreLogo.setImageURI("" + store.getTouxiang());
            }
            tvStoreName.setText(store.getName());  // 店名称
            tvDistance.setText("");
            tvStorePhone.setText(store.getIphone());
            tvStoreAddress.setText(store.getAddress());   //店地址
            tvMoney.setText(orderBean.getXcj());
        } else if (orderDetailBean != null && orderDetailBean.getSharingmd() != null) {
            StoreInfoBean store = orderDetailBean.getSharingmd();
            if (store.getImage().startsWith("http")) {
                ivStoreLogo.setImageURI(store.getImage());
            } else {
                ivStoreLogo.setImageURI("" + store.getImage());
            }
            tvStoreName.setText(store.getName());  // 店名称
            tvDistance.setText("");
            tvStorePhone.setText(store.getIphone());
            tvStoreAddress.setText(store.getAddress());   //店地址
            tvMoney.setText(orderDetailBean.getXcj());
        }

        // Initial state is the plain review: comment box shown, free-order row and reason tags
        // hidden.
        llApplyFree.setVisibility(View.GONE);
        llCommentLayout.setVisibility(View.VISIBLE);
        rvReasonTag.setVisibility(View.GONE);
        // mutate() gives this view its own drawable copy, so the stroke changes below do not
        // spread to other views built from the same background resource.
        GradientDrawable drawable1 = (GradientDrawable)
                tvFreeWaitTooLong.getBackground().mutate();
        drawable1.setStroke(1,Color.parseColor(""));//边框粗细及颜色
        // 给TextView设置背景
        tvFreeWaitTooLong.setBackground(drawable1);
        tvFreeWaitTooLong.setTextColor(Color.BLACK);

        GradientDrawable drawable2 = (GradientDrawable)
                tvFreeOther.getBackground().mutate();
        drawable2.setStroke(1,Color.parseColor(""));//边框粗细及颜色
        // 给TextView设置背景
        tvFreeOther.setBackground(drawable2);
        tvFreeOther.setTextColor(Color.BLACK);

        // Highlights this option and opens the apply-free popup, hiding stars, comment box, submit
        // button and tags; commentType is not changed here.
        tvFreeWaitTooLong.setOnClickListener(v -> {//边框粗细及颜色
            drawable1.setStroke(1,Color.parseColor(""));
            tvFreeWaitTooLong.setBackground(drawable1);
            tvFreeWaitTooLong.setTextColor(Color.parseColor(""));

            drawable2.setStroke(1,Color.parseColor(""));
            tvFreeOther.setBackground(drawable2);
            tvFreeOther.setTextColor(Color.BLACK);
            showApplyPopup();
            llStarLayout.setVisibility(View.GONE);
            llApplyFree.setVisibility(View.VISIBLE);
            llCommentLayout.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            rvReasonTag.setVisibility(View.GONE);

        });

        // Selects the tag-based free request: commentType becomes FREE, which makes submitComment
        // require at least four chosen tags.
        tvFreeOther.setOnClickListener(v -> {
            commentType = "FREE";
            drawable1.setStroke(1,Color.parseColor(""));
            tvFreeWaitTooLong.setBackground(drawable1);
            tvFreeWaitTooLong.setTextColor(Color.BLACK);

            drawable2.setStroke(1,Color.parseColor(""));
            tvFreeOther.setBackground(drawable2);
            tvFreeOther.setTextColor(Color.parseColor(""));
            llStarLayout.setVisibility(View.VISIBLE);
            llCommentLayout.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            rvReasonTag.setVisibility(View.VISIBLE);
            tvStarDesc.setText("评价超过4项可以申请免单");
            tvApplyFree.setVisibility(View.GONE);
            ivApplyFreeArrow.setVisibility(View.GONE);
        });

        // Each whole-star band writes both a label and a prefilled description, replacing anything
        // typed in tvDesc. Example: a mark of 4 falls in the 4 to 5 band and sets both to
        // "不错哦，服务很好"; at 5 the label and the text differ.
        starBar.setOnStarChangeListener(mark -> {
            if (1 <= mark && mark < 2) {
                tvStarDesc.setText("非常不满意，我很生气");
                tvDesc.setText("非常不满意，我很生气");
            } else if (2 <= mark && mark < 3) {
                tvStarDesc.setText("有心里落差，希望店家改进");
                tvDesc.setText("有心里落差，希望店家改进");
            } else if (3 <= mark && mark < 4) {
                tvStarDesc.setText("");
                tvDesc.setText("");
            } else if (4 <= mark && mark < 5) {
                tvStarDesc.setText("不错哦，服务很好");
                tvDesc.setText("不错哦，服务很好");
            } else if (mark >= 5) {
                tvStarDesc.setText("非常满意，无可挑剔");
                tvDesc.setText("洗车很干净，下次还来！");
            }
        });
    }

    /**
     * 展示申请免单弹窗
     */
    private void showApplyPopup() {
        // A new popup is built each time, so earlier listeners are not reused.
        initPopupWindow();
        popupWindow.showAtLocation(tvHeaderTitle, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        // Dims the activity while the popup is open; the dismiss listener puts the alpha back to
        // 1.
        setWindowAlpha(WriteCommentActivity.this, 0.5f);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(WriteCommentActivity.this, 1f));
    }

    public void initPopupWindow() {
        // Inflated without a parent, as the popup supplies its own container.
        popupView = LayoutInflater.from(this).inflate(R.layout.apply_free_popup_window, null);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llCancel = (LinearLayout) popupView.findViewById(R.id.ll_cancel);
        // Cancel closes the popup and restores full window alpha at once.
        llCancel.setOnClickListener((View view) ->{
            popupWindow.dismiss();
            setWindowAlpha(WriteCommentActivity.this, 1f);
        });

        TextView tvApplyFree1 = (TextView) popupView.findViewById(R.id.tv_apply_free);
        tvApplyFree1.setOnClickListener((View view) ->{
            // Sends the free-order request for this order id; the popup stays open.
            applyFreeOrder(""+orderId);
        });


        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(WriteCommentActivity.this, 1f));
    }

    /**
     * Sets the window alpha and turns on FLAG_DIM_BEHIND before applying the attributes, so the
     * change takes effect on the whole activity window.
     */
    public void setWindowAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * Linear scan for the first "ADD" sentinel; -1 means the grid is full and shows no add cell.
     */
    private int findAddPosition() {
        for (int i = 0; i < photoPaths.size(); i++) {
            if ("ADD".equals(photoPaths.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Joins uploaded URLs with commas and drops the trailing comma: ["u1", "u2"] becomes "u1,u2".
     * An empty photoPaths returns "" before uploadedUrls is touched.
     */
    public String joinPhotoUrls() {
        if (photoPaths.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String url : uploadedUrls) {
            builder.append(url).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private void submitComment() {
        // Checks run in order: text present, at least one star, then, in FREE mode, the tag count;
        // the first failure shows a toast and stops.
        content = tvDesc.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        if (starBar.getStarMark() < 1) {
            ToastHelper.INSTANCE.show(this, "最低评价一星");
            return;
        }
        if (!commentType.equals("COMMENT")) {
            // Builds "[id,...]" from the chosen tags: ids 3, 5, 7 and 9 chosen give "[3,5,7,9]".
            // With fewer than four it returns before the trailing comma is trimmed.
            tagsBuilder = new StringBuilder();
            tagsBuilder.append("[");
            int choiceCount = 0;
            for (ReasonTagBean tag : reasonTags) {
                if (tag.getChoice()) {
                    choiceCount += 1;
                    tagsBuilder.append(tag.getId()).append(",");
                }
            }
            if (choiceCount < 4) {
                ToastHelper.INSTANCE.show(this, "评价需要超过四项");
                return;
            }
            tagsBuilder.deleteCharAt(tagsBuilder.length() - 1);
            tagsBuilder.append("]");
        }
        // Drops the placeholder so only real file paths are left to upload.
        photoPaths.remove("ADD");
        if (!photoPaths.isEmpty()) {
            uploadedUrls = new ArrayList<>();
            uploadIndex = 0;
            LoadingDialogUtil.show(this,"");
            // Starts the chain with the first photo; later steps go through ImageCompressCallback
            // and UploadPhotoObserver.
            compressPhoto(photoPaths.get(0));
        } else {
            if (commentType.equals("COMMENT")) {
                LoadingDialogUtil.show(this,"");
                // Plain review without photos posts at once, with the star mark cut to an int.
                postComment(""+orderId, (int)starBar.getStarMark(), content);
            } else {
                // A FREE request without photos is not sent: the add cell is put back so the user
                // can pick some.
                photoPaths.add("ADD");
                ToastHelper.INSTANCE.show(this, "");
            }
        }
    }

    private void loadOrderInfo() {
        // Asks the server for this order's reason tags; ReasonTagObserver receives the result
        // together with this activity.
        ApiService.getInstance().getEvaluationReasonTags(orderId, MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new ReasonTagObserver(this));
    }

    final void compressPhoto(String path) {
        AppLogger.debug("" + path);
        top.zibin.luban.Luban.Builder builder;
        builder = top.zibin.luban.Luban.with(WriteCommentActivity.this);
        builder.load(path);
        // Luban leaves files under 100 KB uncompressed; output goes to MyApplication.picturesPath.
        builder.ignoreBy(100);
        builder.setTargetDir(MyApplication.picturesPath);
        // Empty paths and GIFs skip compression.
        builder.filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")));
        // The callback is given the original path as well as this activity.
        builder.setCompressListener(new ImageCompressCallback(WriteCommentActivity.this,path));
        builder.launch();
    }

    final void uploadPhoto(File file) {
        // Sends the file as multipart field "file" with type image/jpg and its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        ApiService.getInstance().uploadCarOwnerFile(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new UploadPhotoObserver(this));
    }

    public void pickPhotos(int restNum) {
        // Requests storage and camera access; the rationale step carries on without asking the
        // user.
        AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(data -> {
                    com.zhihu.matisse.SelectionCreator builder = Matisse.from(WriteCommentActivity.this)
                            .choose(MimeType.ofImage(), false);
                    builder.countable(true);
                    builder.capture(true);
                    // Camera capture needs a public FileProvider authority so the taken photo can
                    // be written to shared storage.
                    builder.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                    // Caps the picker at the slots left, so the grid can never go over nine
                    // photos.
                    builder.maxSelectable(restNum);
                    builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expect_size));
                    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which keeps the picker in
                    // portrait.
                    builder.restrictOrientation(1);
                    builder.thumbnailScale(0.85f);
                    builder.imageEngine(new ImageLoaderEngine());
                    // Request code 23 is the one onActivityResult matches.
                    builder.forResult(23);
                }).onDenied(data -> {
            // The toast shows only when a permission was denied for good; a one-time denial does
            // nothing.
            if (AndPermission.hasAlwaysDeniedPermission(WriteCommentActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                ToastHelper.INSTANCE.show(WriteCommentActivity.this, "");
            }
        }).start();
    }

    @OnClick({R.id.ll_back, R.id.tv_submit, R.id.tv_apply_free})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_apply_free:
                // Switches to the free-order view: stars, comment box and submit are hidden,
                // leaving only the apply-free row.
                commentType = "FREE";
                llStarLayout.setVisibility(View.GONE);
                llApplyFree.setVisibility(View.VISIBLE);
                llCommentLayout.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                submitComment();
                break;
            default:
        }
    }

    /**
     * Puts the picks before the add cell. Example: [a, b, ADD] plus picks c, d, e gives [a, b, c,
     * d, e]; size 5 is under 9, so "ADD" is appended and the tip reads "5/9)".
     */
    public void showSelectedPhotos(List<String> selectedPaths) {
        if (this.photoPaths != null) {
            int addPosition = findAddPosition();
            if (addPosition != -1) {
                this.photoPaths.remove(addPosition);
            }
            this.photoPaths.addAll(selectedPaths);
        } else {
            this.photoPaths = new ArrayList<>();
            this.photoPaths.addAll(selectedPaths);
        }
        if(photoPaths.size()<9){
            photoPaths.add("ADD");
        }
        // Guards against a null adapter; setNewData refreshes the grid with the rebuilt list.
        if (this.photoAdapter == null) {
            this.photoAdapter = new LocalPhotoAdapter(R.layout.item_photo_grid, photoPaths, this);
            photoAdapter.setNewData(photoPaths);
        } else {
            photoAdapter.setNewData(photoPaths);
        }
        if(findAddPosition()==-1){
            tvPhotoTip.setText(""+photoPaths.size()+"/9)");
        }else{
            tvPhotoTip.setText(""+(photoPaths.size()-1)+"/9)");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker is handled; a cancelled pick leaves the grid as
        // it was.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            selectedPaths = Matisse.obtainPathResult(data);
            if (selectedPaths.size() != 0) {
                showSelectedPhotos(selectedPaths);
            }
        }
    }

    final void postComment(String carOwnerId, Integer pingfen, String comment) {
        // The loading dialog is shown here too, so callers need not show it first.
        LoadingDialogUtil.show(this,"");
        Map<String,String> params = new HashMap<>();

        // submitComment passes the order id as carowner_id.
        params.put("carowner_id",carOwnerId);
        params.put("pingfen",""+pingfen);
        params.put("pj_desc",comment);
        params.put("token", MyApplication.appHelper.getString("",""));
        // The photos go as one comma-separated string.
        params.put("ps_img",joinPhotoUrls());

        ApiService.getInstance().submitEvaluation(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new PostCommentObserver(WriteCommentActivity.this));
    }

    private void applyFreeOrder(String orderId) {
        LoadingDialogUtil.show(this,"");
        // Sends the order id, the "1" flag and the store id from sharingmdId.
        ApiService.getInstance().getOrderListResult(orderId, MyApplication.appHelper.getString("",""),"1",""+sharingmdId())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new ApplyFreeObserver(WriteCommentActivity.this));
    }

    /** The order's store id: from the order info, else from the order detail when the screen has none. */
    private Integer sharingmdId() {
        return orderBean != null ? orderBean.getSharingmd_id() : orderDetailBean.getSharingmd_id();
    }

    /**
     * Unlike postComment, this fills in the store id, the chosen-tag string as pingjia, and the
     * constants "2" and "1".
     */
    final void postCommentWithTags(String carOwnerId, Integer signScore, String comment, String tags) {
        LoadingDialogUtil.show(this,"");

        Map<String, String> params = new HashMap<>();

        // The first argument is sent as carwashtable_id.
        params.put("carwashtable_id", carOwnerId);
        params.put("name", "2");
        params.put("names", "1");
        params.put("pingfen", "" + signScore);
        params.put("pingjia", tags);
        params.put("pj_desc", comment);
        params.put("sharingmd_id", "" + sharingmdId());
        params.put("ps_img", joinPhotoUrls());
        params.put("token", MyApplication.appHelper.getString("",""));

        ApiService.getInstance().submitFreeSheet(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WriteCommentObserver(this));
    }

}
