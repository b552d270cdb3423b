/*
 * Holds identity card fields under Chinese field names, plus an image string, each read through a
 * getter. Because it is Serializable, an instance can be put into an Intent or Bundle as an extra.
 */
package com.torvivo.home.home.bean;

import java.io.Serializable;

public class IDCardBean implements Serializable {
    private String 姓名;
    private String 性别;
    private String 民族;
    private String 出生;
    private String 住址;
    private String 公民身份号码;
    private String image;

    public String get姓名() {
        return 姓名;
    }

    public String get性别() {
        return 性别;
    }

    public String get民族() {
        return 民族;
    }

    public String get出生() {
        return 出生;
    }

    public String get住址() {
        return 住址;
    }

    public String get公民身份号码() {
        return 公民身份号码;
    }

    public String getImage() {
        return image;
    }
}
