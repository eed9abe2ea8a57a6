/*
 * Lists the add-on categories, pairing each string key with a title string resource and an icon
 * drawable resource. The companion gives a separate display order, so an entry's ordinal is not
 * its position in that list.
 */
package rogers.platform.feature.shop.models.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import rogers.platform.feature.shop.R

enum class AddOnCategory(
    val key: String,
    @StringRes val titleResource: Int,
    @DrawableRes val iconResource: Int
) {
    DATA_ADD_ONS(
        key = "dataAddOns",
        titleResource = R.string.shop_top_ups_category,
        iconResource = R.drawable.ic_data_addons
    ),
    SATELLITE_TO_MOBILE(
        key = "satelliteToMobile",
        titleResource = R.string.shop_category_satellite_to_mobile_title,
        iconResource = R.drawable.ic_satelite_to_mobile
    ),
    TRAVEL_PACK(
        key = "travelPack",
        titleResource = R.string.shop_category_travel_pass,
        iconResource = R.drawable.ic_roaming
    ),
    LONG_DISTANCE(
        key = "longDistance",
        titleResource = R.string.shop_category_long_distance,
        iconResource = R.drawable.ic_long_distance
    ),
    /**
     * VALUE_PACK takes its title and icon from the voicemail resources.
     */
    VALUE_PACK(
        key = "valuePack",
        titleResource = R.string.shop_category_voicemail,
        iconResource = R.drawable.ic_voice_mail
    ),
    DEVICE_PROTECTION(
        key = "deviceProtection",
        titleResource = R.string.shop_category_device_protection,
        iconResource = R.drawable.ic_device_protection
    ),
    /**
     * OTHER reuses the data add-ons icon, so it shares an icon with DATA_ADD_ONS.
     */
    OTHER(
        key = "other",
        titleResource = R.string.addons_category_other,
        iconResource = R.drawable.ic_data_addons
    );

    companion object {
        /**
         * Holds each of the seven entries exactly once, with TRAVEL_PACK moved ahead of
         * DATA_ADD_ONS. A new enum entry has to be added here as well, or it will not appear in
         * this list.
         */
        val DISPLAY_ORDER = listOf(
            TRAVEL_PACK,
            DATA_ADD_ONS,
            SATELLITE_TO_MOBILE,
            LONG_DISTANCE,
            VALUE_PACK,
            DEVICE_PROTECTION,
            OTHER
        )
    }
}
