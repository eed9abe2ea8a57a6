/*
 * Builds a page-view event in the same way as the interaction events, with level 1 defaulting to
 * the provider's DataBytes level; for example, app "App", level 1 "L1", level 2 null and page
 * "intro" give "App:L1:intro".
 */
package rogers.platform.feature.databytes.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics

internal open class DataBytesPageEvent(
    provider: DataBytesAnalytics.Provider,
    pageName: String,
    pageLevel1: String = provider.dataBytesLevel1,
    pageLevel2: String? = null,
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        pageLevel1,
        pageLevel2,
        pageName
    )
        .joinToString(":"),
    level1 = pageLevel1,
    level2 = pageLevel2.orEmpty(),
)
