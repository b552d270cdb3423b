package com.torvivo.home.car.bean;

/**
 * A choosable reason tag. Its id and name are read-only here, and choice starts false until
 * setChoice changes it.
 */
public class ReasonTagBean {
    private String id;
    private String name;
    private boolean choice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
