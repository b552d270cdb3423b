package com.torvivo.home.api;

import com.torvivo.home.car.bean.AlipayBean;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.car.bean.FreeOrderDetailBean;
import com.torvivo.home.car.bean.ReasonTagBean;
import com.torvivo.home.car.bean.WashCarGrabBean;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.card.bean.GivenBean;
import com.torvivo.home.card.bean.LocationSelect;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.coupon.bean.CouponBean;
import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.home.bean.BillBean;
import com.torvivo.home.home.bean.BrandCategoryInfoBean;
import com.torvivo.home.home.bean.BrandInfoBean;
import com.torvivo.home.home.bean.CommercialBean;
import com.torvivo.home.home.bean.CommercialOrderBean;
import com.torvivo.home.home.bean.IDCardBackBean;
import com.torvivo.home.home.bean.IDCardBean;
import com.torvivo.home.home.bean.MsgResult;
import com.torvivo.home.home.bean.ProjectCategoryBean;
import com.torvivo.home.home.bean.ProjectOrderBean;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.home.bean.UserInfo;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.home.bean.WaterOrderDetailBean;
import com.torvivo.home.home.bean.WaterOrderListBean;
import com.torvivo.home.home.bean.WithdrawBean;
import com.torvivo.home.home.searchbreakr.bean.AddCarBean;
import com.torvivo.home.home.searchbreakr.bean.CarBreakEditBean;
import com.torvivo.home.home.searchbreakr.bean.CarBreakListBean;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;
import com.torvivo.home.home.searchbreakr.bean.SearchBreakListBean;
import com.torvivo.home.home.searchbreakr.bean.TrafficCodeBean;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.login.bean.JverificationBean;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.login.bean.SplashBean;
import com.torvivo.home.login.bean.UserBean;
import com.torvivo.home.market.order.bean.MarketOrderBean;
import com.torvivo.home.market.order.bean.MarketOrderDetailBean;
import com.torvivo.home.market.order.bean.MarketStoreBean;
import com.torvivo.home.network.response.BaseResponse;
import com.torvivo.home.network.response.JavaResponse;
import com.torvivo.home.order.bean.WalletBean;
import com.torvivo.home.order.bean.WashCarStationBean;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.present.bean.IsRealNmeBean;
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

