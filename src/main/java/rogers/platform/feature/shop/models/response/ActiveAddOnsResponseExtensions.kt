/*
 * Turns a parsed add-ons response into display models, with text localized through a
 * LanguageFacade. toActiveAddOnsList flattens the add-ons already on the account into one list.
 * toAvailableAddOns keeps the purchasable add-ons grouped by category. For each add-on, both first
 * call toFeatures to localize its features and then pass that list to collectLegalTexts to gather
 * disclaimers, so the features must be built first. The getLocalized helpers choose the en or fr
 * field, and prices become signed, localized currency strings, with "0.0" when no price is sent.
 */
package rogers.platform.feature.shop.models.response

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.resources.LanguageFacade

/**
 * Returns en when isEnglish() is true and fr for any other language, the same rule used by the
 * three helpers below.
 */
fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName.getLocalizedName(languageFacade: LanguageFacade): String {
    return if (languageFacade.isEnglish()) {
        this.en
    } else {
        this.fr
    }
}

fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription.getLocalizedDescription(languageFacade: LanguageFacade): String? {
    return if (languageFacade.isEnglish()) {
        this.en
    } else {
        this.fr
    }
}

/**
 * The result may be null, and collectLegalTexts drops both null and empty results.
 */
fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal.getLocalizedLegal(languageFacade: LanguageFacade): String? {
    return if (languageFacade.isEnglish()) {
        this.en
    } else {
        this.fr
    }
}

fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures.getLocalizedFeature(languageFacade: LanguageFacade): String {
    return if (languageFacade.isEnglish()) {
        this.en
    } else {
        this.fr
    }
}

/**
 * Every category's add-ons go into one flat list, each tagged with its category. A null
 * activeAddOns gives an empty list, not null.
 */
fun ActiveAddOnsResponse.toActiveAddOnsList(languageFacade: LanguageFacade): List<ActiveAddOns.AddOns>? {
    val addOnsList = mutableListOf<ActiveAddOns.AddOns>()
    this.activeAddOns?.forEach {
        it.addOns.forEach { addOn ->
            val featuresList = addOn.features.toFeatures(languageFacade)
            // Must come after toFeatures because the disclaimers include each feature's non-empty
            // localized legal text.
            val disclaimerList = addOn.collectLegalTexts(featuresList, languageFacade)
            // An add-on is removable only if the server flag is true and the price is not zero.
            // With no price, null != 0F holds, so removal then depends on canRemove alone. A price
            // of 15 is formatted with sign and cents for the current locale, while a missing price
            // gives the unlocalized "0.0".
            addOnsList.add(
                ActiveAddOns.AddOns(
                    category = it.category,
                    // Add-ons with a price of zero cannot be removed
                    canRemove = addOn.price?.value?.toFloat() != 0F && addOn.canRemove,
                    code = addOn.code,
                    name = ActiveAddOns.AddOnText(
                        text = (addOn.addOnsName?.getLocalizedName(languageFacade)
                            ?: ""),
                        hasLegal = (addOn.addOnsName?.legal != null)
                    ),
                    description = ActiveAddOns.AddOnText(
                        text = (addOn.description?.getLocalizedDescription(languageFacade)
                            ?: ""),
                        hasLegal = (addOn.description?.legal != null)
                    ),
                    features = featuresList,
                    effectiveDate = addOn.effectiveDate,
                    price = addOn.price?.value?.toFloat()?.asLocalizedCurrency(
                        hasSign = true,
                        hasCents = true,
                        locale = languageFacade.getLocale()
                    ) ?: "0.0",
                    expiryDate = if (it.category == "travelPack") {
                        // Travel packs show the day before the stored expiry, and LocalDate
                        // handles month and year rollover. An expiry that is absent or not an ISO
                        // yyyy-MM-dd string yields an empty end date.
                        runCatching { LocalDate.parse(addOn.expiryDate) }.getOrNull()
                            ?.minusDays(1)
                            ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""
                    } else addOn.expiryDate ?: "",
                    legal = disclaimerList,
                    isOneTimeCharge = addOn.oneTimeCharge,
                    duration = addOn.duration?.let { duration ->
                        ActiveAddOns.Duration(
                            value = duration.value,
                            unit = duration.unit
                        )
                    },
                    purchaseDate = addOn.purchaseDate,
                    canEdit = addOn.canEdit,
                    unavailablePeriods = addOn.unavailablePeriods?.toUnavailablePeriods()
                )
            )
        }
    }

    // Returned even when empty.
    return addOnsList
}

/**
 * Builds one ActiveAddOnsList per category, in the order of availableAddOns, and a null
 * availableAddOns gives an empty list. Unlike the active list, canRemove is copied with no price
 * check, expiryDate is passed on as received, purchaseDate is always null and canEdit is always
 * false.
 */
