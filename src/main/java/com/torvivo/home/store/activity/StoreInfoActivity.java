/*
 * Drives the store-profile edit screen: a form of bound views, a four-column photo grid, a logo
 * picker and two number pickers. The grid is backed by photoPaths. That list holds the chosen
 * image paths and, while fewer than nine are chosen, one trailing "ADD" entry for the add slot.
 * Taps on the grid or the logo row ask for storage and camera permissions and then open the
 * Matisse picker. Its result comes back through onActivityResult by request code: 23 for photos,
 * 25 for the logo and 18 for the crop screen. The number rows open a bottom popup listing "0" to
 * "20", and the chosen value is written into the matching text view.
 */
package com.torvivo.home.store.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.adapter.LocalPhotoAdapter;
import com.torvivo.home.adapter3.StringAdapter;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.marker.ItemMarker;
import com.torvivo.home.base.marker.PageMarker;
import com.torvivo.home.navi.MyNaviRouteActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.crop.CropImageActivity;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:门店信息页面
 **/
public class StoreInfoActivity extends BaseActivity implements PageMarker,ItemMarker{


    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_store_logo)
    SimpleDraweeView ivStoreLogo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_manager_name)
    EditText etManagerName;
    @BindView(R.id.cb_yes)
    CheckBox cbYes;
    @BindView(R.id.cb_no)
    CheckBox cbNo;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_wash_car_num)
    TextView tvWashCarNum;
    @BindView(R.id.ll_wash_car_num)
    LinearLayout llWashCarNum;
    @BindView(R.id.tv_worker_num)
    TextView tvWorkerNum;
    @BindView(R.id.ll_worker_num)
    LinearLayout llWorkerNum;
    @BindView(R.id.tv_map_position)
    TextView tvMapPosition;
    @BindView(R.id.ll_map_position)
    LinearLayout llMapPosition;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;
    @BindView(R.id.photo_recyclerView)
    RecyclerView photoRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Built over the same photoPaths instance, so edits to that list appear after a notify or a
     * setNewData call.
     */
    private LocalPhotoAdapter photoAdapter;
    /**
     * The "ADD" sentinel appears at most once and, when present, is the last entry; every count
     * shown to the user subtracts it.
     */
    private List<String> photoPaths;
    /**
     * Filled once in initView with the strings "0" to "20" (21 entries) and shared by every popup
     * built later.
     */
    private List<String> choiceNums;
    /**
     * Paths from the latest multi-photo pick, request code 23.
     */
    List<String> pickedPhotos;
    /**
     * Paths from the latest single logo pick, request code 25; only the first is sent to the crop
     * screen.
     */
    List<String> croppedSourcePaths;
    /**
     * Replaced by a new instance on every showChoicePopup call, so the lambdas refer to whichever
     * popup was built last.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Passed to showChoicePopup as a key; the item-click handler compares against it to decide
     * which text view receives the chosen number.
     */
    private String washCarNumType = "WASH_CAR_NUM";
    private String workerNumType = "WORKER_NUM";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initView,
        // because initView reads the bound views.
        setContentView(R.layout.activity_store_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("编辑资料");
        photoRecyclerView.setNestedScrollingEnabled(false);
        // Four photo tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        photoRecyclerView.setLayoutManager(gridLayoutManager);
        photoRecyclerView.addItemDecoration(new SpaceItemDecoration(0,10));
        photoPaths = new ArrayList<>();
        // A new screen starts with only the add slot, so the grid shows one tile.
        photoPaths.add("ADD");
        photoAdapter = new LocalPhotoAdapter(R.layout.manage_order_photo_item, photoPaths, this);
        photoRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_take_photo) {
                // Only the last tile starts a pick, and that tile is the "ADD" slot whenever one
                // exists; the take-photo child on other tiles does nothing.
                if (position == photoPaths.size() - 1) {
                    // Example: three photos plus "ADD" give size 4, so leftNum is 6 and the total
                    // can reach 3 + 6 = 9.
                    int leftNum = 10 - photoPaths.size();
                    // With nine photos there is no "ADD", so the last tile is a photo and
                    // findAddPosition returns -1; the toast appears and no picker opens.
                    if (leftNum == 0 || findAddPosition() == -1) {
                        ToastHelper.INSTANCE.show(StoreInfoActivity.this, "最多选择九张图");
                    } else {
                        pickPhotos(leftNum);
                    }
                }
            } else if (view.getId() == R.id.iv_delete) {
                // Removing a photo shifts later entries left, including the trailing "ADD".
                photoPaths.remove(position);
                //判断photoPaths是不是不存在+号
                if (findAddPosition() == -1) {
                    tvPhotoNum.setText("门店照片(" + photoPaths.size() + "/9)");
                    photoPaths.add("ADD");
                } else {
                    // The add slot is already present, so one is subtracted from size for the
                    // label.
                    tvPhotoNum.setText("门店照片(" + (photoPaths.size() - 1) + "/9)");
                }
                photoAdapter.notifyDataSetChanged();

            }

        });

        choiceNums = new ArrayList<>();
        // Builds the choice values 0 through 20 as strings.
        for (int i=0;i<21;i++){
            choiceNums.add(i+"");
        }
    }
    /**
     * Linear scan returning the first index of "ADD", or -1 when the grid is full.
     */
    private int findAddPosition() {
        for (int i = 0; i < photoPaths.size(); i++) {
            if ("ADD".equals(photoPaths.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * Permission rationale is skipped by resuming the request at once. On grant, Matisse opens
     * allowing photoNum images plus camera capture, and the result arrives as request code 23. On
     * denial a toast shows only if a permission was denied permanently.
     */
    public void pickPhotos(int photoNum) {

        //申请权限
        AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted((data) -> {
                    SelectionCreator builder = Matisse.from(StoreInfoActivity.this)
                            .choose(MimeType.ofImage(), false);
                    builder.countable(true);
                    builder.capture(true);
                    // Names the FileProvider authority Matisse uses to store camera captures; the
                    // first argument puts them in public storage.
                    builder.captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                    builder.maxSelectable(photoNum);
                    builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    builder.restrictOrientation(1);
                    builder.thumbnailScale(0.85f);
                    // Request code 23 must match the photo branch in onActivityResult.
                    builder.forResult(23);
                })
                .onDenied(data -> {
                    if (AndPermission.hasAlwaysDeniedPermission(StoreInfoActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(StoreInfoActivity.this, "请同意访问相册权限");
                    }
                }).start();
    }
    /**
     * Same permission and picker flow as pickPhotos, but one image at most, returned under request
     * code 25 so it goes on to cropping.
     */
    private void pickLogo(){
        AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted((data) -> {
                    SelectionCreator builder = Matisse.from(StoreInfoActivity.this)
                            .choose(MimeType.ofImage(), false);
                    builder.countable(true);
                    builder.capture(true);
                    builder.captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                    builder.maxSelectable(1);
                    builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    builder.restrictOrientation(1);
                    builder.thumbnailScale(0.85f);
                    builder.forResult(25);
                })
                .onDenied(data -> {
                    if (AndPermission.hasAlwaysDeniedPermission(StoreInfoActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(StoreInfoActivity.this, "请同意访问相册权限");
                    }
                }).start();
    }
    /**
     * Merges newly picked paths into the grid. Any "ADD" is removed first, the new paths are
     * appended, and "ADD" is re-appended only while the list holds fewer than nine. Example: two
     * photos plus "ADD" and three new paths give five photos plus "ADD". Seven photos plus "ADD"
     * with two new paths give nine, with no add slot. The count label then subtracts the sentinel
     * if present.
     */
    public void setPhotos(List<String> paths) {
        if (photoPaths != null) {
            int position = findAddPosition();
            if (position != -1) {
                photoPaths.remove(position);
            }
            photoPaths.addAll(paths);
        } else {
            photoPaths = new ArrayList<>();
            photoPaths.addAll(paths);
        }
        if (photoPaths.size() < 9) {
            photoPaths.add("ADD");
        }
        // initView already creates the adapter, so the null branch applies only if this runs
        // before initView; both branches hand over the same list.
        if (photoAdapter == null) {
            photoAdapter = new LocalPhotoAdapter(R.layout.manage_order_photo_item, photoPaths, this);
            photoAdapter.setNewData(photoPaths);
        } else {
            photoAdapter.setNewData(photoPaths);
        }
        //判断photoPaths是不是不存在+号
        if (findAddPosition() == -1) {
            tvPhotoNum.setText("门店照片(" + photoPaths.size() + "/9)");
        } else {
            tvPhotoNum.setText("门店照片(" + (photoPaths.size() - 1) + "/9)");
        }
    }
    /**
     * Builds, but does not show, a fresh popup whose list offers choiceNums. Picking an item
     * writes the value into the wash-car or worker text view, depending on type, and dismisses the
     * popup. Cancel also dismisses it and restores full window alpha. Callers must show the popup
     * themselves.
     */
    public void showChoicePopup(String type) {
        popupView = LayoutInflater.from(this).inflate(R.layout.choice_num_pop,null);
        popupWindow = new PopupWindow(popupView,LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //点击弹框取消按钮
        LinearLayout llCancel = (LinearLayout) popupView.findViewById(R.id.ll_cancel);
        llCancel.setOnClickListener((View v)->{
            popupWindow.dismiss();
            setWindowAlpha(StoreInfoActivity.this,1f);
        });

        //设置recyclerView
        RecyclerView rvChoiceNum = (RecyclerView) popupView.findViewById(R.id.rv_choice_num);
        //设置竖直方向排列
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChoiceNum.setLayoutManager(linearLayoutManager);

        StringAdapter choiceNumAdapter = new StringAdapter(R.layout.choice_item,choiceNums,this);
        rvChoiceNum.setAdapter(choiceNumAdapter);
        //监听item点击事件
        choiceNumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A type matching neither key updates no text view, but the popup is still dismissed.
            if (washCarNumType.equals(type)){
                tvWashCarNum.setText(choiceNums.get(position));
            }else if (workerNumType.equals(type)){
                tvWorkerNum.setText(choiceNums.get(position));
            }
            // Dismissing fires the dismiss listener set below, which restores the window alpha.
            popupWindow.dismiss();

        });
        //setOutsideTouchable()这方法用来点击popupWindow外部popupWindow会消失，但点击popupWindow范围内popupWindow不会消失。
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        //设置popupWindow消失监听
        popupWindow.setOnDismissListener( () ->setWindowAlpha(this,1f));
    }
    //弹出选择框，背景变暗（选择数字）
    private void showChoicePopupDimmed(String type){
        showChoicePopup(type);
        // The anchor view only supplies a window token; Gravity.BOTTOM with zero offsets places
        // the popup at the screen's bottom edge.
        popupWindow.showAtLocation(tvHeaderTitle, Gravity.BOTTOM, 0, 0);
        //setOutsideTouchable()这方法用来点击popupWindow外部popupWindow会消失，但点击popupWindow范围内popupWindow不会消失。
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        //设置背景透明度
        setWindowAlpha(this,0.5f);

        //设置popupWindow消失监听
        popupWindow.setOnDismissListener( () ->setWindowAlpha(this,1f));
    }

    /**
     * Changes the alpha of the whole activity window, not a separate dim layer: 0.5 makes it half
     * transparent and 1 fully opaque. FLAG_DIM_BEHIND is added again on every call.
     */
    public void setWindowAlpha(Activity context, float bgAlpha){
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
    /**
     * Single entry point for the six clickable views, reached through the listeners the view
     * binding attaches; it branches on the view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_logo, R.id.ll_wash_car_num, R.id.ll_worker_num, R.id.ll_map_position, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_logo:
                pickLogo();
                break;
            case R.id.ll_wash_car_num:
                showChoicePopupDimmed(washCarNumType);
                break;
            case R.id.ll_worker_num:
                showChoicePopupDimmed(workerNumType);
                break;
            case R.id.ll_map_position:
                // Location, storage and phone-state permissions are requested together. Only when
                // all are granted does the route screen open, started without expecting a result.
                AndPermission.with(this)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE
                                )
                        .rationale((context, permissions, executor) -> executor.execute())
                        .onGranted((data) -> {
                            Intent intent = new Intent(this, MyNaviRouteActivity.class);
                            startActivity(intent);
                        })
                        .onDenied(data -> {
                            if (AndPermission.hasAlwaysDeniedPermission(StoreInfoActivity.this,
                                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE})) {
                                ToastHelper.INSTANCE.show(StoreInfoActivity.this, "请同意定位所需权限");
                            }
                        }).start();
                break;
            case R.id.tv_submit:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo branch: a cancelled pick (resultCode not OK) leaves the grid untouched.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            // 门店照片多选结果
            pickedPhotos = Matisse.obtainPathResult(data);
            // An empty selection also leaves the grid unchanged.
            if (pickedPhotos.size() != 0)
                setPhotos(pickedPhotos);
        }else if (requestCode == 25 && resultCode == RESULT_OK){
            // Logo单选结果
            croppedSourcePaths = Matisse.obtainPathResult(data);
            if (croppedSourcePaths.size()!=0){
                // The logo goes through the crop screen, which is given the source path under
                // "filePath" and answers with request code 18.
                Intent intent = new Intent(this, CropImageActivity.class);
                intent.putExtra("filePath",croppedSourcePaths.get(0));
                startActivityForResult(intent,18);
            }
        }else if (requestCode == 18&&data!=null){
            // Logo裁剪结果
            String path = data.getStringExtra("filePath");
            Log.i("crop_path",path);
            ToastHelper.INSTANCE.show(StoreInfoActivity.this,"图片裁剪完成，等待上传接口");
        }
    }
}
