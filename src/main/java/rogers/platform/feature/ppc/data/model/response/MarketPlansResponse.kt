/*
 * Models the plans JSON together with its nested parts: plan names, prices, discounts, data and
 * talk details, features and VAS offers. Every nested class is marked for its own Moshi adapter.
 * Moshi reaches them through Plan when a MarketPlansResponse is read. Almost every property is
 * nullable, so a partial response still parses. plans is the one property that must be present and
 * non-null. DataInfo and TalkInfo add lookups that take the French text when asked and fall back
 * to the English one.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonClass
import rogers.platform.feature.offercentral.models.response.AutoDeploySoc

/**
 * plans is non-nullable, so a response whose plans key is missing or null fails to parse instead
 * of yielding an empty list.
 */
@JsonClass(generateAdapter = true)
data class MarketPlansResponse(
    val ppcPlanOfferUUID: String?,
    val plans: List<Plan>
) {
    /**
     * isLimited defaults to null, so JSON that omits it still builds a Plan.
     */
    @JsonClass(generateAdapter = true)
    data class Plan(
        val code: String?,
        val skuId: String?,
        val name: PlanName?,
        val planType: String?,
        val sharingType: String?,
        val productCategory: String?,
        val price: List<Price>?,
        val discounts: List<Discount>?,
        val data: DataInfo?,
        val talk: TalkInfo?,
        val features: List<Feature>?,
        val vasOffers: List<VasOffer>?,
        val autoDeploySocs: List<AutoDeploySoc>?,
        val isLimited: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class PlanName(
        val en: String?,
        val fr: String?,
        val legal: LegalText?
    )

    @JsonClass(generateAdapter = true)
    data class LegalText(
        val en: String?,
        val fr: String?
    )

    @JsonClass(generateAdapter = true)
    data class Price(
        val name: String?,
        val dutyFreeAmount: DutyFreeAmount?
    )

    @JsonClass(generateAdapter = true)
    data class DutyFreeAmount(
        val value: String?
    )

    /**
     * displayNameEN and displayNameFR default to null and may be absent from the JSON; the
     * remaining properties have no default.
     */
    @JsonClass(generateAdapter = true)
    data class Discount(
        val code: String?,
        val duration: Int?,
        val socType: String?,
        val socTypeName: String?,
        val discountValue: Double?,
        val discountType: String?,
        val displayNameEN: String? = null,
        val displayNameFR: String? = null,
        val promoId: String?,
        val promoBy: String?,
        val tieringType: String?
    )

    @JsonClass(generateAdapter = true)
    data class DataInfo(
        val code: String?,
        val dataUsage: String?,
        val dataUnit: String?,
        val dataUnitFr: String?,
        val speed: String?,
        val speedFr: String?
    ) {
        // Returns dataUnitFr only when isFrench is true and it is non-null; otherwise it returns
        // dataUnit. For example, isFrench true with dataUnitFr null and dataUnit "GB" gives "GB".
        fun dataUnitLocalized(isFrench: Boolean): String? =
            (if (isFrench) dataUnitFr else null) ?: dataUnit

        fun speedLocalized(isFrench: Boolean): String? =
            (if (isFrench) speedFr else null) ?: speed
    }

    /**
     * limited defaults to null when the JSON omits it.
     */
    @JsonClass(generateAdapter = true)
    data class TalkInfo(
        val code: String?,
        val title: String?,
        val titleFr: String?,
        val talkMinutesLimit: String?,
        val talkMinutesLimitFr: String?,
        val textMessageLimit: String?,
        val textMessageLimitFr: String?,
        val limited: Boolean? = null
    ) {
        /**
         * French is used only when requested and present, so a null talkMinutesLimitFr falls back
         * to talkMinutesLimit even for French callers.
         */
        fun talkMinutesLimitLocalized(isFrench: Boolean): String? =
            (if (isFrench) talkMinutesLimitFr else null) ?: talkMinutesLimit

        fun textMessageLimitLocalized(isFrench: Boolean): String? =
            (if (isFrench) textMessageLimitFr else null) ?: textMessageLimit
    }

    @JsonClass(generateAdapter = true)
    data class Feature(
        val code: String?,
        val en: String?,
        val fr: String?,
        val legal: LegalText?
    )

    @JsonClass(generateAdapter = true)
    data class VasOffer(
        val code: String?,
        val name: LegalText?,
        val legal: LegalText?
    )

}
