package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent

open class MorePageEvent(
    pageShortName: String,
    pageLevel2: String? = null,
    pageLevel3: String? = null
) : PageEvent(
    pageShortName = pageShortName,
    pageNameFull = listOfNotNull("MyAccountApp", "more", pageLevel2, pageLevel3, pageShortName).joinToString(":"),
    pageLevel1 = "more",
    pageLevel2 = pageLevel2 ?: "",
    pageLevel3 = pageLevel3 ?: ""
)
