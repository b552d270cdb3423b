/*
 * Plain data holder for one comment entry, read and written only through its getters and setters.
 */
package com.torvivo.home.new_ordering_water.bean;

public class PjBean {

    private int id;
    private String commentDescribe;
    /**
     * All picture data sits in one String rather than a list.
     */
    private String pictures;
    private int commentStars;
    /**
     * An int, not a boolean. It reads 0 when never set, and nothing here limits it to 0 or 1.
     */
    private int isAnonymous;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommentDescribe() {
        return commentDescribe;
    }

    public void setCommentDescribe(String commentDescribe) {
        this.commentDescribe = commentDescribe;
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

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }
}
