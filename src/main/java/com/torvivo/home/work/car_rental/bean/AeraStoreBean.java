package com.torvivo.home.work.car_rental.bean;

public class AeraStoreBean {
    private boolean choice;

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
