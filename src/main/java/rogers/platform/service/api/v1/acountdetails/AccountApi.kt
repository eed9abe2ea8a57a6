/*
 * Fetches subscriber details over Retrofit and turns them into a saved account record. The
 * Provider supplies the Retrofit instance, a Single of request values, the endpoint builder and
 * the persistence step. getAccountInfo waits for the values, sends the request with the client id
 * and a bearer token, and passes the result through checkApiErrors. It then requires two response
 * headers and a body, and wraps them with the token via parseAccount. Completion is signalled only
 * after saveAccount completes.
 */
package rogers.platform.service.api.v1.acountdetails

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.ctn.response.model.Content
import rogers.platform.service.api.v1.ctn.response.model.CtnAccount
import rogers.platform.service.extensions.checkApiErrors

class AccountApi(private val provider: Provider) {

    /**
     * Of these fields, only clientId is read in this class.
     */
    data class Values(
        val xAppId: String,
        val category: String,
        val cacheControl: String,
        val deviceId: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String,
        val clientId: String
    )

    /**
     * Created once during construction, so provider.retrofit must already be usable when
     * AccountApi is built.
     */
    private val accountService: AccountService = provider.retrofit.create(AccountService::class.java)

    interface Provider {
        val retrofit: Retrofit
        val values: Single<Values>
        val apiEndpoint: ApiEndpoints

        fun saveAccount(content: Content): Completable
    }

    interface AccountService {
        @GET
        fun getSubscriberDetails(
            @Url path: String,
            @Header("client_id") value: String,
            @Header("Authorization") authZ: String,
            @Header("correlation_id") id: String = UUID.randomUUID().toString()
        ): Single<Result<CtnAccount>>
    }

    /**
     * Each subscription re-reads provider.values. Any error from that Single, from the request,
     * from the header checks or from saving ends the returned Completable with that error.
     */
    fun getAccountInfo(token: String): Completable {
        return provider.values.flatMapCompletable { values ->
            accountService.getSubscriberDetails(
                path = provider.apiEndpoint.subscriberPath,
                authZ = "Bearer " + token,
                value = values.clientId
            ).checkApiErrors(provider.retrofit, CtnAccount::class.java)
                .flatMapCompletable Result@{ result ->
                result.response()?.let { response ->
                    val xInfoToken = checkNotNull(response.headers()["x-info-token"]) {
                        "response().X_INFO_TOKEN() returned null"
                    }
                    // OkHttp header lookup ignores case. A missing header makes checkNotNull throw
                    // IllegalStateException, which surfaces as an error of the returned
                    // Completable.
                    val authToken = checkNotNull(response.headers()["AUTH_TOKEN"]) {
                        "response().AUTH_TOKEN() returned null"
                    }
                    val account = checkNotNull(response.body()) { "response().body() returned null" }
                    // The raw token is stored without the "Bearer " prefix that was added for the
                    // request header.
                    return@Result provider.saveAccount(content = parseAccount(xInfoToken, authToken, token, account))
                }
            }
        }
    }

    companion object {
        /**
         * It sits in the companion object, so it can be called without an AccountApi instance. It
         * only packs its four inputs into a Content.
         */
        fun parseAccount(xInfoToken: String, authToken: String, authorization: String, accountSummary: CtnAccount): Content {
            return Content(accountSummary,
                xInfoToken = xInfoToken,
                authToken = authToken,
                authorizationToken = authorization,
            )
        }
    }
}
