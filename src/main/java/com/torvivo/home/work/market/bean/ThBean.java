/*
 * Carries one limited-offer product between screens as a Parcelable: product text, prices, stock,
 * sales, activity id, type and order count. writeToParcel writes the fifteen fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * This is how ThSubMitActivity recovers the object from the "thBean" intent extra. Prices stay
 * strings here and are parsed by the caller.
 */
package com.torvivo.home.work.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThBean implements Parcelable {

    /**
     * Prices are kept as text. ThSubMitActivity parses discountPrice with Double.parseDouble and
     * shows originalPrice as it is.
     */
    private String productImage, productName, originalPrice, discountPrice;//产品名称
    private String commercialProductId;//产品id
    private int productStock;//库存
    private String id;
    private int isStart;
    /**
     * ThSubMitActivity reads type: a value of 1 hides store selection and leaves shopId out of the
     * order.
     */
    private int saleRate, type;//销量
    private String activityId;//活动id
    private String productSubtitle;//简介
    private String productDescribe;//描述
    private String productTag;//标签
    /**
     * ThSubMitActivity uses this quantity for the displayed count, the total, and the number field
     * of the order.
     */
    private int count;

    /**
     * Values in the parcel carry no names, so this read order must match writeToParcel exactly.
     * For example, reading type before activityId would misread that value and every one after it.
     */
    protected ThBean(Parcel in) {
        productImage = in.readString();
        productName = in.readString();
        originalPrice = in.readString();
        discountPrice = in.readString();
        commercialProductId = in.readString();
        productStock = in.readInt();
        id = in.readString();
        isStart = in.readInt();
        saleRate = in.readInt();
        activityId = in.readString();
        type = in.readInt();
        productSubtitle = in.readString();
        productDescribe = in.readString();
        productTag = in.readString();
        count = in.readInt();
    }

    /**
     * The Parcelable contract requires this; getParcelableExtra uses it to rebuild the object, and
     * newArray creates arrays of this type.
     */
    public static final Creator<ThBean> CREATOR = new Creator<ThBean>() {
        @Override
        public ThBean createFromParcel(Parcel in) {
            return new ThBean(in);
        }

        @Override
        public ThBean[] newArray(int size) {
            return new ThBean[size];
        }
    };

    public String getActivityId() {
        return activityId;
    }

    public String getCommercialProductId() {
        return commercialProductId;
    }

    public int getCount() {
        return count;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getId() {
        return id;
    }

    public int getIsStart() {
        return isStart;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getProductDescribe() {
        return productDescribe;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductStock() {
        return productStock;
    }

    public String getProductSubtitle() {
        return productSubtitle;
    }

    public String getProductTag() {
        return productTag;
    }

    public int getSaleRate() {
        return saleRate;
    }

    public int getType() {
        return type;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCommercialProductId(String commercialProductId) {
        this.commercialProductId = commercialProductId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductDescribe(String productDescribe) {
        this.productDescribe = productDescribe;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public void setProductSubtitle(String productSubtitle) {
        this.productSubtitle = productSubtitle;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setSaleRate(int saleRate) {
        this.saleRate = saleRate;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used here. A new field must be added at the same position here and in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productImage);
        dest.writeString(productName);
        dest.writeString(originalPrice);
        dest.writeString(discountPrice);
        dest.writeString(commercialProductId);
        dest.writeInt(productStock);
        dest.writeString(id);
        dest.writeInt(isStart);
        dest.writeInt(saleRate);
        dest.writeString(activityId);
        dest.writeInt(type);
        dest.writeString(productSubtitle);
        dest.writeString(productDescribe);
        dest.writeString(productTag);
        dest.writeInt(count);
    }
}
