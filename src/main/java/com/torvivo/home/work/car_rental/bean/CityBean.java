/*
 * Carries a rental city between screens as a Parcelable. It maps its own fields onto
 * LocationSelect's getters: getId returns citysId, getCity_name returns areaName and getCity_alias
 * returns info.
 */
package com.torvivo.home.work.car_rental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvivo.home.card.bean.LocationSelect;

/**
 * A city where cars are rented: its id, its name and its initial (the letter of the index). It is
 * a LocationSelect, so the city list's CityAdapter shows it.
 */
public class CityBean extends LocationSelect implements Parcelable {
    private Integer citysId;
    private String areaName;
    private String info;

    public CityBean() {
    }

    public CityBean(Integer citysId, String areaName, String info) {
        this.citysId = citysId;
        this.areaName = areaName;
        this.info = info;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: id, name, then info. Changing one
     * order without the other mixes the fields up.
     */
    protected CityBean(Parcel in) {
        // readValue restores a null id as null, which a plain readInt could not do.
        citysId = (Integer) in.readValue(Integer.class.getClassLoader());
        areaName = in.readString();
        info = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a CityBean from a Parcel, for
     * example when one is passed as an Intent extra.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    public Integer getCitysId() {
        return citysId;
    }

    public void setCitysId(Integer citysId) {
        this.citysId = citysId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public Integer getId() {
        return citysId;
    }

    @Override
    public String getCity_name() {
        return areaName;
    }

    @Override
    public String getCity_alias() {
        return info;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue pairs with readValue in the Parcel constructor and lets citysId be null.
        dest.writeValue(citysId);
        dest.writeString(areaName);
        dest.writeString(info);
    }
}
