/*
 * Builds the analytics event sent when authentication starts. It matches AuthEventComplete field
 * for field, except that pageComplete is false, and uses the same page-name and level helpers from
 * this package.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.authentication

import rogers.platform.analytics.events.AuthenticationEvent

class AuthEventStart(
    pageShortName: String,
    isCtnAuth: Boolean,
    isSplash: Boolean = false
) : AuthenticationEvent(
    pageShortName,
    getPageNameFull(isCtnAuth, isSplash, pageShortName),
    pageYearMonthDate = "",
    pageDayOfWeek = "",
    userLoginsource = if (isCtnAuth) "MyAccountApp:CTN-Authentication" else "MyAccountApp:Janrain",
    pageComplete = false,
    pageLevel1 = getPageLevel1(isCtnAuth, isSplash),
    pageLevel2 = getPageLevel2(isCtnAuth, isSplash),
    pageLevel3 = ""
)
