/*
 * Wraps three bank microservice calls as Rx Singles: a PATCH that sends a disposition, a GET for
 * eligibility and a GET for a redirect URL. Each public method waits for provider.values to get
 * the account and contact aliases and the auth headers. It then builds a per-account path from
 * apiEndpoints and calls the Retrofit interface. The raw response goes through
 * checkMicroServiceApiErrors and then convertToType. Disposition and eligibility skip the network
 * when contactIdAlias is empty, and only eligibility turns failures into a value instead of an
 * error.
 */
package rogers.platform.service.api.microservices.service

import io.reactivex.Single

import java.util.UUID

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Query

import okhttp3.ResponseBody

import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.request.BankDispositionRequest
import rogers.platform.service.api.microservices.service.response.RogerBankDispositionResponse
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.api.microservices.service.response.RogerBankEligibilityResponse
import rogers.platform.service.api.microservices.service.response.RogerBankRedirectResponse
import rogers.platform.service.api.microservices.service.response.toRogerBankEligibility
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType

import retrofit2.http.Url
import retrofit2.http.Body

class RogersBankApi(private val provider: Provider) {

    /**
     * Created once, at construction, so provider.retrofit must already be usable when this class
     * is built; the same Retrofit instance is also passed to the error check and the type
     * conversion of every response.
     */
    private val service = provider.retrofit.create(RogersBankService::class.java)

    /**
     * Per-request context read from the provider; authN is the only nullable field, and every call
     * sends it as an empty string when it is null.
     */
    data class Values(
        val accountAlias: String,
        val contactIdAlias: String,
        val authN: String?,
        val authZ: String,
        val realm: String,
        val appName: String,
        val language: String,
        val domain: String
    )

    interface Provider {

        // Each public method reads this property when it is called, and no request starts until
        // this Single emits; if it fails, that error reaches the caller unchanged.
        val values: Single<Values>

        val apiEndpoints: MicroServiceApiEndpoint

        val retrofit: Retrofit
    }

    fun getRogersBankDisposition(apiRequest: BankDispositionRequest): Single<RogerBankDispositionResponse> =
        provider.values
                .flatMap {
                    // With an empty contactIdAlias no request is made and the caller gets a
                    // successful RogerBankDispositionResponse(null), not an error.
                    if (it.contactIdAlias.isNotEmpty()) {
                        val rogersBankDispositionPath: String =
                                provider.apiEndpoints.getRogersBankDispositionPath(
                                        it.accountAlias,
                                        it.contactIdAlias
                                )

                        // Unlike eligibility, failures raised by checkMicroServiceApiErrors or
                        // convertToType reach the subscriber as errors.
                        service
                                .getRogersBankDisposition(
                                        rogersBankDispositionPath,
                                        apiRequest,
                                        it.authZ,
                                        it.authN ?: "",
                                        it.realm,
                                        it.appName,
                                        it.language
                                )
                                .checkMicroServiceApiErrors(provider.retrofit)
                                .convertToType(provider.retrofit, RogerBankDispositionResponse::class.java)
                    } else {
                        Single.just(RogerBankDispositionResponse(null))
                    }
                }

    fun getRogersBankEligibility(): Single<RogerBankEligibility> =
            provider.values
                    .flatMap {
                        // Same guard as disposition, but here an empty contactIdAlias produces an
                        // ErrorResponse value.
                        if (it.contactIdAlias.isNotEmpty()) {
                            val rogersBankEligibilityPath: String =
                                    provider.apiEndpoints.getRogersBankEligibilityPath(
                                            it.accountAlias,
                                            it.contactIdAlias
                                    )

                            service
                                    .getRogersBankEligibility(
                                            rogersBankEligibilityPath,
                                            it.authZ,
                                            it.authN ?: "",
                                            it.realm,
                                            it.appName,
                                            it.language
                                    )
                                    .checkMicroServiceApiErrors(provider.retrofit)
                                    .convertToType(provider.retrofit, RogerBankEligibilityResponse::class.java)
                                    .map {  response ->
                                        if (response.status?.code == "200") {
                                            // The status code is compared as the string "200", so
                                            // a null status or a code such as "500" falls to the
                                            // else branch.
                                            response.content.toRogerBankEligibility()
                                        } else {
                                            // Together with the onErrorReturn below, any upstream
                                            // failure (such as one raised by
                                            // checkMicroServiceApiErrors or convertToType) also
                                            // becomes an ErrorResponse, so this Single emits a
                                            // value for those failures.
                                            RogerBankEligibility.ErrorResponse()
                                        }
                                    }
                                    .onErrorReturn { RogerBankEligibility.ErrorResponse() }
                        } else {
                            // Short-circuits without a network call.
                            Single.just(RogerBankEligibility.ErrorResponse())
                        }
                    }

    /**
     * There is no empty-contactIdAlias guard here: the path is always built and the request always
     * sent, and any failure propagates to the caller.
     */
    fun getRogersBankRedirectUrl(productCode: String, bannerType: String): Single<RogerBankRedirectResponse> =
            provider.values
                    .flatMap { values ->
                        val rogersBankRedirectPath: String =
                                provider.apiEndpoints.getRogersBankRedirectUrl(
                                        values.accountAlias,
                                        values.contactIdAlias
                                )

                        service
                                .getRogersBankRedirectUrl(
                                        rogersBankRedirectPath,
                                        productCode,
                                        bannerType,
                                        values.authZ,
                                        values.authN ?: "",
                                        values.realm,
                                        values.appName,
                                        values.language
                                )
                                .checkMicroServiceApiErrors(provider.retrofit)
                                .convertToType(provider.retrofit, RogerBankRedirectResponse::class.java)
                    }

    interface RogersBankService {

        /**
         * Sent as PATCH despite the method name; the request object is serialized as the body by
         * the converter configured on provider.retrofit.
         */
        @PATCH
        fun getRogersBankDisposition(
                @Url path: String,
                @Body
                request: BankDispositionRequest,
                @Header("AuthZ") authZ: String,
                @Header("AuthN") authN: String?,
                @Header("realm") realm: String,
                @Header("x-app-name") xAppName: String,
                @Header("language") language: String,
                @Header("x-transaction-id") xTransactionId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * Plain GET with headers only; the account and contact aliases travel inside the path.
         */
        @GET
        fun getRogersBankEligibility(
                @Url path: String,
                @Header("AuthZ") authZ: String,
                @Header("AuthN") authN: String?,
                @Header("realm") realm: String,
                @Header("x-app-name") xAppName: String,
                @Header("language") language: String,
                @Header("x-transaction-id") xTransactionId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * The produceCode parameter is sent under the query name productCode, and bannerType is
         * sent as its own query parameter.
         */
        @GET
        fun getRogersBankRedirectUrl(
                @Url path: String,
                @Query("productCode") produceCode: String,
                @Query("bannerType") bannerType: String,
                @Header("AuthZ") authZ: String,
                @Header("AuthN") authN: String?,
                @Header("realm") realm: String,
                @Header("x-app-name") xAppName: String,
                @Header("language") language: String,
                @Header("x-transaction-id") xTransactionId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>
    }
}
