/*
 * Describes rental orders: the outer class only wraps a list of Data, and each Data holds one
 * order's addresses, times, money amounts, status flags and the rented car. Only Data is
 * Parcelable, so single orders can pass through Android Parcels while the list wrapper cannot.
 * Data.writeToParcel and the Parcel constructor must walk the fields in the same order. Nullable
 * Integers carry a presence byte and the primitive ints do not. The nested car is handed to
 * CarDetailBean's own parcel code through writeParcelable and readParcelable.
 */
package com.torvivo.home.work.car_rental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarRentalOrderBean {
    /**
     * Null until setList is called; getList returns the stored list itself, so changes made
     * through it show in this object.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /**
     * Declared static, so a Data can exist and be unparcelled without an outer CarRentalOrderBean.
     */
    public static class Data implements Parcelable {
        /**
         * Every boxed Integer field in Data is written with a presence byte in writeToParcel.
         */
        private Integer id;
        private String orderNumber;// 订单编号
        private String pcikAddress;// 取车网点地址
        private String returnAddress;// 还车网点地址
        private String startTime;// 租车开始时间
        private String endTime;// 租赁结束时间
        private Integer allDays;// 租赁天数
        private String depositMoney;// 押金金额
        /**
         * All money amounts are held as text, and no sum between them is computed here; any
         * relation between totalMoney, discountMoney and actualMoney is not enforced by this
         * class.
         */
        private String money;// 租赁金额
        private String discountMoney;// 优惠金额
        private String totalMoney;// 合计金额
        private String otherViolateMoney;// 其他违章费用
        private String actualMoney;// 实付金额
        /**
         * status and the flag fields below are plain Integers; this class defines no meaning for
         * their values.
         */
        private Integer status;// 订单状态
        private Integer onShop;// 是否在店中
        private Integer isReturn;// 是否已还车
        private Integer isDelivery;// 是否配送车辆
        private Integer isReturnCar;// 是否平台还车
        private String delayMoney;// 确认延时金额
        private Integer delayDay;// 延时天数
        private String repairMoney;// 维修费用
        private String violationMoney;// 确认违章金额
        private String agreementUrl;// 租赁协议文件
        /**
         * The car travels inside the order's parcel as a whole CarDetailBean, written with that
         * class's own field layout.
         */
        private CarDetailBean rentCar;
        private Integer surplusDays;// 剩余使用天数
        private String settlementRemark;// 结算备注
        private Integer returnSharingmdId;// 归属门店ID
        /**
         * discountId and type are primitive ints, so they default to 0 when never set, can never
         * be null, and are parcelled without a presence byte.
         */
        private int discountId;// 优惠ID
        private int type;// 租赁类型
        private String giftName;

        public String getActualMoney() {
            return actualMoney;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public Integer getAllDays() {
            return allDays;
        }

        public Integer getDelayDay() {
            return delayDay;
        }

        public String getDelayMoney() {
            return delayMoney;
        }

        public String getDepositMoney() {
            return depositMoney;
        }

        public int getDiscountId() {
            return discountId;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGiftName() {
            return giftName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsDelivery() {
            return isDelivery;
        }

        public Integer getIsReturn() {
            return isReturn;
        }

        public Integer getIsReturnCar() {
            return isReturnCar;
        }

        public String getMoney() {
            return money;
        }

        public Integer getOnShop() {
            return onShop;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOtherViolateMoney() {
            return otherViolateMoney;
        }

        public String getPcikAddress() {
            return pcikAddress;
        }

        public CarDetailBean getRentCar() {
            return rentCar;
        }

        public String getRepairMoney() {
            return repairMoney;
        }

        public String getReturnAddress() {
            return returnAddress;
        }

        public Integer getReturnSharingmdId() {
            return returnSharingmdId;
        }

        public String getSettlementRemark() {
            return settlementRemark;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getSurplusDays() {
            return surplusDays;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public int getType() {
            return type;
        }

        public String getViolationMoney() {
            return violationMoney;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        public void setAllDays(Integer allDays) {
            this.allDays = allDays;
        }

        public void setDelayDay(Integer delayDay) {
            this.delayDay = delayDay;
        }

        public void setDelayMoney(String delayMoney) {
            this.delayMoney = delayMoney;
        }

        public void setDepositMoney(String depositMoney) {
            this.depositMoney = depositMoney;
        }

        public void setDiscountId(int discountId) {
            this.discountId = discountId;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDelivery(Integer isDelivery) {
            this.isDelivery = isDelivery;
        }

        public void setIsReturn(Integer isReturn) {
            this.isReturn = isReturn;
        }

        public void setIsReturnCar(Integer isReturnCar) {
            this.isReturnCar = isReturnCar;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOnShop(Integer onShop) {
            this.onShop = onShop;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOtherViolateMoney(String otherViolateMoney) {
            this.otherViolateMoney = otherViolateMoney;
        }

        public void setPcikAddress(String pcikAddress) {
            this.pcikAddress = pcikAddress;
        }

        public void setRentCar(CarDetailBean rentCar) {
            this.rentCar = rentCar;
        }

        public void setRepairMoney(String repairMoney) {
            this.repairMoney = repairMoney;
        }

        public void setReturnAddress(String returnAddress) {
            this.returnAddress = returnAddress;
        }

        public void setReturnSharingmdId(Integer returnSharingmdId) {
            this.returnSharingmdId = returnSharingmdId;
        }

        public void setSettlementRemark(String settlementRemark) {
            this.settlementRemark = settlementRemark;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSurplusDays(Integer surplusDays) {
            this.surplusDays = surplusDays;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setViolationMoney(String violationMoney) {
            this.violationMoney = violationMoney;
        }

        /**
         * Mirrors writeToParcel step for step: id, five strings, allDays, six money strings, five
         * nullable Integers, delayMoney, delayDay, three strings, rentCar, surplusDays,
         * settlementRemark, returnSharingmdId, then the two ints and giftName.
         */
        protected Data(Parcel in) {
            // Byte 0 means the writer saw null and skipped the int; reading an int here anyway
            // would consume the bytes of the next string.
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            orderNumber = in.readString();
            pcikAddress = in.readString();
            returnAddress = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            // Uses the same marker scheme as id; for example, allDays 3 was written as byte 1 then
            // int 3.
            if (in.readByte() == 0) {
                allDays = null;
            } else {
                allDays = in.readInt();
            }
            depositMoney = in.readString();
            money = in.readString();
            discountMoney = in.readString();
            totalMoney = in.readString();
            otherViolateMoney = in.readString();
            actualMoney = in.readString();
            // The five flag Integers are each read as a marker plus an optional int, in the order
            // status, onShop, isReturn, isDelivery, isReturnCar.
            if (in.readByte() == 0) {
                status = null;
            } else {
                status = in.readInt();
            }
            if (in.readByte() == 0) {
                onShop = null;
            } else {
                onShop = in.readInt();
            }
            if (in.readByte() == 0) {
                isReturn = null;
            } else {
                isReturn = in.readInt();
            }
            if (in.readByte() == 0) {
                isDelivery = null;
            } else {
                isDelivery = in.readInt();
            }
            if (in.readByte() == 0) {
                isReturnCar = null;
            } else {
                isReturnCar = in.readInt();
            }
            delayMoney = in.readString();
            if (in.readByte() == 0) {
                delayDay = null;
            } else {
                delayDay = in.readInt();
            }
            repairMoney = in.readString();
            violationMoney = in.readString();
            agreementUrl = in.readString();
            // CarDetailBean's class loader is passed so the framework can load that class by the
            // name stored in the parcel; a null rentCar written by writeParcelable comes back as
            // null.
            this.rentCar = in.readParcelable(CarDetailBean.class.getClassLoader());
            // surplusDays follows the parcelled car, so if CarDetailBean's own write and read go
            // out of step, this field and every later one are misread.
            if (in.readByte() == 0) {
                surplusDays = null;
            } else {
                surplusDays = in.readInt();
            }
            settlementRemark = in.readString();
            if (in.readByte() == 0) {
                returnSharingmdId = null;
            } else {
                returnSharingmdId = in.readInt();
            }
            // No marker comes before these two ints because the fields are primitive and were
            // written unconditionally.
            discountId = in.readInt();
            type = in.readInt();
            giftName = in.readString();
        }

        /**
         * Returns 0 because no field holds a file descriptor or other special object.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any field added to Data needs a matching write here and a read at the same position in
         * the Parcel constructor; otherwise every later field decodes from the wrong place.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For example, a null id writes only byte 0; id 12 writes byte 1 then int 12. The
            // orderNumber string follows in both cases.
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            dest.writeString(orderNumber);
            dest.writeString(pcikAddress);
            dest.writeString(returnAddress);
            dest.writeString(startTime);
            dest.writeString(endTime);
            if (allDays == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(allDays);
            }
            dest.writeString(depositMoney);
            dest.writeString(money);
            dest.writeString(discountMoney);
            dest.writeString(totalMoney);
            dest.writeString(otherViolateMoney);
            dest.writeString(actualMoney);
            if (status == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(status);
            }
            if (onShop == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(onShop);
            }
            if (isReturn == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isReturn);
            }
            if (isDelivery == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isDelivery);
            }
            if (isReturnCar == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isReturnCar);
            }
            dest.writeString(delayMoney);
            if (delayDay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(delayDay);
            }
            dest.writeString(repairMoney);
            dest.writeString(violationMoney);
            dest.writeString(agreementUrl);
            // Passes flags on, so the car is flattened with the same write flags as this order.
            dest.writeParcelable(rentCar, flags);
            if (surplusDays == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(surplusDays);
            }
            dest.writeString(settlementRemark);
            if (returnSharingmdId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(returnSharingmdId);
            }
            // Written as plain ints with no presence byte, matching the unconditional reads in the
            // constructor.
            dest.writeInt(discountId);
            dest.writeInt(type);
            dest.writeString(giftName);
        }

        /**
         * Android looks up this static field by name when rebuilding a Data from a parcel;
         * createFromParcel hands the parcel to the protected constructor.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
