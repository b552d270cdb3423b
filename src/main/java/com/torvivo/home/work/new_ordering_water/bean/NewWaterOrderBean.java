/*
 * Holds one water order as WaterOrderFragment's list uses it, together with the store attached to
 * it in sharingmdMap. Most values, including status codes, counts and amounts, are kept as Strings
 * and are compared or shown as text; only bucketNumber, commentStars and paymentStatus are ints.
 * There is no logic beyond getters and setters, so nothing checks that fields are filled or
 * consistent with one another.
 */
package com.torvivo.home.work.new_ordering_water.bean;

public class NewWaterOrderBean {
    private String address;
    private int bucketNumber;
    private String bucketUnused;
    private String bucketUnusedMoney;
    private int commentStars;
    private String createTime;
    private String ddh;
    private String deposit;
    private String distributionFee;
    /**
     * Sent as the "id" extra to the detail, payment and evaluation screens and used as the order
     * key in the update and query requests the list fragment sends, so it must be set for any row
     * action to reach the right order.
     */
    private String id;
    private String iphone;
    /**
     * Passed unchanged with the id to PayActivity when the status is "0"; it is never parsed here.
     */
    private String money;
    private String name;
    private String number;
    /**
     * Separate from status: the button handling in WaterOrderFragment reads status, not this int.
     */
    private int paymentStatus;
    /**
     * Must be non-null, along with its lng, for the navigation link to work, since startNavigation
     * dereferences both directly.
     */
    private StoreBean sharingmdMap;
    private String staffName;
    private String staffPhone;
    /**
     * Compared as text against "0" to "5" to choose each row's button action; any other value
     * leaves the action and cancel buttons with no effect.
     */
    private String status;
    private String totalMoney;
    private String type;
    /**
     * Only the value "1" is distinguished: with status "2" it chooses a QR code over a server
     * query and allows cancelling, and with status "3" it drops the isPsy extra sent to the
     * evaluation screen.
     */
    private String types;
    private String waterIntake;
    private String waterPrice;
    private String watercardPrice;
    private String watercardQuantity;

    public String getAddress() {
        return address;
    }

    public int getBucketNumber() {
        return bucketNumber;
    }

    public String getBucketUnused() {
        return bucketUnused;
    }

    public String getBucketUnusedMoney() {
        return bucketUnusedMoney;
    }

    public int getCommentStars() {
        return commentStars;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDdh() {
        return ddh;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDistributionFee() {
        return distributionFee;
    }

    public String getId() {
        return id;
    }

    public String getIphone() {
        return iphone;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public StoreBean getSharingmdMap() {
        return sharingmdMap;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getType() {
        return type;
    }

    public String getTypes() {
        return types;
    }

    public String getWaterIntake() {
        return waterIntake;
    }

    public String getWaterPrice() {
        return waterPrice;
    }

    public String getWatercardPrice() {
        return watercardPrice;
    }

    public String getWatercardQuantity() {
        return watercardQuantity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBucketNumber(int bucketNumber) {
        this.bucketNumber = bucketNumber;
    }

    public void setBucketUnused(String bucketUnused) {
        this.bucketUnused = bucketUnused;
    }

    public void setBucketUnusedMoney(String bucketUnusedMoney) {
        this.bucketUnusedMoney = bucketUnusedMoney;
    }

    public void setCommentStars(int commentStars) {
        this.commentStars = commentStars;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDistributionFee(String distributionFee) {
        this.distributionFee = distributionFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setSharingmdMap(StoreBean sharingmdMap) {
        this.sharingmdMap = sharingmdMap;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setWaterIntake(String waterIntake) {
        this.waterIntake = waterIntake;
    }

    public void setWaterPrice(String waterPrice) {
        this.waterPrice = waterPrice;
    }

    public void setWatercardPrice(String watercardPrice) {
        this.watercardPrice = watercardPrice;
    }

    public void setWatercardQuantity(String watercardQuantity) {
        this.watercardQuantity = watercardQuantity;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing NewWaterOrderBean
     * instance. lng is expected to hold "longitude,latitude" as text: startNavigation splits it on
     * the comma and uses the pair only when there are exactly two parts, and address becomes the
     * destination label.
     */
    public class StoreBean {
        private String address;
        private String image;
        private String iphone;
        private String lng;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getImage() {
            return image;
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

        public void setAddress(String address) {
            this.address = address;
        }

        public void setImage(String image) {
            this.image = image;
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
    }

}
