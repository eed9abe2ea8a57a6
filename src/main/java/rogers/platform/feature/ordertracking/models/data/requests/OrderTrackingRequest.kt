/*
 * Retrofit service for the order list: each call goes to a full URL given at runtime and sends
 * identity, auth and locale values as headers and filters as query parameters.
 */
package rogers.platform.feature.ordertracking.models.data.requests

import java.util.UUID
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import retrofit2.http.Url

interface OrderTrackingRequest {
    @GET
    suspend fun getAllOrders(
        @Url url: String,
        @Header("channel") channel: String,
        @Header("application") application: String,
        @Header("brand") brand: String,
        @Header("request-identifier") reqId: String = UUID.randomUUID().toString(),
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("realm") realm: String,
        @Header("x-platform") platform: String = "android",
        @Header("x-app-name") xAppName: String,
        @Header("env") env: String,
        @Header("language") language: String,
        @Header("loggedIn") loggedIn: String,
        @Query("lob") lob: String,
        @Query("backOrders") backOrders: Boolean,
        @Query("dateRange") dateRange: String
    ): Response<ResponseBody>

    /**
     * Same request without the env header, chosen whenever env is not passed. The body comes back
     * unparsed as ResponseBody.
     */
    @GET
    suspend fun getAllOrders(
        @Url url: String,
        @Header("channel") channel: String,
        @Header("application") application: String,
        @Header("brand") brand: String,
        @Header("request-identifier") reqId: String = UUID.randomUUID().toString(),
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("realm") realm: String,
        @Header("x-platform") platform: String = "android",
        @Header("x-app-name") xAppName: String,
        @Header("language")  language: String,
        @Header("loggedIn") loggedIn: String,
        @Query("lob") lob: String,
        @Query("backOrders") backOrders: Boolean,
        @Query("dateRange") dateRange: String
    ): Response<ResponseBody>
}
