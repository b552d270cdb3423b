/*
 * Gathers sign-in data into one object. It holds bean totals as strings, an int day count, an int
 * isSign flag, a draw count and a BannerBean. It also holds four lists: SignConfig per-day
 * entries, DrawProducts prizes, SignInRwBean.Data tasks and AllPrizesBean prizes, plus daily sign
 * and invite bean amounts and an invite count. DrawProducts and SignConfig are non-static inner
 * classes, so each instance belongs to an enclosing SignInDateBean, and DrawLuckBean reuses
 * DrawProducts as its prize type. Each list getter returns the stored reference, or null if it was
 * never set, so callers must null-check before iterating.
 */
package com.torvivo.home.user.userinfo.bean;

import com.torvivo.home.home.bean.BannerBean;

import java.util.List;

public class SignInDateBean {

    /**
     * exchangeDraw, todayBeans and beans are strings while drawNumber and signDayCount are ints,
     * so only the string ones need parsing before arithmetic.
     */
    private String exchangeDraw;
    private String todayBeans;
    private int signDayCount;
    private int isSign;
    private String beans;
    private int drawNumber;
    private BannerBean banner;
    private List<SignConfig> signConfig;
    private List<DrawProducts> drawProducts;
    /**
     * Uses SignInRwBean.Data, the same task type that SignInRwBean lists, so both beans share one
     * task shape.
     */
    private List<SignInRwBean.Data> taskList;

    public BannerBean getBanner() {
        return banner;
    }

    public String getBeans() {
        return beans;
    }

    public int getDrawNumber() {
        return drawNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller holding it sees later changes made
     * through the same reference.
     */
    public List<DrawProducts> getDrawProducts() {
        return drawProducts;
    }

    public String getExchangeDraw() {
        return exchangeDraw;
    }

    public int getIsSign() {
        return isSign;
    }

    public List<SignConfig> getSignConfig() {
        return signConfig;
    }

    public int getSignDayCount() {
        return signDayCount;
    }

    public List<SignInRwBean.Data> getTaskList() {
        return taskList;
    }

    public String getTodayBeans() {
        return todayBeans;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    public void setDrawProducts(List<DrawProducts> drawProducts) {
        this.drawProducts = drawProducts;
    }

    public void setExchangeDraw(String exchangeDraw) {
        this.exchangeDraw = exchangeDraw;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setSignConfig(List<SignConfig> signConfig) {
        this.signConfig = signConfig;
    }

    public void setSignDayCount(int signDayCount) {
        this.signDayCount = signDayCount;
    }

    public void setTaskList(List<SignInRwBean.Data> taskList) {
        this.taskList = taskList;
    }

    public void setTodayBeans(String todayBeans) {
        this.todayBeans = todayBeans;
    }

    /**
     * Declared without static, so code outside a parser creates one with an enclosing instance, as
     * in signInDateBean.new DrawProducts().
     */
    public class DrawProducts {

        private int productCouponId;
        private String productName;
        private String productImg;
        /**
         * productSort is only stored; nothing in this class orders drawProducts by it, so the list
         * keeps the order it was set in.
         */
        private int productSort;
        private int productValue;

        public int getProductCouponId() {
            return productCouponId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public int getProductSort() {
            return productSort;
        }

        public int getProductValue() {
            return productValue;
        }

        public void setProductCouponId(int productCouponId) {
            this.productCouponId = productCouponId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductSort(int productSort) {
            this.productSort = productSort;
        }

        public void setProductValue(int productValue) {
            this.productValue = productValue;
        }
    }

    /**
     * Another non-static inner class. It holds an int id, a signDay string, an int rewardType, a
     * bean string and an int isTodaySign flag rather than a boolean.
     */
    public class SignConfig {

        private int id;
        private String signDay;
        private int rewardType;
        private String beans;
        private int isTodaySign;

        public void setId(int id) {
            this.id = id;
        }

        public void setSignDay(String signDay) {
            this.signDay = signDay;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setBeans(String beans) {
            this.beans = beans;
        }

        public void setIsTodaySign(int isTodaySign) {
            this.isTodaySign = isTodaySign;
        }

        public int getId() {
            return id;
        }

        public String getSignDay() {
            return signDay;
        }

        public int getRewardType() {
            return rewardType;
        }

        public String getBeans() {
            return beans;
        }

        public int getIsTodaySign() {
            return isTodaySign;
        }
    }

    /**
     * Beans for today's sign-in and for each friend invited today, the number invited today, and
     * the prizes for signing in on more days.
     */
    private String dailySignBeans;
    private String dailyInviteBeans;
    private int nums;
    /**
     * AllPrizesBean has no import, so it resolves from this same package.
     */
    private List<AllPrizesBean> allPrizes;

    public String getDailySignBeans() {
        return dailySignBeans;
    }

    public void setDailySignBeans(String dailySignBeans) {
        this.dailySignBeans = dailySignBeans;
    }

    public String getDailyInviteBeans() {
        return dailyInviteBeans;
    }

    public void setDailyInviteBeans(String dailyInviteBeans) {
        this.dailyInviteBeans = dailyInviteBeans;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    /**
     * Returns the stored list without copying; a null result means setAllPrizes was never called.
     */
    public List<AllPrizesBean> getAllPrizes() {
        return allPrizes;
    }

    public void setAllPrizes(List<AllPrizesBean> allPrizes) {
        this.allPrizes = allPrizes;
    }
}
