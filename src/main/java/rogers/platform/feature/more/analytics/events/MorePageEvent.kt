/*
 * Builds a page-view event for a More screen, named by pageShortName.
 */
package rogers.platform.feature.more.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.more.analytics.providers.MoreAnalytics

/**
 * The path ends with pageShortName, for example "app:level1:level2:short". Any null level is left
 * out of the path and sent to PageEvent as an empty string.
 */
open class MorePageEvent(
    provider: MoreAnalytics.Provider,
    pageShortName: String,
    pageLevel2: String? = null,
    pageLevel3: String? = null
) : PageEvent(
    pageShortName,
    listOfNotNull(provider.appName, provider.pageLevel1, pageLevel2, pageLevel3, pageShortName)
        .joinToString(":"),
    provider.pageLevel1,
    pageLevel2.orEmpty(),
    pageLevel3.orEmpty()
)
