/*
 * Wraps an SSO URL string as the value the profile settings view model publishes.
 */
package rogers.platform.feature.profilesettings.profile.viewmodels

data class SsoUrl(val url: String)
