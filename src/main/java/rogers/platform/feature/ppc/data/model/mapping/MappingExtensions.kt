/*
 * Converts plan-change responses into UI models for plan tiles, and also handles eligibility,
 * sharing-integrity and change-request-submission responses. There are two paths to a tile model.
 * MarketPlansResponse plans produce a list of MarketPlansModel. A WirelessOffer produces a single
 * MarketPlansModel, and its nested WirelessOfferResponse.Plan is first rebuilt as a
 * MarketPlansResponse.Plan by the small converters near the end. Both tile mappers format prices
 * with the language facade's locale. When the discounted price is missing they fall back to the
 * regular one, split the shown price at the decimal separator, and share the autopay, feature,
 * perk and data-formatting helpers. The only global state read is ThemeManager.theme for the price
 * colour.
 */
package rogers.platform.feature.ppc.data.model.mapping

import rogers.platform.common.extensions.formatAmount
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.R as DesignSystemR
import rogers.platform.feature.designsystem.components.componentstate.HighlightTextWithImageUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.uistates.PlanPriceUIState
import rogers.platform.feature.designsystem.uistates.SavingsOfferUIState
import rogers.platform.feature.offercentral.models.WirelessOffer
import rogers.platform.feature.offercentral.models.localizedText
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.model.helper.ProductInfo
import rogers.platform.feature.ppc.data.model.response.ChangeRequestSubmissionResponse
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse
import rogers.platform.feature.ppc.data.model.response.OffersEligibilityResponse
import rogers.platform.feature.ppc.data.model.response.SharingIntegrityResponse
import rogers.platform.feature.ppc.data.model.response.localizedText
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.helpers.ChangeRequestSubmissionModel
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.helpers.MobilePlanCardUIState
import rogers.platform.feature.ppc.helpers.OfferEligibilityModel
import rogers.platform.feature.ppc.helpers.SharingIntegrityModel
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState
import java.util.Locale

/**
 * Maps each plan, in order, to one tile model, so an empty plans list gives an empty result. Each
 * localized text takes the English value only when the facade is English and that value is
 * non-null; otherwise it uses the French value or "". For example, English with a null English
 * name still shows the French name.
 */
