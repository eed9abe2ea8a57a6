/*
 * Page event whose full name colon-joins appName, pageLevel1, pageLevel3 and pageName, skipping
 * nulls; pageLevel2 is sent only as level2.
 */
package rogers.platform.feature.internet.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics

/**
 * Null levels become empty strings in level2 and level3.
 */
class InternetEquipmentPageEvent(
    provider: InternetUsageAnalytics.Provider,
    pageName: String,
    pageLevel2: String? = null,
    pageLevel3: String? = null
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, pageLevel3, pageName).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = pageLevel2 ?: "",
    level3 = pageLevel3 ?: "",
)
