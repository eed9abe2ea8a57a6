/*
 * Supplies the phone screen's data as RxJava Singles built from injected caches, facades and APIs
 * held in nullable fields. Most getters check their dependency first and return an error Single
 * from UtilityHelpers when it is missing, so calls made after cleanUp fail inside the stream
 * instead of throwing. The cache-backed getters read the first notification from valueNotification
 * and dematerialize it. Some of them turn errors into placeholder responses instead.
 * getEsimEligibility combines config flags, the current account's lobCode and the eligibility API
 * into two flags, and stores an activation code in preferences along the way.
 */
package rogers.platform.feature.usage.ui.phone

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.esim.data.repository.ESimRepositoryImpl
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.response.Content
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.AccountEntityFacade
import rogers.platform.feature.usage.api.cache.CurrentSubsidyCache
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.EsimEligibilityApi
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.extensions.lobCode
import unnamed.UtilityHelpers

/**
 * appSession, esimEligibilityApi and loadingHandler are non-null vals that cleanUp never touches,
 * while the other dependencies may be null from the start or nulled later.
 */
class PhoneInteractor @Inject constructor(
    subscriptionEntityFacade: SubscriptionEntityFacade?,
    currentSubsidyCache: CurrentSubsidyCache?,
    ssoDeepLinkProvider: SsoProvider?,
    planCache: PlanCache?,
    accountEntityFacade: AccountEntityFacade?,
    omnitureFacade: OmnitureFacade?,
    deviceDetailsCache: DeviceDetailsCache?,
    private val appSession: AppSession,
    private val esimEligibilityApi: EsimEligibilityApi,
    private val loadingHandler: LoadingHandler,
    eSimRepositoryImpl: ESimRepositoryImpl?,
    schedulerFacade: SchedulerFacade?,
    preferenceFacade: PreferenceFacade?,
    configManager: ConfigManager?,
    stringProvider: StringProvider?,
    sessionFacade: SessionFacade?
) : PhoneContract.Interactor {

    /**
     * These are vars so that cleanUp can drop them, and every getter copies or null-checks them
     * before use.
     */
    private var subscriptionEntityFacade: SubscriptionEntityFacade? = subscriptionEntityFacade
    private var currentSubsidyCache: CurrentSubsidyCache? = currentSubsidyCache
    private var ssoProvider: SsoProvider? = ssoDeepLinkProvider
    private var planCache: PlanCache? = planCache
    private var accountEntityFacade: AccountEntityFacade? = accountEntityFacade
    private var omnitureFacade: OmnitureFacade? = omnitureFacade
    private var deviceDetailsCache: DeviceDetailsCache? = deviceDetailsCache
    private var eSimRepositoryImpl: ESimRepositoryImpl? = eSimRepositoryImpl
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var preferenceFacade: PreferenceFacade? = preferenceFacade
    private var configManager: ConfigManager? = configManager
    private var stringProvider: StringProvider? = stringProvider
    /**
     * This is a val, so cleanUp leaves it set and isCtnAuth still works afterwards.
     */
    private val sessionFacade: SessionFacade? = sessionFacade

    /**
     * After this call, getters that depend on these fields return error Singles, except
     * getEsimEligibility, which falls back to (false, false) because configManager is null.
     */
    override fun cleanUp() {
        subscriptionEntityFacade = null
        currentSubsidyCache = null
        planCache = null
        ssoProvider = null
        accountEntityFacade = null
        omnitureFacade = null
        deviceDetailsCache = null
        eSimRepositoryImpl = null
        schedulerFacade = null
        preferenceFacade = null
        configManager = null
        stringProvider = null
    }

    override fun getAccountAndSubscriptionDetails(): Single<Pair<SubscriptionEntity, AccountEntity>> =
        with(subscriptionEntityFacade) {
            // The mutable property is copied into a local val so the null check below smart-casts
            // it, and so it is not confused with the receiver `this`, which is
            // subscriptionEntityFacade.
            val accountEntityFacade = this@PhoneInteractor.accountEntityFacade
            if (this == null || accountEntityFacade == null) {
                UtilityHelpers.errorSingle("error(...)")
            } else {
                // The subscription resolves first, then the account, and the pair is emitted only
                // when both succeed; an error from either reaches the subscriber unchanged.
                val subscriptionEntitySingle = subscriptionEntity
                subscriptionEntitySingle.flatMap { subscription ->
                    accountEntityFacade.accountEntity.map { account ->
                        Pair(subscription, account)
                    }
                }
            }
        }

    override fun getDeviceDetails(): Single<DeviceDetailsResponse> = with(deviceDetailsCache) {
        if (this != null) {
            // take(1) comes after dematerialize, so the Single gets either the first value or an
            // error, and an error is then replaced by a response that carries a status code. If
            // the cache completes without a value, Single.fromObservable signals
            // NoSuchElementException instead.
            Single.fromObservable(
                this.valueNotification
                    .dematerialize<DeviceDetailsResponse>()
                    .take(1)
                    .onErrorReturn {
                        // A subscriber therefore never sees onError from the cache: an expired
                        // session becomes code 401 and any other failure becomes code 500, both
                        // inside a normal success.
                        when {
                            // Session expired
                            it.isSessionExpiredApiException() -> {
                                DeviceDetailsResponse(
                                    status = Status(
                                        code = "401",
                                        codeName = "SESSION_IS_INVALID.SESSION_IS_INVALID"
                                    )
                                )
                            }
                            // Some other failure
                            else -> {
                                DeviceDetailsResponse(
                                    status = Status(
                                        code = "500",
                                        codeName = "SERVER_GENERIC_ERROR"
                                    )
                                )
                            }
                        }
                    }
            )
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }
    }

    /**
     * The result is (isAgentUser, isOmePhone). It is (false, false) when the feature flag is off,
     * a dependency is missing, the account's lobCode is not "WL", or any step fails.
     */
    override fun getEsimEligibility(): Single<Pair<Boolean, Boolean>> {
        // Check if the install SIM feature is enabled
        if (configManager?.featureEnabled("Show Install Sim") == true) {
            // The properties are copied into local vals so the null check below can smart-cast
            // them inside the lambdas.
            val configManager = configManager
            val stringProvider = stringProvider
            appSession.let { appSession ->
                if (esimEligibilityApi != null && configManager != null && stringProvider != null) {
                    // The trailing onErrorReturnItem also covers failures of
                    // currentAccountAndSubscription itself, so this stream only ever emits a pair.
                    val eSimLoad = appSession.currentAccountAndSubscription.flatMap { accountSubscriptionPair ->
                        // Only WL accounts are checked for eligibility
                        if (accountSubscriptionPair.first.accountEntity.lobCode == "WL") {
                            // With the mock flag on, the API is never called: a mock code from
                            // string resources is stored and the result is (true, false).
                            if (configManager.featureEnabled("Mock ESim Activation Code")) {
                                preferenceFacade?.activationCode = stringProvider.getString(R.string.phone_install_sim_mock_activation_code)
                                Single.just(Pair(true, false))
                            } else {
                                // A missing hash is sent to the API as an empty string rather than
                                // skipping the call.
                                val accountId = accountSubscriptionPair.first.accountEntity.accountIdHash ?: ""
                                val subscriptionId = accountSubscriptionPair.second.subscriptionIdHash ?: ""
                                esimEligibilityApi.getEsimEligibility(accountId, subscriptionId).map { eSimEligibilityResponse ->
                                    val status = eSimEligibilityResponse.status.code?.contains("200") == true
                                    val simType = eSimEligibilityResponse.content.simType

                                    // Save activation code
                                    if (status) {
                                        // After a success, only "D" and "O" write a code. Any
                                        // other simType leaves the previously stored
                                        // activationCode unchanged, unlike the failure branch,
                                        // which clears it.
                                        when (simType) {
                                            "D" -> {
                                                preferenceFacade?.activationCode = eSimEligibilityResponse.content.activationCode
                                            }
                                            "O" -> {
                                                preferenceFacade?.activationCode = stringProvider.getString(R.string.generic_esim_activation_code)
                                            }
                                        }
                                    } else {
                                        preferenceFacade?.activationCode = ""
                                    }

                                    // Example: a status of "200" with simType "O" gives (true,
                                    // true), with "D" gives (true, false), and with any other
                                    // simType gives (false, false).
                                    val isAgentUser = status && (simType == "D" || simType == "O")
                                    val isOmePhone = status && simType == "O"
                                    Pair(isAgentUser, isOmePhone)
                                }.onErrorReturnItem(Pair(false, false))
                            }
                        } else {
                            // Non-"WL" accounts have any stored activation code cleared.
                            preferenceFacade?.activationCode = ""
                            Single.just(Pair(false, false))
                        }
                    }.onErrorReturnItem(Pair(false, false))
                    // Only this path goes through loadingHandler.add; the early returns below skip
                    // it.
                    return loadingHandler.add(
                        eSimLoad
                    )
                } else {
                    return Single.just(Pair(false, false))
                }
            } ?: return Single.just(Pair(false, false))
        } else {
            return Single.just(Pair(false, false))
        }
    }

    override fun getLegacySubsidy(): Single<CurrentSubsidyResponse> = with(currentSubsidyCache) {
        if (this != null) {
            // Unlike the other cache getters, there is no error fallback: take(1) picks the first
            // notification, and an error notification fails the Single.
            Single.fromObservable(this.valueNotification.take(1).dematerialize<CurrentSubsidyResponse>())
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }
    }

    override fun getPlanDetails(): Single<PlanDetails> = with(planCache) {
        if (this != null) {
            // A value that fails to load shows up as default PlanDetails, so callers cannot tell
            // it apart from an empty plan by the error channel.
            Single.fromObservable(
                this.valueNotification.dematerialize<PlanDetails>().take(1).onErrorReturn {
                    // On error, emit an empty PlanDetails instead of an error.
                    PlanDetails()
                }
            )
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }
    }

    override fun getSendOtpResponse(request: SendOtpRequest): Single<Content> {
        val eSimRepositoryImpl = eSimRepositoryImpl
        val schedulerFacade = schedulerFacade
        return if (eSimRepositoryImpl != null && schedulerFacade != null) {
            // runBlocking bridges the repository call into a callable. subscribeOn puts that
            // blocking work on the io scheduler, and the result is delivered on the ui scheduler.
            Single
                .fromCallable { runBlocking { eSimRepositoryImpl.sendOtpApi(request) } }
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .map {
                    // A null body or null content yields Content(false, "", ""), while an
                    // exception from sendOtpApi still reaches the subscriber as onError through
                    // fromCallable.
                    it.body()?.content
                        ?: Content(false, "", "")
                }
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }
    }

    override fun getSsoLink(targetUrl: String): Single<String> = with(ssoProvider) {
        if (this != null) {
            // This forwards to the provider's own Single unchanged, and its errors are not mapped
            // here.
            this.getSsoLink(targetUrl)
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }
    }

    override fun getVisitorInfoForURL(url: String): Single<String> = with(omnitureFacade) {
        if (this != null) {
            // This delegates directly, so any error from the facade passes through to the caller.
            this.getVisitorInfoForURL(url)
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }
    }

    override fun isCtnAuth(): Single<Boolean> = with(sessionFacade) {
        if (sessionFacade != null) {
            // Only the first session snapshot is read, so later session changes are not reflected
            // in the result.
            val session = sessionFacade.getSessionDataObservable().take(1)
                .map {
                    it.sessionData
                }
            Single.fromObservable(
                session.map {
                    // For example, a ctn of null, "" or "   " gives false, and any other value
                    // gives true.
                    it.ctn.isNullOrBlank().not()
                }
            )
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }
    }

    /**
     * appSession is never nulled, so this delegation works even after cleanUp.
     */
    override fun removeSession() = appSession.clearSession()
}
