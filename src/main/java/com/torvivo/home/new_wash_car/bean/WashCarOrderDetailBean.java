/*
 * Groups four nested records, CarInfo, OrderInfo, ServiceProject and StoreInfo, each reached
 * through a getter on the outer object, and none derived from another. Every nested class is a
 * plain field store with one getter and one setter per field and no checks, so values come back
 * exactly as set. Most values are strings, prices and distances included; only pingfen and
 * commentScore are double. These two read 0.0 when never set, while the string fields read null.
 */
package com.torvivo.home.new_wash_car.bean;

public class WashCarOrderDetailBean {

  /**
   * carInfo : {"brandImage":"","brandName":"","color":"灰色","suvType":"1"}
   * orderInfo : {"carId":"","carownerId":"","couponId":"","createTime":"","ddh":"","discountMoney":"","id":"","payment":"","paymentName":"","paymentStatus":"","paymentType":"","pingfen":20,"remainTime":"","reservePhone":"","reserveTime":"","sharingmdId":"","status":"","suvType":"","token":""}
   * serviceProject : {"couponDiscount":"500","projectName":"我就不信你没洗","projectPrice":"4300","saleVolume":"1000","washCardDiscount":"5"}
   * storeInfo : {"carSuvWashingPrice":"4300","carWashingPrice":"4300","commentScore":4.01163375469548,"distance":"微米","distanceNumber":"1397.37","touxiang":"","travelTime":"55","yssj":"30"}
   */

  private CarInfo carInfo;
  private OrderInfo orderInfo;
  private ServiceProject serviceProject;
  private StoreInfo storeInfo;

  /**
   * Each of the four outer getters returns null until its setter is called, so callers must check
   * before reading nested fields.
   */
  public CarInfo getCarInfo() {
    return carInfo;
  }

  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  public ServiceProject getServiceProject() {
    return serviceProject;
  }

  public StoreInfo getStoreInfo() {
    return storeInfo;
  }

  public void setCarInfo(CarInfo carInfo) {
    this.carInfo = carInfo;
  }

  public void setOrderInfo(OrderInfo orderInfo) {
    this.orderInfo = orderInfo;
  }

  public void setServiceProject(ServiceProject serviceProject) {
    this.serviceProject = serviceProject;
  }

  public void setStoreInfo(StoreInfo storeInfo) {
    this.storeInfo = storeInfo;
  }

  /**
   * Inner, not static: code creating one with new needs an enclosing WashCarOrderDetailBean,
   * written as outer.new CarInfo(); the other three nested classes follow the same rule.
   */
  public class CarInfo {
    /**
     * brandImage :
     * brandName :
     * color : 灰色
     * suvType : 1
     */

    private String brandImage;
    private String brandName;
    /**
     * Besides the four keys in the sample above, the class also holds carId, carownerId, cph and
     * id; any of them that is not set stays null.
     */
    private String carId;
    private String carownerId;
    private String color;
    private String cph;
    private String id;
    /**
     * Kept as text even though the sample shows a digit, so comparisons must be made on the string
     * or after parsing it.
     */
    private String suvType;

    public String getBrandImage() {
      return brandImage;
    }

    public String getBrandName() {
      return brandName;
    }

    public String getCarId() {
      return carId;
    }

    public String getCarownerId() {
      return carownerId;
    }

    public String getColor() {
      return color;
    }

    public String getCph() {
      return cph;
    }

    public String getId() {
      return id;
    }

    public String getSuvType() {
      return suvType;
    }

    public void setBrandImage(String brandImage) {
      this.brandImage = brandImage;
    }

    public void setBrandName(String brandName) {
      this.brandName = brandName;
    }

    public void setCarId(String carId) {
      this.carId = carId;
    }

    public void setCarownerId(String carownerId) {
      this.carownerId = carownerId;
    }

    public void setColor(String color) {
      this.color = color;
    }

