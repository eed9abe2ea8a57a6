/*
 * Drives a screen that shows one data-bytes session: it tags analytics, styles the toolbar, loads
 * the session through the interactor and passes the result to SessionInitializedHandler. The
 * public helpers below run Rx streams for the countdown timer, the pulse animation and re-checks
 * of the session. The subscriptions live in three CompositeDisposables, and remainingSeconds and
 * tickCount are shared between startTimer and onRefreshRequested. Every collaborator is a nullable
 * var that onCleanUpRequested clears to null, so each method guards with let-chains and does
 * nothing after cleanup. Which screen a finished session returns to, and which analytics are sent,
 * depend on navigationPath.
 */
package rogers.platform.feature.databytes.ui.databytes.session

import androidx.annotation.StyleRes
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.kbAsLocalizedDataSize
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.AppForegroundFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.analytics.events.DataBytesPageEvent
import rogers.platform.feature.databytes.analytics.events.DataBytesSelfServeEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.topup.R as TopUpR
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.service.api.microservices.service.response.DataBytesSession
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * The nullable vars are the collaborators released in onCleanUpRequested; the vals hold
 * configuration that stays fixed for the presenter's lifetime.
 */
class DataBytesSessionPresenter @Inject constructor(
    private var view: DataBytesSessionContract.View?,
    private var toolbar: BaseToolbarContract.View?,
    private var router: DataBytesSessionContract.Router?,
    private var interactor: DataBytesSessionContract.Interactor?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var schedulerFacade: SchedulerFacade?,
    private var appForegroundFacade: AppForegroundFacade?,
    private val navigationPath: DataBytesSessionContract.NavigationPath,
    internal val newSession: Boolean,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    @StyleRes internal val viewStyle: Int,
    private var analytics: Analytics?,
    private var analyticsProvider: DataBytesAnalytics.Provider?
) : DataBytesSessionContract.Presenter {

    /**
     * INITIAL_DELAY and PERIOD are seconds, the two pulse values are milliseconds, and
     * TIME_SECONDS is the tick count that remainingSeconds starts from.
     */
    companion object {
        private const val INITIAL_DELAY = 2L
        private const val PERIOD = 60L
        private const val PULSE_DURATION = 2500L
        private const val PULSE_INITIAL_DELAY = 2000L
        /**
         * With one tick per 60-second PERIOD, this start value gives 60 ticks before the count
         * reaches zero.
         */
        private const val TIME_SECONDS = 60L
    }

    /**
     * Holds the initial load, refreshes, timer ticks, foreground checks and the navigation that
     * waits for the foreground, so one clear cancels them all.
     */
    private var activeSessionDisposable: CompositeDisposable? = CompositeDisposable()
    private var pulseDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds at most the latest session re-fetch, because checkForActiveSession clears it before
     * adding a new one.
     */
    private var sessionDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * startTimer lowers this by one per tick and never below zero; while it still equals
     * TIME_SECONDS, startTimer uses the short first delay.
     */
    internal var remainingSeconds = TIME_SECONDS
    /**
     * Counts timer ticks since the last successful refresh and appears in the last-updated
     * message; a failed refresh leaves it unchanged.
     */
    internal var tickCount: Int = 0

    // Formats the session's usage as a localized data size, or "" once cleaned up
    internal fun getDataSize(session: DataBytesSession): String {
        // Local copies are needed because Kotlin cannot smart-cast mutable properties, and they
        // also keep both values fixed for the rest of the call.
        val stringProvider = stringProvider
        val languageFacade = languageFacade
        // A session with null usage is formatted as 0.0 kilobytes instead of producing an empty
        // string.
        return if (stringProvider == null || languageFacade == null) {
            ""
        } else {
            (session.usage?.asKilobytes() ?: 0.0).kbAsLocalizedDataSize(
                ScaleArguments(
                    tbFormatResId = TopUpR.string.add_data_tb_format,
                    gbFormatResId = TopUpR.string.add_data_gb_format,
                    mbFormatResId = TopUpR.string.add_data_mb_format
                ),
                stringProvider,
                languageFacade
            )
        }
    }

    /**
     * Back always returns to the usage page, even on the HISTORY path, where a finished session
     * goes to the more page instead.
     */
    override fun onBackRequested() {
        router?.goToUsagePage()
    }

    /**
     * The disposables are cleared first because the subscribers captured non-null locals such as
     * view; nulling the fields alone would not stop timer or pulse callbacks from reaching the
     * view.
     */
    override fun onCleanUpRequested() {
        activeSessionDisposable?.clear()
        activeSessionDisposable = null

        pulseDisposable?.clear()
        pulseDisposable = null

        sessionDisposable?.clear()
        sessionDisposable = null

        // The router and interactor get their own cleanUp call before their references are
        // dropped.
        view = null
        router?.cleanUp()
        router = null
        toolbar = null
        stylu = null
        interactor?.cleanUp()
        interactor = null
        stringProvider = null
        languageFacade = null
        schedulerFacade = null
        appForegroundFacade = null
        analytics = null
        analyticsProvider = null
    }

    override fun onErrorConfirmed() {
        router?.goToUsagePage()
    }

    /**
     * Analytics run in a block separate from the loading chain below, so a missing view or
     * interactor does not stop the page view from being tagged.
     */
    override fun onInitializeRequested() {
        analytics?.let { analytics ->
            analyticsProvider?.let { analyticsProvider ->
                analytics.tagView(
                    DataBytesPageEvent(
                        analyticsProvider,
                        pageName = analyticsProvider.activePageName,
                        pageLevel2 = analyticsProvider.unlockExtraHourLevel2
                    )
                )

                // The ACTIVE path tags only the page view; every other path also sends a
                // self-serve transaction event.
                if (navigationPath != DataBytesSessionContract.NavigationPath.ACTIVE) {
                    analytics.tagEvent(DataBytesSelfServeEvent(
                        provider = analyticsProvider,
                        pageName = analyticsProvider.activePageName,
                        selfServeName = when (navigationPath) {
                            // Example: the HISTORY path falls into the else branch here and gets
                            // the tap-to-activate name, while its pageLevel2 below becomes
                            // historyLevel2.
                            DataBytesSessionContract.NavigationPath.COUNTDOWN -> analyticsProvider.shakeCountdownSelfServeName
                            else -> analyticsProvider.tapToActivateSelfServeName
                        },
                        selfServeType = "transaction",
                        pageLevel2 = when (navigationPath) {
                            DataBytesSessionContract.NavigationPath.HISTORY -> analyticsProvider.historyLevel2
                            else -> analyticsProvider.unlockExtraHourLevel2
                        },
                        pageView = true
                    ))
                }
            }
        }

        // If any of these seven collaborators is null, nothing below runs: no toolbar setup, no
        // load and no error dialog.
        toolbar?.let { toolbar ->
            stylu?.let { stylu ->

                view?.let { view ->

                    stringProvider?.let { stringProvider ->

                        languageFacade?.let { languageFacade ->

                            interactor?.let { interactor ->

                                schedulerFacade?.let { schedulerFacade ->

                                    toolbar.setToolbarStyle(toolbarStyle, showBack = true, showClose = false)

                                    toolbar.setTitle(stringProvider.getString(R.string.data_bytes_session_title))

                                    // The load runs on the io scheduler and is delivered on the ui
                                    // scheduler; keeping it in activeSessionDisposable lets
                                    // cleanup cancel a pending load.
                                    activeSessionDisposable?.add(
                                        interactor
                                            .getDataByteInfo()
                                            .subscribeOn(schedulerFacade.io())
                                            .observeOn(schedulerFacade.ui())
                                            .subscribe(
                                                // The rows are built from the session and the NTP
                                                // time, then the timer, animations and the
                                                // active-session check start. A failed load never
                                                // starts them.
                                                { sessionAndTime ->
                                                    SessionInitializedHandler(stylu, this, stringProvider, languageFacade, view)(sessionAndTime)
                                                },
                                                {
                                                    // The router is read from the field rather than
                                                    // captured, so after cleanup this call does nothing.
                                                    router?.openErrorDialog(
                                                        title = stringProvider.getString(R.string.data_bytes_api_error_title),
                                                        message = stringProvider.getString(R.string.data_bytes_api_error_please_try_again_later),
                                                        action = "ACTION_API_ERROR"
                                                    )
                                                }
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLearnMoreRequested() {
        router?.goToLearnMorePage()
    }

    /**
     * Drops the interactor's cache first so that the following getDataByteInfo cannot return
     * cached data; the value it emits is not passed on to the view.
     */
    override fun onRefreshRequested() {
        view?.let { view ->

            interactor?.let { interactor ->

                schedulerFacade?.let { schedulerFacade ->

                    stringProvider?.let { stringProvider ->

                        activeSessionDisposable?.add(
                            interactor
                                .refreshCache()
                                .andThen(interactor.getDataByteInfo())
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .subscribe(
                                    {
                                        // The reset happens before the message is built, so after
                                        // a refresh the label shows 0 and the next timer tick
                                        // shows 1.
                                        tickCount = 0
                                        view.finishedRefreshing()
                                        view.updateLastUpdated(stringProvider.getString(R.string.data_bytes_session_last_update_message, tickCount))
                                    },
                                    {
                                        // On failure only the refresh indicator stops, and the
                                        // tick count keeps growing from its old value.
                                        view.finishedRefreshing()
                                    }
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Navigation is deferred through onPostForeground, so a session that ends in the background
     * only leaves the screen once the app returns to the foreground.
     */
    fun onSessionFinished() {
        activeSessionDisposable?.let { activeSessionDisposable ->
            appForegroundFacade?.let { appForegroundFacade ->
                activeSessionDisposable.add(
                    appForegroundFacade.onPostForeground {
                        when (navigationPath) {
                            // The HISTORY path returns to the more page; ACTIVE, COUNTDOWN and any
                            // other path return to the usage page.
                            DataBytesSessionContract.NavigationPath.HISTORY -> router?.goToMorePage()
                            else -> router?.goToUsagePage()
                        }
                    }
                )
            }
        }
    }

    fun startConfettiAnimation() {
        view?.showConfettiAnimation()
    }

    /**
     * The first pulse fires at 2000 ms and later ones every 2500 ms, at 4500, 7000 and so on;
     * errors are swallowed so the view never sees them.
     */
    fun startPulseAnimation() {
        pulseDisposable?.let { pulseDisposable ->
            schedulerFacade?.let { schedulerFacade ->
                view?.let { view ->
                    pulseDisposable.add(
                        Observable
                            .interval(
                                PULSE_INITIAL_DELAY,
                                PULSE_DURATION,
                                TimeUnit.MILLISECONDS
                            )
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe({ view.showPulseAnimation() }, { })
                    )
                }
            }
        }
    }

    /**
     * Re-fetches the session only while the app is in the foreground; a successful fetch is
     * ignored, and a failed one is treated as the end of the session.
     */
    fun checkForActiveSession() {
        interactor?.let { interactor ->
            activeSessionDisposable?.let { activeSessionDisposable ->
                schedulerFacade?.let { schedulerFacade ->
                    appForegroundFacade?.let { appForegroundFacade ->
                        sessionDisposable?.let { sessionDisposable ->
                            activeSessionDisposable.add(
                                appForegroundFacade
                                    .isAppForegrounded()
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .subscribe ({ foreground ->
                                        if (foreground) {
                                            // Clearing first cancels a re-fetch still in flight,
                                            // so only the newest check can call onSessionFinished.
                                            sessionDisposable.clear()
                                            sessionDisposable.add(
                                                interactor
                                                    .getDataByteInfo()
                                                    .subscribeOn(schedulerFacade.io())
                                                    .observeOn(schedulerFacade.ui())
                                                    .subscribe({ }, { onSessionFinished() })
                                            )
                                        }
                                    }, { })
                            )
                        }
                    }
                }
            }
        }
    }

    @Suppress("MagicNumber")
    fun startTimer() {
        // The first run uses the 2-second delay, and any later run waits a full 60-second period.
        // Ticks then come every 60 seconds and are capped at the remaining count (at least one), so
        // on a first run the last tick lands at 2 + 59 × 60 = 3542 seconds.
        val initialDelay = if (remainingSeconds == TIME_SECONDS) INITIAL_DELAY else PERIOD
        // Example with remainingSeconds 10 after a restart: the first tick comes after 60 seconds,
        // take allows 10 ticks, and the tenth tick brings the count to 0.
        schedulerFacade?.let { schedulerFacade ->
            view?.let { view ->
                stringProvider?.let { stringProvider ->
                    activeSessionDisposable?.add(
                        Observable.interval(
                            initialDelay,
                            PERIOD,
                            TimeUnit.SECONDS
                        )
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .take(max(1L, remainingSeconds))
                        .subscribe {
                            // At zero, take(max(1, 0)) still allows one tick; the floor keeps the
                            // count at 0, and that tick calls onSessionFinished again.
                            remainingSeconds = max(0L, remainingSeconds.dec())
                            tickCount += 1

                            if (remainingSeconds >= 0) {
                                // The timer text shows the remaining count, while the last-updated
                                // line shows the ticks counted since the last refresh.
                                view.updateTimer(remainingSeconds.toString())
                                view.updateLastUpdated(stringProvider.getString(R.string.data_bytes_session_last_update_message, tickCount))
                            }

                            // Reaching zero calls onSessionFinished, which leaves the screen once
                            // the app is in the foreground.
                            if (remainingSeconds == 0L) {
                                onSessionFinished()
                            }
                        }
                    )
                }
            }
        }
    }
}
