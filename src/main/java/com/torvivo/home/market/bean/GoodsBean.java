/*
 * Lets a list product travel in an Intent or Bundle. The Parcel constructor and writeToParcel must
 * keep the same five-field order and matching call types. The setters allow building an instance
 * before parcelling it.
 */
package com.torvivo.home.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product of the native market's lists: its id (the detail loads the rest), name, subtitle,
 * picture and price in cents.
 */
public class GoodsBean implements Parcelable {
    /**
     * Boxed so it can be null, which is why it goes through writeValue and readValue rather than
     * writeInt.
     */
    private Integer id;
    private String name;
    private String subtittle;
    private String image;
    /**
     * An int number of cents, so 1999 stands for 19.99 and must be divided by 100 before display.
     */
    private int price;

    public GoodsBean() {
    }

    protected GoodsBean(Parcel in) {
        // The reads follow writeToParcel's order exactly.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        subtittle = in.readString();
        image = in.readString();
        price = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name when it unparcels a GoodsBean.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtittle() {
        return subtittle;
    }

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtittle(String subtittle) {
        this.subtittle = subtittle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(subtittle);
        dest.writeString(image);
        dest.writeInt(price);
    }
}
