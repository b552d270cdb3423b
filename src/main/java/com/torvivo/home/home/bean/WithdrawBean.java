package com.torvivo.home.home.bean;

/**
 * A withdrawal as the server answers it: money in cents, status 0 while it is being paid out.
 */
public class WithdrawBean {
    private Integer withdrawals_id;
    private Integer money;
    private Integer status;
    private String ordernumber;
    private String create_time;
    private String platform_time;
    private String arrival_time;

    public Integer getWithdrawals_id() {
        return withdrawals_id;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getStatus() {
        return status;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPlatform_time() {
        return platform_time;
    }

    public String getArrival_time() {
        return arrival_time;
    }
}
