/*
 * Converts an ActiveAddOnsResponse into ActiveAddOns display models, picking English or French
 * text through the LanguageFacade and formatting prices as localized currency. The three public
 * mappers walk the response's category groups in different ways. toActiveAddOns keeps only the
 * last active group, toAvailableAddOns builds one list per available group along with conflicting
 * add-ons, and toActiveAddOnsList flattens every active add-on into a single list. For each
 * add-on, convertFeaturesList runs first and its result feeds getLegalList, so a feature's legal
 * text appears both in its feature entry and in the combined legal list.
 */
package rogers.platform.feature.addon.domain.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.resources.LanguageFacade

/**
 * Pattern used to write travel-pack end dates back out, matching the ISO form that LocalDate.parse
 * reads by default.
 */
const val DEFAULT_DATE_FORMAT_FOR_API = "yyyy-MM-dd"
/**
 * Category value that getEndDate compares against to decide whether to shift the date.
 */
const val TRAVEL_PACK = "travelPack"

fun ActiveAddOnsResponse.toActiveAddOns(
    languageFacade: LanguageFacade
): ActiveAddOns.ActiveAddOnsList {
    // Reassigned for each group, so only the last group in activeAddOns is returned; add-ons built
    // for earlier groups are discarded.
    var activeAddOnsList: ActiveAddOns.ActiveAddOnsList? = null
    activeAddOns?.forEach { response ->
        val addOns = arrayListOf<ActiveAddOns.AddOns>()
        // addOns is read without a safe call, so each group is expected to carry a non-null list.
        response.addOns.forEach { addOn ->
            val featuresList = convertFeaturesList(addOn.features, languageFacade)
            val legalList = addOn.getLegalList(featuresList, languageFacade)
            // canRemove goes through checkForCanRemove, so a price of zero forces false. A missing
            // price becomes the literal "0.0" rather than a localized currency string.
            addOns.add(
                ActiveAddOns.AddOns(
                    category = response.category,
                    canRemove = addOn.checkForCanRemove(),
                    code = addOn.code,
                    name = ActiveAddOns.AddOnText(
                        addOn.addOnsName?.getLocalizedName(languageFacade).orEmpty(),
                        addOn.addOnsName?.legal != null
                    ),
                    description = ActiveAddOns.AddOnText(
                        addOn.description?.getLocalizedDescription(languageFacade).orEmpty(),
                        addOn.description?.legal != null
                    ),
                    price = addOn.price?.value?.toFloat()?.asLocalizedCurrency(true, true, languageFacade.locale)
                        ?: "0.0",
                    expiryDate = addOn.expiryDate,
                    effectiveDate = addOn.effectiveDate,
                    features = featuresList,
                    legal = legalList
                )
            )
        }
        activeAddOnsList = ActiveAddOns.ActiveAddOnsList(
            category = response.category,
            addOnsList = addOns
        )
    }
    // When activeAddOns is null or empty, the result has a null category and a null addOnsList
    // rather than an empty list.
    return activeAddOnsList ?: ActiveAddOns.ActiveAddOnsList(null, null)
}

