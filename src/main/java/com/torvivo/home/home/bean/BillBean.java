/*
 * One bill row from the server: name, amount, creation time, two status values and a withdrawal
 * id. There are no setters or constructor arguments, so code here only reads the values.
 */
package com.torvivo.home.home.bean;

public class BillBean {
    private String name;
    private String money;
    private String create_time;
    private int status;
    private String tx_status;
    private String withdrawals_id;

    public String getName() {
        return name;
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

    public String getTx_status() {
        return tx_status;
    }

    public String getWithdrawals_id() {
        return withdrawals_id;
    }
}
