/*
 * Carries a coupon count and a list of gift entries, each with an id, name, money text, image text
 * and an integer carnum. Both the outer class and the nested entries expose only getters and
 * setters, so every value comes from whoever fills them.
 */
package com.torvivo.home.work.new_water_card.bean;

import java.util.List;

public class WaterCardGiftBean {

    /**
     * couponCount is stored on its own, and nothing keeps it equal to the size of list.
     */
    private int couponCount;
    /**
     * list stays null until setList is called, so readers must allow for null as well as an empty
     * list.
     */
    private List<CardGifts> list;

    public int getCouponCount() {
        return couponCount;
    }

    public List<CardGifts> getList() {
        return list;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setList(List<CardGifts> list) {
        this.list = list;
    }

    /**
     * CardGifts is an inner, non-static class. Each instance is tied to an enclosing
     * WaterCardGiftBean, so creating one outside this class needs an outer instance, as in
     * outer.new CardGifts().
     */
    public class CardGifts {

        private String id;
        private String name;
        private String money;
        private String image;
        private int carnum;

        public int getCarnum() {
            return carnum;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setCarnum(int carnum) {
            this.carnum = carnum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
