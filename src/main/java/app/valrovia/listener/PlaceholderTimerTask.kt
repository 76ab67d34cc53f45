/*
 * TimerTask with an empty run body; scheduling it performs no work.
 */
package app.valrovia.listener

import java.util.TimerTask

class PlaceholderTimerTask : TimerTask() {
    override fun run() {
    }
}
