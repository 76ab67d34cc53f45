// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.LogContextImpl;
import com.alipay.mobile.common.logging.ProcessInfoImpl;
import com.alipay.mobile.common.logging.impl.TraceLoggerImpl;

public class LoggerFactory {
    public static void attachLogContext(com.alipay.mobile.common.logging.LogContextImpl p0) {
        
    }
    public static void attachProcessInfo(com.alipay.mobile.common.logging.ProcessInfoImpl p0) {
        
    }
    public static void bind(com.alipay.mobile.common.logging.impl.TraceLoggerImpl p0, com.alipay.mobile.common.logging.impl.BehavorloggerImpl p1, com.alipay.mobile.common.logging.impl.MonitorLoggerImpl p2, com.alipay.mobile.common.logging.impl.EventLoggerImpl p3, com.alipay.mobile.common.logging.impl.MpaasLoggerImpl p4) {
        
    }
    public static void bindImpls(com.alipay.mobile.common.logging.DevicePropertyImpl p0) {
        
    }
    public static BehavorLogger getBehavorLogger() {
        return null;
    }
    public static DeviceProperty getDeviceProperty() {
        return null;
    }
    public static LogContext getLogContext() {
        return null;
    }
    public static MonitorLogger getMonitorLogger() {
        return null;
    }
    public static MpaasLogger getMpaasLogger() {
        return null;
    }
    public static TraceLogger getTraceLogger() {
        return null;
    }
}
