/*
 * Declares the Retrofit endpoints the car-owner app calls, covering login and registration, car
 * wash and grab orders, wash and water cards, water delivery, market orders, specialist bookings,
 * violation lookups, sign-in rewards and car rental. Each abstract method describes one HTTP
 * request and returns an RxJava Observable whose payload is parsed into a bean wrapped in
 * JavaResponse, BaseResponse or DataModel, or a raw ResponseBody for downloads. Paths under api/
 * and bdhx_bsm/ are both relative to the client's base URL; many methods add a static urlname
 * header set to java or php, others send none, and acting on that header is left to the client
 * ApiClient builds. Callers get the implementation through getInstance or getApiService, and the
 * request goes out only when the returned Observable is subscribed.
 */
package com.torvivo.home.api;

import com.torvivo.home.base.pay.bean.AlipayBean;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.car.bean.FreeOrderDetailBean;
import com.torvivo.home.car.bean.ReasonTagBean;
import com.torvivo.home.user.car.bean.WashCarGrabBean;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.card.bean.GivenBean;
import com.torvivo.home.card.bean.LocationSelect;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.coupon.bean.CouponBean;
import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.home.bean.BillBean;
import com.torvivo.home.user.car.bean.BrandCategoryInfoBean;
import com.torvivo.home.user.car.bean.BrandInfoBean;
import com.torvivo.home.home.bean.CommercialBean;
import com.torvivo.home.home.bean.CommercialOrderBean;
import com.torvivo.home.user.userinfo.bean.IDCardBackBean;
import com.torvivo.home.home.bean.IDCardBean;
import com.torvivo.home.home.bean.MsgResult;
import com.torvivo.home.home.bean.ProjectCategoryBean;
import com.torvivo.home.home.bean.ProjectOrderBean;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.user.userinfo.bean.UserInfo;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.home.bean.WaterOrderDetailBean;
import com.torvivo.home.home.bean.WaterOrderListBean;
import com.torvivo.home.user.wallet.bean.WithdrawBean;
import com.torvivo.home.home.searchbreakr.bean.AddCarBean;
import com.torvivo.home.home.searchbreakr.bean.CarBreakEditBean;
import com.torvivo.home.home.searchbreakr.bean.CarBreakListBean;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;
import com.torvivo.home.work.searchbreak.bean.SearchBreakListBean;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.login.bean.JverificationBean;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.login.bean.SplashBean;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.market.order.bean.MarketOrderBean;
import com.torvivo.home.work.market.bean.MarketOrderDetailBean;
import com.torvivo.home.market.order.bean.MarketStoreBean;
import com.torvivo.home.network.response.BaseResponse;
import com.torvivo.home.base.network.response.JavaResponse;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.order.bean.WashCarStationBean;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.user.userinfo.bean.IsRealNmeBean;
import com.torvivo.home.present.bean.PresentGetBean;
import com.torvivo.home.present.bean.PresentInfoBean;
import com.torvivo.home.present.bean.RealNmeBean;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.store.bean.WashCarOrderDetailBean;
import com.torvivo.home.store.bean.WorkerInfoBean;
import com.torvivo.home.work.bookingfixcar.bean.BookListBean;
import com.torvivo.home.work.bookingfixcar.bean.BookingDetail;
import com.torvivo.home.work.bookingfixcar.bean.BookingFixedCarBean;
import com.torvivo.home.work.bookingfixcar.bean.BookingSaveBean;
import com.torvivo.home.work.bookingfixcar.bean.SupportCitys;
import com.torvivo.home.work.buywater.bean.YajinBean;
import com.torvivo.home.work.expertsitting.bean.DiangnosticReportDetailBean;
import com.torvivo.home.work.expertsitting.bean.DianosticReportBean;
import com.torvivo.home.work.expertsitting.bean.ExperSittingOrderBean;
import com.torvivo.home.work.expertsitting.bean.ExperSittingOrderDeatilBean;
import com.torvivo.home.work.expertsitting.bean.ExpertSittingBean;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.expertsitting.bean.TechnicianBean;
import com.torvivo.home.work.water.bean.MyWaterCardBean;
import com.torvivo.home.work.water.bean.WaterCardSBean;
import com.torvivo.home.work.water.bean.WaterGivenBean;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.common.net.DataModel;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;
import com.torvivo.home.market.bean.DiscountTicketsBean;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.market.bean.GoodsDetailBean;
import com.torvivo.home.work.new_ordering_water.bean.CardAndBucketBean;
import com.torvivo.home.work.new_ordering_water.bean.NewWaterOrderBean;
import com.torvivo.home.new_ordering_water.bean.TicketBean;
import com.torvivo.home.work.new_ordering_water.bean.WaterOrderBean;
import com.torvivo.home.work.new_ordering_water.activity.AppraiseInfo;
import com.torvivo.home.work.new_ordering_water.activity.BaseModel;
import com.torvivo.home.new_wash_car.bean.GrabInfoBean;
import com.torvivo.home.new_wash_car.bean.GrabOrderBean;
import com.torvivo.home.new_wash_car.bean.JishiBean;
import com.torvivo.home.new_wash_car.bean.PjBean;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.new_wash_car.bean.WashCarSubMitInfoBean;
import com.torvivo.home.new_wash_car_card.bean.WashCarCardBean;
import com.torvivo.home.new_wash_car_card.bean.WashCarCardDetailBean;
import com.torvivo.home.user.userinfo.bean.BddhBean;
import com.torvivo.home.user.userinfo.bean.DrawLuckBean;
import com.torvivo.home.user.userinfo.bean.SignInDateBean;
import com.torvivo.home.user.userinfo.bean.SignInSucessBean;
import com.torvivo.home.user.userinfo.bean.SignListBean;
import com.torvivo.home.user.wallet.bean.KaBean;
import com.torvivo.home.user.wallet.bean.KqCountBean;
import com.torvivo.home.user.wallet.bean.KqRecordBean;
import com.torvivo.home.work.car_rental.bean.AeraStoreBean;
import com.torvivo.home.work.car_rental.bean.CarInfoBean;
import com.torvivo.home.work.car_rental.bean.CarListBean;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;
import com.torvivo.home.work.car_rental.bean.CarReportBean;
import com.torvivo.home.work.car_rental.bean.CheckCarInfoBean;
import com.torvivo.home.work.car_rental.bean.DlbBean;
import com.torvivo.home.work.car_rental.bean.HdBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.car_rental.bean.YhBean;
import com.torvivo.home.work.market.bean.MarketSubmitBean;
import com.torvivo.home.work.new_water_card.bean.ActivateWaterCardBean;
import com.torvivo.home.work.new_water_card.bean.WaterCardGiftBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface, so each method's annotations alone decide
 * the HTTP verb, path, encoding and headers. Overloads such as getStores, getOrderDetail,
 * getDeliveryInfo and getStoreComments are told apart by parameter lists, and some hit different
 * paths under one name. Every call returns a cold Observable: nothing is sent until subscription,
 * and each new subscription issues its own request.
 */
public interface ApiService {

    /** The one instance, from ApiClient. */
    static ApiService getInstance() {
        // Delegates straight to ApiClient, so whatever that method creates or caches is what every
        // caller here shares.
        return ApiClient.getInstance();
    }

    /**
     * Behaves the same as getInstance because both return ApiClient.getInstance(); callers may use
     * either name.
     */
    static ApiService getApiService() {
        // No state is kept on the interface itself; both accessors defer entirely to ApiClient.
        return ApiClient.getInstance();
    }

    /*获取车主共享门店信息*/
    @GET("api/Carownershow/SharIngMd")
    Observable<JavaResponse<StoreInfoBean>> getSharingStoreInfo(@Query("token") String token, @Query("sharingmd_id") String sharingId);

    /*获取附近车主共享门店列表*/
    @GET("api/Carownershow/index")
    Observable<JavaResponse<List<StoreInfoBean>>> getCarOwnerShowStores(@Query("page") String page, @Query("jl") String jl, @Query("lng") String lng, @Query("token") String token);

    /**
     * Lists water-card stores with the same page, jl and lng query names as getCarOwnerShowStores
     * but without a token. A null String argument is left out of the query by Retrofit rather than
     * sent empty.
     */
    @GET("api/Watercard/WaterSharingmd")
    Observable<JavaResponse<List<StoreInfoBean>>> getWaterSharingStores(@Query("page") String page, @Query("jl") String jl, @Query("lng") String lng);

    /*获取车主共享订单列表*/
    @GET("api/Carownershow/Xcstate")
    Observable<JavaResponse<List<WashCarOrderBean>>> getWashCarOrdersByStatus(@Query("token") String token, @Query("status") String state);

    /**
     * Takes the order id and token as query parameters on the older api/ path; the overload
     * further down with a single orderId calls the bdhx_bsm wash path and parses a different
     * WashCarOrderDetailBean.
     */
    @GET("api/Carownershow/XcorderDetail")
    Observable<JavaResponse<WashCarOrderDetailBean>> getWashCarOrderDetail(@Query("id") String orderId, @Query("token") String token);

    /**
     * Sends the map as form fields; Retrofit turns each Object value into a string, and it throws
     * IllegalArgumentException for a null map or any null value, so callers must fill every key
     * first.
     */
    @FormUrlEncoded
    @POST("api/Carownershow/Carxc")
    Observable<JavaResponse<String>> submitCarWashOrder(@FieldMap Map<String, Object> map);

