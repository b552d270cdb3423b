/*
 * Plain data holder with getters and setters for a record id, a car owner id, two int amounts, and
 * two further ids typed as Object.
 */
package com.torvivo.home.work.buywater.bean;

public class YajinBean {

    private int id;
    private int carowner_id;
    /**
     * Fields typed as int read as 0 when the source data never sets them.
     */
    private int qwnerdeposit;
    private int carmainbucket;
    /**
     * This field and technician_id are typed Object, so callers must check for null and for the
     * runtime type before treating them as ids.
     */
    private Object sharingmd_id;
    private Object technician_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCarowner_id() {
        return carowner_id;
    }

    public void setCarowner_id(int carowner_id) {
        this.carowner_id = carowner_id;
    }

    public int getQwnerdeposit() {
        return qwnerdeposit;
    }

    public void setQwnerdeposit(int qwnerdeposit) {
        this.qwnerdeposit = qwnerdeposit;
    }

    public int getCarmainbucket() {
        return carmainbucket;
    }

    public void setCarmainbucket(int carmainbucket) {
        this.carmainbucket = carmainbucket;
    }

    public Object getSharingmd_id() {
        return sharingmd_id;
    }

    public void setSharingmd_id(Object sharingmd_id) {
        this.sharingmd_id = sharingmd_id;
    }

    public Object getTechnician_id() {
        return technician_id;
    }

    public void setTechnician_id(Object technician_id) {
        this.technician_id = technician_id;
    }
}
