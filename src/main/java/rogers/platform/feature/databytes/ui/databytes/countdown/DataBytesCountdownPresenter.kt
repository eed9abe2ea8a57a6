/*
 * Runs a five-second countdown screen and then asks the interactor to activate a session.
 * onInitializeRequested tags an analytics event, styles the toolbar, shows a list of view states
 * and starts the timer. Each timer tick lowers remainingSeconds and updates the view, and at zero
 * onStartSessionRequested calls the interactor. Its result is delivered through
 * appForegroundFacade, so navigation to the current-session page or handleApiError waits until the
 * app is in the foreground. onCleanUpRequested disposes all subscriptions and nulls every nullable
 * collaborator, after which the null guards make each entry point do nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown

import com.prilano.stylu.Stylu

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.max

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.AppForegroundFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.analytics.events.DataBytesInteractionEvent
import rogers.platform.feature.databytes.analytics.events.DataBytesSelfServeEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.databytes.extensions.isBillingCycleLimitError
import rogers.platform.feature.databytes.extensions.isDailyLimitError
import rogers.platform.feature.databytes.extensions.isNotInNetworkError
import rogers.platform.feature.databytes.extensions.isSessionActivatedError
import rogers.platform.feature.databytes.extensions.isSessionInvalid
import rogers.platform.feature.databytes.ui.adapter.CountDownViewState
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.imageview.ProgressState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Every collaborator except toolbarStyle and viewStyle arrives nullable, and viewStyle is the
 * style id that Stylu resolves into a DataBytesCountdownFragmentStyle.
 */
