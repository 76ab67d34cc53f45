// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses; the log context, mPaaS logger and trace logger that the app's reporter writes to.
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
    private static final LogContext LOG_CONTEXT = new LogContext();
    private static final MpaasLogger MPAAS_LOGGER = new MpaasLogger();
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();

    public static LogContext getLogContext() {
        return LOG_CONTEXT;
    }
    public static MonitorLogger getMonitorLogger() {
        return null;
    }
    public static MpaasLogger getMpaasLogger() {
        return MPAAS_LOGGER;
    }
    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }
}
