/*
 * Builds a signed-in interaction event that is fixed to the support overview page,
 * "MyAccountApp:support:overview", with levels 2 and 3 left empty. Callers supply only the
 * interaction name and type.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.interaction

import rogers.platform.analytics.events.InteractionEvent

@Deprecated(
    "Should be replaced with SupportInteractionEvent with correct level 2 and 3",
    level = DeprecationLevel.WARNING
)
class LegacySupportInteractionEvent(interactionName: String, interactionType: String) : InteractionEvent(
    pageName = "overview",
    pageNameFull = listOfNotNull("MyAccountApp", "support", "overview").joinToString(":"),
    signedIn = true,
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = "support",
    pageLevel2 = "",
    pageLevel3 = ""
)
