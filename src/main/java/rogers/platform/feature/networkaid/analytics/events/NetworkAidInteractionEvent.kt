/*
 * Builds a tap interaction event for network-aid screens from the provider's app name and first
 * page level.
 */
package rogers.platform.feature.networkaid.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics

class NetworkAidInteractionEvent(provider: NetworkAidAnalytics.Provider, viewName: String, interactionName: String, level2: String = "") :
        InteractionEvent(
                pageName = viewName,
                interactionName = interactionName,
                pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, viewName).joinToString(separator = ":"),
                interactionType = "Tap",
                pageLevel1 = provider.pageLevel1,
                pageLevel2 = level2)