    /**
     * Posts the caller's map to the Pressurebarrel path and reads the data as a plain String.
     */
    @FormUrlEncoded
    @Headers("urlname:php")
    @POST("api/Pressurebarrel/Pressurebarrel")
    Observable<JavaResponse<String>> submitPressureBarrel(@FieldMap Map<String, Object> map);

    /**
     * Hits the same path, header and encoding as submitPressureBarrel; which fields the map
     * carries is the only thing that can set the two calls apart on the wire.
     */
    @FormUrlEncoded
    @Headers("urlname:php")
    @POST("api/Pressurebarrel/Pressurebarrel")
    Observable<JavaResponse<String>> submitPressureBarrelOrder(@FieldMap Map<String, Object> map);

    /**
     * Also posts to the Pressurebarrel path, but parses the response data as WechatModel, so the
     * caller chooses this variant when it expects WeChat payment parameters back.
     */
    @FormUrlEncoded
    @Headers("urlname:php")
    @POST("api/Pressurebarrel/Pressurebarrel")
    Observable<JavaResponse<WechatModel>> payPressureBarrelWechat(@FieldMap Map<String, Object> map);

    /*根据token获取车主信息*/
    @GET("api/Carowners/CarToken")
    Observable<JavaResponse<UserInfo>> getCarOwnerByToken(@Query("token") String token);

    /**
     * The map is Map<String, String>, so every value must already be a string; null values make
     * Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("api/Carowners/OwnerRegistration")
    Observable<JavaResponse<String>> registerCarOwnerApplication(@FieldMap Map<String, String> map);

    /*调用极光登陆方法*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/oneClickLogin")
    Observable<JavaResponse<JverificationBean>> oneClickLogin(@Field("userPhone") String userPhone,
                                                     @Field("uid") String uid, @Field("sharingmdId") String sharingmdId);

    /**
     * Form-posts the caller's map to the new-user gift path and returns only a String result.
     */
    @FormUrlEncoded
    @POST("api/Gift/NewUser")
    Observable<JavaResponse<String>> inviteNewUser(@FieldMap Map<String, String> map);

    /**
     * Same path family as inviteNewUser; the reply is a String, so any detail on the gift has to
     * be fetched separately, for example through getUserGifts.
     */
    @FormUrlEncoded
    @POST("api/Gift/NewUserGift")
    Observable<JavaResponse<String>> receiveNewUserGift(@FieldMap Map<String, String> map);

    /**
     * Plain GET keyed only by token; a null token is dropped from the query, so the request then
     * goes out with no parameters.
     */
    @GET("api/Gift/UserGift")
    Observable<JavaResponse<List<PresentInfoBean>>> getUserGifts(@Query("token") String token);

    /**
     * Shares its path with getPresentGetList; this one sends a type filter, the other sends page
     * and limit instead.
     */
    @GET("api/Gift/Exchangerecords")
    Observable<JavaResponse<List<PresentGetBean>>> getExchangeRecords(@Query("token") String token, @Query("type") String type);

    /*车主车型个人信息*/
    @GET("api/Bill/CarLists")
    Observable<JavaResponse<List<CarSpecsBean>>> getCarSpecsList(@Query("token") String token);

    /*首页轮播图*/
    @GET("api/Slide/Slides")
    Observable<JavaResponse<List<BannerBean>>> getBannerSlides();

    /*获取开机页*/
    @GET("api/boot_page/BootPageCarowner")
    Observable<JavaResponse<SplashBean>> getBootPage();


    /**
     * Returns an Integer payload, unlike most form posts here that return a String.
     */
    @FormUrlEncoded
    @POST("api/Carowners/Carwashtype")
    Observable<JavaResponse<Integer>> getCarWashType(@FieldMap Map<String, String> map);

    /**
     * Evaluation is submitted as form fields; compare submitSharingComment, which posts to a
     * bdhx_bsm path with the java header.
     */
    @FormUrlEncoded
    @POST("api/Carowners/Evaluatess")
    Observable<JavaResponse<String>> submitEvaluation(@FieldMap Map<String, String> map);

    /*获取城市列表*/
    @GET("api/City/Citys")
    Observable<JavaResponse<List<LocationSelect>>> getCityList();

    /**
     * The id query is sent verbatim; passing null omits it and the server receives no id.
     */
    @GET("api/Carard/CarardSon")
    Observable<JavaResponse<List<GivenBean>>> loadCarCardChildren(@Query("id") String id);

    /*提交添加洗车卡地址*/
    @FormUrlEncoded
    @POST("api/Carard/UpdateAddress")
    Observable<JavaResponse<String>> updateCarCardAddress(@FieldMap Map<String, String> map);

    /*根据城市ID获取洗车卡信息*/
    @GET("api/City/CitysId")
    Observable<JavaResponse<List<WashCardInfoBean>>> getWashCardCitys(@Query("CitysId") String id);

    /*获取我的洗车卡信息*/
    @GET("api/Carard/MyCarCard")
    Observable<JavaResponse<List<MyWashCardInfoBean>>> getMyCarCards(@Query("token") String id);

    /*更改卡曾地址*/
    @FormUrlEncoded
    @POST("api/Carard/UpdatesAddress")
    Observable<JavaResponse<String>> updateCarCardAddressList(@FieldMap Map<String, String> map);


    /*删除卡地址*/
    @FormUrlEncoded
    @POST("api/Carard/DelAddress")
    Observable<JavaResponse<String>> deleteCarCardAddress(@FieldMap Map<String, String> map);

    /*获取车主地址*/
    @GET("api/Carard/AddressLst")
    Observable<JavaResponse<List<AddressBean>>> getCarAddressList(@Query("token") String id);


    /*根据城市名称检索城市*/
    @GET("api/City/CityRetrieve")
    Observable<JavaResponse<AddressIdBean>> searchCityByName(@Query("CityRetrieveName") String storeName);

    /*获取支持的城市*/
    @GET("bdhx_bsm/citys/getCitysById?id=284")
    @Headers({"urlname:java"})
    Observable<JavaResponse<List<SupportCitys>>> getSupportCitys();

    /*获取评价标签*/
    @GET("api/Map/Evaluation")
    Observable<JavaResponse<List<ReasonTagBean>>> getEvaluationReasonTags(@Query("uid") Integer uid, @Query("token") String token);

    /*获取订单状态接口*/
    @GET("api/Login/StoreStatus")
    Observable<JavaResponse<List<ProjectOrderBean>>> getStoreStatusOrders(@Query("status") String carStatus, @Query("token") String token);

    /**
     * Uses BaseResponse rather than JavaResponse as the wrapper, so callers unwrap it with the
     * BaseResponse fields.
     */
    @FormUrlEncoded
    @POST("api/Carownershow/Carxcss")
    Observable<BaseResponse<String>> getCarOwnerShowList(@FieldMap Map<String, Object> map);

    /**
     * Though it is a GET, the four query values, including the image field tk_dyimg and the text
     * td_dec, all travel in the URL, so long values make long URLs.
     */
    @GET("api/Bill/CarWashTable")
    Observable<JavaResponse<String>> getCarWashTable(
            @Query("carwashtable_id") String id,
            @Query("token") String token,
            @Query("tk_dyimg") String tk_dyimg,
            @Query("td_dec") String td_dec
    );

    /**
     * Reads back a FreeOrderDetailBean for the same carwashtable_id that getCarWashTable sends.
     */
    @GET("api/Demands/CarWashtTableList")
    Observable<JavaResponse<FreeOrderDetailBean>> getFreeOrderDetail(
            @Query("carwashtable_id") String id,
            @Query("token") String token
    );

    /**
     * Five query parameters build the payment request, for example token t, carShopId 3,
     * carAddressId 7, suv_type 1, types 2 giving
     * ...Payment?token=t&carShopId=3&carAddressId=7&suv_type=1&types=2; any null String among them
     * is left out.
     */
    @GET("api/Carowners/Payment")
    Observable<JavaResponse<String>> payCarOwnerOrder(@Query("token") String token, @Query("carShopId") String carShopId,
                                             @Query("carAddressId") String carAddressId, @Query("suv_type") String suvType,
                                             @Query("types") String types);


    /*获取品牌分类*/
    @FormUrlEncoded
    @POST("api/Brand/brand")
    Observable<BaseResponse<List<BrandCategoryInfoBean>>> getBrandCategories(@FieldMap Map<String, String> params);

    /*获取子类品牌*/
    @FormUrlEncoded
    @POST("api/Brand/brandSon")
    Observable<BaseResponse<List<BrandInfoBean>>> getBrandSons(@FieldMap Map<String, String> params);

    /**
     * Wrapped in BaseResponse like the brand calls above it, so it is parsed the same way as
     * getBrandCategories.
     */
    @FormUrlEncoded
    @POST("api/Sharelists/SharelistAll")
    Observable<BaseResponse<List<ProjectCategoryBean>>> getProjectCategories(@FieldMap Map<String, String> params);

    /**
     * Sends the phone number as the iphone query; verifyPasswordCode then checks the code that
     * arrives for that number.
     */
    @GET("api/Carowners/PasswordBack")
    Observable<JavaResponse<String>> requestPasswordBack(@Query("iphone") String mobile);

    /*验证手机号和验证码*/
    @GET("api/Carowners/PasswordCode")
    Observable<JavaResponse<String>> verifyPasswordCode(@Query("iphone") String promoterMobile, @Query("code") String code);

