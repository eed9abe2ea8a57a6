/*
 * Error page event; its full name colon-joins appName, pageLevel1, pageLevel2, pageLevel3 and
 * pageName, skipping nulls.
 */
package rogers.platform.feature.internet.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics

/**
 * E.g. appName "a", pageLevel1 "b", pageLevel2 "c", no pageLevel3 and pageName "p" give "a:b:c:p",
 * with level3 "".
 */
class InternetErrorPageEvent(
    provider: InternetUsageAnalytics.Provider,
    pageName: String,
    pageLevel2: String? = null,
    pageLevel3: String? = null
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, pageLevel2, pageLevel3, pageName).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = pageLevel2 ?: "",
    level3 = pageLevel3 ?: "",
)
