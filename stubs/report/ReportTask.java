// Stand-in for the Facebook SDK task the app's code names report.ReportTask (app events are not served here):
// sends its pending report; with no SDK there is nothing to send.
package report;

public class ReportTask {
    public void report() {
    }
}
