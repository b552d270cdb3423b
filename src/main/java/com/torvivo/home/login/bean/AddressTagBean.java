package com.torvivo.home.login.bean;

/**
 * One address tag on the add-address screen: its name and whether it is the chosen one.
 */
public class AddressTagBean {
    private String name;
    private boolean choice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