fun MarketPlansResponse.toMarketPlansModel(
    languageFacade: LanguageFacade,
    stringProvider: StringProvider,
    isRogersBrand: Boolean
): List<MarketPlansModel> = plans.map { plan ->
    val regularAmount = plan.price?.getPrice("regularAmount", languageFacade.getLocale())
    // Declared var because the also block below may overwrite it with the regular amount.
    var discountedAmount = plan.price?.getPrice("discountedAmount", languageFacade.getLocale())
    // True only when the discounted price is null or blank and the regular price is present. For
    // example, a regular amount formatted as 55.00 with no discounted entry sets the flag, and the
    // card then shows 55.00 as its main price. The flag is passed to the card and also picks which
    // raw price key is sent as the last-but-one model argument.
    val shouldReplaceDiscountedWithRegular =
        (discountedAmount.isNullOrBlank() && !regularAmount.isNullOrBlank()).also {
            // Runs after the condition is evaluated, so the flag still reflects the original
            // missing discounted price.
            if (it) discountedAmount = regularAmount
        }
    // A null isLimited counts as true. When true, the card shows the plan's data usage and unit.
    // When false, it shows the unlimited title and an empty unit.
    val unlimitedPlan = plan.isLimited ?: true
    // Raw amount of the price shown on the card, falling back to 0.0
    val price = (if (shouldReplaceDiscountedWithRegular) "regularAmount"
    else "discountedAmount").let { priceKey ->
        plan.price?.firstOrNull { it.name == priceKey }
            ?.dutyFreeAmount?.value ?: 0.0
    }

    // Arguments are positional and must stay in the constructor's order. The card's main price is
    // split with the regex [.,], so a formatted amount of 45.50 or 45,50 gives "45" as the whole
    // part and "50" for the after-decimal string. An amount with no separator gives an empty
    // decimal part. The yearly savings highlight is built only when annualSavingsAmount formats to
    // a non-empty string. The raw price passes through Double.toString, so 45.5 becomes "45.5" and
    // a missing price becomes "0.0".
    MarketPlansModel(
        plan.code.orEmpty(),
        TextUIState(
            plan.name?.en?.takeIf { languageFacade.isEnglish() } ?: plan.name?.fr.orEmpty(),
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PLAN_NAME
        ),
        TextUIState(
            plan.name?.legal?.en?.takeIf { languageFacade.isEnglish() } ?: plan.name?.legal?.fr
                .orEmpty(),
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PLAN_LEGAL
        ),
        plan.planType.orEmpty(),
        plan.sharingType.orEmpty(),
        plan.productCategory.orEmpty(),
        plan.price?.map { price ->
            MarketPlansModel.Price(
                price.name.orEmpty(),
                TextUIState(
                    price.dutyFreeAmount?.value.orEmpty(),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_DUTY_FREE_AMOUNT
                )
            )
        } ?: emptyList(),
        plan.discounts?.map { discount ->
            MarketPlansModel.Discount(
                discount.code.orEmpty(),
                discount.duration ?: 0,
                discount.socType.orEmpty(),
                discount.socTypeName.orEmpty(),
                discount.discountValue ?: 0.0,
                discount.discountType.orEmpty(),
                TextUIState(
                    discount.displayNameEN.takeIf { languageFacade.isEnglish() }
                        ?: discount.displayNameFR.orEmpty(),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_DISPLAY_NAME
                ),
                discount.promoId,
                discount.promoBy,
                discount.tieringType,
            )
        } ?: emptyList(),
        MarketPlansModel.DataInfo(
            TextUIState(
                plan.data?.code.orEmpty(),
                AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_DATA_CODE
            ),
            TextUIState(
                plan.data?.dataUsage.orEmpty(),
                AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_DATA_USAGE
            ),
            TextUIState(
                plan.data?.dataUnit.takeIf { languageFacade.isEnglish() }
                    ?: plan.data?.dataUnitFr.orEmpty(),
                AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_DATA_UNIT
            )
        ),
        TextUIState(
            stringProvider.getString(R.string.ppc_plan_tile_selected_text),
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_SELECTED_TEXT
        ),
        ImageUIState(
            DesignSystemR.drawable.ic_checked,
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_SELECTED_IMAGE
        ),
        MobilePlanCardUIState(
            shouldReplaceDiscountedWithRegular,
            TextUIState(
                plan.data?.dataUsage.orEmpty().takeIf { unlimitedPlan }
                    ?: stringProvider.getString(R.string.ppc_unlimited_plan_title),
                AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_MOBILE_CARD_DATA_AMOUNT
            ),
            TextUIState(
                (plan.data?.dataUnit.takeIf { languageFacade.isEnglish() }
                    ?: plan.data?.dataUnitFr.orEmpty())
                    .takeIf { unlimitedPlan }.orEmpty(),
                AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_MOBILE_CARD_DATA_UNIT
            ),
            TextUIState(
                plan.name?.en?.takeIf { languageFacade.isEnglish() } ?: plan.name?.fr.orEmpty(),
                AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_MOBILE_CARD_PLAN_NAME
            ),
            PlanPriceUIState(
                TextUIState(
                    stringProvider.getString(R.string.ppc_plan_tile_amount, regularAmount.orEmpty()),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_ACTUAL_PRICE
                ),
                TextUIState(
                    discountedAmount?.split(Regex("[.,]"))?.getOrNull(0).orEmpty(),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_DISCOUNTED_PRICE
                ),
                TextUIState(
                    stringProvider.getString(
                        R.string.ppc_text_after_decimal,
                        discountedAmount?.split(Regex("[.,]"))?.getOrNull(1).orEmpty()
                    ),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_DISCOUNTED_PRICE_AFTER_DECIMAL
                ),
                TextUIState(
                    stringProvider.getString(R.string.ppc_offer_per_month),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_PER_MONTH_TEXT
                ),
                ThemeManager.theme.colors.blackColor,
                getAutopayDiscountValue(plan.discounts) > 0,
                TextUIState(
                    stringProvider.getString(
                        R.string.ppc_offer_after_auto_pay,
                        getAutopayDiscountValue(plan.discounts)
                    ),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PRICE_CARD_AUTOPAY_TEXT
                ),
                languageFacade.isFrench()
            ),
            null,
            false
        ),
        TextUIState(
            stringProvider.getString(R.string.ppc_offer_features),
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_TEXT
        ),
        (plan.price?.getPrice("annualSavingsAmount", languageFacade.getLocale()) ?: "")
            .ifEmpty { null }
            ?.let { savingsAmount ->
                HighlightTextWithImageUIState(
                    TextWithHighlightUIState(
                        stringProvider.getString(R.string.ppc_offer_yearly_savings, savingsAmount),
                        stringProvider.getString(R.string.ppc_plan_tile_amount, savingsAmount),
                        AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_SAVINGS_TEXT
                    ),
                    R.drawable.ppc_savings_icon
                )
            },
        TextUIState(
            stringProvider.getString(R.string.ppc_offer_plan_perk),
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PLAN_PERKS_TEXT
        ),
        ImageUIState(
            if (isRogersBrand) R.drawable.ppc_gift else R.drawable.ppc_gift_fido,
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_PLAN_PERKS_IMAGE
        ),
        plan.vasOffers.toPlanPerkList(languageFacade.isFrench()),
        getFeatureList(
            plan.isLimited,
            plan.data,
            plan.talk,
            languageFacade,
            stringProvider,
            isRogersBrand
        ),
        TextUIState(
            stringProvider.getString(R.string.ppc_offer_view_details),
            AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_VIEW_DETAILS_TEXT
        ),
        plan.autoDeploySocs.orEmpty(),
        plan,
        plan.discounts?.find {
            // Exact, case-sensitive match. The raw value of the first AUTOPAY discount is passed
            // as-is, or null when there is none.
            it.socTypeName == "AUTOPAY"
        }?.discountValue,
        price.toString(),
        this@toMarketPlansModel.ppcPlanOfferUUID
    )
}

