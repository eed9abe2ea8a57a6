/*
 * Builds onboarding page events named "MyAccountApp:onboarding:" plus the short name, with
 * signedIn taken from the caller.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import androidx.annotation.IntRange
import rogers.platform.analytics.events.PageEvent

class OnboardingPageEvent(pageShortName: String, signedIn: Boolean) : PageEvent(
    pageName = pageShortName,
    pageNameFull = listOfNotNull("MyAccountApp", "onboarding", pageShortName).joinToString(":"),
    level1 = "onboarding",
    level2 = "",
    level3 = ""
) {
    override val signedIn: Boolean = signedIn

    /**
     * A page number becomes "page N", so page 2 is reported as "MyAccountApp:onboarding:page 2".
     */
    constructor(@IntRange(from = 1) page: Int, signedIn: Boolean) : this("page $page", signedIn)

}
