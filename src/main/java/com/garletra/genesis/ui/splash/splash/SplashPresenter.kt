/*
 * Drives the splash screen: it picks a backend environment, configures the base URLs for it, then
 * runs a startup chain of feature config, localization, upgrade check, maintenance check and
 * authentication before routing to onboarding, what's new, the main screen or login.
 * onInitializeRequested is the entry point; it either opens the environment dialog through the
 * router or calls onEnvironmentSelected, whose completion calls onStartupRequested. Authentication
 * errors with certain codes start a captcha flow, passive first and then active in a web view, and
 * a successful validation reruns onStartupRequested from the top. Every tracked subscription lives
 * in one CompositeDisposable that onCleanUpRequested disposes before it clears the collaborators.
 */
package com.garletra.genesis.ui.splash.splash

import android.annotation.SuppressLint
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evlatra.myaccount.injection.providers.analytic.events.authentication.AuthEventComplete
import com.evlatra.myaccount.injection.providers.analytic.events.authentication.AuthEventStart
import com.evlatra.myaccount.injection.providers.analytic.events.page.SplashPageEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.AppMemoryFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.microservices.auth.response.CtnAuthResponse
import javax.inject.Inject

/**
 * Collaborators are nullable vars so that cleanup can drop them; almost every method reads them
 * through null checks, so after cleanup those calls do nothing.
 */
