/*
 * Holds a single int, carmainBucket, with a getter and setter; it reads 0 until set.
 */
package com.torvivo.home.user.wallet.bean;

public class YajinBean {
	private int carmainBucket;

	public int getCarmainBucket() {
		return carmainBucket;
	}
	public void setCarmainBucket(int carmainBucket) {
		this.carmainBucket = carmainBucket;
	}

}
