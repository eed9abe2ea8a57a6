/*
 * Supplies the EAS API client with its Retrofit, Moshi and event bus, a fixed endpoint set, and
 * per-request values built from app string resources and the current session.
 */
package com.evlatra.myaccount.injection.providers.api

import com.evlatra.myaccount.R
import com.squareup.moshi.Moshi
import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.data.SessionFacade

class EasApiProvider(
    private val apiEndpoints: EasEndPoints,
    override val retrofit: Retrofit,
    private val stringProvider: StringProvider,
    override val eventBus: EventBusFacade,
    private val sessionFacade: SessionFacade,
    override val moshi: Moshi
) : EasApi.Provider {

    /**
     * Each read builds a new Single carrying the endpoint client id, which is read when this
     * property is accessed rather than when the Single is subscribed.
     */
    override val blob: Single<EasApi.Blob> get() = Single.just(EasApi.Blob(apiEndpoints.clientId))

    /**
     * take(1) makes the Single complete on the first session emission, and a null auth or
     * authorization token becomes an empty string; if the session stream completes without
     * emitting, the Single fails instead.
     */
    override val values: Single<EasApi.Values> get() =
        Single.fromObservable(
            sessionFacade.getSessionDataObservable().take(1).map {
                EasApi.Values(
                    stringProvider.getString(R.string.eas_app_name),
                    stringProvider.getString(R.string.app_realm_fido_caps),
                    apiEndpoints.clientId,
                    it.sessionData.authToken.orEmpty(),
                    it.sessionData.authorizationToken.orEmpty()
                )
            }
        )

    override val apiEndPoints: EasEndPoints get() = apiEndpoints
}
