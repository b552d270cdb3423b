/*
 * Lets the user rate an order, pick tags, write a comment and attach photos, then sends all of it.
 * onCreate binds the views and sets a five-star default score and a three-column photo grid.
 * selectMedia asks for storage and camera permissions and opens the Matisse picker, whose result
 * replaces selectedPhotos in onActivityResult. Pressing the right header text validates the input
 * and then starts a chain: compressImage hands the first photo to Luban with a CompressCallback,
 * uploadImage posts a file with an UploadObserver, and submitComment posts the form with a
 * SubmitObserver. submitComment joins the tag entries and uploadedImages into its request.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.noober.background.drawable.DrawableCreator;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.adapter.PhotoAdapter;
import com.torvivo.home.util.scan.DisplayUtil;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class CommentOrderActivity extends BaseActivity {
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.comment1)
    TextView comment1;
    @BindView(R.id.comment2)
    TextView comment2;
    @BindView(R.id.comment3)
    TextView comment3;
    @BindView(R.id.comment4)
    TextView comment4;
    @BindView(R.id.comment5)
    TextView comment5;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.commentsEd)
    EditText commentsEd;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    @BindView(R.id.videoView)
    ImageView videoView;

    @BindView(R.id.starBar)
    TouchStarBar starBar;

    /**
     * Holds the paths of the picked photos. onActivityResult replaces the whole list, and
     * submission requires it to be non-empty but compresses only element 0 here.
     */
    List<String> selectedPhotos = new ArrayList<String>();
    /**
     * Holds one entry per tag button, comment1 at index 0 through comment5 at index 4. onclicks
     * rewrites these entries, hasSelectedTag scans them and submitComment joins them.
     */
    private String[] tagSelections = {"", "", "", "", ""};
    /**
     * The rating is kept as text and in step with starBar. It starts at 5 to match the initial
     * setStarMark(5f).
     */
    String score = "5";
    /**
     * Read from the launching intent in onCreate and sent as projectOrderID.
     */
    private String orderId = "";

    PhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_order);
        // ButterKnife.bind has to follow setContentView so the ids resolve. It fills the @BindView
        // fields and wires onclicks to the listed ids.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("");
        rightTv.setText("");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.right_tv));

        orderId = getIntent().getStringExtra("");

        starBar.setStarMark(5f);
        // Integer marks plus the (int) cast below keep score whole; for example, a mark of 4.0
        // becomes "4".
        starBar.setIntegerMark(true);
        starBar.setOnStarChangeListener(new TouchStarBar.OnStarChangeListener() {
            @Override
            public void onStarChanged(float mark) {
                score = ((int) mark) + "";
            }
        });
        starBar.setClickable(true);
        // With nested scrolling off, the grid moves with the surrounding page instead of scrolling
        // on its own.
        photoRecyclerView.setNestedScrollingEnabled(false);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(CommentOrderActivity.this, 3));
        photoRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));

        // The adapter starts with the same list object as selectedPhotos. onActivityResult later
        // gives it the new list through setNewData.
        photoAdapter = new PhotoAdapter(R.layout.item_comment_photo, selectedPhotos, this);
        photoRecyclerView.setAdapter(photoAdapter);
    }

    /**
     * Opens the picker for up to num images, or num videos when isImage is false. The permission
     * request is asynchronous, and the picker opens only from onGranted, so nothing happens if
     * access is refused.
     */
    public void selectMedia(final int requestCode, final int num, final boolean isImage) {
        AndPermission.with(this)
                .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE
                        , android.Manifest.permission.CAMERA
                        , android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> {
                    // The rationale step calls execute right away, so the request goes on without
                    // showing an explanation.
                    executor.execute();
                })
                .onGranted(data -> {
                    SelectionCreator selectionCreator = Matisse.from(this)
                            .choose(isImage ? MimeType.ofImage() : MimeType.ofVideo()
                                    , false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"))
                            .maxSelectable(num)
                            .maxOriginalSize(1024 * 200)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(1)
                            .thumbnailScale(0.85f)
                            .imageEngine(new ImageLoaderEngine())
                            .originalEnable(true);
                    // forResult starts the picker; its paths come back in onActivityResult under
                    // this requestCode.
                    selectionCreator.forResult(requestCode);
                })
                .onDenied(data -> {
                    // The toast is shown only when one of the three permissions is permanently
                    // denied; a plain refusal ends silently.
                    if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE
                            , android.Manifest.permission.CAMERA
                            , android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(this, "");
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 with RESULT_OK is handled, and code 23 is the photo request. A
        // cancelled picker leaves the previous selection in place.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            selectedPhotos = Matisse.obtainPathResult(data);
            // An empty result hides the grid; the adapter keeps its earlier items, but they are
            // out of sight.
            if (selectedPhotos.size() != 0) {
                photoRecyclerView.setVisibility(View.VISIBLE);
                photoAdapter.setNewData(selectedPhotos);
            } else {
                photoRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.backView
            , R.id.comment1
            , R.id.comment2
            , R.id.comment3
            , R.id.comment4
            , R.id.comment5
            , R.id.photoView
            , R.id.videoSelectView
            , R.id.rightTv})
    public void onclicks(View v) {
        // This runs for every click, before the switch.
        hideSoftInput(v);
        switch (v.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.comment1:
                // Each tag case picks a style from the stored entry at its index and then writes
                // that entry. The five cases differ only in the view and the index.
                if ("".equals(tagSelections[0])) {
                    setTagStyle(comment1, true);
                    tagSelections[0] = "";
                } else {
                    setTagStyle(comment1, false);
                    tagSelections[0] = "";
                }
                break;
            case R.id.comment2:
                if ("".equals(tagSelections[1])) {
                    setTagStyle(comment2, true);
                    tagSelections[1] = "";
                } else {
                    setTagStyle(comment2, false);
                    tagSelections[1] = "";
                }
                break;
            case R.id.comment3:
                if ("".equals(tagSelections[2])) {
                    setTagStyle(comment3, true);
                    tagSelections[2] = "";
                } else {
                    setTagStyle(comment3, false);
                    tagSelections[2] = "";
                }
                break;
            case R.id.comment4:
                if ("".equals(tagSelections[3])) {
                    setTagStyle(comment4, true);
                    tagSelections[3] = "";
                } else {
                    setTagStyle(comment4, false);
                    tagSelections[3] = "";
                }
                break;
            case R.id.comment5:
                if ("".equals(tagSelections[4])) {
                    setTagStyle(comment5, true);
                    tagSelections[4] = "";
                } else {
                    setTagStyle(comment5, false);
                    tagSelections[4] = "";
                }
                break;
            case R.id.photoView:
                // The photo request uses code 23 and allows up to 9 images; the video request
                // below uses code 46 and allows one video.
                selectMedia(23, 9, true);
                break;
            case R.id.videoSelectView:
                selectMedia(46, 1, false);
                break;
            case R.id.rightTv:
                // Three checks run in order: a tag, the comment text, then at least one photo.
                // Each failed check shows a toast and returns without sending anything.
                if (!hasSelectedTag()) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                if ("".contentEquals(commentsEd.getText())) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                if (selectedPhotos.size() == 0) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                // The loading dialog is opened before compression starts; only the first photo
                // path is passed on from here.
                LoadingDialogUtil.show(this, "");
                compressImage(selectedPhotos.get(0));
                break;
        }
    }

    /**
     * Scans the five entries in order and returns true at the first one that does not equal the
     * compared literal; otherwise it returns false.
     */
    private boolean hasSelectedTag() {
        boolean isSelected = false;
        for (int i = 0; i < tagSelections.length; i++) {
            if (!tagSelections[i].equals("")) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    /**
     * These hold the upload position and the uploaded results across asynchronous steps;
     * submitComment reads uploadedImages.
     */
    int uploadIndex = 0;
    List<String> uploadedImages = new ArrayList<String>();

    final void compressImage(String path) {
        // Luban writes its output into MyApplication.picturesPath, and files at or under 100 KB
        // (ignoreBy) are not compressed.
        Luban.Builder compressor = Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(MyApplication.picturesPath)
                .filter(path1 -> {
                    // The filter returns false for empty paths and for .gif files in any letter
                    // case, because the path is lowercased first; those files skip compression.
                    if (!TextUtils.isEmpty(path1)) {
                        String suffix = path1.toLowerCase();
                        return !suffix.endsWith(".gif");
                    }
                    return false;
                })
                .setCompressListener(new CompressCallback(this, path));

        // launch compresses in the background and reports to CompressCallback, which is given this
        // activity and the original path.
        compressor.launch();
    }

    final void uploadImage(File file) {
        // The file is sent as a single multipart part named file, carrying its own file name and
        // an image/jpg type.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The upload result goes to UploadObserver, which is constructed with this activity.
        ApiService.getInstance().uploadCarOwnerFile(body)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new UploadObserver(this));
    }

    final void submitComment() {
        // The form fields are projectOrderID, pingfen (the score), tag, comment and image.
        Map<String, String> map = new HashMap<String, String>();
        map.put("projectOrderID", orderId);
        map.put("pingfen", score);
        StringBuilder tagBuilder = new StringBuilder();
        for (int i = 0; i < this.tagSelections.length; i++) {
            if (!this.tagSelections[i].equals("")) {
                tagBuilder.append(this.tagSelections[i]).append(",");
            }
        }
        // Entries are joined with a trailing comma that deleteCharAt then strips; for example,
        // entries a and c give "a,c," and then "a,c". If nothing was appended, the length is 0 and
        // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        map.put("tag", tagBuilder.deleteCharAt(tagBuilder.length() - 1).toString());
        map.put("comment", commentsEd.getText().toString());
        StringBuilder imageBuilder = new StringBuilder();
        for (int i = 0; i < uploadedImages.size(); i++) {
            if (!uploadedImages.get(i).equals("")) {
                imageBuilder.append(uploadedImages.get(i)).append(",");
            }
        }
        // The uploaded image values are joined the same way, and the call throws the same way when
        // uploadedImages has no non-empty entry.
        map.put("image", imageBuilder.deleteCharAt(imageBuilder.length() - 1).toString());

        // The server response goes to SubmitObserver, which is constructed with this activity.
        ApiService.getInstance().submitSharingComment(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new SubmitObserver(this));
    }

    /**
     * A checked tag gets white text on a filled right_tv background, and an unchecked tag gets
     * right_tv text on bg_gray_light. Both use 20dp rounded corners, and a new drawable is built
     * on every call.
     */
    private void setTagStyle(TextView tagTv, boolean ischeck) {
        if (ischeck) {
            tagTv.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white));
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtil.dpToPx(this, 20.0F))
                    .setSolidColor(ContextCompat.getColor(this, R.color.right_tv))
                    .build();
            tagTv.setBackground(drawable);
        } else {
            tagTv.setTextColor(ContextCompat.getColor(this, R.color.right_tv));
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtil.dpToPx(this, 20.0F))
                    .setSolidColor(ContextCompat.getColor(this, R.color.bg_gray_light))
                    .build();
            tagTv.setBackground(drawable);
        }
    }
}
