/*
 * Builds badge state from the zipped account, accessories flags and DigitalAccountDetailsService
 * list. The accessories flag is first gated by a feature switch, then one session value is read.
 * That session value, together with everything else, is handed to SessionToAccountMapper.
 */
package com.evlatra.myaccount.ui.badge

import com.prilano.platform.nonsim.AccessoriesFacade
import io.reactivex.ObservableSource
import rogers.platform.common.utils.Tuple4
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class AccessoriesTupleMapper(
    private val accessoriesFacade: AccessoriesFacade,
    private val interactor: BadgeContract.Interactor,
    private val subscription: SubscriptionEntity
) : Function1<Tuple4<AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>>, ObservableSource<out BadgePresenter.StateData>> {
    override fun invoke(tuple: Tuple4<AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>>) =
        tuple.run {
            // True only when the tuple's second value is true and the feature switch is on, so a
            // switched-off feature hides accessories even when they exist.
            val hasAccessories =
                tuple.component2() && accessoriesFacade.isFeatureEnabled()
            // Selection is honoured only when accessories are shown; a true selection with
            // hasAccessories false gives false.
            val isAccessoriesSelected = hasAccessories && tuple.component3()
            interactor.getSessionData().take(1).flatMap(
                SessionToAccountMapper(
                    interactor, tuple.component1(), subscription, hasAccessories,
                    isAccessoriesSelected, tuple.component4()
                )
            )
        }
}
