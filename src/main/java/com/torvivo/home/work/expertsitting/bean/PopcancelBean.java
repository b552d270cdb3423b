package com.torvivo.home.work.expertsitting.bean;

/**
 * A cancel reason of a bottom cancel popup: its text and whether it is checked.
 */
public class PopcancelBean {
    private String content;
    private boolean check;

    public PopcancelBean(String content, boolean check) {
        this.content = content;
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
