/*
 * Timer task with an empty run; scheduling it performs no work.
 */
package app.valrovia.listener

import java.util.TimerTask

class StubTimerTask : TimerTask() {
    override fun run() {
    }
}
