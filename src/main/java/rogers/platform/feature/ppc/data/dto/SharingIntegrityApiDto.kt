/*
 * Groups the account, subscription, device, sharing type, new plan code and page name for a
 * sharing integrity check, and every field is required.
 */
package rogers.platform.feature.ppc.data.dto

import rogers.platform.feature.ppc.data.utils.CurrentSubscriberSharingType

data class SharingIntegrityApiDto(
    val accountAlias: String,
    val subscriptionAlias: String,
    val deviceCode: String,
    val currentSubscriberSharingType: CurrentSubscriberSharingType,
    val newPlanCode: String,
    val pageName: String,
)
