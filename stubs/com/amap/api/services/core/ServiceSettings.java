// Stand-in for the AMap SDK search settings, written for this app.
package com.amap.api.services.core;

public class ServiceSettings {
    public static final String CHINESE = "zh-CN";
    public static final String ENGLISH = "en";
    private static final ServiceSettings INSTANCE = new ServiceSettings();
    private String language = CHINESE;

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
