/*
 * Maps five image constants to fixed human-readable description strings, read through the value
 * property.
 */
package rogers.platform.feature.shop.helper

enum class ContentDescription(val value: String) {
    IMAGE_CORPORATE_ACCOUNT_OFFER("Corporate Account Offer Image"),
    IMAGE_LOGIN_VIEW("Login View image"),
    IMAGE_RIGHT_CHEVRON("Right Chevron"),
    IMAGE_SHOP_FEATURE("Shop Feature Image"),
    IMAGE_PROFILE_SIGN_IN("Profile Sign In Image")
}
