// Stand-in for the measurement SDK's event-name mapping (not served): a public event keeps its own name.
package com.google.android.gms.measurement.internal;

public final class zzjm {
    public static String zza(String name) {
        return name;
    }
}
