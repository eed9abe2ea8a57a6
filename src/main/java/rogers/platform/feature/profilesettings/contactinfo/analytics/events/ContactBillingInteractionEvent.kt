/*
 * Builds an interaction analytics event for the contact and billing page, taking page names from
 * the provider and the interaction name and type from the caller.
 */
package rogers.platform.feature.profilesettings.contactinfo.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics

/**
 * pageNameFull joins app name, page level 1 and page name with colons, for example "a:b:c"; level
 * 2 is always empty.
 */
internal class ContactBillingInteractionEvent(
    provider: ContactBillingAnalytics.Provider,
    interactionName: String,
    interactionType: String,
) : InteractionEvent(
    pageName = provider.contactBillingPageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, provider.contactBillingPageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = ""
)
