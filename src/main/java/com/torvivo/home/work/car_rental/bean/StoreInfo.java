/*
 * Holds a store's name, id, opening time, distance text, address and lng, and can pass through
 * Android Parcels. writeToParcel and the Parcel constructor share one order: name first, then id
 * as a presence byte with an optional int, then the four strings.
 */
package com.torvivo.home.work.car_rental.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreInfo implements Parcelable {
    private String name;
    private Integer id;
    private String openTime;
    private String distances;
    private String address;
    private String lng;

    public String getAddress() {
        return address;
    }

    public String getDistances() {
        return distances;
    }

    public Integer getId() {
        return id;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistances(String distances) {
        this.distances = distances;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * Reads name before id because that is the order writeToParcel uses; swapping them would
     * misread both fields.
     */
    protected StoreInfo(Parcel in) {
        name = in.readString();
        // Byte 0 marks a null id with no int after it; for example, id 5 was written as byte 1
        // then int 5.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        openTime = in.readString();
        distances = in.readString();
        address = in.readString();
        lng = in.readString();
    }

    /**
     * Returns 0 because the fields are only strings and one Integer, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(openTime);
        dest.writeString(distances);
        dest.writeString(address);
        dest.writeString(lng);
    }

    /**
     * Android finds this field by name to rebuild a StoreInfo; newArray returns a typed array of
     * the requested size.
     */
    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel in) {
            return new StoreInfo(in);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            return new StoreInfo[size];
        }
    };
}
