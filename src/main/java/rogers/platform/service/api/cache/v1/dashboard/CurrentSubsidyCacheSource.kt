/*
 * Turns an account/subscription pair into the dashboard API's current-subsidy request for
 * CurrentSubsidyCache.
 */
package rogers.platform.service.api.cache.v1.dashboard

import io.reactivex.SingleSource
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class CurrentSubsidyCacheSource(private val cache: CurrentSubsidyCache)
  : Lambda<SingleSource<out CurrentSubsidyResponse>>(1),
    Function1<Pair<AccountData, SubscriptionEntity>, SingleSource<out CurrentSubsidyResponse>> {

  override fun invoke(it: Pair<AccountData, SubscriptionEntity>): SingleSource<out CurrentSubsidyResponse> {
    // Both numbers must be non-null: !! throws inside the flatMap mapper, and RxJava passes that
    // to the load Single as an error. The third argument is always true.
    return cache.dashboardApi.getCurrentSubsidy(
        it.first.accountEntity.accountNumber!!,
        it.second.subscriptionNumber!!,
        true)
  }
}
