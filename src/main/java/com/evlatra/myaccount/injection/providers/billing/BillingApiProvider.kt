/*
 * Supplies the billing API with its Retrofit, endpoints, a fixed category and session-derived
 * values. The values come from the first session emission each time the Single is subscribed, with
 * null session fields turned into empty strings.
 */
package com.evlatra.myaccount.injection.providers.billing

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.billing.BillingApi
import rogers.platform.service.data.SessionFacade

class BillingApiProvider(retrofit: Retrofit,
                         apiEndpoints: ApiEndpoints,
                         sessionFacade: SessionFacade,
                         configEasFacade: ConfigEasFacade) : BillingApi.Provider {
    override val retrofit: Retrofit
    override val apiEndpoints: ApiEndpoints
    private val sessionFacade: SessionFacade


    override val category: String get() {
        return "self serve"
    }

    /**
     * map is applied to the Single, so it sees exactly one session value. The appId and brand are
     * passed without defaults. authToken fills both the third and fifth arguments, so both carry
     * the same token, or both get an empty string when it is null.
     */
    override val values: Single<BillingApi.Values> get() {
        return Single.fromObservable(
            sessionFacade.getSessionDataObservable()
                .take(1)
        )
            .map { brandSessionData ->
                BillingApi.Values(
                    brandSessionData.brandData.appId,
                    brandSessionData.brandData.brand,
                    brandSessionData.sessionData.authToken ?: "",
                    brandSessionData.sessionData.xSessionToken ?: "",
                    brandSessionData.sessionData.authToken ?: "",
                    brandSessionData.sessionData.authorizationToken ?: "",
                    brandSessionData.sessionData.loggedIn ?: "",
                    brandSessionData.sessionData.profileId ?: ""
                )
            }
    }

    /**
     * The constructor parameters are copied into the declared properties here; category needs no
     * field, since it is computed on each read.
     */
    init {
        this.retrofit = retrofit
        this.apiEndpoints = apiEndpoints
        this.sessionFacade = sessionFacade
    }
}
