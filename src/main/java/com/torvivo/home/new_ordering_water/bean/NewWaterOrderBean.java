/*
 * Data holder for one water order in the order list, with a nested StoreBean for the store tied to
 * it. WaterOrderFragment reads id, status, types and money from it, and the store's lng and
 * address. Every field except paymentStatus and commentStars is a String, so values that look
 * numeric are compared as text.
 */
package com.torvivo.home.new_ordering_water.bean;

public class NewWaterOrderBean {

    /**
     * id is the value the fragment passes to the detail, pay, evaluation, cancel and update flows.
     */
    private String id;
    private String bucketUnused;
    private String bucketUnusedMoney;
    private String waterIntake;
    /**
     * Passed to the payment screen as text; nothing in this class parses it.
     */
    private String money;
    private String deposit;
    private String watercardPrice;
    private String watercardQuantity;
    /**
     * WaterOrderFragment compares this with the text values "0" to "5": "0" opens payment, "1" the
     * cancel dialog, "2" the code dialog, "3" evaluation, and "4" or "5" finishing. Any other
     * value, including null, makes the main button do nothing.
     */
    private String status;
    /**
     * Consulted only together with status "2", where "1" lets the second button open the cancel
     * dialog.
     */
    private String types;
    private String totalMoney;
    private String number;
    private String distributionFee;
    private String createTime;
    private String ddh;

    public String getDdh() {
        return ddh;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public String getBucketUnusedMoney() {
        return bucketUnusedMoney;
    }

    public void setBucketUnusedMoney(String bucketUnusedMoney) {
        this.bucketUnusedMoney = bucketUnusedMoney;
    }

    public String getWaterPrice() {
        return waterPrice;
    }

    public void setWaterPrice(String waterPrice) {
        this.waterPrice = waterPrice;
    }

    private String waterPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDistributionFee() {
        return distributionFee;
    }

    public void setDistributionFee(String distributionFee) {
        this.distributionFee = distributionFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * A primitive, so it reads 0 when never set.
     */
    private int paymentStatus;

    public String getBucketUnused() {
        return bucketUnused;
    }

    public void setBucketUnused(String bucketUnused) {
        this.bucketUnused = bucketUnused;
    }

    public String getWaterIntake() {
        return waterIntake;
    }

    public void setWaterIntake(String waterIntake) {
        this.waterIntake = waterIntake;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getWatercardPrice() {
        return watercardPrice;
    }

    public void setWatercardPrice(String watercardPrice) {
        this.watercardPrice = watercardPrice;
    }

    public String getWatercardQuantity() {
        return watercardQuantity;
    }

    public void setWatercardQuantity(String watercardQuantity) {
        this.watercardQuantity = watercardQuantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String address;
    private String iphone;
    private String name;
    /**
     * type is separate from types; the fragment reads only types.
     */
    private String type;
    /**
     * Holds the store whose lng and address startNavigation uses; that method dereferences it
     * without a null check.
     */
    private StoreBean sharingmdMap;

    public StoreBean getSharingmdMap() {
        return sharingmdMap;
    }

    public void setSharingmdMap(StoreBean sharingmdMap) {
        this.sharingmdMap = sharingmdMap;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCommentStars() {
        return commentStars;
    }

    public void setCommentStars(int commentStars) {
        this.commentStars = commentStars;
    }

    private int commentStars;


    /**
     * 商店信息
     */
    public class StoreBean {
        /**
         * StoreBean is a non-static inner class, so each instance needs an enclosing
         * NewWaterOrderBean to be created.
         */
        private String image;
        /**
         * Expected to hold two comma-separated numbers. startNavigation parses the first as
         * longitude and the second as latitude, so "10.5,20.25" gives longitude 10.5 and latitude
         * 20.25. Any other shape leaves the previous store coordinates in place.
         */
        private String lng;
        private String iphone;
        private String name;
        /**
         * Used as the destination name when navigating.
         */
        private String address;


        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