    /**
     * Reaches the server with the id under the query name carmenber_id, spelled exactly as the
     * server expects.
     */
    @GET("api/Carowners/ManCard")
    Observable<JavaResponse<String>> getCarOwnerManCard(@Query("carmenber_id") String id, @Query("token") String token);

    /*添加车辆信息*/
    @FormUrlEncoded
    @POST("api/Bill/CarAdd")
    Observable<JavaResponse<String>> addCarBill(@FieldMap Map<String, String> params);

    /*修改车辆信息*/
    @FormUrlEncoded
    @POST("api/Bill/CarUpdates")
    Observable<JavaResponse<String>> updateCarBill(@FieldMap Map<String, String> params);

    /*获取账单*/
    @GET("api/Bill/Bill")
    Observable<JavaResponse<List<BillBean>>> getCarBills(@Query("token") String token);

    /*获取钱包余额*/
    @GET("api/Bill/CarMoney")
    Observable<JavaResponse<WalletBean>> getCarBillMoney(@Query("token") String ck_invoicingcy);

    /*删除车辆信息*/
    @GET("api/Bill/CarDell")
    Observable<JavaResponse<String>> deleteCarBill(
            @Query("czcar_id") String id,
            @Query("status") String status,
            @Query("token") String token
    );

    /*获取优惠券*/
    @FormUrlEncoded
    @POST("api/Bill/CarYhjInfo")
    Observable<JavaResponse<List<CouponBean>>> getCarCoupons(@FieldMap Map<String, String> map);

    /**
     * Older store comment list keyed by sharingmd_id; the four-argument overload getStoreComments
     * further down uses storeId, carId and an int sort on the bdhx_bsm wash path instead.
     */
    @GET("api/Bill/SharingCarWash")
    Observable<JavaResponse<List<CommentBean>>> getStoreComments(@Query("token") String token, @Query("sharingmd_id") String sharingmdId);

    /**
     * Takes the same token and sharingmd_id pair as getStoreComments and returns the store's wash
     * stations.
     */
    @GET("api/Bill/SharingGw")
    Observable<JavaResponse<List<WashCarStationBean>>> getWashCarStations(@Query("token") String token, @Query("sharingmd_id") String sharingmdId);

    /**
     * Needs only the store id; no token is sent.
     */
    @GET("api/Sharingmds/CarWashs")
    Observable<JavaResponse<List<WorkerInfoBean>>> getStoreWorkers(@Query("sharingmd_id") String sharingmdId);

    /**
     * Fetches a single CommercialBean for the token's user.
     */
    @GET("api/Shops/index")
    Observable<JavaResponse<CommercialBean>> getCommercialInfo(@Query("token") String token);


    /**
     * Form-post whose reply is parsed as WithdrawBean, the same type getOpenUid returns.
     */
    @FormUrlEncoded
    @POST("api/Wxpay/OrderInterface")
    Observable<JavaResponse<WithdrawBean>> queryWithdrawOrder(@FieldMap Map<String, String> params);

    /**
     * Shares WithdrawBean as its reply type with queryWithdrawOrder although it calls a separate
     * OpenUid path.
     */
    @FormUrlEncoded
    @POST("api/Wxpay/OpenUid")
    Observable<JavaResponse<WithdrawBean>> getOpenUid(@FieldMap Map<String, String> params);

    /*洗车余额接口*/
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Pay/CarWashPay")
    Observable<JavaResponse<String>> payCarWash(@FieldMap Map<String, String> params);

    /*洗车微信支付*/
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Wxpay/CarWashWxPay")
    Observable<JavaResponse<WechatModel>> payCarWashWechat(@FieldMap Map<String, String> params);


    /**
     * Map<String, Object> values are stringified by Retrofit before form encoding;
     * submitRealNameNew posts a similar map to a separate path and returns IsRealNmeBean instead.
     */
    @FormUrlEncoded
    @POST("api/Tx_moneys/RealName")
    Observable<JavaResponse<RealNmeBean>> submitRealName(@FieldMap Map<String, Object> params);

    /*检查是否实名接口*/
    @FormUrlEncoded
    @POST("api/Tx_moneys/RealNameNew")
    Observable<JavaResponse<IsRealNmeBean>> submitRealNameNew(@FieldMap Map<String, Object> params);

    /*上传提现数据*/
    @FormUrlEncoded
    @POST("api/Tx_moneys/Dataupload")
    Observable<JavaResponse<String>> uploadWithdrawData(@FieldMap Map<String, Object> params);

    /*上传身份正面*/
    @Multipart
    @POST("api/Tx_moneys/FrontUserCard/")
    Observable<JavaResponse<IDCardBean>> uploadIdCardFront(@Part MultipartBody.Part file);

    /*上传身份反面*/
    @Multipart
    @POST("api/Tx_moneys/BackUserCard/")
    Observable<JavaResponse<IDCardBackBean>> uploadIdCardBack(@Part MultipartBody.Part file);

    //Java洗车接口-----------------开始
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/getCarWashCard")
    Observable<JavaResponse<MsgResult>> getCarWashCardInfo(@FieldMap Map<String, String> map);


    /*图片材料上传接口*/
    @Headers({"urlname:java"})
    @Multipart
    @POST("bdhx_bsm/file/uploadali/carowner")
    Observable<JavaResponse<String>> uploadCarOwnerFile(@Part MultipartBody.Part file);

    /*抢单预下单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/prepareOrder")
    Observable<JavaResponse<WashCarGrabBean>> prepareGrabOrder(@FieldMap Map<String, String> params);

    /*抢单下单正式接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/checkOrder")
    Observable<JavaResponse<WashCarGrabBean>> checkGrabOrder(@FieldMap Map<String, String> params);

    /**
     * The only grab-order payment here that takes Map<String, Object>; the wallet, Alipay and
     * WeChat variants take string maps.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/cardPay")
    Observable<JavaResponse<WashCarGrabBean>> payGrabOrderCard(@FieldMap Map<String, Object> params);

    /**
     * Wallet payment for a grab order; like cardPay it returns WashCarGrabBean, while the Alipay
     * and WeChat variants return payment parameters.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/walletPay")
    Observable<JavaResponse<WashCarGrabBean>> payGrabOrderWallet(@FieldMap Map<String, String> params);

    /*抢单支付宝预下单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/aliPay")
    Observable<JavaResponse<AlipayBean>> payGrabOrderAlipay(@FieldMap Map<String, String> params);

    /**
     * Re-reads a grab order as WashCarGrabBean, the same type prepareGrabOrder, checkGrabOrder and
     * both card and wallet payments return, so one parser serves the whole grab flow.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/queryGrabOrderInfo")
    Observable<JavaResponse<WashCarGrabBean>> queryGrabOrderInfo(@FieldMap Map<String, String> params);

    /**
     * Cancels a grab order and returns only a String message, not the updated order.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/cancelOrderByWashCard")
    Observable<JavaResponse<String>> cancelWashCardOrder(@FieldMap Map<String, String> params);

    /*抢单支付微信预下单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/wxPay")
    Observable<JavaResponse<WechatModel>> payGrabOrderWechat(@FieldMap Map<String, String> params);


    /*获取附近门店*/
    @GET("bdhx_bsm/carOwner/extra/getNearbyStore")
    @Headers({"urlname:java"})
    Observable<JavaResponse<List<BookingFixedCarBean>>> getNearbyBookingStores(@Query("longitude") String longitude, @Query("latitude") String latitude,
                                                                      @Query("nearby") String distance, @Query("screen") String screen,
                                                                      @Query("carownerId") String carOwnerId
    );

    /*获取预约订单信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/getPredictOrderInfo")
    Observable<JavaResponse<BookingDetail>> getPredictOrderInfo(@FieldMap Map<String, String> params);

    /*预约订单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/predictOrder")
    Observable<JavaResponse<BookingSaveBean>> predictBookingOrder(@FieldMap Map<String, String> params);


    /*修改预约订单状态*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/updatePredictOrderStatus")
    Observable<JavaResponse<String>> updatePredictOrderStatus(@FieldMap Map<String, String> params);

    /*获取车主预约订单列表*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/getSchedule")
    Observable<JavaResponse<List<BookListBean>>> getBookingSchedule(@FieldMap Map<String, String> params);

    /*上传修改用户信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/extraModifyUserInfo")
    Observable<JavaResponse<String>> modifyCarOwnerUserInfo(@FieldMap Map<String, String> map);

    /*获取用户信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/extraGetUserInfo")
    Observable<JavaResponse<UserBean>> getCarOwnerUserInfo(@FieldMap Map<String, String> map);

    /*修改用户当前所在的位置*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/modifyUserLng")
    Observable<JavaResponse<String>> modifyUserLongitude(@FieldMap Map<String, String> map);

    /**
     * Posts a store comment as form fields with the java header; null values in the map make
     * Retrofit throw before sending.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/sharingComment")
    Observable<JavaResponse<String>> submitSharingComment(@FieldMap Map<String, String> map);
    /*Java洗车接口-----------------结束*/


    /*获取alipay授权码接口*/
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipayAuth")
    Observable<JavaResponse<String>> authorizeAlipay();

