/*
 * Builds the signed-in interaction event for the suspended-service page. The page name and level 2
 * come from the provider's plan. The full page name joins app name, level 1, plan level 2 and page
 * name with colons, and level 3 is left unset.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

class SuspendedServiceInteractionEvent internal constructor(
    provider: Provider,
    interactionName: String,
    interactionType: String,
) : InteractionEvent(
    provider.plan.suspendedServicePageName,
    listOfNotNull(provider.appName, provider.pageLevel1, provider.plan.planPageLevel2, provider.plan.suspendedServicePageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.plan.planPageLevel2,
    signedIn = true,
)
