/*
 * Runs once a login response arrives. It tags one fixed authentication analytics event, then
 * throws NoAccountsLinkedException when the interactor reports an empty account list.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.miscellaneous.AuthMiscellaneousEvent
import rogers.platform.service.api.exception.NoAccountsLinkedException
import rogers.platform.service.api.v4.login.response.LoginResponse

class EasLoginCompleteHandler(
    private val easAnalytics: AndroidAnalytics,
    private val interactor: LoginContract.Interactor
) : (LoginResponse) -> Unit {
    override fun invoke(it: LoginResponse) {
        easAnalytics.tagEvent(
            AuthMiscellaneousEvent(
                "password-input",
                "MyAccountApp",
                "authentication",
                "landing-page",
                "eas-signin-callback",
                "authentication"
            )
        )
        // The event is tagged before this check, so it is sent even when an empty list then fails
        // the login.
        if (interactor.isAccountListEmpty()) throw NoAccountsLinkedException()
    }



}
