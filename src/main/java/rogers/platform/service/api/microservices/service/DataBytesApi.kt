/*
 * Fetches data-bytes details and creates data-bytes sessions over HTTP, and returns each as a
 * typed RxJava Single. A caller-supplied Provider gives the Retrofit instance, the api-category
 * value, the credential Values and two flags. The Retrofit service is built from that Provider
 * once, at construction. Each public method waits for Provider.values and picks one of two header
 * sets: AuthZ/AuthN/loggedIn, or Authorization/x-session-token. It then sends the request to the
 * given URL and passes the raw response to checkMicroServiceApiErrors and convertToType, both
 * given provider.retrofit.
 */
package rogers.platform.service.api.microservices.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse
import rogers.platform.service.api.microservices.service.response.DataBytesSessionResponse
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType
import java.util.UUID
import retrofit2.http.Url

/**
 * Apart from the service built in init, nothing is kept between calls. The Provider's flags and
 * values are read again on each call, so a change in the Provider affects the next request.
 */
class DataBytesApi(private val provider: Provider) {
    interface Provider {
        val retrofit: Retrofit
        val category: String
        val values: Single<Values>
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * Credentials for one request. Only authN is nullable, and when it is null the AuthZ/AuthN
     * headers are skipped even if both flags allow them.
     */
    class Values(
        val authZ: String,
        val authN: String?,
        val clientId: String,
        val xInfoToken: String,
        val xSessionToken: String,
        val loggedIn: String
    ) {
        /**
         * Value equality over all six fields, with authN compared null-safely.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Values) return false

            if (authZ != other.authZ) return false
            if (authN != other.authN) return false
            if (clientId != other.clientId) return false
            if (xInfoToken != other.xInfoToken) return false
            if (xSessionToken != other.xSessionToken) return false
            if (loggedIn != other.loggedIn) return false

            return true
        }

        /**
         * Folds the fields in the same order as equals, so equal instances hash alike. A null
         * authN contributes 0.
         */
        override fun hashCode(): Int {
            var result = authZ.hashCode()
            result = 31 * result + (authN?.hashCode() ?: 0)
            result = 31 * result + clientId.hashCode()
            result = 31 * result + xInfoToken.hashCode()
            result = 31 * result + xSessionToken.hashCode()
            result = 31 * result + loggedIn.hashCode()
            return result
        }

        override fun toString(): String {
            return "Values(authZ=$authZ, authN=$authN, clientId=$clientId, xInfoToken=$xInfoToken, xSessionToken=$xSessionToken, loggedIn=$loggedIn)"
        }
    }

    /**
     * If provider.retrofit later returns another instance, requests still go through the service
     * built here, while error checking and conversion use the new instance.
     */
    private val service: DataBytesService

    init {
        service = provider.retrofit.create(DataBytesService::class.java)
    }

    /**
     * The header set is chosen in two steps, first by the flags and then by authN. With
     * isEasEnabled=true, isEmptyTokens=false and authN="a", the POST carries AuthZ/AuthN/loggedIn.
     * With authN=null, or with isEmptyTokens=true, it carries Authorization=xInfoToken and
     * x-session-token=xSessionToken instead. The flags are read when this method runs, so a Single
     * that is kept and subscribed later keeps the branch chosen here.
     */
    fun createDataBytesSession(url: String): Single<DataBytesSessionResponse> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values.flatMap { values ->
                values.authN?.let { authN ->
                    service.createEasDataBytesSession(
                        url, values.authZ, authN, values.loggedIn, provider.category, values.clientId
                    ).checkMicroServiceApiErrors(provider.retrofit).convertToType(
                        provider.retrofit, DataBytesSessionResponse::class.java
                    )
                } ?: service.createDataBytesSession(
                    url, values.xInfoToken, provider.category, values.xSessionToken, values.clientId
                ).checkMicroServiceApiErrors(provider.retrofit).convertToType(
                    provider.retrofit, DataBytesSessionResponse::class.java
                )
            }
        } else {
            // Either flag off: the Authorization/x-session-token request is always sent, whatever
            // authN holds. A failing values Single ends the result before any request is made.
            provider.values.flatMap { values ->
                service.createDataBytesSession(
                    url, values.xInfoToken, provider.category, values.xSessionToken, values.clientId
                ).checkMicroServiceApiErrors(provider.retrofit).convertToType(
                    provider.retrofit, DataBytesSessionResponse::class.java
                )
            }
        }
    }

    /**
     * Same branching as createDataBytesSession, but it sends GET requests and yields a
     * DataBytesDetailsResponse.
     */
    fun getDataBytesDetails(url: String): Single<DataBytesDetailsResponse> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values.flatMap { values ->
                values.authN?.let { authN ->
                    service.getEasDataBytesDetails(
                        url, values.authZ, authN, values.loggedIn, provider.category, values.clientId
                    ).checkMicroServiceApiErrors(provider.retrofit).convertToType(
                        provider.retrofit, DataBytesDetailsResponse::class.java
                    )
                } ?: service.getDataBytesDetails(
                    url, values.xInfoToken, provider.category, values.xSessionToken, values.clientId
                ).checkMicroServiceApiErrors(provider.retrofit).convertToType(
                    provider.retrofit, DataBytesDetailsResponse::class.java
                )
            }
        } else {
            provider.values.flatMap { values ->
                service.getDataBytesDetails(
                    url, values.xInfoToken, provider.category, values.xSessionToken, values.clientId
                ).checkMicroServiceApiErrors(provider.retrofit).convertToType(
                    provider.retrofit, DataBytesDetailsResponse::class.java
                )
            }
        }
    }

    interface DataBytesService {
        @GET
        fun getEasDataBytesDetails(
            @Url path: String,
            @Header("AuthZ") authZ: String,
            @Header("AuthN") authN: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept") accept: String = "application/vnd.rogers.databytes.latest+json"
        ): Single<Response<ResponseBody>>

        @GET
        fun getDataBytesDetails(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Header("Accept") accept: String = "application/vnd.rogers.databytes.latest+json"
        ): Single<Response<ResponseBody>>

        /**
         * POST with no body, and unlike the GET endpoints it sends no Accept header.
         */
        @POST
        fun createEasDataBytesSession(
            @Url path: String,
            @Header("AuthZ") authZ: String,
            @Header("AuthN") authN: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        @POST
        fun createDataBytesSession(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>
    }
}
