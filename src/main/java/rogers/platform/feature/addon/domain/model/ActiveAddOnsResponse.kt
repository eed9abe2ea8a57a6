/*
 * Describes the JSON reply for a subscriber's add-ons, which Moshi maps into Kotlin objects. The
 * reply holds two lists of category groups, one for active add-ons and one for available ones.
 * Each group holds add-on entries, and each entry carries bilingual text, price, duration,
 * conflicting add-ons and unavailable periods. Dates, prices and durations stay as raw strings, so
 * any parsing or comparison is left to the callers.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Both lists are nullable with no default, so callers must handle null as well as an empty list.
 */
data class ActiveAddOnsResponse(
    @Json(name = "activeAddOns")
    val activeAddOns: List<AddOns>?,
    @Json(name = "availableAddOns")
    val availableAddOns: List<AddOns>?
) {
    /**
     * The category defaults to an empty string, while addOns has neither a default nor
     * nullability.
     */
    data class AddOns(
        @Json(name = "category")
        val category: String = "",
        @Json(name = "addOns")
        val addOns: List<ActiveAddOn>
    )

    /**
     * Omitted booleans become false and omitted code or effectiveDate become an empty string. The
     * JSON key "name" is stored as addOnsName.
     */
    data class ActiveAddOn(
        @Json(name = "canRemove")
        val canRemove: Boolean = false,
        @Json(name = "code")
        val code: String = "",
        @Json(name = "effectiveDate")
        val effectiveDate: String = "",
        @Json(name = "expiryDate")
        val expiryDate: String? = null,
        @Json(name = "canExpire")
        val canExpire: Boolean = false,
        @Json(name = "name")
        val addOnsName: ActiveAddOnsName? = null,
        @Json(name = "features")
        val features: List<ActiveAddOnsFeatures>? = null,
        @Json(name = "description")
        val description: ActiveAddOnsDescription? = null,
        @Json(name = "price")
        val price: ActiveAddOnsPrice? = null,
        @Json(name = "conflictingAddOns")
        val conflictingAddOns: List<ConflictingAddOn>? = null,
        @Json(name = "oneTimeCharge")
        val oneTimeCharge: Boolean = false,
        @Json(name = "duration")
        val duration: Duration? = null,
        @Json(name = "purchaseDate")
        val purchaseDate: String? = null,
        @Json(name = "canEdit")
        val canEdit: Boolean = false,
        @Json(name = "unavailablePeriods")
        val unavailablePeriods: List<UnavailablePeriods>? = null
    ) {
        @JsonClass(
            generateAdapter = true
        )
        /**
         * With the generated adapter, a missing or null en or fr throws JsonDataException, while
         * legal may be null. ActiveAddOnsFeatures and ActiveAddOnsDescription below follow the
         * same rule.
         */
        data class ActiveAddOnsName(
            @Json(name = "en")
            val en: String,
            @Json(name = "fr")
            val fr: String,
            @Json(name = "legal")
            val legal: ActiveAddOnsLegal?
        )

        @JsonClass(
            generateAdapter = true
        )
        data class ActiveAddOnsFeatures(
            @Json(name = "en")
            val en: String,
            @Json(name = "fr")
            val fr: String,
            @Json(name = "legal")
            val legal: ActiveAddOnsLegal?
        )

        @JsonClass(
            generateAdapter = true
        )
        data class ActiveAddOnsDescription(
            @Json(name = "en")
            val en: String,
            @Json(name = "fr")
            val fr: String,
            @Json(name = "legal")
            val legal: ActiveAddOnsLegal?
        )

        @JsonClass(
            generateAdapter = true
        )
        /**
         * Holds the legal wording as a bilingual pair with no further nesting.
         */
        data class ActiveAddOnsLegal(
            @Json(name = "en")
            val en: String,
            @Json(name = "fr")
            val fr: String
        )

        @JsonClass(
            generateAdapter = true
        )
        /**
         * The unit and the amount are both kept as text, so arithmetic needs a conversion first.
         */
        data class ActiveAddOnsPrice(
            @Json(name = "unit")
            val unit: String,
            @Json(name = "value")
            val value: String
        )

        @JsonClass(
            generateAdapter = true
        )
        /**
         * Reuses the name and price types, so a conflicting add-on shows the same bilingual text
         * and price shape as the entry itself.
         */
        data class ConflictingAddOn(
            @Json(name = "code")
            val code: String = "",
            @Json(name = "name")
            val addOnsName: ActiveAddOnsName? = null,
            @Json(name = "price")
            val price: ActiveAddOnsPrice? = null,
            @Json(name = "effectiveDate")
            val effectiveDate: String = ""
        )

        @JsonClass(
            generateAdapter = true
        )
        data class Duration(
            @Json(name = "value")
            val value: String,
            @Json(name = "unit")
            val unit: String
        )

        @JsonClass(
            generateAdapter = true
        )
        /**
         * Nothing here checks that startDate comes before endDate.
         */
        data class UnavailablePeriods(
            @Json(name = "startDate")
            val startDate: String,
            @Json(name = "endDate")
            val endDate: String
        )
    }
}
