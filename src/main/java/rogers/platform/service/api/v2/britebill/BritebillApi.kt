/*
 * Wraps a Retrofit Britebill service so callers get an encrypted bill token, an activated-user
 * summary or a bill PDF as RxJava Singles. Each public method first checks provider.isEasEnabled
 * and provider.isEmptyTokens to choose a header set: an EAS set of AuthN, AuthZ and loggedIn, or a
 * session-token set. The summary and PDF calls run behind encryptBritebill2 and forward its
 * response's encryptedString as the EncryptedToken value. Session and brand values come from the
 * provider's brandSessionData Single, so no request is sent until the returned Single is
 * subscribed.
 */
package rogers.platform.service.api.v2.britebill

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.api.base.britebill.response.EncryptBritebillResponse
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.UUID

/**
 * Holds no state beyond the provider and the service built from it. The branch is chosen when a
 * method is called, not when the returned Single is subscribed.
 */
class BritebillApi(
    private val provider: Provider
) {

    /**
     * Supplies everything the requests need. A session counts as EAS only when isEasEnabled is
     * true and isEmptyTokens is false. For example, isEasEnabled true with isEmptyTokens true
     * takes the non-EAS path in every method.
     */
    interface Provider {
        /**
         * Subscribed inside each call chain; its sessionData tokens and brandData fields fill the
         * request headers.
         */
        val brandSessionData: Single<BrandSessionData>
        val apiEndpoints: ApiEndpoints
        val retrofit: Retrofit
        /**
         * Sent only by the two encrypt requests.
         */
        val language: String
        /**
         * Sent as the api-category header on every request.
         */
        val category: String
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
    }

    /**
     * Built once from the Retrofit present at construction. The provider's retrofit is read again
     * only by the error-checking and conversion extensions.
     */
    private val service = provider.retrofit.create(BritebillService::class.java)

    /**
     * Resolves the encrypted token the other two methods need. In the EAS branch, a null
     * authToken, authorizationToken or loggedIn makes the !! throw inside flatMap, and RxJava
     * turns that into an error on the returned Single. The other branch substitutes empty strings
     * for missing tokens and sends the request anyway.
     */
    fun encryptBritebill2(accountAlias: String): Single<EncryptBritebillResponse> {

        // EAS sessions authenticate with AuthN/AuthZ/loggedIn, others with the x-info and x-session tokens
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.brandSessionData
                .flatMap {
                    // The realm header reuses the brand value rather than a separate field.
                    service.encryptEasBritebill(
                        path = provider.apiEndpoints.getEncryptBritebillPath(accountAlias = accountAlias),
                        pAuth = it.sessionData.authToken!!,
                        pAuthZ = it.sessionData.authorizationToken!!,
                        loggedIn = it.sessionData.loggedIn!!,
                        pAppId = it.brandData.appId,
                        pBrand = it.brandData.brand,
                        apiCategory = provider.category,
                        realm = it.brandData.brand,
                        appName = it.brandData.appName,
                        language = provider.language
                    )
                }
        } else {
            provider.brandSessionData
                .flatMap {
                    // Here authorizationToken is sent under the AuthN header and xInfoToken under
                    // AuthZ, and a null token becomes an empty header value.
                    service.encryptBritebill(
                        path = provider.apiEndpoints.getEncryptBritebillPath(accountAlias = accountAlias),
                        pAuth = it.sessionData.authorizationToken.orEmpty(),
                        pAuthZ = it.sessionData.xInfoToken.orEmpty(),
                        xSessionToken = it.sessionData.xSessionToken.orEmpty(),
                        pAppId = it.brandData.appId,
                        pBrand = it.brandData.brand,
                        apiCategory = provider.category,
                        realm = it.brandData.brand,
                        appName = it.brandData.appName,
                        language = provider.language
                    )
                }
        }
    }

    /**
     * Needs two results in order: the session for the identity headers, then the encrypt response
     * for the EncryptedToken. accountAlias reaches only the encrypt request; the summary path is
     * built from the brand's appId. brandSessionData is subscribed in the outer flatMap and again
     * inside encryptBritebill2.
     */
    fun activatedUserSummary(accountAlias: String): Single<ActivatedUserSummaryResponse> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.brandSessionData
                .flatMap { session ->
                    encryptBritebill2(accountAlias)
                        .flatMap {
                            var EAYX_USER_SUMMARY_EP = provider.apiEndpoints.getActivatedUserSummaryPath(session.brandData.appId)
                            var pAuth = session.sessionData.authToken!!
                            var pAUthZ = session.sessionData.authorizationToken!!
                            var loggedInToken = session.sessionData.loggedIn!!
                            var pAppId = session.brandData.appId
                            var pBrand = session.brandData.brand
                            // A null content or encryptedString throws here, failing the Single
                            // before the summary request is made.
                            var bills = it.content?.encryptedString!!
                            // Both timeouts are passed only as header values to the server; they
                            // do not change this client's own HTTP timeouts.
                            var timeoutUserSummary = 50000
                            var timeoutDocuments = 60000
                            var apiCategory = provider.category
                            // The raw Response is checked for microservice errors and then
                            // converted to ActivatedUserSummaryResponse with the same Retrofit,
                            // all inside the inner flatMap.
                            service.activatedEasUserSummary(
                                EAYX_USER_SUMMARY_EP,
                                pAuth,
                                pAUthZ,
                                loggedInToken,
                                pAppId,
                                pBrand,
                                bills,
                                timeoutUserSummary,
                                timeoutDocuments,
                                apiCategory
                            )
                                .checkMicroServiceApiErrors(provider.retrofit)
                                .convertToType(provider.retrofit, ActivatedUserSummaryResponse::class.java)
                        }
                }
        } else {
            // Unlike the EAS branch, the encrypt call here tolerates missing tokens. The
            // xSessionToken!! below still fails the Single when that token is null.
            provider.brandSessionData
                .flatMap { session ->
                    encryptBritebill2(accountAlias)
                        .flatMap {
                            var EAYX_USER_SUMMARY_EP = provider.apiEndpoints.getActivatedUserSummaryPath(session.brandData.appId)
                            var xSessionToken = session.sessionData.xSessionToken!!
                            var pAppId = session.brandData.appId
                            var pBrand = session.brandData.brand
                            var bills = it.content?.encryptedString!!
                            var timeoutUserSummary = 50000
                            var timeoutDocuments = 60000
                            var apiCategory = provider.category
                            // Here the error check and conversion wrap the whole inner flatMap
                            // rather than this call alone.
                            service.activatedUserSummary(
                                EAYX_USER_SUMMARY_EP,
                                xSessionToken,
                                pAppId,
                                pBrand,
                                bills,
                                timeoutUserSummary,
                                timeoutDocuments,
                                apiCategory
                            )
                        }
                        .checkMicroServiceApiErrors(provider.retrofit)
                        .convertToType(provider.retrofit, ActivatedUserSummaryResponse::class.java)
                }
        }
    }

    /**
     * Returns the whole PDF as bytes. The EAS branch reads the session for its auth headers. The
     * other branch sends no session headers and relies only on api-category and the EncryptedToken
     * query value. A non-2xx reply becomes an HttpException, and a successful reply with no body
     * becomes an IllegalStateException naming the link.
     */
    fun downloadBritebillPdf(accountAlias: String, link: String): Single<ByteArray> {
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.brandSessionData
                .flatMap {
                    // The tokens come from the outer session. encryptBritebill2 reads the session
                    // again and fails first if any of them is null, so the orEmpty calls below
                    // only cover a missing encrypted string.
                    encryptBritebill2(accountAlias)
                        .flatMap { token ->
                            service.downloadEasBritebillPdf(
                                provider.apiEndpoints.getBritebillPdfPath(link),
                                it.sessionData.authToken.orEmpty(),
                                it.sessionData.authorizationToken.orEmpty(),
                                it.sessionData.loggedIn.orEmpty(),
                                provider.category,
                                token.content?.encryptedString.orEmpty(),
                                true
                            )
                                .checkMicroServiceApiErrors(provider.retrofit)
                                .map { response: Response<ResponseBody> ->
                                    if (!response.isSuccessful) {
                                        // Checked explicitly because a Single of Response delivers
                                        // non-2xx replies as values, not errors.
                                        throw HttpException(response)
                                    }

                                    // Passed on unchanged so the next map only sees successful
                                    // responses. Its bytes() call reads the whole streamed body
                                    // into memory.
                                    response
                                }
                                .map { response: Response<ResponseBody> ->
                                    response.body()?.bytes()
                                        ?: throw IllegalStateException("Couldn't download $link")
                                }
                        }
                }
        } else {
            // brandSessionData is not read here directly, but encryptBritebill2 still reads it to
            // build the encrypt request. A null encryptedString throws and fails the Single.
            encryptBritebill2(accountAlias)
                .flatMap { token ->
                    service.downloadBritebillPdf(
                        provider.apiEndpoints.getBritebillPdfPath(link),
                        provider.category,
                        token.content?.encryptedString!!,
                        true
                    )
                        .checkMicroServiceApiErrors(provider.retrofit)
                        .map { response: Response<ResponseBody> ->
                            if (!response.isSuccessful) {
                                throw HttpException(response)
                            }

                            response
                        }
                        .map { response: Response<ResponseBody> ->
                            response.body()?.bytes()
                                ?: throw IllegalStateException("Couldn't download $link")
                        }
                }
        }
    }

    interface BritebillService {

        /**
         * x-transaction-id defaults to a new random UUID on each call unless a caller passes one.
         */
        @GET
        fun encryptBritebill(
            @Url path: String,
            @Header("AuthN") pAuth: String,
            @Header("AuthZ") pAuthZ: String,
            @Header("x-session-token") xSessionToken: String,
            @Header("x-app-id") pAppId: String,
            @Header("brand") pBrand: String,
            @Header("api-category") apiCategory: String,
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("language") language: String,
            @Header("x-transaction-id") xTransactionId: String = UUID.randomUUID().toString()
        ): Single<EncryptBritebillResponse>

        @GET
        fun encryptEasBritebill(
            @Url path: String,
            @Header("AuthN") pAuth: String,
            @Header("AuthZ") pAuthZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("x-app-id") pAppId: String,
            @Header("brand") pBrand: String,
            @Header("api-category") apiCategory: String,
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("language") language: String,
            @Header("x-transaction-id") xTransactionId: String = UUID.randomUUID().toString()
        ): Single<EncryptBritebillResponse>

        /**
         * Returns the raw Response so the caller can run checkMicroServiceApiErrors and
         * convertToType itself.
         */
        @GET
        fun activatedUserSummary(
            @Url path: String,
            @Header("x-session-token") pSessionToken: String,
            @Header("x-app-id") pAppId: String,
            @Header("brand") pBrand: String,
            @Header("EncryptedToken") pEncryptedToken: String,
            @Header("timeoutUserSummary") timeoutUserSummary: Int,
            @Header("timeoutDocuments") timeoutDocuments: Int,
            @Header("api-category") apiCategory: String
        ): Single<Response<ResponseBody>>

        @GET
        fun activatedEasUserSummary(
            @Url path: String,
            @Header("AuthN") pAuth: String,
            @Header("AuthZ") pAuthZ: String,
            @Header("loggedIn") loggedInToken: String,
            @Header("x-app-id") xAppId: String,
            @Header("brand") brand: String,
            @Header("EncryptedToken") pEncryptedToken: String,
            @Header("timeoutUserSummary") timeoutUserSummary: Int,
            @Header("timeoutDocuments") timeoutDocuments: Int,
            @Header("api-category") apiCategory: String
        ): Single<Response<ResponseBody>>

        @Streaming
        @GET
        fun downloadBritebillPdf(
            @Url path: String,
            @Header("api-category") apiCategory: String,
            @Query("EncryptedToken") encryptedToken: String,
            @Query("dowload") download: Boolean
        ): Single<Response<ResponseBody>>

        /**
         * Takes the same inputs as downloadBritebillPdf plus the EAS AuthN, AuthZ and loggedIn
         * headers. The encrypted token travels as a query parameter here, not as a header as in
         * the summary calls.
         */
        @Streaming
        @GET
        fun downloadEasBritebillPdf(
            @Url path: String,
            @Header("AuthN") pAuth: String,
            @Header("AuthZ") pAuthZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("api-category") apiCategory: String,
            @Query("EncryptedToken") encryptedToken: String,
            @Query("dowload") download: Boolean
        ): Single<Response<ResponseBody>>
    }
}
