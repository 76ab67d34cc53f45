// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

public class LoggerFactory {
    public static void attachLogContext(LogContextImpl p0) {
        
    }
    public static void attachProcessInfo(ProcessInfoImpl p0) {
        
    }
    public static void bind(TraceLoggerImpl p0, BehavorloggerImpl p1, MonitorLoggerImpl p2, EventLoggerImpl p3, MpaasLoggerImpl p4) {
        
    }
    public static void bindImpls(DevicePropertyImpl p0) {
        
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
