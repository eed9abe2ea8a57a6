/*
 * Supplies KeyApi with its Retrofit instance, endpoint and event bus, and builds request values
 * from session data. Each read of values makes a new Single that takes the first session emission
 * and pairs its brand client id with a fixed "no-cache" string.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.key.KeyApi
import rogers.platform.service.data.SessionFacade

class KeyApiProvider(
    retrofit: Retrofit,
    microServiceApiEndpoint: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    eventBus: EventBusFacade
) : KeyApi.Provider {
    override val category: String
        get() = "login"

    override val retrofit: Retrofit = retrofit
    override val apiEndpoint: MicroServiceApiEndpoint = microServiceApiEndpoint
    override val eventBus: EventBusFacade = eventBus

    /**
     * take(1) is needed because Single.fromObservable waits for completion, so an open session
     * stream would never emit.
     */
    override val values: Single<KeyApi.Values> get() {
        return Single.fromObservable(sessionFacade.getSessionDataObservable().take(1).flatMap {
            Observable.just(KeyApi.Values(it.brandData.clientId, "no-cache"))
        })
    }
}
