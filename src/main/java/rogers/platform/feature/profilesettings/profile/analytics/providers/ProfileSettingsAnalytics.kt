/*
 * Declares the strings that profile settings analytics events need: the pieces used to build page
 * names, and one interaction name per tracked control.
 */
package rogers.platform.feature.profilesettings.profile.analytics.providers

interface ProfileSettingsAnalytics {
    /**
     * The view model reads one name from here for each tap it tags. The two data bytes names are
     * chosen by the switch's checked state.
     */
    interface Provider {
        val appName: String
        val profileSettingsPageName: String
        val pageLevel1: String
        val deleteProfileInteractionName: String
        val signInDetailsInteractionName: String
        val signInInteractionName: String
        val dataBytesOnInteractionName: String
        val dataBytesOffInteractionName: String
        val dataBytesLinkInteractionName: String
        val mFAInteractionName: String
        val notificationInteractionName: String
    }
}
