/*
 * Wraps a Retrofit interface for account payment calls: changing the method of payment, reading
 * payment history, reading and creating a promise to pay, and submitting a payment. Each public
 * method chooses a header scheme from the provider's flags when it is called, then subscribes to
 * the provider's Values Single and uses those values as request headers. The path is the caller's
 * url when given, otherwise one built by the endpoint object. History responses go through
 * checkCompressedApiErrorsForResponse, promise-to-pay reads and submits go through
 * checkMicroServiceApiErrors, and all three are then parsed with convertToType; update and create
 * calls return the Completable directly.
 */
package rogers.platform.service.api.microservices.service

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.request.CardDetails
import rogers.platform.service.api.microservices.service.request.InstallmentsRequest
import rogers.platform.service.api.microservices.service.request.MethodOfPayment
import rogers.platform.service.api.microservices.service.request.PromiseToPayRequest
import rogers.platform.service.api.microservices.service.request.SubmitPaymentRequest
import rogers.platform.service.api.microservices.service.request.UpdatePaymentMethodRequest
import rogers.platform.service.api.microservices.service.response.BankInfo
import rogers.platform.service.api.microservices.service.response.PaymentHistoryList
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.api.microservices.service.response.SubmitPaymentResponse
import rogers.platform.service.extensions.checkCompressedApiErrorsForResponse
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType

import retrofit2.http.Url
import retrofit2.http.Body

/**
 * Network API for Account Payment Service.
 *
 * @property provider API provider to use.
 */
