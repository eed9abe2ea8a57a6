/*
 * Builds the overage screen's plan details and usage payload as RxJava Singles. Plan details take
 * the session's current account and subscription, may swap in a data-sharing primary subscription,
 * then call the plan API unless the account is business/corporate. The usage payload comes from
 * the cache's first notification. Any missing dependency, including every one after cleanUp nulls
 * them, yields an IllegalStateException error.
 */
package rogers.platform.feature.usage.ui.overage.overage

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.AppSession
import rogers.platform.service.api.plan.PlanApi
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.extensions.isBusinessCorporateAccount

class OverageDetailsInteractor @Inject constructor(
    private var usageDetailsCache: UsageDetailsCache?,
    private var appSession: AppSession?,
    private var planApi: PlanApi?
) : OverageDetailsContract.Interactor {

    override val planDetails: Single<PlanDetails> get() {
        val planApiLocal = planApi ?: return errorSingle()
        // On Rogers brand, prefer the primary subscription of a data-sharing group
        val accountAndSubscription: Single<Pair<AccountData, SubscriptionEntity>> = appSession?.let { appSessionLocal ->
            appSessionLocal.currentAccountAndSubscription.map { it: Pair<AccountData, SubscriptionEntity> ->
                if (appSession?.isRogersBrandName == true) {
                    // When no subscription is both sharing and primary, the session's pair passes
                    // through unchanged.
                    it.first.subscriptionList.firstOrNull { sub ->
                        sub.isSharingData == true && sub.isPrimaryCtn == true
                    }?.let { subscription ->
                        return@map Pair(it.first, subscription)
                    }
                }
                it
            }
        } ?: errorSingle()
        return accountAndSubscription.flatMap { (accountData, subscription) ->
            if (!accountData.accountEntity.isBusinessCorporateAccount) {
                // A null hash makes the non-null assertion throw inside flatMap, which RxJava
                // delivers as an error of this Single.
                planApiLocal.getPlanDetails(
                    accountData.accountEntity.accountIdHash!!,
                    subscription.subscriptionIdHash!!
                )
            } else {
                // Business or corporate accounts skip the network call and get an empty
                // PlanDetails.
                Single.just(PlanDetails())
            }
        }
    }

    override fun cleanUp() {
        usageDetailsCache = null
        appSession = null
        planApi = null
    }

    /**
     * Only the first notification is taken; dematerialize turns it into a value or an error.
     */
    override val usagePayload: Single<UsagePayload> get() = usageDetailsCache?.let {
        Single.fromObservable(it.valueNotification.take(1).dematerialize<UsagePayload>())
    } ?: errorSingle()

    private fun <T : Any> errorSingle(): Single<T> = Single.error(IllegalStateException())
}
