/*
 * Builds an inbox page-view event whose full name is appName, pageLevel1, an optional pageLevel2
 * and pageName joined by colons.
 */
package rogers.platform.feature.inbox.analytics.events

import rogers.platform.analytics.events.PageEvent

/**
 * For example, "App", "inbox", null and "home" give "App:inbox:home", and level2 becomes "".
 */
class InboxPageEvent(appName: String, pageName: String, pageLevel1: String, pageLevel2: String? = null) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        appName,
        pageLevel1,
        pageLevel2.takeIf { !it.isNullOrBlank() },
        pageName
    ).joinToString(":"),
    level1 = pageLevel1,
    level2 = pageLevel2.orEmpty()
)
