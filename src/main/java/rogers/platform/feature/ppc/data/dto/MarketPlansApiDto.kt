/*
 * Carries the account, subscription, plan, device and sharing details for a market plans request.
 * msdCode, deviceCode, mainLinePlanCode and isRpp are nullable and may be absent, while every
 * other field is required.
 */
package rogers.platform.feature.ppc.data.dto

import rogers.platform.feature.ppc.data.utils.ActivityType
import rogers.platform.feature.ppc.data.utils.CurrentSubscriberSharingType

data class MarketPlansApiDto(
    val accountAlias: String,
    val subscriptionId: String,
    val activityType: ActivityType,
    val msdCode: String?,
    val deviceCode: String?,
    val sharingGroupState: String,
    val currentSubscriberSharingType: CurrentSubscriberSharingType,
    val currentPlanCode: String,
    val mainLinePlanCode: String?,
    val isRpp: Boolean?,
    val accountType: String,
    val accountSubType: String,
    val subscriberSubType: String,
    val province: String,
)
