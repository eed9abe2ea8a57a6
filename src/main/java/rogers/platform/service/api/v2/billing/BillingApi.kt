/*
 * Wraps a Retrofit-generated service that posts billing-type updates. The Provider supplies the
 * Retrofit instance, the endpoint URLs and the api-category header value. updateBillingType
 * returns a function that builds the Completable request once it is given session data.
 */
package rogers.platform.service.api.v2.billing

import io.reactivex.Completable
import io.reactivex.CompletableSource

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.api.v2.billing.request.UpdateBillingTypeRequest
import rogers.platform.service.data.BrandSessionData

class BillingApi(
    val provider: Provider
) {

    /**
     * Created once, when BillingApi is constructed, so the provider's Retrofit instance must be
     * ready by then.
     */
    private val billingService = provider.retrofit.create(BillingService::class.java)

    interface Provider {
        val category: String
        val apiEndpoints: ApiEndpoints
        val retrofit: Retrofit
    }

    interface BillingService {

        @POST
        fun updateBillingType(
            @Url path: String,
            @Header("x-session-token") sessionToken: String,
            @Header("x-app-id") appId: String,
            @Header("brand") brand: String,
            @Header("api-category") apiCategory: String,
            @Body request: UpdateBillingTypeRequest
        ): Completable
    }

    /**
     * Curried so that a caller can bind the request first and apply session data later, for
     * example inside a flatMapCompletable. It throws NullPointerException if the session token is
     * null.
     */
    fun updateBillingType(request: UpdateBillingTypeRequest): (brandSessionData: BrandSessionData) -> CompletableSource = { brandSessionData ->
        billingService.updateBillingType(
            provider.apiEndpoints.getUpdateBillingTypePath(),
            brandSessionData.sessionData.xSessionToken!!,
            brandSessionData.brandData.appId,
            brandSessionData.brandData.brand,
            provider.category,
            request
        )
    }
}
