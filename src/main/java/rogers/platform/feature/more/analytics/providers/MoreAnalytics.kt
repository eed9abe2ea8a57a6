/*
 * Holds the values the host app supplies to the More feature's analytics. LogoutEvent,
 * MoreInteractionEvent and MorePageEvent read appName and pageLevel1 through Provider to start
 * every page path.
 */
package rogers.platform.feature.more.analytics.providers

object MoreAnalytics {

    /**
     * morePageName is the default pageName in LogoutEvent and MoreInteractionEvent.
     */
    interface Provider {
        val appName: String
        val pageLevel1: String
        val pageLevel2: String
        val morePageName: String
        val moreOnboardingInteractionName: String
        val subscriptionsInteractionName: String
        val contactBillingInteractionName: String
        val profileSettingsInteractionName: String
        val orderTrackingInteractionName: String
        val messageInteractionName: String
        val moreTermsAndConditionsPageName: String
    }
}
