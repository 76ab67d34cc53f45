/*
 * Acts as both a fenvalin queue listener and a consent-update failure listener. Only the consent
 * failure produces output, writing the error code and message to the ad log.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.vt.lib.fenvalin.entity.AdEntity
import logging.AdLogger

class EmptyAdListener2(@JvmField val kind: Int = 0) : FenvaLinManager.QueueListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    /** The home screen's consent update failed: only logged, ads follow the consent already held. */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // For example, code 2 with message "timeout" logs "requestConsentInfoUpdate failed, 2:
        // timeout".
        AdLogger.log("requestConsentInfoUpdate failed, " + formError.errorCode + ": " + formError.message)
    }

    override fun onQueueEmpty() {
        AdManager.getInstance().javaClass
    }

    override fun onAdReady(entity: AdEntity?) {
        AdManager.getInstance().javaClass
    }
}
