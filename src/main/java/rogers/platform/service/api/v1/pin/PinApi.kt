/*
 * Holds the Retrofit service for PIN verification and the provider that the pin mappers read.
 * DoVerifyPinMapper calls verifyPin with the provider's path and category, and
 * VerifyPinResponseMapper parses the result. Other mappers reach accountHandler and billingApi
 * through the same provider to capture content or merge the billing profile.
 */
package rogers.platform.service.api.v1.pin

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.base.pin.request.VerifyPinRequest
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.billing.BillingApi
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse

class PinApi(internal val provider: Provider) {

    internal val pinService = provider.retrofit.create(PinService::class.java)

    interface Provider {
        val retrofit: Retrofit
        val apiEndpoints: ApiEndpoints
        val accountHandler: AccountHandler
        val category: String
        val billingApi: BillingApi
    }

    interface PinService {

        /**
         * Returns Result rather than the body, so an HTTP error arrives as a value and the caller
         * can still read the response headers.
         */
        @POST
        fun verifyPin(
                @Url path: String,
                @Header("authToken") pinAuthToken: String,
                @Header("x-app-id") appId: String,
                @Header("x-session-lifetime") sessionLifeTime: Int,
                @Header("api-category") apiCategory: String,
                @Body request: VerifyPinRequest
        ): Single<Result<VerifyPinResponse>>
    }

}
