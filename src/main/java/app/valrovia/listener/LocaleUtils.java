/*
 * Static helpers: the default Locale for the DISPLAY category, an empty method, and in-place
 * removal of list elements matching a predicate.
 */
package app.valrovia.listener;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleUtils {
    public static Locale getDisplayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    public static void noOp() {
    }

    public static void removeMatching(ArrayList arrayList, FunctionPredicate functionPredicate) {
        arrayList.removeIf(functionPredicate);
    }
}