import d.a.m;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /*获取车主共享门店信息*/
    @GET("api/Carownershow/SharIngMd")
    m<JavaResponse<StoreInfoBean>> getSharingStoreInfo(@Query("token") String token, @Query("sharingmd_id") String sharingId);

    /*获取附近车主共享门店列表*/
    @GET("api/Carownershow/index")
    m<JavaResponse<List<StoreInfoBean>>> getCarOwnerShowStores(@Query("page") String page, @Query("jl") String jl, @Query("lng") String lng, @Query("token") String token);

    /**
     * Same query names as getCarOwnerShowStores but with no token parameter.
     */
    @GET("api/Watercard/WaterSharingmd")
    m<JavaResponse<List<StoreInfoBean>>> getWaterSharingStores(@Query("page") String page, @Query("jl") String jl, @Query("lng") String lng);

    /*获取车主共享订单列表*/
    @GET("api/Carownershow/Xcstate")
    m<JavaResponse<List<WashCarOrderBean>>> getWashCarOrdersByStatus(@Query("token") String token, @Query("status") String state);

    /**
     * The order id is sent under the key id.
     */
    @GET("api/Carownershow/XcorderDetail")
    m<JavaResponse<WashCarOrderDetailBean>> getWashCarOrderDetail(@Query("id") String orderId, @Query("token") String token);

    @FormUrlEncoded
    @POST("api/Carownershow/Carxc")
    m<JavaResponse<String>> submitCarWashOrder(@FieldMap Map<String, Object> map);

    /**
     * Three methods post to the same Pressurebarrel path with the same php header and form map.
     * The first two are identical, and the third only reads the reply as WechatModel. A change to
     * this endpoint's request affects all three.
     */
    @FormUrlEncoded
    @Headers("urlname:php")
    @POST("api/Pressurebarrel/Pressurebarrel")
    m<JavaResponse<String>> submitPressureBarrel(@FieldMap Map<String, Object> map);

    /**
     * Same request as submitPressureBarrel; kept as a separate entry point with the same String
     * result.
     */
    @FormUrlEncoded
    @Headers("urlname:php")
    @POST("api/Pressurebarrel/Pressurebarrel")
    m<JavaResponse<String>> submitPressureBarrelOrder(@FieldMap Map<String, Object> map);

    /**
     * Same request as the two methods above, with the response data read as WechatModel.
     */
    @FormUrlEncoded
    @Headers("urlname:php")
    @POST("api/Pressurebarrel/Pressurebarrel")
    m<JavaResponse<WechatModel>> payPressureBarrelWechat(@FieldMap Map<String, Object> map);

    /*根据token获取车主信息*/
    @GET("api/Carowners/CarToken")
    m<JavaResponse<UserInfo>> getCarOwnerByToken(@Query("token") String token);

    /**
     * Registration values go out as a String-only form map.
     */
    @FormUrlEncoded
    @POST("api/Carowners/OwnerRegistration")
    m<JavaResponse<String>> registerCarOwnerApplication(@FieldMap Map<String, String> map);

    /*调用极光登陆方法*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/oneClickLogin")
    m<JavaResponse<JverificationBean>> oneClickLogin(@Field("userPhone") String userPhone,
                                                     @Field("uid") String uid, @Field("sharingmdId") String sharingmdId);

    /**
     * Form map post to Gift/NewUser; reply data is a String.
     */
    @FormUrlEncoded
    @POST("api/Gift/NewUser")
    m<JavaResponse<String>> inviteNewUser(@FieldMap Map<String, String> map);

    /**
     * Form map post to Gift/NewUserGift; reply data is a String.
     */
    @FormUrlEncoded
    @POST("api/Gift/NewUserGift")
    m<JavaResponse<String>> receiveNewUserGift(@FieldMap Map<String, String> map);

    /**
     * Lists the user's gifts by token.
     */
    @GET("api/Gift/UserGift")
    m<JavaResponse<List<PresentInfoBean>>> getUserGifts(@Query("token") String token);

    /**
     * type is sent as a query value next to the token.
     */
    @GET("api/Gift/Exchangerecords")
    m<JavaResponse<List<PresentGetBean>>> getExchangeRecords(@Query("token") String token, @Query("type") String type);

    /*车主车型个人信息*/
    @GET("api/Bill/CarLists")
    m<JavaResponse<List<CarSpecsBean>>> getCarSpecsList(@Query("token") String token);

    /*首页轮播图*/
    @GET("api/Slide/Slides")
    m<JavaResponse<List<BannerBean>>> getBannerSlides();

    /*获取开机页*/
    @GET("api/boot_page/BootPageCarowner")
    m<JavaResponse<SplashBean>> getBootPage();


    /**
     * The reply data is read as Integer, not String.
     */
    @FormUrlEncoded
    @POST("api/Carowners/Carwashtype")
    m<JavaResponse<Integer>> getCarWashType(@FieldMap Map<String, String> map);

    /**
     * Evaluation form; reply data is a String.
     */
    @FormUrlEncoded
    @POST("api/Carowners/Evaluatess")
    m<JavaResponse<String>> submitEvaluation(@FieldMap Map<String, String> map);

    /*获取城市列表*/
    @GET("api/City/Citys")
    m<JavaResponse<List<LocationSelect>>> getCityList();

    /**
     * Child records for an id; the Watercard path has a matching call that reads WaterGivenBean.
     */
    @GET("api/Carard/CarardSon")
    m<JavaResponse<List<GivenBean>>> loadCarCardChildren(@Query("id") String id);

    /*提交添加洗车卡地址*/
    @FormUrlEncoded
    @POST("api/Carard/UpdateAddress")
    m<JavaResponse<String>> updateCarCardAddress(@FieldMap Map<String, String> map);

    /*根据城市ID获取洗车卡信息*/
    @GET("api/City/CitysId")
    m<JavaResponse<List<WashCardInfoBean>>> getWashCardCitys(@Query("CitysId") String id);

    /*获取我的洗车卡信息*/
    @GET("api/Carard/MyCarCard")
    m<JavaResponse<List<MyWashCardInfoBean>>> getMyCarCards(@Query("token") String id);

    /*更改卡曾地址*/
    @FormUrlEncoded
    @POST("api/Carard/UpdatesAddress")
    m<JavaResponse<String>> updateCarCardAddressList(@FieldMap Map<String, String> map);


    /*删除卡地址*/
    @FormUrlEncoded
    @POST("api/Carard/DelAddress")
    m<JavaResponse<String>> deleteCarCardAddress(@FieldMap Map<String, String> map);

    /*获取车主地址*/
    @GET("api/Carard/AddressLst")
    m<JavaResponse<List<AddressBean>>> getCarAddressList(@Query("token") String id);


    /*根据城市名称检索城市*/
    @GET("api/City/CityRetrieve")
    m<JavaResponse<AddressIdBean>> searchCityByName(@Query("CityRetrieveName") String storeName);

    /*获取支持的城市*/
    @GET("bdhx_bsm/citys/getCitysById?id=284")
    @Headers({"urlname:java"})
    m<JavaResponse<List<SupportCitys>>> getSupportCitys();

    /*获取评价标签*/
    @GET("api/Map/Evaluation")
    m<JavaResponse<List<ReasonTagBean>>> getEvaluationReasonTags(@Query("uid") Integer uid, @Query("token") String token);

    /*获取订单状态接口*/
    @GET("api/Login/StoreStatus")
    m<JavaResponse<List<ProjectOrderBean>>> getStoreStatusOrders(@Query("status") String carStatus, @Query("token") String token);

    /**
     * A form POST, not a GET, whose reply is wrapped in BaseResponse instead of JavaResponse. Its
     * parsing follows BaseResponse, not the JavaResponse calls around it.
     */
    @FormUrlEncoded
    @POST("api/Carownershow/Carxcss")
    m<BaseResponse<String>> getCarOwnerShowList(@FieldMap Map<String, Object> map);

    /**
     * Every argument is sent as a URL query parameter, including tk_dyimg and td_dec. Long values
     * lengthen the URL rather than a body.
     */
    @GET("api/Bill/CarWashTable")
    m<JavaResponse<String>> getCarWashTable(
            @Query("carwashtable_id") String id,
            @Query("token") String token,
            @Query("tk_dyimg") String tk_dyimg,
            @Query("td_dec") String td_dec
    );

    @GET("api/Demands/CarWashtTableList")
    m<JavaResponse<FreeOrderDetailBean>> getFreeOrderDetail(
            @Query("carwashtable_id") String id,
            @Query("token") String token
    );

    /**
     * All five values go in the URL query. suvType is sent as suv_type, and a null argument leaves
     * that key out entirely.
     */
    @GET("api/Carowners/Payment")
    m<JavaResponse<String>> payCarOwnerOrder(@Query("token") String token, @Query("carShopId") String carShopId,
                                             @Query("carAddressId") String carAddressId, @Query("suv_type") String suvType,
                                             @Query("types") String types);


    /*获取品牌分类*/
    @FormUrlEncoded
    @POST("api/Brand/brand")
    m<BaseResponse<List<BrandCategoryInfoBean>>> getBrandCategories(@FieldMap Map<String, String> params);

    /*获取子类品牌*/
    @FormUrlEncoded
    @POST("api/Brand/brandSon")
    m<BaseResponse<List<BrandInfoBean>>> getBrandSons(@FieldMap Map<String, String> params);

    /**
     * Reply is wrapped in BaseResponse, like the brand calls above.
     */
    @FormUrlEncoded
    @POST("api/Sharelists/SharelistAll")
    m<BaseResponse<List<ProjectCategoryBean>>> getProjectCategories(@FieldMap Map<String, String> params);

    /**
     * The phone number is sent under the key iphone.
     */
    @GET("api/Carowners/PasswordBack")
    m<JavaResponse<String>> requestPasswordBack(@Query("iphone") String mobile);

    /*验证手机号和验证码*/
    @GET("api/Carowners/PasswordCode")
    m<JavaResponse<String>> verifyPasswordCode(@Query("iphone") String promoterMobile, @Query("code") String code);

    /**
     * The id is sent under the key carmenber_id.
     */
    @GET("api/Carowners/ManCard")
    m<JavaResponse<String>> getCarOwnerManCard(@Query("carmenber_id") String id, @Query("token") String token);

    /*添加车辆信息*/
    @FormUrlEncoded
    @POST("api/Bill/CarAdd")
    m<JavaResponse<String>> addCarBill(@FieldMap Map<String, String> params);

    /*修改车辆信息*/
    @FormUrlEncoded
    @POST("api/Bill/CarUpdates")
    m<JavaResponse<String>> updateCarBill(@FieldMap Map<String, String> params);

    /*获取账单*/
    @GET("api/Bill/Bill")
    m<JavaResponse<List<BillBean>>> getCarBills(@Query("token") String token);

    /*获取钱包余额*/
    @GET("api/Bill/CarMoney")
    m<JavaResponse<WalletBean>> getCarBillMoney(@Query("token") String ck_invoicingcy);

    /*删除车辆信息*/
    @GET("api/Bill/CarDell")
    m<JavaResponse<String>> deleteCarBill(
            @Query("czcar_id") String id,
            @Query("status") String status,
            @Query("token") String token
    );

    /*获取优惠券*/
    @FormUrlEncoded
    @POST("api/Bill/CarYhjInfo")
    m<JavaResponse<List<CouponBean>>> getCarCoupons(@FieldMap Map<String, String> map);

    /**
     * Comments for one store; both keys go in the query.
     */
    @GET("api/Bill/SharingCarWash")
    m<JavaResponse<List<CommentBean>>> getStoreComments(@Query("token") String token, @Query("sharingmd_id") String sharingmdId);

    /**
     * Same query keys as getStoreComments, on the SharingGw path.
     */
    @GET("api/Bill/SharingGw")
    m<JavaResponse<List<WashCarStationBean>>> getWashCarStations(@Query("token") String token, @Query("sharingmd_id") String sharingmdId);

    /**
     * No token is sent, only sharingmd_id.
     */
    @GET("api/Sharingmds/CarWashs")
    m<JavaResponse<List<WorkerInfoBean>>> getStoreWorkers(@Query("sharingmd_id") String sharingmdId);

    /**
     * Only the token is sent; the reply is a single CommercialBean.
     */
    @GET("api/Shops/index")
    m<JavaResponse<CommercialBean>> getCommercialInfo(@Query("token") String token);


    /**
     * Same WithdrawBean result as getOpenUid, from a different path.
     */
    @FormUrlEncoded
    @POST("api/Wxpay/OrderInterface")
    m<JavaResponse<WithdrawBean>> queryWithdrawOrder(@FieldMap Map<String, String> params);

    /**
     * Shares the WithdrawBean reply type with queryWithdrawOrder.
     */
    @FormUrlEncoded
    @POST("api/Wxpay/OpenUid")
    m<JavaResponse<WithdrawBean>> getOpenUid(@FieldMap Map<String, String> params);

    /*洗车余额接口*/
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Pay/CarWashPay")
    m<JavaResponse<String>> payCarWash(@FieldMap Map<String, String> params);

    /*洗车微信支付*/
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Wxpay/CarWashWxPay")
    m<JavaResponse<WechatModel>> payCarWashWechat(@FieldMap Map<String, String> params);


    /**
     * Takes Map<String, Object> and reads RealNmeBean; the RealNameNew call reads IsRealNmeBean.
     */
    @FormUrlEncoded
    @POST("api/Tx_moneys/RealName")
    m<JavaResponse<RealNmeBean>> submitRealName(@FieldMap Map<String, Object> params);

    /*检查是否实名接口*/
    @FormUrlEncoded
    @POST("api/Tx_moneys/RealNameNew")
    m<JavaResponse<IsRealNmeBean>> submitRealNameNew(@FieldMap Map<String, Object> params);

    /*上传提现数据*/
    @FormUrlEncoded
    @POST("api/Tx_moneys/Dataupload")
    m<JavaResponse<String>> uploadWithdrawData(@FieldMap Map<String, Object> params);

    /*上传身份正面*/
    @Multipart
    @POST("api/Tx_moneys/FrontUserCard/")
    m<JavaResponse<IDCardBean>> uploadIdCardFront(@Part MultipartBody.Part file);

    /*上传身份反面*/
    @Multipart
    @POST("api/Tx_moneys/BackUserCard/")
    m<JavaResponse<IDCardBackBean>> uploadIdCardBack(@Part MultipartBody.Part file);

    //Java洗车接口-----------------开始
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/getCarWashCard")
    m<JavaResponse<MsgResult>> getCarWashCardInfo(@FieldMap Map<String, String> map);


    /*图片材料上传接口*/
    @Headers({"urlname:java"})
    @Multipart
    @POST("bdhx_bsm/file/uploadali/carowner")
    m<JavaResponse<String>> uploadCarOwnerFile(@Part MultipartBody.Part file);

    /*抢单预下单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/prepareOrder")
    m<JavaResponse<WashCarGrabBean>> prepareGrabOrder(@FieldMap Map<String, String> params);

    /*抢单下单正式接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/checkOrder")
    m<JavaResponse<WashCarGrabBean>> checkGrabOrder(@FieldMap Map<String, String> params);

    /**
     * The only grab-order payment taking Map<String, Object>. Values are sent as their string
     * form, so a number is written as its toString text.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/cardPay")
    m<JavaResponse<WashCarGrabBean>> payGrabOrderCard(@FieldMap Map<String, Object> params);

    /**
     * Wallet payment for a grab order; unlike payGrabOrderCard, map values must be Strings.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/walletPay")
    m<JavaResponse<WashCarGrabBean>> payGrabOrderWallet(@FieldMap Map<String, String> params);

    /*抢单支付宝预下单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/aliPay")
    m<JavaResponse<AlipayBean>> payGrabOrderAlipay(@FieldMap Map<String, String> params);

    /**
     * Fetches grab-order state with the same WashCarGrabBean result as the prepare and check
     * calls.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/queryGrabOrderInfo")
    m<JavaResponse<WashCarGrabBean>> queryGrabOrderInfo(@FieldMap Map<String, String> params);

    /**
     * Cancels by wash card; the reply data is only a String.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/cancelOrderByWashCard")
    m<JavaResponse<String>> cancelWashCardOrder(@FieldMap Map<String, String> params);

    /*抢单支付微信预下单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/car/grab/wxPay")
    m<JavaResponse<WechatModel>> payGrabOrderWechat(@FieldMap Map<String, String> params);


    /*获取附近门店*/
    @GET("bdhx_bsm/carOwner/extra/getNearbyStore")
    @Headers({"urlname:java"})
    m<JavaResponse<List<BookingFixedCarBean>>> getNearbyBookingStores(@Query("longitude") String longitude, @Query("latitude") String latitude,
                                                                      @Query("nearby") String distance, @Query("screen") String screen,
                                                                      @Query("carownerId") String carOwnerId
    );

    /*获取预约订单信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/getPredictOrderInfo")
    m<JavaResponse<BookingDetail>> getPredictOrderInfo(@FieldMap Map<String, String> params);

    /*预约订单接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/predictOrder")
    m<JavaResponse<BookingSaveBean>> predictBookingOrder(@FieldMap Map<String, String> params);


    /*修改预约订单状态*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/updatePredictOrderStatus")
    m<JavaResponse<String>> updatePredictOrderStatus(@FieldMap Map<String, String> params);

    /*获取车主预约订单列表*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/getSchedule")
    m<JavaResponse<List<BookListBean>>> getBookingSchedule(@FieldMap Map<String, String> params);

    /*上传修改用户信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/extraModifyUserInfo")
    m<JavaResponse<String>> modifyCarOwnerUserInfo(@FieldMap Map<String, String> map);

    /*获取用户信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/extraGetUserInfo")
    m<JavaResponse<UserBean>> getCarOwnerUserInfo(@FieldMap Map<String, String> map);

    /*修改用户当前所在的位置*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/modifyUserLng")
    m<JavaResponse<String>> modifyUserLongitude(@FieldMap Map<String, String> map);

    /**
     * Submits a store comment as a form map with the java header; the reply carries a String.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/extra/sharingComment")
    m<JavaResponse<String>> submitSharingComment(@FieldMap Map<String, String> map);
    /*Java洗车接口-----------------结束*/


    /*获取alipay授权码接口*/
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipayAuth")
    m<JavaResponse<String>> authorizeAlipay();

    /*支付宝授权码提交后的验证接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipay")
    m<JavaResponse<RegisterBean>> loginWithAlipay(@FieldMap Map<String, String> map);

    /*校验支付宝验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipayCheckSMS")
    m<JavaResponse<RegisterBean>> checkAlipaySmsCode(@FieldMap Map<String, String> map);

    /**
     * Sends the SMS step of the Alipay login flow; the reply is a String, unlike the RegisterBean
     * of the login and check calls.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/aliLogin/alipaySendSMS")
    m<JavaResponse<String>> sendAlipaySmsCode(@FieldMap Map<String, String> map);

    /*QQ登陆-*/
    /*获取QQ用户信息*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/qqLogin/getUserInfo")
    m<JavaResponse<RegisterBean>> getQqUserInfo(@FieldMap Map<String, String> map);

    /*QQ绑定手机号登录*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/qqLogin/qqBindPhone")
    m<JavaResponse<RegisterBean>> bindQqPhone(@FieldMap Map<String, String> map);

    /*发送短信验证码*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/qqLogin/qqSendSmsCode")
    m<JavaResponse<String>> sendQqSmsCode(@FieldMap Map<String, String> map);

    /*洗车支付宝支付*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/pay/aliPay/washCarAliPay")
    m<JavaResponse<AlipayBean>> payWashCarAlipay(@FieldMap Map<String, String> map);

    /**
     * Reaches washCarWxPay on the java side. payCarWashWechat is a different path with the php
     * header, and both read WechatModel.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/pay/wxPay/washCarWxPay")
    m<JavaResponse<WechatModel>> payWashCarWechat(@FieldMap Map<String, String> map);

    /*商圈活动相关操作接口*/
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/commercial/getCommercialByCarownerId")
    m<JavaResponse<List<MarketOrderBean>>> getCarOwnerCommercialOrders(@Query("carownerId") String carOwnerId,
                                                                       @Query("status") String status);


    /*根据手机号验证码用户登陆或者创建新用户接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/register")
    m<JavaResponse<RegisterBean>> registerCarOwner(@FieldMap Map<String, String> map);

    /*登陆接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/login")
    m<JavaResponse<RegisterBean>> loginCarOwner(@FieldMap Map<String, String> map);

    /*发送短信验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/login/sendSmsCode")
    m<JavaResponse<String>> sendCarOwnerSmsCode(@FieldMap Map<String, String> map);

    /*微信授权登陆*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/wxLogin/wechat")
    m<JavaResponse<RegisterBean>> loginWithWechat(@FieldMap Map<String, String> map);

    /*微信登陆发送短信验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/wxLogin/wechatSendSMS")
    m<JavaResponse<String>> sendWechatSmsCode(@FieldMap Map<String, String> map);

    /*校验验证码接口*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/wxLogin/wechatCheckSMS")
    m<JavaResponse<RegisterBean>> checkWechatSmsCode(@FieldMap Map<String, String> map);


    /*商圈订单支付宝支付*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/aliPay")
    m<JavaResponse<AlipayBean>> payCommercialAlipay(@Field("commercialOrderId") String orderId,
                                                    @Field("xmToken") String token);

    /**
     * commercial/wxPay is also called by payCommercialWechatById and payCommercialWechatForm. This
     * variant sends the caller's map unchanged.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/wxPay")
    m<JavaResponse<WechatModel>> payCommercialWechat(@FieldMap Map<String, String> map);

    /**
     * Same endpoint as payCommercialWechat; the order id goes out as commercialOrderId and the
     * token as xmToken. A null argument drops that field from the form.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/wxPay")
    m<JavaResponse<WechatModel>> payCommercialWechatById(@Field("commercialOrderId") String orderId,
                                                         @Field("xmToken") String token);

    /*创建商圈订单*/
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/createOrder")
    m<JavaResponse<String>> createCommercialOrder(@FieldMap Map<String, String> map);

    /**
     * Same path, header and result as createCommercialOrder.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/createOrder")
    m<JavaResponse<String>> submitCommercialOrder(@FieldMap Map<String, String> map);

    /*商圈活动相关操作接口*/
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/commercial/getOrderDetailById")
    m<JavaResponse<MarketOrderDetailBean>> getCommercialOrderDetail(@Query("carownerId") String carOwnerId,
                                                                    @Query("id") String id);

    /*获取商圈活动参与门店*/
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/commercial/getShopListCanGetSelf")
    m<JavaResponse<List<MarketStoreBean>>> getSelfPickupStores(@Query("sourceLng") String location);

    /*创建商圈交易订单*/
    @Headers({"urlname:java"})
    @FormUrlEncoded
    @POST("bdhx_bsm/carOwner/commercial/createOrderForMaskV2")
    m<JavaResponse<String>> createCommercialOrderMaskV2(@FieldMap Map<String, String> map);

    /*获取最新商圈订单*/
    @Headers({"urlname:java"})
    @FormUrlEncoded
    @POST("bdhx_bsm/carOwner/commercial/order/getLatestOrder")
    m<JavaResponse<CommercialOrderBean>> getLatestCommercialOrder(@FieldMap Map<String, String> map);

    /**
     * Sent with only carownerId; a null id produces a request with no query at all.
     */
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/extra/getEcitic")
    m<JavaResponse<String>> getEciticInfo(@Query("carownerId") String carownerId);

    /**
     * A GET whose three values all go in the query string. info is sent as cancelInfo, and a null
     * argument drops that key.
     */
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/specialist/updateEnrollTypes")
    m<JavaResponse<String>> updateSpecialistEnrollTypes(@Query("enrollId") String enrollId, @Query("types") String types,
                                                        @Query("cancelInfo") String info);

    /**
     * Form map with Object values, sent without a urlname header.
     */
    @FormUrlEncoded
    @POST("api/Watercard/TheoWner")
    m<JavaResponse<String>> getWaterCardOwner(@FieldMap Map<String, Object> map);

    /**
     * Same query shape as payCarOwnerOrder without suv_type and types, on the Watercard path.
     */
    @GET("api/Watercard/Payment")
    m<JavaResponse<String>> payWaterCardOrder(@Query("token") String token, @Query("carShopId") String carShopId,
                                              @Query("carAddressId") String carAddressId);


    /**
     * Direct water card payment with an Object-valued form map.
     */
    @FormUrlEncoded
    @POST("api/Pay/WatercardPay")
    m<JavaResponse<String>> payWaterCardDirect(@FieldMap Map<String, Object> map);

    /**
     * WeChat payment with the php header, read as WechatModel.
     */
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Wxpay/WatercardWxPay")
    m<JavaResponse<WechatModel>> payWaterCardWechatOrder(@FieldMap Map<String, Object> map);


    /*我的水卡*/
    @GET("api/Watercard/MyWaterCard")
    m<JavaResponse<List<MyWaterCardBean>>> getMyWaterCards(@Query("token") String token);

    /*水卡余额支付接口*/
    @FormUrlEncoded
    @POST("api/Watercard/Balancepayments")
    m<JavaResponse<String>> payWaterCardBalance(@FieldMap Map<String, Object> map);


    /*水卡余额支付接口*/
    @FormUrlEncoded
    @POST("api/Watercard/Balancepayment")
    m<JavaResponse<String>> payWaterCardBalanceOnce(@FieldMap Map<String, Object> map);


    /**
     * Watercard counterpart of loadCarCardChildren, read as WaterGivenBean.
     */
    @GET("api/Watercard/CarardSon")
    m<JavaResponse<List<WaterGivenBean>>> getWaterCardChildren(@Query("id") String id);

    /**
     * Uses the CitysId key, like getWashCardCitys, on the Watercard path.
     */
    @GET("api/Watercard/CitysId")
    m<JavaResponse<List<WaterCardSBean>>> getWaterCardsByCity(@Query("CitysId") String citysId);

    /**
     * Deposit payment; the reply is read as YajinBean.
     */
    @FormUrlEncoded
    @POST("api/Watercard/Deposit")
    m<JavaResponse<YajinBean>> payWaterCardDeposit(@FieldMap Map<String, Object> map);

    /*水卡订单详情*/
    @FormUrlEncoded
    @POST("api/Watercard/WaterOrderlist")
    m<JavaResponse<WaterOrderDetailBean>> getWaterOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * List of water orders from a form map.
     */
    @FormUrlEncoded
    @POST("api/Watercard/Orderlist")
    m<JavaResponse<List<WaterOrderListBean>>> getWaterOrderList(@FieldMap Map<String, Object> map);

    /**
     * Both ids travel in the query; the store id is sent as sharingmdId.
     */
    @Headers({"urlname:java"})
    @GET("bdhx_bsm/carOwner/extra/JpushWaterssssss")
    m<JavaResponse<String>> sendWaterCardPush(@Query("sharingmdId") String sharingId, @Query("waterCardId") String cardId);

    //商圈支付宝支付
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/aliPay")
    m<JavaResponse<AlipayBean>> payCommercialAlipayForm(@FieldMap Map<String, String> map);

    /**
     * commercial/aliPay is reached by three methods. payCommercialAlipay sends only
     * commercialOrderId and xmToken, while this one and payCommercialAlipayForm send whatever the
     * map holds.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/aliPay")
    m<JavaResponse<AlipayBean>> payCommercialAlipayOrder(@FieldMap Map<String, String> map);

    //商圈微信支付
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/wxPay")
    m<JavaResponse<WechatModel>> payCommercialWechatForm(@FieldMap Map<String, String> map);

    /**
     * Watercardpayment is also reached by payWaterCardPaymentWechat. This variant carries the php
     * header and reads the data as String.
     */
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Watercard/Watercardpayment")
    m<JavaResponse<String>> payWaterCardPurchase(@FieldMap Map<String, Object> map);

    /**
     * Same path as payWaterCardPurchase, but sent without any urlname header and read as
     * WechatModel.
     */
    @FormUrlEncoded
    @POST("api/Watercard/Watercardpayment")
    m<JavaResponse<WechatModel>> payWaterCardPaymentWechat(@FieldMap Map<String, Object> map);

    /**
     * FreeSheet is also called as a GET by getOrderListResult. Here the values travel as a form
     * body.
     */
    @FormUrlEncoded
    @POST("api/Bill/FreeSheet")
    m<JavaResponse<String>> submitFreeSheet(@FieldMap Map<String, String> map);

    /**
     * The code text is sent as exchangecode_name.
     */
    @GET("api/Exchangecode/index")
    m<JavaResponse<String>> queryExchangeCode(@Query("token") String token, @Query("exchangecode_name") String name);


    /**
     * GET on the FreeSheet path that submitFreeSheet posts to. mdId goes out as sharingmd_id, and
     * any null argument is left out of the URL.
     */
    @GET("api/Bill/FreeSheet")
    m<JavaResponse<String>> getOrderListResult(@Query("carwashtable_id") String id,
                                               @Query("token") String token, @Query("name") String name,
                                               @Query("sharingmd_id") String mdId);

    /**
     * No parameters; the reply is one TrafficCodeBean, not a list.
     */
    @GET("api/shops/Province")
    m<JavaResponse<TrafficCodeBean>> getProvinceTrafficCodes();

    /**
     * No parameters; returns a list of CarTypeBean.
     */
    @GET("api/shops/LicensePlate")
    m<JavaResponse<List<CarTypeBean>>> getLicensePlateTypes();

    /**
     * Violation car list for a token.
     */
    @GET("api/shops/ViolationLis")
    m<JavaResponse<List<CarBreakListBean>>> getViolationCarList(@Query("token") String token);

    /**
     * id is a primitive int, so it is always sent; 0 goes out as "0" and cannot be left out the
     * way a null String can.
     */
    @GET("api/shops/ViolationRegulations")
    m<JavaResponse<SearchBreakListBean>> getViolationRegulations(@Query("token") String token, @Query("id") int id);

    /**
     * String-only form map; the reply is read as AddCarBean.
     */
    @FormUrlEncoded
    @POST("api/shops/ViolaTionList")
    m<JavaResponse<AddCarBean>> addViolationCar(@FieldMap Map<String, String> map);

    /**
     * Object-valued form map; the reply is read as CarBreakEditBean.
     */
    @FormUrlEncoded
    @POST("api/shops/EditViolation")
    m<JavaResponse<CarBreakEditBean>> editViolationCar(@FieldMap Map<String, Object> map);

    /**
     * The reply data is read as Integer.
     */
    @FormUrlEncoded
    @POST("api/shops/UpdateViolation")
    m<JavaResponse<Integer>> updateViolationCar(@FieldMap Map<String, Object> map);

    /**
     * The reply data is read as Integer.
     */
    @FormUrlEncoded
    @POST("api/shops/DelEditViolation")
    m<JavaResponse<Integer>> deleteViolationCar(@FieldMap Map<String, Object> map);

    /**
     * No parameters; sent with the java header.
     */
    @GET("bdhx_bsm/specialist/exerciseList")
    @Headers({"urlname:java"})
    m<JavaResponse<List<ExpertSittingBean>>> getSpecialistExerciseList();

    /**
     * WeChat payment for usage, with the php header.
     */
    @FormUrlEncoded
    @Headers({"urlname:php"})
    @POST("api/Wxpay/WatercardusageWxPay")
    m<JavaResponse<WechatModel>> payWaterCardUsageWechat(@FieldMap Map<String, Object> map);


    /**
     * Balance payment for usage, sent without a urlname header.
     */
    @FormUrlEncoded
    @POST("api/Pay/WatercardusagePay")
    m<JavaResponse<String>> payWaterCardUsage(@FieldMap Map<String, Object> map);


    /**
     * Single enrollment by enrollId.
     */
    @GET("bdhx_bsm/specialist/getEnrollById")
    @Headers({"urlname:java"})
    m<JavaResponse<ExperSittingOrderDeatilBean>> getSpecialistEnrollDetail(@Query("enrollId") String enrollId);

    /**
     * All enrollments for one carownerId.
     */
    @GET("bdhx_bsm/specialist/getEnrollListByCarownerId")
    @Headers({"urlname:java"})
    m<JavaResponse<List<ExperSittingOrderBean>>> getSpecialistEnrollList(@Query("carownerId") String carownerId);

    /**
     * Sends both enrollId and id; the reply is a list.
     */
    @GET("bdhx_bsm/specialist/getProjectById")
    @Headers({"urlname:java"})
    m<JavaResponse<List<DiangnosticReportDetailBean>>> getSpecialistProject(@Query("enrollId") String enrollId, @Query("id") String id);


    /**
     * Diagnostic report for one enrollId.
     */
    @GET("bdhx_bsm/specialist/diagnosticByEnrollId")
    @Headers({"urlname:java"})
    m<JavaResponse<DianosticReportBean>> getDiagnosticReport(@Query("enrollId") String enrollId);

    /**
     * The reply is TechnicianBean.Data, while getSpecialistSubjects reads the whole
     * TechnicianBean.
     */
    @GET("bdhx_bsm/specialist/specialistFindByID")
    @Headers({"urlname:java"})
    m<JavaResponse<TechnicianBean.Data>> getSpecialistById(@Query("id") String id);

    /**
     * Query key is expertId; the reply is the full TechnicianBean.
     */
    @GET("bdhx_bsm/specialist/specialSubject")
    @Headers({"urlname:java"})
    m<JavaResponse<TechnicianBean>> getSpecialistSubjects(@Query("expertId") String expertId);

    /**
     * Appointment form map with the java header.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/specialistAppointment")
    m<JavaResponse<String>> bookSpecialist(@FieldMap Map<String, String> map);

    /**
     * Sends expertId even though the path names an enroll id.
     */
    @GET("bdhx_bsm/specialist/specialListFindByEnrollId")
    @Headers({"urlname:java"})
    m<JavaResponse<List<SubmitExpersttingBean>>> getSpecialistSubmitList(@Query("expertId") String expertId);

    /**
     * A null id drops the only field, leaving an empty form body.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/wxpay/specialistWxPay")
    m<JavaResponse<WechatModel>> createSpecialistWechatPay(@Field("id") String id);

    /**
     * Alipay variant; the reply data is a String, not WechatModel.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/pay/aliPay/specialistAliPay")
    m<JavaResponse<String>> createSpecialistAlipay(@Field("id") String id);

    /**
     * Second-stage WeChat payment for the same id field.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/wxpay/specialistTwoWxPay")
    m<JavaResponse<WechatModel>> createSpecialistTwoWechatPay(@Field("id") String id);

    /**
     * Second-stage Alipay payment; the reply data is a String.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/specialist/pay/aliPay/specialistTwoAliPay")
    m<JavaResponse<String>> createSpecialistTwoAlipayPay(@Field("id") String id);

    /**
     * Wallet payment on the commercial path, with a String reply.
     */
    @FormUrlEncoded
    @Headers({"urlname:java"})
    @POST("bdhx_bsm/carOwner/commercial/walletPay")
    m<JavaResponse<String>> payCommercialWallet(@FieldMap Map<String, String> map);
}
