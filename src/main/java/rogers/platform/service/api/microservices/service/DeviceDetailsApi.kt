/*
 * Fetches device details over HTTP and returns them as a typed RxJava Single, using a Provider
 * that supplies Retrofit, the api-category value, the credential Values and two flags. The service
 * is built from provider.retrofit at construction. getDeviceDetails waits for Provider.values and
 * sends the AuthN/AuthZ/loggedIn headers when EAS is enabled and tokens are not empty; otherwise
 * it sends the Authorization/x-session-token headers. It then passes the raw response through
 * checkMicroServiceApiErrors and convertToType.
 */
package rogers.platform.service.api.microservices.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType
import java.util.UUID
import retrofit2.http.Url

class DeviceDetailsApi(private val provider: Provider) {

    interface Provider {
        val retrofit: Retrofit
        val category: String
        val values: Single<Values>
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * Unlike DataBytesApi.Values, every field here is non-null, so the EAS branch has no fallback
     * for a missing authN.
     */
    class Values(
        val clientId: String,
        val xInfoToken: String,
        val xSessionToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    ) {
        /**
         * Field-by-field equality over all six values. hashCode folds them in the same order with
         * the multiplier 31, so equal instances keep equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Values) return false

            if (clientId != other.clientId) return false
            if (xInfoToken != other.xInfoToken) return false
            if (xSessionToken != other.xSessionToken) return false
            if (authN != other.authN) return false
            if (authZ != other.authZ) return false
            if (loggedIn != other.loggedIn) return false

            return true
        }

        override fun hashCode(): Int {
            var result = clientId.hashCode()
            result = 31 * result + xInfoToken.hashCode()
            result = 31 * result + xSessionToken.hashCode()
            result = 31 * result + authN.hashCode()
            result = 31 * result + authZ.hashCode()
            result = 31 * result + loggedIn.hashCode()
            return result
        }

        override fun toString(): String {
            return "Values(clientId=$clientId, xInfoToken=$xInfoToken, xSessionToken=$xSessionToken, authN=$authN, authZ=$authZ, loggedIn=$loggedIn)"
        }
    }

    private val service: DeviceDetailsService

    init {
        // Built once, so requests keep using this service even if provider.retrofit later yields
        // another instance.
        service = provider.retrofit.create(DeviceDetailsService::class.java)
    }

    /**
     * The EAS headers are chosen only when both conditions hold. With isEasEnabled=true and
     * isEmptyTokens=false, the request sends AuthN/AuthZ/loggedIn. With isEasEnabled=false, or
     * with isEmptyTokens=true, it sends Authorization=xInfoToken and
     * x-session-token=xSessionToken. The choice is made when this method runs, not when the Single
     * is subscribed.
     */
    fun getDeviceDetails(url: String): Single<DeviceDetailsResponse> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values.flatMap { values ->
                service.getEasDeviceDetails(
                    path = url,
                    authN = values.authN,
                    authZ = values.authZ,
                    loggedIn = values.loggedIn,
                    apiCategory = provider.category,
                    clientId = values.clientId
                ).checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, DeviceDetailsResponse::class.java)
            }
        } else {
            // A failing values Single ends the result without sending any request.
            provider.values.flatMap { values ->
                service.getDeviceDetails(
                    path = url,
                    authToken = values.xInfoToken,
                    apiCategory = provider.category,
                    sessionToken = values.xSessionToken,
                    clientId = values.clientId
                ).checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, DeviceDetailsResponse::class.java)
            }
        }
    }

    /**
     * Kotlin evaluates the default correlation_id on every call, which gives each request a new
     * random UUID. Both endpoints send the same versioned Accept type.
     */
    interface DeviceDetailsService {
        @GET
        fun getEasDeviceDetails(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept") accept: String = "application/vnd.rogers.device.latest+json"
        ): Single<Response<ResponseBody>>

        /**
         * Non-EAS variant, in which xInfoToken goes out as the Authorization header.
         */
        @GET
        fun getDeviceDetails(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept") accept: String = "application/vnd.rogers.device.latest+json"
        ): Single<Response<ResponseBody>>
    }
}