    /*支付宝授权码提交后的验证接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipay")
    Observable<JavaResponse<RegisterBean>> loginWithAlipay(@FieldMap Map<String, String> map);

    /*校验支付宝验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipayCheckSMS")
    Observable<JavaResponse<RegisterBean>> checkAlipaySmsCode(@FieldMap Map<String, String> map);

    /**
     * Sends the code that checkAlipaySmsCode later verifies; the reply carries only a String.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipaySendSMS")
    Observable<JavaResponse<String>> sendAlipaySmsCode(@FieldMap Map<String, String> map);

    /*QQ登陆-*/
    /*获取QQ用户信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/qqLogin/getUserInfo")
    Observable<JavaResponse<RegisterBean>> getQqUserInfo(@FieldMap Map<String, String> map);

    /*QQ绑定手机号登录*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/qqLogin/qqBindPhone")
    Observable<JavaResponse<RegisterBean>> bindQqPhone(@FieldMap Map<String, String> map);

    /*发送短信验证码*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/qqLogin/qqSendSmsCode")
    Observable<JavaResponse<String>> sendQqSmsCode(@FieldMap Map<String, String> map);

    /*洗车支付宝支付*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/pay/aliPay/washCarAliPay")
    Observable<JavaResponse<AlipayBean>> payWashCarAlipay(@FieldMap Map<String, String> map);

    /**
     * WeChat counterpart to payWashCarAlipay; same form encoding and header, but the data is
     * parsed as WechatModel.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/pay/wxPay/washCarWxPay")
    Observable<JavaResponse<WechatModel>> payWashCarWechat(@FieldMap Map<String, String> map);

    /*商圈活动相关操作接口*/
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/commercial/getCommercialByCarownerId")
    Observable<JavaResponse<List<MarketOrderBean>>> getCarOwnerCommercialOrders(@Query("carownerId") String carOwnerId,
                                                                       @Query("status") String status);


    /*根据手机号验证码用户登陆或者创建新用户接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/register")
    Observable<JavaResponse<RegisterBean>> registerCarOwner(@FieldMap Map<String, String> map);

    /*登陆接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/login")
    Observable<JavaResponse<RegisterBean>> loginCarOwner(@FieldMap Map<String, String> map);

    /*发送短信验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/sendSmsCode")
    Observable<JavaResponse<String>> sendCarOwnerSmsCode(@FieldMap Map<String, String> map);

    /*微信授权登陆*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/wxLogin/wechat")
    Observable<JavaResponse<RegisterBean>> loginWithWechat(@FieldMap Map<String, String> map);

    /*微信登陆发送短信验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/wxLogin/wechatSendSMS")
    Observable<JavaResponse<String>> sendWechatSmsCode(@FieldMap Map<String, String> map);

    /*校验验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/wxLogin/wechatCheckSMS")
    Observable<JavaResponse<RegisterBean>> checkWechatSmsCode(@FieldMap Map<String, String> map);


    /*商圈订单支付宝支付*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/aliPay")
    Observable<JavaResponse<AlipayBean>> payCommercialAlipay(@Field("commercialOrderId") String orderId,
                                                    @Field("xmToken") String token);

    /**
     * Posts a full form map to commercial/wxPay; payCommercialWechatById and
     * payCommercialWechatForm hit the same path with the same return type.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/wxPay")
    Observable<JavaResponse<WechatModel>> payCommercialWechat(@FieldMap Map<String, String> map);

    /**
     * Builds the form itself from two fields, commercialOrderId and xmToken; a null argument is
     * skipped by Retrofit rather than sent empty.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/wxPay")
    Observable<JavaResponse<WechatModel>> payCommercialWechatById(@Field("commercialOrderId") String orderId,
                                                         @Field("xmToken") String token);

    /*创建商圈订单*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/createOrder")
    Observable<JavaResponse<String>> createCommercialOrder(@FieldMap Map<String, String> map);

    /**
     * Same path, header and form encoding as createCommercialOrder, and both return a String, so
     * they differ only in the map the caller passes.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/createOrder")
    Observable<JavaResponse<String>> submitCommercialOrder(@FieldMap Map<String, String> map);

    /*商圈活动相关操作接口*/
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/commercial/getOrderDetailById")
    Observable<JavaResponse<MarketOrderDetailBean>> getCommercialOrderDetail(@Query("carownerId") String carOwnerId,
                                                                    @Query("id") String id);

    /*获取商圈活动参与门店*/
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/commercial/getShopListCanGetSelf")
    Observable<JavaResponse<List<MarketStoreBean>>> getSelfPickupStores(@Query("sourceLng") String location);

    /*创建商圈交易订单*/
    @Headers({"urlname:java"})
    @FormUrlEncoded
    @POST("bdhx_bsm/carOwner/commercial/createOrderForMaskV2")
    Observable<JavaResponse<String>> createCommercialOrderMaskV2(@FieldMap Map<String, String> map);

    /*获取最新商圈订单*/
    @Headers({"urlname:java"})
    @FormUrlEncoded
    @POST("bdhx_bsm/carOwner/commercial/order/getLatestOrder")
    Observable<JavaResponse<CommercialOrderBean>> getLatestCommercialOrder(@FieldMap Map<String, String> map);

    /**
     * Sends carownerId as a query; a null id leaves the request with no parameters.
     */
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/extra/getEcitic")
    Observable<JavaResponse<String>> getEciticInfo(@Query("carownerId") String carownerId);

    /**
     * Despite being a GET, this changes an enrollment: enrollId, types and cancelInfo all go in
     * the query string.
     */
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/specialist/updateEnrollTypes")
    Observable<JavaResponse<String>> updateSpecialistEnrollTypes(@Query("enrollId") String enrollId, @Query("types") String types,
                                                        @Query("cancelInfo") String info);

    /**
     * Form-posts an Object map to the php water-card path without a urlname header.
     */
    @FormUrlEncoded
    @POST("api/Watercard/TheoWner")
    Observable<JavaResponse<String>> getWaterCardOwner(@FieldMap Map<String, Object> map);

    /**
     * Builds a water-card payment like payCarOwnerOrder but without suv_type and types; the three
     * query values are sent only when non-null.
     */
    @GET("api/Watercard/Payment")
    Observable<JavaResponse<String>> payWaterCardOrder(@Query("token") String token, @Query("carShopId") String carShopId,
                                              @Query("carAddressId") String carAddressId);


    /**
     * Direct water-card payment returning a String; the WeChat variant below returns WechatModel.
     */
    @FormUrlEncoded
    @POST("api/Pay/WatercardPay")
    Observable<JavaResponse<String>> payWaterCardDirect(@FieldMap Map<String, Object> map);

    /**
     * Sends the urlname php header, unlike payWaterCardDirect just above, and returns WeChat
     * payment parameters.
     */
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Wxpay/WatercardWxPay")
    Observable<JavaResponse<WechatModel>> payWaterCardWechatOrder(@FieldMap Map<String, Object> map);


    /*我的水卡*/
    @GET("api/Watercard/MyWaterCard")
    Observable<JavaResponse<List<MyWaterCardBean>>> getMyWaterCards(@Query("token") String token);

    /*水卡余额支付接口*/
    @FormUrlEncoded
    @POST("api/Watercard/Balancepayments")
    Observable<JavaResponse<String>> payWaterCardBalance(@FieldMap Map<String, Object> map);


    /*水卡余额支付接口*/
    @FormUrlEncoded
    @POST("api/Watercard/Balancepayment")
    Observable<JavaResponse<String>> payWaterCardBalanceOnce(@FieldMap Map<String, Object> map);


    /**
     * Mirrors loadCarCardChildren for water cards, returning WaterGivenBean instead of GivenBean.
     */
    @GET("api/Watercard/CarardSon")
    Observable<JavaResponse<List<WaterGivenBean>>> getWaterCardChildren(@Query("id") String id);

    /**
     * Takes the city id under the query name CitysId, the same name getWashCardCitys uses on the
     * city path.
     */
    @GET("api/Watercard/CitysId")
    Observable<JavaResponse<List<WaterCardSBean>>> getWaterCardsByCity(@Query("CitysId") String citysId);

    /**
     * The deposit reply is parsed as YajinBean.
     */
    @FormUrlEncoded
    @POST("api/Watercard/Deposit")
    Observable<JavaResponse<YajinBean>> payWaterCardDeposit(@FieldMap Map<String, Object> map);

    /*水卡订单详情*/
    @FormUrlEncoded
    @POST("api/Watercard/WaterOrderlist")
    Observable<JavaResponse<WaterOrderDetailBean>> getWaterOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * Returns a list of WaterOrderListBean, while getWaterOrderDetail on WaterOrderlist returns
     * one detail bean.
     */
    @FormUrlEncoded
    @POST("api/Watercard/Orderlist")
    Observable<JavaResponse<List<WaterOrderListBean>>> getWaterOrderList(@FieldMap Map<String, Object> map);

    /**
     * GET with both ids in the query; the path segment is sent exactly as written.
     */
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/extra/JpushWaterssssss")
    Observable<JavaResponse<String>> sendWaterCardPush(@Query("sharingmdId") String sharingId, @Query("waterCardId") String cardId);

    //商圈支付宝支付
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/aliPay")
    Observable<JavaResponse<AlipayBean>> payCommercialAlipayForm(@FieldMap Map<String, String> map);

    /**
     * Identical in path, header, encoding and return type to payCommercialAlipayForm; only the map
     * the caller supplies can differ.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/aliPay")
    Observable<JavaResponse<AlipayBean>> payCommercialAlipayOrder(@FieldMap Map<String, String> map);

    //商圈微信支付
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/wxPay")
    Observable<JavaResponse<WechatModel>> payCommercialWechatForm(@FieldMap Map<String, String> map);

    /**
     * Sends the urlname php header and reads a String; payWaterCardPaymentWechat uses the same
     * path without any header and reads WechatModel.
     */
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Watercard/Watercardpayment")
    Observable<JavaResponse<String>> payWaterCardPurchase(@FieldMap Map<String, Object> map);

