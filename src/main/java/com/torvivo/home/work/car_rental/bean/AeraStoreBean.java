/*
 * Holds a store's id and name, plus a choice flag that setChoice and isChoice write and read, for
 * example to mark the selected entry in a list.
 */
package com.torvivo.home.work.car_rental.bean;

public class AeraStoreBean {
    private Integer id;
    private boolean choice;

    public Integer getId() {
        return id;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoice() {
        return choice;
    }
}
