/*
 * Retrofit service for this feature's form: a GET fetches content from a URL the caller supplies,
 * with query parameters, and a POST submits a request body the caller has already built. Both
 * calls return the raw Response<ResponseBody>, so the caller checks the status and parses the
 * body.
 */
package com.prilano.platform.feature.fiveghi.models.data.request.api

import java.util.UUID
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Body
import retrofit2.http.Url

interface FiveGhiFormApi {

    @GET
    suspend fun getFiveGhiContent(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Header("client_id") clientId: String,
        @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
    ): Response<ResponseBody>

    /**
     * Every header is a required String, so the caller must supply each value. The body is sent
     * unchanged, for example the JSON from FiveGhiFormRequest.getContentFullRequest.
     */
    @POST
    suspend fun submitFiveGhiForm(
        @Url url: String,
        @Header("apim-subscription-key") apimSubscriptionKey: String,
        @Header("formId") formId: String,
        @Header("requestId") requestId: String,
        @Header("clientId") clientId: String,
        @Header("Accept-Language") accept_language: String,
        @Header("brand") brand: String,
        @Header("province") province: String,
        @Header("AuthN") authN: String,
        @Header("AuthZ") authZ: String,
        @Header("accountAlias") accountAlias: String,
        @Header("x-app-id") xAppId: String,
        @Header("loggedIn") loggedIn: String,
        @Header("api-category") apiCategory: String,
        @Body request: RequestBody,
    ): Response<ResponseBody>
}
