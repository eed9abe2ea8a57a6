/*
 * Decides whether data-bytes features are offered and steers the user to a data-bytes screen by
 * posting event-bus actions. Eligibility combines demo mode, a config feature flag and a
 * "retrieve/databytes" link on the current subscription in the cached service details. Session
 * creation and opening each read one value from the data-bytes details cache, turning cache
 * notifications back into values or errors with dematerialize. openDataBytes runs
 * checkNetworkIsReady first, then picks an action from the cached sessions and the monthly session
 * limit.
 */
package rogers.platform.feature.databytes

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import rogers.platform.common.extensions.isNetworkAvailable
import rogers.platform.common.extensions.isWiFiNetworkConnected
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.DataBytesApi
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse
import rogers.platform.service.api.microservices.service.response.DataBytesSessionResponse
import rogers.platform.service.api.microservices.service.response.ServiceDetailsResponse
import rogers.platform.service.api.microservices.service.response.isActive
import unnamed.UtilityHelpers

/**
 * The logger is optional and internal so CanCreateDataBytesSessionErrorHandler can log through it;
 * with a null logger, failures are not logged.
 */
class DataBytesFacade(
    private val configManager: ConfigManager,
    private val demoModeFacade: DemoModeFacade,
    private val eventBus: EventBusFacade,
    private val serviceDetailsCache: ServiceDetailsCache,
    private val appSession: AppSession,
    private val dataBytesSession: DataBytesSession,
    private val dataBytesDetailsCache: DataBytesDetailsCache,
    private val dataBytesApi: DataBytesApi,
    private val schedulerFacade: SchedulerFacade,
    private val featuresManager: FeaturesManager,
    internal val logger: Logger? = null
) {
    private val disposables = CompositeDisposable()
    /**
     * Holds a boolean status that starts as false in init and is set back to false by
     * resetDatabytes.
     */
    private val statusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Demo mode always gives true and a disabled "Data Bytes Usage" flag gives false; otherwise
     * one value is emitted per current-subscription emission.
     */
    private fun isDataBytesEligible(): Observable<Boolean> {
        return if (demoModeFacade.isDemoMode) {
            Observable.just(true)
        } else if (configManager.featureEnabled("Data Bytes Usage")) {
            // Each subscription emission reads one cached service-details notification, finds the
            // subscription with the same number, then looks for its "retrieve/databytes" link; a
            // miss at any step gives false.
            appSession.currentSubscription
                .flatMap { subscription ->
                    serviceDetailsCache.valueNotification
                        .take(1L)
                        .dematerialize<ServiceDetailsResponse>()
                        .onErrorReturn { throwable ->
                            logger?.e(throwable) { "Failed to retrieve service details" }
                            // Session expiry ends the stream with an error; any other failure
                            // continues with a default response instead.
                            if (throwable.isSessionExpiredApiException()) {
                                throw throwable
                            } else {
                                ServiceDetailsResponse()
                            }
                        }
                        .map { serviceDetails ->
                            serviceDetails
                                .subscriptions
                                ?.firstOrNull { it.number == subscription.subscriptionNumber }
                                ?.links
                                ?.firstOrNull { it.rel == "retrieve/databytes" }
                                ?.let { true }
                                ?: false
                        }
                }
        } else {
            Observable.just(false)
        }
    }

    init {
        statusSubject.onNext(false)
    }

    /**
     * The usage banner and the shake switch use the same eligibility check.
     */
    fun showUsageBanner(): Observable<Boolean> = isDataBytesEligible()

    fun showShakeSwitch(): Observable<Boolean> = isDataBytesEligible()

    /**
     * Demo mode gives true for any context. Otherwise a null context gives false with no event, no
     * network posts the no-network action, Wi-Fi posts the Wi-Fi-ineligible action, and only a
     * non-Wi-Fi connection gives true.
     */
    fun checkNetworkIsReady(context: Context?): Boolean {
        var result = false
        if (!demoModeFacade.isDemoMode) {
            if (context != null) {
                if (!context.isNetworkAvailable()) {
                    UtilityHelpers.postEventMessage("ACTION_DATA_BYTES_NO_NETWORK", eventBus)
                } else if (context.isWiFiNetworkConnected()) {
                    // Data bytes are only available on a mobile connection
                    UtilityHelpers.postEventMessage("ACTION_DATA_BYTES_WIFI_INELIGIBLE", eventBus)
                } else {
                    result = true
                }
            }
        } else {
            result = true
        }
        return result
    }

    /**
     * When the cached details have a "create/databytes" link with an href, the API is called with
     * that href; otherwise a default session response is returned with no network call. Session
     * expiry is still passed on as an error.
     */
    fun createDataBytesSession(): Single<DataBytesSessionResponse> =
        Single.fromObservable(
            dataBytesDetailsCache.valueNotification
                .take(1L)
                .dematerialize<DataBytesDetailsResponse>()
        )
            .onErrorReturn { throwable ->
                logger?.e(throwable) { "Failed to retrieve data bytes details" }
                if (throwable.isSessionExpiredApiException()) {
                    throw throwable
                } else {
                    DataBytesDetailsResponse()
                }
            }
            .flatMap { dataBytesDetails ->
                dataBytesDetails
                    .links
                    ?.firstOrNull { it.rel == "create/databytes" }
                    ?.href
                    ?.let {
                        dataBytesApi.createDataBytesSession(it)
                    }
                    ?: Single.just(DataBytesSessionResponse())
            }

    /**
     * Nothing happens unless checkNetworkIsReady passes; for no network or Wi-Fi, that check has
     * already posted its own action.
     */
    fun openDataBytes(context: Context?) {
        if (checkNetworkIsReady(context)) {
            // The cache read runs on the io scheduler, while the mapping and the event posting run
            // on the ui scheduler.
            val disposable: Disposable = Single.fromObservable(
                dataBytesDetailsCache.valueNotification
                    .take(1L)
                    .dematerialize<DataBytesDetailsResponse>()
            )
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .map { dataBytesDetails ->
                    val sessions = dataBytesDetails.sessions.orEmpty()
                    // Falls back to 5 when the features config has no data-bytes entry.
                    val sessionsPerMonth = featuresManager.dataBytes?.sessionsPerMonth ?: 5
                    val hasActiveSession = sessions
                        .any { it.isActive() }

                    // An active session overrides the limit. Example: with a limit of 5, five
                    // inactive sessions reach the limit, but five sessions with one active do not.
                    val isLimitReached = !hasActiveSession && sessions.size >= sessionsPerMonth

                    Pair(hasActiveSession, isLimitReached)
                }.subscribe(
                    { (hasActiveSession, isLimitReached) ->
                        val action = when {
                            // The order sets priority: an active session comes first, then the
                            // limit, and the first-time screen shows only when neither applies and
                            // the user has not visited before.
                            hasActiveSession -> "ACTION_DATA_BYTES_GO_TO_SESSION"
                            isLimitReached -> "ACTION_DATA_BYTES_GO_TO_HISTORY"
                            !dataBytesSession.isDataBytesFirstTimeVisited -> "ACTION_DATA_BYTES_GO_TO_FIRST_TIME"
                            else -> "ACTION_DATA_BYTES_GO_TO_ACTIVATION"
                        }
                        UtilityHelpers.postEventMessage(action, eventBus)
                    },
                    {
                        // This chain has no fallback, so any failure, session expiry included,
                        // posts the generic error action.
                        UtilityHelpers.postEventMessage("ACTION_DATA_BYTES_GENERIC_ERROR", eventBus)
                    }
                )
            disposables.add(disposable)
        }
    }

    /**
     * The status flag is set to false as soon as this is called, whatever then happens with the
     * returned Completable.
     */
    fun resetDatabytes(): Completable {
        statusSubject.onNext(false)
        return dataBytesDetailsCache.clear()
    }

    companion object {
        const val defaultValue = 0
    }
}
