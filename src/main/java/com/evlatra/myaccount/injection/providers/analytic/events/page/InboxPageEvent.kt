/*
 * Builds a messages-section page event whose full name joins MyAccountApp, messages, a non-blank
 * level 2 and the page name, e.g. MyAccountApp:messages:Inbox.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent

class InboxPageEvent(
    pageName: String,
    pageLevel2: String? = null,
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        "MyAccountApp",
        "messages",
        pageLevel2.takeUnless { it.isNullOrBlank() },
        pageName
    ).joinToString(":"),
    level1 = "messages",
    level2 = pageLevel2.orEmpty(),
)
