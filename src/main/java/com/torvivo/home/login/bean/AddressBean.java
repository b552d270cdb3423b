/*
 * Parcelable address record that can travel in an Intent or Bundle. The Parcel constructor and
 * writeToParcel must handle the seven fields in the same order with matching read and write calls,
 * or values land in the wrong fields. The setters let a caller build or edit a record before it is
 * sent.
 */
package com.torvivo.home.login.bean;

public class AddressBean implements android.os.Parcelable {
    /**
     * Boxed so the id can be absent. writeValue and readValue carry a null, which writeInt could
     * not.
     */
    private Integer id;
    private String name;
    private String tel;
    private String city;
    private String address;
    private int status;
    private int select;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AddressBean() {
    }

    protected AddressBean(android.os.Parcel in) {
        // readValue with Integer's class loader pairs with writeValue(id) in writeToParcel, and
        // the cast gives null when a null was written.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        tel = in.readString();
        city = in.readString();
        address = in.readString();
        status = in.readInt();
        // select is written and read last; a new field must be added at the same position in both
        // places.
        select = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(android.os.Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeInt(status);
        dest.writeInt(select);
    }
}
