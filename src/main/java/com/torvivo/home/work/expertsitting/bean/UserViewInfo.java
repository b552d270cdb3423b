/*
 * Carries a preview picture through a Parcel. writeToParcel writes the URL and then the bounds,
 * and the Parcel constructor reads them back in the same order, so the two must change together.
 * CREATOR rebuilds single instances and arrays for the platform.
 */
package com.torvivo.home.work.expertsitting.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A picture handed to a preview screen: its URL and where its thumbnail stands on screen.
 */
public class UserViewInfo implements IThumbViewInfo, Parcelable {
    private String url;
    /**
     * Null until setBounds is called; the parcel code writes a null value and reads it back as
     * null.
     */
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    protected UserViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }
}
