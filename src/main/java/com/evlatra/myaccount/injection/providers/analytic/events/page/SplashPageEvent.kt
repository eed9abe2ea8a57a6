/*
 * Builds the signed-out splash page event with an empty short name. Its defaults,
 * "MyAccountApp:app-launch:loading-screen" with levels "app-launch" and "splash-screen", match
 * what getPageNameFull and the level helpers give for CTN splash authentication.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent

class SplashPageEvent(
    pageName: String = listOfNotNull(
        "MyAccountApp",
        "app-launch",
        "loading-screen"
    ).joinToString(":"),
    pageLevel1: String = "app-launch",
    pageLevel2: String = "splash-screen"
) : PageEvent(
    "",
    pageNameFull = pageName,
    level1 = pageLevel1,
    level2 = pageLevel2,
    level3 = ""
) {
    override val signedIn: Boolean = false
}
