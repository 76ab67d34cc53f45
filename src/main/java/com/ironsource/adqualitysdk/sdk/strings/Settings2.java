/*
 * Instance getters for app, device and session values. The advertising id and settings JSON come
 * back as String, the other five as Object for callers to cast, and isEnabled is a boolean.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class Settings2 {
    public String getAdvertisingId() {
        return null;
    }
    public Object getAppId() {
        return null;
    }
    public Object getAppVersion() {
        return null;
    }
    public Object getDeviceLocale() {
        return null;
    }
    public Object getSessionToken() {
        return null;
    }
    public String getSettingsJson() {
        return null;
    }
    public Object getUserAgent() {
        return null;
    }
    public boolean isEnabled() {
        return false;
    }
}
