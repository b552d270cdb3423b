/*
 * One row of a water order list: an int id, number, amount and time as text, two int codes and
 * Sharingmd entries.
 */
package com.torvivo.home.home.bean;

import java.util.List;

public class WaterOrderListBean {
    /**
     * An int field defaults to 0 when never set, so an id of 0 cannot be told apart from a missing
     * id.
     */
    private int id;
    private String number;
    private String money;
    private String create_time;
    private int status;
    private int types;
    /**
     * Null until filled; its element type differs from WaterOrderDetailBean.Sharingmd.
     */
    private List<Sharingmd> sharingmd;

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getTypes() {
        return types;
    }

    public List<Sharingmd> getSharingmd() {
        return sharingmd;
    }

    /**
     * Has only name, address and iphone.
     */
    public static class Sharingmd {
        private String name;
        private String address;
        private String iphone;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getIphone() {
            return iphone;
        }
    }
}
