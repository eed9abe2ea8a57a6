/*
 * Identifies the account, subscription and activity type for an offer eligibility check.
 */
package rogers.platform.feature.ppc.data.dto

import rogers.platform.feature.ppc.data.utils.ActivityType

data class OfferEligibilityApiDto(
    val accountAlias: String,
    val subscriptionId: String,
    val activityType: ActivityType,
)