    /**
     * Same path as payWaterCardPurchase but with no urlname header and a WechatModel reply.
     */
    @FormUrlEncoded
    @POST("api/Watercard/Watercardpayment")
    Observable<JavaResponse<WechatModel>> payWaterCardPaymentWechat(@FieldMap Map<String, Object> map);

    /**
     * Form-posts to FreeSheet; getOrderListResult sends a GET to the same path with query
     * parameters.
     */
    @FormUrlEncoded
    @POST("api/Bill/FreeSheet")
    Observable<JavaResponse<String>> submitFreeSheet(@FieldMap Map<String, String> map);

    /**
     * Sends the code under exchangecode_name together with the token; a null name drops that
     * parameter.
     */
    @GET("api/Exchangecode/index")
    Observable<JavaResponse<String>> queryExchangeCode(@Query("token") String token, @Query("exchangecode_name") String name);


    /**
     * GET on the FreeSheet path, so the four values travel in the URL rather than a body.
     */
    @GET("api/Bill/FreeSheet")
    Observable<JavaResponse<String>> getOrderListResult(@Query("carwashtable_id") String id,
                                               @Query("token") String token, @Query("name") String name,
                                               @Query("sharingmd_id") String mdId);

    /**
     * No parameters; the whole province list comes back as one TrafficCodeBean.
     */
    @GET("api/shops/Province")
    Observable<JavaResponse<TrafficCodeBean>> getProvinceTrafficCodes();

    /**
     * Parameterless GET returning the plate types as a list.
     */
    @GET("api/shops/LicensePlate")
    Observable<JavaResponse<List<CarTypeBean>>> getLicensePlateTypes();

    /**
     * Lists the violation cars for the token; the bdhx_bsm violation methods below cover adding,
     * updating, deleting and searching.
     */
    @GET("api/shops/ViolationLis")
    Observable<JavaResponse<List<CarBreakListBean>>> getViolationCarList(@Query("token") String token);

    /**
     * The id is a primitive int, so it is always sent, with 0 sent as id=0.
     */
    @GET("api/shops/ViolationRegulations")
    Observable<JavaResponse<SearchBreakListBean>> getViolationRegulations(@Query("token") String token, @Query("id") int id);

    /**
     * Adds a violation car from a string map; addBreakCar does the same job with a JSON body on
     * the java path.
     */
    @FormUrlEncoded
    @POST("api/shops/ViolaTionList")
    Observable<JavaResponse<AddCarBean>> addViolationCar(@FieldMap Map<String, String> map);

    /**
     * Takes an Object map and returns the editable car as CarBreakEditBean.
     */
    @FormUrlEncoded
    @POST("api/shops/EditViolation")
    Observable<JavaResponse<CarBreakEditBean>> editViolationCar(@FieldMap Map<String, Object> map);

    /**
     * Returns an Integer result, as does deleteViolationCar.
     */
    @FormUrlEncoded
    @POST("api/shops/UpdateViolation")
    Observable<JavaResponse<Integer>> updateViolationCar(@FieldMap Map<String, Object> map);

    /**
     * Deletes through a form post and reads an Integer, like the java deleteRecord further down.
     */
    @FormUrlEncoded
    @POST("api/shops/DelEditViolation")
    Observable<JavaResponse<Integer>> deleteViolationCar(@FieldMap Map<String, Object> map);

    /**
     * No parameters; sends the java header with a plain GET.
     */
    @GET("bdhx_bsm/specialist/exerciseList")
    @Headers({"urlname:java"})
    Observable<JavaResponse<List<ExpertSittingBean>>> getSpecialistExerciseList();

    /**
     * WeChat payment for water-card usage; the urlname php header is set here but not on
     * payWaterCardUsage.
     */
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Wxpay/WatercardusageWxPay")
    Observable<JavaResponse<WechatModel>> payWaterCardUsageWechat(@FieldMap Map<String, Object> map);


    /**
     * Balance payment for water-card usage with an Object map and a String reply.
     */
    @FormUrlEncoded
    @POST("api/Pay/WatercardusagePay")
    Observable<JavaResponse<String>> payWaterCardUsage(@FieldMap Map<String, Object> map);


    /**
     * Detail of one specialist enrollment by enrollId.
     */
    @GET("bdhx_bsm/specialist/getEnrollById")
    @Headers({"urlname:java"})
    Observable<JavaResponse<ExperSittingOrderDeatilBean>> getSpecialistEnrollDetail(@Query("enrollId") String enrollId);

    /**
     * Lists enrollments for one car owner; each item is an ExperSittingOrderBean.
     */
    @GET("bdhx_bsm/specialist/getEnrollListByCarownerId")
    @Headers({"urlname:java"})
    Observable<JavaResponse<List<ExperSittingOrderBean>>> getSpecialistEnrollList(@Query("carownerId") String carownerId);

    /**
     * Needs both enrollId and id; a null value drops just that query parameter.
     */
    @GET("bdhx_bsm/specialist/getProjectById")
    @Headers({"urlname:java"})
    Observable<JavaResponse<List<DiangnosticReportDetailBean>>> getSpecialistProject(@Query("enrollId") String enrollId, @Query("id") String id);


    /**
     * Returns the diagnostic report for an enrollment, with items fetched separately via
     * getSpecialistProject.
     */
    @GET("bdhx_bsm/specialist/diagnosticByEnrollId")
    @Headers({"urlname:java"})
    Observable<JavaResponse<DianosticReportBean>> getDiagnosticReport(@Query("enrollId") String enrollId);

    /**
     * Returns the nested TechnicianBean.Data directly, while getSpecialistSubjects returns the
     * outer TechnicianBean.
     */
    @GET("bdhx_bsm/specialist/specialistFindByID")
    @Headers({"urlname:java"})
    Observable<JavaResponse<TechnicianBean.Data>> getSpecialistById(@Query("id") String id);

    /**
     * Sends the expert id as expertId and returns the full TechnicianBean.
     */
    @GET("bdhx_bsm/specialist/specialSubject")
    @Headers({"urlname:java"})
    Observable<JavaResponse<TechnicianBean>> getSpecialistSubjects(@Query("expertId") String expertId);

    /**
     * Books a specialist from a string form map; nulls in the map make Retrofit throw.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/specialistAppointment")
    Observable<JavaResponse<String>> bookSpecialist(@FieldMap Map<String, String> map);

    /**
     * Lists submit entries using the same expertId query name as getSpecialistSubjects.
     */
    @GET("bdhx_bsm/specialist/specialListFindByEnrollId")
    @Headers({"urlname:java"})
    Observable<JavaResponse<List<SubmitExpersttingBean>>> getSpecialistSubmitList(@Query("expertId") String expertId);

    /**
     * One form field, id; the reply is WechatModel.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/wxpay/specialistWxPay")
    Observable<JavaResponse<WechatModel>> createSpecialistWechatPay(@Field("id") String id);

    /**
     * The Alipay counterpart returns a String rather than a structured bean.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/pay/aliPay/specialistAliPay")
    Observable<JavaResponse<String>> createSpecialistAlipay(@Field("id") String id);

    /**
     * Second-stage WeChat payment keyed by the same single id field.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/wxpay/specialistTwoWxPay")
    Observable<JavaResponse<WechatModel>> createSpecialistTwoWechatPay(@Field("id") String id);

    /**
     * Second-stage Alipay payment; it also returns a String.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/pay/aliPay/specialistTwoAliPay")
    Observable<JavaResponse<String>> createSpecialistTwoAlipayPay(@Field("id") String id);

    /**
     * Wallet payment for a market order; only a String result comes back.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/walletPay")
    Observable<JavaResponse<String>> payCommercialWallet(@FieldMap Map<String, String> map);

    /**
     * Car detail by id, returned as a single CarSpecsBean, the type getCarSpecsList returns a list
     * of.
     */
    @GET("api/Bill/CarDetail")
    Observable<JavaResponse<CarSpecsBean>> getCarDetail(@Query("id") String id);

    /**
     * Alipay order on the php path with the urlname php header; the reply is a String.
     */
    @FormUrlEncoded
    @Headers("urlname:php")
    @POST("api/Alipay/CarWashAliPay")
    Observable<JavaResponse<String>> createAlipayOrder(@FieldMap Map<String, String> map);

    /**
     * Form post despite the get prefix; the map is sent as the body.
     */
    @FormUrlEncoded
    @POST("api/Carowners/Detail")
    Observable<JavaResponse<String>> getDetail(@FieldMap Map<String, String> map);

    /**
     * Password change is sent as form fields in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("api/Carowners/UpdatePassword")
    Observable<JavaResponse<String>> updatePassword(@FieldMap Map<String, String> map);

    /**
     * Posts the same brandSon path as getBrandSons, but builds the form from one id field instead
     * of a map.
     */
    @FormUrlEncoded
    @POST("api/Brand/brandSon")
    Observable<BaseResponse<List<BrandInfoBean>>> getBrandList(@Field("id") String id);

    /**
     * Searches brands by name through a single form field and returns the same bean list as the
     * brand calls.
     */
    @FormUrlEncoded
    @POST("api/Brand/brandSearch")
    Observable<BaseResponse<List<BrandInfoBean>>> searchCars(@Field("name") String name);

