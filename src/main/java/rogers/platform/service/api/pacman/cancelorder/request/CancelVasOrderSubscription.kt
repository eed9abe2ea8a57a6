/*
 * One subscription to cancel, in which subscriberId, subscriptionType and phoneNumber may be null.
 */
package rogers.platform.service.api.pacman.cancelorder.request

import com.squareup.moshi.JsonClass

/**
 * Moshi locates the generated adapter for this type through this annotation.
 */
@JsonClass(generateAdapter = true)
data class CancelVasOrderSubscription(

    val vasType: String,

    val subscriberId: String?,

    val subscriptionType: String?,

    val phoneNumber: String?,

    val agreementNumber: String,

    val sequenceNumber: String,

    val offerType: String,

    val trialEndDate: String,

    val reasonCode: String,

    val isDeferred: Boolean
)
