/*
 * Carries three int values with getters and setters and no checks; each reads 0 until set.
 */
package com.torvivo.home.user.wallet.bean;

public class KqCountBean {
	private int availableCards;
	private int couponCount;
	private int isActivity;
	public int getAvailableCards() {
		return availableCards;
	}
	public int getCouponCount() {
		return couponCount;
	}
	public int getIsActivity() {
		return isActivity;
	}
	public void setAvailableCards(int availableCards) {
		this.availableCards = availableCards;
	}
	public void setCouponCount(int couponCount) {
		this.couponCount = couponCount;
	}
	public void setIsActivity(int isActivity) {
		this.isActivity = isActivity;
	}
	
}