    /**
     * Same path as getExchangeRecords; page and limit are ints, so both are always sent, for
     * example page=1&limit=20.
     */
    @GET("api/Gift/Exchangerecords")
    Observable<JavaResponse<List<PresentGetBean>>> getPresentGetList(@Query("token") String token,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit);

    /**
     * Price lookup by store and card id, both optional in the query if null.
     */
    @GET("api/Watercard/WatercardPrice")
    Observable<JavaResponse<String>> getWaterCardPrice(@Query("sharingmd_id") String sharingmdId,
                                                       @Query("watercard_id") String watercardId);

    /**
     * Cancels a water order through a form map of Objects.
     */
    @FormUrlEncoded
    @POST("api/Watercard/CancelOrder")
    Observable<JavaResponse<String>> cancelWaterOrder(@FieldMap Map<String, Object> map);

    /**
     * Overload of getMyWaterCards that adds an int type; the int is always present in the query.
     */
    @GET("api/Watercard/MyWaterCard")
    Observable<JavaResponse<List<MyWaterCardBean>>> getMyWaterCards(@Query("token") String token,
                                                                    @Query("type") int type);

    /**
     * Returns TicketBean items wrapped in BaseResponse, unlike getCouponList, which wraps the same
     * bean type in JavaResponse.
     */
    @GET("api/Coupon/Coupons")
    Observable<BaseResponse<List<TicketBean>>> getCoupons(@Query("token") String token);

    /**
     * The int type is always sent, so type 0 goes out as type=0.
     */
    @GET("api/Coupon/WashCoupons")
    Observable<BaseResponse<List<TicketBean>>> getWashTickets(@Query("token") String token,
                                                              @Query("type") int type);

    /**
     * Reads evaluation info wrapped twice, BaseResponse around BaseModel<AppraiseInfo>, so callers
     * unwrap both layers.
     */
    @GET("api/Evaluate/NewEvaluation")
    Observable<BaseResponse<BaseModel<AppraiseInfo>>> getNewEvaluation(@Query("orderId") String orderId);

    /**
     * Same double wrapping as getNewEvaluation, on the older Evaluation path.
     */
    @GET("api/Evaluate/Evaluation")
    Observable<BaseResponse<BaseModel<AppraiseInfo>>> getEvaluation(@Query("orderId") String orderId);

    /**
     * Sends the RequestBody as-is, with its own content type; the caller builds it, for example as
     * JSON.
     */
    @POST("api/Evaluate/NewComment")
    Observable<BaseResponse<BaseModel<String>>> commitNewComment(@Body RequestBody body);

    /**
     * Same body handling as commitNewComment, on the older Comment path.
     */
    @POST("api/Evaluate/Comment")
    Observable<BaseResponse<BaseModel<String>>> commitComment(@Body RequestBody body);

    /**
     * Free-order application as a form map; the reply is doubly wrapped like the evaluation reads.
     */
    @FormUrlEncoded
    @POST("api/Evaluate/FreeOrder")
    Observable<BaseResponse<BaseModel<String>>> applyFreeOrder(@FieldMap Map<String, Object> map);

