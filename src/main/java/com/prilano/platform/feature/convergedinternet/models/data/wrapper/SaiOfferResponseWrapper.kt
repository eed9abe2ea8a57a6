/*
 * Turns an offers response into the card models shown in the internet plan picker. toSaiOffersDto
 * picks the French or English offer set, then builds two card lists from the same bundles: term
 * cards through to24MonthPlans and monthly cards through toMonthlyPlans. Both delegate to
 * parseBundleList, which differs only by isMonthly. parseBundleList makes one
 * InternetCardDetailsModel per offer from prices, speeds, credit campaigns and the catalog courier
 * discount, with text formatted through StringProvider in a locale chosen by language. The smaller
 * helpers pull feature names by group, hardware and perks, and format amounts without the currency
 * sign.
 */
package com.prilano.platform.feature.convergedinternet.models.data.wrapper

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.InternetPlanCardAccessIdModel
import com.prilano.platform.feature.convergedinternet.models.data.dto.SaiOffersDto
import com.prilano.platform.feature.convergedinternet.models.data.response.BundleOffers
import com.prilano.platform.feature.convergedinternet.models.data.response.Campaign
import com.prilano.platform.feature.convergedinternet.models.data.response.CatelogFee
import com.prilano.platform.feature.convergedinternet.models.data.response.IgniteTermContracts
import com.prilano.platform.feature.convergedinternet.models.data.response.InternetOffers
import com.prilano.platform.feature.convergedinternet.models.data.response.PaymentDetails
import com.prilano.platform.feature.convergedinternet.models.data.response.SaiOfferResponse
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.HighlightTextWithImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.extensions.toSafeDouble
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.convergedinternet.R
import java.util.Locale

/**
 * Keeps the features whose group equals any of the given groups, in the features list's own order
 * rather than the argument order, and maps them to their names, dropping null names. A null
 * features list gives null, which callers turn into an empty list.
 */
fun InternetOffers.featureListName(vararg groups: String): List<String>? {
    val filterName = features?.filter { f ->
        groups.any { f.group == it }
    }
    return filterName?.mapNotNull { it.name }
}

/**
 * The amount without its currency sign (the per-month string puts it): the French branch drops the
 * final character (the sign) of the formatted amount, other locales format it without the sign and
 * trim surrounding whitespace. A null price gives "".
 */
fun getFormattedPrice(locale: Locale, actualPrice: Double?): String {

    // Only a locale equal to CANADA_FRENCH takes the first branch; every other locale, including
    // other French ones, takes the second.
    return if (Locale.CANADA_FRENCH == locale) {
        actualPrice?.asLocalizedCurrency(locale = locale)
            ?.dropLast(1)
            ?: ""
    } else {
        actualPrice?.asLocalizedCurrency(hasSign = false, locale = locale)
            ?.trim()
            ?: ""
    }
}

/**
 * Always a single-element list; a missing modem offer or name gives a list holding "".
 */
fun InternetOffers.getHardwareList(): List<String> = listOf(modemOffer?.name ?: "")

fun InternetOffers.getPackageFeatureList(): List<String> = featureListName("Includes") ?: emptyList()

/**
 * Reads only the first courier discount. The result is always one entry of the form "amount name",
 * so a missing name leaves the amount followed by a space.
 */
fun CatelogFee?.getPackagePerksList(isFrenchLang: Boolean, locale: Locale): List<String> {
    val courier = this?.hsi?.courier
    val savingsAmount = courier?.discountsData?.firstOrNull()?.savingsAmount.toSafeDouble().asLocalizedCurrency(locale = locale)
    // French name only when the language is French, falling back to the default name
    val displayName = courier?.discountsData?.firstOrNull()?.displayNameFr.takeIf { isFrenchLang }
        ?: courier?.discountsData?.firstOrNull()?.displayName

    return listOf("$savingsAmount ${displayName.orEmpty()}")
}

/**
 * Speed lines combine the "PlanHighlight" and "GreatFor" groups in a single filter pass.
 */
fun InternetOffers.getSpeedForList(): List<String> {
    return featureListName("PlanHighlight", "GreatFor") ?: emptyList()
}

