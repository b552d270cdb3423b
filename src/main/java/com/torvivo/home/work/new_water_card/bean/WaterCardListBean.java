/*
 * Copies five fields of a WaterCardSBean into strings and carries them in an Intent as a
 * Parcelable. The receiving screen rebuilds the object through CREATOR, which calls the Parcel
 * constructor. Because a parcel holds values without names, writeToParcel and that constructor
 * must keep the same field order.
 */
package com.torvivo.home.work.new_water_card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvivo.home.work.water.bean.WaterCardSBean;

/**
 * A water card on sale, handed from the card list to WaterCardDetailActivity as the "listBean"
 * parcelable: its id, name, price, number of buckets and how many have paid for it.
 */
public class WaterCardListBean implements Parcelable {
    private String id;
    private String name;
    private String money;
    private String carnum;
    private String showNum;

    public WaterCardListBean(WaterCardSBean card) {
        // String.valueOf on a null Integer would give the text "null", so a missing id stays null
        // instead; id 7 becomes "7".
        this.id = card.getId() == null ? null : String.valueOf(card.getId());
        this.name = card.getName();
        this.money = card.getMoney();
        this.carnum = card.getCarnum();
        this.showNum = card.getShow_num();
    }

    /**
     * Reads id, name, money, carnum and showNum in the order writeToParcel wrote them, so adding
     * or reordering a field means changing both.
     */
    protected WaterCardListBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        money = in.readString();
        carnum = in.readString();
        showNum = in.readString();
    }

    public static final Creator<WaterCardListBean> CREATOR = new Creator<WaterCardListBean>() {
        @Override
        public WaterCardListBean createFromParcel(Parcel in) {
            return new WaterCardListBean(in);
        }

        @Override
        public WaterCardListBean[] newArray(int size) {
            return new WaterCardListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(money);
        dest.writeString(carnum);
        dest.writeString(showNum);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getCarnum() {
        return carnum;
    }

    public String getShowNum() {
        return showNum;
    }
}
