/*
 * Builds the analytics event sent when authentication completes. The three top-level helpers turn
 * the CTN-auth and splash flags into page levels and a colon-joined full page name, and
 * AuthEventStart reuses them.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.authentication

import rogers.platform.analytics.events.AuthenticationEvent

fun getPageLevel1(isCtnAuth: Boolean, isSplash: Boolean): String =
    if (isCtnAuth && isSplash) "app-launch" else "authentication"

fun getPageLevel2(isCtnAuth: Boolean, isSplash: Boolean): String =
    when {
        // The splash flag only counts together with CTN auth, so isSplash alone still gives
        // "login".
        isCtnAuth && isSplash -> "splash-screen"
        isCtnAuth -> "instant access"
        else -> "login"
    }

/**
 * When both flags are true, level 2 becomes "loading-screen" and the short name is dropped, giving
 * "MyAccountApp:app-launch:loading-screen". With only isCtnAuth and short name "pin", the result
 * is "MyAccountApp:authentication:instant access:pin".
 */
fun getPageNameFull(isCtnAuth: Boolean, isSplash: Boolean, pageShortName: String): String =
    listOfNotNull(
        "MyAccountApp",
        getPageLevel1(isCtnAuth, isSplash),
        if (isCtnAuth && isSplash) "loading-screen" else getPageLevel2(isCtnAuth, isSplash),
        if (isCtnAuth && isSplash) null else pageShortName
    ).joinToString(":")

class AuthEventComplete(
    pageShortName: String,
    isCtnAuth: Boolean,
    isSplash: Boolean = false
) : AuthenticationEvent(
    pageShortName,
    getPageNameFull(isCtnAuth, isSplash, pageShortName),
    pageYearMonthDate = "",
    pageDayOfWeek = "",
    userLoginsource = if (isCtnAuth) "MyAccountApp:CTN-Authentication" else "MyAccountApp:Janrain",
    pageComplete = true,
    pageLevel1 = getPageLevel1(isCtnAuth, isSplash),
    pageLevel2 = getPageLevel2(isCtnAuth, isSplash),
    pageLevel3 = ""
)
