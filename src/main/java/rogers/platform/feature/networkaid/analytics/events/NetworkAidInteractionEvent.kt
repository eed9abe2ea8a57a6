package rogers.platform.feature.networkaid.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics

class NetworkAidInteractionEvent(provider: NetworkAidAnalytics.Provider, viewName: String, interactionName: String, level2: String = "") :
        InteractionEvent(
                pageName = viewName,
                linkName = listOfNotNull(provider.appName, provider.pageLevel1, viewName).joinToString(separator = ":"),
                eventName = interactionName,
                eventType = "Tap",
                level1 = provider.pageLevel1,
                level2 = level2)
