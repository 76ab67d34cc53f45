// Stand-in for a Google Play services measurement internal (play-services-measurement is not served here). Only the
// member the app calls: zzz(value) is the size in bytes of value written as an unsigned varint.
package com.google.android.gms.internal.measurement;

public final class zzlm {
    public static int zzz(int value) {
        if ((value & -128) == 0) return 1;
        if ((value & -16384) == 0) return 2;
        if ((value & -2097152) == 0) return 3;
        if ((value & -268435456) == 0) return 4;
        return 5;
    }
}