fun ActiveAddOnsResponse.toAvailableAddOns(
    languageFacade: LanguageFacade
): List<ActiveAddOns.ActiveAddOnsList> {
    // Gets one entry per available group, even when that group's addOns list is empty.
    val availableAddOnsList = ArrayList<ActiveAddOns.ActiveAddOnsList>()
    availableAddOns?.forEach { response ->
        val addOns = arrayListOf<ActiveAddOns.AddOns>()
        response.addOns.forEach { addOn ->
            val conflictingAddOns = ArrayList<ActiveAddOns.ConflictingAddOn>()
            // A null conflictingAddOns gives an empty list, and its entries get the same price
            // fallback as the add-ons themselves.
            addOn.conflictingAddOns?.forEach {
                conflictingAddOns.add(
                    ActiveAddOns.ConflictingAddOn(
                        code = it.code,
                        addOnsName = it.addOnsName?.getLocalizedName(languageFacade).orEmpty(),
                        price = it.price?.value?.toFloat()?.asLocalizedCurrency(true, true, languageFacade.locale)
                            ?: "0.0",
                        effectiveDate = it.effectiveDate
                    )
                )
            }
            // Features must be converted before getLegalList runs, because it collects each
            // feature's already-localized legalName.
            val featuresList = convertFeaturesList(addOn.features, languageFacade)
            val legalList = addOn.getLegalList(featuresList, languageFacade)
            // Unlike the active mappers, canRemove is copied as is with no zero-price check,
            // purchaseDate is always null and canEdit is always false.
            addOns.add(
                ActiveAddOns.AddOns(
                    category = response.category,
                    canRemove = addOn.canRemove,
                    code = addOn.code,
                    name = ActiveAddOns.AddOnText(
                        addOn.addOnsName?.getLocalizedName(languageFacade).orEmpty(),
                        addOn.addOnsName?.legal != null
                    ),
                    description = ActiveAddOns.AddOnText(
                        addOn.description?.getLocalizedDescription(languageFacade).orEmpty(),
                        addOn.description?.legal != null
                    ),
                    price = addOn.price?.value?.toFloat()?.asLocalizedCurrency(true, true, languageFacade.locale)
                        ?: "0.0",
                    expiryDate = addOn.expiryDate,
                    effectiveDate = addOn.effectiveDate,
                    features = featuresList,
                    legal = legalList,
                    conflictingAddOns = conflictingAddOns,
                    isOneTimeCharge = addOn.oneTimeCharge,
                    duration = addOn.duration?.convert(),
                    purchaseDate = null,
                    canEdit = false,
                    unavailablePeriods = addOn.unavailablePeriods?.convert()
                )
            )
        }
        availableAddOnsList.add(
            ActiveAddOns.ActiveAddOnsList(
                category = response.category,
                addOnsList = addOns
            )
        )
    }
    return availableAddOnsList
}

/**
 * Category is copied onto every add-on, so grouping can still be recovered from the flat list.
 */
fun ActiveAddOnsResponse.toActiveAddOnsList(languageFacade: LanguageFacade): List<ActiveAddOns.AddOns>  {
    val addOnsList = arrayListOf<ActiveAddOns.AddOns>()
    activeAddOns?.forEach { aoListResponse ->
        aoListResponse.addOns.forEach { addOn ->
            val featuresList = convertFeaturesList(addOn.features, languageFacade)
            val legalList = addOn.getLegalList(featuresList, languageFacade)

            // The expiry date goes through getEndDate, so for a travelPack the first day of a
            // month becomes the last day of the previous month, while any other category keeps its
            // raw string.
            addOnsList.add(
                ActiveAddOns.AddOns(
                    category = aoListResponse.category,
                    canRemove = addOn.checkForCanRemove(),
                    code = addOn.code,
                    name = ActiveAddOns.AddOnText(
                        addOn.addOnsName?.getLocalizedName(languageFacade).orEmpty(),
                        addOn.addOnsName?.legal != null
                    ),
                    description = ActiveAddOns.AddOnText(
                        addOn.description?.getLocalizedDescription(languageFacade).orEmpty(),
                        addOn.description?.legal != null
                    ),
                    price = addOn.price?.value?.toFloat()?.asLocalizedCurrency(true, true, languageFacade.locale)
                        ?: "0.0",
                    expiryDate = getEndDate(addOn.expiryDate, aoListResponse.category),
                    effectiveDate = addOn.effectiveDate,
                    features = featuresList,
                    legal = legalList,
                    isOneTimeCharge = addOn.oneTimeCharge,
                    duration = addOn.duration?.convert(),
                    purchaseDate = addOn.purchaseDate,
                    canEdit = addOn.canEdit,
                    unavailablePeriods = addOn.unavailablePeriods?.convert()
                )
            )
        }
    }
    return addOnsList
}

/**
 * Value and unit are copied unchanged.
 */
private fun ActiveAddOnsResponse.ActiveAddOn.Duration.convert(): ActiveAddOns.Duration {
    return ActiveAddOns.Duration(value, unit)
}

