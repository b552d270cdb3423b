package com.torvivo.home.work.new_ordering_water.activity;

/**
 * An order's evaluation as the evaluation screen shows it: its text, stars, pictures (URLs joined
 * by commas) and the delivery man's stars.
 */
public class AppraiseInfo {
    public String id;
    public String commentDescribe;
    public int commentStars;
    public String pictuers;
    public String serviceStars;
}
