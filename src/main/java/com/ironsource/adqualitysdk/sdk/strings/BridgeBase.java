/*
 * Base for SDK bridges; subclasses such as AdQualityBridge and AppLovinBridge are built through
 * the String constructor. It exposes handler maps keyed by name, class lookups by name, and key
 * and version strings. Each map, class and string getter in this class returns null, and isEnabled
 * and isReady return false.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;
import java.util.Map;

public class BridgeBase {
    public BridgeBase() {
    }
    /**
     * The String argument is not stored, so neither getName nor any other getter returns it.
     */
    public BridgeBase(String p0) {
    }
    /**
     * This method and the other map builders and map getters all return null, so a caller must
     * null-check before looking up a handler by name.
     */
    public Map<String, BridgeBase.BridgeHandler> buildCallbackMap() {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> buildFunctionTable() {
        return null;
    }
    /**
     * classForName and the other name-based class lookups return null rather than throwing
     * ClassNotFoundException.
     */
    public Class classForName(String p0) {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> createFactoryMap() {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> createHandlerMap() {
        return null;
    }
    public Class findClass(String p0) {
        return null;
    }
    public Class findClassByName(String p0) {
        return null;
    }
    public String getAppKey() {
        return null;
    }
    public String getAppKeyHead() {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> getBridgeHandlers() {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> getCallbacks() {
        return null;
    }
    public Class getClassForName(String p0) {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> getEntries() {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> getFactories() {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> getFunctions() {
        return null;
    }
    public Map<String, BridgeBase.BridgeHandler> getHandlers() {
        return null;
    }
    public String getIntegrationSdkVersion() {
        return null;
    }
    public Map<String, BridgeBase.Invoker> getInvokers() {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getSdkName() {
        return null;
    }
    public String getSdkVersion() {
        return null;
    }
    public String getValue() {
        return null;
    }
    public String getVersion() {
        return null;
    }
    public String getVersionName() {
        return null;
    }
    // Called once a bridge has resolved the name it reports under.
    public void onNameResolved(String name) {
    }
    /**
     * Both flags return false, so a caller that checks isEnabled or isReady before using the
     * bridge never goes on.
     */
    public boolean isEnabled() {
        return false;
    }
    public boolean isReady() {
        return false;
    }
    public String readSdkVersion() {
        return null;
    }
    public Class resolveClass(String p0) {
        return null;
    }
    public String resolveInstance() {
        return null;
    }

    /**
     * Handlers receive the script's argument list and a CallContext. Both default methods return
     * null, so an implementation must override the one its caller invokes.
     */
    public static interface BridgeHandler {
        default Object handle(List<Object> p0, CallContext p1) {
            return null;
        }
        default Object invoke(List<Object> p0, CallContext p1) {
            return null;
        }
    }

    /**
     * Invoker has the same signature as BridgeHandler.invoke, and its default also returns null.
     */
    public static interface Invoker {
        default Object invoke(List<Object> p0, CallContext p1) {
            return null;
        }
    }
}
