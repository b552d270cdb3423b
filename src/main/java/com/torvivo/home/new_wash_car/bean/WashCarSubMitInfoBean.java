/*
 * Holds, through getters and setters only, one store's summary, the car owner's contact field, a
 * chosen service project and two int counters. Nothing is computed or validated. Object fields
 * stay null and the ints stay 0 until set, and the three nested types are non-static inner classes
 * tied to an enclosing instance.
 */
package com.torvivo.home.new_wash_car.bean;

public class WashCarSubMitInfoBean {

    private StoreInfo storeInfo;
    private CarownerInfo carownerInfo;
    private ServiceProject serviceProject;
    /**
     * Both are plain ints with no range check, so nothing here stops washCardUsableNum from going
     * negative, and both read 0 when unset.
     */
    private int supportCard;
    private int washCardUsableNum;

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public CarownerInfo getCarownerInfo() {
        return carownerInfo;
    }

    public void setCarownerInfo(CarownerInfo carownerInfo) {
        this.carownerInfo = carownerInfo;
    }

    public ServiceProject getServiceProject() {
        return serviceProject;
    }

    public void setServiceProject(ServiceProject serviceProject) {
        this.serviceProject = serviceProject;
    }

    public int getSupportCard() {
        return supportCard;
    }

    public void setSupportCard(int supportCard) {
        this.supportCard = supportCard;
    }

    public int getWashCardUsableNum() {
        return washCardUsableNum;
    }

    public void setWashCardUsableNum(int washCardUsableNum) {
        this.washCardUsableNum = washCardUsableNum;
    }

    public class StoreInfo {

        private String name;
        private String distance;
        private String address;
        private String travelTime;
        /**
         * Separate text values that nothing here compares. A close time earlier than the open
         * time, as for a store open past midnight, is stored as given.
         */
        private String openTime;
        private String closeTime;
        private int couponNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public int getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(int couponNumber) {
            this.couponNumber = couponNumber;
        }
    }

    public class CarownerInfo {

        private String iphone;

        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }
    }

    /**
     * A different type from WashCarStoreBean.ServiceProject, with only name, price and sale
     * volume, all as text. Values move between the two classes only by copying field by field.
     */
    public class ServiceProject {

        private String projectName;
        private String projectPrice;
        private String saleVolume;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectPrice() {
            return projectPrice;
        }

        public void setProjectPrice(String projectPrice) {
            this.projectPrice = projectPrice;
        }

        public String getSaleVolume() {
            return saleVolume;
        }

        public void setSaleVolume(String saleVolume) {
            this.saleVolume = saleVolume;
        }
    }
}
