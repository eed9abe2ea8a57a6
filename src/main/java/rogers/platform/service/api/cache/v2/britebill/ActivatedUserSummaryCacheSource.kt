/*
 * Maps an account/subscription pair to BritebillApi's activated-user summary request, keyed only
 * by the account's accountIdHash.
 */
package rogers.platform.service.api.cache.v2.britebill

import io.reactivex.SingleSource
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class ActivatedUserSummaryCacheSource(private val cache: ActivatedUserSummaryCache)
  : Lambda<SingleSource<out ActivatedUserSummaryResponse>>(1),
    Function1<Pair<AccountData, SubscriptionEntity>, SingleSource<out ActivatedUserSummaryResponse>> {

  override fun invoke(it: Pair<AccountData, SubscriptionEntity>): SingleSource<out ActivatedUserSummaryResponse> {
    val api = cache.britebillApi
    // A null accountIdHash becomes an empty string, so the request is still sent rather than
    // throwing like the !! calls in the dashboard sources.
    return api.activatedUserSummary(it.first.accountEntity.accountIdHash ?: "")
  }
}
