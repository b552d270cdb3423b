/*
 * Lists repair-booking stores near the device and lets the user filter them by city or sort order,
 * start driving navigation to a store, or open the dialer for it. onCreate starts location
 * updates. Each onLocationChanged records the position and calls loadNearbyCars, and its
 * FixedCarListObserver replaces fixedCarList and the adapter data. The city tab fetches cities
 * through SupportCitysObserver, which fills cityNames and opens showFilterPopup, while the sort
 * tab opens the popup directly. A popup choice sets cityId or sortType and reloads with the last
 * location, so cityNames, supportCitys, filterMode and the coordinate fields are shared by the
 * activity, its popup and both observers.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.location.LocationHelper;
import com.torvivo.home.work.bookingfixcar.adapter.BookingFixedCarAdapter;
import com.torvivo.home.work.bookingfixcar.adapter.SelectStringAdapter;
import com.torvivo.home.work.bookingfixcar.bean.BookingFixedCarBean;
import com.torvivo.home.work.bookingfixcar.bean.SupportCitys;

import java.util.ArrayList;
import java.util.List;

public class BookingFixCarActivity extends BaseActivity implements LocationHelper.LocationCallback {
    /**
     * fixedCarList below is replaced wholesale by FixedCarListObserver. The item click handlers
     * index into it by adapter position, so it must stay the list the adapter shows.
     */
    BookingFixedCarAdapter adapter;
    List<BookingFixedCarBean> fixedCarList;
    /**
     * -1 means no city filter. It is sent as text with each store request, for example "-1", and
     * goes back to -1 when the first city row is chosen.
     */
    private int cityId = -1;
    /**
     * Holds the popup rows. In city mode, row 0 is a fixed entry followed by one name per
     * supportCitys element, so row n maps to supportCitys index n-1. In sort mode it holds exactly
     * two rows.
     */
    List<String> cityNames = new ArrayList();
    /**
     * 0 while the popup offers cities, 1 while it offers sort orders; the popup's click handler
     * reads it.
     */
    private int filterMode = 0;
    @BindView(R.id.nearByArrow)
    View nearByArrow;
    @BindView(R.id.nearByTv)
    TextView nearByTv;
    private SelectStringAdapter popupAdapter;
    private PopupWindow popupWindow;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private String selectedLabel;
    @BindView(R.id.selectLl)
    LinearLayout selectLl;
    /**
     * Either "distancetmp" (popup row 0) or "score" (any other sort row), and it is sent with
     * every store request.
     */
    private String sortType = "distancetmp";
    /**
     * Default store coordinates for navigation. They are overwritten only when a store's
     * coordinate string splits into exactly two parts.
     */
    private double storeLatitude = 39.9037448095d;
    private double storeLongitude = 116.3980007172d;
    List<SupportCitys> supportCitys;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.youxianArraw)
    View youxianArraw;
    @BindView(R.id.youxianTv)
    TextView youxianTv;
    private String locationAddress;
    private double locationLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_fix_car);
        ButterKnife.bind(this);
        this.tvHeaderTitle.setText("");
        initList();
        // No store request is made until the first location reaches onLocationChanged, so the list
        // starts empty.
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.init((Context) this);
        locationHelper.setLocationCallback((LocationHelper.LocationCallback) this);
        locationHelper.startLocation();
    }

    private void initList() {
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        // 1 is the vertical orientation.
        mgr.setOrientation(1);
        this.rvList.setLayoutManager(mgr);
        this.fixedCarList = new ArrayList();
        this.adapter = new BookingFixedCarAdapter(R.layout.item_booking_fixed_car, this.fixedCarList, this);
        this.rvList.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BookingFixCarActivity.this, BookingMessageActivity.class);
                intent.putExtra("storeId", BookingFixCarActivity.this.fixedCarList.get(position).getId());
                BookingFixCarActivity.this.startActivity(intent);
            }
        });
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only these two child icons react. One asks to confirm navigation to the store
                // and the other asks to confirm dialing its phone; other child clicks are ignored.
                if (view.getId() == R.id.year_examine_icon) {
                    final CustomDialogBuilder dialog = new CustomDialogBuilder(BookingFixCarActivity.this.context);
                    dialog.create();
                    dialog.setCancelable(false);
                    dialog.setMessage("是否要导航到该门店");
                    dialog.setTitle("");
                    dialog.setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialog.setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // the store's lng field holds "longitude,latitude"
                            String[] strings = BookingFixCarActivity.this.fixedCarList.get(position).getLng().split(",");
                            // For example, "116.40,39.90" gives longitude 116.40 and latitude
                            // 39.90. Any other part count keeps whatever store coordinates were
                            // set last. Non-numeric parts make parseDouble throw
                            // NumberFormatException.
                            if (strings.length == 2) {
                                BookingFixCarActivity.this.storeLatitude = Double.parseDouble(strings[1]);
                                BookingFixCarActivity.this.storeLongitude = Double.parseDouble(strings[0]);
                            }
                            BookingFixCarActivity.this.storeAddress = BookingFixCarActivity.this.fixedCarList.get(position).getAddress();
                            // The start point is the coordinates of the last store request. Every
                            // request is passed the last recorded location, so these match it.
                            LatLng start = new LatLng(BookingFixCarActivity.this.requestLatitude, BookingFixCarActivity.this.requestLongitude);
                            LatLng end = new LatLng(BookingFixCarActivity.this.storeLatitude, BookingFixCarActivity.this.storeLongitude);
                            // Passes no waypoint (null) and uses driving mode, and the route page
                            // is shown through CustomAmapRouteActivity.
                            AmapNaviParams amapNaviParams = new AmapNaviParams(new Poi(BookingFixCarActivity.this.locationAddress, start, ""), null, new Poi(BookingFixCarActivity.this.storeAddress, end, ""), AmapNaviType.DRIVER);
                            amapNaviParams.setUseInnerVoice(true);
                            AmapNaviPage.getInstance().showRouteActivity(BookingFixCarActivity.this.getApplicationContext(), amapNaviParams, BookingFixCarActivity.this, CustomAmapRouteActivity.class);
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.box_proctect_icon) {
                    final CustomDialogBuilder dialog = new CustomDialogBuilder(BookingFixCarActivity.this.context);
                    dialog.create();
                    dialog.setCancelable(false);
                    dialog.setMessage(BookingFixCarActivity.this.fixedCarList.get(position).getIphone() + "");
                    dialog.setTitle("");
                    dialog.setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialog.setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BookingFixCarActivity.this.dialPhone(BookingFixCarActivity.this.fixedCarList.get(position).getIphone());
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    public void dialPhone(String number) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("" + number));
        startActivity(intent);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Every location update records the position and triggers a fresh store request with a
        // loading dialog.
        this.locationAddress = aMapLocation.getAddress();
        this.locationLongitude = aMapLocation.getLongitude();
        this.locationLatitude = aMapLocation.getLatitude();
        loadNearbyCars(aMapLocation.getLongitude(), aMapLocation.getLatitude());
    }

    private void loadNearbyCars(double longitude, double latitude) {
        // Recorded as the request origin so later navigation can start from it.
        this.requestLatitude = latitude;
        this.requestLongitude = longitude;
        LoadingDialogUtil.show(this, "");
        // Sends longitude, latitude, cityId and sortType as strings, plus a value read from
        // MyApplication.appHelper. The result reaches FixedCarListObserver through the project's
        // scheduler transformer.
        ApiService.getApiService().getNearbyBookingStores(String.valueOf(longitude), String.valueOf(latitude), "" + this.cityId, this.sortType, MyApplication.appHelper.getString("", "")).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new FixedCarListObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.nearByLl, R.id.youxianLl})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                return;
            case R.id.nearByLl:
                // The city list is reset to one fixed row, and SupportCitysObserver appends the
                // city names to it. Clearing on every tap keeps names from repeating across
                // refetches, and the popup opens only after the fetch succeeds.
                this.filterMode = 0;
                this.cityNames.clear();
                this.cityNames.add("");
                this.youxianTv.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                loadCityList();
                return;
            case R.id.youxianLl:
                this.nearByTv.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                this.youxianTv.setTextColor(ContextCompat.getColor(this, R.color.right_tv));
                this.youxianArraw.setBackgroundResource(R.mipmap.icon_gray_down);
                // Sort mode has two fixed rows, which the popup handler maps to "distancetmp" and
                // "score".
                this.filterMode = 1;
                this.cityNames.clear();
                this.cityNames.add("");
                this.cityNames.add("");
                showFilterPopup();
                return;
            default:
                return;
        }
    }

    private void loadCityList() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().getSupportCitys().compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new SupportCitysObserver(this));
    }

    private String storeAddress = "";
    private double locationLatitude;
    private double requestLatitude;
    private double requestLongitude;

    /**
     * Builds a new popup over cityNames on every call. It is package-private so
     * SupportCitysObserver can open it after the cities arrive.
     */
    final void showFilterPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_select_list, null);
        // -1 and -2 are match-parent width and wrap-content height, and true makes the popup
        // focusable.
        this.popupWindow = new PopupWindow(contentView, -1, -2, true);
        this.popupWindow.setContentView(contentView);
        // Colour 0 gives a fully transparent background.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setWidth(-1);
        // fill the screen below the filter bar
        this.popupWindow.setHeight((int) (getWindowManager().getDefaultDisplay().getHeight() - this.selectLl.getY() - this.selectLl.getHeight()));
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Both arrows are reset no matter which tab opened the popup.
                BookingFixCarActivity.this.nearByArrow.setBackgroundResource(R.mipmap.icon_gray_down);
                BookingFixCarActivity.this.youxianArraw.setBackgroundResource(R.mipmap.icon_gray_down);
            }
        });
        RecyclerView popupRv = (RecyclerView) contentView.findViewById(R.id.rv_popup);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(1);
        popupRv.setLayoutManager(mgr);
        this.popupAdapter = new SelectStringAdapter(R.layout.item_select_string, this.cityNames, this, this.selectedLabel);
        popupRv.setAdapter(this.popupAdapter);
        this.popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // filter mode 0 picks a city, otherwise the entries are sort orders
                if (BookingFixCarActivity.this.filterMode != 0 || BookingFixCarActivity.this.supportCitys == null) {
                    if (position == 0) {
                        BookingFixCarActivity.this.sortType = "distancetmp";
                    } else {
                        BookingFixCarActivity.this.sortType = "score";
                    }
                    // In sort mode the chosen label goes on the sort tab; the city branch puts it
                    // on nearByTv instead.
                    BookingFixCarActivity.this.selectedLabel = BookingFixCarActivity.this.cityNames.get(position);
                    BookingFixCarActivity.this.youxianTv.setText(BookingFixCarActivity.this.selectedLabel);
                    BookingFixCarActivity.this.loadNearbyCars(BookingFixCarActivity.this.locationLongitude, BookingFixCarActivity.this.locationLatitude);
                } else {
                    if (position == 0) {
                        BookingFixCarActivity.this.cityId = -1;
                    } else {
                        BookingFixCarActivity.this.cityId = BookingFixCarActivity.this.supportCitys.get(position - 1).getId();
                    }
                    BookingFixCarActivity.this.nearByTv.setText(BookingFixCarActivity.this.cityNames.get(position));
                    BookingFixCarActivity.this.selectedLabel = BookingFixCarActivity.this.cityNames.get(position);
                    BookingFixCarActivity.this.loadNearbyCars(BookingFixCarActivity.this.locationLongitude, BookingFixCarActivity.this.locationLatitude);
                }
                // Both branches reload with the last recorded location before the popup is
                // dismissed.
                BookingFixCarActivity.this.popupWindow.dismiss();
            }
        });
        // Hands the adapter the same cityNames list it received in its constructor.
        this.popupAdapter.setNewData(this.cityNames);
        // Anchored directly below the filter bar.
        this.popupWindow.showAsDropDown(this.selectLl);
    }
}