class AccountPaymentApi(
    private val provider: Provider
) {

    /**
     * Supplies everything a request needs. The two Boolean flags are read when a public method is
     * called, before anyone subscribes, so the header scheme is fixed at that moment. The values
     * Single is subscribed once for each request through flatMap or flatMapCompletable.
     */
    interface Provider {
        /**
         * Retrofit2 instance.
         */
        val retrofit: Retrofit

        /**
         * Category to use for 'api-category' header.
         */
        val category: String

        /**
         * Account Payment Service API endpoints.
         */
        val apiEndpoints: MicroServiceApiEndpoint

        /**
         * Values provider to use. Must provide data for [Values].
         */
        val values: Single<Values>

        /**
         * Indicates whether EaS is enabled.
         */
        val isEasEnabled: Boolean

        /**
         * Indicates whether EaS tokens are empty.
         */
        val isEmptyTokens: Boolean
    }

    /**
     * Header values for one request. authN is nullable, but every EaS branch and
     * createPromiseToPay force it with !!, so a null there throws inside the flatMap lambda and
     * reaches the subscriber as an error. accountAlias is read only by createPromiseToPay, which
     * also forces it non-null.
     */
    data class Values(
        val accountAlias: String?,
        val clientId: String,
        val xInfoToken: String,
        val xSessionToken: String,
        val authN: String?,
        val authZ: String,
        val loggedIn: String,
        val realm: String,
        val appName: String,
        val language: String
    )

    /**
     * Built once from the Retrofit instance read at construction. The error-check and convert
     * extensions read provider.retrofit again on each call.
     */
    private val service: AccountPaymentService = provider.retrofit.create(
        AccountPaymentService::class.java
    )

    /**
     * Sends a BANK method of payment carrying bankInfo. Like the two overloads below, it only
     * builds the body and defers to updateMethodOfPaymentRequest.
     */
    fun updateMethodOfPayment(
        url: String?,
        accountId: String,
        bankInfo: BankInfo
    ): Completable = updateMethodOfPaymentRequest(
        url, accountId,
        UpdatePaymentMethodRequest(
            methodOfPayment = MethodOfPayment.BANK,
            bankDetails = bankInfo
        )
    )

    /**
     * Same as the bank overload, but sends CARD with cardDetails in place of bank details.
     */
    fun updateMethodOfPayment(
        url: String?,
        accountId: String,
        cardDetails: CardDetails
    ): Completable = updateMethodOfPaymentRequest(
        url, accountId,
        UpdatePaymentMethodRequest(
            methodOfPayment = MethodOfPayment.CARD,
            cardDetails = cardDetails
        )
    )

    /**
     * Sends INVOICE with no bank or card details passed.
     */
    fun updateMethodOfPaymentToInvoice(
        url: String?,
        accountId: String
    ): Completable = updateMethodOfPaymentRequest(
        url, accountId,
        UpdatePaymentMethodRequest(
            methodOfPayment = MethodOfPayment.INVOICE
        )
    )

    /**
     * Shared by the three update methods. A non-null url is used as it is, even when blank; only
     * null falls back to the endpoint path for accountId. This differs from getPaymentHistory.
     */
    private fun updateMethodOfPaymentRequest(
        url: String?,
        accountId: String,
        body: UpdatePaymentMethodRequest
    ): Completable = when {
        // EaS headers are used only when both conditions hold. For example, isEasEnabled=true with
        // isEmptyTokens=true falls to the Authorization and x-session-token branch.
        provider.isEasEnabled && !provider.isEmptyTokens ->
            provider.values.flatMapCompletable {
                // EaS headers are AuthN, AuthZ and loggedIn, plus api-category and client_id;
                // correlation_id takes its default.
                service.updateEasMethodOfPayment(
                    path = url ?: provider.apiEndpoints.getUpdateMethodOfPaymentApiPath(
                        accountId
                    ),
                    authN = it.authN!!,
                    authZ = it.authZ,
                    loggedIn = it.loggedIn,
                    apiCategory = provider.category,
                    clientId = it.clientId,
                    request = body
                )
            }

        else ->
            provider.values.flatMapCompletable {
                // Legacy scheme: xInfoToken goes in Authorization and xSessionToken in
                // x-session-token. No AuthN or loggedIn headers are sent.
                service.updateMethodOfPayment(
                    path = url ?: provider.apiEndpoints.getUpdateMethodOfPaymentApiPath(
                        accountId
                    ),
                    authToken = it.xInfoToken,
                    apiCategory = provider.category,
                    sessionToken = it.xSessionToken,
                    clientId = it.clientId,
                    request = body
                )
            }
    }

    /**
     * Unlike the other methods, the path here is resolved once, outside the Values lambda, and
     * shared by both branches.
     */
    fun getPaymentHistory(
        url: String?,
        accountId: String
    ): Single<PaymentHistoryList> {
        // The url is kept only when isNotBlankOrNull(url) holds. Otherwise returnedUrl is null and
        // the next line builds the path from accountId.
        val returnedUrl = if (url.isNotBlankOrNull()) url else null
        val path = returnedUrl ?: provider.apiEndpoints.getPaymentHistoryApiPath(accountId)
        return when {
            provider.isEasEnabled && !provider.isEmptyTokens ->
                provider.values.flatMap {
                    // The raw Response is checked for errors first, and only then is its body
                    // converted to PaymentHistoryList. Both steps use provider.retrofit.
                    service.getEasPaymentHistory(
                        path = path,
                        authN = it.authN!!,
                        authZ = it.authZ,
                        loggedIn = it.loggedIn,
                        apiCategory = provider.category,
                        clientId = it.clientId
                    ).checkCompressedApiErrorsForResponse(provider.retrofit)
                        .convertToType(provider.retrofit, PaymentHistoryList::class.java)
                }

            else ->
                provider.values.flatMap {
                    // Same pipeline as the EaS branch, with legacy token headers in place of
                    // AuthN, AuthZ and loggedIn.
                    service.getPaymentHistory(
                        path = path,
                        authToken = it.xInfoToken,
                        apiCategory = provider.category,
                        sessionToken = it.xSessionToken,
                        clientId = it.clientId
                    ).checkCompressedApiErrorsForResponse(provider.retrofit)
                        .convertToType(provider.retrofit, PaymentHistoryList::class.java)
                }
        }
    }

    /**
     * Both arguments default to null, so the caller must pass url or accountAlias. If both are
     * null, accountAlias!! throws inside the lambda and the Single fails. Accept is always
     * application/json.
     */
    fun getPromiseToPay(
        url: String? = null,
        accountAlias: String? = null
    ): Single<PromiseToPayDetailsResponse> = when {
        provider.isEasEnabled && !provider.isEmptyTokens ->
            provider.values.flatMap {
                // EaS variant: authN is forced non-null and loggedIn is added. This pair sends
                // realm, x-app-name and language, and no api-category or client_id.
                service.getEasPromiseToPay(
                    path = url ?: provider.apiEndpoints.getPromiseToPayApiPath(accountAlias!!),
                    realm = it.realm,
                    appName = it.appName,
                    authZ = it.authZ,
                    authN = it.authN!!,
                    accept = "application/json",
                    language = it.language,
                    loggedIn = it.loggedIn
                ).checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, PromiseToPayDetailsResponse::class.java)
            }

        else ->
            provider.values.flatMap {
                // authN is passed as nullable with no loggedIn header. Retrofit leaves out a
                // header whose value is null.
                service.getPromiseToPay(
                    path = url ?: provider.apiEndpoints.getPromiseToPayApiPath(accountAlias!!),
                    realm = it.realm,
                    appName = it.appName,
                    authZ = it.authZ,
                    authN = it.authN,
                    accept = "application/json",
                    language = it.language
                ).checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, PromiseToPayDetailsResponse::class.java)
            }
    }

    /**
     * The caller must supply url or accountId; otherwise accountId!! throws when the Values lambda
     * runs. The request body is passed through unchanged to either branch.
     */
    fun submitPayment(
        url: String? = null,
        accountId: String? = null,
        request: SubmitPaymentRequest
    ): Single<SubmitPaymentResponse> = when {
        provider.isEasEnabled && !provider.isEmptyTokens ->
            provider.values.flatMap {
                // The error check runs before conversion to SubmitPaymentResponse, so a failed
                // response never reaches the parser.
                service.submitEasPayment(
                    path = url ?: provider.apiEndpoints.getSubmitPaymentApiPath(accountId!!),
                    authN = it.authN!!,
                    authZ = it.authZ,
                    loggedIn = it.loggedIn,
                    apiCategory = provider.category,
                    clientId = it.clientId,
                    request = request
                ).checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, SubmitPaymentResponse::class.java)
            }

        else ->
            provider.values.flatMap {
                // Legacy token headers, with the same check-then-convert chain as the EaS branch.
                service.submitPayment(
                    path = url ?: provider.apiEndpoints.getSubmitPaymentApiPath(accountId!!),
                    authToken = it.xInfoToken,
                    apiCategory = provider.category,
                    sessionToken = it.xSessionToken,
                    clientId = it.clientId,
                    request = request
                ).checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, SubmitPaymentResponse::class.java)
            }
    }

    /**
     * Ignores isEasEnabled and isEmptyTokens and always sends AuthN and AuthZ headers. There is no
     * url override: the path always comes from Values.accountAlias, which must be non-null along
     * with authN.
     */
    fun createPromiseToPay(
        installments: List<InstallmentsRequest>
    ): Completable = provider.values.flatMapCompletable {
        // The installments list is wrapped in a PromiseToPayRequest, and x-transaction-id takes
        // its default.
        service.createPromiseToPay(
            path = provider.apiEndpoints.getPromiseToPayApiPath(it.accountAlias!!),
            accept = "application/json",
            authN = it.authN!!,
            authZ = it.authZ,
            realm = it.realm,
            xAppName = it.appName,
            language = it.language,
            request = PromiseToPayRequest(installments)
        )
    }

    interface AccountPaymentService {
        /**
         * EaS counterpart of updateMethodOfPayment. It differs only in its auth headers.
         */
        @PUT
        fun updateEasMethodOfPayment(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Body request: UpdatePaymentMethodRequest
        ): Completable

        /**
         * Legacy auth comes from the Authorization and x-session-token headers.
         */
        @PUT
        fun updateMethodOfPayment(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Body request: UpdatePaymentMethodRequest
        ): Completable

        /**
         * Returns the raw Response so the caller can check errors and convert the body itself.
         */
        @GET
        fun getEasPaymentHistory(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * Same as getEasPaymentHistory, with legacy auth headers and no loggedIn header.
         */
        @GET
        fun getPaymentHistory(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * The random id goes in x-transaction-id here, not correlation_id.
         */
        @GET
        fun getEasPromiseToPay(
            @Url path: String,
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("AuthZ") authZ: String,
            @Header("AuthN") authN: String,
            @Header("Accept") accept: String,
            @Header("language") language: String,
            @Header("loggedIn") loggedIn: String,
            @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * AuthN is nullable here, and its header is left off when the value is null.
         */
        @GET
        fun getPromiseToPay(
            @Url path: String,
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("AuthZ") authZ: String,
            @Header("AuthN") authN: String?,
            @Header("Accept") accept: String,
            @Header("language") language: String,
            @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * POSTs the payment body and returns the raw Response for the error check and conversion
         * done upstream.
         */
        @POST
        fun submitEasPayment(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Body request: SubmitPaymentRequest
        ): Single<Response<ResponseBody>>

        /**
         * Legacy-header form of submitEasPayment.
         */
        @POST
        fun submitPayment(
            @Url path: String,
            @Header("Authorization") authToken: String,
            @Header("api-category") apiCategory: String,
            @Header("x-session-token") sessionToken: String,
            @Header("client_id") clientId: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Body request: SubmitPaymentRequest
        ): Single<Response<ResponseBody>>

        /**
         * Completable, so no response body is read. x-transaction-id sits between other
         * parameters, which is why the caller passes every argument by name.
         */
        @POST
        fun createPromiseToPay(
            @Url path: String,
            @Header("Accept") accept: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("x-transaction-id") xTransactionId: String = UUID.randomUUID().toString(),
            @Header("realm") realm: String,
            @Header("x-app-name") xAppName: String,
            @Header("language") language: String,
            @Body request: PromiseToPayRequest
        ): Completable
    }
}
