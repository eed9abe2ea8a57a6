/*
 * Supplies the fixed analytics labels that the profile settings feature reads through
 * ProfileSettingsAnalytics.Provider: the app name, the page level and page name, and one
 * interaction name for each tappable item on the screen.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.profilesettings.profile.analytics.providers.ProfileSettingsAnalytics

class ProfileSettingsAnalyticsProvider : ProfileSettingsAnalytics.Provider {
    /**
     * Interaction names take the form "more|<item>", where the text before the pipe matches
     * pageLevel1.
     */
    override val mFAInteractionName: String
        get() = "more|manage multifactor authentication"
    override val appName: String
        get() = "MyAccountApp"
    override val pageLevel1: String
        get() = "more"
    override val profileSettingsPageName: String
        get() = "profile settings"
    override val signInDetailsInteractionName: String
        get() = "more|sign in details"
    override val deleteProfileInteractionName: String
        get() = "more|delete profile"
    override val dataBytesLinkInteractionName: String
        get() = "more|5 extra hours of data"
    /**
     * The ON and OFF labels form a pair for the two states of one toggle.
     */
    override val dataBytesOnInteractionName: String
        get() = "more|toggle shake to activate data bytes ON"
    override val dataBytesOffInteractionName: String
        get() = "more|toggle shake to activate data bytes OFF"
    override val notificationInteractionName: String
        get() = "more|notifications"
    override val signInInteractionName: String
        get() = "more|sign in for full access to your account"
}
