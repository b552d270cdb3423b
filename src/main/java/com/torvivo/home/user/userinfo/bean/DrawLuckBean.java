/*
 * Stores the result of one draw: an int drawNumber, an int isLuck flag, the prize as a
 * SignInDateBean.DrawProducts, and the index of the cell the draw stops on. It only holds values.
 */
package com.torvivo.home.user.userinfo.bean;

public class DrawLuckBean {

    private int drawNumber;
    /**
     * DrawProducts is a non-static inner class of SignInDateBean, so building one directly needs
     * an enclosing SignInDateBean instance.
     */
    public SignInDateBean.DrawProducts drawProduct;
    private int isLuck;

    public int getDrawNumber() {
        return drawNumber;
    }

    public SignInDateBean.DrawProducts getDrawProduct() {
        return drawProduct;
    }

    public int getIsLuck() {
        return isLuck;
    }

    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    public void setDrawProduct(SignInDateBean.DrawProducts drawProduct) {
        this.drawProduct = drawProduct;
    }

    public void setIsLuck(int isLuck) {
        this.isLuck = isLuck;
    }

    /** The cell (0 to 7) the draw stops on. */
    private int drawIndex;

    public int getDrawIndex() {
        return drawIndex;
    }

    public void setDrawIndex(int drawIndex) {
        this.drawIndex = drawIndex;
    }
}