/**
 * Builds one tile from an already-localized offer, so fields are used directly without the
 * English/French fallback. Unlike the market-plan mapper, the card gets a special-offer text and
 * image with its flag set to true. The feature list is built inline rather than through
 * getFeatureList. The raw price passed on is the matching price's dutyFreeAmount itself, which is
 * null when that price entry is missing.
 */
fun WirelessOffer.toMarketPlansModel(
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
    isRogersBrand: Boolean
): MarketPlansModel {

    // Read once and reused for the price colour.
    val theme = ThemeManager.theme
    // Both amounts are formatted with the current locale, so the later split on [.,] works for
    // either decimal separator.
    val regularAmount = price.getWirelessOfferPrice("regularAmount", languageFacade.getLocale())
    // Declared var because it may be replaced by the regular amount below.
    var discountedAmount = price.getWirelessOfferPrice("discountedAmount", languageFacade.getLocale())
    // Same rule as the market-plan mapper: set only when discounted is null or blank and regular
    // is present.
    val shouldReplaceDiscountedWithRegular =
        (discountedAmount.isNullOrBlank() && !regularAmount.isNullOrBlank()).also {
            // Replaces the empty discounted amount so the card's main price is never blank when a
            // regular price exists.
            if (it) discountedAmount = regularAmount
        }
    // Raw amount of the price shown on the card
    val valueForGA = (if (shouldReplaceDiscountedWithRegular) "regularAmount"
    else "discountedAmount").let { priceKey ->
        price.firstOrNull { it.name == priceKey }?.dutyFreeAmount
    }
    // Rebuilds the nested plan as a MarketPlansResponse.Plan so both mappers fill the same plan
    // slot. It is null when the offer carries no plan.
    val marketPlan = this.plan?.toMarketPlanModel()

    // The card data amount uses mobilePlanCard.dataAmount when isLimited is true, falling back to
    // the unlimited title if that amount is null. Otherwise it shows the unlimited title. The
    // feature list always has the internet entry first. The text-message and minutes entries are
    // added only when their values are non-null, and filterNotNull removes the skipped ones. With
    // isLimited false, the internet text is the unlimited title with the raw speed.
    return MarketPlansModel(
        this.planCode,
        TextUIState(
            this.planName,
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_NAME
        ),
        TextUIState(
            this.planLegal,
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_LEGAL
        ),
        this.planType,
        this.sharingType,
        this.productCategory,
        this.price.map { price ->
            MarketPlansModel.Price(
                price.name,
                TextUIState(
                    price.dutyFreeAmount,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_DUTY_FREE_AMOUNT
                )
            )
        },
        this.discounts.map { discount ->
            MarketPlansModel.Discount(
                discount.code,
                discount.duration,
                discount.socType,
                discount.socTypeName,
                discount.discountValue,
                discount.discountType,
                TextUIState(
                    discount.displayName.orEmpty(),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_DISPLAY_NAME
                ),
                discount.promoId,
                discount.promoBy,
                discount.tieringType,
            )
        },
        MarketPlansModel.DataInfo(
            TextUIState(
                data.code,
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_DATA_CODE
            ),
            TextUIState(
                data.dataUsage,
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_DATA_USAGE
            ),
            TextUIState(
                data.dataUnit,
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_DATA_UNIT
            )
        ),
        TextUIState(
            stringProvider.getString(R.string.ppc_plan_tile_selected_text),
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_SELECTED_TEXT
        ),
        ImageUIState(
            DesignSystemR.drawable.ic_checked,
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_SELECTED_IMAGE
        ),
        MobilePlanCardUIState(
            shouldReplaceDiscountedWithRegular,
            TextUIState(
                mobilePlanCard.dataAmount?.takeIf { isLimited }
                    ?: stringProvider.getString(R.string.ppc_unlimited_plan_title),
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_MOBILE_CARD_DATA_AMOUNT
            ),
            TextUIState(
                mobilePlanCard.dataUnit.takeIf { isLimited }.orEmpty(),
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_MOBILE_CARD_DATA_UNIT
            ),
            TextUIState(
                mobilePlanCard.planName,
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_MOBILE_CARD_PLAN_NAME
            ),
            PlanPriceUIState(
                TextUIState(
                    stringProvider.getString(R.string.ppc_plan_tile_amount, regularAmount.orEmpty()),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_ACTUAL_PRICE
                ),
                TextUIState(
                    discountedAmount?.split(Regex("[.,]"))?.getOrNull(0).orEmpty(),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_DISCOUNTED_PRICE
                ),
                TextUIState(
                    stringProvider.getString(
                        R.string.ppc_text_after_decimal,
                        discountedAmount?.split(Regex("[.,]"))?.getOrNull(1).orEmpty()
                    ),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_DISCOUNTED_PRICE_AFTER_DECIMAL
                ),
                TextUIState(
                    stringProvider.getString(R.string.ppc_offer_per_month),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_PER_MONTH_TEXT
                ),
                theme.colors.blackColor,
                getWirelessAutopayDiscountValue(this.discounts) > 0,
                TextUIState(
                    stringProvider.getString(
                        R.string.ppc_offer_after_auto_pay,
                        getWirelessAutopayDiscountValue(this.discounts)
                    ),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PRICE_CARD_AUTOPAY_TEXT
                ),
                languageFacade.isFrench()
            ),
            TextUIState(
                stringProvider.getString(R.string.ppc_offer_special_offer),
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_SPECIAL_OFFERS_TEXT
            ),
            true,
            ImageUIState(
                R.drawable.ic_special_offer,
                AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_SPECIAL_OFFERS_IMAGE
            )
        ),
        TextUIState(
            stringProvider.getString(R.string.ppc_offer_features),
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_TEXT
        ),
        (this.price.getWirelessOfferPrice("annualSavingsAmount", languageFacade.getLocale()) ?: "")
            .ifEmpty { null }
            ?.let { savingsAmount ->
                HighlightTextWithImageUIState(
                    TextWithHighlightUIState(
                        stringProvider.getString(R.string.ppc_offer_yearly_savings, savingsAmount),
                        stringProvider.getString(R.string.ppc_plan_tile_amount, savingsAmount),
                        AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_SAVINGS_TEXT
                    ),
                    R.drawable.ppc_savings_icon
                )
            },
        TextUIState(
            stringProvider.getString(R.string.ppc_offer_plan_perk),
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_PERKS_TEXT
        ),
        ImageUIState(
            if (isRogersBrand) R.drawable.ppc_gift else R.drawable.ppc_gift_fido,
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_PLAN_PERKS_IMAGE
        ),
        vasOffers.toPlanPerkListData(languageFacade.isFrench()),
        listOf(
            SavingsOfferUIState(
                TextUIState(
                    if (isLimited) stringProvider.getString(
                        R.string.ppc_offer_data_with_speed,
                        getFormattedData(
                            data.dataUsage,
                            data.dataUnit,
                            data.speed,
                            stringProvider,
                            isRogersBrand
                        )
                    ) else stringProvider.getString(
                        R.string.ppc_unlimited_feature_title,
                        data.speed
                    ),
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_INTERNET_TEXT
                ),
                ImageUIState(
                    R.drawable.ppc_internet_icon,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_INTERNET_IMAGE
                )
            ),
            talkInfo.textMessageLimit?.let { textMessage ->
                SavingsOfferUIState(
                    TextUIState(
                        textMessage,
                        AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_LIVE_CHAT_TEXT
                    ),
                    ImageUIState(
                        R.drawable.ppc_live_chat_icon,
                        AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_LIVE_CHAT_IMAGE
                    )
                )
            },
            talkInfo.talkMinutesLimit?.let { minutesMessage ->
                SavingsOfferUIState(
                    TextUIState(
                        minutesMessage,
                        AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_PHONE_TEXT
                    ),
                    ImageUIState(
                        R.drawable.ppc_phone_icon,
                        AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_FEATURES_PHONE_IMAGE
                    )
                )
            }
        ).filterNotNull(),
        TextUIState(
            stringProvider.getString(R.string.ppc_offer_view_details),
            AccessibilityIdentifiers.PPC_PLAN_TILE_WIRELESS_OFFERS_VIEW_DETAILS_TEXT
        ),
        this.autoDeploySocs,
        marketPlan,
        this.discounts.find {
            // First discount whose socTypeName equals AUTOPAY exactly. Its value is null when no
            // discount matches.
            it.socTypeName == "AUTOPAY"
        }?.discountValue,
        valueForGA,
        this.ppcPlanOfferUUID
    )
}

