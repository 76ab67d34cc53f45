// Stand-in for Firebase datatransport's Priority (datatransport is not served here).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
