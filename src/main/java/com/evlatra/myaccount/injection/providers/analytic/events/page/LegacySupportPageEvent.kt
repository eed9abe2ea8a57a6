/*
 * Builds the support overview page event. pageLevel2 is inserted only when it is not null or
 * blank, so "billing" gives "MyAccountApp:support:billing:overview". A blank value is still passed
 * through as level 2.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent

@Deprecated(
    "Should be replaced with SupportPageEvent, remember to set correct level 2 and 3",
    level = DeprecationLevel.WARNING
)
class LegacySupportPageEvent (
    pageLevel2: String? = null
) : PageEvent(
    pageName = "overview",
    pageNameFull = listOfNotNull("MyAccountApp", "support", if (pageLevel2.isNullOrBlank()) null else pageLevel2, "overview").joinToString(":"),
    level1 = "support",
    level2 = pageLevel2 ?: ""
)
