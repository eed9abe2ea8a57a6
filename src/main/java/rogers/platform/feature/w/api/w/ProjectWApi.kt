/*
 * Reads and updates the W profile through a Retrofit service, addressing it by a versioned path
 * built from account and subscription ids. Each public call picks one of two header sets from the
 * provider flags: AuthN, AuthZ and loggedIn when EAS is enabled and tokens are present, otherwise
 * the session token plus AuthZ. Header values come from the provider's Values Single, flat-mapped
 * into the request. Reads then pass through checkApiErrors and convertToType to yield a
 * WProfileResponse, while writes return the PUT's Completable.
 */
package rogers.platform.feature.w.api.w

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.w.api.WApiEndpoints
import rogers.platform.feature.w.api.w.request.WProfileRequest
import rogers.platform.feature.w.api.w.response.models.WProfileResponse
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

import retrofit2.http.Body
import retrofit2.http.Url

/**
 * API for reading and updating the W profile
 */
class ProjectWApi(provider: Provider) {

    /**
     * Created once at construction from the provider's Retrofit instance; the error checks and
     * conversion below read provider.retrofit again on each call.
     */
    val service: ProjectWService = provider.retrofit.create<ProjectWService>(ProjectWService::class.java)
    val provider: Provider = provider


    /**
     * Supplies what the calls need: Retrofit and the event bus for error handling, header values,
     * the api-category header, the path builder and the two flags that choose the header set.
     */
    interface Provider {
        val eventBus: EventBusFacade
        val retrofit: Retrofit
        val values: Single<Values>
        val category: String
        val isEasEnabled: Boolean
        val isEmptyTokens: Boolean
        val apiEndpoints: WApiEndpoints
    }

    fun getProfile(accountId: String, subscriptionId: String): Single<WProfileResponse> {
        // Flags are read when getProfile is called, not when the Single is subscribed, so a
        // returned Single keeps its branch; for example isEasEnabled true with isEmptyTokens true
        // takes the else branch and sends x-session-token instead of AuthN and loggedIn.
        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            // The request is made only after the Values Single emits, and an error from it ends
            // the chain.
            provider.values.flatMap { values: Values ->
                service.getEasProfile(
                            provider.apiEndpoints.getProfilePathV2(
                                accountId,
                                subscriptionId
                            ),
                            values.authN,
                            values.authZ,
                            values.loggedIn,
                            values.transactionId,
                            values.appId,
                            values.appName,
                            values.relam,
                            provider.category
                        ).checkApiErrors(provider.retrofit, provider.eventBus)
                    .convertToType(provider.retrofit, WProfileResponse::class.java)
            }

        } else {
            // authZ is passed after relam here because getProfile declares AuthZ after realm;
            // these are positional Strings, so swapping them would send values under the wrong
            // headers.
            provider.values.flatMap { values: Values ->
                service.getProfile(
                            provider.apiEndpoints.getProfilePathV2(
                                accountId,
                                subscriptionId
                            ),
                            values.xSessionToken,
                            values.transactionId,
                            values.appId,
                            values.appName,
                            values.relam,
                            values.authZ,
                            provider.category
                        ).checkApiErrors(provider.retrofit, provider.eventBus)
                    .convertToType(provider.retrofit, WProfileResponse::class.java)
            }

        }
    }


    /**
     * Sends status as the WProfileRequest body to the same path as getProfile, using the same flag
     * check; the Completable comes straight from the service, without the checkApiErrors and
     * convertToType steps the reads use.
     */
    fun putProfile(
        accountId: String,
        subscriptionId: String,
        status: Boolean
    ): Completable {

        return if (provider.isEasEnabled && !provider.isEmptyTokens) {
            provider.values.flatMapCompletable { values: Values ->
                service.putEasProfile(
                    provider.apiEndpoints.getProfilePathV2(
                        accountId, subscriptionId
                    ),
                    values.authN,
                    values.authZ,
                    values.loggedIn,
                    values.transactionId,
                    values.appId,
                    values.appName,
                    values.relam,
                    provider.category, body = WProfileRequest(status)
                )

            }

        } else {
            provider.values.flatMapCompletable { values: Values ->
                service.putProfile(
                    provider.apiEndpoints.getProfilePathV2(
                        accountId, subscriptionId
                    ),
                    values.xSessionToken,
                    values.transactionId,
                    values.appId,
                    values.appName,
                    values.relam,
                    values.authZ,
                    provider.category, body = WProfileRequest(status)
                )

            }

        }
    }



    interface ProjectWService {

        /**
         * Returns the raw Response so checkApiErrors can inspect the status and body before
         * convertToType parses it.
         */
        @GET
        fun getEasProfile(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("x-transaction-id") transactionId: String,
            @Header("x-app-id") appId: String,
            @Header("x-app-name") appName: String,
            @Header("realm") brand: String,
            @Header("api-category") apiCategory: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>


        @GET
        fun getProfile(
            @Url path: String,
            @Header("x-session-token") sessionToken: String,
            @Header("x-transaction-id") transactionId: String,
            @Header("x-app-id") appId: String,
            @Header("x-app-name") appName: String,
            @Header("realm") brand: String,
            @Header("AuthZ") authZ: String,
            @Header("api-category") apiCategory: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString()
        ): Single<Response<ResponseBody>>

        /**
         * body follows the defaulted correlationId, so callers pass it by name, as putEasProfile
         * and putProfile calls above do with body =.
         */
        @PUT
        fun putEasProfile(
            @Url path: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("loggedIn") loggedIn: String,
            @Header("x-transaction-id") transactionId: String,
            @Header("x-app-id") appId: String,
            @Header("x-app-name") appName: String,
            @Header("realm") brand: String,
            @Header("api-category") apiCategory: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Body body: WProfileRequest
        ) : Completable


        @PUT
        fun putProfile(
            @Url path: String,
            @Header("x-session-token") sessionToken: String,
            @Header("x-transaction-id") transactionId: String,
            @Header("x-app-id") appId: String,
            @Header("x-app-name") appName: String,
            @Header("realm") brand: String,
            @Header("AuthZ") authZ: String,
            @Header("api-category") apiCategory: String,
            @Header("correlation_id") correlationId: String = UUID.randomUUID().toString(),
            @Body body: WProfileRequest
        ):Completable



    }

    /**
     * Header values for one request: relam goes to realm, xSessionToken to x-session-token, and
     * authN, authZ and loggedIn to the headers of the same names.
     */
    data class Values(
        val appName: String,
        val appId: String,
        val relam: String,
        val xSessionToken: String,
        val transactionId: String,
        val jwtToken: String,
        val authN: String,
        val authZ: String,
        val loggedIn: String
    )


}
