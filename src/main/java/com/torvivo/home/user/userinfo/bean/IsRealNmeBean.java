/*
 * Stores eleven strings with plain accessors, among them name, birth, nation, sex,
 * citizenshipNumber and two image references. Some accessor names differ from their fields:
 * getCitizenship_number and setCitizenship_number use citizenshipNumber, and getExpiration_date
 * and setExpiration_date use expirationDate. A mapper that reads properties through accessors
 * therefore sees citizenship_number and expiration_date. A mapper that reads fields directly sees
 * citizenshipNumber and expirationDate. Renaming either side changes which key is matched.
 */
package com.torvivo.home.user.userinfo.bean;

public class IsRealNmeBean {

    private String name;
    private String address;
    private String organization;
    private String expirationDate;
    private String frontimage;
    private String birth;
    private String nation;
    private String citizenshipNumber;
    private String sex;
    private String Backfrontimage;
    private String dateofissue;

    public String getAddress() {
        return address;
    }

    public String getBackfrontimage() {
        return Backfrontimage;
    }

    public String getBirth() {
        return birth;
    }

    public String getCitizenship_number() {
        return citizenshipNumber;
    }

    public String getDateofissue() {
        return dateofissue;
    }

    public String getExpiration_date() {
        return expirationDate;
    }

    public String getFrontimage() {
        return frontimage;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getOrganization() {
        return organization;
    }

    public String getSex() {
        return sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackfrontimage(String backfrontimage) {
        // No this. is needed because the field Backfrontimage differs in case from the parameter
        // backfrontimage, so the two names do not clash.
        Backfrontimage = backfrontimage;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCitizenship_number(String citizenshipNumber) {
        this.citizenshipNumber = citizenshipNumber;
    }

    public void setDateofissue(String dateofissue) {
        this.dateofissue = dateofissue;
    }

    public void setExpiration_date(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFrontimage(String frontimage) {
        this.frontimage = frontimage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
