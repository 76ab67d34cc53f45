/*
 * execute accepts a CpClosure6x5 and returns at once without running anything.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class TaskExecutor {
    public static void execute(CpClosure6x5 p0) {
        
    }
}