class DataBytesCountdownPresenter @Inject constructor(
    view: DataBytesCountdownContract.View?,
    toolbarView: BaseToolbarContract.View?,
    router: DataBytesCountdownContract.Router?,
    interactor: DataBytesCountdownContract.Interactor?,
    stringProvider: StringProvider?,
    schedulerFacade: SchedulerFacade?,
    appForegroundFacade: AppForegroundFacade?,
    toolbarStyle: ToolbarStyle,
    stylu: Stylu?,
    private val viewStyle: Int,
    analytics: Analytics?,
    analyticsProvider: DataBytesAnalytics.Provider?
) : DataBytesCountdownContract.Presenter {

    /**
     * Collaborators are kept as nullable vars so onCleanUpRequested can drop them, and every
     * method reaches them through null checks that turn into no-ops after cleanup.
     */
    private var view: DataBytesCountdownContract.View? = view
    private var toolbarView: BaseToolbarContract.View? = toolbarView
    private var router: DataBytesCountdownContract.Router? = router
    private var interactor: DataBytesCountdownContract.Interactor? = interactor
    private var stringProvider: StringProvider? = stringProvider
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var appForegroundFacade: AppForegroundFacade? = appForegroundFacade
    /**
     * toolbarStyle is a val, so unlike the other collaborators it is never cleared by
     * onCleanUpRequested.
     */
    private val toolbarStyle: ToolbarStyle? = toolbarStyle
    private var styleEngine: Stylu? = stylu
    private var analytics: Analytics? = analytics
    private var analyticsProvider: DataBytesAnalytics.Provider? = analyticsProvider
    /**
     * Owns the timer, the activation call and the foreground callbacks, so a single clear in
     * onCleanUpRequested stops all of them, and once it is null neither startTimer nor
     * onStartSessionRequested does anything.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Seconds still to count, which appear as the countdown text and never go below zero because
     * each tick floors the new value with max.
     */
    private var remainingSeconds: Long = 5L
    /**
     * Holds the current interval subscription so a later startTimer can remove it from
     * disposables, which also disposes it.
     */
    private var timer: Disposable? = null

    /**
     * The analytics event is tagged only when both analytics and analyticsProvider are present,
     * and whether it is tagged has no effect on building the screen.
     */
    override fun onInitializeRequested() {
        this.analytics?.let { analytics ->
            this.analyticsProvider?.let { analyticsProvider ->
                analytics.tagEvent(
                    DataBytesSelfServeEvent(
                        provider = analyticsProvider,
                        pageName = analyticsProvider.shakeCountdownPageName,
                        selfServeName = analyticsProvider.shakeCountdownSelfServeName,
                        selfServeType = EVENT_NAME_TRANSACTION,
                        pageLevel2 = analyticsProvider.unlockExtraHourLevel2,
                        eventStart = true)
                )
            }
        }
        // The screen is built and the timer started only when view, toolbarView, stringProvider,
        // styleEngine and toolbarStyle are all non-null, and if any one is missing nothing is
        // shown.
        view?.also { view ->
            toolbarView?.also { toolbarView ->
                stringProvider?.also { stringProvider ->
                    styleEngine?.also { styleEngine ->
                        toolbarStyle?.also { toolbarStyle ->
                            toolbarView.setToolbarStyle(toolbarStyle, showBack = true, showClose = false)
                            toolbarView.setTitle(stringProvider.getString(R.string.data_bytes_activation_title))
                            val viewStates: MutableList<AdapterViewState> = mutableListOf()

                            // Resolves the style resource from viewStyle; the spacing, text,
                            // countdown and button styles below all come from this one object.
                            val style: DataBytesCountdownFragmentStyle = styleEngine
                                .adapter(DataBytesCountdownFragmentStyle::class.java)
                                .fromStyle(this.viewStyle)

                            viewStates.clear()
                            // The view is emptied before the new states are shown, so repeated
                            // initialisation does not stack a second copy of the screen, and the
                            // countdown starts again from five.
                            view.clearView()
                            remainingSeconds = 5L
                            // The countdown cell starts with text "5" and progress 5.0 taken from
                            // remainingSeconds, while later ticks change only the text through
                            // updateTimer.
                            viewStates += listOf(
                                SpaceViewState(style = style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                                SpaceViewState(style = style.baseFragmentStyle.mediumSpaceViewStyle),
                                TextViewState(
                                    text = stringProvider.getString(R.string.data_bytes_countdown_description_text),
                                    style = style.descriptionTextViewStyle,
                                    id = R.id.data_bytes_countdown_description
                                ),
                                SpaceViewState(style = style.baseFragmentStyle.xxLargeSpaceViewStyle),
                                CountDownViewState(
                                    countdownText = remainingSeconds.toString(),
                                    progressState = ProgressState(
                                        height = 150.0f,
                                        width = 150.0f,
                                        currentProgress = remainingSeconds.toFloat(),
                                        countdownColor = style.countDownViewStyle.progressColor,
                                        startingRotation = 90.0f),
                                    contentDescription = stringProvider.getString(R.string.data_bytes_countdown_timer_content_description, remainingSeconds.toString()),
                                    style = style.countDownViewStyle,
                                    id = R.id.data_bytes_countdown_timer
                                ),
                                SpaceViewState(style = style.baseFragmentStyle.xxLargeSpaceViewStyle),
                                ButtonViewState(
                                    title = stringProvider.getString(R.string.data_bytes_countdown_not_yet_button),
                                    style = style.primaryButtonStyle,
                                    id = R.id.data_bytes_countdown_button
                                ),
                                SpaceViewState(style = style.baseFragmentStyle.xxxLargeSpaceViewStyle)
                            )
                            // The states are shown before the timer starts, so the first tick, one
                            // second later, updates a countdown that is already on screen.
                            view.showViewStates(viewStates)
                            startTimer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tags the "not yet" tap when analytics is available, and then always routes to the activation
     * page, because the router call sits outside the analytics guard.
     */
    override fun onCancelRequested() {
        this.analytics?.let { analytics ->
            this.analyticsProvider?.let { analyticsProvider ->
                analytics.tagEvent(
                    DataBytesInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.shakeCountdownPageName,
                        analyticsProvider.shakeCountdownWaitNotYetInteractionName,
                        EVENT_NAME_INTERACTION_TAP,
                        analyticsProvider.dataBytesLevel1,
                        analyticsProvider.unlockExtraHourLevel2))
            }
        }
        this.router?.goToActivationPage()
    }

    /**
     * Every error dialog leads to the usage page when confirmed, whichever error produced it.
     */
    override fun onErrorConfirmed() {
        router?.goToUsagePage()
    }

    /**
     * The disposables are cleared before the references are dropped, which cancels the timer, a
     * pending activation and any queued foreground callback, and the router and interactor get
     * their own cleanUp before they are released.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        view = null
        toolbarView = null
        router?.cleanUp()
        router = null
        interactor?.cleanUp()
        interactor = null
        stringProvider = null
        schedulerFacade = null
        appForegroundFacade = null
        styleEngine = null
        analytics = null
        analyticsProvider = null
    }

    /**
     * Called by the timer when it reaches zero, and the fields are copied into locals so the
     * single null check holds inside the lambdas, which mutable properties would not allow.
     */
    fun onStartSessionRequested() {
        val disposables: CompositeDisposable? = disposables
        val interactor: DataBytesCountdownContract.Interactor? = interactor
        val router: DataBytesCountdownContract.Router? = router
        val schedulerFacade: SchedulerFacade? = schedulerFacade
        val appForegroundFacade: AppForegroundFacade? = appForegroundFacade
        // If any dependency is null, for example after cleanup, no activation request is made.
        if (disposables != null && interactor != null && router != null && schedulerFacade !== null && appForegroundFacade != null) {
            // The request runs on the io scheduler and its result is observed on the ui scheduler,
            // and the returned Disposable is added so cleanup cancels an unfinished call.
            disposables.add(interactor.activateSession()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({
                    // Navigation is queued for when the app is in the foreground, and that
                    // callback's Disposable joins the same composite so cleanup can cancel it too.
                    disposables.add(appForegroundFacade.onPostForeground { router.goToCurrentSessionPage() })
                }, {
                    // A failure is routed the same way, so the error dialog opens only once the
                    // app is in the foreground.
                    disposables.add(appForegroundFacade.onPostForeground { handleApiError(it) })
                }))
        }
    }

    /**
     * For an ApiErrorException the status is tested in this order and the first match wins, so a
     * status matching several checks gets the earliest branch. "Session already activated" is
     * routed as a success to the current-session page. The session-invalid dialog carries the
     * session_timeout_cta text as its action, and the fallback dialog carries ACTION_API_ERROR.
     * The network, billing-cycle and daily-limit dialogs pass no action, and any other Throwable
     * gets the same fallback dialog.
     */
    private fun handleApiError(error: Throwable) {
        router?.also { router ->
            stringProvider?.also { stringProvider ->
                when (error) {
                    is ApiErrorException -> when {
                        error.errorResponse.status.isNotInNetworkError() -> router.openErrorDialog(
                            title = stringProvider.getString(R.string.data_bytes_dialog_not_in_network_title),
                            message = stringProvider.getString(R.string.data_bytes_dialog_not_in_network_message))
                        error.errorResponse.status.isSessionActivatedError() -> router.goToCurrentSessionPage()
                        error.errorResponse.status.isBillingCycleLimitError() -> router.openErrorDialog(
                            title = stringProvider.getString(R.string.data_bytes_dialog_billing_cycle_limit_title),
                            message = stringProvider.getString(R.string.data_bytes_dialog_billing_cycle_limit_message))
                        error.errorResponse.status.isDailyLimitError() -> router.openErrorDialog(
                            title = stringProvider.getString(R.string.data_bytes_dialog_daily_limit_title),
                            message = stringProvider.getString(R.string.data_bytes_dialog_daily_limit_message))
                        error.errorResponse.status.isSessionInvalid() -> router.openErrorDialog(
                            title = stringProvider.getString(R.string.session_timeout_title),
                            message = stringProvider.getString(R.string.session_timeout_message),
                            action = stringProvider.getString(R.string.session_timeout_cta))
                        else -> router.openErrorDialog(
                            title = stringProvider.getString(R.string.data_bytes_api_error_title),
                            message = stringProvider.getString(R.string.data_bytes_api_error_please_try_again_later),
                            action = ACTION_API_ERROR)
                    }
                    else -> router.openErrorDialog(
                        title = stringProvider.getString(R.string.data_bytes_api_error_title),
                        message = stringProvider.getString(R.string.data_bytes_api_error_please_try_again_later),
                        action = ACTION_API_ERROR)
                }
            }
        }
    }

    // Counts down once per second and starts the session when the countdown reaches zero.
    fun startTimer() {
        // Does nothing unless schedulerFacade, view and disposables are all present, so it cannot
        // start after cleanup.
        schedulerFacade?.also { schedulerFacade ->
            view?.also { view ->
                disposables?.apply {
                    // An earlier timer is stopped first, so only one timer counts remainingSeconds.
                    timer?.let { remove(it) }
                    // The first tick comes after one second and then one each second, and take(5)
                    // (10 / 2) limits it to five ticks. Starting from 5, the ticks show 4, 3, 2, 1
                    // and 0, and the fifth tick requests the session.
                    timer = Observable.interval(ONE_SECOND_DELAY, ONE_SECOND_DELAY, TimeUnit.SECONDS)
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .take(10L.div(2L))
                        .subscribe {
                            // Flooring at zero keeps the displayed text from going negative even
                            // if the timer is restarted with fewer seconds left than ticks.
                            remainingSeconds = max(0L, remainingSeconds - 1L)
                            if (remainingSeconds >= 0L) {
                                view.updateTimer(time = remainingSeconds.toString())
                            }
                            // Ticks are observed on the ui scheduler, so the view update and the
                            // session request both run there.
                            if (remainingSeconds == 0L) {
                                onStartSessionRequested()
                            }
                        }.also { add(it) }
                }
            }
        }
    }

    companion object {
        /**
         * Action tag handed to openErrorDialog for the generic API error dialogs, to tell them
         * apart from the session-timeout dialog.
         */
        private const val ACTION_API_ERROR = "ACTION_API_ERROR"

        /**
         * Event type strings passed to the interaction and self-serve analytics events.
         */
        private const val EVENT_NAME_INTERACTION_TAP = "Tap"
        private const val EVENT_NAME_TRANSACTION = "transaction"

        /**
         * Used as both the initial delay and the period of the countdown interval, in seconds.
         */
        private const val ONE_SECOND_DELAY = 1L
    }
}
