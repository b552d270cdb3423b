/*
 * Lets a user either write a rating with text, stars, up to three pictures and an anonymous flag,
 * or view a saved one; the intent extra "type" equal to "0" selects writing. While writing, the
 * star bars set starScore and psyStarScore, and the picture grid is backed by imagePaths, which
 * ends in an "ADD" placeholder while there is room. submit builds a parameter map, uploads any
 * pictures one by one into uploadedUrls, then calls dispatchSubmit, which picks an endpoint from
 * "types" and refundMode. In view mode the saved rating is loaded into the text, image grid and
 * stars.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.w4lle.library.NineGridlayout;
import com.torvivo.home.R;
import com.torvivo.home.R2;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.business.adapter.image.MediaHelper;
import com.torvivo.home.business.adapter.image.PictureAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.OnCompressListener;

/**
 * 用户评价
 */
public class UserEvaluationActivity extends BaseActivity {

    /**
     * Request code handed to the picker in pickPictures; onActivityResult handles only results
     * that carry this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量

    @BindView(R2.id.tv_headerTitle)
    TextView tvHeaderTitle;
    @BindView(R2.id.re_button)
    ImageView reButton;
    @BindView(R2.id.rightBtn)
    TextView rightBtn;
    @BindView(R2.id.tv_fz)
    TextView tvFz;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_nmtj)
    TextView tvNmtj;
    @BindView(R2.id.cb_niming)
    CheckBox cbNiming;
    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.touchStarBar)
    TouchStarBar touchStarBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.cl_pj)
    ConstraintLayout clPj;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @BindView(R2.id.nineGrid)
    NineGridlayout nineGrid;
    @BindView(R2.id.ll_star)
    LinearLayout llStar;

    @BindView(R2.id.tv_mdtitle)
    TextView tvMdtitle;
    @BindView(R2.id.ll_psy_star)
    LinearLayout llPsyStar;
    @BindView(R2.id.star_bar_psy)
    TouchStarBar star_bar_psy;
    @BindView(R2.id.tv_fzpsy)
    TextView tvFzpsy;
    /**
     * Intent extra "types": "1" sends loading and submitting to the order endpoints and enables
     * the one-star refund prompt. Any other value, including null, uses the general endpoints.
     */
    private String types;
    /**
     * Intent extra "type": "0" builds the writing screen in initViews, and any other value, or
     * none, builds the read-only screen.
     */
    private String type;
    /**
     * Intent extra "id". It is sent as the "id" parameter on submit and is the key when a saved
     * rating is loaded.
     */
    private String targetId;

    private PictureAdapter adapter;

    /**
     * Set from the "isPsy" extra. Together with types not being "1", it shows the second star bar
     * and adds serviceStars to the submission.
     */
    private boolean psyEnabled;

    /**
     * Both start at 5 to match the initial setStarMark(5.0f) calls in initViews, so a bar the user
     * never touches still submits five stars.
     */
    private int starScore = 5;
    private int psyStarScore = 5;



    /**
     * Returns the position of the "ADD" placeholder in imagePaths, or -1 when it is absent. For
     * example, ["a","ADD"] gives 1.
     */
    private int indexOfAddItem() {
        for (int i = 0; i < imagePaths.size(); i++) {
            String item = imagePaths.get(i);
            if ("ADD".equals(item))
                return i;
        }
        return -1;
    }

    /**
     * 一星评价时提示可向店家申请免单
     */
    private void showRefundDialog() {
        TipDiglog diglog = new TipDiglog(this);
        diglog.setTitle("提示");
        diglog.setContent("洗车体验不满意？可以向店家申请免单！");
        // The left button submits the rating as it is. The right one sets refundMode first, so
        // submit sends the typed text as a refund reason and dispatchSubmit calls
        // submitRefundRequest.
        diglog.setLeftButton("继续提交", getResources().getColor(R.color.blue), (dialog, which) -> submit());
        diglog.setRightButton("申请免单", getResources().getColor(R.color.red), (dialog, which) -> {
                    refundMode = true;
                    submit();
                }
        );
        diglog.show();
    }

