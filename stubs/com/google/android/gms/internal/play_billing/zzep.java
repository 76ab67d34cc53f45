// Stand-in for a protobuf size helper inside Play Billing under its short name zzep (not in the served billing
// library): zzC is the size in bytes of value written as an unsigned varint.
package com.google.android.gms.internal.play_billing;

public final class zzep {
    public static int zzC(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((value & -2097152) == 0) {
            return 3;
        }
        if ((value & -268435456) == 0) {
            return 4;
        }
        return 5;
    }
}
