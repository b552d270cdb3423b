/*
 * Holds one brand entry for an indexed list and sets its sort order. The constructor derives the
 * index initial from the abbreviation's first character. compareTo then orders entries by that
 * initial and puts abbreviations starting with # after all others.
 */
package com.torvivo.home.home.bean;

import com.torvivo.home.util.bar.IndexBarCallback;

public class BrandIndexBean implements IndexBarCallback ,Comparable<BrandIndexBean>{

    private final String mName;
    private final String mInitial;
    private final String mAbbreviation;
    private final Integer id;
    /**
     * Equal abbreviations give 0. If exactly one starts with #, that one sorts last. Otherwise the
     * initials decide: 'audi' comes before 'bmw', '#x' comes after 'zz', and 'bm' against 'bz'
     * gives 0.
     */
    @Override
    public int compareTo(BrandIndexBean other) {
        if (mAbbreviation.equals(other.mAbbreviation)){
            return 0;
        } else if (mAbbreviation.startsWith("#") ^ other.mAbbreviation.startsWith("#")){
            return mAbbreviation.startsWith("#") ? 1 : -1;
        } else {
            return getInitial().compareTo(other.getInitial());
        }
    }

    public String getInitial() {
        return mInitial;
    }

    private final String mUrl;

    public Integer getId() {
        return id;
    }

    public String getmName() {
        return mName;
    }

    public String getmUrl() {
        return mUrl;
    }

    public BrandIndexBean(Integer id, String name, String abbreviation, String url) {
        this.id = id;
        mName = name;
        mAbbreviation = abbreviation;
        mUrl = url;
        // Needs a non-empty abbreviation, because substring(0, 1) throws on an empty one. Only the
        // first character is kept, uppercased: 'bmw' gives 'B'.
        mInitial = mAbbreviation.substring(0, 1).toUpperCase();
    }
}
