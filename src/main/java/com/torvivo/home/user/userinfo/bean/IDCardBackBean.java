/*
 * Holds four strings (end_date, jiguan, start_date, image) and makes them Parcelable so they can
 * pass between Android components inside a Bundle or Intent. writeToParcel writes the fields in
 * one fixed order, and the Parcel constructor reads them back in that same order. The two must
 * change together, because Parcel values are positional and a mismatch shifts every later field.
 */
package com.torvivo.home.user.userinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IDCardBackBean implements Parcelable{

    private String end_date;
    private String jiguan;
    private String start_date;
    private String image;

    /**
     * readString gives back null for any field that was null when written, so unset fields stay
     * null after the round trip.
     */
    protected IDCardBackBean(Parcel in) {
        end_date = in.readString();
        jiguan = in.readString();
        start_date = in.readString();
        image = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<IDCardBackBean> CREATOR = new Creator<IDCardBackBean>() {
        @Override
        public IDCardBackBean createFromParcel(Parcel in) {
            return new IDCardBackBean(in);
        }

        @Override
        public IDCardBackBean[] newArray(int size) {
            return new IDCardBackBean[size];
        }
    };

    public static Creator<IDCardBackBean> getCREATOR() {
        return CREATOR;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getImage() {
        return image;
    }

    public String getJiguan() {
        return jiguan;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJiguan(String jiguan) {
        this.jiguan = jiguan;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(end_date);
        dest.writeString(jiguan);
        dest.writeString(start_date);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}
