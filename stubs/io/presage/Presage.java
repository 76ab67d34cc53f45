// Stand-in for the presage SDK class of this name (not served): only the members the in-tree SDK code uses.
package io.presage;

import android.app.Activity;
import com.ironsource.adqualitysdk.sdk.strings.ConfigReader;
import com.ironsource.adqualitysdk.sdk.strings.EventNotifier;
import com.ironsource.adqualitysdk.sdk.strings.SdkSettings;
import com.ironsource.adqualitysdk.sdk.strings.TimeInfo;

public class Presage {
    public static int processSetupTimestamp;
    public VariableScope execute(Runnable p0, String p1) {
        return null;
    }
    public Object findBundleByName(String p0) {
        return null;
    }
    public void findClassLoaderByBundleName(String p0) {
        
    }
    public Activity getActivity() {
        return null;
    }
    public AppKeyHolder getAppKeyHolder() {
        return null;
    }
    public ConfigReader getConfigReader() {
        return null;
    }
    public Finder getFinder() {
        return null;
    }
    public static Presage getInstance() {
        return null;
    }
    public EventNotifier getListener() {
        return null;
    }
    public double getRate() {
        return 0d;
    }
    public ConfigReader getReader() {
        return null;
    }
    public ConfigReader getReflectionHelper() {
        return null;
    }
    public double getSampleRate() {
        return 0d;
    }
    public org.json.JSONObject getSerializedState() {
        return null;
    }
    public SdkSettings getSettings() {
        return null;
    }
    public TimeInfo getTimeInfo() {
        return null;
    }
    public TokenProvider getTokenProvider() {
        return null;
    }
    public boolean isBusy() {
        return false;
    }
    public boolean isDebugMode() {
        return false;
    }
    public boolean isEnabled() {
        return false;
    }
    public boolean isExcludedActivity(Activity p0) {
        return false;
    }
    public boolean isForceSend() {
        return false;
    }
    public boolean isInitialized() {
        return false;
    }
    public boolean isSamplingDisabled() {
        return false;
    }
    public boolean isSendingBlocked() {
        return false;
    }
    public boolean isTargetActivity(Activity p0) {
        return false;
    }
    public Object post(Object p0) {
        return null;
    }
    public ConfigReader reflection() {
        return null;
    }
    public Object refresh() {
        return null;
    }
    public Object submit(Object p0) {
        return null;
    }
}
