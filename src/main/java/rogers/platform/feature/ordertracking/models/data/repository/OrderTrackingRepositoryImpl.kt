/*
 * Fetches all orders through the Retrofit OrderTrackingRequest, filling headers from
 * OrderTrackingRequestDelegate and choosing between the two getAllOrders overloads by environment.
 * Delegate properties are read on each call, so the values current at call time are what get sent.
 * The raw ResponseBody response is then handed to checkApiErrorsMvvmWithStatusForOrderTracking,
 * whose typed result is returned.
 */
package rogers.platform.feature.ordertracking.models.data.repository

import java.util.UUID

import javax.inject.Inject

import retrofit2.Response

import rogers.platform.feature.ordertracking.delegates.OrderTrackingRequestDelegate
import rogers.platform.feature.ordertracking.models.data.requests.OrderTrackingRequest
import rogers.platform.feature.ordertracking.models.data.responses.OrderTrackingResponse
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatusForOrderTracking

class OrderTrackingRepositoryImpl @Inject constructor(
    private val orderTrackingRequest: OrderTrackingRequest,
    private val orderTrackingRequestDelegate: OrderTrackingRequestDelegate
) : OrderTrackingRepository {
    override suspend fun getAllOrders(): Response<OrderTrackingResponse> {

        // Line-of-business query value: a brand exactly equal to "FIDO" (case-sensitive) gives
        // "Wireless"; any other brand, e.g. "ROGERS" or "fido", gives "all".
        val lob = if (orderTrackingRequestDelegate.brand == "FIDO") {
            "Wireless"
        } else {
            "all"
        }

        // Production requests are sent without the env header
        val response = if (orderTrackingRequestDelegate.env == "prod") {

            // Leaving out env makes Kotlin resolve this call to the overload that has no env
            // parameter. A fresh UUID is sent as request-identifier, and x-platform falls back to
            // its default "android".
            orderTrackingRequest.getAllOrders(
                orderTrackingRequestDelegate.url,
                "MOBILE",
                "MOBILE_APPS",
                orderTrackingRequestDelegate.brand,
                reqId = UUID.randomUUID().toString(),
                authN = orderTrackingRequestDelegate.authN,
                authZ = orderTrackingRequestDelegate.authZ,
                realm = orderTrackingRequestDelegate.realm,
                xAppName = orderTrackingRequestDelegate.xAppName,
                language = orderTrackingRequestDelegate.language,
                loggedIn = orderTrackingRequestDelegate.loggedIn,
                lob = lob,
                backOrders = true,
                dateRange = "last180days"
            )

        } else {

            // Passing env selects the overload with the env header, e.g. env "qa" sends "env: qa".
            // Channel, application, backOrders=true and dateRange=last180days match the prod
            // branch.
            orderTrackingRequest.getAllOrders(
                orderTrackingRequestDelegate.url,
                "MOBILE",
                "MOBILE_APPS",
                orderTrackingRequestDelegate.brand,
                reqId = UUID.randomUUID().toString(),
                authN = orderTrackingRequestDelegate.authN,
                authZ = orderTrackingRequestDelegate.authZ,
                realm = orderTrackingRequestDelegate.realm,
                xAppName = orderTrackingRequestDelegate.xAppName,
                env = orderTrackingRequestDelegate.env,
                language = orderTrackingRequestDelegate.language,
                loggedIn = orderTrackingRequestDelegate.loggedIn,
                lob = lob,
                backOrders = true,
                dateRange = "last180days"
            )
        }

        // The extension receives the raw response, the Retrofit instance and the target class; its
        // Response<OrderTrackingResponse> is returned as is.
        return response.checkApiErrorsMvvmWithStatusForOrderTracking(
            orderTrackingRequestDelegate.retrofit,
            OrderTrackingResponse::class.java
        )
    }
}
