/*
 * Sends app analytics to Omniture through OmnitureFacade. Events and views take the same path.
 * They go ahead only if the provider allows tracking. The Marketing Cloud ID is fetched, the data
 * is merged with the provider's variables on the io scheduler, and then it is logged and passed to
 * trackAction or trackState. Deeplink and lifecycle calls go straight to the facade without the
 * tracking check.
 */
package rogers.platform.sdk.omniture

import android.app.Activity
import android.content.Intent

import androidx.collection.ArrayMap

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger

class OmnitureAnalytics(
    private val omnitureFacade: OmnitureFacade,
    private val provider: Analytics.Provider,
    private val logger: Logger,
    private val schedulerFacade: SchedulerFacade,
) : AndroidAnalytics {

    override fun initialize() {
        provider.initialize()
    }

    override fun tagEvent(event: Analytics.Event) =
        baseTagEvent(
            action = event.eventName,
            contextData = ArrayMap<String, String>().apply {
                putAll(event.eventAttributes)
            },
            signedIn = event.signedIn,
        )

    override fun tagView(event: Analytics.Event) =
        baseTagView(
            state = event.eventName,
            contextData = ArrayMap<String, String>().apply {
                putAll(event.eventAttributes)
            },
            signedIn = event.signedIn,
        )

    fun baseTagEvent(
        action: String,
        contextData: Map<String, String>,
        signedIn: Boolean,
    ) {
        // When tracking is disallowed, nothing is fetched, merged or sent.
        if (provider.canTrackAnalytics()) {
            omnitureFacade.getMarketingCloudId()
                .map { mcid ->
                    contextData.toMutableMap().apply {
                        putAll(provider.getGlobalVariables())
                        putAll(provider.getLoginVariables(signedIn))
                        putAll(provider.getTimeVariables("EEEE/MM/dd/yyyy H:mm", "America/Toronto"))
                        put("app.mcid", mcid)
                    }
                }
                .subscribeOn(schedulerFacade.io())
                .subscribe {
                    logger.d { "$action -> $it" }
                    omnitureFacade.trackAction(action, it)
                }

        }
    }

    fun baseTagView(state: String,
                    contextData: Map<String, String>,
                    signedIn: Boolean
    ) {
        if (provider.canTrackAnalytics()) {
            // Same pipeline as baseTagEvent, except the result goes to trackState under the state
            // name.
            omnitureFacade.getMarketingCloudId()
                .map { mcid ->
                    contextData.toMutableMap().apply {
                        putAll(provider.getGlobalVariables())
                        putAll(provider.getLoginVariables(signedIn))
                        putAll(provider.getTimeVariables("EEEE/MM/dd/yyyy H:mm", "America/Toronto"))
                        put("app.mcid", mcid)
                    }
                }
                .subscribeOn(schedulerFacade.io())
                .subscribe {
                    logger.d { "$state -> $it" }
                    omnitureFacade.trackState(state, it)
                }

        }
    }

    override fun tagDeeplink(
        scheme: String,
        host: String,
        path: List<String>?,
        params: Map<String, String>,
        deepLinkValue: String,
        universalLinkValue: String,
    ) {
        // Unlike events and views, deeplinks are forwarded without asking the provider whether
        // tracking is allowed.
        omnitureFacade.trackDeeplink(
            scheme, host, path, params, deepLinkValue, universalLinkValue
        )
    }

    override fun activityResume(activity: Activity) {
        omnitureFacade.collectLifecycleData()
    }

    override fun activityPause(activity: Activity) = omnitureFacade.pauseCollectingLifecycleData()

    /**
     * New intents are ignored here.
     */
    override fun newIntent(activity: Activity, intent: Intent) {}
}
