/*
 * Builds a page-view event for wireless promo screens under the internet section's level 1. A null
 * level 2 or level 3 is dropped from the colon-joined full name and sent as an empty string in its
 * level slot.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

class WirelessPromoPageEvent(provider: UsageAnalytics.Provider,
                             pageName: String,
                             pageLevel2: String? = null,
                             pageLevel3: String? = null
) : PageEvent(
        pageName = pageName,
        pageNameFull = listOfNotNull(provider.appName, provider.internet.pageLevel1, pageLevel2, pageLevel3, pageName).joinToString(":"),
        level1 = provider.internet.pageLevel1,
        level2 = pageLevel2.orEmpty(),
        level3 = pageLevel3.orEmpty()
)
