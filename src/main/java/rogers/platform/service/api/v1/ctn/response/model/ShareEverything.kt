/*
 * Pairs the dmEligibilityIndicator flag with the subscription's family-share role.
 */
package rogers.platform.service.api.v1.ctn.response.model

data class ShareEverything(
    val dmEligibilityIndicator: Boolean,
    val familyShareStatus: FamilyShareStatus
)