fun List<BundleOffers>.parseBundleList(
    isMonthly: Boolean,
    isFrenchLang: Boolean,
    promoCode: String,
    stringProvider: StringProvider,
    catalogFee: CatelogFee?,
    paymentDetails: PaymentDetails?
): List<InternetCardDetailsModel> {

    // Only these two locales are used, for every price and perk formatted below.
    val locale = if (isFrenchLang) Locale.CANADA_FRENCH else Locale.CANADA

    // Output follows bundle order, then offer order within each bundle; a bundle with no
    // internetOffers contributes no cards.
    return flatMap { bundle -> // flatMap cuz there is multiple lists
        bundle.internetOffers.orEmpty().map { offer ->
            val contracts: IgniteTermContracts? = offer.igniteTermContracts?.firstOrNull()
            // One-time credit campaign of the term contract
            val oneTimeCreditTerm: Campaign? =
                offer.igniteTermContracts?.firstOrNull()?.discount?.internetTermOtbc?.values?.firstOrNull { it.type == "cableOneTimeCreditSku" }
            // One-time credit campaign of the bundle's first offer
            val oneTimeCreditMonthly: Campaign? =
                bundle.internetOffers?.firstOrNull()?.discount?.internetTermOtbc?.values?.firstOrNull { it.type == "cableOneTimeCreditSku" }

            // Monthly cards use the offer price. Term cards use the first contract's price and
            // fall back to the offer price when there is no contract or no contract price, e.g.
            // contract 70 and offer 85 gives 70.
            val actualPrice: Double = if (isMonthly) offer.offerPrice?.price.toSafeDouble() else contracts?.contractPrice?.toDouble() ?: offer.offerPrice?.price.toSafeDouble()
            // Term cards take the duration from the first contract only; monthly cards use the
            // fixed text "monthly".
            val contractDuration: String = if (isMonthly) "monthly" else offer.igniteTermContracts?.firstOrNull()?.contractDuration.toString()
            // Name of the contract duration unit in the card's language, or "" when absent.
            val typeOfPlant: String = contracts?.contractDurationUnit?.displayNameFr.takeIf { isFrenchLang }
                ?: contracts?.contractDurationUnit?.displayName.orEmpty()

            // Value and unit are joined by a space, e.g. 500 and "Mbps" give "500 Mbps".
            val downloadSpeed = "${offer.speed?.download} ${offer.speed?.downloadUnit.orEmpty()}"
            val uploadSpeed = "${offer.speed?.upload} ${offer.speed?.uploadUnit.orEmpty()}"

            // Monthly cards take the credit campaign of the bundle's first offer, so all offers in
            // a bundle share it; term cards use the offer's own first contract.
            val campaignId: String = if (isMonthly) oneTimeCreditMonthly?.id.orEmpty() else oneTimeCreditTerm?.id.orEmpty()
            val termCreditName: String = oneTimeCreditTerm?.displayNameFr.takeIf { isFrenchLang }
                ?: oneTimeCreditTerm?.displayName.orEmpty()

            // The courier discount comes from catalogFee, not from the offer, so it is the same on
            // every card.
            val courierDiscount = catalogFee?.hsi?.courier?.discountsData?.firstOrNull()
            val courierDiscountName: String = courierDiscount?.displayNameFr.takeIf { isFrenchLang }
                ?: courierDiscount?.displayName.orEmpty()
            val courierSavingsAmount = courierDiscount?.savingsAmount
            // True only for a non-blank amount that converts above zero, e.g. "25.00" is true and
            // "0" is false.
            val hasCourierSavings = courierSavingsAmount != null && courierSavingsAmount.isNotBlankOrNull() && courierSavingsAmount.toSafeDouble() > 0.0

            val multiplePlanNo: String = offer.name.orEmpty()
            val price: String = stringProvider.getString(R.string.internet_offer_per_month_price, getFormattedPrice(locale, actualPrice)) ?: ""
            // The discounted price is split on "." into whole part and cents, e.g. "59.99" gives
            // "59" and "99". Text without a dot keeps its whole text with cents "00", and a null
            // value gives "00" for both.
            val discountedPriceTitle: String? = if (isMonthly) offer.offerPrice?.discountedPrice else contracts?.contractDiscountedPrice?.toString()
            // Whole part of the discounted price
            val discountedPriceNumber: String = discountedPriceTitle?.split(".")?.getOrNull(0) ?: "00"
            // Cents of the discounted price
            val discountedPrice: String = (if (isMonthly) offer.offerPrice?.discountedPrice else contracts?.contractDiscountedPrice?.toString())?.split(".")?.getOrNull(1)
                ?: "00"
            // Monthly cards use the offer's savings; term cards use the contract's discount
            // savings, or "" when there is no contract.
            val bigSavings: String = if (isMonthly) offer.offerPrice?.savingsAmount.orEmpty() else contracts?.contractDiscountSavingsAmount?.toString().orEmpty()
            // Unlike bigSavings, a term card whose offer has no contract falls back to the offer's
            // own savings amount.
            val bigSavingsOrPrice: String = if (isMonthly) offer.offerPrice?.savingsAmount.orEmpty() else if (offer.igniteTermContracts?.firstOrNull() != null) contracts?.contractDiscountSavingsAmount.toString() else offer.offerPrice?.savingsAmount.orEmpty()
            // Blank on monthly cards; term cards carry the contract price as text.
            val monthlyPrice: String = if (isMonthly) "" else contracts?.contractPrice?.toString().orEmpty()

            // The term line shows the contract savings as a per-month price, or 0 when missing,
            // plus the promo code. It is built for every card but kept only for term cards;
            // monthly cards use the monthly line with the offer's savings.
            val promoCodeLine: String = stringProvider.getString(
                R.string.internet_offer_promo_code_line_24_month,
                stringProvider.getString(
                    R.string.internet_offer_per_month_price,
                    contracts?.contractDiscountSavingsAmount ?: 0
                ),
                promoCode
            ).takeIf { !isMonthly } ?: stringProvider.getString(
                R.string.internet_offer_promo_code_line_monthly,
                offer.offerPrice?.savingsAmount.toString()
            )

            // Term cards state the duration unit and the actual price. Monthly cards state the
            // savings, the unit and the full offer price, followed by a space and the general
            // prices-subject-to-change sentence.
            val termsTitle: String = stringProvider.getString(
                R.string.internet_offer_term_subject_to_change,
                typeOfPlant,
                stringProvider.getString(R.string.internet_offer_per_month_price, getFormattedPrice(locale, actualPrice))
            ).takeIf { !isMonthly } ?: "${
                stringProvider.getString(
                    R.string.internet_offer_term_subject_to_change_desc_for_monthly,
                    stringProvider.getString(
                        R.string.internet_offer_per_month_price,
                        getFormattedPrice(locale, offer.offerPrice?.savingsAmount.toSafeDouble())
                    ),
                    typeOfPlant,
                    stringProvider.getString(
                        R.string.internet_offer_per_month_price,
                        getFormattedPrice(locale, offer.offerPrice?.price.toSafeDouble())
                    )
                )
            } ${stringProvider.getString(R.string.internet_offer_prices_subject_to_change)}"

            val featuresTitle: String = stringProvider.getString(R.string.internet_offer_features_title)

            // Two rows, download first and upload second. Each holds the full label with the speed
            // text marked for highlighting, plus a matching arrow icon.
            val highlights = listOf(
                HighlightTextWithImageUIState(
                    TextWithHighlightUIState(
                        stringProvider.getString(R.string.internet_offer_download_speed_label, downloadSpeed),
                        downloadSpeed,
                        AccessibilityIdentifiers.INTERNET_PLAN_FEATURE_TEXT
                    ),
                    R.drawable.ic_arrow_down
                ),
                HighlightTextWithImageUIState(
                    TextWithHighlightUIState(
                        stringProvider.getString(R.string.internet_offer_upload_speed_label, uploadSpeed),
                        uploadSpeed,
                        AccessibilityIdentifiers.INTERNET_PLAN_FEATURE_TEXT
                    ),
                    R.drawable.ic_arrow_up
                )
            )

            // Shown only when the courier discount has a positive savings amount
            val savingsTitle: String = (stringProvider.getString(
                R.string.internet_offer_savings_title,
                getFormattedPrice(locale, courierSavingsAmount?.toSafeDouble())
            ) ?: "").takeIf { hasCourierSavings } ?: ""

            val planListTitle: String = stringProvider.getString(R.string.internet_offer_view_details_cta)
            val planSelectedTitle: String = stringProvider.getString(R.string.internet_offer_selected_cta)

            // Term cards list the term credit name before the courier discount name; monthly cards
            // list only the courier name. Entries are added even when a name is empty.
            val savingsListing = buildList {
                if (!isMonthly) {
                    add(TextUIState(termCreditName, AccessibilityIdentifiers.INTERNET_PLAN_SAVINGS_TEXT))
                }
                add(TextUIState(courierDiscountName, AccessibilityIdentifiers.INTERNET_PLAN_SAVINGS_TEXT))
            }

            // Both parts come from the same first term contract, so monthly-style offers without
            // contracts get an empty value.
            val campaignsExternalIds = offer.igniteTermContracts?.firstOrNull()?.contractCampaignsExternalId.orEmpty() + contracts?.externalId.orEmpty()
            // The savings of the credit campaign chosen the same way as campaignId.
            val contractPeriodDiscountedValue: String = if (isMonthly) oneTimeCreditMonthly?.savingsAmount.orEmpty() else oneTimeCreditTerm?.savingsAmount.orEmpty()

            // Arguments are positional, so their order must match the model's parameter order;
            // swapping two String values would compile and misplace text.
            InternetCardDetailsModel(
                multiplePlanNo,
                price,
                discountedPriceNumber,
                discountedPrice,
                bigSavings,
                bigSavingsOrPrice,
                monthlyPrice,
                contractDuration,
                promoCodeLine,
                termsTitle,
                featuresTitle,
                savingsTitle,
                planListTitle,
                planSelectedTitle,
                savingsListing,
                highlights,
                isMonthly,
                offer.getSpeedForList(),
                offer.getPackageFeatureList(),
                offer.getHardwareList(),
                catalogFee.getPackagePerksList(isFrenchLang, locale),
                offer.bundleMaestroId,
                offer.bundleMaestroOfferId,
                offer.bundleOfferId,
                bundle.productId,
                campaignId,
                campaignsExternalIds,
                contracts?.campaignCode,
                paymentDetails?.mopType,
                stringProvider.getString(R.string.internet_offer_per_month),
                typeOfPlant,
                InternetPlanCardAccessIdModel.planCardAccessId(),
                contractPeriodDiscountedValue
            )
        }
    }
}

