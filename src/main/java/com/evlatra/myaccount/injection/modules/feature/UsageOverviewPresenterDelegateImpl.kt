/*
 * Answers the usage overview presenter's questions about navigation, authentication, eligibility
 * and extra list content for the usage overview screen. Intents and fragments are built from the
 * hosting fragment's activity. Stream methods read from the app session, session facade, caches
 * and facades. Cached values arrive as Rx notifications, are subscribed on the io scheduler,
 * observed on the ui scheduler and dematerialized. Several streams swap errors for a fallback
 * value, such as an empty list or -1. A few checks call blockingFirst and hold the calling thread
 * until the auth type emits.
 */
package com.evlatra.myaccount.injection.modules.feature

import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.w.api.w.response.models.WProfile
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade
import com.evlatra.myaccount.injection.facades.FeatureBannerFacade
import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade
import com.evlatra.myaccount.ui.login.LoginActivity
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.views.fragments.FiveGhiContentFullFragment
import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.presentation.activity.PPCActivity
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewContract
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState

class UsageOverviewPresenterDelegateImpl(
    private val fragment: UsageOverviewFragment,
    private val bannerFacade: BannerFacade,
    private val calloutMessageFacade: CalloutMessageFacade,
    private val usageFragmentModuleDelegate: UsageFragmentModuleDelegateImpl,
    private val configManager: ConfigManager,
    private val usageDetailsCache: UsageDetailsCache,
    private val schedulerFacade: SchedulerFacade,
    private val wFeatureFacade: WFeatureFacade,
    private val wProfileCache: WProfileCache,
    private val sessionFacade: SessionFacade,
    private val appSession: AppSession,
    private val fiveGHIBannerFacade: FeatureFiveGHIBannerFacade,
    private val featureBannerFacade: FeatureBannerFacade
) : UsageOverviewContract.PresenterDelegate {
    /**
     * The activity is null when the fragment is detached, so both intent getters then return null
     * instead of throwing.
     */
    override fun getSplashIntent(): Intent? = fragment.activity?.let { SplashActivity.getStartIntent(it) }
    override fun getLoginIntent(): Intent? = fragment.activity?.let { LoginActivity.getStartIntent(it) }
    /**
     * The presenter compares a returned result code against this fixed value.
     */
    override fun getLoginSuccessResultCode(): Int = 2001

    /**
     * The type string is converted with FiveGHIType.fromValue before the fragment is created.
     */
    override fun getFiveGhiFormFragment(appSource: String, fiveGHIType: String): Fragment =
        FiveGhiContentFullFragment.newInstance(appSource, FiveGHIType.fromValue(fiveGHIType))

    /**
     * requireActivity throws if the fragment is not attached, unlike the nullable getters above.
     */
    override fun getConvergedInternetIntent(): Intent =
        ConvergedInternetActivity.getStartIntent(
            fragment.requireActivity(),
            "usage banner"
        )

    override fun getPPCIntent(): Intent =
        PPCActivity.getStartIntent(
            fragment.requireActivity(),
            appSource = AppSourceEnum.USAGE_BANNER.value
        )

    /**
     * blockingFirst holds the caller until the auth type stream emits once, then compares that
     * value to "JANRAIN".
     */
    override fun isJanrainAuth(): Boolean = appSession.authenticationType.blockingFirst() == "JANRAIN"

    override fun removeSession(): Completable = appSession.clearSession()

    override fun afterDefaultViewStates(): Observable<List<AdapterViewState>> = Observable.just(emptyList())

    /**
     * The banner list first passes through DividerAppendFunction, which is built with a Stylu
     * instance for the fragment's activity. The result is then flat-mapped so callout messages can
     * be merged in asynchronously.
     */
    override fun beforeDefaultViewStates(): Observable<List<AdapterViewState>> =
        bannerFacade
            .getBanner(fragment)
            .map(
                DividerAppendFunction(
                    Stylu.newInstance(fragment.activity)
                )
            )
            .flatMap(
                CalloutMergeFunction(
                    calloutMessageFacade,
                    fragment,
                    usageFragmentModuleDelegate
                )
            )

    /**
     * When the "Project W Profile" flag is off, takeIf yields null and the elvis returns one empty
     * list. When it is on, cached usage notifications are dematerialized into payloads and mapped
     * to override states. Any error becomes an empty list.
     */
    override fun dataOverrideViewStates(): Observable<List<AdapterViewState>> =
        configManager
            .takeIf { it.featureEnabled("Project W Profile") }
            ?.let { usageDetailsCache.valueNotification }
            ?.subscribeOn(schedulerFacade.io())
            ?.observeOn(schedulerFacade.ui())
            ?.dematerialize<UsagePayload>()
            ?.flatMap(DataOverrideViewStatesFunction(wFeatureFacade, fragment))
            ?.onErrorReturnItem(emptyList())
            ?: Observable.just(emptyList())

    override fun getFilteredFdmUsage(): Observable<List<AdapterViewState>> {
        return Observable.just(emptyList())
    }

    /**
     * Only CTN and CTN_INACTIVE subscriptions count. For example, [CTN, CTN_INACTIVE, some other
     * type] gives 2.
     */
    override fun getWirelessAccountCount(): Observable<Int> {
        return appSession.currentAccount.map { account ->
            account.subscriptionList.count {
                (it.subscriptionType == Subscription.SubscriptionType.CTN ||
                        it.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE)
            }
        }
    }

    /**
     * IconOverrideFunction maps each cached W profile to an icon value, and -1 stands in when the
     * stream errors.
     */
    override fun iconOverride(): Observable<Int> =
        wProfileCache
            .valueNotification
            .subscribeOn(this.schedulerFacade.io())
            .observeOn(this.schedulerFacade.ui())
            .dematerialize<WProfile>()
            .map(IconOverrideFunction)
            .onErrorReturnItem(-1)

    /**
     * Unlike its neighbours, this returns a list synchronously rather than a stream.
     */
    override fun feature5GHIBannerViewStates(): List<FiveGHIViewState> {
        return fiveGHIBannerFacade.getFiveGHIBanner(fragment)
    }

    override fun featureBannerViewStates(): Observable<List<AdapterViewState>> {
        return featureBannerFacade.getFeatureBanner(fragment)
    }

    /**
     * Missing intent, extras or key yields the default -1, so only an explicit 2002 returns true.
     */
    override fun isCtnNotListedResultDataCode(intent: Intent?): Boolean = (intent?.extras?.getInt("loginResultDataCode", -1) == 2002)

    /**
     * take(1) makes the source complete after the first session value. That lets
     * Single.fromObservable emit the mapped result, and the Single fails if the session stream
     * completes empty.
     */
    override fun isCtnAuth(): Single<Boolean> =
        sessionFacade.getSessionDataObservable()
            .take(1)
            .map(CtnAuthSessionSelector)
            .map(CtnAuthHasCtn).let {
                Single.fromObservable(it)
            }

    override fun isEligibleForNPI(): Observable<Boolean> {
        return appSession.currentAccount
            .map(NpiEligibilityCheck)
    }

    /**
     * All three conditions must hold: a consumer account, at least one CTN or CTN_INACTIVE
     * subscription, and a JANRAIN auth type. The blockingFirst inside map holds whichever thread
     * delivers the account.
     */
    override fun isEligibleForAddLine(): Observable<Boolean> {
        return appSession.currentAccount.map { account ->
            account.accountEntity.isConsumerAccount &&
                    account.subscriptionList.any {
                        (it.subscriptionType == Subscription.SubscriptionType.CTN ||
                                it.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE)
                    } && appSession.authenticationType.blockingFirst() == "JANRAIN"
        }
    }

    /**
     * Errors in the auth type stream are replaced by the value from JanrainAuthFailureFalse
     * instead of being propagated.
     */
    override fun isJanrainAuthActive(): Observable<Boolean> = appSession.authenticationType.map(JanrainAuthCheck).onErrorReturn(JanrainAuthFailureFalse)
}
