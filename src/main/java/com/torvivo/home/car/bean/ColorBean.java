package com.torvivo.home.car.bean;

/**
 * One car colour of the colour picker: its name, its "#RRGGBB" value and whether it is chosen.
 */
public class ColorBean {
    private String name;

    private String value;

    private Boolean choice = false;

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

    public Boolean getChoice() {
        return choice;
    }

    public void setChoice(Boolean choice) {
        this.choice = choice;
    }
}
