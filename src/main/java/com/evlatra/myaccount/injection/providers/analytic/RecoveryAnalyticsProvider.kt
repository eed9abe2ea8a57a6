/*
 * Holds the fixed analytics strings for the username and password recovery flows, exposed through
 * RecoveryAnalytics.Provider. Page names sit under pageLevel1 and a level 2 for each flow, while
 * event names label taps, popups and toggles. Each value is computed once, when the provider is
 * built, and stored in a field.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics

class RecoveryAnalyticsProvider : RecoveryAnalytics.Provider {
    /**
     * appName must stay declared above the two event names that read it, because initializers run
     * top to bottom and a later appName would still be null when they run.
     */
    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "authentication"
    override val usernamePageLevel2: String = "recover username"
    override val passwordPageLevel2: String = "recover password"
    override val enterUsernamePageName: String = "enter username"
    override val findUsernameWithEmailPageName: String = "find username with email"
    override val findUsernameWithAccountPageName: String = "find username with account information"
    override val findAccountNumberPageName: String = "find your account number"
    override val setNewPasswordPageName: String = "set new password"
    override val passwordSetSuccessfulPageName: String = "password set successful"
    override val emailNotRegisteredPageName: String = "popup-email not registered"
    override val usernameNotRegisteredPageName: String = "popup-username not registered"
    override val mobileVerificationPageName: String = "mobile verification code"
    override val emailVerificationPageName: String = "email verification code"
    /**
     * With appName "MyAccountApp", this yields "actv-myaccountapp-recover-username".
     */
    override val recoverUsernameEventName: String = "actv-${appName.lowercase()}-recover-username"
    override val recoverPasswordEventName: String = "actv-${appName.lowercase()}-recover-password"
    /**
     * Popup event names join the popup title and the chosen button with a pipe.
     */
    override val accountNotRegisteredConfirmedEventName: String =
        "Account number not registered|Yes, take me to registration"
    override val accountNotRegisteredBackEventName: String = "Account number not registered|Back"
    override val forgotUsernameEventName: String = "Forgot Username"
    override val forgotPasswordEventName: String = "Forgot Password"
    override val resendCodeEventName: String = "Resend Code"
    override val rememberMeOnEventName: String = "Authentication|Janrain|Remember me|ON"
    override val rememberMeOffEventName: String = "Authentication|Janrain|Remember me|OFF"
}
