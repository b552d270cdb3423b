package com.torvivo.home.car.bean;

/**
 * A tag holding only a name, with a getter and no setter.
 */
public class TagBean {
    private String name;

    public String getName() {
        return name;
    }
}