class SplashPresenter @Inject constructor(
    private var view: SplashContract.View?,
    private var interactor: SplashContract.Interactor?,
    private var router: SplashContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var preferencesWrapper: FidoPreferencesFacade?,
    private var androidAnalytics: AndroidAnalytics?,
    private val stringProvider: StringProvider?,
    private var appMemoryFacade: AppMemoryFacade?,
    private var logger: FidoLogger?,
    private var captchaFacade: CaptchaFacade?,
    private var configManager: ConfigManager?,
    private var loadingHandler: LoadingHandler?
) : SplashContract.Presenter {

    /**
     * Holds the tracked subscriptions; once it is disposed, RxJava disposes anything added later
     * at once and add returns false.
     */
    private val disposables = CompositeDisposable()

    @SuppressLint("RxLeakedSubscription")
    override fun onCleanUpRequested() {
        // Disposing first stops in-flight callbacks before the references they use are nulled
        // below; stringProvider is a val and stays set.
        disposables.dispose()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        preferencesWrapper = null
        androidAnalytics = null
        appMemoryFacade = null
        logger = null
        captchaFacade = null
        configManager = null
        loadingHandler = null
    }

    /**
     * Stores the chosen id even when the lookups below cannot run, so a later
     * onInitializeRequested can reuse it.
     */
    @SuppressLint("RxLeakedSubscription")
    @SuppressWarnings("UnsafeCallOnNullableType", "ComplexMethod")
    override fun onEnvironmentSelected(id: Int) {
        // Change the environment
        preferencesWrapper?.selectedEnv = id

        //  Every array below is indexed by the environment id, so all of them need the same
        //  number of entries as [R.array.api_environment_base_urls].
        val stringProvider = stringProvider
        // Local copies let the smart cast hold while the fields may be cleared by cleanup.
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        if (stringProvider != null && interactor != null && schedulerFacade != null) {
            // Each of the arrays read here is indexed by id; an id of 2 reads the third entry of
            // each one, and each entry is asserted non-null.
            val apiEnvironmentBaseUrls = stringProvider.getStringArray(R.array.api_environment_base_urls)
            val websiteBaseUrl = stringProvider.getStringArray(R.array.base_website_url_values)
            val akamaiBaseUrl = stringProvider.getStringArray(R.array.fido_akamai_values)
            val msBaseUrl = stringProvider.getStringArray(R.array.base_micro_service_url_values)
            val msAltBaseUrl = stringProvider.getStringArray(R.array.base_alt_micro_service_url_values)
            val semafoneUrl = stringProvider.getStringArray(R.array.fido_semafone_url_values)
            val semafoneEnv = stringProvider.getStringArray(R.array.fido_semafone_env_values)
            val userInfoBaseUrl = stringProvider.getStringArray(R.array.base_micro_web_service_url_values)
            val baseMsHybridUrl = stringProvider.getStringArray(R.array.base_ms_url_values)
            val authorizeBaseUrl = stringProvider.getStringArray(R.array.fido_eas_authorize_values)
            val clientId = stringProvider.getStringArray(R.array.fido_eas_client_id_values)
            val vaBaseUrl = stringProvider.getStringArray(R.array.fido_va_base_url_values)
            val algoliaApplicationId = stringProvider.getStringArray(R.array.algolia_application_id)
            val algoliaApiKey = stringProvider.getStringArray(R.array.algolia_api_key)
            val algoliaIndexName = stringProvider.getStringArray(R.array.algolia_index_name)
            val contentfulEnvMasterURL = stringProvider.getStringArray(R.array.rogers_contentful_env_values)
            val contentfulEnvBannerURL = stringProvider.getStringArray(R.array.rogers_contentful_banner_env_values)
            val contentfulTokenMasterURL = stringProvider.getStringArray(R.array.rogers_contentful_token_values)
            val contentfulTokenBannerURL = stringProvider.getStringArray(R.array.rogers_contentful_banner_token_values)
            val fidoEnvValues = stringProvider.getStringArray(R.array.envValues)
            val vaWebviewUrl = stringProvider.getStringArray(R.array.va_webview_url_values)
            val vaApiKey = stringProvider.getStringArray(R.array.va_api_key_values)
            val chatAppServiceApi = stringProvider.getStringArray(R.array.chat_app_service_api_url_values)
            val rogersBaseAPIUrl = stringProvider.getStringArray(R.array.rogers_base_api_url)


            // The first argument is true only for environment 0. setBaseUrl runs on the io
            // scheduler, and on success onStartupRequested is called on the ui scheduler; on error
            // nothing further happens.
            disposables.add(
                interactor.setBaseUrl(
                    id == 0,

                    apiEnvironmentBaseUrls[id]!!,
                    websiteBaseUrl[id]!!,
                    akamaiBaseUrl[id]!!,
                    msBaseUrl[id]!!,
                    msAltBaseUrl[id]!!,
                    semafoneUrl[id]!!,
                    semafoneEnv[id]!!,
                    userInfoBaseUrl[id]!!,
                    authorizeBaseUrl[id]!!,
                    clientId[id]!!,
                    vaBaseUrl[id]!!,
                    algoliaApplicationId[id]!!,
                    algoliaApiKey[id]!!,
                    algoliaIndexName[id]!!,
                    contentfulEnvMasterURL[id]!!,
                    contentfulTokenMasterURL[id]!!,
                    contentfulEnvBannerURL[id]!!,
                    contentfulTokenBannerURL[id]!!,
                    baseMsHybridUrl[id]!!,
                    fidoEnvValues[id]!!,
                    vaWebviewUrl[id]!!,
                    vaApiKey[id]!!,
                    userInfoBaseUrl[id]!!,
                    chatAppServiceApi[id]!!,
                    rogersBaseAPIUrl[id]!!
                ).subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        { onStartupRequested() },
                        {}
                    )
            )
        }
    }

    /**
     * Tags the page view, marks the session start and clears any loading state before any
     * environment choice is made.
     */
    override fun onInitializeRequested() {

        androidAnalytics?.tagView(SplashPageEvent())
        appMemoryFacade?.sessionStarted()

        loadingHandler?.clear()

        router?.run {
            // The elvis return leaves onInitializeRequested entirely, not just run, when
            // stringProvider or its array is missing, so no environment is chosen.
            val amountEnvs: Int = stringProvider?.getStringArray(R.array.api_environment_base_urls)?.size ?: return
            // With several environments, a stored id is reused only for an authenticated user: for
            // instance three entries, stored id 2 and getIsCtnAuth true give
            // onEnvironmentSelected(2), while a stored id of -1 or a null or false auth flag opens
            // the dialog.
            if (amountEnvs > 1) {
                val selectedEnv: Int = preferencesWrapper?.selectedEnv ?: -1
                val authenticated: Boolean? = preferencesWrapper?.getIsCtnAuth()
                if (authenticated == true && selectedEnv != -1) {
                    onEnvironmentSelected(selectedEnv)
                } else {
                    openEnvironmentDialog()
                }
            } else {
                // A single configured environment is always index 0, so no dialog is shown.
                onEnvironmentSelected(0)
            }
        }
    }

    /**
     * Setup the flow for captcha in ACTIVE mode, where the captcha is shown in a web view
     */
    @SuppressLint("CheckResult")
    private fun setupActiveCaptchaWebview() {
        // Runs only when captchaFacade, schedulerFacade, loadingHandler and view are all non-null;
        // otherwise no captcha is attempted.
        captchaFacade?.let {
            schedulerFacade?.let { scheduler ->
                loadingHandler?.let { _ ->
                    view?.let { view ->
                        disposables.add(it.getCaptchaUrl(true)
                            // get captcha URL
                            .subscribeOn(scheduler.io())
                            .observeOn(scheduler.ui())
                            // once loaded, start the active captcha process
                            .flatMap { captchaUrl ->
                                view.toggleWebview(true)
                                // The web view is shown before the token is requested and hidden
                                // again once a token arrives, both on the ui scheduler.
                                view.getCaptchaToken(captchaUrl)
                                    // get the token
                                    .observeOn(scheduler.ui())
                                    // stop displaying web view
                                    .flatMap { token ->
                                        view.toggleWebview(false)
                                        // Passes the token on unchanged so validation can use it
                                        // after the web view has been hidden.
                                        Single.just(token)
                                    }
                            }
                            // validate captcha
                            .observeOn(scheduler.io())
                            .flatMapCompletable { captchaToken ->
                                it.doKeyValidation(captchaToken, true)
                            }
                            .observeOn(scheduler.io())
                            // restart the startup process
                            .subscribe({
                                // A validated captcha restarts the whole startup chain, including
                                // authentication.
                                onStartupRequested()
                            }, {
                                // Any failure in URL loading, token capture or validation starts
                                // the active flow again, with no limit on attempts.
                                setupActiveCaptchaWebview()
                            }))
                    }
                }
            }
        }
    }

    /**
     * Setup the flow for a [CaptchaFacade] in PASSIVE mode. If this process fails,
     * ACTIVE mode is set up instead
     */
    @SuppressLint("CheckResult")
    private fun setupPassiveCaptchaWebview(
        captchaWrapper: CaptchaFacade?,
        scheduler: SchedulerFacade?,
        loadingHandler: LoadingHandler?
    ): Completable {
        // Unlike the active flow, this one returns a Completable so the caller can use it as the
        // outcome of the failed authentication.
        val view = view
        if (captchaWrapper == null || scheduler == null || loadingHandler == null || view == null) {
            // The bare Throwable reaches the authorization error handler in onStartupRequested,
            // which turns it into completion, so startup ends without routing.
            return Completable.error(Throwable())
        }

        // Gets a token without showing the web view; validation runs on io, and its result comes
        // back on ui.
        val captchaSub: Disposable = captchaWrapper.getCaptchaUrl(false)
            // get captcha URL
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .flatMap { captchaUrl ->
                // run and get a potential valid captcha key
                view.getCaptchaToken(captchaUrl)
            }
            .observeOn(scheduler.io())
            // validate the captcha key
            .flatMapCompletable { captchaToken ->
                captchaWrapper.doKeyValidation(captchaToken, false)
            }
            .observeOn(scheduler.ui())
            // restart the startup process
            .subscribe({
                // Success reruns onStartupRequested, so authentication is tried again with the
                // validated key.
                onStartupRequested()
            }, {
                // Any passive failure falls back to the active web view flow.
                setupActiveCaptchaWebview()
            })

        // add returns false when the composite was already disposed, for instance after cleanup,
        // and the returned error is then absorbed by the authorization handler.
        return if (disposables.add(captchaSub)) Completable.complete() else Completable.error(Throwable())
    }

    @SuppressLint("RxLeakedSubscription")
    override fun onCaptchaSwitch(enabled: Boolean) {
        // The toggle runs on io and its completion on ui; this subscription is not added to
        // disposables.
        captchaFacade?.run {
            schedulerFacade?.let { scheduler ->
                captchaEnabled(enabled).subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe()
            }
        }
    }

    override fun onLoginScreenRequested() {
        router?.goToLoginScreen()
    }

    /**
     * If the account lookup fails, the no internet dialog is shown.
     */
    override fun onMainScreenRequested() {
        // Needs both interactor and scheduler; if either is null, no lookup and no navigation
        // happen.
        interactor?.run {
            schedulerFacade?.let { scheduler ->
                disposables.add(getCurrentAccount().subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe(
                        { accounts ->
                            router?.goToMainScreen(accounts)
                        }, {
                            router?.openNoInternetDialog()
                        }
                    ))
            }
        }
    }

    /**
     * Dismissing the maintenance popup exits rather than continuing startup.
     */
    override fun onMaintenancePopupClick() {
        router?.exit()
    }

    /**
     * The no internet popup has no retry path; it exits through the router.
     */
    override fun onNoInternetPopupClick() {
        router?.exit()
    }

    /**
     * The flag and number are passed to the router as given: the successful authentication path
     * sends (true, 1) and the fallback path sends (false, 2).
     */
    @SuppressLint("RxLeakedSubscription","CheckResult")
    fun onOnboardingScreenRequested(
        ctnAuthenticated: Boolean,
        actionAfter: Int
    ) {
        //DESC: Reset our preference
        preferencesWrapper?.reset()
        //DESC: Go to on-boarding screen
        router?.goToOnBoardingScreen(ctnAuthenticated, actionAfter)
    }

    /**
     * Runs the full startup chain; it is called after setBaseUrl succeeds and again after each
     * successful captcha validation.
     */
    @SuppressLint("CheckResult")
    fun onStartupRequested() {
        // The chain below only starts when all seven collaborators are present.
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val preferencesWrapper = preferencesWrapper
        val view = view
        val captchaFacade = captchaFacade
        val configManager = configManager
        val loadingHandler = loadingHandler
        // The chain is built lazily here and only runs once subscribed below.
        if (interactor != null && schedulerFacade != null && preferencesWrapper != null && view != null &&
            captchaFacade != null && configManager != null && loadingHandler != null
        ) {

            // Launch request for feature configuration, localizationData and check for compatibility upgrade
            val featureConfigurationResponse = interactor.getFeatureConfig()
                .subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui())
                .andThen(interactor.getLocalization().subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui()))

            // CHECK APP UPGRADE COMPATIBILITY

            val compatibilityUpgrade = interactor.checkUpgrade().subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .filter { appNeedsUpgrade ->
                    if (appNeedsUpgrade.first) {
                        // ask the user to upgrade
                        router?.openUpgradeDialog(appNeedsUpgrade.second!!)
                    }
                    // Keeps the value only when no upgrade is needed; an empty result skips
                    // maintenance and authorization, so only the upgrade dialog is shown.
                    !appNeedsUpgrade.first
                }

            // Check Maintenance
            val compatibilityMaintenance = compatibilityUpgrade.flatMap {
                // Runs only after the upgrade check lets its value through.
                interactor.checkMaintenance().subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .filter { isMaintenance ->

                        val isMaintenanceShown = isMaintenance && configManager.featureEnabled("Maintenance Screen")

                        // Both conditions must hold: maintenance true with the "Maintenance
                        // Screen" feature disabled lets startup go on to authentication.
                        if (isMaintenanceShown) {
                            router?.openMaintenanceDialog()
                        }
                        // A dropped value ends the chain empty, so authorization does not run
                        // while the maintenance dialog is open.
                        !isMaintenanceShown
                    }
            }

            // Check Authorization
            val authorization = compatibilityMaintenance.flatMapCompletable {
                // The result of andThen behaves just like the authentication Completable itself.
                val resultCompletable = Completable.complete()

                resultCompletable.andThen(
                    interactor.ctnAuthenticate().subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .doOnComplete {
                            // The account lookup runs as its own subscription only to set the
                            // logger's login state; the routing below does not wait for it.
                            disposables.add(
                                interactor.getCurrentAccount().subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .subscribe(
                                        { accountData ->
                                            logger?.run {
                                                // A null account id is logged as
                                                // "UNKNOWN_ACCOUNT_ID".
                                                setLoginState(
                                                    accountData.accountEntity.accountId ?: "UNKNOWN_ACCOUNT_ID",
                                                    FidoLogger.LoginState.JANRAIN
                                                )
                                            }
                                        },
                                        { throwable ->
                                            logger?.run {
                                                // On failure the login state is still set, with the
                                                // placeholder id.
                                                e(throwable) { "Failed to retrieve current account" }
                                                setLoginState("UNKNOWN_ACCOUNT_ID", FidoLogger.LoginState.JANRAIN)
                                            }
                                        }
                                    )
                            )

                            // The start and complete events are both tagged after authentication
                            // has already succeeded.
                            androidAnalytics?.tagEvent(AuthEventStart("authorization code", true, true))
                            androidAnalytics?.tagEvent(AuthEventComplete("authorization code", true, true))

                            // Called before the first-run flags are read, on both the success and
                            // failure paths.
                            checkIfFirstTimeLaunch()
                            // Routing order: install first run goes to onboarding, else an upgrade
                            // first run clears its flag and goes to what's new, else the main
                            // screen.
                            if (preferencesWrapper.isFirstRunOnInstall) {
                                onOnboardingScreenRequested(true, 1)
                            } else if (preferencesWrapper.isFirstRunUpgrade) {
                                // Clearing the flag first means what's new is shown only once per
                                // upgrade.
                                preferencesWrapper.isFirstRunUpgrade = false
                                onWhatsNewScreenRequested(true, 1)
                            } else {
                                onMainScreenRequested()
                            }
                        }.onErrorResumeNext {
                            // Each check casts the error to ApiErrorException and its
                            // errorResponse to CtnAuthResponse; a failed cast or null codeName
                            // gives null, which == true treats as no match.
                            if ((it as? ApiErrorException)?.errorResponse.let { errorResponse ->
                                    (errorResponse as? CtnAuthResponse)?.codeName?.equals("MAXIMUM_LOGIN_ATTEMPT")
                                } == true) {
                                // The passive captcha Completable becomes the outcome of this
                                // authorization attempt, so no login routing happens here.
                                return@onErrorResumeNext setupPassiveCaptchaWebview(
                                    captchaFacade,
                                    schedulerFacade,
                                    loadingHandler
                                )
                            }

                            // Same handling as the previous code, for "INVALIDATE_KEY".
                            if ((it as? ApiErrorException)?.errorResponse.let { errorResponse ->
                                    (errorResponse as? CtnAuthResponse)?.codeName?.equals("INVALIDATE_KEY")
                                } == true) {
                                return@onErrorResumeNext setupPassiveCaptchaWebview(
                                    captchaFacade,
                                    schedulerFacade,
                                    loadingHandler
                                )
                            }

                            // Same handling for "UNAUTHORIZED"; any other error falls through to
                            // the session reset below.
                            if ((it as? ApiErrorException)?.errorResponse.let { errorResponse ->
                                    (errorResponse as? CtnAuthResponse)?.codeName?.equals("UNAUTHORIZED")
                                } == true) {
                                return@onErrorResumeNext setupPassiveCaptchaWebview(
                                    captchaFacade,
                                    schedulerFacade,
                                    loadingHandler
                                )
                            }
                            // The reset is fire-and-forget: its errors become completion, and
                            // routing below does not wait for it.
                            interactor.resetSession().onErrorComplete()
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.io())
                                .subscribe()

                            // Unauthenticated routing mirrors the success path, but with (false,
                            // 2) and the login screen as the default.
                            checkIfFirstTimeLaunch()
                            if (preferencesWrapper.isFirstRunOnInstall) {
                                onOnboardingScreenRequested(false, 2)
                            } else if (preferencesWrapper.isFirstRunUpgrade) {
                                preferencesWrapper.isFirstRunUpgrade = false
                                onWhatsNewScreenRequested(false, 2)
                            } else {
                                onLoginScreenRequested()
                            }

                            // Completing keeps this handled failure from reaching the no internet
                            // handler.
                            Completable.complete()
                        }
                )
            }

            // Errors of the authorization flow are ignored, any other error opens the no internet dialog
            val appStartUp = featureConfigurationResponse.andThen(authorization
                .onErrorResumeNext {
                    Completable.complete()
                })

            // Only feature config or localization errors can get this far, and they open the no
            // internet dialog.
            disposables.add(
                appStartUp
                    .onErrorResumeNext {
                        router?.openNoInternetDialog()
                        Completable.complete()
                    }.subscribe()
            )
        }

        // Runs on every call, outside the null check above, so captcha restarts request it again;
        // results and errors are both ignored.
        this.interactor?.getContentfulData()
            ?.subscribeOn(this.schedulerFacade?.io())
            ?.observeOn(this.schedulerFacade?.ui())
            ?.subscribe({}, {})
            ?.let { disposables.add(it) }
    }

    /**
     * Declining the upgrade exits; startup never resumes after the upgrade dialog.
     */
    override fun onUpgradeDeclined() {
        router?.exit()
    }

    /**
     * A null url or any missing collaborator makes this a no-op.
     */
    override fun onUpgradeRequested(url: String?) {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val router = router
        if (interactor != null && schedulerFacade != null && router != null && url != null) {
            disposables.add(
                interactor.getVisitorInfoForURL(url)
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({
                        // The value from getVisitorInfoForURL, not the raw url, goes to the
                        // router; failures are ignored.
                        router.goToPlayStore(it)
                    }, { })
            )
        }
    }

    /**
     * Reset runs before navigation, as in onOnboardingScreenRequested.
     */
    fun onWhatsNewScreenRequested(ctnAuthenticated: Boolean, actionAfter: Int) {
        // Reset our preference
        preferencesWrapper?.reset()

        router?.goToWhatsNewScreen(ctnAuthenticated, actionAfter)
    }

    /**
     * Sets the launched flag only if it was not already set, so repeat calls change nothing.
     */
    private fun checkIfFirstTimeLaunch() {
        // Does nothing if preferences were cleared by cleanup.
        preferencesWrapper?.let {
            if (it.isFirstTimeLaunched()) {
                it.setFirstTimeAppLaunched()
            }
        }
    }


}
