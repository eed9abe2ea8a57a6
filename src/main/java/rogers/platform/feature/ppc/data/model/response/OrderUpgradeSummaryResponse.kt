/*
 * Describes the JSON body of an order upgrade summary as nested Moshi data classes, decoded
 * through generated adapters into one tree rooted at OrderUpgradeSummaryResponse. Every property
 * is nullable, so an absent or null key decodes to null, and callers must check for null at each
 * level. Four nested types add small helpers that pick French or English text from paired fields,
 * falling back to English.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the tree: per-subscription order items, cart totals and taxes, and one-time charges with
 * their own total. Any of the four may be null.
 */
@JsonClass(generateAdapter = true)
data class OrderUpgradeSummaryResponse(
    @Json(name = "orderItems") val orderItems: List<OrderItem>?,
    @Json(name = "cartSummary") val cartSummary: CartSummary?,
    @Json(name = "oneTimePayments") val oneTimePayments: List<OneTimePayment>?,
    @Json(name = "oneTimePaymentsTotal") val oneTimePaymentsTotal: OneTimePaymentsTotal?
) {
    /**
     * One entry per subscription, pairing currentPlan with newPlan and listing the discounts,
     * add-ons and inEligibleOffers carried for that subscription.
     */
    @JsonClass(generateAdapter = true)
    data class OrderItem(
        @Json(name = "subscriptionNumber") val subscriptionNumber: String?,
        @Json(name = "currentPlan") val currentPlan: PlanInfo?,
        @Json(name = "newPlan") val newPlan: PlanInfo?,
        @Json(name = "discounts") val discounts: List<DiscountInfo>?,
        @Json(name = "addOns") val addOns: List<AddonInfo>?,
        @Json(name = "inEligibleOffers") val inEligibleOffers: List<InEligibleOffer>?
    )

    /**
     * Shared by currentPlan and newPlan. Because price is a list, a plan can carry several named
     * amounts rather than a single figure.
     */
    @JsonClass(generateAdapter = true)
    data class PlanInfo(
        @Json(name = "code") val code: String?,
        @Json(name = "skuId") val skuId: String?,
        @Json(name = "productCategory") val productCategory: String?,
        @Json(name = "name") val name: NameAndLegal?,
        @Json(name = "sharingType") val sharingType: String?,
        @Json(name = "data") val data: DataInfo?,
        @Json(name = "talk") val talk: TalkInfo?,
        @Json(name = "features") val features: List<FeatureInfo>?,
        @Json(name = "price") val price: List<PriceInfo>?
    )

    /**
     * Reused by PlanInfo and AddonInfo. The legal text sits in a nested LocalizedText, not beside
     * en and fr.
     */
    @JsonClass(generateAdapter = true)
    data class NameAndLegal(
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?,
        @Json(name = "legal") val legal: LocalizedText?
    )

    @JsonClass(generateAdapter = true)
    data class LocalizedText(
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?
    )

    @JsonClass(generateAdapter = true)
    data class DataInfo(
        @Json(name = "dataUsage") val dataUsage: String?,
        @Json(name = "dataUnit") val dataUnit: String?,
        @Json(name = "dataUnitFr") val dataUnitFr: String?
    )

    /**
     * Limits arrive as strings, with a separate field for each language, rather than as numbers.
     */
    @JsonClass(generateAdapter = true)
    data class TalkInfo(
        @Json(name = "title") val title: String?,
        @Json(name = "titleFr") val titleFr: String?,
        @Json(name = "talkMinutesLimit") val talkMinutesLimit: String?,
        @Json(name = "talkMinutesLimitFr") val talkMinutesLimitFr: String?,
        @Json(name = "textMessageLimit") val textMessageLimit: String?,
        @Json(name = "textMessageLimitFr") val textMessageLimitFr: String?,
        @Json(name = "limited") val limited: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class FeatureInfo(
        @Json(name = "code") val code: String?,
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?,
        @Json(name = "legal") val legal: LocalizedText?
    )

    /**
     * Reused by PlanInfo.price and MonthlyPayment.price. The amount sits one level down, so
     * reading it takes two null checks, as in dutyFreeAmount?.value.
     */
    @JsonClass(generateAdapter = true)
    data class PriceInfo(
        @Json(name = "name") val name: String?,
        @Json(name = "dutyFreeAmount") val dutyFreeAmount: DutyFreeAmount?
    )

    @JsonClass(generateAdapter = true)
    data class DutyFreeAmount(
        @Json(name = "value") val value: Double?
    )

    @JsonClass(generateAdapter = true)
    data class DiscountInfo(
        @Json(name = "type") val type: String?,
        @Json(name = "code") val code: String?,
        @Json(name = "discountType") val discountType: String?,
        @Json(name = "displayNameEN") val displayNameEN: String?,
        @Json(name = "displayNameFR") val displayNameFR: String?,
        @Json(name = "discountAmount") val discountAmount: Double?,
        @Json(name = "criteriaNotMet") val criteriaNotMet: CriteriaNotMet?
    ) {
        // Returns displayNameFR only when isFrench is true and displayNameFR is non-null,
        // otherwise displayNameEN. For example, isFrench true with FR null and EN "Loyalty" yields
        // "Loyalty". The result is null when displayNameEN is null and the French branch was not
        // taken, and isFrench false ignores displayNameFR entirely.
        fun displayNameLocalized(isFrench: Boolean): String? =
            (if (isFrench) displayNameFR else null) ?: displayNameEN
    }

    /**
     * Attached to a discount. The header, the sub-header and each entry in reasons carry their own
     * French and English text.
     */
    @JsonClass(generateAdapter = true)
    data class CriteriaNotMet(
        @Json(name = "reasonHeaderEN") val reasonHeaderEN: String?,
        @Json(name = "reasonHeaderFR") val reasonHeaderFR: String?,
        @Json(name = "reasonSubHeaderEN") val reasonSubHeaderEN: String?,
        @Json(name = "reasonSubHeaderFR") val reasonSubHeaderFR: String?,
        @Json(name = "reasons") val reasons: List<Reason>?
    ) {
        /**
         * Uses the same fallback as the sub-header helper below: French only if requested and
         * present, else English, which may itself be null.
         */
        fun reasonHeaderLocalized(isFrench: Boolean): String? =
            (if (isFrench) reasonHeaderFR else null) ?: reasonHeaderEN

        fun reasonSubHeaderLocalized(isFrench: Boolean): String? =
            (if (isFrench) reasonSubHeaderFR else null) ?: reasonSubHeaderEN
    }

    @JsonClass(generateAdapter = true)
    data class Reason(
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?,
        @Json(name = "key") val key: String?
    ) {
        /**
         * Chooses fr when isFrench is true and fr is non-null, else en. The key field is not
         * consulted.
         */
        fun reasonLocalized(isFrench: Boolean): String? =
            (if (isFrench) fr else null) ?: en
    }

    @JsonClass(generateAdapter = true)
    data class AddonInfo(
        @Json(name = "type") val type: String?,
        @Json(name = "code") val code: String?,
        @Json(name = "name") val name: NameAndLegal?
    )

    /**
     * The value and unit fields are kept apart, so showing the amount needs both.
     */
    @JsonClass(generateAdapter = true)
    data class InEligibleOffer(
        @Json(name = "type") val type: String?,
        @Json(name = "value") val value: Double?,
        @Json(name = "unit") val unit: String?,
        @Json(name = "displayName") val displayName: LocalizedText?
    ) {
        /**
         * Unlike the other helpers, this one never returns null: a missing displayName, or a null
         * result from localizedText, becomes an empty string through orEmpty.
         */
        fun displayNameLocalized(isFrench: Boolean): String =
            displayName?.localizedText(isFrench).orEmpty()
    }

    /**
     * Order-level totals. The taxes list holds typed amounts, each with its own unit, separate
     * from the single total.
     */
    @JsonClass(generateAdapter = true)
    data class CartSummary(
        @Json(name = "cartId") val cartId: String?,
        @Json(name = "monthlyPayment") val monthlyPayment: MonthlyPayment?,
        @Json(name = "taxes") val taxes: List<TaxInfo>?,
        @Json(name = "total") val total: TotalInfo?
    )

    @JsonClass(generateAdapter = true)
    data class MonthlyPayment(
        @Json(name = "price") val price: List<PriceInfo>?
    )

    @JsonClass(generateAdapter = true)
    data class TaxInfo(
        @Json(name = "type") val type: String?,
        @Json(name = "value") val value: Double?,
        @Json(name = "unit") val unit: String?
    )

    @JsonClass(generateAdapter = true)
    data class TotalInfo(
        @Json(name = "value") val value: Double?,
        @Json(name = "unit") val unit: String?
    )

    /**
     * isWaived is a nullable Boolean, so a missing key is distinct from false, and callers must
     * choose how to treat null.
     */
    @JsonClass(generateAdapter = true)
    data class OneTimePayment(
        @Json(name = "type") val type: String?,
        @Json(name = "value") val value: Double?,
        @Json(name = "unit") val unit: String?,
        @Json(name = "isWaived") val isWaived: Boolean?
    )

    /**
     * Decoded from the response as given; nothing in this class derives it from the
     * oneTimePayments list.
     */
    @JsonClass(generateAdapter = true)
    data class OneTimePaymentsTotal(
        @Json(name = "value") val value: Double?,
        @Json(name = "unit") val unit: String?
    )
}
