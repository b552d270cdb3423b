/*
 * Plain holder for an id, an image string, a title and a rentCarId. Both ids are boxed Integers
 * and stay null until they are set. Not Parcelable.
 */
package com.torvivo.home.work.car_rental.bean;

public class HdBean {
    private Integer id;
    private String image;
    private Integer rentCarId;
    private String title;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public void setRentCarId(Integer rentCarId) {
        this.rentCarId = rentCarId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
