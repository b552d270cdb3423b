/*
 * Plain data holder pairing string-typed bucket amounts with two integer counts, set and read only
 * through its getters and setters.
 */
package com.torvivo.home.new_ordering_water.bean;

public class CardAndBucketBean {

    /**
     * The three bucket values and firstPiece/otherPiece are kept as text, so any arithmetic on
     * them must parse first and handle null, since a string that was never set stays null.
     */
    private String bucketPrice;
    private String bucketDeposit;
    private String bucketDelivery;
    /**
     * Unlike the string fields, these two are primitives that read 0 when never set, so a zero
     * cannot be told apart from a missing value.
     */
    private int waterCard;
    private int bucketUnused;
    private String firstPiece;
    private String otherPiece;

    public String getBucketPrice() {
        return bucketPrice;
    }

    public void setBucketPrice(String bucketPrice) {
        this.bucketPrice = bucketPrice;
    }

    public String getBucketDeposit() {
        return bucketDeposit;
    }

    public void setBucketDeposit(String bucketDeposit) {
        this.bucketDeposit = bucketDeposit;
    }

    public String getBucketDelivery() {
        return bucketDelivery;
    }

    public void setBucketDelivery(String bucketDelivery) {
        this.bucketDelivery = bucketDelivery;
    }

    public int getWaterCard() {
        return waterCard;
    }

    public void setWaterCard(int waterCard) {
        this.waterCard = waterCard;
    }

    public int getBucketUnused() {
        return bucketUnused;
    }

    public void setBucketUnused(int bucketUnused) {
        this.bucketUnused = bucketUnused;
    }

    public String getFirstPiece() {
        return firstPiece;
    }

    public void setFirstPiece(String firstPiece) {
        this.firstPiece = firstPiece;
    }

    public String getOtherPiece() {
        return otherPiece;
    }

    public void setOtherPiece(String otherPiece) {
        this.otherPiece = otherPiece;
    }
}
