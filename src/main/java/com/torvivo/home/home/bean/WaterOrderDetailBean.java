/*
 * Detail of one water order from the server: order values kept as text, three int codes and a list
 * of Sharingmd entries. There are only getters, so code here never changes an instance after it is
 * filled.
 */
package com.torvivo.home.home.bean;

import java.util.List;

public class WaterOrderDetailBean {
    private String ddh;
    private String name;
    private String address;
    private String number;
    private String money;
    private String deposit;
    private String distribution_fee;
    private String water_intake;
    private String create_time;
    /**
     * status, type and types are plain ints, so a value that is never set reads as 0.
     */
    private int status;
    private int type;
    private int types;
    /**
     * Stays null unless it is filled, so callers must check it before iterating.
     */
    private List<Sharingmd> sharingmd;

    public String getDdh() {
        return ddh;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDistribution_fee() {
        return distribution_fee;
    }

    public String getWater_intake() {
        return water_intake;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getTypes() {
        return types;
    }

    public List<Sharingmd> getSharingmd() {
        return sharingmd;
    }

    /**
     * Static nested class, so entries are created without an outer instance. It is a distinct type
     * from WaterOrderListBean.Sharingmd and has one more field, touxiang.
     */
    public static class Sharingmd {
        private String name;
        private String address;
        private String iphone;
        private String touxiang;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getIphone() {
            return iphone;
        }

        public String getTouxiang() {
            return touxiang;
        }
    }
}
