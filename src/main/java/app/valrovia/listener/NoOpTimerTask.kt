/*
 * TimerTask whose run does nothing, so firing it has no effect.
 */
package app.valrovia.listener

import java.util.TimerTask

class NoOpTimerTask : TimerTask() {
    override fun run() = Unit
}