/**
 * Finds the first AUTOPAY discount and truncates its value with toInt, so 5.99 gives 5. The result
 * is 0 when the list is null, nothing matches, or the value is null. The card shows the autopay
 * line only when the result is greater than 0, and it uses the same Int in the text.
 */
fun getAutopayDiscountValue(
    discounts: List<MarketPlansResponse.Discount>?,
): Int = discounts?.find { it.socTypeName == "AUTOPAY" }?.discountValue?.toInt()
    ?: 0

/**
 * Same rule as getAutopayDiscountValue, applied to WirelessOffer discounts: the first AUTOPAY
 * value truncated to Int, or 0.
 */
fun getWirelessAutopayDiscountValue(discounts: List<WirelessOffer.Discount>?): Int =
    discounts?.find { it.socTypeName == "AUTOPAY" }?.discountValue?.toInt() ?: 0

/**
 * Returns up to three feature rows, in order: data, text messages, talk minutes. Each row is
 * present only when its source value is non-null, so null data and null talk info give an empty
 * list.
 */
fun getFeatureList(
    isLimited: Boolean?,
    data: MarketPlansResponse.DataInfo?,
    talkInfo: MarketPlansResponse.TalkInfo?,
    languageFacade: LanguageFacade,
    stringProvider: StringProvider,
    isRogersBrand: Boolean,
): List<SavingsOfferUIState> {
    // Entries may be null when a source is missing. The trailing filterNotNull keeps only the rows
    // that were built, in their original order.
    return listOf(
        // If data information is available, create a SavingsOfferUI for data details
        data?.let {
            // Display different text based on whether the plan is unlimited or limited
            val dataFeatureText = if (isLimited == false) {
                // Only an explicit false takes the unlimited branch. A null isLimited is handled
                // like a limited plan and shows the formatted data with speed. A null localized
                // speed becomes "".
                stringProvider.getString(
                    R.string.ppc_unlimited_feature_title,
                    data.speedLocalized(languageFacade.isFrench()).orEmpty()
                )
            } else {
                // Passes the localized unit and speed, so French users get the French variants
                // where the data info provides them.
                val dataWithSpeed = getFormattedData(
                    data.dataUsage,
                    data.dataUnitLocalized(languageFacade.isFrench()),
                    data.speedLocalized(languageFacade.isFrench()),
                    stringProvider,
                    isRogersBrand
                )
                // Wraps the combined data-and-speed string in the data-with-speed resource text.
                stringProvider.getString(
                    R.string.ppc_offer_data_with_speed,
                    dataWithSpeed
                )
            }

            // The data row pairs the computed text with the internet icon.
            SavingsOfferUIState(
                TextUIState(
                    dataFeatureText,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_INTERNET_TEXT
                ),
                ImageUIState(
                    R.drawable.ppc_internet_icon,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_INTERNET_IMAGE
                )
            )
        },
        talkInfo?.textMessageLimitLocalized(languageFacade.isFrench())?.let {
            // The localized text-message limit. This row is skipped when talk info or the
            // localized value is null.
            SavingsOfferUIState(
                TextUIState(
                    it,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_LIVE_CHAT_TEXT
                ),
                ImageUIState(
                    R.drawable.ppc_live_chat_icon,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_LIVE_CHAT_IMAGE
                )
            )
        },
        talkInfo?.talkMinutesLimitLocalized(languageFacade.isFrench())?.let {
            // The localized talk-minutes limit. This row is skipped when talk info or the
            // localized value is null.
            SavingsOfferUIState(
                TextUIState(
                    it,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_PHONE_TEXT
                ),
                ImageUIState(
                    R.drawable.ppc_phone_icon,
                    AccessibilityIdentifiers.PPC_PLAN_TILE_MARKET_PLANS_FEATURES_PHONE_IMAGE
                )
            )
        }
    ).filterNotNull() // Filter out null elements from the list
}

