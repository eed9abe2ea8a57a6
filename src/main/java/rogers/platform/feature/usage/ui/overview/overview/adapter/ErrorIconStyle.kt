/*
 * Wraps a single integer icon source as an immutable value type.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class ErrorIconStyle(
    val iconSrc: Int
)
