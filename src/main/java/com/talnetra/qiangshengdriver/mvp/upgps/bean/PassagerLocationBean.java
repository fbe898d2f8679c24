/*
 * Pairs a latitude and a longitude, both kept as strings and set together in the constructor; the
 * setters can replace either one later.
 */
package com.talnetra.qiangshengdriver.mvp.upgps.bean;

public class PassagerLocationBean {
    private String passage_lat;
    private String passage_lon;

    /**
     * Argument order is latitude first, then longitude.
     */
    public PassagerLocationBean(String lat, String lon) {
        this.passage_lat = lat;
        this.passage_lon = lon;
    }

    public String getPassage_lat() {
        return passage_lat;
    }

    public void setPassage_lat(String passage_lat) {
        this.passage_lat = passage_lat;
    }

    public String getPassage_lon() {
        return passage_lon;
    }

    public void setPassage_lon(String passage_lon) {
        this.passage_lon = passage_lon;
    }
}
