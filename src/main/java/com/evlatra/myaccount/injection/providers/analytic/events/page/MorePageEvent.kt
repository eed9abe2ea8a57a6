/*
 * Page-event counterpart of MoreInteractionEvent. Non-null levels 2 and 3 are placed between
 * "more" and the short name, and null levels are sent as empty strings.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent

open class MorePageEvent(
    pageShortName: String,
    pageLevel2: String? = null,
    pageLevel3: String? = null
) : PageEvent(
    pageName = pageShortName,
    pageNameFull = listOfNotNull("MyAccountApp", "more", pageLevel2, pageLevel3, pageShortName).joinToString(":"),
    level1 = "more",
    level2 = pageLevel2 ?: "",
    level3 = pageLevel3 ?: ""
)
