package app.picker

import android.content.Context
import android.content.SharedPreferences

/**
 * What the rate popup acts on once the user agrees to rate: the default preferences holding
 * KEY_RATE_STAR_TIME, and the context the store page is opened from.
 */
class RateStarCallback(val prefs: SharedPreferences, val context: Context)