// Travel packs end the day before their expiry date
private fun getEndDate(
    date: String?,
    category: String?
): String {
    return when {
        // This branch comes before the null check, so a travel pack with a null date or a date not
        // in ISO yyyy-MM-dd form yields an empty end date.
        category == TRAVEL_PACK -> {
            // runCatching turns a parse failure into null, and the early return exits getEndDate
            // with an empty string.
            val localDate: LocalDate = runCatching { LocalDate.parse(date) }.getOrNull() ?: return ""
            // minusDays handles month and year rollover, so the first of January becomes the
            // thirty-first of December of the previous year.
            val updatedDate: LocalDate = localDate.minusDays(1)
            updatedDate.format(DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT_FOR_API))
        }
        // Dates outside travel packs are passed through unvalidated, and only null becomes empty.
        date == null -> ""
        else -> date
    }
}

/**
 * Legal text is gathered in a fixed order: name legal, then description legal, then each feature's
 * legal in feature order. Empty strings are skipped and duplicates are kept.
 */
private fun ActiveAddOnsResponse.ActiveAddOn?.getLegalList(
    featuresList: ArrayList<ActiveAddOns.Features>,
    languageFacade: LanguageFacade
): List<String> {
    return arrayListOf<String>().apply {
        this@getLegalList?.addOnsName?.legal?.getLocalizedLegal(languageFacade)?.let { titleText ->
            if (titleText.isNotEmpty()) {
                add(titleText)
            }
        }
        this@getLegalList?.description?.legal?.getLocalizedLegal(languageFacade)?.let { description ->
            if (description.isNotEmpty()) {
                add(description)
            }
        }
        // legalName was already made non-null by orEmpty in convertFeaturesList, so this check
        // only filters out features with no legal text.
        featuresList.forEach { feature ->
            if (feature.legalName.isNotEmpty()) {
                add(feature.legalName)
            }
        }
    }
}

/**
 * A null feature list gives an empty list.
 */
private fun convertFeaturesList(
    activeAddOnsFeatures: List<ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures>?,
    languageFacade: LanguageFacade
): ArrayList<ActiveAddOns.Features> {
    val featureList = arrayListOf<ActiveAddOns.Features>()
    activeAddOnsFeatures?.forEach { features ->
        val legalName = features.legal?.getLocalizedLegal(languageFacade)
        featureList.add(
            ActiveAddOns.Features(
                name = features.getLocalizedFeature(languageFacade),
                hasLegal = legalName?.isNotEmpty() == true,
                legalName = legalName.orEmpty()
            )
        )
    }
    return featureList
}

// Free add-ons can never be removed
private fun ActiveAddOnsResponse.ActiveAddOn.checkForCanRemove(): Boolean =
    if (price?.value?.toFloat() == 0f) false else canRemove

/**
 * This and the next three localizers return the chosen language's field, which may be null;
 * callers apply orEmpty or a null check.
 */
fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName.getLocalizedName(
    languageFacade: LanguageFacade
) = getLocalizedString(en, fr, languageFacade)

fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsFeatures.getLocalizedFeature(
    languageFacade: LanguageFacade
) = getLocalizedString(en, fr, languageFacade)

fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsLegal.getLocalizedLegal(
    languageFacade: LanguageFacade
) = getLocalizedString(en, fr, languageFacade)

fun ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsDescription.getLocalizedDescription(
    languageFacade: LanguageFacade
) = getLocalizedString(en, fr, languageFacade)

/**
 * Any non-English setting gets the French text, and there is no fallback to the other language
 * when the chosen one is null.
 */
private fun getLocalizedString(
    en: String?,
    fr: String?,
    languageFacade: LanguageFacade
) = if (languageFacade.isEnglish) en else fr

/**
 * Keeps list order and copies each start and end date unchanged.
 */
private fun List<ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods>.convert(): List<ActiveAddOns.UnavailablePeriods> {
    return this.map { each ->
        ActiveAddOns.UnavailablePeriods(each.startDate, each.endDate)
    }
}
