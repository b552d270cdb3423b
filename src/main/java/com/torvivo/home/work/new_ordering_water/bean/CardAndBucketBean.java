/*
 * Plain data holder for eight values about water cards and buckets, read and written only through
 * its getters and setters. Three of them (waterCard, deliveryWaterCard, bucketUnused) are ints and
 * the rest are Strings, so money-like values such as bucketDeposit and bucketPrice stay as text
 * and are never parsed here.
 */
package com.torvivo.home.work.new_ordering_water.bean;

public class CardAndBucketBean {

    /**
     * No setter validates input: an unset String reads as null and an unset int as 0, which
     * callers cannot tell apart from a real zero.
     */
    private String firstPiece;
    private int waterCard;
    private String otherPiece;
    private String bucketDelivery;
    private String bucketDeposit;
    private String bucketPrice;
    private int deliveryWaterCard;
    private int bucketUnused;

    public String getFirstPiece() {
        return firstPiece;
    }

    public void setFirstPiece(String firstPiece) {
        this.firstPiece = firstPiece;
    }

    public int getWaterCard() {
        return waterCard;
    }

    public void setWaterCard(int waterCard) {
        this.waterCard = waterCard;
    }

    public String getOtherPiece() {
        return otherPiece;
    }

    public void setOtherPiece(String otherPiece) {
        this.otherPiece = otherPiece;
    }

    public String getBucketDelivery() {
        return bucketDelivery;
    }

    public void setBucketDelivery(String bucketDelivery) {
        this.bucketDelivery = bucketDelivery;
    }

    public String getBucketDeposit() {
        return bucketDeposit;
    }

    public void setBucketDeposit(String bucketDeposit) {
        this.bucketDeposit = bucketDeposit;
    }

    public String getBucketPrice() {
        return bucketPrice;
    }

    public void setBucketPrice(String bucketPrice) {
        this.bucketPrice = bucketPrice;
    }

    public int getDeliveryWaterCard() {
        return deliveryWaterCard;
    }

    public void setDeliveryWaterCard(int deliveryWaterCard) {
        this.deliveryWaterCard = deliveryWaterCard;
    }

    public int getBucketUnused() {
        return bucketUnused;
    }

    public void setBucketUnused(int bucketUnused) {
        this.bucketUnused = bucketUnused;
    }
}
