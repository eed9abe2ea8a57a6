/*
 * Models the offers response as nested immutable classes. A top-level wrapper holds an optional
 * WirelessOffers, which carries a plan-offer UUID, account-level offers and per-subscription
 * offers, each held as a list of Offer. An Offer points to localized texts, an image asset and a
 * Plan. Plan in turn holds prices, discounts, data, talk, features and value-added offers. Every
 * property is nullable, so a missing or null JSON key decodes to null instead of failing. The
 * bilingual classes have helpers that take a French flag and fall back to the English value when
 * the French one is null.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WirelessOfferResponse(
    @Json(name = "wirelessOffers") val wirelessOffers: WirelessOffers?
) {
    /**
     * Groups offers in two ways: offers on the account as a whole, and offers under each
     * subscription, which is identified by subscriptionNumber.
     */
    @JsonClass(generateAdapter = true)
    data class WirelessOffers(
        @Json(name = "ppcPlanOfferUUID") val ppcPlanOfferUUID: String?,
        @Json(name = "account") val account: Account?,
        @Json(name = "subscriptions") val subscriptions: List<Subscription>?
    )

    @JsonClass(generateAdapter = true)
    data class Account(
        @Json(name = "offers") val offers: List<Offer>?
    )

    @JsonClass(generateAdapter = true)
    data class Subscription(
        @Json(name = "subscriptionNumber") val subscriptionNumber: String?,
        @Json(name = "offers") val offers: List<Offer>?
    )

    /**
     * One offer tile. Title, body, CTA text and CTA URL are each an en/fr pair, and the JSON key
     * ctaUrl maps to the property ctaURL.
     */
    @JsonClass(generateAdapter = true)
    data class Offer(
        @Json(name = "offerType") val offerType: String?,
        @Json(name = "offerSubType") val offerSubType: String?,
        @Json(name = "title") val title: LocalizedText?,
        @Json(name = "body") val body: LocalizedText?,
        @Json(name = "ctaText") val ctaText: LocalizedText?,
        @Json(name = "ctaUrl") val ctaURL: LocalizedText?,
        @Json(name = "imageAssets") val imageAssets: ImageAsset?,
        @Json(name = "plan") val plan: Plan?,
        @Json(name = "formattedSubscriptionId") val formattedSubscriptionId: String?,
        @Json(name = "tvmPriority") val tvmPriority: String?,
        @Json(name = "tvmPriorityName") val tvmPriorityName: String?,
    )

    @JsonClass(generateAdapter = true)
    data class LocalizedText(
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?
    ) {
        // With isFrench true it returns fr, or en if fr is null. With false it returns en only, so
        // a null en gives null even when fr is set. Example: en null, fr set and isFrench false
        // yields null.
        fun localizedText(isFrench: Boolean): String? {
            return when {
                isFrench -> fr ?: en
                else -> en
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class ImageAsset(
        @Json(name = "tileImage") val tileImage: String?
    )

    /**
     * The trailing properties default to null, so code that builds a Plan directly can leave them
     * out. The earlier ones must be passed, even if only as null.
     */
    @JsonClass(generateAdapter = true)
    data class Plan(
        @Json(name = "code") val code: String?,
        @Json(name = "planTierCode") val planTierCode: String?,
        @Json(name = "skuId") val skuId: String?,
        @Json(name = "name") val name: PlanName?,
        @Json(name = "planType") val planType: String?,
        @Json(name = "sharingType") val sharingType: String?,
        @Json(name = "productCategory") val productCategory: String?,
        @Json(name = "price") val price: List<Price>?,
        @Json(name = "discounts") val discounts: List<Discount>?,
        @Json(name = "data") val data: DataInfo?,
        @Json(name = "talk") val talk: TalkInfo?,
        @Json(name = "features") val features: List<Feature>?,
        @Json(name = "vasOffers") val vasOffers: List<VasOffer>?,
        @Json(name = "publiclyAvailable") val publiclyAvailable: Boolean? = null,
        @Json(name = "existing") val existing: Boolean? = null,
        @Json(name = "displayName") val displayName: String? = null,
        @Json(name = "displayNameFr") val displayNameFr: String? = null,
        @Json(name = "autoDeploySocs") val autoDeploySocs: List<AutoDeploySoc>? = null,
        @Json(name = "isLimited") val isLimited: Boolean? = null
    )

    /**
     * The plan name as an en/fr pair plus its legal text. The mapping code picks one side and does
     * not fall back to the other.
     */
    @JsonClass(generateAdapter = true)
    data class PlanName(
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?,
        @Json(name = "legal") val legal: LegalText?
    )

    @JsonClass(generateAdapter = true)
    data class LegalText(
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?
    )

    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "name") val name: String?,
        @Json(name = "dutyFreeAmount") val dutyFreeAmount: DutyFreeAmount?
    )

    @JsonClass(generateAdapter = true)
    data class DutyFreeAmount(
        @Json(name = "value") val value: String?
    )

    /**
     * duration and discountValue are numeric and nullable. The mapping to WirelessOffer turns a
     * null into 0 and 0.0.
     */
    @JsonClass(generateAdapter = true)
    data class Discount(
        @Json(name = "code") val code: String?,
        @Json(name = "duration") val duration: Int?,
        @Json(name = "socType") val socType: String?,
        @Json(name = "socTypeName") val socTypeName: String?,
        @Json(name = "discountValue") val discountValue: Double?,
        @Json(name = "discountType") val discountType: String?,
        @Json(name = "displayNameEN") val displayNameEN: String? = null,
        @Json(name = "displayNameFR") val displayNameFR: String? = null,
        @Json(name = "promoId") val promoId: String?,
        @Json(name = "promoBy") val promoBy: String?,
        @Json(name = "tieringType") val tieringType: String?
    ) {
        // For French it returns displayNameFR, falling back to displayNameEN when that is null.
        // For English it returns displayNameEN with no fallback.
        fun displayNameLocalized(isFrench: Boolean): String? {
            return when {
                isFrench -> displayNameFR ?: displayNameEN
                else -> displayNameEN
            }
        }
    }

    /**
     * The data allowance. dataUnit and speed have separate French copies, while code and dataUsage
     * are shared by both languages.
     */
    @JsonClass(generateAdapter = true)
    data class DataInfo(
        @Json(name = "code") val code: String?,
        @Json(name = "dataUsage") val dataUsage: String?,
        @Json(name = "dataUnit") val dataUnit: String?,
        @Json(name = "dataUnitFr") val dataUnitFr: String?,
        @Json(name = "speed") val speed: String?,
        @Json(name = "speedFr") val speedFr: String?
    ) {
        /**
         * Both helpers follow the same rule. French prefers the Fr field and uses the base field
         * if it is null, while English only reads the base field.
         */
        fun dataUnitLocalized(isFrench: Boolean): String? {
            return when {
                isFrench -> dataUnitFr ?: dataUnit
                else -> dataUnit
            }
        }

        fun speedLocalized(isFrench: Boolean): String? {
            return when {
                isFrench -> speedFr ?: speed
                else -> speed
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class TalkInfo(
        @Json(name = "code") val code: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "titleFr") val titleFr: String?,
        @Json(name = "talkMinutesLimit") val talkMinutesLimit: String?,
        @Json(name = "talkMinutesLimitFr") val talkMinutesLimitFr: String?,
        @Json(name = "textMessageLimit") val textMessageLimit: String?,
        @Json(name = "textMessageLimitFr") val textMessageLimitFr: String?,
        @Json(name = "limited") val limited: Boolean? = null,
    ) {
        /**
         * Each of the three helpers returns the Fr value for French when it is non-null, and the
         * base value otherwise. English never reads the Fr field.
         */
        fun talkMinutesLimitLocalized(isFrench: Boolean): String? {
            return when {
                isFrench -> talkMinutesLimitFr ?: talkMinutesLimit
                else -> talkMinutesLimit
            }
        }

        fun textMessageLimitLocalized(isFrench: Boolean): String? {
            return when {
                isFrench -> textMessageLimitFr ?: textMessageLimit
                else -> textMessageLimit
            }
        }

        fun titleLocalized(isFrench: Boolean): String? {
            return when {
                isFrench -> titleFr ?: title
                else -> title
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Feature(
        @Json(name = "code") val code: String?,
        @Json(name = "en") val en: String?,
        @Json(name = "fr") val fr: String?,
        @Json(name = "legal") val legal: LegalText?
    ) {
        /**
         * For French it returns fr, or en if fr is null. For English it returns en even when en is
         * null.
         */
        fun localizedTitle(isFrench: Boolean): String? {
            return when {
                isFrench -> fr ?: en
                else -> en
            }
        }
    }

    /**
     * A value-added offer whose name and legal text both reuse the en/fr LegalText pair.
     */
    @JsonClass(generateAdapter = true)
    data class VasOffer(
        @Json(name = "code") val code: String?,
        @Json(name = "name") val name: LegalText?,
        @Json(name = "legal") val legal: LegalText?
    )
}