/**
 * Produces the data-and-speed fragment differently per brand. The non-Rogers branch fills a string
 * resource and drops its final character. The Rogers branch joins the values directly. Null inputs
 * become "" in both branches.
 */
fun getFormattedData(
    dataUsage: String?,
    dataUnit: String?,
    speed: String?,
    stringProvider: StringProvider,
    isRogersBrand: Boolean,
): String = if (!isRogersBrand) {
    // Usage and unit are joined with no space, so "50" and "GB" give "50GB".
    val data = "${dataUsage.orEmpty()}${dataUnit.orEmpty()}"
    // A null speed is still passed to the resource as an empty string.
    val formattedSpeed = speed.orEmpty()
    // dropLast(1) removes the last character of whatever the resource produces. An empty result
    // stays empty.
    stringProvider.getString(
        R.string.ppc_speed_up_to_additional_text,
        data,
        formattedSpeed
    ).dropLast(1)
} else {
    // The Rogers branch builds usage, unit and an optional speed, for example "50", "GB" and "5G"
    // give "50GB 5G".
    val formattedData = StringBuilder()
    // A null usage adds nothing.
    formattedData.append(dataUsage.orEmpty())
    // A null unit adds nothing.
    formattedData.append(dataUnit.orEmpty())
    // A null or blank speed is skipped entirely, so "50GB" gets no trailing space.
    speed?.takeIf { it.isNotBlank() }?.let { speedValue ->
        formattedData.append(" ${speedValue}")
    }
    // Returns the joined text, which is empty when all three inputs are null.
    formattedData.toString()
}

