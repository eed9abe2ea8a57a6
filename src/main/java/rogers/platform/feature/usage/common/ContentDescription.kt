/*
 * Fixed English content-description strings for usage icons, read through value.
 */
package rogers.platform.feature.usage.common

enum class ContentDescription(val value: String) {
    INFINITY_ICON("Infinity icon"),
    NETWORK_RANGE_ICON("Network range icon"),
    IMAGE_RIGHT_CHEVRON("Right Chevron")
}
