package com.evlatra.myaccount.analytics.events

import rogers.platform.analytics.events.InteractionEvent

/**
 * A tap on the sign-in page (e.g. a sign-in error), tagged under the authentication section while
 * the user is not signed in yet.
 */
class LoginInteractionEvent(
    provider: LoginAnalyticsProvider,
    pageName: String,
    interactionLocation: String,
    interactionName: String,
    interactionType: String
) : InteractionEvent(
    pageName,
    pageNameFull = listOf(provider.appName, provider.pageLevel1, pageName).joinToString(":"),
    interactionLocation = interactionLocation,
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    signedIn = false
) {

    /**
     * The names the sign-in events are filed under.
     */
    class LoginAnalyticsProvider {
        val appName: String = "MyAccountApp"
        val pageLevel1: String = "authentication"
    }
}
