/*
 * Drives the evaluation page in two modes chosen by the type extra. With type "0" the user rates 1
 * to 5 stars, writes a comment counted against 120, may attach up to three photos and submits;
 * otherwise the input parts are hidden and the order's existing evaluation is requested. The types
 * extra chooses between newer and older endpoints, and for types "1" a one-star rating first
 * offers a dialog that switches the page into a reason mode, which sends a free-order request
 * instead of a comment. Submitting builds one body map, uploads the attached photos one at a time
 * through compressAndUpload and uploadFile, which call each other until done, and then passes the
 * map with the joined URLs to submitForm.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.ui.adapter.PhotoAdapter;
import com.torvivo.home.ui.adapter.TagAdapter;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.ImageLoaderEngine;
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
 * 用户评价页
 */

public class UserEvaluationActivity extends BaseActivity {

    /**
     * Grid adapter over photoList. The last entry is the "ADD" placeholder while fewer than three
     * photos are chosen.
     */
    private PhotoAdapter imageAdapter;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_right_btn)
    TextView rightBtn;
    /**
     * "0" means the page collects a new evaluation. Any other value, including null, shows the
     * read-only view.
     */
    private String type;
    @BindView(R.id.tv_fz)
    TextView tvFz;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_nmtj)
    TextView tvNmtj;
    @BindView(R.id.cb_niming)
    CheckBox cbNiming;
    /**
     * Order identifier read in initViews. It is passed to both fetch requests and placed in every
     * submit body.
     */
    private String orderId;
    /**
     * Starts at 5 to match the star bar's initial mark, and the star listener updates it.
     */
    private int commentStars = 5;

    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Set once the user accepts the dissatisfied dialog. From then on, submitComment builds a
     * reason body and submitForm routes it to submitReason.
     */
    boolean isReasonMode;

    @BindView(R.id.touch_star_bar)
    TouchStarBar touchStarBar;
    @BindView(R.id.rv)
    RecyclerView recyclerView;


    /**
     * Local photo paths plus at most one "ADD" entry. addPhotos and the delete handler keep that
     * placeholder at the end whenever there is room.
     */
    List<String> photoList;
    @BindView(R.id.cl_pj)
    ConstraintLayout clPj;

    /**
     * 评论的类型
     */
    private String types;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.nineGrid)
    NineGridlayout nineGrid;

    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.tv_mdtitle)
    TextView tvMdtitle;

    @OnClick({R.id.iv_header_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
            case R.id.tv_right_btn:
                // Only for types "1" does a one-star rating turn the first submit into the dialog.
                // In reason mode, or with any other rating or types, the comment is submitted
                // directly.
                if ("1".equals(types)) {
                    if (commentStars == 1) {
                        if (isReasonMode) {
                            submitComment();
                        } else {
                            showDissatisfiedDialog();
                        }
                    } else {
                        submitComment();
                    }
                } else {
                    submitComment();
                }
                break;
        }
    }

    private void showDissatisfiedDialog() {
        final TipDiglog diglog = new TipDiglog(this);
        diglog.setTitle("");
        diglog.setContent("洗车体验不满意？可以向店家申请免单！");
        diglog.setLeftButton("", getResources().getColor(R.color.text_color), new TipDiglog.ClickListener() {
            @Override
            public void onClick(View v, TipDiglog dialog) {
            }
        });
        // Accepting switches to reason mode: the text box is shown, the stars and photo grid are
        // hidden, and the label asks for a reason. The next submit click then sends that reason.
        diglog.setRightButton("", getResources().getColor(R.color.tip_color), new TipDiglog.ClickListener() {
            @Override
            public void onClick(View v, TipDiglog dialog) {
                etInput.setVisibility(View.VISIBLE);
                touchStarBar.setVisibility(View.GONE);
                tvFz.setText(R.string.user_evaluation_tipreason);
                etInput.setHint("");
                recyclerView.setVisibility(View.GONE);
                isReasonMode = true;
                tvHeaderTitle.setText("");
            }
        });
        diglog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code pickPhotos gives the picker, so only its result is handled. An
        // empty selection leaves the list unchanged.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            photoPaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if (photoPaths.size() != 0) {
                addPhotos(photoPaths);
            }
        }
    }

    /**
     * Paths from the most recent picker result.
     */
    List<String> photoPaths;

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Shows the current length against 120; for example, 37 characters display as 37/120.
        tvNum.setText(s.length() + "/120");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_evaluation);
        ButterKnife.bind(this);
        initViews();
    }

    @OnCheckedChanged({R.id.cb_niming})
    public void onViewCheckedChanged(boolean check) {
        // Highlights the anonymous label while the box is checked. submitComment reads the
        // checkbox directly, not this colour.
        if (check) {
            tvNmtj.setTextColor(getResources().getColor(R.color.weight_color));
        } else {
            tvNmtj.setTextColor(getResources().getColor(R.color.text_color_light));
        }
    }

    void initViews() {
        orderId = getIntent().getStringExtra("");
        type = getIntent().getStringExtra("type");
        types = getIntent().getStringExtra("types");

        tvHeaderTitle.setTextColor(getResources().getColor(R.color.text_color_m));
        reButton.setImageResource(R.mipmap.rule_icon);

        touchStarBar.setIntegerMark(true);
        if ("0".equals(type)) {
            tvHeaderTitle.setText("");
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText("");
            touchStarBar.setStarMark(5f);
            // Only the whole values 1 to 5 are matched. Any other value leaves both the label and
            // commentStars unchanged.
            touchStarBar.setOnStarChangeListener(stars -> {
                if (5f == stars) {
                    tvFz.setText("");
                    commentStars = 5;
                } else if (4f == stars) {
                    tvFz.setText("");
                    commentStars = 4;
                } else if (3f == stars) {
                    tvFz.setText("");
                    commentStars = 3;
                } else if (2f == stars) {
                    tvFz.setText("");
                    commentStars = 2;
                } else if (1f == stars) {
                    tvFz.setText("");
                    commentStars = 1;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // Four columns hold up to three photos plus the add tile.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
            photoList = new ArrayList<>();
            // The grid starts with only the add tile.
            photoList.add("ADD");
            imageAdapter = new PhotoAdapter(R.layout.item_logo, photoList);
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_add_logo) {
                    // Only the tile at the end opens the picker. leftNum counts free slots out of
                    // three because the placeholder takes one entry; for example, one photo plus
                    // ADD gives 4 - 2 = 2.
                    if (position == photoList.size() - 1) {
                        int leftNum = 4 - photoList.size();
                        if (leftNum == 0) {
                            ToastHelper.INSTANCE.show(UserEvaluationActivity.this, "最多选择3张图");
                            return;
                        }
                        pickPhotos(leftNum);
                    }
                } else if (view.getId() == R.id.iv_delete_logo) {
                    // If the list held three photos and no placeholder, the placeholder is added
                    // back after the delete.
                    photoList.remove(position);
                    if (findAddIndex() == -1) {
                        photoList.add("ADD");
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Read-only mode hides the rating, the anonymous option and the photo grid, shows the
            // content text, and fetches the evaluation at once.
            tvHeaderTitle.setText("");
            clPj.setVisibility(View.GONE);
            cbNiming.setVisibility(View.GONE);
            tvNmtj.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            submitByType();
        }
    }

    /**
     * 根据评论的类型进行请求接口
     */
    void submitByType() {
        if ("1".equals(types)) {
            submitNewEvaluation();
        } else {
            submitOldEvaluation();
        }
    }

    /**
     * Returns the index of the first "ADD" entry, or -1 when the list holds only photos.
     */
    private int findAddIndex() {
        for (int i = 0; i < photoList.size(); i++) {
            if (TextUtils.equals(photoList.get(i), "ADD")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取评价信息（types 为 1）
     */
    void submitNewEvaluation() {
        // Shows a non-cancellable loading dialog. Success only dismisses it, and failure also
        // toasts the server message.
        LoadingDialogUtil.show(this, "", false);
        ApiClient.getInstance().getNewEvaluation(orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        LoadingDialogUtil.dismiss();
                    }
                });
    }

    /**
     * 获取评价信息（其他 types）
     */
    void submitOldEvaluation() {
        // Same handling as submitNewEvaluation, but against the other endpoint.
        LoadingDialogUtil.show(this, "", false);
        ApiClient.getInstance().getEvaluation(orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        LoadingDialogUtil.dismiss();
                    }
                });
    }

    /**
     * Server URLs collected in upload order. submitComment resets the list before each upload run.
     */
    List<String> uploadedUrls;
    TagAdapter tagAdapter;
    /**
     * Index in photoList of the photo currently being uploaded. It advances after each successful
     * upload.
     */
    Integer uploadIndex;

    /**
     * Joins the uploaded URLs with commas by adding a comma after each one and then deleting the
     * last; for example, [u1, u2] gives u1,u2.
     */
    public String joinImageIds() {
        if (photoList.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String fp : uploadedUrls) {
            sb.append(fp).append(",");
        }
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    void submitComment() {
        // The trimmed text becomes the reason in reason mode and the comment otherwise.
        String writtenComment = etInput.getText().toString().trim();
        Map<String, Object> body = new HashMap<>();
        body.put("", orderId);
        if (isReasonMode) {
            // An empty reason stops the submit before the loading dialog appears.
            if (TextUtils.isEmpty(writtenComment)) {
                ToastHelper.INSTANCE.show(UserEvaluationActivity.this, "");
                return;
            }
            body.put("token", MyApplication.preferences.getString("", ""));
            body.put("status", "8");
            body.put("reason", writtenComment);
        } else {
            body.put("commentDescribe", writtenComment);
            body.put("commentStars", commentStars);
            // isAnonymous is added only when the box is checked; otherwise the key is absent.
            if (cbNiming.isChecked()) {
                body.put("isAnonymous", 1);
            }
        }
        LoadingDialogUtil.show(this, "", false);
        // More than one entry means at least one real photo, because a lone entry is the ADD
        // placeholder. Uploads start at index 0, and the last upload's callback calls submitForm.
        if (photoList != null && photoList.size() > 1) {
            uploadIndex = 0;
            uploadedUrls = new ArrayList<>();
            String firstPath = photoList.get(0);
            compressAndUpload(body, firstPath);
        } else {
            // Even without photos, types "1" still sends a pictures key.
            if ("1".equals(types)) {
                body.put("pictures", "");
            }
            submitForm(body);
        }
    }

    public void addPhotos(List<String> paths) {
        // The placeholder is removed first so the new paths go before it, then it is appended
        // again while fewer than three photos are held. For example, one existing photo plus two
        // picked ones gives three entries and no ADD.
        if (photoList != null) {
            int index = findAddIndex();
            if (index != -1) {
                photoList.remove(index);
            }
            photoList.addAll(paths);
        } else {
            photoList = new ArrayList<>();
            photoList.addAll(paths);
        }
        if (photoList.size() < 3)
            photoList.add("ADD");
        // The adapter normally already exists from initViews, and setNewData refreshes the grid
        // with the updated list.
        if (imageAdapter == null) {
            imageAdapter = new PhotoAdapter(R.layout.imageviews, photoList);
            imageAdapter.setNewData(photoList);
        } else {
            imageAdapter.setNewData(photoList);
        }
    }

    /**
     * Stores each grid child's visible on-screen rectangle in the UserViewInfo at the same index.
     * listImg needs at least as many entries as the grid has children.
     */
    private void setImageBounds(NineGridlayout nineGrid, List<UserViewInfo> listImg) {
        for (int i = 0; i < nineGrid.getChildCount(); i++) {
            View childAt = nineGrid.getChildAt(i);
            Rect bound = new Rect();
            if (childAt != null) {
                ((ImageView) childAt).getGlobalVisibleRect(bound);
            }
            listImg.get(i).setBounds(bound);
            listImg.get(i).setUrl(listImg.get(i).getUrl());
        }
    }

    void submitWithImages(Map<String, Object> body) {
        // Serializes the map as a JSON body for the newer comment endpoint. On success the page
        // returns RESULT_OK with evaluate set to true and closes.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(body).toString());
        ApiClient.getInstance().commitNewComment(requestBody)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, "");
                        Intent intent = new Intent();
                        intent.putExtra("evaluate", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    public void pickPhotos(int leftNum) {
        // Requests storage and camera permissions. The rationale callback continues the request
        // without asking the user.
        com.yanzhenjie.permission.AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(data -> {
                    // Opens the image picker with camera capture enabled, at most leftNum
                    // selections and request code 23, which onActivityResult handles.
                    com.zhihu.matisse.SelectionCreator specificMimeType = com.zhihu.matisse.Matisse.from(this)
                            .choose(com.zhihu.matisse.MimeType.ofImage(), false);
                    specificMimeType.countable(true);
                    specificMimeType.capture(true);
                    specificMimeType.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                    specificMimeType.maxSelectable(leftNum);
                    specificMimeType.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.main_image_size));
                    specificMimeType.restrictOrientation(1);
                    specificMimeType.thumbnailScale(0.85f);
                    specificMimeType.imageEngine(new ImageLoaderEngine());
                    specificMimeType.forResult(23);
                })
                .onDenied(noPermission -> {
                    // The toast appears only when the permissions were permanently refused. A
                    // plain denial does nothing.
                    if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this
                                , "");
                    }
                })
                .start();
    }

    /**
     * Routes the finished body. For types "1" it goes to the free-order request in reason mode and
     * to the newer comment endpoint otherwise; other types use the older endpoint.
     */
    void submitForm(Map<String, Object> body) {
        if ("1".equals(types)) {
            if (isReasonMode) {
                submitReason(body);
            } else {
                submitWithImages(body);
            }
        } else {
            submitEvaluation(body);
        }
    }

    /**
     * Older comment endpoint, with the same JSON body and result handling as submitWithImages.
     */
    void submitEvaluation(Map<String, Object> body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(body).toString());
        ApiClient.getInstance().commitComment(requestBody)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, "");
                        Intent intent = new Intent();
                        intent.putExtra("evaluate", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }


    /**
     * Passes the map itself, not a JSON body, to the free-order request, and shows the loading
     * dialog again before the call.
     */
    void submitReason(Map<String, Object> body) {
        LoadingDialogUtil.show(this, "");
        ApiClient.getInstance().applyFreeOrder(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, "");
                        Intent intent = new Intent();
                        intent.putExtra("evaluate", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }


    private void compressAndUpload(Map<String, Object> body, final String firstPath) {
        // Compresses one photo with Luban into the app's pictures directory. Files under 100 KB
        // and GIFs are not compressed.
        AppLogger.debug("" + firstPath);
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(this);
        builder.load(firstPath);
        builder.ignoreBy(100);
        builder.setTargetDir(MyApplication.picturesPath);
        builder.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                uploadFile(body, file);
            }

            // If compression fails, the original file is uploaded, so the chain still continues.
            @Override
            public void onError(Throwable throwable) {
                uploadFile(body, new File(firstPath));
            }
        });
        builder.launch();
    }

    /**
     * Uploads one file as the multipart field file. A failure ends the chain with a toast, so
     * nothing is submitted.
     */
    private void uploadFile(Map<String, Object> body, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body1 =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiClient.getInstance().uploadCarOwnerFile(body1)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new JavaObserver<String>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(UserEvaluationActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(String o) {
                        uploadIndex++;
                        uploadedUrls.add(o);
                        // 已到列表末尾或只剩 "ADD" 占位时上传完毕
                        if (uploadIndex >= photoList.size() || "ADD".equals(photoList.get(uploadIndex))) {
                            // For example, with photoList [a, b, ADD], uploadIndex is 2 after b
                            // and points at ADD, so pictures becomes the two URLs joined.
                            body.put("pictures", joinImageIds());
                            submitForm(body);
                        } else {
                            // Otherwise the next photo goes through compression and then back into
                            // uploadFile.
                            String nextLocal = photoList.get(uploadIndex);
                            compressAndUpload(body, nextLocal);
                        }
                    }
                });
    }
}