/**
 * Term-contract cards; a null bundle list gives an empty list.
 */
fun List<BundleOffers>?.to24MonthPlans(
    isFrenchLang: Boolean,
    promoCode: String,
    stringProvider: StringProvider,
    catalogFee: CatelogFee?,
    paymentDetails: PaymentDetails?
): List<InternetCardDetailsModel> {
    return this?.parseBundleList(
        isMonthly = false,
        isFrenchLang = isFrenchLang,
        promoCode = promoCode,
        stringProvider = stringProvider, catalogFee = catalogFee, paymentDetails = paymentDetails)
        ?: emptyList()
}

/**
 * Monthly cards from the same kind of input; a null bundle list gives an empty list.
 */
fun List<BundleOffers>?.toMonthlyPlans(
    isFrenchLang: Boolean,
    promoCode: String,
    stringProvider: StringProvider,
    catalogFee: CatelogFee?,
    paymentDetails: PaymentDetails?
): List<InternetCardDetailsModel> {
    return this?.parseBundleList(
        isMonthly = true,
        isFrenchLang = isFrenchLang,
        promoCode = promoCode,
        stringProvider = stringProvider, catalogFee = catalogFee, paymentDetails = paymentDetails)
        ?: emptyList()
}

fun SaiOfferResponse.toSaiOffersDto(
    language: String,
    promoCode: String,
    stringProvider: StringProvider
): SaiOffersDto {
    // French offers only for French, otherwise (or when missing) the English ones
    val languageOffers = saiOffer?.fr.takeIf { "fr" == language } ?: saiOffer?.en
    val bundleList = languageOffers?.bundleOffers
    // The locale follows the language alone, so when French offers are missing the English offers
    // are still formatted in French.
    val isFrenchLang = "fr" == language

    // The promo code is uppercased before use. The model gets the term list first and the monthly
    // list second, both built from the same bundles.
    return SaiOffersDto(
        bundleList.to24MonthPlans(
            isFrenchLang = isFrenchLang,
            promoCode = promoCode.uppercase(), stringProvider = stringProvider,
            catalogFee = catalogFee, paymentDetails = paymentDetails
        ),
        bundleList.toMonthlyPlans(
            isFrenchLang = isFrenchLang,
            promoCode = promoCode.uppercase(), stringProvider = stringProvider,
            catalogFee = catalogFee, paymentDetails = paymentDetails
        )
    )
}
