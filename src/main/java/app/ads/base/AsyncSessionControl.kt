/*
 * Contract for starting and stopping a session asynchronously through futures.
 */
package app.ads.base

import com.google.common.util.concurrent.ListenableFuture

interface AsyncSessionControl {
    fun startSession(): ListenableFuture<Void?>?
    fun stopSession(): ListenableFuture<Void?>?
}
