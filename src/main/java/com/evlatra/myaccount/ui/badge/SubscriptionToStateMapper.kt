/*
 * Starts the badge-state chain for one subscription. It takes the first value of four sources:
 * current account, accessories presence, accessories selection and the
 * DigitalAccountDetailsService list. It zips them into a Tuple4 and hands that to
 * AccessoriesTupleMapper along with the subscription.
 */
package com.evlatra.myaccount.ui.badge

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.prilano.platform.nonsim.AccessoriesFacade
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function4
import rogers.platform.common.utils.Tuple4
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class SubscriptionToStateMapper(
    private val interactor: BadgeContract.Interactor,
    private val accessoriesFacade: AccessoriesFacade,
    private val accountSelectorFacade: AccountSelectorFacade
) : Function1<SubscriptionEntity, ObservableSource<out BadgePresenter.StateData>> {
    /**
     * take(1) on every source makes zip emit at most one tuple, and only after each source has
     * produced a value. If any source completes empty, no state is emitted at all.
     */
    @Suppress("MagicNumber")
    override fun invoke(subscription: SubscriptionEntity) = Observable.zip(
        interactor.getCurrentAccount().take(1), accessoriesFacade.hasAccessories().take(1),
        accessoriesFacade.accessoriesSelected.take(1),
        accountSelectorFacade.serviceAddress.take(1),
        Function4 { account: AccountData, hasAccessories: Boolean, selected: Boolean,
                    digitalAccountDetailsService: List<DigitalAccountDetailsService> ->
            Tuple4(account, hasAccessories, selected, digitalAccountDetailsService)
        }
    ).flatMap(AccessoriesTupleMapper(accessoriesFacade, interactor, subscription))
}
