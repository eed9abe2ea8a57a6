/*
 * Declares the strings the recovery analytics events read: a shared name prefix, second-level
 * sections, and the page and event names to tag.
 */
package rogers.platform.feature.recovery.analytics.providers

interface RecoveryAnalytics {
    interface Provider {
        /**
         * appName and pageLevel1 open every full page name that the recovery events build.
         */
        val appName: String
        val pageLevel1: String
        /**
         * RecoveryTransactionResultProvider chooses between these two by each result's
         * fromForgotUsername flag.
         */
        val usernamePageLevel2: String
        val passwordPageLevel2: String

        val enterUsernamePageName: String
        val mobileVerificationPageName: String
        val emailVerificationPageName: String
        val passwordSetSuccessfulPageName: String
        val findAccountNumberPageName: String
        val findUsernameWithAccountPageName: String
        val findUsernameWithEmailPageName: String
        val emailNotRegisteredPageName: String
        val usernameNotRegisteredPageName: String
        val setNewPasswordPageName: String

        val recoverUsernameEventName: String
        val recoverPasswordEventName: String
        val forgotUsernameEventName: String
        val forgotPasswordEventName: String
        val resendCodeEventName: String
        val accountNotRegisteredBackEventName: String
        val accountNotRegisteredConfirmedEventName: String
        val rememberMeOnEventName: String
        val rememberMeOffEventName: String
    }
}
