/*
 * Wraps a single int realName with a getter and setter and has no other state.
 */
package com.torvivo.home.user.userinfo.bean;

public class RealNmeBean {

    private int realName;

    public int getRealName() {
        return realName;
    }

    public void setRealName(int realName) {
        this.realName = realName;
    }
}
