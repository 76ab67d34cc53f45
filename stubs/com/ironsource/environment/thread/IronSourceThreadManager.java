// Stand-in for ironSource's IronSourceThreadManager (the ironSource SDK is not served here): runs a task and then
// releases whoever waits on the latch.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