/**
 * Uses the first price with the given name and formats its duty-free value for the locale. Returns
 * null when no price has that name or its value is null. The receiver is non-null, so callers
 * guard with ?. on the price list.
 */
fun List<MarketPlansResponse.Price>.getPrice(
    priceName: String,
    locale: Locale,
): String? = find { it.name == priceName }?.dutyFreeAmount?.value?.formatAmount(locale)

/**
 * Same lookup for offer prices. Here dutyFreeAmount itself is the raw amount and is formatted for
 * the locale, or null when no price matches.
 */
fun List<WirelessOffer.Price>.getWirelessOfferPrice(priceName: String, locale: Locale): String? =
    find { it.name == priceName }?.dutyFreeAmount?.formatAmount(locale)

/**
 * A null transactionId becomes "" and null subscription numbers become an empty list. The model
 * therefore never holds nulls for these two.
 */
fun ChangeRequestSubmissionResponse.toChangeRequestSubmissionModel() =
    ChangeRequestSubmissionModel(
        transactionId.orEmpty(),
        subscriptionNumbers ?: emptyList()
    )

/**
 * Copies the six fields in the constructor's order, including both French variants, so the copy
 * can still be localized later.
 */
fun WirelessOfferResponse.DataInfo.toDataInfo() =
    MarketPlansResponse.DataInfo(
        this.code,
        this.dataUsage,
        this.dataUnit,
        this.dataUnitFr,
        this.speed,
        this.speedFr
    )

