/*
 * Wraps a list of InfoBean entries under data. Each InfoBean holds image, touxiang, iphone, money
 * and name strings, an Integer uid, and three int counters: water_wps, water_yps and water_ywc.
 * InfoBean is a non-static inner class, so each entry is tied to an enclosing UserInfo. money here
 * is a String, unlike UserBean's BigDecimal, so it must be parsed before any arithmetic.
 */
package com.torvivo.home.user.userinfo.bean;

import java.util.List;

public class UserInfo {

    /**
     * null until setData runs, so getData().size() on a fresh UserInfo throws
     * NullPointerException.
     */
    private List<InfoBean> data;

    public List<InfoBean> getData() {
        return data;
    }

    public void setData(List<InfoBean> data) {
        this.data = data;
    }

    public class InfoBean {
        private String image;
        private String iphone;
        private String money;
        private String name;


        /**
         * touxiang is its own field, separate from image; neither accessor reads the other.
         */
        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        /**
         * Declared after its accessors; field order in the class body does not affect them.
         */
        private String touxiang;
        /**
         * uid is an Integer and may be null, while the three water counters are ints and read 0
         * when unset.
         */
        private Integer uid;
        private int water_wps;
        private int water_yps;
        private int water_ywc;

        public String getImage() {
            return image;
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

        public Integer getUid() {
            return uid;
        }

        public int getWater_wps() {
            return water_wps;
        }

        public int getWater_yps() {
            return water_yps;
        }

        public int getWater_ywc() {
            return water_ywc;
        }

        public void setImage(String image) {
            this.image = image;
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

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public void setWater_wps(int water_wps) {
            this.water_wps = water_wps;
        }

        public void setWater_yps(int water_yps) {
            this.water_yps = water_yps;
        }

        public void setWater_ywc(int water_ywc) {
            this.water_ywc = water_ywc;
        }
    }

}
