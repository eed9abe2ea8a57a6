/*
 * Abstraction for fetching all orders as a typed Retrofit Response from a suspend call.
 */
package rogers.platform.feature.ordertracking.models.data.repository

import retrofit2.Response

import rogers.platform.feature.ordertracking.models.data.responses.OrderTrackingResponse

interface OrderTrackingRepository {
    suspend fun getAllOrders(): Response<OrderTrackingResponse>
}