/**
 * Converts each discount in order. The list size and order are preserved.
 */
fun List<WirelessOfferResponse.Discount>.toDiscountList() =
    map {
        // Keeps both the English and French display names, because the market-plan mapper chooses
        // between them at display time.
        MarketPlansResponse.Discount(
            it.code,
            it.duration,
            it.socType,
            it.socTypeName,
            it.discountValue,
            it.discountType,
            it.displayNameEN,
            it.displayNameFR,
            it.promoId,
            it.promoBy,
            it.tieringType
        )
    }

/**
 * Converts each feature in order. A null legal text stays null.
 */
fun List<WirelessOfferResponse.Feature>.toFeatureList() =
    map {
        // Carries the English and French text plus the converted legal text, if present.
        MarketPlansResponse.Feature(
            it.code,
            it.en,
            it.fr,
            it.legal?.toLegalText()
        )
    }

/**
 * Copies only the English and French text.
 */
fun WirelessOfferResponse.LegalText.toLegalText() =
    MarketPlansResponse.LegalText(
        this.en,
        this.fr
    )

/**
 * Nested lists and objects are converted only when present and stay null otherwise. autoDeploySocs
 * defaults to an empty list, and isLimited defaults to true, the same default the market-plan
 * mapper applies.
 */
fun WirelessOfferResponse.Plan.toMarketPlanModel() =
    MarketPlansResponse.Plan(
        this.code,
        this.skuId,
        this.name?.toPlanName(),
        this.planType,
        this.sharingType,
        this.productCategory,
        this.price?.toPriceList(),
        this.discounts?.toDiscountList(),
        this.data?.toDataInfo(),
        this.talk?.toTalkInfo(),
        this.features?.toFeatureList(),
        this.vasOffers?.toVasOfferList(),
        this.autoDeploySocs ?: emptyList(),
        this.isLimited ?: true
    )

/**
 * Most fields pass through as nullable when eligibility info or credit limits are missing. Only
 * the error code is defaulted, to "".
 */
