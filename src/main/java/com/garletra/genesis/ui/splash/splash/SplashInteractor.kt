/*
 * Prepares the app at startup for SplashContract.Interactor. It writes environment URLs and keys
 * into injected endpoint holders and the shared ApiConfig, then hands back reactive tasks for
 * content, maintenance, upgrade, features, localization, CTN authentication and the current
 * account. Every dependency except contentfulDataManager is nullable. Each method falls back to an
 * error, false or a plain completion when the dependency it needs is missing. cleanUp drops the
 * var references, after which those fallbacks take over.
 */
package com.garletra.genesis.ui.splash.splash

import com.evlatra.myaccount.R
import com.prilano.platform.nonsim.AccessoriesFacade

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.w.api.WApiEndpoints
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.akamai.manager.localization.LocalizationManager
import rogers.platform.service.api.addon.AddOnApiEndpoints
import rogers.platform.service.api.autopay.AutoPayApiEndpoints
import rogers.platform.service.api.bpo.BpoOffersApiEndpoints
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.esim.ESimApiEndpoints
import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.auth.CtnAuthApi
import rogers.platform.service.api.microservices.key.KeyApi
import rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints
import rogers.platform.service.api.plan.PlanApiEndpoints
import rogers.platform.service.api.ppc.PpcApiEndpoints
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.subscription.SubscriptionApiEndpoints
import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.acountdetails.AccountApi
import rogers.platform.service.api.v1.maintenance.MaintenanceApi
import rogers.platform.service.api.v1.maintenance.response.model.Rule
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.contentful.ContentfulDataManager
import rogers.platform.service.contentful.response.ContentfulResponse
import rogers.platform.service.data.BrandData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData

import unnamed.UpgradeDetailsCallable

/**
 * Most parameters are var so that cleanUp can null them; keyApi is only a constructor parameter
 * and is never stored as a field.
 */
