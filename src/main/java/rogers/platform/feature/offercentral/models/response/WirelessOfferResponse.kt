package rogers.platform.feature.offercentral.models.response

import rogers.platform.feature.offercentral.models.WirelessOffer
import rogers.platform.service.common.ApiConfig

/**
 * Takes isEnglish, the reverse of the LegalText overload below. Prefers English, falls back to
 * French, then "". A null receiver gives "".
 */
fun WirelessOfferResponse.LocalizedText?.localizedText(isEnglish: Boolean): String {
    return (if (isEnglish) this?.en else null) ?: this?.fr ?: ""
}

/**
 * Takes isFrench, not isEnglish. Prefers French, falls back to English, then "".
 */
fun WirelessOfferResponse.LegalText?.localizedText(isFrench: Boolean): String {
    return (if (isFrench) this?.fr else null) ?: this?.en ?: ""
}

/**
 * Title, body and CTA follow isEnglish, but every plan field reads ApiConfig.language directly, so
 * the two can differ. A missing plan yields empty strings, empty lists, blank DataInfo and
 * TalkInfo, and isMobilePlanOrTabletLimitedPlan true, never null.
 */
fun WirelessOfferResponse.Offer.toWirelessOffer(
    accountAlias: String,
    subscriptionNumber: String?,
    isEnglish: Boolean,
    ppcPlanOfferUUID: String?,
) = WirelessOffer(
    accountAlias = accountAlias,
    subscriptionNumber = subscriptionNumber,
    offerType = WirelessOffer.OfferType.getByValue(offerType),
    offerSubType = offerSubType,
    title = title.localizedText(isEnglish),
    body = body.localizedText(isEnglish),
    ctaText = ctaText.localizedText(isEnglish),
    ctaUrl = ctaURL.localizedText(isEnglish),
    imageUrl = imageAssets?.tileImage.orEmpty(),
    planName =
        if (ApiConfig.language == "fr") {
            // Only an exact "fr" selects French. A missing French name gives "", not the English
            // one.
            plan?.name?.fr
        } else {
            plan?.name?.en
        }.orEmpty(),
    planNameLegal =
        if (ApiConfig.language == "fr") {
            plan?.name?.legal?.fr
        } else {
            plan?.name?.legal?.en
        }.orEmpty(),
    planType = plan?.planType.orEmpty(),
    sharingType = plan?.sharingType.orEmpty(),
    planCategory = plan?.productCategory.orEmpty(),
    planPriceList = plan?.price?.map { price ->
        WirelessOffer.Price(
            name = price.name.orEmpty(),
            amount = price.dutyFreeAmount?.value.orEmpty(),
        )
    }.orEmpty(),
    planDiscountList = plan?.discounts?.map { discount ->
        WirelessOffer.Discount(
            code = discount.code.orEmpty(),
            duration = discount.duration ?: 0,
            socType = discount.socType.orEmpty(),
            socTypeName = discount.socTypeName.orEmpty(),
            discountValue = discount.discountValue ?: 0.0,
            discountType = discount.discountType.orEmpty(),
            displayTextLocalized = discount.displayNameLocalized(ApiConfig.language == "fr"),
            promoId = discount.promoId,
            promoBy = discount.promoBy,
            tieringType = discount.tieringType,
        )
    }.orEmpty(),
    dataInfo = plan?.data?.let { dataInfo ->
        WirelessOffer.DataInfo(
            code = dataInfo.code.orEmpty(),
            dataUsage = dataInfo.dataUsage.orEmpty(),
            dataUnitLocalized = dataInfo.dataUnitLocalized(ApiConfig.language == "fr").orEmpty(),
            speedLocalized = dataInfo.speedLocalized(ApiConfig.language == "fr").orEmpty(),
        )
    } ?: WirelessOffer.DataInfo("", "", "", ""),
    vasOfferList = plan?.vasOffers?.map { vasOffer ->
        WirelessOffer.VasOffer(
            code = vasOffer.code,
            name = WirelessOffer.LegalText(en = vasOffer.name?.en, fr = vasOffer.name?.fr),
            legal = WirelessOffer.LegalText(en = vasOffer.legal?.en, fr = vasOffer.legal?.fr)
        )
    }.orEmpty(),
    mobilePlanCard = WirelessOffer.MobilePlanCard(
        dataUsage = plan?.data?.dataUsage.orEmpty(),
        dataUnitLocalized = plan?.data?.dataUnitLocalized(ApiConfig.language == "fr").orEmpty(),
        title = if (ApiConfig.language == "fr") {
            // Must stay in step with the planName choice above, which repeats this same selection.
            plan?.name?.fr
        } else {
            plan?.name?.en
        }.orEmpty(),
        planPriceList = plan?.price?.map { price ->
            WirelessOffer.Price(
                name = price.name.orEmpty(),
                amount = price.dutyFreeAmount?.value.orEmpty(),
            )
        }.orEmpty(),
    ),
    talkInfo = plan?.talk?.let { talk ->
        WirelessOffer.TalkInfo(
            code = talk.code.orEmpty(),
            dynamicTitle = talk.titleLocalized(ApiConfig.language == "fr").orEmpty(),
            talkMinuteLimitLocalized = talk.talkMinutesLimitLocalized(ApiConfig.language == "fr").orEmpty(),
            textMessageLimitLocalized = talk.textMessageLimitLocalized(ApiConfig.language == "fr").orEmpty(),
            isLimited = talk.limited
        )
    } ?: WirelessOffer.TalkInfo("", "", "", "", null),
    originalPlan = plan,
    planDeploySocs = plan?.autoDeploySocs ?: emptyList(),
    planCode = plan?.code.orEmpty(),
    ppcPlanOfferUUID = ppcPlanOfferUUID,
    isMobilePlanOrTabletLimitedPlan = plan?.isLimited ?: true,
)
