/*
 * Sends app analytics to Localytics through LocalyticsFacade, with Analytics.Provider deciding
 * whether tracking is allowed and supplying extra context. Activity pause, resume and new-intent
 * calls go straight to the facade, and views become screen tags. Events pass through baseTagEvent,
 * which merges the event's attributes with the provider's global, login and time variables, logs
 * the result and tags it.
 */
package rogers.platform.sdk.localytics

import android.app.Activity
import android.content.Intent
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.utils.Logger

class LocalyticsAnalytics(
    private val localyticsFacade: LocalyticsFacade,
    private val provider: Analytics.Provider,
    private val logger: Logger
) : AndroidAnalytics {

    override fun initialize() {
        provider.initialize()
    }

    override fun activityPause(activity: Activity) {
        localyticsFacade.onActivityPause(activity)
    }

    override fun activityResume(activity: Activity) {
        localyticsFacade.onActivityResume(activity)
    }

    override fun newIntent(activity: Activity, intent: Intent) {
        localyticsFacade.onNewIntent(activity, intent)
    }

    override fun tagDeeplink(
        scheme: String,
        host: String,
        path: List<String>,
        params: Map<String, String>,
        deepLinkValue: String,
        universalLinkValue: String
    ) {
    }

    override fun tagEvent(event: Analytics.Event) {
        val map: MutableMap<String, String> = mutableMapOf()
        // Copies the attributes into a new mutable map, so the event's own map is not handed on.
        map.putAll(event.eventAttributes)

        baseTagEvent(event.eventName, map, event.signedIn)
    }

    override fun tagView(event: Analytics.Event) {
        localyticsFacade.tagScreen(event.eventName)
    }

    fun baseTagEvent(action: String, contextData: Map<String, String>, signedIn: Boolean) {
        // When the provider disallows tracking, nothing is logged or sent.
        if (provider.canTrackAnalytics()) {
            // The putAll order sets precedence: a key present in several maps keeps the last
            // value, so time variables beat login, global and event values.
            val newMap = mutableMapOf<String, String>().apply {
                putAll(contextData)
                putAll(provider.getGlobalVariables())
                putAll(provider.getLoginVariables(signedIn))
                putAll(provider.getTimeVariables("EEEE/MM/dd/yyyy H:mm", "America/Toronto"))
            }
            logger.d { "$action -> $newMap" }
            localyticsFacade.tagEvent(action, newMap)
        }
    }
}
