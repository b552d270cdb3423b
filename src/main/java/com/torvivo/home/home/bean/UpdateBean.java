/*
 * Holds a single review_status string with a getter and setter.
 */
package com.torvivo.home.home.bean;

public class UpdateBean {
    private String review_status;

    public String getReview_status() {
        return review_status;
    }

    public void setReview_status(String review_status) {
        this.review_status = review_status;
    }
}