fun ActiveAddOnsResponse.toAvailableAddOns(languageFacade: LanguageFacade): List<ActiveAddOns.ActiveAddOnsList> {
    val availableAddOns = mutableListOf<ActiveAddOns.ActiveAddOnsList>()

    this.availableAddOns?.forEach { availableAddOn ->
        val addOns = mutableListOf<ActiveAddOns.AddOns>()
        availableAddOn.addOns.forEach { addOn ->
            val conflictingAddOns = mutableListOf<ActiveAddOns.ConflictingAddOn>()
            // Each conflicting add-on gets its localized name, or "", and a price formatted like
            // the add-on's own, so every entry carries display-ready conflict details.
            addOn.conflictingAddOns?.forEach { conflictingAddOn ->
                conflictingAddOns.add(
                    ActiveAddOns.ConflictingAddOn(
                        code = conflictingAddOn.code,
                        addOnsName = conflictingAddOn.addOnsName?.getLocalizedName(languageFacade) ?: "",
                        price = conflictingAddOn.price?.value?.toFloat()?.asLocalizedCurrency(
                            hasSign = true,
                            hasCents = true,
                            locale = languageFacade.getLocale()
                        ) ?: "0.0",
                        effectiveDate = conflictingAddOn.effectiveDate
                    )
                )
            }
            // Same order as in toActiveAddOnsList: features first, then the disclaimers built from
            // them.
            val featuresList = addOn.features.toFeatures(languageFacade)
            val disclaimerList = addOn.collectLegalTexts(featuresList, languageFacade)

            addOns.add(
                ActiveAddOns.AddOns(
                    category = availableAddOn.category,
                    canRemove = addOn.canRemove,
                    code = addOn.code,
                    name = ActiveAddOns.AddOnText(
                        text = addOn.addOnsName?.getLocalizedName(languageFacade) ?: "",
                        hasLegal = addOn.addOnsName?.legal != null
                    ),
                    description = ActiveAddOns.AddOnText(
                        text = addOn.description?.getLocalizedDescription(languageFacade) ?: "",
                        hasLegal = addOn.description?.legal != null
                    ),
                    features = featuresList,
                    conflictingAddOns = conflictingAddOns,
                    effectiveDate = addOn.effectiveDate,
                    price = addOn.price?.value?.toFloat()?.asLocalizedCurrency(
                        hasSign = true,
                        hasCents = true,
                        locale = languageFacade.getLocale()
                    ) ?: "0.0",
                    expiryDate = addOn.expiryDate,
                    legal = disclaimerList,
                    isOneTimeCharge = addOn.oneTimeCharge,
                    duration = addOn.duration?.let { duration ->
                        ActiveAddOns.Duration(
                            value = duration.value,
                            unit = duration.unit
                        )
                    },
                    purchaseDate = null,
                    canEdit = false,
                    unavailablePeriods = addOn.unavailablePeriods?.toUnavailablePeriods()
                )
            )
        }
        // A category is added even when it has no add-ons, giving an empty addOnsList.
        availableAddOns.add(
            ActiveAddOns.ActiveAddOnsList(
                category = availableAddOn.category,
                addOnsList = addOns
            )
        )
    }

    return availableAddOns
}

/**
 * Disclaimers are collected in a fixed order: name legal, then description legal, then each
 * feature's legalName in feature order. Missing or empty texts are skipped and duplicates are
 * kept. For example, name legal "A", no description legal, and features with legal "" and "B" give
 * ["A", "B"].
 */
fun ActiveAddOnsResponse.ActiveAddOn.collectLegalTexts(
    features: ArrayList<ActiveAddOns.Features>,
    languageFacade: LanguageFacade
): ArrayList<String> {
    val legalTexts = ArrayList<String>()

    addOnsName?.legal?.getLocalizedLegal(languageFacade)
        ?.takeIf { it.isNotEmpty() }
        ?.let(legalTexts::add)

    description?.legal?.getLocalizedLegal(languageFacade)
        ?.takeIf { it.isNotEmpty() }
        ?.let(legalTexts::add)

    // legalName was already localized by toFeatures, so no language lookup is needed here.
    features
        .mapNotNull { it.legalName.takeIf(String::isNotEmpty) }
        .forEach(legalTexts::add)

    return legalTexts
}

/**
 * The receiver may be null, which yields an empty list. hasLegal is true only for a non-empty
 * localized legal text, and legalName is "" otherwise, which lets collectLegalTexts skip it.
 */
fun List<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures>?.toFeatures(
    languageFacade: LanguageFacade
): ArrayList<ActiveAddOns.Features> {
    val features = ArrayList<ActiveAddOns.Features>()
    this?.forEach { feature ->
        val legalText = feature.legal?.getLocalizedLegal(languageFacade)

        features.add(
            ActiveAddOns.Features(
                name = feature.getLocalizedFeature(languageFacade),
                hasLegal = !legalText.isNullOrEmpty(),
                legalName = legalText.orEmpty()
            )
        )
    }
    return features
}


/**
 * A one-to-one copy that keeps the order. Callers reach it through ?., so a null list stays null
 * instead of becoming empty.
 */
fun List<ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods>.toUnavailablePeriods(): List<ActiveAddOns.UnavailablePeriods> {
    return map { unavailable ->
        ActiveAddOns.UnavailablePeriods(
            startDate = unavailable.startDate,
            endDate = unavailable.endDate
        )
    }
}
