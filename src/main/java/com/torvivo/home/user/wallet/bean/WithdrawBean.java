/*
 * Data holder for one withdrawal entry, with ten fields, getters and setters and no logic.
 */
package com.torvivo.home.user.wallet.bean;

public class WithdrawBean {
	/**
	 * arrival_time and platform_time keep their underscore names, so their accessors are
	 * getArrival_time and getPlatform_time rather than camel case.
	 */
	private String arrival_time;
	private String createTime;
	/**
	 * id, status and wthdrawalsId are boxed Integer and can be null; assigning a null getStatus()
	 * to an int throws NullPointerException.
	 */
	private Integer id;
	private String money;
	private String openid;
	private String orderNo;
	private String platform_time;
	private Integer status;
	/**
	 * type is a String here, unlike the int type fields in the other beans, so compare it with
	 * equals, not ==.
	 */
	private String type;
	private Integer wthdrawalsId;

	public String getArrival_time() {
		return arrival_time;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getId() {
		return id;
	}

	public String getMoney() {
		return money;
	}

	public String getOpenid() {
		return openid;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPlatform_time() {
		return platform_time;
	}

	public Integer getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public Integer getWthdrawalsId() {
		return wthdrawalsId;
	}

	public void setArrival_time(String arrival_time) {
		this.arrival_time = arrival_time;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPlatform_time(String platform_time) {
		this.platform_time = platform_time;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWthdrawalsId(Integer wthdrawalsId) {
		this.wthdrawalsId = wthdrawalsId;
	}

}
