/*
 * Supplies the usage pager with cached usage, profile and account data as Rx streams, and
 * refreshes those caches. The injected caches and the fragment sit in nullable fields; after
 * cleanUp nulls them, the stream getters return error streams, tabType falls back to WIRELESS and
 * refreshCache fails. appSession is never cleared, so isJanrainAuth and
 * isEligibleAccountForManageSim still work after cleanUp, but both block the calling thread until
 * their source emits. Every getter builds a fresh stream on each access rather than caching one.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.overview.overview.util.UsageStateUtils
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.api.w.response.models.WProfile
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.cache.AppCacheControl
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.extensions.isBusinessRegularAccount
import rogers.platform.service.extensions.isConsumerAccount

class UsagePagerInteractor @Inject constructor(
    appCacheControl: AppCacheControl,
    usageSummaryCache: UsageSummaryCache,
    planCache: PlanCache,
    accountBillingCache: AccountBillingCache,
    usageDetailsCache: UsageDetailsCache,
    currentTopUpCache: CurrentTopUpCache,
    wProfileCache: WProfileCache,
    fragment: UsagePagerFragment,
    sessionFacade: SessionFacade,
    appSession: AppSession
) : UsagePagerContract.Interactor {

    /**
     * Held as nullable vars so cleanUp can drop the references; every reader null-checks before
     * use.
     */
    private var usageSummaryCache: UsageSummaryCache? = usageSummaryCache
    private var planCache: PlanCache? = planCache
    private var accountBillingCache: AccountBillingCache? = accountBillingCache
    private var usageDetailsCache: UsageDetailsCache? = usageDetailsCache
    private var currentTopUpCache: CurrentTopUpCache? = currentTopUpCache
    private var wProfileCache: WProfileCache? = wProfileCache
    private var fragment: UsagePagerFragment? = fragment
	private val appSession: AppSession = appSession

    override fun cleanUp() {
        usageSummaryCache = null
        planCache = null
        accountBillingCache = null
        usageDetailsCache = null
        currentTopUpCache = null
        wProfileCache = null
        fragment = null
    }

    /**
     * WIRELESS is used both after cleanUp and when the fragment's tabCategory is null.
     */
    override val tabType: UsageTabCategory get() =
        fragment?.tabCategory ?: UsageTabCategory.WIRELESS

    /**
     * dematerialize turns the cache's Notification items back into plain values, errors and
     * completion.
     */
    override val usagePayload: Observable<UsagePayload> get() =
        usageDetailsCache?.valueNotification?.dematerialize<UsagePayload>()
            ?: Observable.error(IllegalStateException("error"))

    /**
     * True only when dataProtection is both entitled and blocked; a null dataProtection gives
     * false, and any upstream error is replaced by a single false.
     */
    override val isBlocked: Observable<Boolean> get() =
        wProfileCache?.valueNotification
            ?.dematerialize<WProfile>()
            ?.map { it.dataProtection?.entitled == true && it.dataProtection?.blocked == true }
            ?.onErrorReturn { false }
            ?: Observable.error(IllegalStateException("error"))

    /**
     * take(1) reads only the first notification: an error fails the Single, and a completion with
     * no value makes Single.fromObservable fail with NoSuchElementException.
     */
    override val isDataAvailable: Single<Boolean> get() = usageDetailsCache?.let { cache ->
        Single.fromObservable(
            cache.valueNotification
                .take(1)
                .dematerialize<UsagePayload>()
                .map { UsageStateUtils.getUsageState(it, false) }
                .map { it.isDataRealTime }
        )
    } ?: Single.error<Boolean>(IllegalStateException("Data Available Issue"))

    /**
     * Precedence makes this (talk unlimited and text unlimited) or details available; for example,
     * unlimited talk with limited text and no details gives false.
     */
    override val isTalkAndTextAvailable: Single<Boolean> get() = usageDetailsCache?.let { cache ->
        Single.fromObservable(
            cache.valueNotification
                .take(1)
                .dematerialize<UsagePayload>()
                .map { UsageStateUtils.getUsageState(it, false) }
                .map { it.isTalkUnlimited && it.isTextUnlimited || it.isTalkAndTextDetailsAvailable }
        )
    } ?: Single.error<Boolean>(IllegalStateException("Data Available Issue"))

    /**
     * Blocks for the first authenticationType value; false when that observable is null or the
     * value is not exactly "JANRAIN".
     */
    override val isJanrainAuth: Boolean get() = appSession.authenticationType?.blockingFirst() == "JANRAIN"

    override fun refreshCache(): Completable {
        // Local copies let the null check below smart-cast them, and a later cleanUp cannot null
        // them partway through this method.
        val usageDetailsCache = usageDetailsCache
        val usageSummaryCache = usageSummaryCache
        val currentTopUpCache = currentTopUpCache
        val planCache = planCache
        val accountBillingCache = accountBillingCache
        val wProfileCache = wProfileCache
        if (usageDetailsCache == null || usageSummaryCache == null || currentTopUpCache == null ||
            planCache == null || accountBillingCache == null || wProfileCache == null
        ) {
            return Completable.error(IllegalStateException("Cache Issue"))
        }
        // Billing, plan, summary and profile refresh one after another in that order, while usage
        // details and top-up run alongside that chain; the result completes once all finish and
        // errors if any one fails.
        return Completable.concatArray(
            accountBillingCache.refresh(false, true),
            planCache.refresh(false, true),
            usageSummaryCache.refresh(false, true),
            wProfileCache.refresh(false, true)
        )
            .mergeWith(usageDetailsCache.refresh(false, true))
            .mergeWith(currentTopUpCache.refresh(false, true))
    }

	/**
	 * Blocks for the first current account; true only for consumer or regular business accounts
	 * whose status is OPEN or ACTIVE, so an OPEN consumer account gives true and any other status
	 * gives false.
	 */
	override val isEligibleAccountForManageSim: Boolean get() =
			appSession.currentAccount
						.map { currentAccount: AccountData ->
							val accountEntity = currentAccount.accountEntity
							(accountEntity.isConsumerAccount || accountEntity.isBusinessRegularAccount) &&
								(accountEntity.accountStatus == Account.AccountStatus.OPEN || accountEntity.accountStatus == Account.AccountStatus.ACTIVE)
						}.blockingFirst()

}
