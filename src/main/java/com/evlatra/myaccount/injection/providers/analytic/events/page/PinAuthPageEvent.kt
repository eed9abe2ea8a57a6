/*
 * Builds signed-out instant-access page events. The default full name starts from
 * "MyAccountApp:authentication:instant access" and appends level3 and then pageShortName, each
 * only when non-empty. That default reads level3, which is declared before it, and callers can
 * override it.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent
import rogers.platform.common.utils.StringUtils

class PinAuthPageEvent(
    pageShortName: String,
    level3: String = "",
    pageName: String = StringUtils.join(
        ":",
        "MyAccountApp",
        "authentication",
        "instant access"
    ).let { if (level3.isNotEmpty()) StringUtils.join(":", it, level3) else it }
        .let { if (pageShortName.isNotEmpty()) StringUtils.join(":", it, pageShortName) else it },
    pageLevel1: String = "authentication",
    pageLevel2: String = "instant access"
): PageEvent(pageShortName, pageName, pageLevel1, pageLevel2, level3) {
    override val signedIn: Boolean = false
}
