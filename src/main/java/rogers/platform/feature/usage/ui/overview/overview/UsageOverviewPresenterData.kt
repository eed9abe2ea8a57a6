/*
 * Bundles, into one immutable value, the usage payload with the view states, flags, counts,
 * subscription data and plan details that the usage overview presenter collects for one render.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.view.adapter.AdapterViewState

/**
 * As a data class, equals, hashCode and copy cover all ten properties.
 */
internal data class UsageOverviewPresenterData(
    val usagePayload: UsagePayload,
    val dataOverrideViewStates: List<AdapterViewState>,
    val featureBannerViewStates: List<AdapterViewState>,
    val iconOverride: Int,
    val pair: Pair<Boolean, Boolean>,
    val isEligibleForAddLine: Boolean,
    val wirelessAccountCount: Int,
    val subscriptionIndicatorList: SubscriptionIndicatorList,
    val subscriptionNumber: String,
    val planDetails: PlanDetails
)
