/*
 * Builds a profile settings tap or interaction analytics event from the values a
 * ProfileSettingsAnalytics.Provider supplies.
 */
package rogers.platform.feature.profilesettings.profile.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.profilesettings.profile.analytics.providers.ProfileSettingsAnalytics

/**
 * pageNameFull joins appName, pageLevel1 and the page name with colons, for example
 * "app:settings:profile". pageLevel2 is always an empty string.
 */
class ProfileSettingsInteractionEvent(
    provider: ProfileSettingsAnalytics.Provider,
    interactionName: String,
    interactionType: String
) :
    InteractionEvent(
        pageName = provider.profileSettingsPageName,
        pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, provider.profileSettingsPageName).joinToString(":"),
        interactionName = interactionName,
        interactionType = interactionType,
        pageLevel1 = provider.pageLevel1,
        pageLevel2 = ""
    )
