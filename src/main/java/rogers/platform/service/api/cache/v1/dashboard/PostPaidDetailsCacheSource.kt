/*
 * Requests post-paid details from the dashboard API for an account/subscription pair, using the
 * dashboardApi of the PostPaidDetailsCache given at construction.
 */
package rogers.platform.service.api.cache.v1.dashboard

import io.reactivex.SingleSource
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import rogers.platform.service.api.base.dashboard.response.PostPaidDetailsResponse
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class PostPaidDetailsCacheSource(cache: PostPaidDetailsCache)
  : Lambda<SingleSource<out PostPaidDetailsResponse>>(1),
    Function1<Pair<AccountData, SubscriptionEntity>, SingleSource<out PostPaidDetailsResponse>> {

  // Holds the cache supplied at construction.
  private var cache: PostPaidDetailsCache? = cache

  override fun invoke(it: Pair<AccountData, SubscriptionEntity>): SingleSource<out PostPaidDetailsResponse> {
    // The account number and subscription number must both be non-null, or !! throws. The constant
    // true third argument mirrors the current-subsidy request.
    return cache!!.dashboardApi.getPostPaidDetails(
        it.first.accountEntity.accountNumber!!,
        it.second.subscriptionNumber!!,
        true)
  }
}
