/*
 * Holds data grouped around a store as plain mutable fields with paired getters and setters: one
 * store's details, a list of stores, the user's car, a grab-order record, technicians, comments
 * and service projects. No method computes or checks anything. Each getter returns exactly what
 * its setter last stored, so every object field is null and every primitive is at its zero value
 * until set. The nested types are non-static inner classes, so each instance belongs to an
 * enclosing WashCarStoreBean and cannot be created with a bare new outside one.
 */
package com.torvivo.home.new_wash_car.bean;

import java.util.List;

public class WashCarStoreBean {

    /**
     * Null until set. The nested GrabOrderInfo keeps both its id and its remaining time as text.
     */
    private GrabOrderInfo grabOrderInfo;
    private CarInfo carInfo;
    private Stores stores;
    /**
     * Kept as a String rather than a boolean like display, which is why its accessor is getIsOpen.
     * A caller testing it has to compare text, and an unset value is null rather than false.
     */
    private String isOpen;
    private Content storeInfo;
    /**
     * The list setters store the caller's reference and the getters hand back that same reference.
     * Adding to or clearing a list obtained here therefore changes this bean's contents. Unset
     * lists are null, not empty, so check before iterating.
     */
    private List<Technician> technician;
    private List<Comment> comment;
    private List<ServiceProject> serviceProject;
    /**
     * Primitive, so it reads false until setDisplay(true) is called; unlike the object fields, it
     * has no unset state.
     */
    private boolean display;

    public GrabOrderInfo getGrabOrderInfo() {
        return grabOrderInfo;
    }

