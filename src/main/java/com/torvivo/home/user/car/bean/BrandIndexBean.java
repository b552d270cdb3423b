/*
 * Immutable brand entry for an alphabetical index, built from an id, a name, an abbreviation and a
 * URL. The constructor derives the initial from the abbreviation once and stores it. compareTo
 * puts "#" entries last and orders all other entries by that initial alone.
 */
package com.torvivo.home.user.car.bean;

public class BrandIndexBean implements Abbreviated,Comparable<BrandIndexBean>{
    private final Integer id;
    private final String mInitial;
    private final String mName;
    private final String mAbbreviation;
    private final String mUrl;

    public BrandIndexBean(Integer id, String mName, String mAbbreviation, String mUrl) {
        this.id = id;
        this.mName = mName;
        this.mAbbreviation = mAbbreviation;
        this.mUrl = mUrl;
        // The abbreviation must be non-null and non-empty; an empty string makes substring throw
        // StringIndexOutOfBoundsException. For example, "bmw" gives the initial "B".
        this.mInitial = mAbbreviation.substring(0, 1).toUpperCase();
    }

    public Integer getId() {
        return id;
    }

    @Override
    public String getInitial() {
        return mInitial;
    }

    public String getmName() {
        return mName;
    }

    public String getmUrl() {
        return mUrl;
    }

    @Override
    public int compareTo(BrandIndexBean bean) {
        if(mAbbreviation.equals(bean.mAbbreviation)){
            return 0;
        }else{
            // entries starting with "#" sort after all others
            boolean a = mAbbreviation.startsWith("#");
            boolean b = bean.mAbbreviation.startsWith("#");
            // Without this check "#" (char 35) would sort before the upper-case letters (65 and
            // up). XOR is true only when exactly one side starts with "#", and that side is
            // ordered after the other.
            if(a ^ b){
                return a ? 1 : -1;
            }
            // Only initials are compared here, so the abbreviations "audi" and "alfa" both reduce
            // to "A" and compare as 0 even though they are not equal.
            return getInitial().compareTo(bean.getInitial());
        }

    }
}
