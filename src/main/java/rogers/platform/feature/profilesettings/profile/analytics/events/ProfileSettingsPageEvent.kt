/*
 * Builds the profile settings page-view analytics event from a provider.
 */
package rogers.platform.feature.profilesettings.profile.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.profilesettings.profile.analytics.providers.ProfileSettingsAnalytics

/**
 * Positional arguments mirror the interaction event: page name, colon-joined full name,
 * pageLevel1, then an empty string in the last slot.
 */
class ProfileSettingsPageEvent(provider: ProfileSettingsAnalytics.Provider) :
    PageEvent(
        provider.profileSettingsPageName,
        listOfNotNull(provider.appName, provider.pageLevel1, provider.profileSettingsPageName).joinToString(":"),
        provider.pageLevel1,
        ""
    )
