/*
 * Describes the Retrofit calls the esim flow makes to send and check an OTP, validate a SIM,
 * reserve a SIM and update a SIM. Every call takes its full address through @Url, which replaces
 * the base URL, and takes the same seven headers, all non-null. Each one suspends, so it must run
 * inside a coroutine. Each returns the raw Response<ResponseBody>, which leaves status checks and
 * parsing to the callers.
 */
package rogers.platform.feature.esim.data.remote

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest

interface ESimApi {

    /**
     * Encodes SendOtpRequest with the converter registered on the Retrofit instance; the drsToken
     * argument travels as the eas-session-token header.
     */
    @POST
    suspend fun sendOtpApi(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") transactionId: String,
        @Header("realm") realm: String,
        @Header("x-app-name") appName: String,
        @Header("language") language: String,
        @Header("eas-session-token") drsToken: String,
        @Body request: SendOtpRequest
    ): Response<ResponseBody>

    /**
     * Uses the same header set as sendOtpApi but posts a ValidateOtpRequest; a non-2xx reply still
     * returns normally, so callers must check isSuccessful.
     */
    @POST
    suspend fun validateOtpApi(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") transactionId: String,
        @Header("realm") realm: String,
        @Header("x-app-name") appName: String,
        @Header("language") language: String,
        @Header("eas-session-token") drsToken: String,
        @Body request: ValidateOtpRequest
    ): Response<ResponseBody>

    @POST
    suspend fun validatedSimApi(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") transactionId: String,
        @Header("realm") realm: String,
        @Header("x-app-name") appName: String,
        @Header("language") language: String,
        @Header("eas-session-token") drsToken: String,
        @Body request: ValidateSimRequest
    ): Response<ResponseBody>

    /**
     * A GET with no body parameter: the URL and headers carry all of its input.
     */
    @GET
    suspend fun reservationSimApi(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") transactionId: String,
        @Header("realm") realm: String,
        @Header("x-app-name") appName: String,
        @Header("language") language: String,
        @Header("eas-session-token") drsToken: String
    ): Response<ResponseBody>

    @POST
    suspend fun updateSimApi(
        @Url url: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("x-transaction-id") transactionId: String,
        @Header("realm") realm: String,
        @Header("x-app-name") appName: String,
        @Header("language") language: String,
        @Header("eas-session-token") drsToken: String
    ): Response<ResponseBody>

    /**
     * Groups the header inputs for these calls; drsToken is nullable here while every method's
     * header is a String, so callers must supply a non-null value, and appId matches no header
     * parameter.
     */
    data class Values(
        val appName: String,
        val appId: String,
        val language: String,
        val authN: String,
        val authZ: String,
        val drsToken: String?
    )
}
