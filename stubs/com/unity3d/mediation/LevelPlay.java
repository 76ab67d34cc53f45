// Stand-in for the unity3d SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.unity3d.mediation;

public class LevelPlay {
    private static final java.util.Map<String, String> metaData = new java.util.HashMap<>();
    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }
    public static void addImpressionDataListener(com.unity3d.mediation.impression.LevelPlayImpressionDataListener p0) {
        
    }
    public static String getSdkVersion() {
        return null;
    }
    public static void removeImpressionDataListener(com.unity3d.mediation.impression.LevelPlayImpressionDataListener p0) {
        
    }
}
