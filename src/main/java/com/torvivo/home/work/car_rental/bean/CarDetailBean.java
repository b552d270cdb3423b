/*
 * Holds one car's descriptive fields and moves them across Android Parcels. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Each nullable Integer is written as a presence byte followed by its int
 * only when present, so null survives the round trip instead of becoming 0. Strings go through
 * writeString and readString, which carry null directly. Adding or moving a field means changing
 * both methods in exactly the same way.
 */
package com.torvivo.home.work.car_rental.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarDetailBean implements Parcelable {
    /**
     * id, stock and rentConfigId are boxed Integers so they can be null; the parcel code keeps
     * that null with a marker byte.
     */
    private Integer id;
    private String name;
    private String image;
    private String gearType;
    private String seat;// 座位
    private String endurance;// 续航
    private Integer stock;// 库存
    /**
     * maxMoney and lowMoney are kept as text, and no arithmetic is done on them in this class.
     */
    private String maxMoney;
    private String lowMoney;
    private Integer rentConfigId;

    public String getEndurance() {
        return endurance;
    }

    public String getGearType() {
        return gearType;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLowMoney() {
        return lowMoney;
    }

    public String getMaxMoney() {
        return maxMoney;
    }

    public String getName() {
        return name;
    }

    public Integer getRentConfigId() {
        return rentConfigId;
    }

    public String getSeat() {
        return seat;
    }

    public Integer getStock() {
        return stock;
    }

    public void setEndurance(String endurance) {
        this.endurance = endurance;
    }

    public void setGearType(String gearType) {
        this.gearType = gearType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLowMoney(String lowMoney) {
        this.lowMoney = lowMoney;
    }

    public void setMaxMoney(String maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRentConfigId(Integer rentConfigId) {
        this.rentConfigId = rentConfigId;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a single read out of step
     * shifts every later field onto the wrong bytes.
     */
    protected CarDetailBean(Parcel in) {
        // A 0 byte means id was null and no int follows; any other byte means the next int is the
        // id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        image = in.readString();
        gearType = in.readString();
        seat = in.readString();
        endurance = in.readString();
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
        maxMoney = in.readString();
        lowMoney = in.readString();
        if (in.readByte() == 0) {
            rentConfigId = null;
        } else {
            rentConfigId = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, with id 7 the parcel starts with byte 1 then int 7; with id null it starts with
     * byte 0 and the name string comes next.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(gearType);
        dest.writeString(seat);
        dest.writeString(endurance);
        if (stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stock);
        }
        dest.writeString(maxMoney);
        dest.writeString(lowMoney);
        if (rentConfigId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rentConfigId);
        }
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray supplies typed arrays
     * of the given size.
     */
    public static final Creator<CarDetailBean> CREATOR = new Creator<CarDetailBean>() {
        @Override
        public CarDetailBean createFromParcel(Parcel in) {
            return new CarDetailBean(in);
        }

        @Override
        public CarDetailBean[] newArray(int size) {
            return new CarDetailBean[size];
        }
    };
}
