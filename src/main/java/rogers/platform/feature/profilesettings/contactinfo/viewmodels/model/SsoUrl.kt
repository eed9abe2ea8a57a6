/*
 * Immutable holder for a single SSO URL string.
 */
package rogers.platform.feature.profilesettings.contactinfo.viewmodels.model

data class SsoUrl (val url: String)
