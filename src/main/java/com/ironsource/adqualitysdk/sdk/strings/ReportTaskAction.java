/*
 * A Runnable that can be constructed from an EventReportTask argument.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ReportTaskAction implements Runnable {
    public ReportTaskAction() {
    }
    public ReportTaskAction(EventReportTask p0) {
    }
    public void run() {
        
    }
}
