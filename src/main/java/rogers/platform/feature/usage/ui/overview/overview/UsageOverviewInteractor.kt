/*
 * Supplies the usage overview presenter with RxJava streams built from injected caches, the app
 * session, the SSO provider, analytics and remote config. Most dependencies are held in nullable
 * fields so that cleanUp can release them. Each getter checks its dependency first and returns an
 * error stream carrying a plain Exception once that dependency has been cleared. Plan, usage and
 * indicator data come from each cache's valueNotification, which is dematerialized so that a
 * cached error arrives as a stream error.
 */
package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.overview.overview.providers.CalloutMessageProvider
import rogers.platform.feature.usage.ui.overview.overview.providers.FiveGHIBannerProvider
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.PlanType
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.service.api.sso.SsoProvider

class UsageOverviewInteractor @Inject internal constructor(
    private var delegate: UsageOverviewContract.PresenterDelegate?,
    private var usageDetailsCache: UsageDetailsCache?,
    private var planCache: PlanCache?,
    private var calloutMessageProvider: CalloutMessageProvider?,
    featuresManager: FeaturesManager,
    upgradeSummaryDetailsCache: PlanUpgradeSummaryCache,
    omnitureFacade: OmnitureFacade,
    ssoProvider: SsoProvider,
    appSession: AppSession,
    subscriptionIndicatorsCache : SubscriptionIndicatorsCache,
    demoModeFacade: DemoModeFacade,
    configManager : ConfigManager,
    private val fiveGHIBannerProvider: FiveGHIBannerProvider?


) : UsageOverviewContract.Interactor {

    /**
     * The constructor takes these as non-null, but they are copied into nullable vars so that
     * cleanUp can drop them.
     */
    private var omnitureFacade: OmnitureFacade? = omnitureFacade
    private var ssoProvider: SsoProvider? = ssoProvider

    private var appSession: AppSession? = appSession
    private var subscriptionIndicatorsCache : SubscriptionIndicatorsCache? = subscriptionIndicatorsCache
    private var demoModeFacade : DemoModeFacade? = demoModeFacade
    private var configManager : ConfigManager? = configManager
    override fun getSsoLink(targetUrl: String) = ssoProvider?.getSsoLink(targetUrl)
            ?: Single.error<String>(Exception())

    fun isCtnAuth() = delegate?.isCtnAuth()
            ?: Single.error<Boolean>(Exception())

    /**
     * Evaluates to Unit whether or not the provider is present, so after cleanUp the call does
     * nothing.
     */
    override fun setCalloutMessageFlag(flag: Boolean) =
            calloutMessageProvider?.setCalloutMessageFlag(flag) ?: Unit

    /**
     * This provider is a val and is not cleared by cleanUp, so the flag can still be set after
     * teardown.
     */
    override fun setFiveGHIBannerFlag(flag: Boolean) {
        fiveGHIBannerProvider?.fiveGHIBannerFlag = flag
    }

    /**
     * For each auth result, blocks the calling thread until the plan cache emits its first value.
     * For example, an auth result of true with a NON_SHARED_INFINITE plan yields (true, true). If
     * planCache was cleared, blockingFirst throws inside map, and the stream ends with that error.
     */
    override fun isCtnAuthAndIsNonShareInfinite(): Observable<Pair<Boolean, Boolean>> =
            isCtnAuth().toObservable()
                    .map { ctnAuth ->
                        val nonShareInfinite = isNonSharedInfinite().blockingFirst()
                        ctnAuth to nonShareInfinite
                    }

    override fun removeSession() = delegate?.removeSession()
            ?: Completable.error(Exception())

    /**
     * After this runs, every getter returns an error stream and the flag setters do nothing,
     * except setFiveGHIBannerFlag.
     */
    override fun cleanUp() {
        delegate = null
        usageDetailsCache = null
        planCache = null
        calloutMessageProvider = null
        omnitureFacade = null
        ssoProvider = null
        appSession = null
        subscriptionIndicatorsCache = null
        configManager = null
        demoModeFacade = null
    }

    /**
     * take(1) makes the stream complete after the current account instead of following later
     * account switches.
     */
    override fun getCurrentAccountNumber() = appSession?.currentAccount?.take(1)
            ?.map { it.accountEntity.accountNumber.toString() }
            ?: Observable.error<String>(Exception())

    override fun getCurrentSubscriptionNumber(): Observable<String> =
            appSession?.currentSubscription?.take(1)
                    ?.map { it.subscriptionNumber.toString() }
                    ?: Observable.error<String>(Exception())



    /**
     * Not limited to one item, so each later cache update is emitted too. A cached error
     * terminates the stream.
     */
    override fun getUsagePayload(): Observable<UsagePayload> =
            usageDetailsCache?.valueNotification?.dematerialize<UsagePayload>()
                    ?: Observable.error(Exception())

    /**
     * Converts only the first plan value into a Single. If the cache holds an error, the Single
     * fails with it.
     */
    override fun getPlanDetails(): Single<PlanDetails> =
            planCache?.let { Single.fromObservable(it.valueNotification.dematerialize<PlanDetails>().take(1)) }
                    ?: Single.error(Exception())

    /**
     * A missing satelliteInfo and any cache error both become UNKNOWN, so subscribers see an error
     * only when planCache has been cleared.
     */
    override fun fetchSatelliteInfo(): Observable<SatelliteInfo> =
            planCache?.valueNotification?.dematerialize<PlanDetails>()
                    ?.map { planDetails ->
                        planDetails.satelliteInfo
                                ?: SatelliteInfo.UNKNOWN
                    }
                    ?.onErrorReturnItem(SatelliteInfo.UNKNOWN)
                    ?: Observable.error(Exception())


    override fun getVisitorInfoForURL(targetUrl: String): Single<String> = omnitureFacade
            ?.getVisitorInfoForURL(targetUrl)
            ?: Single.error(Exception())

    /**
     * Emits true only for NON_SHARED_INFINITE plans. A cache error is also reported as true rather
     * than as an error.
     */
    fun isNonSharedInfinite(): Observable<Boolean> =
            planCache?.valueNotification?.dematerialize<PlanDetails>()
                    ?.map { planDetails -> planDetails.type == PlanType.NON_SHARED_INFINITE }
                    ?.onErrorReturnItem(true)
                    ?: Observable.error(Exception())

    override fun getSubscriptonIndicatorDetailsList(): Observable<SubscriptionIndicatorList> {
        // If any of the three dependencies is missing, the stream fails before config or demo mode
        // are consulted.
        if( (subscriptionIndicatorsCache == null) || (configManager == null) || (demoModeFacade == null))
            return Observable.error( Exception())
        // The cache is read only if at least one flag is on. For example, with "Show Temporary
        // Suspension" off and "Show STM Text" on, execution continues to the cache.
        if( (!configManager!!.featureEnabled("Show Temporary Suspension")) && (!configManager!!.featureEnabled("Show STM Text")))

        {
            return Observable.just(SubscriptionIndicatorList())
        }

        // Both the demo-mode stream and the normal stream replace a cached error with an empty
        // SubscriptionIndicatorList.
        if(demoModeFacade!!.isEasDemoMode || demoModeFacade!!.isDemoMode) {
            return subscriptionIndicatorsCache!!.valueNotification.dematerialize<SubscriptionIndicatorList>().onErrorReturn( { SubscriptionIndicatorList()} )
        }
        return subscriptionIndicatorsCache!!.valueNotification.dematerialize<SubscriptionIndicatorList>().onErrorReturn( { SubscriptionIndicatorList()} )

    }
}
