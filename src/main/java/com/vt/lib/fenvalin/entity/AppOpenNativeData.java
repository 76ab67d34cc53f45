/*
 * Mutable holder of display values for an ad screen: an app name plus three int fields for a
 * bottom background, a bottom logo and a logo, set and read through plain accessors with no
 * checks.
 */
package com.vt.lib.fenvalin.entity;

/**
 * 广告显示的信息
 */

public class AppOpenNativeData {
    private int bottomBg;
    private String appName;
    private int bottomLogo;
    private int logo;

    public String getAppName() {
        return appName;
    }

    public int getBottomBg() {
        return bottomBg;
    }

    public int getBottomLogo() {
        return bottomLogo;
    }

    public int getLogo() {
        return logo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBottomBg(int bottomBg) {
        this.bottomBg = bottomBg;
    }

    public void setBottomLogo(int bottomLogo) {
        this.bottomLogo = bottomLogo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }
}
