/*
 * Holds an optional settings-cache client and expert activity, both null until assigned.
 */
package app.render.tasks

import app.valrovia.listener.CrashlyticsSettingsCache
import com.vk.valrovia.ui.AIExpertActivity

class ExpertHolder {
    var client: CrashlyticsSettingsCache? = null
    var activity: AIExpertActivity? = null
}
