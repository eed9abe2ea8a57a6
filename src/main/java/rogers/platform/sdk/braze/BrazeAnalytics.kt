/*
 * Sends app analytics to Braze through BrazeFacade. Views go straight to the facade as screen
 * events. Events go through baseTagEvent, which enriches them with the provider's variables. The
 * lifecycle, intent and deep-link hooks do nothing.
 */
package rogers.platform.sdk.braze

import android.app.Activity
import android.content.Intent

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.utils.Logger

class BrazeAnalytics(
    private val facade: BrazeFacade,
    private val provider: Analytics.Provider,
    private val logger: Logger,
) : AndroidAnalytics {
    override fun activityPause(activity: Activity) = Unit

    override fun activityResume(activity: Activity) = Unit

    override fun initialize() = provider.initialize()

    override fun newIntent(activity: Activity, intent: Intent) = Unit

    override fun tagDeeplink(
        scheme: String,
        host: String,
        path: List<String>?,
        params: Map<String, String>,
        deepLinkValue: String,
        universalLinkValue: String,
    ) = Unit

    override fun tagEvent(event: Analytics.Event) {
        val data = mutableMapOf<String, String>().apply {
            putAll(event.eventAttributes)
        }
        baseTagEvent(event.eventName, data, event.signedIn)
    }

    override fun tagView(event: Analytics.Event) {
        // Unlike tagEvent, this skips the canTrackAnalytics check and adds no provider variables.
        facade.tagScreen(event.eventName, event.eventAttributes)
    }

    fun baseTagEvent(action: String, contextData: Map<String, String>, signedIn: Boolean) {
        // When tracking is not allowed, the event is dropped silently.
        if (provider.canTrackAnalytics()) {
            val data = contextData.toMutableMap()
            // Each later putAll overwrites keys already present. An event attribute named like a
            // global, login or time variable therefore loses to the provider's value, and time
            // variables win over all others.
            data.putAll(provider.getGlobalVariables())
            data.putAll(provider.getLoginVariables(signedIn))
            data.putAll(provider.getTimeVariables("EEEE/MM/dd/yyyy H:mm", "America/Toronto"))
            logger.d { "$action -> $data" }
            facade.tagEvent(action, data)
        }
    }
}
