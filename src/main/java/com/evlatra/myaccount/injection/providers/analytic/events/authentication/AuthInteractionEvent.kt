/*
 * Builds an authentication interaction event that is always reported as signed out. Level 2 and
 * the third name segment are "instant access" for CTN auth and "login" otherwise. The level3 and
 * viewName segments follow, in that order.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.authentication

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.common.utils.StringUtils

class AuthInteractionEvent(
    viewName: String,
    interactionName: String,
    interactionType: String,
    level3: String = "",
    isCtnAuth: Boolean = true
) : InteractionEvent(
    viewName,
    pageNameFull =
    StringUtils.join(":", "MyAccountApp", "authentication", if (isCtnAuth) "instant access" else "login").let {
        /**
         * An empty level3 skips this join, so no segment is appended for it. It is still sent as
         * pageLevel3.
         */
        if (level3.isNotEmpty()) StringUtils.join(":", it, level3) else it
    }.let {
        // An empty viewName is likewise left out of the full name.
        if (viewName.isNotEmpty()) StringUtils.join(":", it, viewName) else it
    },
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = "authentication",
    pageLevel2 = if (isCtnAuth) "instant access" else "login",
    pageLevel3 = level3,
    signedIn = false
)
