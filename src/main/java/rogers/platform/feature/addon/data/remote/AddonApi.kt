/*
 * Describes the Retrofit HTTP calls for add-ons: two GET variants that fetch active add-ons, a GET
 * for a change-request submission and a POST that submits an add-on change. Every method takes its
 * full address through @Url, so the caller builds the path. Each returns the raw
 * Response<ResponseBody> for the caller to parse and check. Session headers such as AuthN, AuthZ,
 * loggedIn, client_id and correlation_id are passed on every call.
 */
package rogers.platform.feature.addon.data.remote

import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import rogers.platform.feature.shop.models.request.SubmitAddOnsChangeRequest
import retrofit2.http.Body as ParamMarker
import retrofit2.http.Url

interface AddonApi {
    /**
     * Matches the EAS variant except that it also sends an Authorization header. Retrofit leaves
     * null query values out of the URL.
     */
    @GET
    suspend fun getActiveAddOns(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("loggedIn") loggedIn: String,
        @Header("client_id") clientId: String,
        @Header("correlation_id") correlationId: String ,
        @Query("planCode") planCode: String?,
        @Query("deviceCode") deviceCode: String?,
        @Query("province") province: String?
    ): Response<ResponseBody>

    /**
     * Carries no Authorization header; authentication rests on the AuthN and AuthZ values alone.
     */
    @GET
    suspend fun getEasActiveAddOns(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("loggedIn") loggedIn: String,
        @Header("client_id") clientId: String,
        @Header("correlation_id") correlationId: String,
        @Query("planCode") planCode: String?,
        @Query("deviceCode") deviceCode: String?,
        @Query("province") province: String?
    ): Response<ResponseBody>

    /**
     * The defaults let callers omit correlation_id and Accept. Each call that omits correlation_id
     * gets a fresh random UUID, and Accept asks for the versioned plan media type.
     */
    @GET
    suspend fun getChangeRequestSubmission(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("loggedIn") loggedIn: String,
        @Header("client_id") clientId: String,
        @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
        @Header("Accept") accept: String = "application/vnd.rogers.plan.latest+json"
    ): Response<ResponseBody>

    @POST
    suspend fun submitAddOnsChange(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("loggedIn") loggedIn: String,
        @Header("client_id") clientId: String,
        @Header("correlation_id") correlationId: String,
        @Header("x-app-id") xAppId: String,
        @ParamMarker request: SubmitAddOnsChangeRequest
    ): Response<ResponseBody>
}