    /**
     * The Alipay and WeChat methods down to wechatWashCarOrder each form-post a single orderId,
     * except the coupon variants, which take a map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/aliPay/defaultAliPay")
    Observable<JavaResponse<String>> alipayDefaultOrder(@Field("orderId") String orderId);

    /**
     * Same single-field form as alipayDefaultOrder, on the grabAliPay path.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/aliPay/grabAliPay")
    Observable<JavaResponse<String>> alipayInitiateOrder(@Field("orderId") String orderId);

    /**
     * Coupon payments take a map rather than one orderId, so several fields can be sent; null
     * values make Retrofit throw.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/aliPay/couponAliPay")
    Observable<JavaResponse<String>> alipayCouponOrder(@FieldMap Map<String, Object> map);

    /**
     * Alipay for a wash order; the String reply is whatever the server returns for the Alipay
     * client.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/aliPay/washOrderAliPay")
    Observable<JavaResponse<String>> alipayWashCarOrder(@Field("orderId") String orderId);

    /**
     * WeChat mirror of alipayDefaultOrder; the reply parses as WechatModel.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/wxPay/defaultWxPay")
    Observable<JavaResponse<WechatModel>> wechatDefaultOrder(@Field("orderId") String orderId);

    /**
     * WeChat mirror of alipayInitiateOrder on grabWxPay.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/wxPay/grabWxPay")
    Observable<JavaResponse<WechatModel>> wechatInitiateOrder(@Field("orderId") String orderId);

    /**
     * WeChat mirror of alipayCouponOrder, also taking a map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/wxPay/couponWxPay")
    Observable<JavaResponse<WechatModel>> wechatCouponOrder(@FieldMap Map<String, Object> map);

    /**
     * WeChat mirror of alipayWashCarOrder.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/pay/wxPay/washOrderWxPay")
    Observable<JavaResponse<WechatModel>> wechatWashCarOrder(@Field("orderId") String orderId);

    /**
     * Queries the payment outcome by token and id; callers can poll it after one of the pay calls
     * above returns.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/pay/payResult")
    Observable<JavaResponse<String>> getPayResult(@Query("token") String token, @Query("id") String id);

    /**
     * Marks a coupon used by its id, sent as a single form field.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/coupon/useCoupon")
    Observable<JavaResponse<String>> useCoupon(@Field("id") String id);

    /**
     * All coupons for the token, returned as MyDiscountTicketsBean.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/coupon/getCoupons")
    Observable<JavaResponse<List<MyDiscountTicketsBean>>> getTickets(@Query("token") String token);

    /**
     * Filters the coupon list by an int type that is always sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/coupon/getCouponsByType")
    Observable<JavaResponse<List<MyDiscountTicketsBean>>> getTicketsByType(@Query("token") String token,
                                                                           @Query("type") int type);

    /**
     * Coupons usable for a product; number travels as a String query.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/commercial/getCoupons")
    Observable<JavaResponse<List<DiscountTicketsBean>>> getDiscountTickets(@Query("productId") String productId,
                                                                           @Query("token") String token,
                                                                           @Query("number") String number);

    /**
     * Product detail by productId.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/commercial/getProductById")
    Observable<JavaResponse<GoodsDetailBean>> getGoodsDetail(@Query("productId") String productId);

    /**
     * Paged product list, for example type "1", pageNo 2, pageSize 10 giving
     * getProducts?type=1&pageNo=2&pageSize=10.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/commercial/getProducts")
    Observable<JavaResponse<List<GoodsBean>>> getGoodsList(@Query("type") String type,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize);

    /**
     * Parameterless home product list.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/commercial/getHomeProducts")
    Observable<JavaResponse<List<GoodsBean>>> getGoods();

    /**
     * Parameterless recommended product list.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/commercial/getRecommendProducts")
    Observable<JavaResponse<List<GoodsBean>>> getRecommendGoods();

    /**
     * Parameterless featured product list.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/commercial/getFeaturedProducts")
    Observable<JavaResponse<List<GoodsBean>>> getFeaturedGoods();

    /**
     * Store list as a form post from an Object map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/commercial/getShopList")
    Observable<JavaResponse<List<MarketStoreBean>>> getMarketStores(@FieldMap Map<String, Object> map);

    /**
     * Cancels by id and token, and the reply is parsed as a list of MarketOrderBean.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/commercial/cancelOrder")
    Observable<JavaResponse<List<MarketOrderBean>>> cancelMarketOrder(@Field("id") String id,
                                                                      @Field("token") String token);

    /**
     * Submits the market order as a caller-built RequestBody and returns MarketSubmitBean.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/commercial/submitOrder")
    Observable<JavaResponse<MarketSubmitBean>> submitMarketOrder(@Body RequestBody body);

    /**
     * Same body handling and return type as submitMarketOrder, on the activity-order path.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/commercial/submitActivityOrder")
    Observable<JavaResponse<MarketSubmitBean>> submitThOrder(@Body RequestBody body);

    /**
     * Reads the account as UserBean, the same type getCarOwnerUserInfo returns.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/getUserAccount")
    Observable<JavaResponse<UserBean>> getUserAccount(@Query("token") String token);

    /**
     * Cards and buckets together in one CardAndBucketBean.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/getCardAndBucket")
    Observable<JavaResponse<CardAndBucketBean>> getCardAndBucket(@Query("token") String token);

    /**
     * One-argument getDeliveryInfo reads a String from getDeliveryInfo; the two-argument overload
     * below calls getOrderById instead.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/getDeliveryInfo")
    Observable<JavaResponse<String>> getDeliveryInfo(@Query("token") String token);

    /**
     * Same method name as above but a different path and return type: the order lookup by orderId.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/getOrderById")
    Observable<JavaResponse<NewWaterOrderBean>> getDeliveryInfo(@Query("token") String token,
                                                                @Query("orderId") String orderId);

    /**
     * Creates the water order from a caller-built body; the orderId the pay calls below need comes
     * from this call's reply.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/createOrder")
    Observable<JavaResponse<String>> createOrder(@Body RequestBody body);

    /**
     * The water payments from here through wechatWashPay each take a single orderId form field.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/pay/balancePay")
    Observable<JavaResponse<String>> balancePay(@Field("orderId") String orderId);

    /**
     * Coupon payment for a water order.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/pay/couponPay")
    Observable<JavaResponse<String>> couponPay(@Field("orderId") String orderId);

    /**
     * Card payment for a water order.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/pay/cardPay")
    Observable<JavaResponse<String>> cardPay(@Field("orderId") String orderId);

    /**
     * WeChat payment for a water order, returning WechatModel.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/pay/wxPay")
    Observable<JavaResponse<WechatModel>> wechatPay(@Field("orderId") String orderId);

    /**
     * Sends the same single orderId field to carWxPay.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/pay/carWxPay")
    Observable<JavaResponse<WechatModel>> wechatCarPay(@Field("orderId") String orderId);

    /**
     * Sends the same single orderId field to washWxPay.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/pay/washWxPay")
    Observable<JavaResponse<WechatModel>> wechatWashPay(@Field("orderId") String orderId);

    /**
     * pageNo and pageSize are ints and always sent; cityName and sortType are dropped when null.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/getOutlets")
    Observable<JavaResponse<List<StoreInfoBean>>> getWaterOutlets(@Query("token") String token,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("cityName") String cityName,
                                                                  @Query("sortType") String sortType);

    /**
     * Returns one WaterOrderBean for the page rather than a bare list.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/getOrders")
    Observable<JavaResponse<WaterOrderBean>> getWaterOrders(@Query("token") String token,
                                                            @Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("type") String type);

    /**
     * Updates a water order from an Object map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/updateOrder")
    Observable<JavaResponse<String>> updateWaterOrder(@FieldMap Map<String, Object> map);

    /**
     * Looks up an order by form map and returns NewWaterOrderBean, the same type the two-argument
     * getDeliveryInfo returns.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/queryOrder")
    Observable<JavaResponse<NewWaterOrderBean>> queryWaterOrder(@FieldMap Map<String, Object> map);

    /**
     * Wraps TicketBean items in JavaResponse, unlike getCoupons, which uses BaseResponse.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/getCoupons")
    Observable<JavaResponse<List<TicketBean>>> getCouponList(@Query("token") String token,
                                                             @Query("type") String type);

    /**
     * Card info needed before activateWaterCard.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/card/getCardInfo")
    Observable<JavaResponse<ActivateWaterCardBean>> getWaterCardInfo(@Query("token") String token,
                                                                     @Query("waterCardId") String waterCardId);

    /**
     * Activation sends token, waterCardId and total as form fields; a null argument is skipped
     * rather than sent.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/water/card/activate")
    Observable<JavaResponse<String>> activateWaterCard(@Field("token") String token,
                                                       @Field("waterCardId") String waterCardId,
                                                       @Field("total") String total);

    /**
     * Gift info for one card by id.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/card/getCardGift")
    Observable<JavaResponse<WaterCardGiftBean>> getWaterCardGift(@Query("token") String token,
                                                                 @Query("id") String id);

    /**
     * Cards by cityId on the java path; getWaterCardsByCity on the api/ path uses CitysId instead.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/water/card/getCards")
    Observable<JavaResponse<List<WaterCardSBean>>> getWaterCardList(@Query("cityId") String cityId,
                                                                    @Query("token") String token);

    /**
     * Grab info for one car; lng is sent as one String.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/grab/getGrabInfo")
    Observable<JavaResponse<GrabInfoBean>> getGrabInfo(@Query("token") String token,
                                                       @Query("carId") String carId,
                                                       @Query("lng") String lng);

    /**
     * Starts a grab from a caller-built body and returns GrabOrderBean.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/car/grab/initiateGrab")
    Observable<JavaResponse<GrabOrderBean>> initiateGrab(@Body RequestBody body);

    /**
     * Paged technician list for a shop; pageNo and pageSize are always sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getTechnicians")
    Observable<JavaResponse<JishiBean>> getJishiAll(@Query("shopId") String shopId,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize);

    /**
     * Paged comments with a String sort; null sort drops that parameter.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getComments")
    Observable<JavaResponse<PjBean>> getCommentList(@Query("shopId") String shopId,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("sort") String sort);

    /**
     * Store info by storeId alone.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getStoreInfo")
    Observable<JavaResponse<WashCarStoreBean>> getStoreInfo(@Query("storeId") String storeId);

    /**
     * Paged store list; of the seven parameters only pageNo and pageSize are always sent, and any
     * null String is left out.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getStores")
    Observable<JavaResponse<WashCarStoreBean>> getWashCarStoreList(@Query("token") String token,
                                                                   @Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("lng") String lng,
                                                                   @Query("sortType") String sortType,
                                                                   @Query("carId") String carId,
                                                                   @Query("service") String service);

    /**
     * Store detail by storeId, with carId and lng narrowing the result.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getStoreDetail")
    Observable<JavaResponse<WashCarStoreBean>> getStoreDetail(@Query("token") String token,
                                                              @Query("storeId") String storeId,
                                                              @Query("carId") String carId,
                                                              @Query("lng") String lng);

    /**
     * The four-argument overload of getStoreComments; its int sortType is always sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getStoreComments")
    Observable<JavaResponse<PjBean>> getStoreComments(@Query("token") String token,
                                                      @Query("storeId") String storeId,
                                                      @Query("carId") String carId,
                                                      @Query("sortType") int sortType);

    /**
     * Uses the fully qualified new_wash_car WashCarOrderDetailBean because the imported class of
     * the same simple name belongs to another package.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getOrderDetail")
    Observable<JavaResponse<com.torvivo.home.new_wash_car.bean.WashCarOrderDetailBean>> getWashCarOrderDetail(@Query("orderId") String orderId);

    /**
     * Changes order status from an Object map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/car/wash/updateOrderStatus")
    Observable<JavaResponse<String>> updateWashCarOrderStatus(@FieldMap Map<String, Object> map);

    /**
     * washType is an int and always sent; the rest are String queries.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getSubmitInfo")
    Observable<JavaResponse<WashCarSubMitInfoBean>> getWashSubmitInfo(@Query("token") String token,
                                                                      @Query("storeId") String storeId,
                                                                      @Query("carId") String carId,
                                                                      @Query("lng") String lng,
                                                                      @Query("washType") int washType);

    /**
     * Submits the wash order as a caller-built body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/car/wash/submitOrder")
    Observable<JavaResponse<String>> submitWashOrder(@Body RequestBody body);

    /**
     * Uses the new_wash_car detail bean for list items, like getWashCarOrderDetail above.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/car/wash/getOrders")
    Observable<JavaResponse<List<com.torvivo.home.new_wash_car.bean.WashCarOrderDetailBean>>> getOrders(@Query("token") String token,
                                                                                                        @Query("type") String type,
                                                                                                        @Query("pageNo") int pageNo,
                                                                                                        @Query("pageSize") int pageSize);

    /**
     * Queries by userId rather than token; type is always sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/washCard/getMyCards")
    Observable<JavaResponse<List<MyWashCardInfoBean>>> getMyWashCards(@Query("userId") String userId,
                                                                      @Query("type") int type);

    /**
     * Card detail by token and id.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/washCard/getCardDetail")
    Observable<JavaResponse<WashCarCardDetailBean>> getCardDetail(@Query("token") String token,
                                                                  @Query("id") String id);

    /**
     * Card list; all four queries are Strings and are dropped when null.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/washCard/getCards")
    Observable<JavaResponse<WashCarCardBean>> getCardList(@Query("token") String token,
                                                          @Query("cityCode") String cityCode,
                                                          @Query("type") String type,
                                                          @Query("sort") String sort);

    /**
     * Returns card type names as plain strings for a city code.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/washCard/getCardTypes")
    Observable<JavaResponse<List<String>>> getCardCategories(@Query("cityCode") String cityCode);

    /**
     * Order counts as a String reply from a form map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/extra/getOrderCount")
    Observable<JavaResponse<String>> getOrderCount(@FieldMap Map<String, Object> map);

    /**
     * Adds a car from a caller-built body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/car/addCar")
    Observable<JavaResponse<String>> addCar(@Body RequestBody body);

    /**
     * Updates a car from a caller-built body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/car/updateCar")
    Observable<JavaResponse<String>> updateCar(@Body RequestBody body);

    /**
     * Deletes by token and id form fields.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/car/deleteCar")
    Observable<JavaResponse<String>> deleteCar(@Field("token") String token, @Field("id") String id);

    /**
     * Sends a code to userPhone; submitVerifyCode checks it.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/login/sendVerifyCode")
    Observable<JavaResponse<String>> sendVerifyCode(@Field("token") String token,
                                                    @Field("userPhone") String userPhone);

    /**
     * Verifies the code with an Object map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/login/checkVerifyCode")
    Observable<JavaResponse<String>> submitVerifyCode(@FieldMap Map<String, Object> map);

    /**
     * Requests a QR token from a string form map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/extra/getQrToken")
    Observable<JavaResponse<String>> requestQrToken(@FieldMap Map<String, String> map);

    /**
     * Fetches a QR code as a String for the token and type.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/extra/getQrCode")
    Observable<JavaResponse<String>> getQrCode(@Query("token") String token, @Query("type") String type);

    /**
     * Uploads the ID card inside a caller-built body, unlike the multipart uploads on the api/
     * path.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/extra/uploadIdCard")
    Observable<JavaResponse<String>> uploadIdCard(@Body RequestBody body);

    /**
     * Adds an address from a body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/address/addAddress")
    Observable<JavaResponse<String>> addAddress(@Body RequestBody body);

    /**
     * Updates an address from a body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/address/updateAddress")
    Observable<JavaResponse<String>> updateAddress(@Body RequestBody body);

    /**
     * Deletes an address by id only; no token is sent.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/address/deleteAddress")
    Observable<JavaResponse<String>> deleteAddress(@Field("id") String id);

    /**
     * Sign-in replies use the DataModel wrapper rather than JavaResponse.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/sign/signIn")
    Observable<DataModel<SignInSucessBean>> signIn(@Field("token") String token);

    /**
     * Reads sign info under DataModel.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/sign/getSignInfo")
    Observable<DataModel<SignInDateBean>> getSignInInfo(@Query("token") String token);

    /**
     * The int product id is always sent alongside the token.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/sign/exchangeProduct")
    Observable<DataModel<SignInSucessBean>> exchangeProduct(@Field("id") int id,
                                                            @Field("token") String token);

    /**
     * Claims a task reward by int taskId.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/sign/receiveTaskReward")
    Observable<DataModel<SignInSucessBean>> receiveTaskReward(@Field("taskId") int taskId,
                                                              @Field("token") String token);

    /**
     * Reads the draw state under DataModel.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/sign/getDrawLuck")
    Observable<DataModel<DrawLuckBean>> getDrawLuck(@Query("token") String token);

    /**
     * Draws a prize; the reply shares DrawLuckBean with getDrawLuck.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/sign/drawPrize")
    Observable<DataModel<DrawLuckBean>> drawPrize(@Field("token") String token);

    /**
     * Reward list for an int taskId; no token is sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/sign/getTaskRewards")
    Observable<DataModel<List<BddhBean>>> getTaskRewards(@Query("taskId") int taskId);

    /**
     * Unlike the other sign calls, the list comes wrapped in JavaResponse.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/sign/getSignList")
    Observable<JavaResponse<List<SignListBean>>> getSignInList(@Query("token") String token);

    /**
     * Card counts come back as KqCountBean.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/card/getCount")
    Observable<JavaResponse<KqCountBean>> getBalance(@Query("token") String token);

    /**
     * Card info comes back as KaBean.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/card/getCardInfo")
    Observable<JavaResponse<KaBean>> getCardInfo(@Query("token") String token);

    /**
     * Card list from an Object form map, returned as MyDiscountTicketsBean items.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/card/getCards")
    Observable<JavaResponse<List<MyDiscountTicketsBean>>> getKaList(@FieldMap Map<String, Object> map);

    /**
     * Paged gift records; pageNo and pageSize are always sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/card/getGiftRecords")
    Observable<JavaResponse<KqRecordBean>> getGiftRecords(@Query("token") String token,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);

    /**
     * Checks a phone number given as the phone query.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carOwner/card/checkPhone")
    Observable<JavaResponse<String>> checkPhone(@Query("phone") String phone);

    /**
     * Transfers a card using a caller-built body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/card/transferCard")
    Observable<JavaResponse<String>> transferCard(@Body RequestBody body);

    /**
     * Uploads a token from a string form map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/wxLogin/uploadToken")
    Observable<JavaResponse<String>> uploadToken(@FieldMap Map<String, String> map);

    /**
     * Java-path counterpart of addViolationCar, taking a body instead of a form.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/violation/addCar")
    Observable<JavaResponse<AddCarBean>> addBreakCar(@Body RequestBody body);

    /**
     * Java-path counterpart of updateViolationCar; also returns an Integer.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/violation/updateCar")
    Observable<JavaResponse<Integer>> saveCar(@Body RequestBody body);

    /**
     * violationListId is an int, so it is always sent with the token.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/violation/deleteCar")
    Observable<JavaResponse<Integer>> deleteRecord(@Field("token") String token,
                                                   @Field("violationListId") int violationListId);

    /**
     * Searches violations with a body and returns SearchBreakListBean, the type
     * getViolationRegulations returns.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carOwner/violation/search")
    Observable<JavaResponse<SearchBreakListBean>> loadBreakList(@Body RequestBody body);

    /**
     * Alipay for a new rental order from a body; the String reply goes to the Alipay client.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/pay/aliPay")
    Observable<JavaResponse<String>> alipayRentalOrder(@Body RequestBody body);

    /**
     * Pays an existing order by token and orderId form fields.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/pay/aliPayByOrder")
    Observable<JavaResponse<String>> alipayRentalOrderByToken(@Field("token") String token,
                                                              @Field("orderId") String orderId);

    /**
     * Renewal Alipay from a body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/pay/aliPayRenewal")
    Observable<JavaResponse<String>> alipayRentalForm(@Body RequestBody body);

    /**
     * WeChat mirror of alipayRentalOrder.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/pay/wxPay")
    Observable<JavaResponse<WechatModel>> wechatRentalOrder(@Body RequestBody body);

    /**
     * WeChat mirror of alipayRentalOrderByToken.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/pay/wxPayByOrder")
    Observable<JavaResponse<WechatModel>> wechatRentalOrderByToken(@Field("token") String token,
                                                                   @Field("orderId") String orderId);

    /**
     * WeChat mirror of alipayRentalForm.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/pay/wxPayRenewal")
    Observable<JavaResponse<WechatModel>> wechatRentalForm(@Body RequestBody body);

    /**
     * GET overload of getStores for the home store list.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getHomeStores")
    Observable<JavaResponse<List<StoreInfo>>> getStores(@Query("token") String token);

    /**
     * POST overload of getStores on a separate getStores path, filtered by a body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/getStores")
    Observable<JavaResponse<List<StoreInfo>>> getStores(@Body RequestBody body);

    /**
     * Parameterless home car list.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getHomeCars")
    Observable<JavaResponse<List<HdBean>>> getCars();

    /**
     * cityId is an Integer, so null omits it from the query.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getAreas")
    Observable<JavaResponse<List<AeraStoreBean>>> getAreas(@Query("cityId") Integer cityId);

    /**
     * Car types filtered by a body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/getCarTypes")
    Observable<JavaResponse<List<CarInfoBean>>> getCarTypes(@Body RequestBody body);

    /**
     * Car list from an Object form map.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/getCars")
    Observable<JavaResponse<CarListBean>> getCarList(@FieldMap Map<String, Object> map);

    /**
     * Both ids are Integers and dropped when null.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getCarDetail")
    Observable<JavaResponse<YhBean>> getYhDetail(@Query("carId") Integer carId,
                                                 @Query("rentCarId") Integer rentCarId);

    /**
     * Checks an address within a city.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/checkAddress")
    Observable<JavaResponse<String>> checkAddress(@Query("cityId") Integer cityId,
                                                  @Query("address") String address);

    /**
     * number is an int and always sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getCarStock")
    Observable<JavaResponse<Integer>> getCarStock(@Query("carId") Integer carId, @Query("number") int number);

    /**
     * Price lookup taking the money amount as a String.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getOrderPrice")
    Observable<JavaResponse<String>> queryOrderPrice(@Query("userId") String userId,
                                                     @Query("money") String money);

    /**
     * Gift package list by discountId.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getGiftPackage")
    Observable<JavaResponse<List<DlbBean>>> getGiftDetail(@Query("discountId") String discountId);

    /**
     * Paged rental orders; the reply is the outer CarRentalOrderBean.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getOrders")
    Observable<JavaResponse<CarRentalOrderBean>> getOrderList(@Query("token") String token,
                                                              @Query("type") String type,
                                                              @Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize);

    /**
     * String-orderId overload returns only the nested CarRentalOrderBean.Data.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getOrderDetail")
    Observable<JavaResponse<CarRentalOrderBean.Data>> getOrderDetail(@Query("token") String token,
                                                                     @Query("orderId") String orderId);

    /**
     * Integer overload adds shopId; either Integer is omitted when null.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getOrderDetail")
    Observable<JavaResponse<CarRentalOrderBean.Data>> getOrderDetail(@Query("token") String token,
                                                                     @Query("orderId") Integer orderId,
                                                                     @Query("shopId") Integer shopId);

    /**
     * orderId is an int and always sent; type is an Integer and skipped when null.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/cancelOrder")
    Observable<JavaResponse<String>> cancelOrder(@Field("token") String token,
                                                 @Field("orderId") int orderId,
                                                 @Field("type") Integer type);

    /**
     * Returns a car using a caller-built body.
     */
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/returnCar")
    Observable<JavaResponse<String>> returnCar(@Body RequestBody body);

