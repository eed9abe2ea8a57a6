/*
 * JSON body listing the subscriptions in a cancel VAS order request.
 */
package rogers.platform.service.api.pacman.cancelorder.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelVasOrderRequest(

    val subscriptions: List<CancelVasOrderSubscription>
)
