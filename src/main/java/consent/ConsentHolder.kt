package consent

import org.json.JSONObject

/**
 * The GDPR consent that MyApp builds for InMobi, kept for the ad SDK calls that follow its start.
 */
object ConsentHolder {
    private var consent: JSONObject? = null

    @JvmStatic
    fun getConsent(): JSONObject? = consent

    @JvmStatic
    fun setConsent(value: JSONObject) {
        consent = value
    }
}
