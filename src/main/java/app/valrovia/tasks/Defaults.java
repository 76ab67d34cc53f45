/*
 * Holds a shared zero constant that other classes read.
 */
package app.valrovia.tasks;

import java.util.LinkedList;

public final class Defaults {

    public static final int DEFAULT_VALUE = (Integer)0;

    static {
        new LinkedList<>();
    }
}
