/*
 * Bridges the session step to the account-state step. For each session value it asks the
 * interactor whether there is a single account, then passes that answer, with the session and the
 * carried values, to AccountStateMapper.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.ObservableSource
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class SessionToAccountMapper(
    private val interactor: BadgeContract.Interactor,
    private val account: AccountData,
    private val subscription: SubscriptionEntity,
    private val hasAccessories: Boolean,
    private val isAccessoriesSelected: Boolean,
    private val digitalAccountDetailsService: List<DigitalAccountDetailsService>
) : Function1<SessionData, ObservableSource<out BadgePresenter.StateData>> {
    /**
     * flatMapObservable turns the interactor's one-shot isSingleAccount result into the Observable
     * that AccountStateMapper returns.
     */
    override fun invoke(sessionData: SessionData) =
        interactor.isSingleAccount().flatMapObservable(
            AccountStateMapper(
                account, sessionData, subscription,
                hasAccessories, isAccessoriesSelected, digitalAccountDetailsService
            )
        )
}
