/*
 * Supplies the usage feature's PpcSession with app-specific intents, account checks, offer-viewed
 * state and the plan-benefit icons to show. getSessionData combines profile, data-bytes,
 * plan-upgrade and plan-cache streams into two filtered lists of the benefit items built at
 * construction. Each of those streams falls back to false on error. isEligibleForFidoXtra and
 * hasFidoRoam each read one value from the account and plan caches and feed both halves of that
 * combination. The offer-viewed flag lives in preferences and in a BehaviorSubject that init
 * seeds, and setPpcOfferViewed updates both.
 */
package com.evlatra.myaccount.injection.providers.ppc

import android.content.Context
import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evlatra.myaccount.ui.login.LoginActivity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R as UsageR
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.api.w.response.models.WProfile
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.plan.response.model.Feature
import rogers.platform.service.api.plan.response.model.FeatureCodeType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.extensions.isActive
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.view.adapter.common.ImageGridViewState

/**
 * Implements PpcSession.Provider with injected collaborators; stringProvider is already used
 * during construction to build the benefit item labels.
 */
class PpcSessionProvider(
    private val context: Context,
    private val appSession: AppSession,
    private val preferencesWrapper: FidoPreferencesFacade,
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade,
    private val schedulerFacade: SchedulerFacade,
    private val wprofileCache: WProfileCache,
    private val dataBytesFacade: DataBytesFacade,
    private val planUpgradeSummaryCache: PlanUpgradeSummaryCache,
    private val planCache: PlanCache
) : PpcSession.Provider {
    /**
     * Holds the latest offer-viewed flag; as a BehaviorSubject it replays that value to each new
     * subscriber of isPpcOfferViewed.
     */
    private val ppcOfferViewedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Built once per instance in this order: w, travel, data bytes. Both lists in getSessionData
     * are filtered from it, so they keep this order and contain only these three ids.
     */
    private val planBenefitsItems: List<ImageGridViewState.Item> = listOf(
        ImageGridViewState.Item(
            R.id.item_plan_benefits_w,
            R.drawable.ic_plan_benefits_w,
            stringProvider.getString(UsageR.string.ppc_plan_benefits_w_content_description)
        ),
        ImageGridViewState.Item(
            R.id.item_plan_benefits_travel,
            R.drawable.ic_plan_benefits_travel,
            stringProvider.getString(UsageR.string.ppc_plan_benefits_travel_content_description)
        ),
        ImageGridViewState.Item(
            R.id.item_plan_benefits_data_bytes,
            R.drawable.ic_plan_benefits_data_bytes,
            stringProvider.getString(UsageR.string.ppc_plan_benefits_data_bytes_content_description)
        )
    )

    init {
        // Seeds the subject from preferences so the first subscriber gets the stored flag without
        // waiting for setPpcOfferViewed.
        ppcOfferViewedSubject.onNext(preferencesWrapper.isPpcOfferVisited)
    }

    override fun destroySession(): Completable = appSession.destroySession()

    override fun getLoginIntent(): Intent = LoginActivity.getStartIntent(context)

    override fun getContactUsUrl(): String =
        stringProvider.getString(R.string.confirm_plan_change_contact_us_url)

    override fun getSplashIntent(): Intent = SplashActivity.getStartIntent(context)

    /**
     * Zip pairs emissions by index and stops when its shortest source completes. hasFidoRoam and
     * isEligibleForFidoXtra take one value, so the result emits at most once. Each source falls
     * back to false on error, so a failing cache hides a benefit instead of failing the stream.
     */
    override fun getSessionData(): Observable<PpcSession.SessionData> =
        Observable.zip(
            wprofileCache.valueNotification.dematerialize<WProfile>()
                .map { profile: WProfile ->
                    profile.dataProtection?.entitled ?: false
                }
                .onErrorReturn { false },
            dataBytesFacade.showUsageBanner()
                .onErrorReturn { false },
            isEligibleForFidoXtra(),
            hasFidoRoam(),
            Function4 { wEntitled: Boolean, usageBanner: Boolean, fidoXtraFeature: Boolean, fidoRoamFeature: Boolean ->
                Tuple4(
                    wEntitled,
                    usageBanner,
                    fidoXtraFeature,
                    fidoRoamFeature
                )
            }
        )
            .map { (wEntitled, usageBanner, fidoXtraFeature, fidoRoamFeature) ->
                val left: List<ImageGridViewState.Item> = planBenefitsItems.filter {
                    (it.id == R.id.item_plan_benefits_fido_xtra && fidoXtraFeature) ||
                        (it.id == R.id.item_plan_benefits_travel && fidoRoamFeature) ||
                        (it.id == R.id.item_plan_benefits_w && wEntitled) ||
                        (it.id == R.id.item_plan_benefits_data_bytes && usageBanner)
                }
                // First list keeps the items whose own flag is set. For example, W entitled true,
                // banner false and roam true gives [w, travel].
                left
            }
            .zipWith(
                Observable.zip(
                    planUpgradeSummaryCache.valueNotification.dematerialize<PlanUpgradeSummary>()
                        .map { planUpgradeSummary: PlanUpgradeSummary ->
                            val features: List<Feature> =
                                planUpgradeSummary.details?.features ?: emptyList()
                            // Compared as a whole string against each plan-upgrade feature name,
                            // so the W benefit counts only when a name exactly equals this
                            // resource text.
                            val wProfileString: String =
                                stringProvider.getString(UsageR.string.ppc_plan_benefits_w_feature)

                            features.any {
                                // The name checked follows the current language: en when English,
                                // otherwise fr.
                                wProfileString == if (languageFacade.isEnglish()) {
                                    it.en
                                } else {
                                    it.fr
                                }
                            }
                        }
                        .onErrorReturn { false },
                    isEligibleForFidoXtra(),
                    hasFidoRoam(),
                    Function3 { left: Boolean, middle: Boolean, right: Boolean ->
                        Triple(
                            first = left,
                            second = middle,
                            third = right
                        )
                    }
                )
                    .map { (wFeature, fidoXtraFeature, fidoRoamFeature) ->
                        // The data bytes benefit is always part of the offer
                        planBenefitsItems.filter { item: ImageGridViewState.Item ->
                            (item.id == R.id.item_plan_benefits_fido_xtra && fidoXtraFeature) ||
                                (item.id == R.id.item_plan_benefits_travel && fidoRoamFeature) ||
                                (item.id == R.id.item_plan_benefits_w && wFeature) ||
                                item.id == R.id.item_plan_benefits_data_bytes
                        }
                    }
            ) { left: List<ImageGridViewState.Item>, right: List<ImageGridViewState.Item> ->
                left to right
            }
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .map { (first, second) ->
                PpcSession.SessionData(
                    first,
                    second,
                    second
                )
            }

    /**
     * Reads only the first plan from the cache. It returns true when any feature code is
     * FIDO_ROAM, and false when features is null or the read fails. Each half of getSessionData
     * calls it separately, so each call subscribes to the cache on its own.
     */
    fun hasFidoRoam(): Observable<Boolean> {
        return planCache.valueNotification.dematerialize<PlanDetails>()
            .take(1)
            .map { details: PlanDetails ->
                details.features?.any { it.code == FeatureCodeType.FIDO_ROAM }
                    ?: false
            }
            .onErrorReturn { false }
    }

    /**
     * Fixed value; the CTN check below looks for a different code, 2002, in the result extras.
     */
    override fun getLoginSuccessResultCode(): Int = 2001

    /**
     * blockingFirst holds the calling thread until currentAccount emits, so a caller on the UI
     * thread waits for the account.
     */
    override fun isActiveAccount(): Boolean =
        appSession.currentAccount.blockingFirst().accountEntity.isActive

    /**
     * Same blocking read of the current account as isActiveAccount.
     */
    override fun isConsumerAccount(): Boolean =
        appSession.currentAccount.blockingFirst().accountEntity.isConsumerAccount

    /**
     * Missing extras or a missing key never equal 2002, so these give false. A missing key reads
     * as -1.
     */
    override fun isCtnNotListedResultDataCode(intent: Intent): Boolean =
        intent.extras?.getInt("loginResultDataCode", -1) == 2002

    // Cable accounts are always eligible; others need a usable "create/fidoxtra" plan link
    fun isEligibleForFidoXtra(): Observable<Boolean> {
        // Only the first account is used. Example: a cable account whose plan read fails yields
        // (null, true) and so true. A non-cable account with a link whose rel is "CREATE/FidoXtra"
        // and whose href is non-blank also yields true, because rel matching ignores case.
        return appSession.currentAccount.take(1)
            .flatMap { accountData: AccountData ->
                val isInternetAccount: Boolean =
                    accountData.accountEntity.lineOfBusiness == Account.LineOfBusiness.CABLE
                // Captured so the error fallback can reuse a plan already read; if the cache fails
                // before emitting, it stays null and only the cable check can give true.
                var planDetails: PlanDetails? = null

                planCache.valueNotification.dematerialize<PlanDetails>()
                    .take(1)
                    .map { details: PlanDetails ->
                        planDetails = details
                        Pair<PlanDetails?, Boolean>(details, isInternetAccount)
                    }
                    .onErrorReturn {
                        // The fallback keeps the account type, so a cable account stays eligible
                        // even when the plan cache fails.
                        planDetails to isInternetAccount
                    }
            }
            .map { (planDetails, isInternetAccount) ->
                isInternetAccount || planDetails?.links.orEmpty()
                    .any { it.rel.equals("create/fidoxtra", ignoreCase = true) && it.href.isNotBlankOrNull() }
            }
            .onErrorReturn { false }
    }

    /**
     * Returns the subject itself, so subscribers see the current flag and every later
     * setPpcOfferViewed value.
     */
    override fun isPpcOfferViewed(): Observable<Boolean> = ppcOfferViewedSubject

    /**
     * Unlike destroySession above, this calls clearSession on AppSession.
     */
    override fun removeSession(): Completable = appSession.clearSession()

    /**
     * Writes the preference before emitting, so anything that reads the preference in response to
     * the emission already sees the new value.
     */
    override fun setPpcOfferViewed(isViewed: Boolean) {
        with(preferencesWrapper) {
            isPpcOfferVisited = isViewed
        }

        ppcOfferViewedSubject.onNext(isViewed)
    }
}
