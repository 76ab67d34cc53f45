// Stand-in for the Firebase datatransport receiver of this name (not served here): only the static the code reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
