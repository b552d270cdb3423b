/*
 * Holds five values with getters and setters. deposit and money are strings, while bucket, isAuth
 * and rewardStatus are ints that read 0 until set.
 */
package com.torvivo.home.user.wallet.bean;

public class WalletBean {
	private int bucket;
	private String deposit;
	private int isAuth;
	/**
	 * money is not parsed or checked here, so its format is whatever was set.
	 */
	private String money;
	private int rewardStatus;
	public int getBucket() {
		return bucket;
	}
	public String getDeposit() {
		return deposit;
	}
	public int getIsAuth() {
		return isAuth;
	}
	public String getMoney() {
		return money;
	}
	public int getRewardStatus() {
		return rewardStatus;
	}
	public void setBucket(int bucket) {
		this.bucket = bucket;
	}
	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}
	public void setIsAuth(int isAuth) {
		this.isAuth = isAuth;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setRewardStatus(int rewardStatus) {
		this.rewardStatus = rewardStatus;
	}

}
