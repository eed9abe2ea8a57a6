/*
 * Defines a logout analytics event whose user, error, status and account fields are empty and
 * whose logout flag is set.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.authentication

import rogers.platform.analytics.events.AuthenticationEvent

/**
 * isCtnAuth picks one label for both authenticationType and socialType: true gives the
 * CTN-Authentication label, false gives the Janrain label.
 */
class LogoutEvent(
        isCtnAuth: Boolean
) : AuthenticationEvent(
        authenticationType = if (isCtnAuth) "MyAccountApp:CTN-Authentication" else "MyAccountApp:Janrain",
        loginError = "",
        loginStatus = "",
        userName = "",
        socialType = if (isCtnAuth) "MyAccountApp:CTN-Authentication" else "MyAccountApp:Janrain",
        isMyRogersMobile = true,
        userType = "",
        ctn = "",
        banNumber = "",
        isLogout = true
)
