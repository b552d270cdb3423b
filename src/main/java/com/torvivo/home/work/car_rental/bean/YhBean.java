/*
 * Pairs one CarDetailBean with a list of Data configs, each with a title, status, price, daily
 * cost, month count, type and gift bag fields. Data also carries an isChoice flag that starts
 * false and changes only through setChoice. This lets code mark chosen entries without touching
 * the other fields. Data is a non-static inner class, so every instance needs an enclosing YhBean.
 */
package com.torvivo.home.work.car_rental.bean;

import java.util.List;

public class YhBean {
    private CarDetailBean rentCar;
    /**
     * Null until setConfigs is called; getConfigs returns this same list, not a copy.
     */
    private List<Data> configs;

    public List<Data> getConfigs() {
        return configs;
    }

    public CarDetailBean getRentCar() {
        return rentCar;
    }

    public void setConfigs(List<Data> configs) {
        this.configs = configs;
    }

    public void setRentCar(CarDetailBean rentCar) {
        this.rentCar = rentCar;
    }

    public class Data {
        private Integer id;
        private String title;
        private Integer status;// 租赁状态
        private String price;// 优惠后价格
        private String dayMoney;// 日租后费用
        private Integer month;// 月数
        /**
         * type is a primitive int and reads 0 when unset, unlike the boxed Integers beside it,
         * which can be null.
         */
        private int type;// 套餐类型
        /**
         * giftbagId is held as text, not as a number like id.
         */
        private String giftbagId;// 赠送礼包id
        private String giftName;// 赠送礼包名字
        private boolean isChoice;

        public String getDayMoney() {
            return dayMoney;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftbagId() {
            return giftbagId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMonth() {
            return month;
        }

        public String getPrice() {
            return price;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setDayMoney(String dayMoney) {
            this.dayMoney = dayMoney;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftbagId(String giftbagId) {
            this.giftbagId = giftbagId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