fun OffersEligibilityResponse.toOfferEligibilityModel() =
    OfferEligibilityModel(
        this.eligibilityInfo?.eligibleForPpc,
        this.creditLimits?.creditLimitAmount,
        this.creditLimits?.consumedCreditLimitAmount,
        this.creditLimits?.availableCreditLimitAmount,
        this.creditLimits?.creditClass,
        this.eligibilityInfo?.eligibilityError?.code.orEmpty()
    )

/**
 * A null legal block stays null, and the English and French names are copied as-is.
 */
fun WirelessOfferResponse.PlanName.toPlanName() =
    MarketPlansResponse.PlanName(
        this.en,
        this.fr,
        this.legal?.toLegalText()
    )

// Only the first two perks are shown
fun List<MarketPlansResponse.VasOffer>?.toPlanPerkList(
    isFrench: Boolean,
): List<UnOrderItemState> {
    // A null or empty receiver falls through to the empty-list return.
    this?.takeIf { it.isNotEmpty() }?.let { offers ->
        val perkList = offers.map { offer ->
            UnOrderItemState(
                TextUIState(offer.name.localizedText(isFrench))
            )
        }
        // The result is at most two perks: three perks give the first two, and one perk gives that
        // one. take(2) alone would give the same result, because a list with fewer than two perks
        // is returned whole either way.
        return (perkList.take(2).takeIf { perkList.size >= 2 }) ?: perkList
    }
    // Reached only when the list is null or empty.
    return emptyList()
}

// Only the first two perks are shown
fun List<WirelessOffer.VasOffer>?.toPlanPerkListData(
    isFrench: Boolean,
): List<UnOrderItemState> {
    // A null or empty offer list falls through to the empty return.
    this?.takeIf { it.isNotEmpty() }?.let { offers ->
        val perkList = offers.map { offer ->
            UnOrderItemState(
                TextUIState(offer.name.localizedText(isFrench))
            )
        }
        // Keeps at most the first two perks. A single perk is returned as-is.
        return (perkList.take(2).takeIf { perkList.size >= 2 }) ?: perkList
    }
    // Reached only for a null or empty list.
    return emptyList()
}

/**
 * Each price keeps its name. A null dutyFreeAmount still produces a DutyFreeAmount wrapping a null
 * value, so getPrice returns null for it through the value check.
 */
fun List<WirelessOfferResponse.Price>.toPriceList() =
    map {
        // Only the value is carried into the new amount object.
        MarketPlansResponse.Price(
            it.name,
            MarketPlansResponse.DutyFreeAmount(it.dutyFreeAmount?.value)
        )
    }

/**
 * Builds one ProductInfo per model, in order. The price is read from the mobile card's price
 * section and is null when that section or its discounted price is absent.
 */
internal fun List<MarketPlansModel>.toProductInfoList() = map { productInfo ->
    ProductInfo(
        productInfo.productCategory,
        productInfo.planCode,
        productInfo.planName.text,
        price = productInfo.mobilePlanCard.priceSection?.discountedPrice?.text
    )
}

/**
 * A null conflicts flag becomes false, and a null conflict list becomes an empty list.
 */
fun SharingIntegrityResponse.toSharingIntegrityModel() =
    SharingIntegrityModel(
        conflicts ?: false,
        conflictedCtnsList ?: emptyList()
    )

/**
 * Copies each talk field, including the French variants used by the localized getters in
 * getFeatureList. limited is passed through unchanged.
 */
fun WirelessOfferResponse.TalkInfo.toTalkInfo() =
    MarketPlansResponse.TalkInfo(
        this.code,
        this.title,
        this.titleFr,
        this.talkMinutesLimit,
        this.talkMinutesLimitFr,
        this.textMessageLimit,
        this.textMessageLimitFr,
        this.limited
    )

/**
 * Converts each add-on offer in order.
 */
fun List<WirelessOfferResponse.VasOffer>.toVasOfferList() =
    map {
        // The name and legal blocks both use the LegalText converter. Each stays null when it is
        // missing.
        MarketPlansResponse.VasOffer(
            it.code,
            it.name?.toLegalText(),
            it.legal?.toLegalText()
        )
    }
