/*
 * Converts a decoded Offer into the app's WirelessOffer model, turning nulls into empty strings,
 * empty lists, zeros or placeholder objects. Two language sources are used. The isEnglish argument
 * drives the title, body and CTA fields. Plan name, plan legal text, discount names, data unit,
 * speed and talk texts read ApiConfig.language directly.
 */
package rogers.platform.feature.offercentral.models.response

import rogers.platform.feature.offercentral.models.WirelessOffer
import rogers.platform.service.common.ApiConfig

/**
 * Prefers en when isEnglish is true. Otherwise, or when en is null, it falls back to fr, and a
 * null receiver gives an empty string. Here the flag means English, the reverse of the member
 * localizedText on LocalizedText. This extension is only reached on a nullable receiver, as in the
 * calls below, because a member wins over an extension on a non-null receiver.
 */
fun WirelessOfferResponse.LocalizedText?.localizedText(isEnglish: Boolean): String {
    return (if (isEnglish) this?.en else null) ?: this?.fr ?: ""
}

/**
 * French takes fr when it is present. Every other case uses en, and a null receiver or a missing
 * en gives an empty string.
 */
fun WirelessOfferResponse.LegalText?.localizedText(isFrench: Boolean): String {
    return (if (isFrench) this?.fr else null) ?: this?.en ?: ""
}

/**
 * Example: with isEnglish true, a title whose en is null and fr is set gives the French title.
 * With language fr and a null name.fr, the plan name is an empty string, because plan fields never
 * fall back to English. A missing data or talk block becomes an object of empty strings, and a
 * null isLimited becomes true.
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
    ctaURL = ctaURL.localizedText(isEnglish),
    imageUrl = imageAssets?.tileImage.orEmpty(),
    planName =
        if (ApiConfig.language == "fr") {
            plan?.name?.fr
        } else {
            plan?.name?.en
        }.orEmpty(),
    planLegal =
        if (ApiConfig.language == "fr") {
            plan?.name?.legal?.fr
        } else {
            plan?.name?.legal?.en
        }.orEmpty(),
    planType = plan?.planType.orEmpty(),
    sharingType = plan?.sharingType.orEmpty(),
    productCategory = plan?.productCategory.orEmpty(),
    price = plan?.price?.map { price ->
        WirelessOffer.Price(
            name = price.name.orEmpty(),
            dutyFreeAmount = price.dutyFreeAmount?.value.orEmpty(),
        )
    }.orEmpty(),
    discounts = plan?.discounts?.map { discount ->
        WirelessOffer.Discount(
            code = discount.code.orEmpty(),
            duration = discount.duration ?: 0,
            socType = discount.socType.orEmpty(),
            socTypeName = discount.socTypeName.orEmpty(),
            discountValue = discount.discountValue ?: 0.0,
            discountType = discount.discountType.orEmpty(),
            displayName = discount.displayNameLocalized(ApiConfig.language == "fr"),
            promoId = discount.promoId,
            promoBy = discount.promoBy,
            tieringType = discount.tieringType,
        )
    }.orEmpty(),
    data = plan?.data?.let { dataInfo ->
        WirelessOffer.DataInfo(
            code = dataInfo.code.orEmpty(),
            dataUsage = dataInfo.dataUsage.orEmpty(),
            dataUnit = dataInfo.dataUnitLocalized(ApiConfig.language == "fr").orEmpty(),
            speed = dataInfo.speedLocalized(ApiConfig.language == "fr").orEmpty(),
        )
    } ?: WirelessOffer.DataInfo("", "", "", ""),
    vasOffers = plan?.vasOffers?.map { vasOffer ->
        WirelessOffer.VasOffer(
            code = vasOffer.code,
            name = WirelessOffer.LegalText(en = vasOffer.name?.en, fr = vasOffer.name?.fr),
            legal = WirelessOffer.LegalText(en = vasOffer.legal?.en, fr = vasOffer.legal?.fr)
        )
    }.orEmpty(),
    mobilePlanCard = WirelessOffer.MobilePlanCard(
        dataAmount = plan?.data?.dataUsage.orEmpty(),
        dataUnit = plan?.data?.dataUnitLocalized(ApiConfig.language == "fr").orEmpty(),
        planName = if (ApiConfig.language == "fr") {
            // Derived the same way as planName above. priceSection is built as a separate list
            // with the same content as price.
            plan?.name?.fr
        } else {
            plan?.name?.en
        }.orEmpty(),
        priceSection = plan?.price?.map { price ->
            WirelessOffer.Price(
                name = price.name.orEmpty(),
                dutyFreeAmount = price.dutyFreeAmount?.value.orEmpty(),
            )
        }.orEmpty(),
    ),
    talkInfo = plan?.talk?.let { talk ->
        WirelessOffer.TalkInfo(
            code = talk.code.orEmpty(),
            title = talk.titleLocalized(ApiConfig.language == "fr").orEmpty(),
            talkMinutesLimit = talk.talkMinutesLimitLocalized(ApiConfig.language == "fr").orEmpty(),
            textMessageLimit = talk.textMessageLimitLocalized(ApiConfig.language == "fr").orEmpty(),
            limited = talk.limited
        )
    } ?: WirelessOffer.TalkInfo("", "", "", "", null),
    plan = plan,
    autoDeploySocs = plan?.autoDeploySocs ?: emptyList(),
    planCode = plan?.code.orEmpty(),
    ppcPlanOfferUUID = ppcPlanOfferUUID,
    isLimited = plan?.isLimited ?: true,
)