    @SuppressLint("SetTextI18n")
    @OnTextChanged(value = R2.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Only displays the count against 120; with 15 typed characters the label reads "15/120".
        tvNum.setText(s.length() + "/120");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_evaluation);
        // Views must be bound before initViews, which reads and configures them.
        ButterKnife.bind(this);
        initViews();
    }

    @OnCheckedChanged(R2.id.cb_niming)
    public void onViewCheckedChanged(boolean checked) {
        // Only recolours the label; submit reads the checkbox state directly when it builds the
        // parameters.
        if (checked) {
            tvNmtj.setTextColor(getResources().getColor(R.color.main));
        } else {
            tvNmtj.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 提交一般评论
     */
    void submitEvaluation(Map<String, Object> param) {

        // Serialises the map to a JSON string with fastjson and sends it as the request body. On
        // success the caller receives RESULT_OK before the activity finishes. On failure only the
        // loading dialog closes, and the screen stays open.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(param).toString());

        ApiClient.getInstance().commitComment(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseModel<String>>() {
                    @Override
                    public void onFailure(Throwable e, String message) {
                        LoadingDialogUtil.dismiss();
                        AppLogger.debug("请求失败" + message);
                    }

                    @Override
                    public void onSuccess(BaseModel<String> t) {
                        LoadingDialogUtil.dismiss();

                        AppLogger.debug("一般评价提交成功:" + (t.code));
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 加载评论
     */
    void loadEvaluationData() {
        // Called from initViews in read-only mode only.
        if ("1".equals(types)) {
            loadPsyEvaluation();
        } else {
            loadCommonEvaluation();
        }
    }

    List<String> selectedPaths;
    List<String> imagePaths;

    /**
     * Joins uploadedUrls with commas and then deletes the trailing comma; for example, ["u1","u2"]
     * becomes "u1,u2". The empty check looks at imagePaths. In uploadPicture this method is called
     * right after an entry is added to uploadedUrls, so a trailing comma is there to delete.
     */
    public String joinUploadedUrls() {
        if (imagePaths.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String url : uploadedUrls) {
            stringBuilder.append(url);
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        return stringBuilder.toString();
    }

    /**
     * 加载评论（types为1）
     */
    void loadPsyEvaluation() {
        LoadingDialogUtil.show(this, "...", false);

        ApiClient.getInstance().getNewEvaluation(targetId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseModel<AppraiseInfo>>() {
                    @Override
                    public void onFailure(Throwable e, String message) {
                        LoadingDialogUtil.dismiss();
                        AppLogger.debug("请求失败" + message);
                    }

                    @Override
                    public void onSuccess(BaseModel<AppraiseInfo> t) {
                        LoadingDialogUtil.dismiss();

                        AppLogger.debug("指定订单返回详细信息:" + JSONObject.toJSONString(t.result) + "返回id:" + t.result.id);
                        tvContent.setText(t.result.commentDescribe);
                        // pictuers holds comma-separated image URLs, and each piece becomes one
                        // UserViewInfo for the grid and the preview. An empty string still yields
                        // one entry, because split returns the whole string as a single element.
                        String[] split = t.result.pictuers.split(",");

                        List<UserViewInfo> imageInfo = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            UserViewInfo userViewInfo = new UserViewInfo(split[i]);
                            imageInfo.add(userViewInfo);
                        }
                        nineGrid.setImagesData(imageInfo);
                        // Called after setImagesData, so the grid children it measures are the
                        // ones made for these images.
                        computeImageBounds(nineGrid, imageInfo);
                        nineGrid.setOnImageClickLinstener(new NineGridlayout.OnImageClickLinstener() {
                            @Override
                            public void onItemImageClick(int index, View view) {
                                // The preview receives the whole imageInfo list. The cast to
                                // ArrayList holds because the list was created as one above.
                                Intent intent = new Intent(UserEvaluationActivity.this, ImagePreviewActivity.class);
                                //控制是否显示悬浮按钮  e.g.转发、下载、对号 、红心
                                intent.putExtra(ImagePreviewActivity.FAB_MODE, false);
                                //Photoview初始化时放大倍数
                                intent.putExtra(ImagePreviewActivity.MINIMUM_SCALE, 5.0f);
                                //Photoview初始化时酱紫方式
                                intent.putExtra(ImagePreviewActivity.SCALE_TYPE, 5);
                                //动画时长
                                intent.putExtra(ImagePreviewActivity.DURATION, 500);
                                //显示的图片位置
                                intent.putExtra(ImagePreviewActivity.SHOW_INDEX, 3);
                                //接收传递过来的photoview的信息
                                intent.putParcelableArrayListExtra(ImagePreviewActivity.PHOTO_INFO, (ArrayList<? extends Parcelable>) imageInfo);
                                startActivity(intent);
                            }
                        });
                        // serviceStars arrives as a string and is parsed as a float. The bar gets
                        // the exact value, while psyStarScore keeps the truncated integer; for
                        // example, "4.5" marks 4.5 and selects the label for 4. A value outside 1
                        // to 5 leaves tvFzpsy unchanged.
                        touchStarBar.setStarMark(Float.parseFloat(t.result.serviceStars));
                        psyStarScore = (int) Float.parseFloat(t.result.serviceStars);
                        if (psyStarScore == 5) {
                            tvFzpsy.setText("超赞");
                        } else if (psyStarScore == 4) {
                            tvFzpsy.setText("满意");
                        } else if (psyStarScore == 3) {
                            tvFzpsy.setText("一般");
                        } else if (psyStarScore == 2) {
                            tvFzpsy.setText("差");
                        } else if (psyStarScore == 1) {
                            tvFzpsy.setText("非常差");
                        }
                    }
                });
    }

    /**
     * 加载一般评论
     */
    void loadCommonEvaluation() {
        LoadingDialogUtil.show(this, "...", false);

        ApiClient.getInstance().getEvaluation(targetId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseModel<AppraiseInfo>>() {
                    @Override
                    public void onFailure(Throwable e, String message) {
                        LoadingDialogUtil.dismiss();
                        AppLogger.debug("请求失败" + message);
                    }

                    @Override
                    public void onSuccess(BaseModel<AppraiseInfo> t) {
                        LoadingDialogUtil.dismiss();

                        AppLogger.debug("指定订单返回详细信息:" + JSONObject.toJSONString(t.result) + "返回id:" + t.result.id);

                        tvContent.setText(t.result.commentDescribe);
                        String[] split = t.result.pictuers.split(",");

                        List<UserViewInfo> imageInfo = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            UserViewInfo userViewInfo = new UserViewInfo(split[i]);
                            imageInfo.add(userViewInfo);
                        }

                        nineGrid.setImagesData(imageInfo);
                        computeImageBounds(nineGrid, imageInfo);


                        nineGrid.setOnImageClickLinstener(new NineGridlayout.OnImageClickLinstener() {
                            @Override
                            public void onItemImageClick(int index, View view) {
                                Intent intent = new Intent(UserEvaluationActivity.this, ImagePreviewActivity.class);
                                intent.putExtra(ImagePreviewActivity.FAB_MODE, false);
                                //Photoview初始化时放大倍数
                                intent.putExtra(ImagePreviewActivity.MINIMUM_SCALE, 5.0f);
                                //Photoview初始化时酱紫方式
                                intent.putExtra(ImagePreviewActivity.SCALE_TYPE, 5);
                                //动画时长
                                intent.putExtra(ImagePreviewActivity.DURATION, 500);
                                //显示的图片位置
                                intent.putExtra(ImagePreviewActivity.SHOW_INDEX, 3);
                                //接收传递过来的photoview的信息
                                intent.putParcelableArrayListExtra(ImagePreviewActivity.PHOTO_INFO, (ArrayList<? extends Parcelable>) imageInfo);
                                startActivity(intent);
                            }
                        });

                        // Lights the first commentStars children of llStar and greys the rest;
                        // with commentStars at 3, children 0 to 2 are lit. Every child is cast to
                        // ImageView.
                        int commentStars = t.result.commentStars;
                        for (int i = 0; i < llStar.getChildCount(); i++) {
                            ImageView imageView = (ImageView) llStar.getChildAt(i);
                            if (i < commentStars) {
                                imageView.setImageResource(R.mipmap.wdpj_xing_icon);
                            } else {
                                imageView.setImageResource(R.mipmap.wdpj_xing_hui_icon);
                            }
                        }
                    }
                });
    }

    void initViews() {
        // All mode switches are read from the intent before any view is set up, because the
        // branches below depend on them.
        targetId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        types = getIntent().getStringExtra("types");
        psyEnabled = getIntent().getBooleanExtra("isPsy", false);

        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));

        reButton.setImageResource(R.mipmap.head_back_icon);
        // Both bars are put in whole-star mode. The listeners below match only the marks 1.0 to
        // 5.0 and leave the score and label unchanged for any other mark.
        touchStarBar.setIntegerMark(true);
        star_bar_psy.setIntegerMark(true);

        if ("0".equals(type)) {
            tvHeaderTitle.setText("用户评价");
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText("发布");
            // Starts at five stars, matching the default starScore.
            touchStarBar.setStarMark(5.0f);

            // Maps the mark to a label in tvFz and to starScore. submit sends starScore as
            // commentStars, and onViewClicked checks it for the one-star prompt.
            touchStarBar.setOnStarChangeListener(mark -> {
                if (5.0f == mark) {
                    tvFz.setText("超赞");
                    starScore = 5;
                } else if (4.0f == mark) {
                    tvFz.setText("满意");
                    starScore = 4;
                } else if (3.0f == mark) {
                    tvFz.setText("一般");
                    starScore = 3;
                } else if (2.0f == mark) {
                    tvFz.setText("差");
                    starScore = 2;
                } else if (1.0f == mark) {
                    tvFz.setText("非常差");
                    starScore = 1;
                }

            });

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // Four columns, so up to three pictures and the "ADD" tile fit in one row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));

            // The list starts with only the "ADD" placeholder, which stays last while fewer than
            // three pictures are held.
            imagePaths = new ArrayList<>();
            imagePaths.add("ADD");

            adapter = new PictureAdapter(R.layout.note_item, imagePaths);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (baseAdapter, view, position) -> {
                if (view.getId() == R.id.iv_picture) {
                    // Only the last tile opens the picker. remainSize counts the free slots out of
                    // three; for example, one picture plus "ADD" gives 4 - 2 = 2.
                    if (position == imagePaths.size() - 1) {

                        int remainSize = 4 - imagePaths.size();
                        if (remainSize == 0) {
                            ToastHelper.INSTANCE.show(this, "最多选择3张图");
                            return;
                        }
                        pickPictures(remainSize);
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    // After a deletion the placeholder is appended again if the list had been
                    // full, so a picture can always be added back.
                    imagePaths.remove(position);
                    int index = indexOfAddItem();
                    if (index == -1)
                        imagePaths.add("ADD");
                    adapter.notifyDataSetChanged();
                }
            });

            // The second star bar appears only when types is not "1" and isPsy is set, the same
            // condition submit uses for serviceStars.
            if (!"1".equals(types) && psyEnabled) {
                llPsyStar.setVisibility(View.VISIBLE);
                star_bar_psy.setStarMark(5.0f);
                star_bar_psy.setOnStarChangeListener(mark -> {
                    if (5.0f == mark) {
                        tvFzpsy.setText("超赞");
                        psyStarScore = 5;
                    } else if (4.0f == mark) {
                        tvFzpsy.setText("满意");
                        psyStarScore = 4;
                    } else if (3.0f == mark) {
                        tvFzpsy.setText("一般");
                        psyStarScore = 3;
                    } else if (2.0f == mark) {
                        tvFzpsy.setText("差");
                        psyStarScore = 2;
                    } else if (1.0f == mark) {
                        tvFzpsy.setText("非常差");
                        psyStarScore = 1;
                    }
                });
            }

        } else {
            // Read-only mode hides the input parts and shows the saved text instead. imagePaths
            // and adapter stay null in this mode.
            tvHeaderTitle.setText("我的评价");
            clPj.setVisibility(View.GONE);
            cbNiming.setVisibility(View.GONE);
            tvNmtj.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            if (!"1".equals(types) && psyEnabled) {
                llPsyStar.setVisibility(View.VISIBLE);
            }
            loadEvaluationData();
        }
    }

    /**
     * Set by the refund dialog's right button and cleared after a successful refund request. While
     * it is set, a further publish tap skips the dialog, and submit sends a refund request.
     */
    boolean refundMode;

    @OnClick({R2.id.back, R2.id.rightBtn})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();

        } else if (viewId == R.id.rightBtn) {// 发表评论
            // The refund prompt applies only when types is "1" and the rating is one star. Once
            // refundMode is on, for example after a refund request failed, the dialog is not shown
            // again.
            if ("1".equals(types) && starScore == 1) {// 一星评价
                if (refundMode) {
                    submit();
                } else
                    showRefundDialog();
            } else
                submit();
        }
    }

    void submit() {
        // The text is trimmed, so input made only of whitespace counts as empty for the refund
        // check.
        String content = etInput.getText().toString().trim();
        Map<String, Object> param = new HashMap<>();
        param.put("id", targetId);
        // A refund request needs a reason and carries the session token and status "8" in place of
        // the rating fields. With empty text it returns before the loading dialog is shown, and
        // nothing is sent.
        if (refundMode) {
            if (TextUtils.isEmpty(content)) {
                ToastHelper.INSTANCE.show(this, "请输入免单理由");
                return;
            }
            param.put("token", UserSession.getToken());
            param.put("status", "8");
            param.put("reason", content);
        } else {


            param.put("commentDescribe", content);
            param.put("commentStars", starScore);
            // isAnonymous is added only when the box is checked; otherwise the key is absent.
            if (cbNiming.isChecked()) {
                param.put("isAnonymous", 1);
            }
            if (!"1".equals(types) && psyEnabled) {
                // 服务评分
                param.put("serviceStars", psyStarScore);
            }
        }

        LoadingDialogUtil.show(this, "提交中...", false);
        // More than one entry means at least one real picture, because "ADD" appears at most once
        // and always last. Uploads then start at index 0 with a fresh pictureIndex and
        // uploadedUrls, and dispatchSubmit runs only after the last upload.
        if (imagePaths != null && imagePaths.size() > 1) {
            pictureIndex = 0;
            uploadedUrls = new ArrayList<>();
            compressAndUpload(param, imagePaths.get(pictureIndex));
        } else {
            if ("1".equals(types)) {
                // types为1时提交空的pictures字段
                param.put("pictures", "");
            }
            dispatchSubmit(param);
        }
    }

    MediaHelper dialogListener;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty selection leaves the grid unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            selectedPaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if (selectedPaths.size() == 0) {
                return;
            }
            showSelectedPictures(selectedPaths);
        }
    }

    /**
     * Upload cursor into imagePaths and the URLs returned so far. submit resets both before each
     * upload chain, and uploadPicture advances them.
     */
    Integer pictureIndex;
    List<String> uploadedUrls;

    /**
     * @param selectedPaths 已经选中的图片
     */
    public void showSelectedPictures(List<String> selectedPaths) {
        // Replaces the placeholder with the picked paths and appends it again only while fewer
        // than three entries are held. For example, one pick on ["ADD"] gives ["p1","ADD"], and
        // three picks give three paths and no placeholder.
        if (imagePaths != null) {
            int index = indexOfAddItem();
            if (index != -1)
                imagePaths.remove(index);

            imagePaths.addAll(selectedPaths);
        } else {
            imagePaths = new ArrayList<>();
            imagePaths.addAll(selectedPaths);
        }
        if (imagePaths.size() < 3)
            imagePaths.add("ADD");

        if (adapter == null) {
            adapter = new PictureAdapter(R.layout.sale_note_item, imagePaths);
            adapter.setNewData(imagePaths);
        } else
            adapter.setNewData(imagePaths);
    }

    /**
     * 提交流程
     *
     * @param params 评论参数
     */
    void dispatchSubmit(Map<String, Object> params) {
        // When types is "1", refundMode chooses between the refund and the order-evaluation
        // endpoints. Any other types value uses the general comment endpoint.
        if ("1".equals(types)) {
            if (refundMode)
                submitRefundRequest(params);
            else
                submitOrderEvaluation(params);
        } else
            submitEvaluation(params);
    }

    /**
     * 申请权限后打开图片选择
     *
     * @param canSelectCount 可选图片数
     */
    public void pickPictures(int canSelectCount) {
        // Asks for storage and camera permissions, and the rationale callback continues the
        // request at once. Once they are granted, the picker opens with canSelectCount as its
        // selection limit and camera capture enabled, and it returns through onActivityResult with
        // REQUEST_CODE_CHOOSE.
        com.yanzhenjie.permission.AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(permissions -> {
                    com.zhihu.matisse.SelectionCreator selector = com.zhihu.matisse.Matisse.from(UserEvaluationActivity.this)
                            .choose(com.zhihu.matisse.MimeType.ofImage(), false);
                    selector.countable(true);
                    selector.capture(true);
                    selector.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                    selector.maxSelectable(canSelectCount);
                    selector.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    selector.restrictOrientation(1);
                    selector.thumbnailScale(0.85f);
                    selector.imageEngine(new ImageLoaderEngine());
                    selector.forResult(REQUEST_CODE_CHOOSE);
                })
                .onDenied(permissions -> {
                    // A toast is shown only when a permission was permanently denied; a plain
                    // denial does nothing.
                    if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(UserEvaluationActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, "请同意访问相册权限");
                    }
                }).start();
    }

    /**
     * 提交退款申请
     */
    void submitRefundRequest(Map<String, Object> params) {

        // Unlike the other two submissions, the map goes to the API call as it is rather than as a
        // JSON body.
        LoadingDialogUtil.show(this, "获取中..");

        ApiClient.getInstance().applyFreeOrder(params)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(
                        new BaseObserver<BaseModel<String>>() {
                            @Override
                            public void onFailure(Throwable e, String errMsg) {
                                LoadingDialogUtil.dismiss();
                                AppLogger.debug("提交退款申请,请求失败" + errMsg);
                            }

                            @Override
                            public void onSuccess(BaseModel<String> t) {
                                LoadingDialogUtil.dismiss();

                                AppLogger.debug("提交退款申请,请求成功返回:" + t.message);
                                refundMode = false;
                                ToastHelper.INSTANCE.show(UserEvaluationActivity.this, "退款申请成功，请在2小时内联系平台客服：" + UserSession.getPhone());
                                UserEvaluationActivity.this.finish();
                            }
                        }
                );
    }

    /**
     * One step of the upload chain. It compresses path into the session's image cache directory
     * and passes the result to uploadPicture on success. If compression fails, the error is only
     * logged and the chain stops there, so nothing is submitted.
     */
    private void compressAndUpload(Map<String, Object> params, String path) {

        AppLogger.debug("图片地址：" + path);
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(UserEvaluationActivity.this);

        builder.load(path);

        // Sets the size threshold below which Luban leaves a file uncompressed.
        builder.ignoreBy(100);
        builder.setTargetDir(UserSession.getImageCacheDir());
        // Returns false for empty paths and for files ending in ".gif", which excludes them from
        // compression.
        builder.filter(filePath -> {
            if (TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")) {
                return false;
            } else return true;
        });
        builder.setCompressListener(new OnCompressListener() {
                       @Override
                       public void onStart() {
                           AppLogger.debug("压缩开始");
                       }

                       @Override
                       public void onSuccess(File file) {
                           AppLogger.debug("压缩成功：" + file.getAbsolutePath());
                           uploadPicture(params, file);
                       }

                       @Override
                       public void onError(Throwable e) {
                           AppLogger.debug("压缩失败：" + e.getMessage());
                       }
                   }
        );
        builder.launch();
    }

    /**
     * 上传图片
     */
    private void uploadPicture(Map<String, Object> params, File file) {
        // Sends the compressed file as a multipart form part named "file"; the server's string
        // reply is taken as the picture's URL.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        ApiClient.getInstance().uploadCarOwnerFile(image)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(
                        new JavaObserver<String>() {
                            @Override
                            public void onFailure(Throwable e, String errMsg) {
                                // A failed upload closes the loading dialog and ends the chain
                                // without submitting.
                                LoadingDialogUtil.dismiss();

                                AppLogger.debug("上传图片,请求失败" + errMsg);
                            }

                            @Override
                            public void onSuccess(String t) {
                                AppLogger.debug("上传图片,请求成功返回:" + t);

                                // Moves on to the next path unless the list is exhausted or the
                                // next entry is the "ADD" placeholder. For ["p1","p2","ADD"], p1
                                // uploads at index 0 and p2 at index 1; at index 2 the placeholder
                                // ends the chain, so "pictures" becomes the two joined URLs before
                                // dispatchSubmit.
                                uploadedUrls.add(t);
                                pictureIndex++;
                                if (pictureIndex < imagePaths.size() && !"ADD".equals(imagePaths.get(pictureIndex))) {
                                    compressAndUpload(params, imagePaths.get(pictureIndex));
                                } else {
                                    params.put("pictures", joinUploadedUrls());
                                    dispatchSubmit(params);
                                }
                            }
                        }
                );
    }

    /**
     * 订单评价提交
     */
    void submitOrderEvaluation(Map<String, Object> params) {

        // Builds the same JSON body as submitEvaluation but posts it to a different endpoint. On
        // success the activity finishes without setting a result.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        ApiClient.getInstance().commitNewComment(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseModel<String>>() {
                    @Override
                    public void onFailure(Throwable e, String message) {
                        LoadingDialogUtil.dismiss();

                        AppLogger.debug("请求失败" + message);
                    }

                    @Override
                    public void onSuccess(BaseModel<String> t) {
                        LoadingDialogUtil.dismiss();
                        AppLogger.debug("请求评价成功:" + t.message);
                        UserEvaluationActivity.this.finish();
                    }
                });

    }

    /**
     * Copies each grid child's on-screen rectangle into the matching UserViewInfo, and a null
     * child leaves an empty Rect. imageInfo needs at least as many entries as the grid has
     * children, or get(i) throws.
     */
    private void computeImageBounds(NineGridlayout nineGridlayout, List<UserViewInfo> imageInfo) {


        for (int i = 0; i < nineGridlayout.getChildCount(); i++) {
            View imageView = nineGridlayout.getChildAt(i);
            Rect bounds = new Rect();
            if (imageView != null) {
                ImageView thumbView = (ImageView) imageView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            imageInfo.get(i).setBounds(bounds);
            imageInfo.get(i).setUrl(imageInfo.get(i).getUrl());
        }
    }
}