    public void setCph(String cph) {
      this.cph = cph;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setSuvType(String suvType) {
      this.suvType = suvType;
    }
  }

  /**
   * Holds nineteen values; all are strings except pingfen.
   */
  public class OrderInfo {
    /**
     * carId :
     * carownerId :
     * couponId :
     * createTime :
     * ddh :
     * discountMoney :
     * id :
     * payment :
     * paymentName :
     * paymentStatus :
     * paymentType :
     * pingfen : 20
     * remainTime :
     * reservePhone :
     * reserveTime :
     * sharingmdId :
     * status :
     * suvType :
     * token :
     */

    private String carId;
    private String carownerId;
    private String couponId;
    private String createTime;
    private String ddh;
    /**
     * A money amount held as text; arithmetic on it needs parsing and a plan for text that is not
     * a number.
     */
    private String discountMoney;
    private String id;
    private String payment;
    private String paymentName;
    private String paymentStatus;
    private String paymentType;
    /**
     * A double, so the whole number 20 in the sample reads back as 20.0; it is never null and is
     * 0.0 when unset.
     */
    private double pingfen;
    /**
     * remainTime and the other time values are plain strings; no format is enforced here.
     */
    private String remainTime;
    private String reservePhone;
    private String reserveTime;
    private String sharingmdId;
    private String status;
    /**
     * CarInfo has its own suvType; the two are stored separately and nothing here keeps them in
     * step.
     */
    private String suvType;
    private String token;

    public String getCarId() {
      return carId;
    }

    public String getCarownerId() {
      return carownerId;
    }

    public String getCouponId() {
      return couponId;
    }

    public String getCreateTime() {
      return createTime;
    }

    public String getDdh() {
      return ddh;
    }

    public String getDiscountMoney() {
      return discountMoney;
    }

    public String getId() {
      return id;
    }

    public String getPayment() {
      return payment;
    }

    public String getPaymentName() {
      return paymentName;
    }

    public String getPaymentStatus() {
      return paymentStatus;
    }

    public String getPaymentType() {
      return paymentType;
    }

    public double getPingfen() {
      return pingfen;
    }

    public String getRemainTime() {
      return remainTime;
    }

    public String getReservePhone() {
      return reservePhone;
    }

    public String getReserveTime() {
      return reserveTime;
    }

    public String getSharingmdId() {
      return sharingmdId;
    }

    public String getStatus() {
      return status;
    }

    public String getSuvType() {
      return suvType;
    }

    public String getToken() {
      return token;
    }

    public void setCarId(String carId) {
      this.carId = carId;
    }

    public void setCarownerId(String carownerId) {
      this.carownerId = carownerId;
    }

