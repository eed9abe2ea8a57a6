/*
 * Builds a signed-in interaction event named from "MyAccountApp", pageLevel1, pageLevel2 and
 * pageName. For example, "support", "billing" and "faq" give "MyAccountApp:support:billing:faq". A
 * null pageLevel2 is skipped in the name and sent as empty.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.interaction

import rogers.platform.analytics.events.InteractionEvent

class SupportInteractionEvent(
    pageName: String,
    interactionName: String,
    interactionType: String,
    pageLevel1: String,
    pageLevel2: String?
) : InteractionEvent(
    pageName,
    listOfNotNull("MyAccountApp", pageLevel1, pageLevel2, pageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    signedIn = true,
    pageLevel1 = pageLevel1,
    pageLevel2 = pageLevel2 ?: ""
)
