/*
 * Models one subscription from an account response, read from JSON with Moshi. Each enum maps
 * exact wire strings to constants through @Json names and names UNKNOWN in its JsonEnumFallback
 * annotation. When MoshiAdapter is added to a Moshi builder, a subscription is first decoded as
 * SubscriptionJson. That class accepts both the long field names and short alternates (id, number,
 * status, type, address). The adapter then folds those into one Subscription, so callers only ever
 * see the long property names.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import rogers.platform.service.moshi.JsonEnumFallback

/**
 * Every property is nullable, so an absent JSON field leaves it null. When built through
 * MoshiAdapter, subscriptionAddress is filled from the JSON key "address", not from a key of the
 * same name.
 */
@JsonClass(generateAdapter = true)
data class Subscription(
    val shareEverything: ShareEverything?,
    val subscriberInfo: SubscriberInfo?,
    val subscriptionId: String?,
    val subscriptionAlias: String?,
    val subscriptionNumber: String?,
    val subscriptionStatus: SubscriptionStatus?,
    val subscriptionType: SubscriptionType?,
    val subscriberSubType: SubscriberSubType?,
    val effectiveDate: Date?,
    val serviceAccountNumber: String?,
    val subscriptionAddress: String?,
    val stmTypeInd: String?,
    val compatibleDeviceTypes: List<CompatibleDeviceTypes>?,
    val isFuturePpc: Boolean?,
) {

    /**
     * Plain Int codes numbered 0 through 8. They are separate from the SubscriptionType enum, and
     * nothing in this type converts between the two.
     */
    object SubscriptionTypeCode {
        const val WIRELESS: Int = 0
        const val TV: Int = 1
        const val INTERNET: Int = 2
        const val HOME_PHONE: Int = 3
        const val SMART_HOME_MONITORING: Int = 4
        const val SOLARIS_TV: Int = 5
        const val SOLARIS_INTERNET: Int = 6
        const val SOLARIS_HOME_PHONE: Int = 7
        const val SMART_STREAM: Int = 8
    }

    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class SubscriptionType(val subscriptionType: String) {
        UNKNOWN("UNKNOWN"),

        @Json(name = "CTN_INACTIVE")
        CTN_INACTIVE("CTN_INACTIVE"),

        @Json(name = "HDTV")
        HDTV("HDTV"),

        @Json(name = "CTN")
        CTN("CTN"),

        @Json(name = "DIGITAL_TV")
        DIGITAL_TV("DIGITAL_TV"),

        @Json(name = "HI_SPEED_INTERNET")
        HI_SPEED_INTERNET("HI_SPEED_INTERNET"),

        @Json(name = "DIAL_UP_INTERNET")
        DIAL_UP_INTERNET("DIAL_UP_INTERNET"),

        @Json(name = "TV")
        TV("TV"),

        @Json(name = "PORTABLE_INTERNET")
        PORTABLE_INTERNET("PORTABLE_INTERNET"),

        @Json(name = "RSHM")
        RSHM("RSHM"),

        @Json(name = "RHPc")
        RHPC("RHPc"),

        @Json(name = "RHPs")
        RHPS("RHPs"),

        @Json(name = "RHP_PHONE_LINE")
        RHP_PHONE_LINE("RHP_PHONE_LINE"),

        @Json(name = "IBLc")
        IBLC("IBLc"),

        @Json(name = "HSI")
        HSI("HSI"),

        @Json(name = "ROGERS_SMART_HOME_MONITORING")
        ROGERS_SMART_HOME_MONITORING("ROGERS_SMART_HOME_MONITORING"),

        @Json(name = "IPTV")
        IPTV("IPTV"),

        @Json(name = "SMART_STREAM")
        SMART_STREAM("SMART_STREAM"),

        @Json(name = "SATV")
        SATV("SATV")
    }

    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class SubscriptionStatus(val subscriptionStatus: String) {
        UNKNOWN("UNKNOWN"),

        @Json(name = "ACTIVE")
        ACTIVE("ACTIVE"),

        @Json(name = "CANCELLED")
        CANCELLED("CANCELLED"),

        @Json(name = "SUSPENDED")
        SUSPENDED("SUSPENDED"),

        @Json(name = "RESERVED")
        RESERVED("RESERVED"),

        @Json(name = "FUTURE DATED DISCONNECT")
        FUTURE_DATED_DISCONNECT("FUTURE DATED DISCONNECT")
    }

    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class SubscriberSubType(val subscriberSubType: String) {
        @Json(name = "R")
        RIO_COMPANION("R"),

        @Json(name = "T")
        SOLO("T"),

        @Json(name = "I")
        IBLC_INDICATOR("I"),

        @Json(name = "P")
        PIA_INDICATOR("P"),

        @Json(name = "L")
        LYNC("L"),

        @Json(name = "S")
        SHAW("S"),

        @Json(name = "")
        UNKNOWN("")
    }

    /**
     * A JSON array of device-type strings decodes element by element into this enum.
     */
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class CompatibleDeviceTypes(val compatibleDeviceTypes: String) {
        UNKNOWN("UNKNOWN"),

        @Json(name = "5GHI")
        FIVEGHI("5GHI"),

        @Json(name = "TABLETS")
        TABLETS("TABLETS"),

        @Json(name = "BYOD")
        BYOD("BYOD"),

        @Json(name = "SMARTPHONE")
        SMARTPHONE("SMARTPHONE"),

        @Json(name = "WATCH")
        WATCH("WATCH"),

        @Json(name = "BASICPHONES")
        BASICPHONES("BASICPHONES"),

        @Json(name = "WIRELESSHOMEPHONE")
        WIRELESSHOMEPHONE("WIRELESSHOMEPHONE"),

        @Json(name = "ROCKETSTICK")
        ROCKETSTICK("ROCKETSTICK")
    }

    class MoshiAdapter {
        /**
         * Moshi first decodes the JSON with SubscriptionJson's generated adapter, then calls this
         * method to convert the result. For each paired field, the Elvis operator keeps the
         * long-named value and uses the short one only when the long one is null. For example,
         * {"id":"A1"} yields subscriptionId "A1". Given {"subscriptionId":"B2","id":"A1"}, the
         * result is "B2". If both values are absent, the property stays null.
         */
        @FromJson
        fun subscriptionFromJson(json: SubscriptionJson): Subscription =
            Subscription(
                shareEverything = json.shareEverything,
                subscriberInfo = json.subscriberInfo,
                subscriptionId = json.subscriptionId ?: json.id,
                subscriptionAlias = json.subscriptionAlias,
                subscriptionNumber = json.subscriptionNumber ?: json.number,
                subscriptionStatus = json.subscriptionStatus ?: json.status,
                subscriptionType = json.subscriptionType ?: json.type,
                subscriberSubType = json.subscriberSubType,
                effectiveDate = json.effectiveDate,
                serviceAccountNumber = json.serviceAccountNumber,
                subscriptionAddress = json.address,
                stmTypeInd = json.stmTypeInd,
                compatibleDeviceTypes = json.compatibleDeviceTypes,
                isFuturePpc = json.isFuturePpc
            )

        /**
         * Intermediate shape that accepts both naming schemes at once. It has no
         * subscriptionAddress field, so "address" is the only key that fills the address.
         */
        @JsonClass(generateAdapter = true)
        data class SubscriptionJson(
            val shareEverything: ShareEverything?,
            val subscriberInfo: SubscriberInfo?,
            val subscriptionId: String?,
            val subscriptionAlias: String?,
            val subscriptionNumber: String?,
            val subscriptionStatus: SubscriptionStatus?,
            val subscriptionType: SubscriptionType?,
            val subscriberSubType: SubscriberSubType?,
            val effectiveDate: Date?,
            val serviceAccountNumber: String?,
            val id: String?,
            val number: String?,
            val status: SubscriptionStatus?,
            val type: SubscriptionType?,
            val address: String?,
            val stmTypeInd: String?,
            val compatibleDeviceTypes: List<CompatibleDeviceTypes>?,
            val isFuturePpc: Boolean?
        )
    }
}
