/*
 * Plain data holder for one ticket entry, with ten fields, getters and setters and no validation.
 */
package com.torvivo.home.user.wallet.bean;

public class MyDiscountTicketsBean {

	/**
	 * The identifiers are of mixed types: carownerId and couponId are int, while commercialId and
	 * id are String, so comparing ids needs the matching type.
	 */
	private int carownerId;
	private String commercialId;
	private int couponId;
	private String id;
	private String jstime;
	/**
	 * money is kept as text, so any arithmetic needs parsing first, and parsing fails on null or
	 * non-numeric values.
	 */
	private String money;
	private String name;
	private String rule;
	private int type;
	/**
	 * usableNum is a plain int with no lower bound enforced here.
	 */
	private int usableNum;
	public int getCarownerId() {
		return carownerId;
	}
	public String getCommercialId() {
		return commercialId;
	}

	public int getCouponId() {
		return couponId;
	}
	public String getId() {
		return id;
	}
	public String getJstime() {
		return jstime;
	}
	public String getMoney() {
		return money;
	}
	public String getName() {
		return name;
	}
	public String getRule() {
		return rule;
	}
	public int getType() {
		return type;
	}
	public int getUsableNum() {
		return usableNum;
	}
	public void setCarownerId(int carownerId) {
		this.carownerId = carownerId;
	}
	public void setCommercialId(String commercialId) {
		this.commercialId = commercialId;
	}
	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJstime(String jstime) {
		this.jstime = jstime;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRule(String rule) {
		this.rule = rule;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUsableNum(int usableNum) {
		this.usableNum = usableNum;
	}

}
