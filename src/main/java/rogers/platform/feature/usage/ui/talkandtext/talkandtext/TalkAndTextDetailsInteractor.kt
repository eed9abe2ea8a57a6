/*
 * Supplies the talk-and-text details screen with data and sign-out as RxJava streams built over
 * injected caches, services and facades. cleanUp sets most stored dependencies to null. After
 * that, methods that need a cleared one complete at once, emit an empty list or fail with a bare
 * Throwable. clearSession wipes the stored credentials, then resets the cache before it destroys
 * the CTN session.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.topup.api.cache.PlanDetailsCache
import rogers.platform.feature.usage.api.cache.SubscriptionIndicatorsCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.SatelliteTextUsageService
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model.SatelliteUsageResponseList
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.eas.ResetCacheFacade
import rogers.platform.service.api.sso.SsoProvider

class TalkAndTextDetailsInteractor @Inject constructor(
    usageDetailsCache: UsageDetailsCache,
    satelliteTextUsageService: SatelliteTextUsageService,
    subscriptionIndicatorsCache: SubscriptionIndicatorsCache,
    configManager: ConfigManager,
    appSession: AppSession,
    loadingHandler: LoadingHandler,
    preferenceFacade: PreferenceFacade,
    resetCacheFacade: ResetCacheFacade,
    planDetailsCache: PlanDetailsCache,
    ssoDeepLinkProvider: SsoProvider,
    private val omnitureFacade: OmnitureFacade
) : TalkAndTextDetailsContract.Interactor {

    /**
     * These are nullable so cleanUp can release them, and methods read them into locals or through
     * safe calls.
     */
    private var appSession: AppSession? = appSession
    private var loadingHandler: LoadingHandler? = loadingHandler
    private var preferenceFacade: PreferenceFacade? = preferenceFacade
    private var resetCacheFacade: ResetCacheFacade? = resetCacheFacade
    private var usageDetailsCache: UsageDetailsCache? = usageDetailsCache
    private var satelliteTextUsageService: SatelliteTextUsageService? = satelliteTextUsageService
    private var configManager: ConfigManager? = configManager
    private val ssoProvider = ssoDeepLinkProvider

    /**
     * ssoProvider and omnitureFacade stay set, so getSsoLink and getVisitorInfoForURL still work
     * after this.
     */
    override fun cleanUp() {
        appSession = null
        loadingHandler = null
        preferenceFacade = null
        resetCacheFacade = null
        usageDetailsCache = null
        satelliteTextUsageService = null
        configManager = null
    }

    override fun clearSession(): Completable {
        // Once cleanUp has run, sign-out completes at once without resetting anything.
        val preferences = preferenceFacade ?: return Completable.complete()
        val session = appSession ?: return Completable.complete()
        val handler = loadingHandler ?: return Completable.complete()
        val cacheFacade = resetCacheFacade ?: return Completable.complete()

        with(preferences) {
            reset()
            authN = ""
            authZ = ""
            idToken = ""
            guid = ""
            tokenSet = ""
            setIsCtnAuth(false)
            selectedEnv = -1
        }

        // The flag is read, but the CTN session is destroyed in every case.
        session.isEasAuth()
        // concatArray starts destroyEasCtnSession only after resetCache completes, and an error in
        // resetCache ends the chain before the session is destroyed.
        return handler.add(
            Completable.concatArray(
                cacheFacade.resetCache(),
                session.destroyEasCtnSession()
            )
        )
    }

    override fun getSsoLink(targetUrl: String): Single<String> {
        return ssoProvider?.getSsoLink(targetUrl) ?: Single.error(Throwable())
    }

    override fun getUsagePayload(): Observable<UsagePayload> {
        // dematerialize replays the cache's stored notifications as onNext, onError and onComplete
        // events.
        return usageDetailsCache?.valueNotification?.dematerialize<UsagePayload>() ?: Observable.error(Throwable())
    }

    override fun getSTMUsageDetails(): Observable<SatelliteUsageResponseList> {
        // blockingFirst blocks the calling thread until currentSubscription emits, and a null
        // appSession or stmTypeInd leaves the indicator null.
        val subscriptionIndicator: String? = appSession?.currentSubscription
            ?.blockingFirst()
            ?.stmTypeInd

        val isEnableStmText = subscriptionIndicator != null

        // Elvis binds tighter than &&, so this reads (flag ?: false) && isEnableStmText: a cleared
        // configManager gives false, and so does an enabled flag with a null indicator.
        val showSTMText = configManager?.featureEnabled("Show STM Text") ?: false
                && isEnableStmText
        // A skipped fetch still emits one default list, but if the check passes after the service
        // was cleared, the stream errors instead.
        return if (showSTMText) {
            satelliteTextUsageService?.fetchSTMTextUsageDetails() ?: Observable.error(Throwable())
        } else
            Observable.just(SatelliteUsageResponseList())
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade?.getVisitorInfoForURL(url) ?: Single.error(Throwable())
    }
}
