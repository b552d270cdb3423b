/*
 * Groups a car report into two lists of key/value entries (overall and certificates), a Damage
 * block and a remark. Damage reuses the same Data entry type for its items, alongside a location
 * image and a damage count. Data and Damage are non-static inner classes, so each instance is
 * bound to an enclosing CarReportBean and cannot be created without one.
 */
package com.torvivo.home.work.car_rental.bean;

import java.util.List;

public class CarReportBean {
    /**
     * Both lists stay null until they are set.
     */
    private List<Data> overall;
    private List<Data> certificates;
    private Damage damage;
    private String remark;// 备注

    public List<Data> getCertificates() {
        return certificates;
    }

    public Damage getDamage() {
        return damage;
    }

    public List<Data> getOverall() {
        return overall;
    }

    public String getRemark() {
        return remark;
    }

    public void setCertificates(List<Data> certificates) {
        this.certificates = certificates;
    }

    public void setDamage(Damage damage) {
        this.damage = damage;
    }

    public void setOverall(List<Data> overall) {
        this.overall = overall;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public class Data {
        private String key;
        /**
         * value and keyId are boxed Integers, so a missing value stays null rather than becoming
         * 0.
         */
        private Integer value;
        private Integer keyId;

        public String getKey() {
            return key;
        }

        public Integer getKeyId() {
            return keyId;
        }

        public Integer getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setKeyId(Integer keyId) {
            this.keyId = keyId;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }

    public class Damage {
        private String locationImage;// 车辆定位图片
        /**
         * damageNumber is stored apart from items, and nothing here keeps it equal to the size of
         * items.
         */
        private Integer damageNumber;// 损伤数量
        private List<Data> items;

        public Integer getDamageNumber() {
            return damageNumber;
        }

        public List<Data> getItems() {
            return items;
        }

        public String getLocationImage() {
            return locationImage;
        }

        public void setDamageNumber(Integer damageNumber) {
            this.damageNumber = damageNumber;
        }

        public void setItems(List<Data> items) {
            this.items = items;
        }

        public void setLocationImage(String locationImage) {
            this.locationImage = locationImage;
        }
    }

}
