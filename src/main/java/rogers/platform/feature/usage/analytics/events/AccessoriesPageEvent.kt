/*
 * Builds a page event whose full name joins the app name, the first page level, an optional
 * non-blank second level and the page name, separated by colons.
 */
package rogers.platform.feature.usage.analytics.events

import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics.Provider
import rogers.platform.analytics.events.PageEvent

open class AccessoriesPageEvent(provider: Provider, pageName: String, pageLevel2: String? = null) :
    PageEvent(
        pageName = pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            pageLevel2?.takeIf {
                /**
                 * A blank second level is left out of the full name, but it is still passed
                 * unchanged as level2.
                 */
                it.isNotBlank()
            },
            pageName
        ).joinToString(separator = ":"),
        level1 = provider.pageLevel1,
        level2 = pageLevel2 ?: ""

    )
