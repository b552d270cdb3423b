/*
 * Plain mutable record of one commercial product, held as accessor pairs. It covers identifiers,
 * name and subtitle, image fields, original and current prices, sale and stock counts, intro text,
 * a state code, a creation time and an expiration value. No getter derives or validates anything:
 * each returns exactly what its setter last stored, or null if it was never set, since every field
 * is a boxed or reference type.
 */
package com.torvivo.home.home.bean;

import java.math.BigDecimal;

public class CommercialBean {
    /**
     * The field names keep their snake_case, and Expirationdate its capital, exactly as written.
     * Anything that maps this class by field name through reflection sees these names, so renaming
     * a field changes that mapping.
     */
    private Integer commercial_product_id;
    private Integer commercial_kind_id;
    private String commercial_product_name;
    private String commercial_product_subtittle;
    private String commercial_product_image;
    private String commercial_product_imgs;
    /**
     * Both prices are BigDecimal for exact decimal amounts. Nothing here relates them, such as
     * checking that the current price is at or below the original one.
     */
    private BigDecimal commercial_product_original_price;
    private BigDecimal commercial_product_price;
    /**
     * Sale and stock are Integer counts, so unboxing one into an int throws NullPointerException
     * while it is unset.
     */
    private Integer commercial_product_sale;
    private Integer commercial_product_stock;
    private String commercial_product_intro;
    /**
     * The state is a bare Integer code; this class attaches no meaning or range to its values.
     */
    private Integer commercial_product_state;
    /**
     * The creation time and the expiration value are kept as strings, so no date parsing or format
     * check happens here; callers must parse them before comparing dates.
     */
    private String commercial_product_created;
    private String Expirationdate;

    public Integer getCommercial_product_id() {
        return commercial_product_id;
    }

    public void setCommercial_product_id(Integer commercial_product_id) {
        this.commercial_product_id = commercial_product_id;
    }

    public Integer getCommercial_kind_id() {
        return commercial_kind_id;
    }

    public void setCommercial_kind_id(Integer commercial_kind_id) {
        this.commercial_kind_id = commercial_kind_id;
    }

    public String getCommercial_product_name() {
        return commercial_product_name;
    }

    public void setCommercial_product_name(String commercial_product_name) {
        this.commercial_product_name = commercial_product_name;
    }

    public String getCommercial_product_subtittle() {
        return commercial_product_subtittle;
    }

    public void setCommercial_product_subtittle(String commercial_product_subtittle) {
        this.commercial_product_subtittle = commercial_product_subtittle;
    }

    public String getCommercial_product_image() {
        return commercial_product_image;
    }

    public void setCommercial_product_image(String commercial_product_image) {
        this.commercial_product_image = commercial_product_image;
    }

    public String getCommercial_product_imgs() {
        return commercial_product_imgs;
    }

    public void setCommercial_product_imgs(String commercial_product_imgs) {
        this.commercial_product_imgs = commercial_product_imgs;
    }

    public BigDecimal getCommercial_product_original_price() {
        return commercial_product_original_price;
    }

    public void setCommercial_product_original_price(BigDecimal commercial_product_original_price) {
        this.commercial_product_original_price = commercial_product_original_price;
    }

    public BigDecimal getCommercial_product_price() {
        return commercial_product_price;
    }

    public void setCommercial_product_price(BigDecimal commercial_product_price) {
        this.commercial_product_price = commercial_product_price;
    }

    public Integer getCommercial_product_sale() {
        return commercial_product_sale;
    }

    public void setCommercial_product_sale(Integer commercial_product_sale) {
        this.commercial_product_sale = commercial_product_sale;
    }

    public Integer getCommercial_product_stock() {
        return commercial_product_stock;
    }

    public void setCommercial_product_stock(Integer commercial_product_stock) {
        this.commercial_product_stock = commercial_product_stock;
    }

    public String getCommercial_product_intro() {
        return commercial_product_intro;
    }

    public void setCommercial_product_intro(String commercial_product_intro) {
        this.commercial_product_intro = commercial_product_intro;
    }

    public Integer getCommercial_product_state() {
        return commercial_product_state;
    }

    public void setCommercial_product_state(Integer commercial_product_state) {
        this.commercial_product_state = commercial_product_state;
    }

    public String getCommercial_product_created() {
        return commercial_product_created;
    }

    public void setCommercial_product_created(String commercial_product_created) {
        this.commercial_product_created = commercial_product_created;
    }

    public String getExpirationdate() {
        return Expirationdate;
    }

    /**
     * The parameter has the same name as the field and hides it, so the this. qualifier is what
     * writes the field.
     */
    public void setExpirationdate(String Expirationdate) {
        this.Expirationdate = Expirationdate;
    }
}
