/*
 * Holds the data for one internet plan card. This covers display strings for prices, savings and
 * buttons, UI-state lists for savings and features, and string lists for speeds, features,
 * hardware and perks. It also carries optional offer, product and contract identifiers.
 */
package com.prilano.platform.feature.convergedinternet.helpers

import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.InternetPlanCardAccessIdModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.HighlightTextWithImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

/**
 * The display strings and oneTimeCreditAmount have no defaults. Because oneTimeCreditAmount comes
 * last, callers need named arguments to skip the defaulted parameters. savingsList and featureList
 * default to null, but the other lists default to empty.
 */
data class InternetCardDetailsModel(
    val title: String,
    val actualPrice: String,
    val discountedPrice: String,
    val discountedPriceAfterDecimal: String,
    val savingAmount: String,
    val otbcAmount: String,
    val contractPrice: String,
    val contractDuration: String,
    val totalDiscountWithCouponDescription: String,
    val planDescription: String,
    val featureText: String,
    val savingAmountDescription: String,
    val buttonText: String,
    val selectedText: String,
    val savingsList: List<TextUIState>? = null,
    val featureList: List<HighlightTextWithImageUIState>? = null,
    val isMonthly: Boolean = false,
    val speedForList: List<String> = emptyList(),
    val packageFeatureList: List<String> = emptyList(),
    val hardwareList: List<String> = emptyList(),
    val packagePerksList: List<String> = emptyList(),
    val bundleMaestroId: String? = null,
    val bundleMaestroOfferId: String? = null,
    val bundleOfferId: String? = null,
    val productId: String? = null,
    val subItemsSku: String? = null,
    val campaigns: List<String> = emptyList(),
    val termContractCode: String? = null,
    val mopType: String? = null,
    val perMonthText: String? = null,
    val durationDisplayName: String? = null,
    val internetPlanCardAccessId: InternetPlanCardAccessIdModel? = null,
    val oneTimeCreditAmount: String
)
