/*
 * Builds the page-view analytics event for the contact and billing page. The full name joins app
 * name, level 1 and page name with colons, for example "a:b:c", and level 2 stays empty.
 */
package rogers.platform.feature.profilesettings.contactinfo.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics

internal class ContactBillingPageEvent(
    provider: ContactBillingAnalytics.Provider,
) : PageEvent(
    pageName = provider.contactBillingPageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, provider.contactBillingPageName).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = ""
)
