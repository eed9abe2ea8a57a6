/*
 * Holds the account, the change request identifier and optional delivery options for a submission
 * call.
 */
package rogers.platform.feature.ppc.data.dto

import rogers.platform.feature.ppc.data.utils.DeliveryOptions

data class ChangeRequestSubmissionApiDto(
    val accountAlias: String,
    val changeRequestId: String,
    val deliveryOptions: DeliveryOptions?,
)
