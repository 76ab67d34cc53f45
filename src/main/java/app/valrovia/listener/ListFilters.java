package app.valrovia.listener;

import java.util.ArrayList;

/** Helper to remove elements from a list that match a predicate. */
public final class ListFilters {
    /**
     * Removes in place every element the predicate accepts. The predicate must return a non-null
     * Boolean, or unboxing fails.
     */
    public static void removeMatching(ArrayList list, FunctionPredicate predicate) {
        list.removeIf(predicate);
    }
}
