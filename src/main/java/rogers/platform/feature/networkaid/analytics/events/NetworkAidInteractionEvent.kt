package rogers.platform.feature.networkaid.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics

class NetworkAidInteractionEvent(provider: NetworkAidAnalytics.Provider, viewName: String, interactionName: String, level2: String = "") :
        InteractionEvent(
                pageName = viewName,
                interactionName = listOfNotNull(provider.appName, provider.pageLevel1, viewName).joinToString(separator = ":"),
                pageNameFull = interactionName,
                interactionType = "Tap",
                pageLevel1 = provider.pageLevel1,
                pageLevel2 = level2)
