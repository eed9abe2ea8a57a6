/*
 * Builds support page events named from "MyAccountApp", level 1, level 2 and pageName, with a null
 * or blank level 2 left out of the name. With the defaults the name is
 * "MyAccountApp:support:overview", and a null level 2 is sent as empty.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent

class SupportPageEvent(
    pageName: String = "overview",
    pageLevel1: String = "support",
    pageLevel2: String? = null
) : PageEvent(
    pageName,
    listOfNotNull(
        "MyAccountApp",
        pageLevel1,
        if (pageLevel2.isNullOrBlank()) null else pageLevel2,
        pageName
    ).joinToString(":"),
    level1 = pageLevel1,
    level2 = pageLevel2 ?: ""
)
