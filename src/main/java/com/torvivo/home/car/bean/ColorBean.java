package com.torvivo.home.car.bean;

/**
 * One colour of the car-colour grid: its name, its colour value ("#RRGGBB") and whether it is the
 * one chosen.
 */
public class ColorBean {
    private String name;
    private String value;
    private boolean choice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
