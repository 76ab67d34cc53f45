/*
 * Orders elements by casting both to String and delegating to StringOrder.compare.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.Comparator;

final class StringComparator implements Comparator {
    public StringComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return StringOrder.compare((String) obj, (String) obj2);
    }
}
