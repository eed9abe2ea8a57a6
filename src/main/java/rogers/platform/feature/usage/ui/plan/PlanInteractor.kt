/*
 * Supplies the plan screen's data as RxJava streams, mostly read from injected caches, facades and
 * the app session. Each cache's notifications are dematerialized back into plain values or errors,
 * and many getters fall back to a default value or a bare Throwable error when a dependency is
 * null. Getters build a fresh stream on every read, so once cleanUp has nulled the cache
 * references, later reads take those fallbacks. Active add-ons are found by parsing a device id
 * out of the plan details and loading add-ons through a coroutine service that is bridged into Rx.
 */
package rogers.platform.feature.usage.ui.plan

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

import rogers.platform.common.extensions.isNetworkAvailable
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.shop.models.AddOnsService
import rogers.platform.feature.shop.models.repository.AddonRepository
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.AccountEntityFacade
import rogers.platform.feature.usage.api.cache.ChangeNumberEligibilityCache
import rogers.platform.service.api.microservices.service.response.ChangeNumberEligibilityResponse
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.api.cache.DeviceProtectionCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.logout.LogoutResponse
import rogers.platform.service.api.exception.NoConnectivityException
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.extensions.isBusinessRegularAccount
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.service.extensions.isSoHoAccount

/**
 * Dependencies are held as nullable properties, several of them var, so that cleanUp can release
 * them; each getter checks for null again when it is read.
 */
