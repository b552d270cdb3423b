/*
 * Screen for booking an expert. It loads the expert's time slots into a list and wraps that list
 * with a header form (contact, phone, kilometres, car) and a footer (fault text and up to three
 * photos). The settle button validates the form and sends a booking request. When the photo list
 * holds more than one entry, the photos are first compressed and uploaded one at a time through
 * callback objects, with uploadIndex and uploadedUrls carrying progress between them. Car details
 * and fault text return through onActivityResult.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.adapter.LocalPhotoAdapter;
import com.torvivo.home.util.ImageLoaderEngine;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.car.SpaceItemDecoration;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.adapter2.ExperSittingAdapter;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import top.zibin.luban.Luban;

public class SubmitExpersittingActivity extends BaseActivity {
    /**
     * Adapter for the time slot list; initViews attaches the header and footer views to it.
     */
    ExperSittingAdapter adapter;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Rows for the time slot list, created empty in initViews and handed to the adapter.
     */
    List<SubmitExpersttingBean> beans;
    String extraInfo;
    //技师信息
    String technicianId;
    /**
     * Both technicianId and money must be non-empty before submit sends anything, and they are
     * sent under the same keys. Package-private, so other classes in this package can assign them.
     */
    String money;
    //选中的时间
    String timeId;
    //未改动的时间模块, 没选中的模块从这里恢复
    List<SubmitExpersttingBean> originalList = new ArrayList<>();

    private LocalPhotoAdapter footerAdapter;
    private HeaderHolder headerHolder;
    private FooterHolder footerHolder;

    private CarSpecsBean carSpecs;
    private String expertId;

    /**
     * Index into photoPaths of the photo being compressed or uploaded; submit resets it to 0
     * before the first one.
     */
    Integer uploadIndex;

    /**
     * Paths returned by the most recent picker result.
     */
    List<String> selectedPaths;
    /**
     * Server URLs collected from the uploads and joined by joinUrls; submit recreates this list
     * empty for each run that uploads photos.
     */
    List<String> uploadedUrls;
    /**
     * Local photo paths shown in the footer grid, possibly followed by the "ADD" placeholder item;
     * the footer adapter displays this same list.
     */
    List<String> photoPaths;

    /**
     * Back closes the screen; the settle button starts validation and submission.
     */
    @OnClick({R.id.iv_back, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jiesuan:
                submit();
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: expert id,
     * contact, phone presence, mobile format, kilometres, selected car, fault text, then
     * technician and price. Only when all checks pass does it build the request, show the loading
     * dialog, and either start the photo upload chain or submit directly.
     */
    void submit() {
        String contact = headerHolder.etContact.getText().toString().trim();
        if (TextUtils.isEmpty(expertId)) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastHelper.INSTANCE.show(this, "请填写联系人");
            return;
        }
        String phone = headerHolder.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.INSTANCE.show(this, "请填写联系人");
            return;
        }
        if (!PhoneUtil.isValidMobile(phone)) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return;
        }

        String km = headerHolder.etKilometers.getText().toString().trim();
        if (TextUtils.isEmpty(km)) {
            ToastHelper.INSTANCE.show(this, "请填写公里数");
            return;
        }

        if (carSpecs == null || TextUtils.isEmpty(String.valueOf(carSpecs.getCar_id()))) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        String beiz = footerHolder.tvFault.getText().toString().trim();
        if (TextUtils.isEmpty(beiz) || beiz.equals("")) {
            ToastHelper.INSTANCE.show(this, "请填写故障说明");
            return;
        }

        if (TextUtils.isEmpty(technicianId) || TextUtils.isEmpty(money)) {
            ToastHelper.INSTANCE.show(this, "");
            return;

        }

        // Keys are the server's field names; types and status are constant values, and carownerId
        // is read from MyApplication.appHelper.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("name", contact);
        requestMap.put("iphone", phone);
        requestMap.put("workinghour", km);
        requestMap.put("czcar", String.valueOf(carSpecs.getCar_id()));
        requestMap.put("fault", beiz);
        requestMap.put("technicianId", technicianId);
        requestMap.put("money", money);
        // timeId is not validated above, so the map may hold null here.
        requestMap.put("timeId", timeId);
        requestMap.put("expertId", expertId);
        requestMap.put("types", "1");
        requestMap.put("status", "0");
        requestMap.put("carownerId", MyApplication.appHelper.getString("", ""));

        LoadingDialogUtil.show(this,"");
        // The upload chain starts only when the list has more than one entry, so a list holding
        // just the placeholder (size 1) submits directly. Example: two photos plus the placeholder
        // gives size 3, and index 0 is compressed first.
        if(photoPaths != null && photoPaths.size() > 1){
            uploadIndex = 0;
            uploadedUrls = new ArrayList<>();
            compressAndUpload(requestMap,photoPaths.get(uploadIndex));
        }else{
            submitOrder(requestMap);
        }
    }

    /**
     * Compresses one image with Luban into MyApplication.picturesPath. Files under 100 KB, empty
     * paths and GIFs are left uncompressed. The outcome goes to SubmitImageCompressCallback, which
     * gets requestMap and the original path.
     */
    void compressAndUpload(Map<String, String> requestMap, String filePath) {
        AppLogger.debug(""+filePath);
        Luban.Builder builder = Luban.with(this);
        builder.load(filePath);
        builder.ignoreBy(100);
        builder.setTargetDir(MyApplication.picturesPath);
        builder.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
        builder.setCompressListener(new SubmitImageCompressCallback(this,requestMap,filePath));
        builder.launch();
    }




    /**
     * Sends one file as a multipart part named "file" with an image/jpg body;
     * SubmitImageUploadObserver gets the response, this activity and requestMap.
     */
    void uploadFile(Map<String, String> requestMap, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiService.getApiService().uploadCarOwnerFile(body).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new SubmitImageUploadObserver(this, requestMap));
    }


    /**
     * Posts the booking fields on the shared scheduler transformer; SubmitExpersittingPayObserver
     * handles the response.
     */
    void submitOrder(Map<String, String> requestMap) {
        ApiService.getApiService().bookSpecialist(requestMap).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new SubmitExpersittingPayObserver(this));
    }


    /**
     * Joins uploadedUrls with commas and deletes the trailing comma: ["a","b"] gives "a,b". The
     * empty check looks at photoPaths, not at uploadedUrls.
     */
    public String joinUrls() {
        if (photoPaths.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String path : uploadedUrls) {
            builder.append(path);
            builder.append(",");
        }
        return builder.deleteCharAt(builder.length() - 1).toString();
    }

    /**
     * The layout must be set and bound before initViews, which uses the bound recyclerView and
     * tvTitle; the expert request follows once the adapter exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_expersitting);
        ButterKnife.bind(this);
        initViews();
        loadExpertDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 23 is the Matisse picker started in pickPhotos; an empty selection leaves
        // the grid untouched.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            selectedPaths = Matisse.obtainPathResult(data);
            if (selectedPaths.size() != 0) {
                setSelectedPhotos(selectedPaths);
            }
        }
        // Request code 1 returns from CarFaultInputActivity with the edited text in the "content"
        // extra.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            footerHolder.tvFault.setText(data.getStringExtra("content"));
        }

        // Request code 2 expects result code 200, not RESULT_OK, and the car as JSON. The parse
        // result replaces carSpecs even when it is null, and the label changes only for a non-null
        // result.
        if (requestCode == 2 && resultCode == 200) {

            if (data != null) {

                carSpecs = com.alibaba.fastjson.JSON.parseObject(data.getStringExtra(""), CarSpecsBean.class);
                if (carSpecs != null) {
                    headerHolder.tvCarInfo.setText(carSpecs.getCar().getBrand_name().trim() + "   >");
                }
            }
        }
    }

    /**
     * Merges picked paths into photoPaths. It removes the "ADD" placeholder, appends the new
     * paths, and re-adds the placeholder at the end while there are fewer than three entries.
     * Example: one photo plus ADD, then two picked, gives three photos with no placeholder, and
     * the tip reads "3/3)".
     */
    public void setSelectedPhotos(List<String> paths) {
        if (photoPaths != null) {
            int position = findAddPosition();
            if(position != -1){
                photoPaths.remove(position);
            }
            photoPaths.addAll(paths);
        } else {
            photoPaths = new ArrayList<>();
            photoPaths.addAll(paths);
        }
        if(photoPaths.size() < 3){
            photoPaths.add("ADD");
        }

        // setNewData refreshes the grid from photoPaths in either branch.
        if (footerAdapter == null) {
            footerAdapter = new LocalPhotoAdapter(R.layout.item_report, photoPaths, this);
            footerAdapter.setNewData(photoPaths);
        } else {
            footerAdapter.setNewData(photoPaths);
        }
        // The tip counts real photos only, so one is subtracted when the placeholder is present.
        if(findAddPosition() == -1){
            footerHolder.tvPhotoTip.setText("" + photoPaths.size() + "/3)");
        }else{
            footerHolder.tvPhotoTip.setText("" + (photoPaths.size()-1) + "/3)");
        }

    }

    /**
     * Builds the vertical time slot list with its header and footer, then wires car selection on
     * the header and the photo grid and fault input on the footer. The holders are set only inside
     * createHeaderView and createFooterView, so those calls must come before the listener setup
     * below.
     */
    private void initViews() {
        tvTitle.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        beans = new ArrayList<>();
        SubmitTimeSelectListener clickListener = new SubmitTimeSelectListener(this);
        adapter = new ExperSittingAdapter(R.layout.item_submit_experr, beans, clickListener);

        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);

        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        if(headerHolder != null){
            headerHolder.tvCarInfo.setOnClickListener(new OpenCarSpecsClickListener(this));
        }

        if(footerHolder != null){
            footerHolder.recyclerView.setNestedScrollingEnabled(false);
            footerHolder.recyclerView.setHasFixedSize(true);
            // Four columns with a spacing decoration. photoPaths starts with just the placeholder,
            // so the grid first shows only the add tile.
            footerHolder.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            footerHolder.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
            photoPaths = new ArrayList<>();
            photoPaths.add("ADD");
            footerAdapter = new LocalPhotoAdapter(R.layout.item_report, photoPaths, this);
            footerHolder.recyclerView.setAdapter(footerAdapter);
            footerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.item_take_photo) {
                    // Only the last tile acts as "add". leftNum = 4 - size counts the slots still
                    // free, with the placeholder included in size. Example: two photos plus ADD
                    // gives size 3, so one more may be picked.
                    if(position == photoPaths.size()-1){
                        int leftNum = 4-photoPaths.size();
                        if(leftNum == 0){
                            ToastHelper.INSTANCE.show(SubmitExpersittingActivity.this,"最多选择3张图");
                            return;
                        }
                        pickPhotos(leftNum);
                    }
                } else if(view.getId() == R.id.iv_delete){
                    // After a removal, a missing placeholder means the list had been full. In that
                    // case the tip shows the new photo count and ADD is appended. Example: three
                    // photos, delete one, the tip reads "2/3)" and the list ends with ADD.
                    photoPaths.remove(position);
                    if(findAddPosition() == -1){
                        footerHolder.tvPhotoTip.setText("" + photoPaths.size() + "/3)");
                        photoPaths.add("ADD");
                    }else{
                        footerHolder.tvPhotoTip.setText("" + (photoPaths.size() - 1) + "/3)");
                    }
                    footerAdapter.notifyDataSetChanged();
                }
            });

            // Opens the fault editor prefilled with the current text; the edited text returns
            // under request code 1.
            footerHolder.tvFault.setOnClickListener(view ->
                    startActivityForResult(new Intent(SubmitExpersittingActivity.this,
                            CarFaultInputActivity.class).
                            putExtra("content", footerHolder.tvFault.getText().toString().trim()), 1)
            );
        }
    }

    // 返回“添加”占位项的位置，没有时返回 -1
    private int findAddPosition(){
        // Linear scan; "ADD".equals(item) also copes with null entries.
        for (int i = 0; i < photoPaths.size(); i++) {
            String item = photoPaths.get(i);
            if("ADD".equals(item)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Requests storage and camera permissions; the rationale callback just continues, so no
     * explanation is shown. When granted, it opens Matisse for up to leftNum images, with
     * in-picker capture through the given file provider authority, and the result returns under
     * request code 23. When denied, a toast appears only if the permissions were always denied.
     */
    public void pickPhotos(int leftNum) {
        AndPermission.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(datas -> {
                    SelectionCreator builder = Matisse.from(this)
                            .choose(MimeType.ofImage(), false);
                    builder.countable(true);
                    builder.capture(true);
                    builder.captureStrategy(new CaptureStrategy(true, "com.torvivo.home.PhotoPicker"));
                    builder.maxSelectable(leftNum);
                    builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    builder.thumbnailScale(0.85f);
                    builder.imageEngine(new ImageLoaderEngine());
                    builder.forResult(23);
                })
                .onDenied(data -> {
                    if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        ToastHelper.INSTANCE.show(SubmitExpersittingActivity.this,"");
                    }
                })
                .start();

    }

    /**
     * Reads expertId from the launching intent so submit can check it later;
     * SubmitTimeListObserver handles the slot list response.
     */
    private void loadExpertDetail() {
        expertId = getIntent().getStringExtra("expertId");
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getSpecialistSubmitList(expertId).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new SubmitTimeListObserver(this));
    }

    /**
     * Inflated against the list's parent without attaching, so layout params come from that parent
     * while the adapter places the view; the holder is kept for field access.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_submit_expersting, (ViewGroup) recyclerView.getParent(), false);
        headerHolder = new HeaderHolder(view);
        return view;
    }

    /**
     * Same inflation pattern as the header; footerHolder must be set before initViews configures
     * the photo grid.
     */
    private View createFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_expert_order_info, (ViewGroup) recyclerView.getParent(), false);
        footerHolder = new FooterHolder(view);
        return view;
    }

    /**
     * Holds the footer's photo grid, photo-count tip and fault text, bound from the footer view.
     */
    class FooterHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_photo_tip)
        TextView tvPhotoTip;
        @BindView(R.id.tv_fault)
        TextView tvFault;

        public FooterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the form fields that submit reads, plus the car label that onActivityResult updates.
     */
    class HeaderHolder {
        @BindView(R.id.et_contact)
        EditText etContact;
        @BindView(R.id.et_phone)
        EditText etPhone;
        @BindView(R.id.et_kilometers)
        EditText etKilometers;
        @BindView(R.id.tv_car_info)
        TextView tvCarInfo;

        public HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