    public void setGrabOrderInfo(GrabOrderInfo grabOrderInfo) {
        this.grabOrderInfo = grabOrderInfo;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public Stores getStores() {
        return stores;
    }

    public void setStores(Stores stores) {
        this.stores = stores;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public Content getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(Content storeInfo) {
        this.storeInfo = storeInfo;
    }

    public List<Technician> getTechnician() {
        return technician;
    }

    public void setTechnician(List<Technician> technician) {
        this.technician = technician;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    public List<ServiceProject> getServiceProject() {
        return serviceProject;
    }

    public void setServiceProject(List<ServiceProject> serviceProject) {
        this.serviceProject = serviceProject;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    /**
     * As an inner class, an instance is created from outside the bean as bean.new GrabOrderInfo(),
     * and each instance keeps a reference to that enclosing bean.
     */
    public class GrabOrderInfo {

        private String grabId;
        /**
         * Held as text, so countdown arithmetic must parse it first. Integer.parseInt and
         * Long.parseLong throw NumberFormatException on null or non-numeric text.
         */
        private String remainTime;

        public String getGrabId() {
            return grabId;
        }

        public void setGrabId(String grabId) {
            this.grabId = grabId;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }
    }

    /**
     * Six independent String fields with no format checks. Nothing here ties carownerId to any
     * other field of the outer bean.
     */
    public class CarInfo {

        private String carownerId;
        private String id;
        private String carBranId;
        private String carBrandName;
        private String carLicense;
        /**
         * Content carries carWashingPrice and carSuvWashingPrice separately, and nothing in this
         * class uses suvType to choose between them.
         */
        private String suvType;

        public String getCarownerId() {
            return carownerId;
        }

        public void setCarownerId(String carownerId) {
            this.carownerId = carownerId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarBranId() {
            return carBranId;
        }

        public void setCarBranId(String carBranId) {
            this.carBranId = carBranId;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public String getCarLicense() {
            return carLicense;
        }

        public void setCarLicense(String carLicense) {
            this.carLicense = carLicense;
        }

        public String getSuvType() {
            return suvType;
        }

        public void setSuvType(String suvType) {
            this.suvType = suvType;
        }
    }

    /**
     * Adds one level around the store list, so stores are reached as getStores().getContent(), and
     * either step may return null.
     */
    public class Stores {
        private List<Content> content;


        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }


    }

    /**
     * Serves as the type of both storeInfo and each element of Stores.content, so a field added
     * here appears in both places.
     */
    public class Content {

        private String id;
        private String image;
        private String touxiang;
        private String address;
        private String lng;
        private String name;
        private String yssj;
        private String iphone;
        /**
         * A double and an int, so an unset store reads 0.0 with 0 comments rather than null.
         */
        private double commentScore;
        private int commentNumber;
        private String travelTime;
        /**
         * An int washType and a boolean business also appear on Projects and ServiceProject. They
         * are stored independently, so the store's values and a project's values can differ unless
         * whoever fills them keeps them equal.
         */
        private int washType;
        /**
         * Both prices are text, so a value such as "25.00" must go through Double.parseDouble or
         * new BigDecimal before it is compared or summed. Comparing the Strings directly puts
         * "100" before "25", because '1' sorts before '2'.
         */
        private String carWashingPrice;
        private String carSuvWashingPrice;
        /**
         * distance and distanceNumber are separate String fields with no link between them, so
         * setting one leaves the other unchanged.
         */
        private String distance;
        private boolean business;
        private int isSign;
        private String distanceNumber;
        /**
         * Each store's own list of Projects. Like the outer lists, it is null until set and shares
         * its reference with the caller.
         */
        private List<Projects> projects;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getYssj() {
            return yssj;
        }

        public void setYssj(String yssj) {
            this.yssj = yssj;
        }

        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }

        public double getCommentScore() {
            return commentScore;
        }

        public void setCommentScore(double commentScore) {
            this.commentScore = commentScore;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        public int getWashType() {
            return washType;
        }

        public void setWashType(int washType) {
            this.washType = washType;
        }

        public String getCarWashingPrice() {
            return carWashingPrice;
        }

        public void setCarWashingPrice(String carWashingPrice) {
            this.carWashingPrice = carWashingPrice;
        }

        public String getCarSuvWashingPrice() {
            return carSuvWashingPrice;
        }

        public void setCarSuvWashingPrice(String carSuvWashingPrice) {
            this.carSuvWashingPrice = carSuvWashingPrice;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public boolean isBusiness() {
            return business;
        }

        public void setBusiness(boolean business) {
            this.business = business;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public String getDistanceNumber() {
            return distanceNumber;
        }

        public void setDistanceNumber(String distanceNumber) {
            this.distanceNumber = distanceNumber;
        }

        public List<Projects> getProjects() {
            return projects;
        }

        public void setProjects(List<Projects> projects) {
            this.projects = projects;
        }


    }

    /**
     * Has every field of ServiceProject plus couponDiscount and washCardDiscount. The two classes
     * are unrelated types, so a Projects cannot be passed where a ServiceProject is expected, and
     * moving data between them means copying field by field.
     */
    public class Projects {

        private String projectName;
        /**
         * Sale volume, price and both discounts are text, not numbers, so sorting or totalling by
         * them needs parsing first.
         */
        private String saleVolume;
        private String projectPrice;
        private String couponDiscount;
        private String washCardDiscount;
        private int washType;
        private boolean business;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getSaleVolume() {
            return saleVolume;
        }

        public void setSaleVolume(String saleVolume) {
            this.saleVolume = saleVolume;
        }

        public String getProjectPrice() {
            return projectPrice;
        }

        public void setProjectPrice(String projectPrice) {
            this.projectPrice = projectPrice;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(String couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public String getWashCardDiscount() {
            return washCardDiscount;
        }

        public void setWashCardDiscount(String washCardDiscount) {
            this.washCardDiscount = washCardDiscount;
        }

        public int getWashType() {
            return washType;
        }

        public void setWashType(int washType) {
            this.washType = washType;
        }

        public boolean isBusiness() {
            return business;
        }

        public void setBusiness(boolean business) {
            this.business = business;
        }
    }

    /**
     * All eleven fields are Strings, including workingYears and grade, so numeric use needs
     * parsing, and an unset field is null.
     */
    public class Technician {

        private String id;
        private String image;
        private String realName;
        private String technicianName;
        private String sex;
        private String workingYears;
        private String grade;
        private String cate;
        private String fuwu;
        private String jdStatus;
        private String sharingmdId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getWorkingYears() {
            return workingYears;
        }

        public void setWorkingYears(String workingYears) {
            this.workingYears = workingYears;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getFuwu() {
            return fuwu;
        }

        public void setFuwu(String fuwu) {
            this.fuwu = fuwu;
        }

        public String getJdStatus() {
            return jdStatus;
        }

        public void setJdStatus(String jdStatus) {
            this.jdStatus = jdStatus;
        }

        public String getSharingmdId() {
            return sharingmdId;
        }

        public void setSharingmdId(String sharingmdId) {
            this.sharingmdId = sharingmdId;
        }
    }

    /**
     * commentScore is the only non-String field. isAnonymous is text, unlike the boolean flags
     * elsewhere, and any pictures are held in one String rather than a list.
     */
    public class Comment {

        private String id;
        private String commentContent;
        private String avatar;
        private String userName;
        private String commentTime;
        private String isAnonymous;
        private double commentScore;
        private String commentPictures;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getIsAnonymous() {
            return isAnonymous;
        }

        public void setIsAnonymous(String isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public double getCommentScore() {
            return commentScore;
        }

        public void setCommentScore(double commentScore) {
            this.commentScore = commentScore;
        }

        public String getCommentPictures() {
            return commentPictures;
        }

        public void setCommentPictures(String commentPictures) {
            this.commentPictures = commentPictures;
        }
    }

    /**
     * Shares its simple name with the ServiceProject nested in WashCarSubMitInfoBean, but it is a
     * different type with the extra washType and business fields, so an import must name the right
     * outer class.
     */
    public class ServiceProject {

        private String projectName;
        private String saleVolume;
        private String projectPrice;
        private int washType;
        private boolean business;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getSaleVolume() {
            return saleVolume;
        }

        public void setSaleVolume(String saleVolume) {
            this.saleVolume = saleVolume;
        }

        public String getProjectPrice() {
            return projectPrice;
        }

        public void setProjectPrice(String projectPrice) {
            this.projectPrice = projectPrice;
        }

        public int getWashType() {
            return washType;
        }

        public void setWashType(int washType) {
            this.washType = washType;
        }

        public boolean isBusiness() {
            return business;
        }

        public void setBusiness(boolean business) {
            this.business = business;
        }
    }
}
