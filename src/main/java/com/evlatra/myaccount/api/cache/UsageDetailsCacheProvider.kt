/*
 * Builds one usage payload by chaining reactive caches. A usage summary is combined with billing
 * and the current account entity. The result may then be adjusted by the profile's data-protection
 * entitlement and by whether the plan has an eligibility link. Each cache is read once with
 * take(1), and its notification is dematerialized so that cache errors become stream errors, which
 * most steps replace with defaults. The two adjustment steps run only when the payload has no
 * internet usage entries and is not unlimited internet data.
 */
package com.evlatra.myaccount.api.cache

import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.api.models.UsageSummaryPayload
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.AccountEntityFacade
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.api.w.response.models.WProfile
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.exception.isNoContentError
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.UsageSummaryList
import rogers.platform.service.api.plan.response.model.PlanDetails

class UsageDetailsCacheProvider(
    private val usageSummaryCache: UsageSummaryCache,
    private val accountBillingCache: AccountBillingCache,
    private val wProfileCache: WProfileCache,
    private val planCache: PlanCache,
    private val accountEntityFacade: AccountEntityFacade,
    private val stringProvider: StringProvider,
    private val appSession: AppSession
) : UsageDetailsCache.Provider {

    /**
     * Deferred so that each subscription reads the caches anew. The steps run in a fixed order:
     * summary, then profile, then plan offer, each receiving the previous payload.
     */
    override val usage: Single<UsagePayload>
        get() = Single.defer {
            getUsageSummary().flatMap(::getWProfile).flatMap(::getPlanOffer)
        }

    private fun getUsageSummary(): Single<UsagePayload> {
        return Single.fromObservable<UsagePayload>(
            usageSummaryCache.valueNotification.take(1).dematerialize<UsageSummaryList>()
                .onErrorReturn {
                    when {
                        // A no-content error is rethrown only for cable accounts. Any other error,
                        // or no-content on a non-cable account, becomes an empty summary list so
                        // the payload can still be built.
                        it.isNoContentError() && isInternetAccount -> throw it
                        else -> UsageSummaryList(emptyList())
                    }
                }
                .flatMap { usageSummary ->
                    return@flatMap Observable.zip(
                        getBilling(),
                        accountEntity
                    ) { billing: AccountBillingDetailsResponse, currentAccount: AccountEntity ->
                        Pair(billing, currentAccount)
                    }.take(1).map {
                        // Because of the take(1) above, only the first billing/account pair is
                        // used, which keeps Single.fromObservable to a single emission.
                        UsageSummaryPayload(usageSummary, it.first, it.second, stringProvider)
                    }
                }
        )
    }

    private fun getWProfile(usagePayload: UsagePayload): Single<UsagePayload> {
        // For example, a payload with an empty internet list and limited data reads the profile;
        // any other payload is passed through untouched.
        return if (usagePayload.internetUsageEntryList.isEmpty() && !usagePayload.isUnlimitedInternetData) {
            Single.fromObservable(
                wProfileCache.valueNotification
                    .take(1).dematerialize<WProfile>()
                    .map {
                        // Overage details are disabled only when entitled is true. A null
                        // dataProtection or entitled flag leaves the payload as it was.
                        it.dataProtection?.entitled?.let { entitled ->
                            if (entitled) {
                                usagePayload.setOverageDetailsEnabled(false)
                            }
                        }
                        usagePayload
                    }
                    .onErrorReturnItem(usagePayload)
            )
        } else Single.just(usagePayload)
    }

    private val isInternetAccount: Boolean
        get() {
            // blockingFirst blocks the calling thread until the session emits an account. This
            // getter is read only on the summary error path.
            return when (appSession.currentAccount.blockingFirst().accountEntity.lineOfBusiness) {
                Account.LineOfBusiness.CABLE -> true
                else -> false
            }
        }

    /**
     * Billing errors fall back to an empty response, so the zip with the account entity still
     * emits.
     */
    private fun getBilling(): Observable<AccountBillingDetailsResponse> =
        accountBillingCache.valueNotification
            .take(1)
            .dematerialize<AccountBillingDetailsResponse>()
            .onErrorReturn { AccountBillingDetailsResponse() }

    /**
     * Unlike billing, this stream has no fallback, so an error here fails the whole usage Single.
     */
    private val accountEntity: Observable<AccountEntity>
        get() = accountEntityFacade.accountEntity.toObservable()

    private fun getPlanOffer(usagePayload: UsagePayload): Single<UsagePayload> {
        return if (usagePayload.internetUsageEntryList.isEmpty() && !usagePayload.isUnlimitedInternetData) {
            Single.fromObservable(
                planCache
                    .valueNotification
                    .take(1).dematerialize<PlanDetails>()
                    .map {
                        // The banner is set when any link carries this rel. Null links give a null
                        // match, so no banner is shown.
                        val hasOfferLink = it.links?.find { link ->
                            link.rel == "retrieve/plans:eligible"
                        }
                        usagePayload.setOfferBanner(hasOfferLink != null)
                        usagePayload
                    }
                    .onErrorReturnItem(usagePayload)
            )
        } else Single.just(usagePayload)
    }

    override fun resetCache(): Completable {
        // Each clear starts only after the previous one completes, so a failure skips the ones
        // after it. The plan cache is not touched here.
        return usageSummaryCache.resetCache().andThen(accountBillingCache.clear())
            .andThen(wProfileCache.clear())
    }
}
