/*
 * The JSON model of a maintenance rule: a Name read from the "name" key plus a ruleValid flag.
 * Each listed constant's @Json wire name equals its own name, so the string in the JSON matches
 * the constant name exactly.
 */
package rogers.platform.service.api.v1.maintenance.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.moshi.JsonEnumFallback

@JsonClass(generateAdapter = true)
data class Rule(val name: Name, val ruleValid: Boolean) {

    /**
     * The supported names.
     */
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class Name {
        UNKNOWN,
        @Json(name = "ACCOUNT_OVERVIEW_ON_MAINTENANCE")
        ACCOUNT_OVERVIEW_ON_MAINTENANCE,
        @Json(name = "HOME_PHONE_ON_MAINTENANCE")
        HOME_PHONE_ON_MAINTENANCE,
        @Json(name = "INTERNET_ON_MAINTENANCE")
        INTERNET_ON_MAINTENANCE,
        @Json(name = "RSHM_ON_MAINTENANCE")
        RSHM_ON_MAINTENANCE,
        @Json(name = "SITE_ON_MAINTENANCE")
        SITE_ON_MAINTENANCE,
        @Json(name = "TV_ON_MAINTENANCE")
        TV_ON_MAINTENANCE,
        @Json(name = "USERNAME_MIGRATION_ON_MAINTENANCE")
        USERNAME_MIGRATION_ON_MAINTENANCE,
        @Json(name = "WIRELESS_ON_MAINTENANCE")
        WIRELESS_ON_MAINTENANCE,
        @Json(name = "WIRELESS_PREPAID_ON_MAINTENANCE")
        WIRELESS_PREPAID_ON_MAINTENANCE,
        @Json(name = "FIDO_APP_ANDROID")
        FIDO_APP_ANDROID,
        @Json(name = "MYROGERS_APP_ANDROID")
        MYROGERS_APP_ANDROID
    }
}
