/*
 * Wraps a single URL string in a data class, giving value equality.
 */
package rogers.platform.feature.support.domain.model

data class SsoUrl(val url: String)
