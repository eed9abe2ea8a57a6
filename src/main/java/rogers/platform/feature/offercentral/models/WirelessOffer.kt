/*
 * Holds one wireless offer as an immutable data class, with nested value types for its prices,
 * discounts, data, add-ons, plan card and talk details. As data classes, they compare by field
 * values and support copy. OfferType turns a raw string into an enum constant and falls back to
 * UNKNOWN for null, empty or unmatched input.
 */
package rogers.platform.feature.offercentral.models

import rogers.platform.feature.offercentral.models.response.AutoDeploySoc
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse

/**
 * Only subscriptionNumber, offerSubType, plan and ppcPlanOfferUUID may be null, and no field has a
 * default, so every value must be passed on construction.
 */
data class WirelessOffer(
    val accountAlias: String,
    val subscriptionNumber: String?,
    val offerType: OfferType,
    val offerSubType: String?,
    val title: String,
    val body: String,
    val ctaText: String,
    val ctaURL: String,
    val imageUrl: String,
    val planName: String,
    val planLegal: String,
    val planType: String,
    val sharingType: String,
    val productCategory: String,
    val price: List<Price>,
    val discounts: List<Discount>,
    val data: DataInfo,
    val vasOffers: List<VasOffer>,
    val mobilePlanCard: MobilePlanCard,
    val talkInfo: TalkInfo,
    val plan: WirelessOfferResponse.Plan?,
    val autoDeploySocs: List<AutoDeploySoc>,
    val planCode: String,
    val ppcPlanOfferUUID: String?,
    val isLimited: Boolean
) {

    /**
     * Only displayName has a default (null); the other nullable fields must still be passed
     * explicitly.
     */
    data class Discount(
        val code: String,
        val duration: Int,
        val socType: String,
        val socTypeName: String,
        val discountValue: Double,
        val discountType: String,
        val displayName: String? = null,
        val promoId: String?,
        val promoBy: String?,
        val tieringType: String?
    )

    data class DataInfo(
        val code: String,
        val dataUsage: String,
        val dataUnit: String,
        val speed: String
    )

    data class VasOffer(
        val code: String?,
        val name: LegalText?,
        val legal: LegalText?
    )

    data class LegalText(
        val en: String?,
        val fr: String?
    )

    data class Price(
        val name: String,
        val dutyFreeAmount: String
    )

    data class MobilePlanCard(
        val dataAmount: String,
        val dataUnit: String,
        val planName: String,
        val priceSection: List<Price>
    )

    data class Feature(
        val code: String,
        val name: String,
        val legal: String
    )

    data class UnOrderItemState(
        val name: String? = null,
        val isStrikeThrough: Boolean = false
    )

    /**
     * UNKNOWN holds the empty string, and getByValue filters empty input out before matching, so
     * UNKNOWN is reached only through the fallback returns.
     */
    enum class OfferType(val value: String) {
        AAL("AAL"),
        TVM("TVM"),
        THUP("THUP"),
        UNKNOWN("");

        companion object {
            fun getByValue(value: String?): OfferType {
                // Matching is exact and case-sensitive: "TVM" returns TVM, "tvm" returns UNKNOWN,
                // and null or "" skip this block.
                value?.takeIf { it.isNotEmpty() }?.let {
                    OfferType.values().forEach {
                        if (it.value == value) {
                            return it
                        }
                    }
                    // A non-empty string that matches no constant ends here.
                    return UNKNOWN
                }
                return UNKNOWN
            }
        }
    }

    /**
     * The limit fields and limited default to null, so callers may omit them.
     */
    data class TalkInfo(
        val code: String,
        val title:String,
        val talkMinutesLimit:String?= null,
        val textMessageLimit:String?= null,
        val limited:Boolean?=null
    )
}
