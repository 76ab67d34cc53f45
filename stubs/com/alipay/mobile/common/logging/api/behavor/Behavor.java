// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api.behavor;

public class Behavor {
    public void addExtParam(String p0, String p1) {
        
    }
    public void setBehaviourPro(String p0) {
        
    }
    public void setLoggerLevel(int p0) {
        
    }
    public void setParam1(String p0) {
        
    }
    public void setParam2(String p0) {
        
    }
    public void setParam3(String p0) {
        
    }
    public Object setSeedID(String p0) {
        return null;
    }
    public Object setUserCaseID(String p0) {
        return null;
    }
}
