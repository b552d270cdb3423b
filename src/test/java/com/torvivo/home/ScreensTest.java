/*
 * Opens every app activity that the manifest declares under Robolectric, each with the extras its
 * openers would pass, and separately shows each listed fragment, dialog and popup inside a bare
 * host activity. The static blocks fill EXTRAS and SHOWN once, when the class loads. EXTRAS is
 * keyed by the activity name with the APP prefix removed, and the first test compares each
 * screen's outcome with CANT_OPEN, where "opens" is the default expectation. Before each test a
 * local server is started, and its address reaches the app through the ApiClient.SERVER system
 * property. Failures are collected rather than thrown one at a time, so a single run reports every
 * screen that misbehaves.
 */
package com.torvivo.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.torvivo.home.car.fragment.FreeOrderStateFragment;
import com.torvivo.home.car.fragment.RefundOrderStateFragment;
import com.torvivo.home.car.fragment.WashCarOrderStateFragment;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.coupon.fragment.CouponFragment;
import com.torvivo.home.dialog.SelectCarTypeDialog;
import com.torvivo.home.gift.dialog.ImagePickerDialog;
import com.torvivo.home.gift.dialog.UpIdCardDialog;
import com.torvivo.home.home.bean.IDCardBean;
import com.torvivo.home.home.dialog.YszcDialog;
import com.torvivo.home.home.fragment.HomeFragmet;
import com.torvivo.home.home.fragment.IntroFragment;
import com.torvivo.home.home.fragment.sub.WantListStateFragment;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;
import com.torvivo.home.home.searchbreakr.picker.CarTypePickerDialog;
import com.torvivo.home.home.searchbreakr.picker.CenteredDialog;
import com.torvivo.home.home.searchbreakr.picker.ProvincePickerDialog;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.market.bean.GoodsDetailBean;
import com.torvivo.home.new_ordering_water.view.TipDiglog;
import com.torvivo.home.user.userinfo.bean.IDCardBackBean;
import com.torvivo.home.user.userinfo.bean.SignInDateBean;
import com.torvivo.home.user.userinfo.bean.SignInSucessBean;
import com.torvivo.home.user.userinfo.view.QdBdDDialog;
import com.torvivo.home.user.userinfo.view.QdYhqDialog;
import com.torvivo.home.user.userinfo.view.ZjDialog;
import com.torvivo.home.user.zxing.view.QrCodeDialog;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.work.address.AddressSelectDialog;
import com.torvivo.home.work.bookingfixcar.SelectCancelReasonDialog;
import com.torvivo.home.work.bookingfixcar.SelectServiceDialog;
import com.torvivo.home.work.bookingfixcar.fragment.BookOrderStateFragment;
import com.torvivo.home.work.buywater.fragment.WaterOrderStateFragment;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;
import com.torvivo.home.work.car_rental.bean.CityBean;
import com.torvivo.home.work.car_rental.fragment.CarRentalOrderFragment;
import com.torvivo.home.work.car_rental.view.DateSelectPop;
import com.torvivo.home.work.car_rental.view.HcDialog;
import com.torvivo.home.work.car_rental.view.InfoPop;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.expertsitting.view.BottomCancelPop;
import com.torvivo.home.work.expertsitting.view.BottomDatePop;
import com.torvivo.home.work.market.bean.ThBean;
import com.torvivo.home.work.market.fragment.MarketOrderStateFragment;
import com.torvivo.home.work.market.view.OrderPopup;
import com.torvivo.home.work.new_ordering_water.fragment.WaterOrderFragment;
import com.torvivo.home.work.new_ordering_water.view.DeliveryTimeDialog;
import com.torvivo.home.work.new_ordering_water.view.NewBottomCancelDialog;
import com.torvivo.home.work.new_water_card.bean.WaterCardListBean;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;
import com.torvivo.home.work.timepicker.ConfirmDialog;
import com.torvivo.home.work.water.bean.WaterCardSBean;
import com.torvivo.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Walks the manifest: each declared screen is created, started and resumed as the program opens
 * it (its Application, its theme, the extras its openers pass), against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The extras that each screen's openers pass, where it reads any (one opener each). */
    static final Map<String, Bundle> EXTRAS = new HashMap<>();

    /** A bean as the server's JSON fills it, for the openers that pass one on. */
    static <T> T bean(Class<T> type, String json) {
        // Gson fills fields by matching names from the JSON. Its fromJson(String) reads leniently,
        // so the single-quoted values and unquoted keys used throughout this class parse.
        return new Gson().fromJson(json, type);
    }

    /**
     * Pairs alternate key and value. With an odd count, the last key has no value and the array
     * index throws. A key that isn't a String throws ClassCastException. Because this runs from
     * the static block, either error stops the class from loading.
     */
    static void extras(String screen, Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            // The order of the checks decides the bundle type. Parcelable is tested first, so a
            // value that is both Parcelable and Serializable goes in as a Parcelable. Integer goes
            // to putInt and String to putString. Everything else takes the last branch, for
            // example the Double 20.0, the HashMap order and the ArrayLists of beans. A null value
            // also reaches the last branch and is stored as a null Serializable.
            if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        // A second call for the same screen replaces the earlier bundle rather than merging into
        // it.
        EXTRAS.put(screen, bundle);
    }

    /** A picture file, as the system picker hands one to the crop screen. */
    static String picture() {
        // The image is 64 by 48 pixels with every pixel zero, so it is black. The file goes in the
        // default temp directory and is deleted only when the JVM exits, not after each test.
        try {
            File file = File.createTempFile("picked", ".png");
            file.deleteOnExit();
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
            return file.getPath();
        } catch (IOException e) {
            // Rethrown unchecked because the caller is a static initializer, which cannot throw
            // checked exceptions. A write failure therefore surfaces as an
            // ExceptionInInitializerError when the class loads.
            throw new UncheckedIOException(e);
        }
    }

    static {
        // This JSON is used twice: parsed into a CarDetailBean for the order map, and concatenated
        // as the rentCar field into the renewal bean's JSON further down.
        String car = "{id:1,name:'Car',image:'',gearType:'Auto',seat:'5',endurance:'400km',stock:2,lowMoney:'150'}";
        HashMap<String, Object> order = new HashMap<>(); // ChoseCarActivity's order for an address
        order.put("carBean", bean(CarDetailBean.class, car));
        order.put("types", "2");
        order.put("addressBean", bean(AddressBean.class, "{id:1,city:'City',address:'Street 1'}"));
        // startDate and endDate are both the moment the class loads, so the order covers a
        // zero-length span.
        order.put("startDate", new Date());
        order.put("endDate", new Date());
        order.put("num", 1);
        order.put("isDiscount", 0);
        // The same ThBean instance goes into the bundles of both ThDetailActivity and
        // ThSubMitActivity.
        ThBean thBean = bean(ThBean.class,
                "{id:'1',type:1,count:1,productName:'Goods',productImage:'',discountPrice:'10',originalPrice:'12'}");
        // The single bean is copied into an ArrayList so the value is a mutable, Serializable
        // list. It goes into the bundle through putSerializable, as ArrayList isn't Parcelable.
        // AddCarActivity and EditCarActivity share this list and the car-type list below.
        ArrayList<TrafficCodeBean.DataBean> traffic = new ArrayList<>(List.of(bean(TrafficCodeBean.DataBean.class,
                "{lsprefix:'京',province:'Beijing',carorg:'beijing',engineno:6,frameno:6}")));
        ArrayList<CarTypeBean> carTypes = new ArrayList<>(List.of(bean(CarTypeBean.class, "{code:'02',name:'Small car'}")));
        // picture() runs once per class load, so every walk that opens the crop screen reads the
        // same file.
        extras("util.crop.CropImageActivity", "filePath", picture());
        extras("present.activity.IdCardMessageActivity",
                "idCardBean", bean(IDCardBean.class, "{'姓名':'Name','公民身份号码':'110101199001011234'}"),
                "idCardBackBean", bean(IDCardBackBean.class, "{start_date:'2020.01.01',end_date:'2040.01.01'}"));
        // The value "0" is a String, so it goes through putString rather than putInt.
        extras("present.activity.RealNameResulActivity", "enter", "0");
        // "storeId" 1 is an Integer and is put with putInt, while "lng" carries both coordinates
        // in one comma-separated String.
        extras("store.activity.StoreDetailsActivity", "storeId", 1, "lng", "116.40,39.90",
                "address", "Street 1", "city", "City", "car_id", 1, "car_id_php", 1, "suv_type", 1);
        WaterCardSBean waterCard = bean(WaterCardSBean.class,
                "{id:1,name:'Card',money:'100',carnum:'10',content:'',show_num:'3'}");
        // The same card reaches two screens in two forms: as a fastjson string here and wrapped in
        // a WaterCardListBean next. The two screens share a simple name, and their keys stay
        // distinct only because the package parts below APP are kept.
        extras("work.water.activity.WaterCardDetailActivity", "cardInfo", JSON.toJSONString(waterCard));
        extras("work.new_water_card.activity.WaterCardDetailActivity",
                "listBean", new WaterCardListBean(waterCard), "sharmingId", "1");
        extras("work.new_ordering_water.activity.UserEvaluationActivity", "id", "1", "type", "0");
        // Unlike most inputs, this one is strict JSON with escaped double quotes, passed as a
        // plain String instead of being built from a bean.
        extras("card.activity.WashCardDetailActivity", "cardInfo",
                "{\"id\":1,\"name\":\"Card\",\"money\":\"100\",\"carnum\":10,\"suv_type\":1}");
        extras("home.searchbreakr.SearchBreakrActivity", "id", 1, "carNumber", "京A");
        extras("work.car_rental.activity.ChoseCarActivity", "type", "1");
        extras("work.car_rental.activity.RenewalActivity", "orderBean", bean(CarRentalOrderBean.Data.class,
                "{id:1,endTime:'2026-12-20 10',delayMoney:'20',returnAddress:'Street 1',rentCar:" + car + "}"));
        // The HashMap itself is the extra. It isn't Parcelable, Integer or String, so it goes in
        // through putSerializable.
        extras("work.car_rental.activity.SubMitOrderActivity", "map", order);
        extras("work.market.activity.GoddsDetailActivity", "productId", "1");
        extras("work.bookingfixcar.activity.BookingDetailMessageActivity", "data", "Scratch on the front bumper");
        extras("work.expertsitting.activity.CarFaultInputActivity", "content", "Noise when braking");
        extras("login.ThirdLoginBindPhoneActivity", "openId", "openid-1", "type", "QQ");
        // The AddressBean from the order map is turned back into a JSON string with fastjson,
        // because this screen takes its address as text.
        extras("login.AddAddressActivity", "addressInfo", JSON.toJSONString(order.get("addressBean")));
        extras("login.UserAddressActivity", "type", "choice");
        extras("base.activity.AgentWebViewActivity", "url", "http://yh.example", "header", "用户协议");
        // The URL is built from AppConfig.BASE_URL, so it follows whatever that constant holds.
        extras("market.AgentWebViewNoTitleActivity", "url", AppConfig.BASE_URL + "#/");
        extras("base.pay.activity.PayActivity", "type", "1", "id", "1", "money", "35.00");
        extras("base.pay.activity.PayResultActivity", "id", "1", "type", "1");
        extras("home.activity.CommercialOrderPayActivity", "payMoney", "99", "num", "1", "commercialProductId", "1");
        extras("present.activity.PresentActivity", "Id", "1");
        extras("present.activity.PresentZXingActivity", "id", "1", "gift_name", "Gift");
        extras("car.WashCarOrderActivity", "position", 2);
        extras("car.WashCarOrderDetailsActivity", "orderId", "1");
        extras("car.WriteRefundReasonActivity", "orderId", 1);
        extras("car.WaitWashCarActivity", "grabId", "1");
        extras("car.GrabOrderPayActivity", "grabId", 1, "money", "30", "city", "City", "suv_type", 1);
        extras("car.SelectWashCardActivity", "grabId", 1, "city", "City", "suv_type", 1);
        extras("order.activity.OrderPayActivity", "storeId", 1, "payMoney", "35", "lng", "116.40,39.90", "city", "City");
        extras("home.activity.WithdrawDetailActivity", "withdrawId", 1);
        extras("home.activity.ZhifubaoYajinActivity", "num", "1", "money", "100");
        extras("home.activity.GiveBackTActivity", "num", "1", "money", "100", "code", "alipay@example.com", "type", "2");
        extras("user.wallet.activity.KqActivity", "type", 3, "money", "100");
        extras("user.wallet.activity.TransferCardActivity", "id", "1", "useArea", "City", "surplusCount", 3,
                "useTime", "2027-12-31", "type", 1, "types", 1, "name", "Card");
        extras("work.buywater.activity.BueWaterOrderActivity", "storeId", 1, "storeName", "Store 13800000000",
                "lng", "116.40,39.90", "address", "Street 1");
        extras("work.buywater.activity.OrderDetailActivity", "watercardusage_id", 1);
        extras("work.new_water_card.activity.ActivateWaterCardActivity", "waterCardId", "1");
        extras("work.new_ordering_water.activity.WaterOrderDetailActivity", "id", "1");
        // Empty-string keys, here and in several entries below, are stored like any other key. A
        // screen reading the extra under "" gets this value.
        extras("new_ordering_water.activity.OrderingWaterPayActivity", "", "1", "money", "20", "type", "1");
        extras("new_ordering_water.activity.OrderingWaterPayResultActivity", "", "1", "type", "1");
        extras("work.bookingfixcar.activity.BookingMessageActivity", "storeId", "1");
        extras("work.bookingfixcar.activity.BookingOrderDetailActivity", "", "1");
        extras("work.bookingfixcar.activity.CommentOrderActivity", "", "1");
        extras("work.bookingfixcar.activity.FixedOrdersActivity", "position", 1);
        extras("work.expertsitting.activity.ExpersittingDetailActivity", "expertId", "1");
        extras("work.expertsitting.activity.SubmitExpersittingActivity", "expertId", "1");
        extras("work.expertsitting.activity.ExpersittingOrderDetailActivity", "", "1");
        extras("work.expertsitting.activity.DiagnosticReportActivity", "enrollId", "1");
        extras("work.expertsitting.activity.DiagnosticReportDetailActivity", "enrollId", "1", "id", "1");
        extras("card.activity.WashCardOrderPayActivity", "orderId", 1, "payMoney", "100", "suv_type", 1);
        extras("home.activity.MyDiscountTicketsActivity", "type", 1);
        extras("work.washcar.WashOrderActivity", "type", 1);
        extras("new_wash_car.activity.WashCarStoreDetailActivity", "", "1");
        extras("new_wash_car.activity.JishiListActivity", "", "1");
        extras("new_wash_car.activity.PjListActivity", "", "1");
        extras("work.new_wash_car.activity.WashCarOrderDetailActivity", "id", "1");
        extras("car.CarSpecsActivity", "type", "CHOICE");
        extras("home.activity.ChoiceCarActivity", "id", 1, "brandName", "Brand");
        extras("home.searchbreakr.AddCarActivity", "data1", traffic, "data2", carTypes);
        extras("home.searchbreakr.EditCarActivity", "data1", traffic, "data2", carTypes, "id", 1);
        extras("work.car_rental.activity.CarRentalOrderDetailActivity", "orderId", "1");
        extras("work.car_rental.activity.CheckCarInfoActivity", "orderId", "1", "agreementUrl", "", "type", "1");
        extras("work.car_rental.activity.ChoseCityActivity", "currentCityTv", "City");
        extras("work.car_rental.activity.ChoseStoreActivity", "cityId", 1);
        extras("work.car_rental.activity.DlbActivity", "discountId", "1", "giftName", "Gift");
        extras("work.car_rental.activity.ReportActivity", "orderId", "1", "type", 1);
        extras("work.car_rental.activity.XieYiActivity", "agreementUrl", "", "orderId", "1", "type", "2");
        extras("work.car_rental.activity.YhDetailActivity", "cityBean", new CityBean(1, "City", ""), "id", 1, "rentCarId", 1);
        extras("market.goods.DiscountTicketsActivity", "productId", "1", "num", 1);
        extras("market.order.activity.MarketPayActivity", "commercialOrderId", "1", "money", "10");
        extras("work.market.activity.GoodsListActivity", "type", 1);
        extras("work.market.activity.MarketChooseStoreActivity", "type", 1);
        extras("work.market.activity.MarketOrderDetailActivity", "id", "1");
        extras("work.market.activity.ThDetailActivity", "thBean", thBean);
        extras("present.activity.PresentResultActivity", "gift_number", "1");
        extras("car.OrderCommentActivity", "comment",
                "{\"id\":1,\"pj_desc\":\"Clean\",\"pingfen\":4.5,\"pj_time\":\"2026-12-01\",\"ps_img\":\"\"}");
        extras("work.water.activity.WaterCardOrderPayActivity", "orderId", 1, "payMoney", "100", "carAddressId", 1);
        // 20.0 is a Double, which none of the earlier checks match, so it is stored with
        // putSerializable.
        extras("new_ordering_water.activity.TicketActivity", "type", 5, "money", 20.0);
        extras("work.expertsitting.activity.TechnicianDetailActivity", "", "1", "expertId", "1");
        extras("work.expertsitting.activity.ExpersittingPayActivity", "", "1");
        // The two coordinates are split across the keys "lng" and "", each as a String.
        extras("new_wash_car.activity.InitiateOrderGrabbingActivity", "lng", "116.40", "", "39.90");
        extras("new_wash_car.activity.WashCarSubMItActivity", "storeId", "1", "", "1", "washType", 1);
        extras("new_wash_car_card.activity.WashCarCardDetailActivity", "", "1");
        extras("work.market.activity.ThSubMitActivity", "thBean", thBean);
        // The numeric values here (deposit, money, distribution_fee, types, amountofdeposit,
        // number) are Integers, so each goes through putInt; the rest are Strings.
        extras("work.buywater.activity.WaterOrderPayActivity", "sharingmd_id", 1, "water_intake", "12-16周三09:00-12:00",
                "deposit", 0, "money", 20, "distribution_fee", 5, "types", 2, "amountofdeposit", 0, "number", 1,
                "adress", "CityStreet 1", "iphone", "13800000000");
        // The price and amountMoney fields are given unquoted in the JSON, and Gson reads them
        // into the bean's own field types.
        extras("work.market.activity.MarketOrderSubmitActivity", "goodsDetailBean", bean(GoodsDetailBean.class,
                "{id:1,name:'Goods',subtittle:'',image:'',price:1000,type:'1',isSharelist:1,sharelistName:'Fitting',"
                        + "amountMoney:200,consultBusiness:1}"));
        extras("car.WriteCommentActivity", "orderId", 1, "orderInfo", "{\"id\":1,\"car_id\":1}");
    }

    /**
     * Runs before each test, so each of the two tests gets a server of its own.
     */
    @Before
    public void startServer() throws Exception {
        // The address that Server.start returns is published as the ApiClient.SERVER system
        // property, which is where the app's network client looks for its server.
        System.setProperty(ApiClient.SERVER, Server.start(0));
    }

    @After
    public void stopServer() {
        // The server is stopped first, then the property is cleared, so a later test in the same
        // JVM can't pick up the address of a stopped server.
        Server.stop();
        System.clearProperty(ApiClient.SERVER);
    }

    /** The exception, its causes, and the app's frame nearest to each. */
    static String where(Throwable e) {
        // Walks the cause chain from the outer throwable inward. For each link it adds that
        // throwable's text and its first frame in an app class. For example, a RuntimeException
        // wrapping a NullPointerException gives two entries, each with its own app frame, or none
        // if no frame matches.
        StringBuilder text = new StringBuilder();
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            text.append("\n  ").append(cause);
            for (StackTraceElement frame : cause.getStackTrace()) {
                // The filter only checks how the class name ends. Nested classes such as
                // ScreensTest$Host don't end in "Test", so their frames count as app frames.
                if (frame.getClassName().startsWith(APP) && !frame.getClassName().endsWith("Test")) {
                    text.append("\n    at ").append(frame);
                    break;
                }
            }
        }
        return text.toString();
    }

    /**
     * Screens that can't open, each with the one failure it must show: the decompiled code blanked
     * the colour strings it hides, so Color.parseColor("") throws on the way to the first frame,
     * and hidden strings are neither decoded nor filled in (DEVELOPERS.md, rules of this project).
     */
    static final Map<String, String> CANT_OPEN = Map.of(
            // the privacy link's span colours its text as the terms line is drawn
            "login.LoginActivity", "StringIndexOutOfBoundsException at login.PrivacyPolicySpan.updateDrawState:31",
            // the reason tags' frame colour, set in onCreate
            "car.WriteCommentActivity", "StringIndexOutOfBoundsException at car.WriteCommentActivity.initViews:230",
            // the colour swatches' values, bound as the list lays out
            "car.AddCarSpecsActivity", "StringIndexOutOfBoundsException at car.adapter.ColorAdapter.convert:35");

    /**
     * Screen keys are manifest names with this prefix removed, and stack frames are matched
     * against it; the trailing dot keeps the match to whole package parts.
     */
    static final String APP = "com.torvivo.home.";

    /** The exception and the app's line that it came from. */
    static String failure(Throwable e) {
        // Looks only at the thrown exception itself, not its causes. The first app frame gives
        // text such as "StringIndexOutOfBoundsException at
        // login.PrivacyPolicySpan.updateDrawState:31", the form that CANT_OPEN values use. The
        // expected text therefore depends on the exact line number in the app class.
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith(APP) && !frame.getClassName().endsWith("Test")) {
                return e.getClass().getSimpleName() + " at " + frame.getClassName().substring(APP.length())
                        + "." + frame.getMethodName() + ":" + frame.getLineNumber();
            }
        }
        // With no app frame on the stack, the plain toString is returned. Its form differs from
        // the CANT_OPEN entries, so a listed screen that fails this way is reported.
        return e.toString();
    }

    /**
     * Each screen is built, set up and idled in turn, and every mismatch with its expected outcome
     * is collected. The test fails once, at the end, with all of them.
     */
    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        // Robolectric serves the app's merged manifest through the package manager, so this is the
        // same activity list the installed app would declare.
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Activities outside APP, such as library screens, are skipped here but still counted
            // in activities.length in the final message.
            if (!info.name.startsWith(APP)) {
                continue;
            }
            String screen = info.name.substring(APP.length());
            // An explicit intent by class name. Screens without an EXTRAS entry open with no
            // extras at all.
            Intent intent = new Intent().setClassName(context, info.name);
            if (EXTRAS.containsKey(screen)) {
                intent.putExtras(EXTRAS.get(screen));
            }
            // "opens" is also the default that the comparison below uses. So an unlisted screen
            // passes only if setup and the idle throw nothing. A listed screen passes only if it
            // fails with exactly its listed text; for such a screen, opening cleanly is itself
            // reported.
            String outcome = "opens";
            // A copy of the windows open before this screen, so that closeWindowsSince can tell
            // which windows this screen added.
            List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            @SuppressWarnings("unchecked")
            ActivityController<?> controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(info.name), intent);
            try {
                // setup() takes the activity through create, start, postCreate, resume and
                // becoming visible. The idle then runs work already posted to the main looper,
                // such as the first frame, so failures during layout or drawing surface inside
                // this try.
                controller.setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                // Listed screens get the short one-line form to compare with CANT_OPEN. Unlisted
                // ones get the full cause chain, since that text only goes into the report.
                outcome = CANT_OPEN.containsKey(screen) ? failure(e) : where(e);
                // Called only on failure, so that a half-built window doesn't fail again while the
                // next screens are being opened.
                closeWindowsSince(windows);
            }
            if (!outcome.equals(CANT_OPEN.getOrDefault(screen, "opens"))) {
                failures.add(screen + ": " + outcome);
            }
        }
        // For example, with 140 activities declared and two mismatches, the message begins "2 of
        // 140 screens don't open as expected".
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + activities.length + " screens don't open as expected:\n"
                    + String.join("\n\n", failures));
        }
    }

    /** Shows one fragment, dialog or popup in a host screen, as its caller does. */
    interface Shows {
        /**
         * The anchor is the host's content view. Popups use it as the parent or anchor, and
         * fragments and dialogs ignore it.
         */
        void in(Host host, View anchor) throws Exception;
    }

    /** A plain screen of the app's theme that holds what is shown. */
    public static class Host extends AppCompatActivity {
    }

    /**
     * commitNow runs the transaction synchronously, so the fragment's view is created before this
     * returns and any failure is thrown inside the caller's try. It is added to the activity's
     * content frame.
     */
    static void add(Host host, Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Each Fragment, Dialog and PopupWindow class that a built screen shows, created with the
     * values its caller passes (listeners left out: they only run on a pick). Left out: the
     * fragments that only their own screen can hold, as they take it for their activity and the
     * walk shows them there (SelfFragment in HomeActivity, WorkListFragment and
     * UserCommentFragment in StoreDetailsActivity), and those that nothing creates
     * (WantListFragment, home.fragment.WashCarOrderFragment).
     */
    static final Map<String, Shows> SHOWN = new LinkedHashMap<>();

    static {
        // Each newInstance argument is the value that fragment's caller passes. SHOWN is a
        // LinkedHashMap, so entries are shown, and failures reported, in this order.
        SHOWN.put("FreeOrderStateFragment", (h, a) -> add(h, FreeOrderStateFragment.newInstance("8")));
        SHOWN.put("RefundOrderStateFragment", (h, a) -> add(h, RefundOrderStateFragment.newInstance("7")));
        SHOWN.put("WashCarOrderStateFragment", (h, a) -> add(h, WashCarOrderStateFragment.newInstance("80")));
        SHOWN.put("CouponFragment", (h, a) -> add(h, CouponFragment.newInstance("0")));
        SHOWN.put("HomeFragmet", (h, a) -> add(h, new HomeFragmet()));
        SHOWN.put("IntroFragment", (h, a) -> add(h, IntroFragment.newInstance(R.layout.fragment_intro_01, 0)));
        SHOWN.put("WantListStateFragment", (h, a) -> add(h, WantListStateFragment.newInstance("")));
        SHOWN.put("BookOrderStateFragment", (h, a) -> add(h, BookOrderStateFragment.newInstance("-1")));
        SHOWN.put("WaterOrderStateFragment", (h, a) -> add(h, WaterOrderStateFragment.newInstance("1")));
        SHOWN.put("CarRentalOrderFragment", (h, a) -> add(h, CarRentalOrderFragment.newInstance("-1")));
        SHOWN.put("MarketOrderStateFragment", (h, a) -> add(h, MarketOrderStateFragment.newInstance("1")));
        SHOWN.put("WaterOrderFragment", (h, a) -> add(h, WaterOrderFragment.newInstance("")));
        // show() attaches the dialog's window. The idle that follows in the test runs the work
        // posted for it.
        SHOWN.put("SelectCarTypeDialog", (h, a) -> new SelectCarTypeDialog(h).show());
        SHOWN.put("ZjDialog", (h, a) -> new ZjDialog(h, bean(SignInDateBean.DrawProducts.class,
                "{productName:'Prize',productImg:''}"), 2).show());
        SHOWN.put("QdBdDDialog", (h, a) -> new QdBdDDialog(h, bean(SignInSucessBean.class, "{beans:'5'}")).show());
        SHOWN.put("QdYhqDialog", (h, a) -> new QdYhqDialog(h, bean(SignInSucessBean.class,
                "{couponName:'Coupon',money:'5',limitMoney:'50',remaindDay:7}")).show());
        SHOWN.put("QrCodeDialog", (h, a) -> new QrCodeDialog(h, "order 1").show());
        // null stands in for the listener, which the dialog only calls when something is picked.
        SHOWN.put("ImagePickerDialog", (h, a) -> new ImagePickerDialog(h, null).show());
        SHOWN.put("UpIdCardDialog", (h, a) -> new UpIdCardDialog(h).show());
        SHOWN.put("TipDiglog", (h, a) -> {
            TipDiglog dialog = new TipDiglog(h);
            dialog.setTitleText("Title");
            dialog.setContentText("Text");
            dialog.show();
        });
        // Two classes share the simple name TimePickerDialog, so both are fully qualified and
        // keyed with a package part in front.
        SHOWN.put("new_wash_car TimePickerDialog", (h, a) -> new com.torvivo.home.new_wash_car.view.TimePickerDialog(h, null).show());
        SHOWN.put("timepicker TimePickerDialog", (h, a) -> new com.torvivo.home.work.timepicker.TimePickerDialog(h, null).show());
        SHOWN.put("ConfirmDialog", (h, a) -> new ConfirmDialog(h).show());
        SHOWN.put("DeliveryTimeDialog", (h, a) -> new DeliveryTimeDialog(h, null, false).show());
        SHOWN.put("NewBottomCancelDialog", (h, a) -> new NewBottomCancelDialog(h).show());
        SHOWN.put("SelectCancelReasonDialog", (h, a) -> new SelectCancelReasonDialog(h).show());
        SHOWN.put("SelectServiceDialog", (h, a) -> new SelectServiceDialog(h).show());
        // showAtLocation needs a parent view attached to a window. The host's content view is
        // attached once setup() has run.
        SHOWN.put("BottomCancelPop", (h, a) -> new BottomCancelPop(h).showAtLocation(a, Gravity.BOTTOM, 0, 0));
        SHOWN.put("BottomDatePop", (h, a) -> new BottomDatePop(h, new ArrayList<>(List.of(bean(SubmitExpersttingBean.Data2.class,
                "{id:'1',startTime:'09:00',type:'1'}")))).showAtLocation(a, Gravity.BOTTOM, 0, 0));
        SHOWN.put("InfoPop", (h, a) -> {
            // The cast holds because the content view passed in as the anchor is a ViewGroup. The
            // setters run before showAsDropDown so the popup's values are in place when it is
            // shown.
            InfoPop pop = new InfoPop(h, (ViewGroup) a);
            pop.setDateRange(new Date(), new Date(), 1);
            pop.setCity(new CityBean(1, "City", ""));
            pop.setServiceType("2");
            pop.setStoreAddress("Street 1");
            pop.showAsDropDown(a);
        });
        SHOWN.put("HcDialog", (h, a) -> {
            HcDialog dialog = new HcDialog(h);
            dialog.setTitleText("Title");
            dialog.setContentText("Street 1");
            dialog.show();
        });
        SHOWN.put("AddressSelectDialog", (h, a) -> new AddressSelectDialog(h, new ArrayList<>(List.of(bean(AddressBean.class,
                "{id:1,name:'Name',tel:'13800000000',city:'City',address:'Street 1'}"))), null).show());
        SHOWN.put("YszcDialog", (h, a) -> new YszcDialog(h).show());
        SHOWN.put("CenteredDialog", (h, a) -> new CenteredDialog(h).show());
        SHOWN.put("CarTypePickerDialog", (h, a) -> new CarTypePickerDialog(h, new ArrayList<>(List.of(bean(CarTypeBean.class,
                "{code:'02',name:'Small car'}"))), null).show());
        SHOWN.put("ProvincePickerDialog", (h, a) -> new ProvincePickerDialog(h, new ArrayList<>(List.of(bean(TrafficCodeBean.DataBean.class,
                "{lsprefix:'京',province:'Beijing',carorg:'beijing'}"))), null).show());
        // Both date bounds and the date shown are the current moment.
        SHOWN.put("DateSelectPop", (h, a) -> new DateSelectPop(h, a, null, new Date(), new Date(), "1").show(new Date()));
        SHOWN.put("OrderPopup", (h, a) -> new OrderPopup(h, a, null).show());
        SHOWN.put("CustomDialogBuilder", (h, a) -> {
            CustomDialogBuilder dialog = new CustomDialogBuilder(h);
            // The calls keep the order the comment above describes for callers: create() first,
            // then the texts, then show().
            dialog.create();
            dialog.setMessage("Call 10086?");
            dialog.setTitle("Call");
            dialog.show();
        });
    }

    /**
     * Every entry is tried even after an earlier one fails. Any throwable counts as a failure
     * here, as there is no list of expected failures for this test.
     */
    @Test
    public void everyFragmentAndDialogShows() {
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Shows> shown : SHOWN.entrySet()) {
            try {
                // A new Host is built and resumed for each entry, so each piece is shown in a
                // fresh screen. A failure while building the host is reported under the entry's
                // key.
                Host host = Robolectric.buildActivity(Host.class).setup().get();
                shown.getValue().in(host, host.findViewById(android.R.id.content));
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                failures.add(shown.getKey() + ": " + where(e));
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + SHOWN.size() + " can't show:\n" + String.join("\n\n", failures));
        }
    }

    /**
     * Takes away the windows that a screen opened before it failed as it was laid out: else its
     * half-done layout fails again in the next screens' frames. A window dies on the looper, where
     * its next frame may first fail once more.
     */
    static void closeWindowsSince(List<View> before) {
        // Each window view not in the snapshot is removed with immediate set to true.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!before.contains(window)) {
                WindowManagerGlobal.getInstance().removeView(window, true);
            }
        }
        // Idles the looper at most 9 times, stopping as soon as every remaining window was already
        // open before the screen. If windows remain after 9 passes, it returns without raising any
        // error.
        for (int frame = 0; frame < 9 && !before.containsAll(WindowManagerGlobal.getInstance().getWindowViews()); frame++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException again) {
                // the same failure, from the frame that was already due
            }
        }
    }
}
