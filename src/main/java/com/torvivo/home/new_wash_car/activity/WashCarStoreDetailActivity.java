/*
 * Shows a wash-car store's detail screen and lets the user change car, switch comment tabs, call
 * the store or start map navigation to it. onCreate binds views and calls initViews, which reads
 * storeId and carId from the intent, builds three empty lists and starts a location lookup. Either
 * location callback then calls requestStoreInfo, which also fires requestComments. The picked car
 * returns through onActivityResult, which rewrites carId and reloads both. showStoreInfo renders
 * the shared storeBean. Leaving by the back icon or back key returns carId and deleteId to the
 * caller.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.car.CarSpecsActivity;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.helper.MapNavigator;
import com.torvivo.home.common.adapter.CommentAdapter;
import com.torvivo.home.common.adapter.JishiAdapter;
import com.torvivo.home.common.adapter.ServiceAdapter;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.new_wash_car_card.activity.WashCarCardListActivity;
import com.torvivo.home.util.BannerImageLoader;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WashCarStoreDetailActivity extends BaseActivity implements MapNavigator.LocationCallback {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.re_But)
    ImageView reButton;
    // banner轮播
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_wqy)
    TextView tvWqy;
    @BindView(R.id.tv_qy)
    TextView tvName;
    @BindView(R.id.winter_view_xxz)
    TextView tvXxz;
    @BindView(R.id.star_bar)
    TouchStarBar star_bar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_yysj)
    TextView tvYysj;
    @BindView(R.id.tv_bxk)
    TextView tvBxk;
    @BindView(R.id.tv_jxk)
    TextView tvJxk;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.rv_js)
    RecyclerView rvJs;
    @BindView(R.id.tv_more_commit)
    TextView tvMoreCommit;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.tv_xc)
    TextView tvXc;
    @BindView(R.id.rv_pj)
    RecyclerView rvPj;
    @BindView(R.id.cl_fwxm)
    ConstraintLayout clFwxm;
    @BindView(R.id.cl_mdjs)
    ConstraintLayout clMdjs;
    @BindView(R.id.cl_yhpj)
    ConstraintLayout clYhpj;
    @BindView(R.id.rv_fwxm)
    RecyclerView rvFwxm;

    /**
     * Created empty in initViews; showStoreInfo replaces its data with the technician list.
     */
    JishiAdapter technicianAdapter;
    CommentAdapter commentAdapter;
    /**
     * Used twice: it supplies this activity's location callbacks, and later it navigates to the
     * store's coordinates.
     */
    private MapNavigator mapNavigator;
    private CarSpecsBean carSpecs;
    /**
     * Id reported by the car picker; kept so finishWithResult can pass it back to the caller.
     */
    private String deleteId;
    /**
     * Sent with every comment request: 1 after the tv_qb tab is tapped, 2 after tv_xc.
     */
    private int sortType =1;

    /**
     * Read from the launch intent; carId is later replaced or cleared by onActivityResult.
     */
    String storeId;
    String carId;
    /**
     * "longitude,latitude" text set by onLocationChanged; it stays null if the lookup fails before
     * any success.
     */
    private String location;
    ServiceAdapter serviceAdapter;
    /**
     * Read by showStoreInfo and the click handlers; the phone and map clicks check it for null
     * first, because they can arrive before any data.
     */
    WashCarStoreBean storeBean;


    /**
     * Adds carId and deleteId to this activity's own launch intent and returns it with RESULT_OK.
     * Both back paths use this, so the caller learns the current car however the user leaves.
     */
    void finishWithResult(){
        setResult(RESULT_OK, this.getIntent().putExtra("", carId)
                .putExtra("deleteId", deleteId));
        finish();
    }

    /**
     * Shows the loading dialog, then requests the store detail for storeId, carId and location.
     * The comment request starts at the same time, so the two responses may arrive in either
     * order.
     */
    void requestStoreInfo(){
        LoadingDialogUtil.show(this,"");
        ApiClient.getInstance().getStoreDetail(MyApplication.preferences.getString("",""),storeId,carId,location)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new StoreInfoSubscriber(this));

        requestComments();
    }

    /**
     * Reloads only the comment list, filtered by the current sortType; the tab clicks use this
     * directly.
     */
    void requestComments(){
        ApiClient.getInstance().getStoreComments(MyApplication.preferences.getString("",""),storeId,carId,sortType)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CommentsSubscriber(this));
    }

    /**
     * Fills the screen from storeBean; a null bean shows a toast and leaves every view as it was.
     */
    void showStoreInfo(){
        if (storeBean == null){
            ToastHelper.INSTANCE.show(this,"");
            return;
        }

        WashCarStoreBean.Content storeInfo = storeBean.getStoreInfo();
        // One banner slide per comma-separated image URL, e.g. "a.jpg,b.jpg" gives two slides.
        List<String> ring =  Arrays.asList(storeBean.getStoreInfo().getImage().split(","));
        //图片轮播处理
        if (ring != null && ring.size() != 0) {
            // The banner gets the raw URL strings, while the click listener gets these
            // UserViewInfo wrappers built from the same URLs in the same order.
            List<UserViewInfo> mUrlList = new ArrayList<>();
            for (String url:ring) {
                UserViewInfo userViewInfo = new UserViewInfo(url);
                userViewInfo.setUrl(url);
                mUrlList.add(userViewInfo);
            }
            banner.setOnBannerListener(new BannerClickListener(this,mUrlList));
            // Slides advance every 3000 ms.
            banner.setBannerStyle(0)
                    .setImageLoader(new BannerImageLoader())
                    .setImages(ring)
                    .setBannerAnimation(com.youth.banner.Transformer.ZoomOutSlide)
                    .setIndicatorGravity(6)
                    .setDelayTime(3000)
                    .start();
        }

        tvName.setText(storeInfo.getName());

        //认证
        if (storeInfo.getIsSign() == 0){
            tvWqy.setVisibility(View.VISIBLE);
            tvXxz.setVisibility(View.GONE);
            clFwxm.setVisibility(View.GONE);
            clMdjs.setVisibility(View.GONE);
            clYhpj.setVisibility(View.GONE);
        }else {
            tvWqy.setVisibility(View.GONE);
            if (storeInfo.isBusiness()){
                tvXxz.setVisibility(View.GONE);
            }else {
                tvXxz.setVisibility(View.VISIBLE);
            }
            clFwxm.setVisibility(View.VISIBLE);
            clMdjs.setVisibility(View.VISIBLE);
            clYhpj.setVisibility(View.VISIBLE);
        }

        //商家星星
        star_bar.setStarMark((float)storeInfo.getCommentScore());
        tvStar.setText(storeInfo.getCommentScore()+"");
        tvYysj.setText(storeInfo.getYssj());
        //洗车类型
        tvBxk.setVisibility(View.GONE);
        tvJxk.setVisibility(View.GONE);
        int type = storeInfo.getWashType();
        if ( type == 1){
            tvBxk.setVisibility(View.VISIBLE);
            tvJxk.setVisibility(View.GONE);
        }else if (type == 2){
            tvBxk.setVisibility(View.GONE);
            tvJxk.setVisibility(View.VISIBLE);
        }else if (type == 3){
            tvBxk.setVisibility(View.VISIBLE);
            tvJxk.setVisibility(View.VISIBLE);
        }
        //商家地址
        tvAddress.setText(storeInfo.getAddress());
        //时间距离
        String juli = "";
        // travelTime is treated as minutes. Over 1440 only the distance is shown. Over 60 it is
        // split into hours and minutes: 125 gives h=2, m=5, and 120 gives m=0, so the minutes part
        // is dropped. Up to 60 the raw minute count follows the distance.
        int time = Integer.parseInt(storeInfo.getTravelTime());
        if (time > 1440){
            juli =  ""+storeInfo.getDistance();
        }else if(time > 60){
            int h = time/60;
            int m =  time%60;
            if (m == 0){
                juli = ""+storeInfo.getDistance()+""+h+"";
            }else {
                juli = ""+storeInfo.getDistance()+""+h+""+m+"";
            }
        }else {
            juli = ""+storeInfo.getDistance()+""+time+"";
        }
        tvJuli.setText(juli);
        //选择爱车
        WashCarStoreBean.CarInfo carInfo = storeBean.getCarInfo();
        // With no car or an empty brand name, the hint color and an add-car prompt are shown.
        // Otherwise the text is the brand and plate separated by two spaces.
        if ( carInfo == null || TextUtils.isEmpty(carInfo.getCarBrandName())){
            tvCarName.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvCarName.setText("请添加您的爱车");
        }else {
            tvCarName.setTextColor(getResources().getColor(R.color.text_color_333_top));
            tvCarName.setText(carInfo.getCarBrandName()+"  "+carInfo.getCarLicense());
        }


        //技师
        List<WashCarStoreBean.Technician> list = storeBean.getTechnician();
        technicianAdapter.setNewData(list);
        //评价
        tvMoreCommit.setText(storeInfo.getCommentNumber()+"");
        List<WashCarStoreBean.Comment> commentList = storeBean.getComment();
        if (commentList == null || commentList.size() <= 0){
            tvMore.setVisibility(View.GONE);
        }else {
            tvMore.setVisibility(View.VISIBLE);
        }
        commentAdapter.setNewData(commentList);
    }

    /**
     * Only request code 1, the car picker, with result code 200 is handled. A parsed car sets
     * carId and reloads. If the picker also reports that the now-selected id was deleted, carId is
     * cleared and the screen reloads a second time. For example, picking car 7 and deleting 7
     * sends two requests and ends with an empty carId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 &&  resultCode == 200){
            if (data != null){
                String carString = data.getStringExtra("");
                carSpecs = JSON.parseObject(carString,CarSpecsBean.class);
                if(null != carSpecs){
                    carId = carSpecs.getId()+"";
                    requestStoreInfo();
                }
                deleteId = data.getStringExtra("deleteId");
                if (!TextUtils.isEmpty(deleteId) && deleteId.equals(carId)){
                    carId = "";
                    requestStoreInfo();
                }
            }
        }
    }

    /**
     * setContentView must come before bind, because binding looks up views in the content.
     * initViews comes last because it uses the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_car_store_detail);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * One handler for ten view ids; the switch picks the action by id.
     */
    @OnClick({R.id.backIv, R.id.tv_qb, R.id.tv_xc, R.id.tv_more_commit, R.id.tv_more, R.id.tv_phone,R.id.tv_fw_more,R.id.cl_addr,R.id.tv_car_name,R.id.rl_xxz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finishWithResult();
                break;
            case R.id.rl_xxz:
                startActivity(new Intent(this, WashCarCardListActivity.class));
                break;

            case R.id.cl_addr: //地图导航
                if (storeBean == null) {
                    break;
                }
                // Index 0 of the stored pair is used as longitude and index 1 as latitude, so
                // "116.4,39.9" gives slng 116.4 and slat 39.9. Any other element count leaves both
                // null, and no navigation starts.
                String[] latlng = storeBean.getStoreInfo().getLng().split(",");
                Double slat = null;
                Double slng = null;
                if (latlng.length == 2){
                    slat = Double.parseDouble(latlng[1]);
                    slng = Double.parseDouble(latlng[0]);
                }
                String mddz = storeBean.getStoreInfo().getAddress();
                // 门店坐标不完整时不导航
                if (slat != null && slng != null) {
                    mapNavigator.setDestination(slat,slng,mddz);
                    mapNavigator.navigate();
                }
                break;
            // Both ids fall through to open the full comment list for this store.
            case R.id.tv_more_commit://查看评价
            case R.id.tv_more:
                startActivity(new Intent(this, PjListActivity.class)
                        .putExtra("", storeId));
                break;
            // The dialog reads the phone number from storeBean, so nothing opens before data
            // arrives.
            case R.id.tv_phone:
                if (storeBean == null) {
                    break;
                }
                showCallDialog();
                break;
            case R.id.tv_fw_more://查看技师
                startActivity(new Intent(this, JishiListActivity.class)
                        .putExtra("", storeId));
                break;
            // Request code 1 matches the check in onActivityResult, so the chosen car comes back
            // there.
            case R.id.tv_car_name://选择爱车
                Intent carIntent = new Intent(WashCarStoreDetailActivity.this, CarSpecsActivity.class);
                carIntent.putExtra("type","CHOICE");
                startActivityForResult(carIntent, 1);
                break;
            // Tab switch: restyle both tabs, set sortType, and reload only the comments, not the
            // store detail.
            case R.id.tv_qb: //全部
                tvQb.setBackgroundResource(R.drawable.bg_pj_tab_button_select);
                tvQb.setTextColor(getResources().getColor(R.color.red_3));

                tvXc.setBackgroundResource(R.drawable.bg_pj_tab_button_normal);
                tvXc.setTextColor(getResources().getColor(R.color.text_color_333_top));
                sortType = 1;
                requestComments();
                break;
            case R.id.tv_xc:
                tvQb.setBackgroundResource(R.drawable.bg_pj_tab_button_normal);
                tvQb.setTextColor(getResources().getColor(R.color.text_color_333_top));
                tvXc.setBackgroundResource(R.drawable.bg_pj_tab_button_select);
                tvXc.setTextColor(getResources().getColor(R.color.red_3));
                sortType = 2;
                requestComments();
                break;

        }
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled on ACTION_DOWN and returning true, so the default back handling does not also
        // finish the activity without the result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reads the ids, starts location, and sets up the lists with empty adapters. The first store
     * request waits for a location callback rather than being sent here.
     */
    void initViews(){
        storeId = getIntent().getStringExtra("");
        carId = getIntent().getStringExtra("");

        // The activity is passed as the location callback, so onLocationChanged or
        // onLocationFailed drives the first load.
        mapNavigator = new MapNavigator(this);
        mapNavigator.startLocation(this);

        //导航栏
        tvHeaderTitle.setText("");
        tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
        reButton.setImageResource(R.mipmap.re_button);
        star_bar.setCanClick(false);

        //先设置 manager，再设置数据
        LinearLayoutManager manager0 = new LinearLayoutManager(this);
        manager0.setOrientation(LinearLayoutManager.VERTICAL);
        rvFwxm.setLayoutManager(manager0);
        // Nested scrolling is turned off on each list, which hands scroll gestures to the
        // enclosing scroll parent.
        rvFwxm.setNestedScrollingEnabled(false);
        rvFwxm.setHasFixedSize(true);
        serviceAdapter = new ServiceAdapter(R.layout.item_fwxm, null);
        serviceAdapter.setOnItemClickListener(new ServiceItemClickListener(this));
        rvFwxm.setAdapter(serviceAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置布局管理器
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvJs.setLayoutManager(manager);
        rvJs.setNestedScrollingEnabled(false);
        rvJs.setHasFixedSize(true);
        technicianAdapter = new JishiAdapter(R.layout.item_jishi, null,"1");
        rvJs.setAdapter(technicianAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvPj.setLayoutManager(manager1);
        rvPj.setNestedScrollingEnabled(false);
        rvPj.setHasFixedSize(true);
        commentAdapter = new CommentAdapter(R.layout.layout_pj_item, null);
        commentAdapter.setOnItemClickListener(new CommentClickListener(this));
        rvPj.setAdapter(commentAdapter);
    }

    /**
     * The first dialog action has an empty click body. The second opens the dialer with "tel:"
     * plus the store phone; ACTION_DIAL fills in the number without placing the call.
     */
    void showCallDialog() {
        final TipDiglog mTipDiglog = new TipDiglog(WashCarStoreDetailActivity.this);
        mTipDiglog.setTitle("");
        mTipDiglog.setContent("是否要拨打该门店电话");
        mTipDiglog.setOperation("", getResources().getColor(R.color.text_red), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mTipDiglog.setSecondOperation("", getResources().getColor(R.color.text_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + storeBean.getStoreInfo().getIphone()));
                startActivity(intent);
            }
        });
        mTipDiglog.show();
    }

    /**
     * Same dialog layout as the call prompt. Its second action opens the car picker with request
     * code 1, so the chosen car flows into onActivityResult.
     */
    void showCarSpecsTip() {
        final TipDiglog mTipDiglog = new TipDiglog(WashCarStoreDetailActivity.this);
        mTipDiglog.setTitle("");
        mTipDiglog.setContent("完善车型信息可以查看更清晰的价格和优惠");
        mTipDiglog.setOperation("", getResources().getColor(R.color.text_red), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mTipDiglog.setSecondOperation("", getResources().getColor(R.color.text_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent carIntent = new Intent(WashCarStoreDetailActivity.this, CarSpecsActivity.class);
                carIntent.putExtra("type","CHOICE");
                startActivityForResult(carIntent,1);
            }
        });
        mTipDiglog.show();
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Longitude comes first, e.g. 116.4 and 39.9 give "116.4,39.9". Every callback reloads
        // both the store detail and the comments.
        location = aMapLocation.getLongitude()+","+aMapLocation.getLatitude();
        requestStoreInfo();
    }

    @Override
    public void onLocationFailed() {
        // The store still loads on failure, using whatever location was last stored, which is null
        // if none ever arrived.
        requestStoreInfo();
    }

    /**
     * 一次设置多张图片的rect
     */
    final void setImageBounds(ConstraintLayout container, List<UserViewInfo> urls) {
        // For each URL i, child i of the container supplies the bounds. If that child is missing,
        // the Rect stays all zeros. Any child that exists is cast to ImageView, and
        // getGlobalVisibleRect fills the screen coordinates of its visible part.
        for (int i = 0; i < urls.size(); i++) {
            View image = container.getChildAt(i);
            Rect bounds = new Rect();
            if (image != null) {
                ((ImageView) image).getGlobalVisibleRect(bounds);
            }
            urls.get(i).setBounds(bounds);
            urls.get(i).setUrl(urls.get(i).getUrl());
        }
    }
}
