package rogers.platform.service.api.microservices.service

import io.reactivex.Single

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.response.ChangeNumberEligibilityResponse
import rogers.platform.service.extensions.checkApiErrors
import rogers.platform.service.extensions.convertToType

/**
 * Abstraction for Change Number Eligibility API calls.
 *
 * @property provider The CNE API Provider.
 */
class ChangeNumberEligibilityApi(private val provider: Provider) {
    /** @suppress */
    private val service = provider.retrofit.create(ChangeNumberEligibilityService::class.java)

    /**
     * Get Change Number Eligibility
     *
     * @param accountAlias The account alias.
     * @param subscriptionAlias The subscriptionAlias.
     * @return Single HTTP response containing ChangeNumberEligibilityResponse object.
     */
    fun getChangeNumberEligibility(
        accountAlias: String?,
        subscriptionAlias: String?
    ): Single<ChangeNumberEligibilityResponse> {
        // The request is built only after values emits, so the tokens, realm and app fields are
        // read per subscription. If values fails, that error reaches the subscriber and no HTTP
        // call is made. checkApiErrors runs on the raw Response before convertToType, so
        // conversion only follows the error check.
        return provider.values
            .flatMap {
                // Each null alias is replaced by an empty string before the path is built, so a
                // missing account or subscription alias still produces a request instead of an
                // error. x-transaction-id is not passed and takes its default, a new UUID for
                // every call.
                service.getChangeNumberEligibility(
                    path = provider.apiEndpoints.getChangeNumberEligibilityApiPath(
                        accountAlias ?: "",
                        subscriptionAlias ?: ""
                    ),
                    authZ = it.authZ,
                    authN = it.authN,
                    realm = it.realm,
                    appName = it.appName,
                    appId = it.appId
                )
                    .checkApiErrors(provider.retrofit, eventBus = provider.eventBus)
                    .convertToType(provider.retrofit, ChangeNumberEligibilityResponse::class.java)
            }
    }

    /**
     * Abstraction for the Change Number Eligibility API to have for Retrofit to inject dependencies.
     *
     * @property getChangeNumberEligibility API call to get CNE information.
     */
    interface ChangeNumberEligibilityService {
        /**
         * Get CNE Eligibility.
         *
         * @param path Dynamic URL.
         * @param authZ AuthZ token.
         * @param authN AuthN token.
         * @param correlationId The correlation identifier.
         * @param realm The realm value.
         * @param appName The App name.
         * @param appId The App identifier.
         * @return Single HTTP response wrapping the ResponseBody.
         */
        @GET
        fun getChangeNumberEligibility(
            @Url path: String,
            @Header("AuthZ") authZ: String,
            @Header("AuthN") authN: String,
            @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("x-app-id") appId: String
        ): Single<Response<ResponseBody>>
    }

    /**
     * Values required for the constructor.
     *
     * @property values The values to be injected.
     * @property retrofit The requesting Retrofit client.
     * @property eventBus The Application EventBus.
     * @property apiEndpoints The API endpoints.
     */
    interface Provider {
        /** Values to be injected. */
        val values: Single<Values>
        /** The requesting Retrofit client. */
        val retrofit: Retrofit
        /** The Application EventBus. */
        val eventBus: EventBusFacade
        /** The API endpoints. */
        val apiEndpoints: MicroServiceApiEndpoint
    }

    /**
     * Values to be injected into constructor.
     *
     * @property authZ The "AuthZ" token value.
     * @property authN The "AuthN" token value.
     * @property realm The realm value.
     * @property appName The application name.
     * @property appId The request header "x-app-id" value.
     */
    data class Values(
        val authZ: String,
        val authN: String,
        val realm: String,
        val appName: String,
        val appId: String
    )
}
