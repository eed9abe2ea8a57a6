/*
 * Builds the plan details screen state from a MarketPlansModel: a features section (data, text and
 * talk limits, then plan features), a perks section, an optional special offers section, a terms
 * list, and the add-to-cart button. A top-level counter, reset from counterValue at the start of
 * each call, numbers the superscript footnotes in the order data item, features, perks. The terms
 * list is then gathered by walking the sections in that same order, so its entries line up with
 * the footnote numbers. getFormattedData builds the data amount text, with a different layout for
 * each brand.
 */
package rogers.platform.feature.ppc.data.model.wrapper

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.offercentral.models.response.localizedText
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.model.response.isLegalAvailable
import rogers.platform.feature.ppc.data.model.response.localizedText
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.presentation.ui.uistate.FeaturesData
import rogers.platform.feature.ppc.presentation.ui.uistate.PlanDetailsUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.SuperscriptState
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState

/**
 * Writes to the shared superscriptCounter, so the numbers it hands out depend on counterValue and
 * on the number of legal-bearing items. Example: counterValue 0, a limited data item with a speed
 * gets 1, two features with legal text get 2 and 3, and one perk with legal text gets 4.
 */
fun MarketPlansModel.toPlanDetailsUIState(
    stringProvider: StringProvider?,
    languageFacade: LanguageFacade,
    isRogersBrand: Boolean,
    counterValue: Int,
    isTermsAndConditionExpanded: Boolean
): PlanDetailsUIState {
    // Must run before any section is built, because every footnote number is taken from this
    // counter by incrementing it.
    superscriptCounter = counterValue
    val marketPlan = this.marketPlan
    val featureTitle = TextUIState(
        stringProvider?.getString(R.string.ppc_plan_details_feature_title) ?: "",
        AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_FEATURE_TEXT
    )
    // A null plan or null flag counts as unlimited, so only an explicit true picks the limited
    // strings below.
    val isLimited = marketPlan?.isLimited == true
    // listOfNotNull drops the data, text and talk entries whose source is absent, and plan
    // features are appended after them, so this section may hold zero to three fixed entries.
    val featuresData = FeaturesData(
        featureTitle,
        listOfNotNull(
            marketPlan?.data?.let { data ->
                data.dataUsage?.let { dataUsage ->
                    val speed = data.speedLocalized(languageFacade.isFrench)
                    // Only the limited branch of the name uses formattedData, but it is computed
                    // in both cases.
                    val formattedData = getFormattedData(
                        dataUsage,
                        data.dataUnitLocalized(languageFacade.isFrench),
                        speed,
                        stringProvider,
                        isRogersBrand
                    )
                    // With no stringProvider this becomes an empty string, which the terms list
                    // below still adds as an item.
                    val legalText = when (isLimited) {
                        true -> stringProvider?.getString(R.string.ppc_taxes_and_fees_disclaimer_3_text)
                        else ->  stringProvider?.getString(R.string.ppc_unlimited_taxes_and_fees_disclaimer_3_text)
                    }.orEmpty()
                    UnOrderItemState(
                        name = TextUIState(
                            when (isLimited) {
                                true -> stringProvider?.getString(R.string.ppc_offer_data_with_speed, formattedData)
                                else -> stringProvider?.getString(R.string.ppc_unlimited_feature_title, speed.orEmpty())
                            }.orEmpty(),
                            AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT.append(dataUsage)
                        ),
                        superscriptState = if (!speed.isNullOrBlank()) {
                            // Prefix increment, so the first footnote is counterValue + 1 and the
                            // counter keeps the last number used for the features that follow.
                            SuperscriptState(true, ++superscriptCounter, legalText)
                        } else {
                            // Without a speed the data item has no footnote and adds nothing to
                            // the terms list.
                            null
                        }
                    )
                }
            },
            marketPlan?.talk?.textMessageLimitLocalized(languageFacade.isFrench)?.let { textMessage ->
                UnOrderItemState(
                    name = TextUIState(
                        textMessage,
                        AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT.append(textMessage)
                    )
                )
            },
            marketPlan?.talk?.talkMinutesLimitLocalized(languageFacade.isFrench)?.let { talkLimit ->
                UnOrderItemState(
                    name = TextUIState(
                        talkLimit,
                        AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT.append(talkLimit)
                    )
                )
            }
        ).plus(marketPlan?.features?.map {
            // Every feature gets a SuperscriptState, but only those with legal text take a number
            // and set the flag that the terms loop checks.
            val isLegalTextAvailable = it.legal.isLegalAvailable()
            if (isLegalTextAvailable) superscriptCounter++

            UnOrderItemState(
                name = TextUIState(
                    it.localizedText(languageFacade.isFrench),
                    AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT.append(
                        it.localizedText(
                            false
                        )
                    )
                ),
                superscriptState = SuperscriptState(
                    isLegalTextAvailable,
                    if (isLegalTextAvailable) superscriptCounter else null,
                    it.legal.localizedText(languageFacade.isFrench)
                )
            )
        } ?: emptyList())
    )

    // When vasOffers is null, the perks section's list is null rather than empty.
    val perkData = FeaturesData(
        TextUIState(
            stringProvider?.getString(R.string.ppc_plan_details_plan_perk_title) ?: "",
            AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_PERKS_TEXT
        ),
        marketPlan?.vasOffers?.map {
            // Same numbering rule as features. Because perks are mapped after features, their
            // numbers always follow the feature numbers.
            val isPerkLegalTextAvailable = it.legal.isLegalAvailable()
            if (isPerkLegalTextAvailable) superscriptCounter++

            UnOrderItemState(
                name = TextUIState(
                    it.name.localizedText(languageFacade.isFrench),
                    AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT.append(
                        it.name.localizedText(
                            false
                        )
                    )
                ),
                superscriptState = SuperscriptState(
                    isPerkLegalTextAvailable,
                    if (isPerkLegalTextAvailable) superscriptCounter else null,
                    it.legal.localizedText(languageFacade.isFrench)
                )
            )
        }
    )

    // A null marketPlan also yields null here.
    val specialOfferData = marketPlan?.let { marketPlanData ->
        when {
            // The section is left out only when both lists are null or empty.
            marketPlanData.discounts.isNullOrEmpty()
                    && marketPlanData.autoDeploySocs.isNullOrEmpty() -> null
            else -> {
                // Null lists count as 0, so 2 discounts and a null autoDeploySocs give a title
                // count of 2.
                val offerCount = (marketPlanData.discounts?.size ?: 0) +
                        (marketPlanData.autoDeploySocs?.size ?: 0)

                FeaturesData(
                    TextUIState(
                        stringProvider?.getString(
                            R.string.ppc_plan_details_discount_offer_title,
                            offerCount
                        ) ?: "",
                        AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_SPECIAL_OFFER_TEXT
                    ),
                    marketPlanData.discounts?.map {
                        // Discounts and auto-deployed items carry no superscript, so they never
                        // add to the numbering or the terms list.
                        UnOrderItemState(
                            name = TextUIState(
                                it.localizedText(languageFacade.isFrench),
                                AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT.append(
                                    it.localizedText(false)
                                )
                            )
                        )
                    }.orEmpty().plus(
                        marketPlanData.autoDeploySocs?.map {
                            UnOrderItemState(
                                name = TextUIState(
                                    it.localizedText(languageFacade.isFrench),
                                    AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_LIST_FEATURE_TEXT.append(
                                        it.localizedText(false)
                                    )
                                )
                            )
                        }.orEmpty()
                    )
                )
            }
        }
    }

    // A missing special offer section becomes an empty FeaturesData, so the list always has three
    // sections in a fixed order.
    val allFeaturesData = listOf(featuresData, perkData, specialOfferData ?: FeaturesData())

    val tcData = TextUIState(
        stringProvider?.getString(R.string.ppc_plan_details_terms_and_condition_title).orEmpty(),
        AccessibilityIdentifiers.PPC_PLAN_DETAILS_TERMS_AND_CONDITION_TITLE_TEXT
    )

    // Entries are added in section and item order, which matches the order in which footnote
    // numbers were assigned. Duplicate legal texts are kept as separate entries.
    val termsAndConditionList = ArrayList<UnOrderItemState>()
    allFeaturesData.forEach {
        // map is used only for its side effect of filling the list, and its result is discarded.
        it.data?.map { featuresData ->
            featuresData.superscriptState?.let { superscriptState ->
                if (superscriptState.isSuperScriptText) {
                    // Items whose flag is false, including features without legal text, are
                    // skipped, so the list holds one entry per number handed out.
                    termsAndConditionList.add(
                        UnOrderItemState(
                            name = TextUIState(
                                text = superscriptState.legalText.orEmpty(),
                                accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_TERMS_AND_CONDITION_LIST_ITEM.append(
                                    superscriptState.legalText.orEmpty()
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    val ctaButtonState = ButtonUIState(
        label = stringProvider?.getString(R.string.ppc_add_to_cart).orEmpty(),
        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_ADD_TO_CART_BUTTON
    )

    // The arguments are positional, so their order must match the PlanDetailsUIState constructor.
    return PlanDetailsUIState(
        allFeaturesData,
        tcData,
        termsAndConditionList,
        ctaButtonState,
        stringProvider?.getString(R.string.tv_select_plan),
        mobilePlanCard,
        isRogersBrand,
        planCode,
        isTermsAndConditionExpanded
    )
}

// Running number of the superscript footnotes shown across the plan details sections.
private var superscriptCounter = 0

/**
 * Builds the data text used in the limited data item's name, with a different layout for each
 * brand.
 */
fun getFormattedData(
    dataUsage: String?,
    dataUnit: String?,
    speed: String?,
    stringProvider: StringProvider?,
    isRogersBrand: Boolean
): String {
    // For Rogers, usage and unit are joined with no space ("10GB"), and a blank or null speed is
    // left out instead of adding a trailing space.
    return when {
         // For the other brand, usage and unit are joined with a space (for example "10" and "GB"
         // give "10 GB"). That text and the speed are put into a string resource, and the last
         // character of the result is dropped. With no stringProvider the result is an empty
         // string.
         !isRogersBrand -> (dataUsage.orEmpty() + " " + dataUnit.orEmpty()).let { dataSize ->
                stringProvider?.getString(
                    R.string.ppc_speed_up_to_additional_text,
                    dataSize, speed.orEmpty()
                )?.dropLast(1)
            }.orEmpty()
        else -> StringBuilder()
                .append(dataUsage.orEmpty())
                .append(dataUnit.orEmpty())
                .append(speed?.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()).toString()
    }
}
