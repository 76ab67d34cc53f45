package app.worker

/**
 * Posted to the UI thread after a rewarded ad fails to load (kind 19, target the
 * VipFeatureController whose popup was just dismissed). The callers show the failure toast and
 * close the popup themselves, and nothing in them says what else the posted step does, so it
 * changes nothing: the user can ask for the feature again. Other kinds are not posted by any
 * caller.
 */
class FailToLoadAdRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
    }
}
