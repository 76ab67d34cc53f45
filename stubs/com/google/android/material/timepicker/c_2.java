// Stand-in for a Material time-picker internal (short name com.google.android.material.timepicker.c_2; Material
// keeps it internal): the update it runs, which has nothing to update outside Material.
package com.google.android.material.timepicker;

public class c_2 {
    public void h() {
    }
}
