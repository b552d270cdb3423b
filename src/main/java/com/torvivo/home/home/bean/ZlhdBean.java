/*
 * Holds one entry made of id, image, isLike, rentCarId and title, each with a plain getter and
 * setter.
 */
package com.torvivo.home.home.bean;

public class ZlhdBean {
    /**
     * id and rentCarId are boxed Integer and may be null when unset, unlike the int isLike, which
     * defaults to 0.
     */
    private Integer id;
    private String image;
    private int isLike;
    private Integer rentCarId;
    private String title;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsLike() {
        return isLike;
    }

    public Integer getRentCarId() {
        return rentCarId;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setRentCarId(Integer rentCarId) {
        this.rentCarId = rentCarId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