class PlanInteractor @Inject constructor(
    private var planCache: PlanCache?,
    private var upgradeSummaryDetailsCache: PlanUpgradeSummaryCache?,
    private var ssoDeepLinkProvider: SsoProvider?,
    private var currentTopUpCache: CurrentTopUpCache?,
    private var configManager: ConfigManager?,
    private var ppcSession: PpcSession?,
    private var accountEntityFacade: AccountEntityFacade?,
    private val subscriptionEntityFacade: SubscriptionEntityFacade?,
    private var deviceProtectionCache: DeviceProtectionCache?,
    private var deviceDetailsCache: DeviceDetailsCache?,
    private val appSession: AppSession?,
    private val context: Context?,
    private var omnitureFacade: OmnitureFacade?,
    private val easApi: EasApi,
    private val preferenceFacade: PreferenceFacade,
    private val loadingHandler: LoadingHandler,
    private var changeNumberEligibilityCache: ChangeNumberEligibilityCache?,
    private val addonRepository: AddonRepository,
    private val languageFacade: LanguageFacade,
    accountDetailsCache: AccountDetailsCache?,
    private val addOnsService: AddOnsService
) : PlanContract.Interactor {
    /**
     * Releases most dependencies. After this call, planDetailsObservable and upgradeSummaryDetails
     * give errors, feature flags read as off, and activeAddons emits only empty lists.
     * subscriptionEntityFacade, appSession and context are vals and are not cleared.
     */
    override fun cleanUp() {
        planCache = null
        ssoDeepLinkProvider = null
        currentTopUpCache = null
        upgradeSummaryDetailsCache = null
        configManager = null
        ppcSession = null
        accountEntityFacade = null
        omnitureFacade = null
        deviceDetailsCache = null
        deviceProtectionCache = null
        changeNumberEligibilityCache = null
    }

    override val isInternetPromoEligible: Observable<Boolean>
        get() = appSession?.let {
            // True only when the account has no HI_SPEED_INTERNET or HSI subscription, is a
            // consumer or SoHo account, and the auth type is "JANRAIN". The auth type is read with
            // blockingFirst on each emission, so that thread blocks until authenticationType
            // emits.
            it.currentAccount.map { account ->
                account.subscriptionList.firstOrNull { subscription ->
                    subscription.subscriptionType == Subscription.SubscriptionType.HI_SPEED_INTERNET
                            || subscription.subscriptionType == Subscription.SubscriptionType.HSI
                } == null && appSession.authenticationType.blockingFirst() == "JANRAIN"
                        && (account.accountEntity.isConsumerAccount || account.accountEntity.isSoHoAccount)
            }
                .onErrorReturn {
                    // Any upstream error, including one from the blocking auth lookup, becomes
                    // false rather than ending the stream with an error.
                    false
                }
        } ?: Observable.just(false)

    /**
     * Needs at least one CTN or CTN_INACTIVE subscription and a consumer or regular business
     * account; a missing session emits false.
     */
    override val isEligibleForManageAddon: Observable<Boolean>
        get() = appSession?.let {
            it.currentAccount.map { account ->
                account.subscriptionList.firstOrNull { subscription ->
                    subscription.subscriptionType == Subscription.SubscriptionType.CTN
                            || subscription.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE
                } != null && (account.accountEntity.isConsumerAccount
                        || account.accountEntity.isBusinessRegularAccount)
            }.onErrorReturn {
                false
            }
        } ?: Observable.just(false)

    /**
     * Blocks the caller until authenticationType emits. With no session, the safe calls give null,
     * which compares as false.
     */
    override val isJanrainAuth: Boolean
        get() = appSession?.authenticationType?.blockingFirst() == "JANRAIN"

    /**
     * Connectivity is checked when the property is read, not when the Completable is subscribed,
     * so a Completable kept for later reports a stale state.
     */
    override val isNetworkAvailable: Completable
        get() = if (context?.isNetworkAvailable() == true) {
            Completable.complete()
        } else {
            Completable.error(NoConnectivityException())
        }

    /**
     * With no PPC session, the offer counts as not viewed.
     */
    override val isPpcOfferViewed: Observable<Boolean>
        get() = ppcSession?.isPpcOfferViewed() ?: Observable.just(false)

    override val isRogersBrand: Boolean
        get() = appSession?.isRogersBrandName ?: false

    /**
     * Maps the cached account type to an SMB flag. With no facade, it fails with a bare Throwable.
     */
    override val isSMBAccount: Single<Boolean>
        get() = accountEntityFacade?.accountEntity?.map {
            it.type == AccountEntity.AccountType.SMB
        } ?: Single.error(Throwable())

    override val currentSubscription: Observable<SubscriptionEntity>
        get() = subscriptionEntityFacade?.subscriptionEntity!!.toObservable()

    /**
     * Takes only the first cached top-up value. An error becomes four empty lists. If the cache
     * completes without a value, Single.fromObservable signals NoSuchElementException.
     */
    override val currentTopUps: Single<TopUpLists>
        get() = currentTopUpCache?.valueNotification
            ?.dematerialize<TopUpLists>()
            ?.take(1)
            ?.map { it }
            ?.onErrorReturn {
                TopUpLists(
                    ArrayList(),
                    ArrayList(),
                    ArrayList(),
                    ArrayList()
                )
            }
            ?.let { Single.fromObservable(it) } ?: Single.error(Throwable())

    /**
     * The flag reads as off when the config manager has been released.
     */
    override val isShowSTMCancelPlan: Boolean get() {
        return configManager?.featureEnabled("Show STM Cancel Plan") ?: false
    }

    /**
     * Emits the first name of the current subscription entity, or a bare Throwable error when
     * there is no facade.
     */
    override val customerName: Single<String>
        get() = subscriptionEntityFacade?.subscriptionEntity?.map {
            it.firstName
        } ?: Single.error(Throwable())
    /**
     * Fails with a bare Throwable when either the config manager or the plan cache is null. With
     * both flags off, it emits a single empty PlanDetails and completes.
     */
    override val planDetailsObservable: Observable<PlanDetails>
        get() {
            val config = this.configManager;
            val plan = planCache;

            return if (config == null || plan == null) {
                Observable.error(Throwable())
            } else {
                // No need to fetch plan details API if neither
                // My wireless plan nor Recommended plan feature is enabled.
                if (config.featureEnabled("Show Recommended Plan") || config.featureEnabled(
                        "Show My Wireless Plan"
                    )
                ) {
                    plan.valueNotification.dematerialize<PlanDetails>()
                } else {
                    Observable.just(PlanDetails())
                }
            }
        }

    /**
     * defer delays reading planDetailsObservable until subscription, so the flag and cache state
     * are taken at that moment. Only the first plan value is used.
     */
    override val planDetailsSingle: Single<PlanDetails>
        get() = Single.defer { Single.fromObservable(planDetailsObservable.take(1)) }


    /**
     * When the flag is off, the cache is gone or the cache errors, this emits a placeholder with
     * an empty string and null. Unlike the Single getters, it keeps emitting every cached value.
     */
    override val deviceProtectionDetails: Observable<DeviceProtectionDetails>
        get() {
            if (configManager?.featureEnabled("Show Device Protection Plan") != true) {
                return Observable.just(DeviceProtectionDetails("", null))
            }
            return deviceProtectionCache?.valueNotification?.dematerialize<DeviceProtectionDetails>()?.onErrorReturn {
                DeviceProtectionDetails("", null)
            } ?: Observable.just(DeviceProtectionDetails("", null))
        }

    /**
     * A cache error becomes a response carrying status "500" with "SERVER_GENERIC_ERROR". Callers
     * therefore see failures as a status, not as a Rx error.
     */
    override val deviceDetails: Single<DeviceDetailsResponse>
        get() = deviceDetailsCache?.valueNotification
            ?.dematerialize<DeviceDetailsResponse>()
            ?.take(1)
            ?.onErrorReturn {
                DeviceDetailsResponse(Status("500", "SERVER_GENERIC_ERROR"))
            }
            ?.let { Single.fromObservable(it) } ?: Single.error(Throwable())


    /**
     * Has no error fallback, so cache errors and an empty cache reach the subscriber as errors.
     */
    override val upgradeSummaryDetails: Single<PlanUpgradeSummary>
        get() = upgradeSummaryDetailsCache?.let {
            Single.fromObservable(it.valueNotification.dematerialize<PlanUpgradeSummary>().take(1))
        } ?: Single.error(Throwable())

    /**
     * Fails with a bare Throwable once the SSO provider has been released.
     */
    override fun getSsoLink(targetUrl: String): Single<String> {
        return ssoDeepLinkProvider?.getSsoLink(targetUrl) ?: Single.error(Throwable())
    }

    /**
     * Fails the same way once the analytics facade has been released.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade?.getVisitorInfoForURL(url) ?: Single.error(Throwable())
    }

    /**
     * Emits the isExceeded value of the cached response for every cache notification. It is not
     * limited to the first one.
     */
    override val changeNumberEligibility: Observable<Boolean> get() {
        return changeNumberEligibilityCache?.valueNotification?.dematerialize<ChangeNumberEligibilityResponse>()
            ?.map { changeNumberEligibilityResponse ->
                changeNumberEligibilityResponse.content?.isExceeded
            } ?: Observable.error(Throwable())
    }

    /**
     * The logout call is passed to loadingHandler. Stored tokens and the GUID are blanked only on
     * success; if logout fails, they stay as they were.
     */
    override fun easLogout(): Single<LogoutResponse> {
        return loadingHandler.add(easApi.logout()
            .doOnSuccess {
                preferenceFacade.let { preference ->
                    preference.authN = ""
                    preference.authZ = ""
                    preference.setIdToken("")
                    preference.guid = ""
                    preference.tokenSet = ""
                }
            })
    }

    /**
     * With the "Show Add-Ons" flag off or the plan cache missing, this emits one empty list and
     * completes. Otherwise it follows the plan cache for as long as it emits.
     */
    override val activeAddons: Observable<List<ActiveAddOns.AddOns>> get() {
        return if (configManager?.featureEnabled("Show Add-Ons") == true) {
            val repository = addonRepository
            val languageService = languageFacade
            val plan = planCache
            if (repository == null || languageService == null || plan == null) {
                Observable.just(emptyList())
            } else {
                // Plans whose satelliteInfo is RSE are dropped. switchMap drops an add-on lookup
                // still running when a newer plan arrives.
                val details = plan.valueNotification
                    .dematerialize<PlanDetails>()
                    .filter { it.satelliteInfo == null || it.satelliteInfo != SatelliteInfo.RSE }
                    .switchMap { detail ->
                        Observable.fromCallable {
                            // runBlocking runs on the io scheduler set below, so the suspend calls
                            // do not block the main thread.
                            runBlocking {
                                // The device id is the path segment following "device" in the retrieve/device link
                                var deviceId = ""
                                // The lambda always returns false, so every link is visited and
                                // the last "retrieve/device" match sets deviceId.
                                detail.links?.any { child ->
                                    if (child.rel.equals(
                                            "retrieve/device",
                                            false
                                        )
                                    ) {
                                        // For an href ending in "/device/123/x", the substring is
                                        // "device/123/x", and element 1 of its split on "/" is
                                        // "123".
                                        deviceId = child.href.substring(child.href.indexOf("device"))
                                        deviceId =
                                            deviceId.ifEmpty { "" }.split("/")[1].trim()
                                    }
                                    false
                                }

                                // Missing subscription hash or plan code are sent as empty
                                // strings, as is deviceId when no link matched.
                                addOnsService.ensureLoaded(
                                    appSession?.currentSubscriptionEntity?.subscriptionIdHash
                                        ?: "",
                                    detail.code?.trim() ?: "",
                                    deviceId
                                )

                                // Takes the first add-ons value. null, when the flow ends with no
                                // value, is mapped to an empty list below, and errors also become
                                // an empty list for this plan.
                                addOnsService.addOns.firstOrNull()
                            }
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { result -> result?.activeAddOns.orEmpty() }
                            .onErrorReturnItem(emptyList<ActiveAddOns.AddOns>())
                    }
                    .startWith(Observable.just(emptyList()))
                // startWith gives subscribers an empty list straight away, before any plan or
                // add-on result arrives.
                return details
            }
        } else {
            // Flag off, or config manager released: a single empty list.
            Observable.just(emptyList())
        }
    }
}