    public void setCouponId(String couponId) {
      this.couponId = couponId;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setDdh(String ddh) {
      this.ddh = ddh;
    }

    public void setDiscountMoney(String discountMoney) {
      this.discountMoney = discountMoney;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setPayment(String payment) {
      this.payment = payment;
    }

    public void setPaymentName(String paymentName) {
      this.paymentName = paymentName;
    }

    public void setPaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
      this.paymentType = paymentType;
    }

    public void setPingfen(double pingfen) {
      this.pingfen = pingfen;
    }

    public void setRemainTime(String remainTime) {
      this.remainTime = remainTime;
    }

    public void setReservePhone(String reservePhone) {
      this.reservePhone = reservePhone;
    }

    public void setReserveTime(String reserveTime) {
      this.reserveTime = reserveTime;
    }

    public void setSharingmdId(String sharingmdId) {
      this.sharingmdId = sharingmdId;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public void setSuvType(String suvType) {
      this.suvType = suvType;
    }

    public void setToken(String token) {
      this.token = token;
    }
  }

  /**
   * Five string values; the sample gives prices and discounts as digit strings such as 4300 and
   * 500, so any total must parse them first.
   */
  public class ServiceProject {
    /**
     * couponDiscount : 500
     * projectName : 我就不信你没洗
     * projectPrice : 4300
     * saleVolume : 1000
     * washCardDiscount : 5
     */

    private String couponDiscount;
    private String projectName;
    /**
     * Because the price is a string, comparing two prices as strings orders them by text: "4300"
     * sorts before "500" since '4' comes before '5'.
     */
    private String projectPrice;
    private String saleVolume;
    private String washCardDiscount;

    public String getCouponDiscount() {
      return couponDiscount;
    }

    public String getProjectName() {
      return projectName;
    }

    public String getProjectPrice() {
      return projectPrice;
    }

    public String getSaleVolume() {
      return saleVolume;
    }

    public String getWashCardDiscount() {
      return washCardDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
      this.couponDiscount = couponDiscount;
    }

    public void setProjectName(String projectName) {
      this.projectName = projectName;
    }

    public void setProjectPrice(String projectPrice) {
      this.projectPrice = projectPrice;
    }

    public void setSaleVolume(String saleVolume) {
      this.saleVolume = saleVolume;
    }

    public void setWashCardDiscount(String washCardDiscount) {
      this.washCardDiscount = washCardDiscount;
    }
  }

  /**
   * Thirteen values; only commentScore is a double, and the rest are strings, including address,
   * id, iphone, lng and name, which the sample above does not show.
   */
  public class StoreInfo {
    /**
     * carSuvWashingPrice : 4300
     * carWashingPrice : 4300
     * commentScore : 4.01163375469548
     * distance : 微米
     * distanceNumber : 1397.37
     * touxiang :
     * travelTime : 55
     * yssj : 30
     */

    private String address;
    private String carSuvWashingPrice;
    private String carWashingPrice;
    /**
     * Kept at full precision, like the long fraction in the sample; any rounding for display is
     * left to the caller.
     */
    private double commentScore;
    private String distance;
    /**
     * A string here with a fraction in the sample, while GrabOrderBean keeps a field of the same
     * name as an int; turning 1397.37 into that int needs parsing and drops the fraction, giving
     * 1397.
     */
    private String distanceNumber;
    private String id;
    private String iphone;
    private String lng;
    private String name;
    private String touxiang;
    private String travelTime;
    private String yssj;

    public String getAddress() {
      return address;
    }

    public String getCarSuvWashingPrice() {
      return carSuvWashingPrice;
    }

    public String getCarWashingPrice() {
      return carWashingPrice;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from a real score of zero.
     */
    public double getCommentScore() {
      return commentScore;
    }

    public String getDistance() {
      return distance;
    }

    public String getDistanceNumber() {
      return distanceNumber;
    }

    public String getId() {
      return id;
    }

    public String getIphone() {
      return iphone;
    }

    public String getLng() {
      return lng;
    }

    public String getName() {
      return name;
    }

    public String getTouxiang() {
      return touxiang;
    }

    public String getTravelTime() {
      return travelTime;
    }

    public String getYssj() {
      return yssj;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setCarSuvWashingPrice(String carSuvWashingPrice) {
      this.carSuvWashingPrice = carSuvWashingPrice;
    }

    public void setCarWashingPrice(String carWashingPrice) {
      this.carWashingPrice = carWashingPrice;
    }

    public void setCommentScore(double commentScore) {
      this.commentScore = commentScore;
    }

    public void setDistance(String distance) {
      this.distance = distance;
    }

    public void setDistanceNumber(String distanceNumber) {
      this.distanceNumber = distanceNumber;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setIphone(String iphone) {
      this.iphone = iphone;
    }

    public void setLng(String lng) {
      this.lng = lng;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setTouxiang(String touxiang) {
      this.touxiang = touxiang;
    }

    public void setTravelTime(String travelTime) {
      this.travelTime = travelTime;
    }

    public void setYssj(String yssj) {
      this.yssj = yssj;
    }
  }
}
