package com.vk.valrovia.vip

import android.app.Activity

/**
 * A deferred trip to the subscription page (DeferredRunnable kind 19 runs it): the screen SubActivity is started
 * from, and the "source" extra that tells SubActivity which feature sent the user.
 */
class SubscriptionLauncher(val activity: Activity, val source: String?)
