/*
 * Answers three questions about non-SIM accessories: whether the account details carry a
 * financed-accessories link, whether the feature flag is on, and whether accessories are currently
 * selected. The selected flag is held in memory and starts as false. Setting it to true first
 * clears the account and accessories caches before the new value is published.
 */
package com.prilano.platform.nonsim

import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse

class AccessoriesFacade(
    private val accountDetailsCache: AccountDetailsCache,
    private val accessoriesDetailsCache: AccessoriesDetailsCache,
    private val configManager: ConfigManager
) {
    /**
     * New subscribers get the latest value at once, or false if nothing has been set yet.
     */
    private val accessoriesSelectedSubject = BehaviorSubject.createDefault(false)

    val accessoriesSelected: Observable<Boolean>
        get() = accessoriesSelectedSubject

    /**
     * A cached error becomes an empty response instead of an error. take(1) ends the stream after
     * the first response. The result is true only when a link's rel matches case-insensitively and
     * its href is non-null.
     */
    fun hasAccessories(): Observable<Boolean> =
        accountDetailsCache.valueNotification
            .dematerialize<DigitalAccountDetailsResponse>()
            .onErrorReturnItem(DigitalAccountDetailsResponse())
            .take(1)
            // Collect the hrefs of the financed-accessories links
            .map { detailsResponse ->
                detailsResponse.links
                    ?.mapNotNull { link ->
                        if ("retrieve/financed-accessories".equals(link.rel, true)) link.href else null
                    }
                    ?: emptyList()
            }
            .map { it.isNotEmpty() }

    fun isFeatureEnabled(): Boolean =
        configManager.featureEnabled("Non SIM Accessories")

    /**
     * take(1) reads the current value once and ignores it, so the chain can complete. Nothing runs
     * until the Completable is subscribed.
     */
    fun setAccessoriesSelected(selected: Boolean): Completable =
        accessoriesSelectedSubject
            .take(1)
            .flatMap {
                if (selected) {
                    // The caches are cleared in order, and any error while clearing is swallowed,
                    // so the flag is still updated.
                    Completable.concatArray(
                        accountDetailsCache.clear(),
                        accessoriesDetailsCache.clear()
                    )
                        .onErrorComplete()
                        .andThen(Observable.just(Unit))
                } else {
                    Observable.just(Unit)
                }
            }
            .map { accessoriesSelectedSubject.onNext(selected) }
            .let { Completable.fromObservable(it) }
}
