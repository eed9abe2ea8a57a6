/*
 * Pairs wireless plan features with postpaid details; a missing key leaves its field null.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPaidContent(
    val wirelessPlanFeatures: WirelessPlanFeatures?,
    val postPaidDetails: PostPaidDetails?
)
