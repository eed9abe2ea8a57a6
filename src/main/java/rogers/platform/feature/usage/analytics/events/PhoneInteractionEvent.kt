/*
 * Builds a signed-in interaction event for the phone page. It takes the page name and second level
 * from the provider's phone section and joins the app name, first level and phone page name with
 * colons to make the full name.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

class PhoneInteractionEvent(
    provider: Provider,
    interactionName: String,
    interactionType: String
) : InteractionEvent(
    pageName = provider.phone.phonePageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.phone.phonePageName
    ).joinToString(":"),
    interactionName = interactionName, interactionType = interactionType,
    pageLevel1 = provider.pageLevel1, pageLevel2 = provider.phone.phonePageLevel2,
    signedIn = true
)
