/*
 * Loads the digital account list from the accounts cache and pushes it into the app session. Each
 * load request disposes the previous subscription, so only the latest one updates the session.
 * Work runs on the io scheduler and results are delivered on the ui scheduler. Errors become an
 * empty account list rather than being propagated.
 */
package rogers.platform.service

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.cache.v1.customer.AccountsListCache
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountList

internal class AccountControl(
    private val appSession: AppSession,
    private val accountsListCache: AccountsListCache,
    eventBus: EventBusFacade,
    private val schedulerFacade: SchedulerFacade,
) {
    private var subscription: Disposable? = null
    fun handleLoadAccounts(event: Event) {
        subscription?.dispose()
        subscription = currentAccountList
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .onErrorReturn { DigitalAccountList(emptyList()) }
            .subscribe { digitalAccountList -> appSession.setDigitalAccounts(digitalAccountList) }
    }

    /**
     * Dematerializing turns an error notification from the cache into a stream error, which
     * onErrorReturn then replaces.
     */
    val currentAccountList: Observable<DigitalAccountList>
        get() = accountsListCache.valueNotification.dematerialize()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
