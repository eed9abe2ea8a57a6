/*
 * Builds the header values for the eSIM eligibility API by bridging an RxJava Single to a
 * coroutine. Each subscription starts a new coroutine on the IO dispatcher. It suspends for the
 * first session item, fetches the DRS token and then emits one Values result or an error. The
 * token is included only when the named feature flag is on.
 */
package com.evlatra.myaccount.injection.providers

import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.DrsTokenProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.EsimEligibilityApi
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade
import kotlin.coroutines.resumeWithException

class EsimEligibilityApiProvider(
        override val retrofit: Retrofit,
        override val apiEndpoints: MicroServiceApiEndpoint,
        private val sessionFacade: SessionFacade,
        override val eventBus: EventBusFacade,
        private val stringProvider: StringProvider,
        private val languageFacade: LanguageFacade,
        private val drsTokenProvider: DrsTokenProvider,
        private val configManager: ConfigManager
) : EsimEligibilityApi.Provider {

    override val values: Single<EsimEligibilityApi.Values>
        get() {
            // Each read of this property makes a new Single, and each subscriber starts its own
            // coroutine. The coroutine is not bound to the subscription, so disposing the Single
            // does not cancel it.
            return Single.create<EsimEligibilityApi.Values> { emitter ->
                CoroutineScope(Dispatchers.IO).launch { emitValues(emitter) }
            }
        }

    private suspend fun emitValues(emitter: SingleEmitter<EsimEligibilityApi.Values>) {
        try {
            // This suspends until the session stream emits its first item. The isActive checks
            // keep a late item or error from resuming the continuation twice, and cancellation
            // disposes the subscription.
            val brandSessionData = suspendCancellableCoroutine<BrandSessionData> { cont ->
                val disposable = sessionFacade.getSessionDataObservable().take(1)
                        .subscribe({ if (cont.isActive) cont.resume(it) { } }, { if (cont.isActive) cont.resumeWithException(it) })
                cont.invokeOnCancellation { disposable.dispose() }
            }
            // The token is always fetched, but only passed on when the feature is enabled
            val fetchedDrsToken = drsTokenProvider.fetchDrsToken()
            // When the flag is off, drsToken is null even though fetchedDrsToken holds a value.
            val drsToken =
                (if (configManager.featureEnabled("Show DRS Token")) fetchedDrsToken else null)
            // Missing tokens become empty strings. Realm and app name come from string resources,
            // and the language is read at emission time.
            val value = EsimEligibilityApi.Values(
                brandSessionData.sessionData.authorizationToken ?: "",
                brandSessionData.sessionData.authToken ?: "",
                stringProvider.getString(R.string.app_realm_fido),
                stringProvider.getString(R.string.app_name_fido),
                brandSessionData.brandData.clientId,
                languageFacade.getLanguage(),
                drsToken
            )

            // If the subscriber has already disposed, the result is dropped rather than emitted.
            if (!emitter.isDisposed) emitter.onSuccess(value)
        } catch (e: Exception) {
            // Any failure, whether in the session stream, the token fetch or a string lookup, goes
            // to the subscriber as an error.
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
