/*
 * Models one car's violation query result: header values for the car plus a list of ListBean
 * entries. The outer bean and the static nested ListBean are plain mutable holders with no logic,
 * and everything is read and written through paired getters and setters. Two accessor pairs do not
 * match their fields: money is exposed as totalprice and score as totalscore, so property-based
 * readers see those names.
 */
package com.torvivo.home.work.searchbreak.bean;

import java.util.List;

/**
 * 车辆违法查询
 */

public class SearchBreakListBean {

    private String carorg;
    /**
     * count is set independently of list, and nothing here keeps it equal to list.size(), so code
     * that iterates should rely on the list itself.
     */
    private int count;
    private String lsnum;
    private String lsprefix;
    private int money;
    private int score;
    private int usercarid;
    /**
     * Null until setList is called; the getter returns the same reference that was stored, so
     * changes made through it alter this bean's list.
     */
    private List<ListBean> list;

    public String getCarorg() {
        return carorg;
    }

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getLsnum() {
        return lsnum;
    }

    public String getLsprefix() {
        return lsprefix;
    }

    /**
     * Returns money, so the totalprice property and the money field are one value; getTotalscore
     * below does the same for score.
     */
    public int getTotalprice() {
        return money;
    }

    public int getTotalscore() {
        return score;
    }

    public int getUsercarid() {
        return usercarid;
    }

    public void setCarorg(String carorg) {
        this.carorg = carorg;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setLsnum(String lsnum) {
        this.lsnum = lsnum;
    }

    public void setLsprefix(String lsprefix) {
        this.lsprefix = lsprefix;
    }

    public void setTotalprice(int money) {
        this.money = money;
    }

    public void setTotalscore(int score) {
        this.score = score;
    }

    public void setUsercarid(int usercarid) {
        this.usercarid = usercarid;
    }

    /**
     * Static nested, so entries can be instantiated on their own without an outer
     * SearchBreakListBean instance.
     */
    public static class ListBean {

        private String address;
        private String agency;
        private int canhandle;
        /**
         * city, docnumber, lng and town are typed Object, so they keep whatever value the setter
         * gets, including null, and readers must check the type or call toString before using them
         * as text.
         */
        private Object city;
        private String content;
        private Object docnumber;
        private int illegalid;
        /**
         * lat is a String while lng is an Object, so the two coordinates cannot be read the same
         * way.
         */
        private String lat;
        private String legalnum;
        private Object lng;
        private String number;
        /**
         * price and score are ints that default to 0 when never set, so an entry without them
         * reads as zero rather than missing.
         */
        private int price;
        private String province;
        private int score;
        /**
         * time is kept as a String exactly as set; no parsing or format check happens here.
         */
        private String time;
        private Object town;

        public String getAddress() {
            return address;
        }

        public String getAgency() {
            return agency;
        }

        public int getCanhandle() {
            return canhandle;
        }

        public Object getCity() {
            return city;
        }

        public String getContent() {
            return content;
        }

        public Object getDocnumber() {
            return docnumber;
        }

        public int getIllegalid() {
            return illegalid;
        }

        public String getLat() {
            return lat;
        }

        public String getLegalnum() {
            return legalnum;
        }

        public Object getLng() {
            return lng;
        }

        public String getNumber() {
            return number;
        }

        public int getPrice() {
            return price;
        }

        public String getProvince() {
            return province;
        }

        public int getScore() {
            return score;
        }

        public String getTime() {
            return time;
        }

        public Object getTown() {
            return town;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

        public void setCanhandle(int canhandle) {
            this.canhandle = canhandle;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDocnumber(Object docnumber) {
            this.docnumber = docnumber;
        }

        public void setIllegalid(int illegalid) {
            this.illegalid = illegalid;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLegalnum(String legalnum) {
            this.legalnum = legalnum;
        }

        public void setLng(Object lng) {
            this.lng = lng;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTown(Object town) {
            this.town = town;
        }
    }
}
