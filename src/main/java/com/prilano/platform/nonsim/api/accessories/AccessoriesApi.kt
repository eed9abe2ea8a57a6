/*
 * Fetches accessories details for a URL through Retrofit, choosing one of two GET calls from the
 * provider's EAS flag and token state. Provider supplies the Retrofit instance, an API category
 * and a Single of header values. getAccessoriesDetails flatMaps that Single into the matching
 * AccessoriesService call, then passes the raw response through checkMicroServiceApiErrors and
 * convertToType to get an AccessoriesDetailsResponse.
 */
package com.prilano.platform.nonsim.api.accessories

import com.prilano.platform.nonsim.api.accessories.response.AccessoriesDetailsResponse

import io.reactivex.Single

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType

class AccessoriesApi(private val provider: Provider) {

    /**
     * Created once from provider.retrofit when the instance is built, while the error check and
     * conversion read provider.retrofit again on every call.
     */
    private val service: AccessoriesService = provider.retrofit.create(AccessoriesService::class.java)

    interface Provider {

        val retrofit: Retrofit
        val category: String
        val values: Single<Values>
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * Header values for one request; authN is nullable, and only the EAS call uses it and
     * loggedIn.
     */
    data class Values(
        val appName: String,
        val appId: String,
        val authZ: String,
        val authN: String?,
        val xSessionToken: String,
        val realm: String,
        val language: String,
        val cacheControl: String,
        val loggedIn: String
    )

    fun getAccessoriesDetails(url: String): Single<AccessoriesDetailsResponse> {
        /**
         * The branch is chosen from the flags at call time, while the header values are read only
         * once provider.values emits.
         */
        if (provider.isEasEnabled && !provider.isEmptyTokens) {
            return provider.values
                .flatMap {
                    // Copied to a local val so the null check smart-casts it to String for the
                    // non-null AuthN parameter; a null sends no request and yields an error
                    // Single.
                    val authN = it.authN
                    if (authN != null)
                        // Every "v1" in the URL becomes "v2", so "/api/v1/details" is requested as
                        // "/api/v2/details"; the transaction ID comes from the interface default.
                        service.getEasAccessoriesDetails(
                                    path = url.replace("v1", "v2"),
                                    appName = it.appName,
                                    appId = it.appId,
                                    authZ = it.authZ,
                                    authN = authN,
                                    loggedIn = it.loggedIn,
                                    realm = it.realm,
                                    language = it.language,
                                    apiCategory = provider.category,
                                    cacheControl = it.cacheControl
                                ).checkMicroServiceApiErrors(provider.retrofit)
                            .convertToType(provider.retrofit, AccessoriesDetailsResponse::class.java)
                    else Single.error(IllegalStateException("The EAS accessories request needs an AuthN value"))
                }
        } else {
            // Without EAS, or with EAS but empty tokens, the plain call sends only AuthZ, and
            // authN and loggedIn go unused.
            return provider.values
                .flatMap {
                    service.getAccessoriesDetails(
                                path = url.replace("v1", "v2"),
                                appName = it.appName,
                                appId = it.appId,
                                authZ = it.authZ,
                                realm = it.realm,
                                language = it.language,
                                apiCategory = provider.category,
                                cacheControl = it.cacheControl
                            ).checkMicroServiceApiErrors(provider.retrofit)
                        .convertToType(provider.retrofit, AccessoriesDetailsResponse::class.java)
                }
        }

    }


    internal interface AccessoriesService {

        @GET
        fun getAccessoriesDetails(
            @Url path: String,
            @Header("x-app-name") appName: String,
            @Header("x-app-id") appId: String,
            @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
            @Header("AuthZ") authZ: String,
            @Header("realm") realm: String,
            @Header("language") language: String,
            @Header("api-category") apiCategory: String,
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>

        /**
         * Same headers as getAccessoriesDetails plus AuthN and loggedIn; correlationId's default
         * makes a new random UUID per call, sent as x-transaction-id.
         */
        @GET
        fun getEasAccessoriesDetails(
            @Url path: String,
            @Header("x-app-name") appName: String,
            @Header("x-app-id") appId: String,
            @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
            @Header("AuthZ") authZ: String,
            @Header("AuthN") authN: String,
            @Header("loggedIn") loggedIn: String,
            @Header("realm") realm: String,
            @Header("language") language: String,
            @Header("api-category") apiCategory: String,
            @Header("Cache-Control") cacheControl: String
        ): Single<Response<ResponseBody>>
    }
}
