/*
 * Fixed accessibility content-description strings for images and icons.
 */
package rogers.platform.feature.designsystem.helpers

enum class ContentDescription(val value: String) {
    IMAGE_CARD("Card image"),
    IMAGE_ERROR("Error image"),
    SMALL_ICON("SMALL ICON"),
    IMAGE_ADDONS("Addons image"),
}
