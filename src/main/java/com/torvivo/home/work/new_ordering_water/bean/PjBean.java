/*
 * Data holder with six values: an int id, a commentDescribe text, a single pictures String, an int
 * isAnonymous flag and two int star scores, commentStars and serviceStars.
 */
package com.torvivo.home.work.new_ordering_water.bean;

public class PjBean {

    private String commentDescribe;
    /**
     * Kept as an int rather than a boolean, so any value can be stored; no setter limits the star
     * scores either.
     */
    private int isAnonymous;
    private int id;
    private String pictures;
    private int commentStars;
    private int serviceStars;

    public String getCommentDescribe() {
        return commentDescribe;
    }

    public void setCommentDescribe(String commentDescribe) {
        this.commentDescribe = commentDescribe;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public int getCommentStars() {
        return commentStars;
    }

    public void setCommentStars(int commentStars) {
        this.commentStars = commentStars;
    }

    public int getServiceStars() {
        return serviceStars;
    }

    public void setServiceStars(int serviceStars) {
        this.serviceStars = serviceStars;
    }
}
