/*
 * Builds an interaction event for the authentication landing page. The full page name is fixed at
 * "MyAccountApp:authentication:landing-page" whatever level2 and level3 are, and a null level is
 * sent as an empty string.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.interaction

import rogers.platform.analytics.events.InteractionEvent

class EasBrowserInteractionEvent(
    viewName: String,
    interactionType: String,
    interactionName: String,
    signedIn: Boolean,
    level2: String?,
    level3: String?
) : InteractionEvent(
    viewName,
    pageNameFull = listOfNotNull("MyAccountApp", "authentication", "landing-page").joinToString(":"),
    signedIn = signedIn,
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = "authentication",
    pageLevel2 = level2 ?: "",
    pageLevel3 = level3 ?: ""
)
