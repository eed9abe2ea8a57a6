/*
 * Sits between Tuple5Creator and SubscriptionTupleMapper. The Tuple5 built by the first is
 * unpacked by position and handed to the second, which then runs for the subscription value read
 * here.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.ObservableSource
import rogers.platform.common.utils.Tuple5
import rogers.platform.common.utils.Tuple6
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity

/*
   Asks for the current subscription and maps it, together with the values of the tuple, to
   Tuple6<SubscriptionEntity, AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>
*/
internal class TupleSubscriptionMapper(
    private val interactor: BadgeContract.Interactor
) : Function1<Tuple5<AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>,
        ObservableSource<out Tuple6<SubscriptionEntity, AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>>> {
    override fun invoke(tuple: Tuple5<AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>) =
        tuple.run {
            // take(1) limits output to the first subscription emitted, so later subscription
            // changes produce no further tuples. A source that completes empty yields none.
            interactor.getCurrentSubscription().take(1).map(
                SubscriptionTupleMapper(
                    tuple.component1(), tuple.component2(), tuple.component3(),
                    tuple.component4(), tuple.component5()
                )
            )
        }
}
