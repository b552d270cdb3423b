/*
 * Plain holder of an entry's id, name and money text plus an isChoice flag, which starts false and
 * changes only through setChoice.
 */
package com.torvivo.home.work.car_rental.bean;

public class CarInfoBean {
    private Integer id;
    private String name;
    private String money;
    private boolean isChoice;

    public Integer getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }
}
