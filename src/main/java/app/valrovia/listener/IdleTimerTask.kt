/*
 * Timer task whose run does nothing when it fires.
 */
package app.valrovia.listener

import java.util.TimerTask

class IdleTimerTask : TimerTask() {
    override fun run() {
    }
}
