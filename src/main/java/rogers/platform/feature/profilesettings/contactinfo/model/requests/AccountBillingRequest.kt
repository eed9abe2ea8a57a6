/*
 * Declares the two Retrofit GET calls. Each takes a full URL through @Url and auth values as
 * headers, and returns the raw body for later conversion.
 */
package rogers.platform.feature.profilesettings.contactinfo.model.requests

import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

internal interface AccountBillingRequest {

    /**
     * A new random UUID is sent as correlation_id unless the caller passes one.
     */
    @GET
    suspend fun getEasBillingDetails(
        @Url path: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("loggedIn") loggedIn: String,
        @Header("api-category") apiCategory: String,
        @Header("client_id") clientId: String,
        @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
    ): Response<ResponseBody>

    /**
     * correlationId comes before realm and xAppName, so callers must pass those two by name to
     * keep the default. It is sent as x-transaction-id.
     */
    @GET
    suspend fun getSmsNotificationInfo(
        @Url path: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
        @Header("realm") realm: String,
        @Header("x-app-name") xAppName: String
    ): Response<ResponseBody>
}
