/*
 * Holds one discount ticket's fields and passes it between Android components as a Parcelable. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must handle the seven
 * fields in the same order with matching read and write types. The CREATOR field is what lets
 * Intent extras and Bundles rebuild an instance.
 */
package com.torvivo.home.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountTicketsBean implements Parcelable{
	private String commercialProductName;
	private int id;
	private String jstime;
	private int limitMoney;
	private int money;
	/**
	 * Stored as an int, unlike the string fields around it, and parceled with writeInt/readInt to
	 * match.
	 */
	private int name;
	private String type;

	public DiscountTicketsBean() {
	}

	public String getCommercialProductName() {
		return this.commercialProductName;
	}

	public int getId() {
		return this.id;
	}

	public String getJstime() {
		return this.jstime;
	}

	public int getLimitMoney() {
		return this.limitMoney;
	}

	public int getMoney() {
		return money;
	}

	public int getName() {
		return name;
	}

	public String getType() {
		return this.type;
	}

	public void setCommercialProductName(String commercialProductName) {
		this.commercialProductName = commercialProductName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJstime(String jstime) {
		this.jstime = jstime;
	}

	public void setLimitMoney(int limitMoney) {
		this.limitMoney = limitMoney;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setName(int name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		// Zero reports that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// This order is the parcel layout: string, int, string, int, int, int, string. Any new
		// field must take the same slot in the Parcel constructor.
		dest.writeString(this.commercialProductName);
		dest.writeInt(this.id);
		dest.writeString(this.jstime);
		dest.writeInt(this.limitMoney);
		dest.writeInt(this.money);
		dest.writeInt(this.name);
		dest.writeString(this.type);

	}

	public static final Parcelable.Creator<DiscountTicketsBean> CREATOR = new Parcelable.Creator<DiscountTicketsBean>(){
		@Override
		public DiscountTicketsBean createFromParcel(Parcel source) {
			return new DiscountTicketsBean(source);
		}

		@Override
		public DiscountTicketsBean[] newArray(int size) {
			return new DiscountTicketsBean[size];
		}
	};

	/**
	 * Reads the fields back in exactly the order writeToParcel wrote them. Reordering either side
	 * shifts every later value into the wrong field.
	 */
	public DiscountTicketsBean(Parcel in){
		this.commercialProductName = in.readString();
		this.id = in.readInt();
		this.jstime = in.readString();
		this.limitMoney = in.readInt();
		this.money = in.readInt();
		this.name = in.readInt();
		this.type = in.readString();

	}
}
