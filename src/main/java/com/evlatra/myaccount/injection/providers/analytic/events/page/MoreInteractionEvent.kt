/*
 * Base interaction event for the More section. The full name joins "MyAccountApp:more" with
 * whichever of pageLevel2 and pageLevel3 are non-null, then pageName. For example, "profile", null
 * and "edit" give "MyAccountApp:more:profile:edit".
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.InteractionEvent

open class MoreInteractionEvent (
    interactionName: String,
    interactionType: String,
    pageName: String = "overview",
    pageLevel2: String? = null,
    pageLevel3: String? = null
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull("MyAccountApp", "more", pageLevel2, pageLevel3, pageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = "more",
    pageLevel2 = pageLevel2 ?: "",
    pageLevel3 = pageLevel3 ?: ""
)