class SplashInteractor @Inject constructor(
    private val appSession: AppSession?,
    private var stringProvider: StringProvider?,
    private var sessionFacade: SessionFacade?,
    private var endpointsV1: ApiEndpoints?,
    private var endpointsV2: rogers.platform.service.api.v2.ApiEndpoints?,
    private var endpointsV3: rogers.platform.service.api.v3.ApiEndpoints?,
    private var endpointsV4: rogers.platform.service.api.v4.ApiEndpoints?,
    private val easEndPoints: EasEndPoints?,
    private var wApiEndpoints: WApiEndpoints?,
    private var planApiEndpoints: PlanApiEndpoints?,
    private var ppcApiEndpoints: PpcApiEndpoints?,
    private var maintenanceApi: MaintenanceApi?,
    private var ctnAuthApi: CtnAuthApi?,
    private var accountApi: AccountApi?,
    private var ssoApiEndpoints: SsoApiEndpoints?,
    private var configManager: ConfigManager?,
    private var featuresManager: FeaturesManager?,
    private var localizationManager: LocalizationManager?,
    private var akamaiPaths: AkamaiPathsProvider?,
    keyApi: KeyApi?,
    private var microServiceApiEndpoint: MicroServiceApiEndpoint?,
    private var supportApiEndpoints: SupportApiEndpoints?,
    private var omnitureFacade: OmnitureFacade?,
    private var accessoriesFacade: AccessoriesFacade?,
    private var subscriptionApiEndpoints: SubscriptionApiEndpoints?,
    private var autoPayApiEndpoints: AutoPayApiEndpoints?,
    private var addOnApiEndpoints: AddOnApiEndpoints?,
    private var eSimApiEndpoints: ESimApiEndpoints?,
    private val orderTrackingApiEndpoints: OrderTrackingApiEndpoints?,
    private val contentfulDataManager: ContentfulDataManager,
    private val bpoOffersApiEndpoints: BpoOffersApiEndpoints?,
    private val fiveGHIApiEndpoints: FiveGHIApiEndpoints?
) : SplashContract.Interactor {

    // Passes straight through to contentfulDataManager, which is non-null and never cleared, so
    // this keeps working after cleanUp.
    override fun getContentfulData(): Single<ContentfulResponse> {
        return this.contentfulDataManager.makeContentfulApiCall()
    }

    // Endpoint holders and ApiConfig are written at once, when this method is called, not when the
    // returned Completable is subscribed; only the session writes at the end run inside the
    // Completable. Each holder is updated through ?.apply, so a null one is skipped silently.
    override fun setBaseUrl(
        isProduction: Boolean,
        baseUrl: String,
        baseWebsiteUrl: String,
        baseAkamaiUrl: String,
        baseMicroServiceUrl: String,
        altBaseMicroServiceUrl: String,
        semafoneUrl: String,
        semafoneEnv: String,
        easUrl: String,
        easAuthorizeUrl: String,
        easClientId: String,
        vaBaseUrl: String,
        algoliaApplicationId: String,
        algoliaApiKey: String,
        algoliaIndexName: String,
        contentfulEnvValues: String,
        contentfulTokenValues: String,
        contentfulBannerEnvValues: String,
        contentfulBannerTokenValues: String,
        msServiceUrl: String,
        envValue: String,
        vaUrl: String,
        vaApiKey: String,
        microWebServiceUrl: String,
        chatAppServiceBaseUrl: String,
        rogersBaseUrl: String
    ): Completable {
        // Copied into locals so the null check smart-casts, since the fields are var and cleanUp
        // may clear them.
        val sessionFacade = this.sessionFacade
        val stringProvider = this.stringProvider
        return if (sessionFacade != null && stringProvider != null) {
            // The main baseUrl goes to the V1 to V4 holders and ssoApiEndpoints, while
            // altBaseMicroServiceUrl feeds the service URL of V1 and V4 and also autoPay and eSim.
            this.endpointsV1?.apply {
                this.baseUrl = baseUrl
                this.baseServiceUrl = altBaseMicroServiceUrl
            }
            this.endpointsV2?.apply {
                this.baseUrl = baseUrl
                this.setBaseWebsiteUrl(baseWebsiteUrl)
                // Built by appending a path, so a vaBaseUrl of "base" gives "base/pages", and
                // "base/" would give "base//pages".
                this.briteBillUrl = "$vaBaseUrl/pages"
                this.baseUrlEncryptBriteBill = microWebServiceUrl
            }

            this.endpointsV3?.apply {
                this.baseUrl = baseUrl
            }
            this.endpointsV4?.apply {
                this.baseUrl = baseUrl
                this.baseServiceUrl = altBaseMicroServiceUrl
            }

            this.ssoApiEndpoints?.apply {
                this.baseUrl = baseUrl
                this.easBaseUrl = easUrl
                this.baseWebsiteUrl = baseWebsiteUrl
                this.vaBaseUrl = vaBaseUrl
            }

            this.wApiEndpoints?.apply {
                this.baseUrl = microWebServiceUrl
            }

            // baseMicroServiceUrl is shared by the plan, ppc, subscription, microService, addOn,
            // bpo and fiveGHI holders and by ApiConfig.microServiceBaseUrl.
            this.planApiEndpoints?.apply {
                this.baseUrl = baseMicroServiceUrl
            }

            this.ppcApiEndpoints?.apply {
                this.baseUrl = baseMicroServiceUrl
            }

            this.subscriptionApiEndpoints?.apply {
                this.baseUrl = baseMicroServiceUrl
            }

            // This is a second apply on the same ppc holder; it sets a different property, so it
            // does not undo the baseUrl set above.
            this.ppcApiEndpoints?.apply {
                this.baseWebsiteUrl = baseWebsiteUrl
            }

            // This holder takes three distinct URLs; microWebServiceUrl is also given to
            // wApiEndpoints and to the V2 encrypt URL.
            this.microServiceApiEndpoint?.apply {
                this.baseUrl = baseMicroServiceUrl
                this.baseMsUrl = msServiceUrl
                this.baseWebServicesUrl = microWebServiceUrl
            }
            this.autoPayApiEndpoints?.apply {
                this.baseUrl = altBaseMicroServiceUrl
            }

            this.addOnApiEndpoints?.apply {
                this.baseUrl = baseMicroServiceUrl
            }

            this.supportApiEndpoints?.apply {
                this.baseUrl = ""
            }

            this.easEndPoints?.apply {
                this.baseUrl = easUrl
                this.clientId = easClientId
                this.authorizeEndPointUrl = easAuthorizeUrl
            }

            // The base URL and project come from string resources, not parameters; the passed
            // baseAkamaiUrl is kept separately as newAkamaiBaseUrl.
            this.akamaiPaths?.apply {
                this.baseUrl = stringProvider.getString(R.string.base_akamai_url)
                this.setProject(stringProvider.getString(R.string.app_brand))
                this.newAkamaiBaseUrl = baseAkamaiUrl
                this.semafoneUrl = semafoneUrl
                this.semafoneEnv = semafoneEnv
                this.contentfulEnv = contentfulEnvValues
                this.contentfulBannerEnv = contentfulBannerEnvValues
                this.contentfulToken = contentfulTokenValues
                this.contentfulBannerToken = contentfulBannerTokenValues
                this.isproduction = isProduction
            }
            this.supportApiEndpoints?.apply {
                this.algoliaApiKey = algoliaApiKey
                this.algoliaApplicationId = algoliaApplicationId
                this.algoliaIndexName = algoliaIndexName
                this.envValue = envValue
                this.vaUrl = vaUrl
                this.vaApiKey = vaApiKey
            }
            this.orderTrackingApiEndpoints?.apply {
                this.envValue = envValue
                this.baseUrl = vaUrl
            }

            this.eSimApiEndpoints?.apply {
                this.baseUrl = altBaseMicroServiceUrl
            }

            this.bpoOffersApiEndpoints?.apply {
                this.baseUrl = baseMicroServiceUrl
            }

            // ApiConfig is static shared state, so these values reach any code that reads it, and
            // setProdEnvironment receives the same isProduction flag given to akamaiPaths.
            ApiConfig.microServiceBaseUrl = baseMicroServiceUrl
            ApiConfig.chatAppServiceBaseUrl = chatAppServiceBaseUrl
            ApiConfig.setProdEnvironment(isProduction)
            ApiConfig.env = envValue
            ApiConfig.rogersBaseUrl = rogersBaseUrl

            this.fiveGHIApiEndpoints?.apply {
                canadaPostBaseUrl = stringProvider.getString(R.string.canada_post_api_url)
                this.baseUrl = baseMicroServiceUrl
            }

            // The subscription here is neither kept nor returned, and onErrorComplete turns any
            // failure into completion, so a failed reset never reaches the caller of setBaseUrl.
            this.accessoriesFacade?.setAccessoriesSelected(false)
                ?.onErrorComplete()
                ?.subscribe()

            // Store brand data, then clear any session tokens and the logged-in state
            sessionFacade.setBrandData(
                BrandData(
                    stringProvider.getString(R.string.app_id),
                    stringProvider.getString(R.string.app_id_body),
                    stringProvider.getString(R.string.app_brand),
                    stringProvider.getString(R.string.app_client_id),
                    stringProvider.getString(R.string.eas_app_name)
                )
            ).andThen(
                sessionFacade.updateSessionDataTokens("", "", "", "", "")
            ).andThen(
                sessionFacade.updateSessionDataLoggedIn("")
            )
        } else {
            // Reached when sessionFacade or stringProvider is null, for example after cleanUp; no
            // holder or ApiConfig value is written in that case.
            Completable.error(Throwable())
        }
    }

    // Maintenance is active only when the Fido Android rule is valid; errors count as no maintenance
    override fun checkMaintenance(): Single<Boolean> {
        return maintenanceApi?.maintenanceSettings()
            ?.map { it.name == Rule.Name.FIDO_APP_ANDROID && it.ruleValid }
            ?.onErrorReturnItem(false) ?: Single.just(false)
    }

    // initialize must complete before Single.defer asks UpgradeDetailsCallable for its source, so
    // that work starts only after the manager is initialized; a null configManager fails with a
    // bare Throwable.
    override fun checkUpgrade(): Single<Pair<Boolean, String>> {
        return configManager?.run {
            initialize()
                .andThen(Single.defer(UpgradeDetailsCallable(this)))
        } ?: Single.error(Throwable())
    }

    // Failing rather than completing when featuresManager is gone lets callers tell that the
    // feature config was not loaded; getLocalization follows the same pattern.
    override fun getFeatureConfig(): Completable {
        return this.featuresManager?.initialize() ?: Completable.error(Throwable())
    }

    override fun getLocalization(): Completable {
        return this.localizationManager?.getRemoteLocalization() ?: Completable.error(Throwable())
    }

    override fun ctnAuthenticate(): Completable {
        // The nullable String equals extension returns false for null, so a missing appSession or
        // authentication type takes the else branch; the match ignores case, so "ctn" passes too.
        return if (appSession?.authenticationTypeMvvm.equals("CTN", ignoreCase = true)) {
            // Both ctnAuthApi and accountApi must be present; the auth result is passed to
            // getAccountInfo, and the chain completes when that account call completes.
            ctnAuthApi?.run {
                accountApi?.run {
                    ctnAuth()
                        .flatMapCompletable {
                            getAccountInfo(it)
                        }
                } ?: Completable.error(Throwable())
            } ?: Completable.error(Throwable())
        } else {
            // IllegalStateException here, unlike the plain Throwable used for missing
            // dependencies, marks a session that is not CTN type.
            Completable.error(IllegalStateException())
        }
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade?.getVisitorInfoForURL(url) ?: Single.error(Throwable())
    }

    // Every var field is cleared, while val dependencies such as appSession remain, so
    // getCurrentAccount still works afterwards.
    override fun cleanUp() {
        this.sessionFacade = null
        this.stringProvider = null
        this.endpointsV1 = null
        this.endpointsV2 = null
        this.endpointsV3 = null
        this.endpointsV4 = null
        this.wApiEndpoints = null
        this.planApiEndpoints = null
        this.ppcApiEndpoints = null
        this.maintenanceApi = null
        this.ctnAuthApi = null
        this.accountApi = null
        this.ssoApiEndpoints = null
        this.configManager = null
        this.featuresManager = null
        this.localizationManager = null
        this.akamaiPaths = null
        this.microServiceApiEndpoint = null
        this.omnitureFacade = null
        this.accessoriesFacade = null
        this.subscriptionApiEndpoints = null
        autoPayApiEndpoints = null
        addOnApiEndpoints = null
        supportApiEndpoints = null
        eSimApiEndpoints = null
    }
    // take(1) makes the Single succeed with the first account emitted; if currentAccount completes
    // without emitting, Single.fromObservable fails with NoSuchElementException.
    override fun getCurrentAccount(): Single<AccountData> = appSession?.run {
         Single.fromObservable(currentAccount.take(1))
    } ?: Single.error(Throwable())

    // Unlike setBaseUrl, a cleared sessionFacade is not an error here; the call simply completes
    // without resetting anything.
    override fun resetSession(): Completable {
        val sessionFacade = this.sessionFacade
        return if(sessionFacade == null){
            Completable.complete()
        }else{
            sessionFacade.resetSessionKeepEssentialValues()
        }
    }
}