    /**
     * Check info for an order.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getCheckCarInfo")
    Observable<JavaResponse<CheckCarInfoBean>> getCheckCarInfo(@Query("token") String token,
                                                               @Query("orderId") String orderId);

    /**
     * Confirms a check with an int type that is always sent.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/confirmCarCheck")
    Observable<JavaResponse<String>> confirmCarCheck(@Field("token") String token,
                                                     @Field("orderId") String orderId,
                                                     @Field("type") int type);

    /**
     * Renewal price for a money amount.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getRenewalPrice")
    Observable<JavaResponse<String>> getRenewalPrice(@Query("token") String token,
                                                     @Query("money") String money);

    /**
     * type is an Integer and optional; reportType is an int and always sent.
     */
    @Headers("urlname:java")
    @GET("bdhx_bsm/carRental/getReport")
    Observable<JavaResponse<CarReportBean>> getReportData(@Query("orderId") String orderId,
                                                          @Query("type") Integer type,
                                                          @Query("reportType") int reportType);

    /**
     * Signs an agreement; type is an int and always sent.
     */
    @FormUrlEncoded
    @Headers("urlname:java")
    @POST("bdhx_bsm/carRental/signAgreement")
    Observable<JavaResponse<String>> signAgreement(@Field("userId") String userId,
                                                   @Field("orderId") String orderId,
                                                   @Field("type") int type);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
