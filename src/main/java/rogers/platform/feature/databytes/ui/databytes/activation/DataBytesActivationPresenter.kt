/*
 * Drives the Data Bytes activation screen: it loads remaining and used session counts into a list
 * of view states, opens dialogs or pages through the router, and tags analytics.
 * onInitializeRequested sets up three groups of Rx subscriptions: session counts, shake gestures
 * gated on the app being in the foreground, and a short repeating phone animation. The user
 * actions (start, confirm, countdown) each fetch or activate through the interactor and pass every
 * failure to handleApiError. All collaborators sit in nullable fields that onCleanUpRequested
 * disposes and nulls, so any call after cleanup does nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.activation

import com.prilano.stylu.Stylu

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.sensors.accelerometer.ShakeManager
import rogers.platform.common.utils.AppForegroundFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.DataBytesSession
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.analytics.events.DataBytesPageEvent
import rogers.platform.feature.databytes.analytics.events.DataBytesSelfServeEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.databytes.extensions.isBillingCycleLimitError
import rogers.platform.feature.databytes.extensions.isDailyLimitError
import rogers.platform.feature.databytes.extensions.isNotInNetworkError
import rogers.platform.feature.databytes.extensions.isSessionActivatedError
import rogers.platform.feature.databytes.extensions.isSessionInvalid
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewState
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.ImageGridViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators arrive nullable and are copied into mutable private fields so that cleanup can
 * drop them; toolbarStyle and viewStyle are non-null vals that are read only during
 * initialization.
 */
class DataBytesActivationPresenter @Inject constructor(
    view: DataBytesActivationContract.View?,
    toolbarView: BaseToolbarContract.View?,
    router: DataBytesActivationContract.Router?,
    interactor: DataBytesActivationContract.Interactor?,
    dataBytesFacade: DataBytesFacade?,
    stringProvider: StringProvider?,
    schedulerFacade: SchedulerFacade?,
    shakeManager: ShakeManager?,
    appForegroundFacade: AppForegroundFacade?,
    demoModeFacade: DemoModeFacade?,
    dataBytesSession: DataBytesSession?,
    analytics: Analytics?,
    dataBytesAnalyticsProvider: DataBytesAnalytics.Provider?,
    private val toolbarStyle: ToolbarStyle,
    stylu: Stylu?,
    private val viewStyle: Int
) : DataBytesActivationContract.Presenter {

    // region Private properties

    private var view: DataBytesActivationContract.View? = view

    private var toolbarView: BaseToolbarContract.View? = toolbarView

    private var router: DataBytesActivationContract.Router? = router

    private var interactor: DataBytesActivationContract.Interactor? = interactor

    private var stringProvider: StringProvider? = stringProvider

    private var schedulerFacade: SchedulerFacade? = schedulerFacade

    private var shakeManager: ShakeManager? = shakeManager

    private var appForegroundFacade: AppForegroundFacade? = appForegroundFacade

    private var demoModeFacade: DemoModeFacade? = demoModeFacade

    private var dataBytesSession: DataBytesSession? = dataBytesSession

    private var analytics: Analytics? = analytics

    private var dataBytesAnalyticsProvider: DataBytesAnalytics.Provider? = dataBytesAnalyticsProvider

    private var stylu: Stylu? = stylu

    /**
     * Holds subscriptions from onInitializeRequested, onCountdownRequested and
     * onStartSessionConfirmed and onStartSessionRequested; it is cleared and nulled in cleanup,
     * after which those methods add nothing.
     */
    private var sessionDisposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Kept apart from the session subscriptions so that the long-lived shake stream has its own
     * container; cleanup disposes it the same way.
     */
    private var shakeDisposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Holds the limited interval that triggers the phone animation; disposing it in cleanup stops
     * any remaining ticks.
     */
    private var animationDisposables: CompositeDisposable? = CompositeDisposable()

    // endregion

    // region Error handling

    private fun handleApiError(error: Throwable) {
        // Everything runs on the router, so once cleanup has nulled it an error shows nothing.
        router?.run {
            // Only ApiErrorException carries a status to inspect; any other Throwable, such as a
            // network or parsing failure, falls to the generic "try again later" dialog below.
            when (error) {
                is ApiErrorException -> {
                    // The status checks run in this order and the first match wins. A status that
                    // matches more than one check therefore gets the earlier branch.
                    when {
                        error.errorResponse.status.isNotInNetworkError() -> openErrorDialog(
                            R.string.data_bytes_dialog_not_in_network_title,
                            R.string.data_bytes_dialog_not_in_network_message
                        )
                        error.errorResponse.status.isSessionActivatedError() -> {
                            // An already-active session opens the current session page instead of
                            // an error dialog; the false argument is passed straight to the
                            // router.
                            goToCurrentSessionPage(false)
                        }
                        error.errorResponse.status.isBillingCycleLimitError() -> {
                            openErrorDialog(
                                R.string.data_bytes_dialog_billing_cycle_limit_title,
                                R.string.data_bytes_dialog_billing_cycle_limit_message
                            )
                        }
                        error.errorResponse.status.isDailyLimitError() -> {
                            openErrorDialog(
                                R.string.data_bytes_dialog_daily_limit_title,
                                R.string.data_bytes_dialog_daily_limit_message
                            )
                        }
                        // An invalid session uses a dialog that also takes a call-to-action label.
                        // That label is resolved through stringProvider, so if the provider has
                        // been nulled no dialog appears at all.
                        error.errorResponse.status.isSessionInvalid() -> {
                            stringProvider?.getString(R.string.session_timeout_cta)?.let {
                                openErrorDialog(
                                    R.string.session_timeout_title,
                                    R.string.session_timeout_message,
                                    it
                                )
                            }
                        }
                        else -> openErrorDialog(
                            R.string.data_bytes_api_error_title,
                            R.string.data_bytes_api_error_please_try_again_later
                        )
                    }
                }
                else -> {
                    // Non-API failures use the same title and message as the final branch of the
                    // status checks.
                    openErrorDialog(
                        R.string.data_bytes_api_error_title,
                        R.string.data_bytes_api_error_please_try_again_later
                    )
                }
            }
        }
    }

    // endregion

    // region BasePresenter<Contract.View>

    override fun onCleanUpRequested() {
        // Disposing comes first because the subscription callbacks captured non-null local copies
        // of view and session. Setting the view field to null alone would not stop a pending
        // emission from rendering; clearing the container does.
        sessionDisposables?.clear()
        // Nulling the container as well means later calls such as onStartSessionRequested find no
        // container and add no new subscriptions.
        sessionDisposables = null
        shakeDisposables?.clear()
        shakeDisposables = null
        animationDisposables?.clear()
        animationDisposables = null

        view = null
        toolbarView = null
        // The interactor and router get their own cleanUp call before their references are
        // dropped, so whatever they hold is released too.
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        stringProvider = null
        schedulerFacade = null
        shakeManager = null
        appForegroundFacade = null
        demoModeFacade = null
        analytics = null
        dataBytesAnalyticsProvider = null
        stylu = null
        dataBytesSession = null
    }

    /**
     * Tags the page view first and unconditionally, then builds the screen only if every needed
     * collaborator is still present.
     */
    override fun onInitializeRequested() {
        analytics?.let { analyticsProxy ->
            dataBytesAnalyticsProvider?.let { providerProxy ->
                analyticsProxy.tagView(
                    DataBytesPageEvent(
                        providerProxy,
                        providerProxy.unlockExtraHourPageName
                    )
                )
            }
        }
        // If any of view, toolbarView, interactor, stringProvider, schedulerFacade, stylu or
        // dataBytesSession is null, none of the toolbar, list, shake or animation setup runs.
        view?.let { viewProxy ->
            toolbarView?.let { toolbarViewProxy ->
                interactor?.let { interactorProxy ->
                    stringProvider?.let { stringProviderProxy ->
                        schedulerFacade?.let { schedulerFacadeProxy ->
                            stylu?.let { styluProxy ->
                                dataBytesSession?.let { dataBytesSessionProxy ->
                                    this.toolbarStyle.also { toolbarStyleProxy ->
                                        toolbarViewProxy.setToolbarStyle(toolbarStyleProxy, true, false)
                                        // The toolbar is styled before its title is set. The two
                                        // boolean flags are passed unchanged to the
                                        // setToolbarStyle extension.
                                        toolbarViewProxy.setTitle(stringProviderProxy.getString(R.string.data_bytes_activation_title))

                                        // This list is created once and reused across every
                                        // emission of the counts stream. It is cleared and
                                        // refilled each time, so the view receives the same list
                                        // instance on each call.
                                        val viewStates = mutableListOf<AdapterViewState>()
                                        // Resolves the style resource in viewStyle into a typed
                                        // style object through the Stylu adapter; every icon,
                                        // text, space and button style below comes from it.
                                        val fragmentStyle =
                                            styluProxy.adapter(DataBytesActivationFragmentStyle::class.java).fromStyle(
                                                viewStyle
                                            )
                                        // Work is subscribed on the io scheduler and observed on
                                        // the ui scheduler, so the view is only touched on the ui
                                        // scheduler.
                                        sessionDisposables?.run {
                                            this.add(
                                                interactorProxy.getRemainingAndUsedSessions()
                                                    .subscribeOn(schedulerFacadeProxy.io())
                                                    .observeOn(schedulerFacadeProxy.ui())
                                                    .subscribe(
                                                        { (remainingCount, usedCount) ->

                                                            viewStates.clear()
                                                            // Each emission replaces the whole screen, so a
                                                            // later count update does not append a second copy
                                                            // of the items.
                                                            viewProxy.clearView()

                                                            // Remaining-session icons are added before used
                                                            // ones. For remaining 2 and used 1 the grid reads
                                                            // remaining, remaining, used. A count of zero or
                                                            // below adds no icons of that kind.
                                                            val items = ArrayList<ImageGridViewState.Item>()
                                                            for (index in 0 until remainingCount) {
                                                                items.add(
                                                                    ImageGridViewState.Item(
                                                                        R.id.data_bytes_activation_image_grid_item_remaining,
                                                                        fragmentStyle.iconRemainingSession,
                                                                        stringProviderProxy.getString(R.string.data_bytes_activation_remaining_session_icon_content_description)
                                                                    )
                                                                )
                                                            }
                                                            // Every used icon shares one content description, as
                                                            // every remaining icon does, so accessibility reads
                                                            // type rather than position.
                                                            for (index in 0 until usedCount) {
                                                                items.add(
                                                                    ImageGridViewState.Item(
                                                                        R.id.data_bytes_activation_image_grid_item_used,
                                                                        fragmentStyle.iconUsedSession,
                                                                        stringProviderProxy.getString(R.string.data_bytes_activation_used_session_icon_content_description)
                                                                    )
                                                                )
                                                            }

                                                            // Fixed screen order: description text, image, "or"
                                                            // divider, start button, session grid,
                                                            // remaining-count text, then the learn-more and
                                                            // history buttons, separated by medium spaces and
                                                            // ending with an extra-large space.
                                                            val states = arrayOf<AdapterViewState>(
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                                                TextViewState(
                                                                    text = stringProviderProxy.getString(R.string.data_bytes_activation_description_text),
                                                                    style = fragmentStyle.titleTextViewStyle,
                                                                    id = R.id.data_bytes_activation_title
                                                                ),
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                                                ImageViewState(
                                                                    contentDescription = stringProviderProxy.getString(R.string.data_bytes_activation_image_content_description),
                                                                    style = fragmentStyle.imageViewStyle,
                                                                    id = R.id.data_bytes_activation_image
                                                                ),
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                                                DataBytesDividerViewState(
                                                                    text = stringProviderProxy.getString(R.string.data_bytes_activation_or),
                                                                    style = fragmentStyle.dividerViewStyle,
                                                                    id = R.id.data_bytes_activation_or
                                                                ),
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                                                ButtonViewState(
                                                                    title = stringProviderProxy.getString(R.string.data_bytes_activation_start_button),
                                                                    style = fragmentStyle.primaryButtonStyle,
                                                                    id = R.id.data_bytes_activation_get_started
                                                                ),
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                                                ImageGridViewState(
                                                                    items = items,
                                                                    columns = remainingCount + usedCount,
                                                                    rows = 1,
                                                                    style = fragmentStyle.imageGridViewStyle,
                                                                    id = R.id.data_bytes_activation_image_grid
                                                                ),
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                                                TextViewState(
                                                                    text = stringProviderProxy.getString(
                                                                        R.string.data_bytes_activation_remaining_text,
                                                                        remainingCount
                                                                    ),
                                                                    style = fragmentStyle.descriptionTextViewStyle,
                                                                    id = R.id.data_bytes_activation_remaining
                                                                ),
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                                                ButtonViewState(
                                                                    title = stringProviderProxy.getString(R.string.data_bytes_activation_learn_more_text),
                                                                    style = fragmentStyle.tertiaryButtonStyle,
                                                                    id = R.id.data_bytes_activation_learn_more
                                                                ),
                                                                ButtonViewState(
                                                                    title = stringProviderProxy.getString(R.string.data_bytes_activation_history_text),
                                                                    style = fragmentStyle.tertiaryButtonStyle,
                                                                    id = R.id.data_bytes_activation_history
                                                                ),
                                                                SpaceViewState(fragmentStyle.baseFragmentStyle.xxxLargeSpaceViewStyle)
                                                            )
                                                            // The grid is a single row with one column per icon.
                                                            // For remaining 2 and used 1 that makes three
                                                            // columns and three items; with both counts at zero
                                                            // it has no columns and no items.
                                                            viewStates.addAll(states)
                                                            // An error from the counts stream skips this and
                                                            // goes to handleApiError, which leaves whatever the
                                                            // view last showed.
                                                            viewProxy.showViewStates(viewStates)
                                                        },
                                                        { error ->
                                                            handleApiError(error)
                                                        }
                                                    ))
                                        }
                                        // Shake handling also needs shakeManager,
                                        // appForegroundFacade and demoModeFacade. If any of them
                                        // is null, the screen still renders but shakes are
                                        // ignored.
                                        shakeDisposables?.let { shakeDisposablesProxy ->
                                            shakeManager?.let { shakeManagerProxy ->
                                                appForegroundFacade?.let { appForegroundFacadeProxy ->
                                                    demoModeFacade?.let { demoModeFacadeProxy ->
                                                        shakeDisposablesProxy.add(
                                                            Observable.combineLatest(
                                                                shakeManagerProxy.getShakeObservable(),
                                                                appForegroundFacadeProxy.isAppForegrounded(),
                                                                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { shakeEnable, foregrounded ->
                                                                    shakeEnable to foregrounded
                                                                }
                                                            )
                                                                .subscribeOn(schedulerFacadeProxy.io())
                                                                .observeOn(schedulerFacadeProxy.ui())
                                                                .subscribe(
                                                                    { (shakeCallbackReady, appForegrounded) ->
                                                                        if (shakeCallbackReady && appForegrounded) {
                                                                            // combineLatest emits only after both sources have
                                                                            // emitted once, then again whenever either changes.
                                                                            // The branch acts only when the latest shake value
                                                                            // and the latest foreground value are both true.
                                                                            if (dataBytesSessionProxy.isDataBytesShakeFeatureEnabled) {
                                                                                // With the shake feature on, demo mode gets the demo
                                                                                // dialog instead of a count lookup, as
                                                                                // onStartSessionRequested does.
                                                                                if (demoModeFacadeProxy.isDemoMode) {
                                                                                    // The router field is read at emission time, not
                                                                                    // captured, so a shake after cleanup opens nothing.
                                                                                    router?.openErrorDialog(
                                                                                        R.string.data_bytes_demo_dialog_title,
                                                                                        R.string.data_bytes_demo_dialog_message
                                                                                    )
                                                                                } else {
                                                                                    // The shake path does its demo check before calling
                                                                                    // onCountdownRequested, because onCountdownRequested
                                                                                    // itself does not check for demo mode.
                                                                                    onCountdownRequested()
                                                                                }
                                                                            } else {
                                                                                // When the shake feature is off, a confirmation
                                                                                // dialog is offered instead.
                                                                                // onShakeTurnEnableConfirmed, when called, routes to
                                                                                // the profile.
                                                                                router?.showShakeConfirmationDialog()
                                                                            }
                                                                        }
                                                                    },
                                                                    {}
                                                                )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        // The first tick comes after 4200 ms and then every 4200
                                        // ms. take(3) limits it to animations at about 4.2 s, 8.4
                                        // s and 12.6 s, after which the stream completes.
                                        animationDisposables?.run {
                                            this.add(
                                                Observable.interval(4200, 4200, TimeUnit.MILLISECONDS)
                                                    .subscribeOn(schedulerFacadeProxy.io())
                                                    .observeOn(schedulerFacadeProxy.ui())
                                                    .take(3)
                                                    .subscribe({
                                                        // viewProxy was captured when initialization ran, so
                                                        // only disposing animationDisposables stops these
                                                        // calls.
                                                        viewProxy.showPhoneAnimation()
                                                    }, {})
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // endregion

    // region Contract.Presenter

    fun onCountdownRequested() {
        // The label lets the add call reach the CompositeDisposable. Inside schedulerFacade.run,
        // an unqualified this refers to the scheduler facade, which is also where io() and ui()
        // resolve.
        sessionDisposables?.run disposables@{
            // Re-reads the counts instead of trusting the list on screen, so the decision uses the
            // server's current remaining value.
            interactor?.run {
                schedulerFacade?.run {
                    this@disposables.add(
                        getRemainingAndUsedSessions()
                            .subscribeOn(io())
                            .observeOn(ui())
                            .subscribe(
                                { (remainingCount, _) ->
                                    if (remainingCount > 0) {
                                        // Any positive remaining count is enough; for remaining 1,
                                        // used 4 this goes to the countdown page.
                                        router?.goToCountdownPage()
                                    } else {
                                        // Zero or a negative count is handled as the billing cycle
                                        // limit, the same dialog the API's billing cycle limit
                                        // error shows.
                                        router?.run {
                                            openErrorDialog(
                                                R.string.data_bytes_dialog_billing_cycle_limit_title,
                                                R.string.data_bytes_dialog_billing_cycle_limit_message
                                            )
                                        }
                                    }
                                },
                                { error -> handleApiError(error) }
                            )
                    )
                }
            }
        }
    }

    override fun onHistoryRequested() {
        // Pure routing call; it does nothing once cleanup has nulled the router, as do the other
        // routing methods below.
        router?.goToHistoryPage()
    }

    override fun onLearnMoreRequested() {
        // Navigates to the learn-more page and fetches nothing first.
        router?.goToLearnMorePage()
    }

    override fun onShakeTurnEnableConfirmed() {
        // Confirming the shake-enable prompt goes to the profile page; the presenter stores no
        // state about the choice.
        router?.goToProfile()
    }

    override fun onStartSessionConfirmed() {
        // Needs interactor, router and schedulerFacade all present; otherwise the confirmation is
        // dropped silently.
        interactor?.let { interactorProxy ->
            router?.let { routerProxy ->
                schedulerFacade?.let { schedulerFacadeProxy ->
                    sessionDisposables?.run {
                        // On success the router captured at the start of this call is invoked
                        // through a method reference, not the field, so a later cleanup does not
                        // change which router receives it. Only disposing sessionDisposables
                        // prevents the call.
                        this.add(
                            interactorProxy.activateSession()
                                .subscribeOn(schedulerFacadeProxy.io())
                                .observeOn(schedulerFacadeProxy.ui())
                                .subscribe(
                                    routerProxy::goToCountdownPage,
                                    { error -> handleApiError(error) }
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs the pre-checks before the confirmation dialog: demo mode first, then a fresh
     * remaining-count check. Activation happens only later in onStartSessionConfirmed.
     */
    override fun onStartSessionRequested() {
        // Same labelled form as onCountdownRequested, so add reaches the CompositeDisposable while
        // io() and ui() resolve on the scheduler facade.
        sessionDisposables?.run disposables@{
            interactor?.run {
                schedulerFacade?.run {
                    // Without a demoModeFacade nothing happens at all. Demo mode opens the demo
                    // dialog and makes no network call.
                    demoModeFacade?.let { demoModeFacadeProxy ->
                        if (demoModeFacadeProxy.isDemoMode) {
                            router?.openErrorDialog(
                                R.string.data_bytes_demo_dialog_title,
                                R.string.data_bytes_demo_dialog_message
                            )
                        } else {
                            // The self-serve start event below is tagged on every emission, before
                            // the count is checked, so a user who hits the limit is still counted
                            // as starting the transaction.
                            this@disposables.add(
                                getRemainingAndUsedSessions()
                                    .subscribeOn(io())
                                    .observeOn(ui())
                                    .subscribe(
                                        { (remainingCount, _) ->
                                            analytics?.let { analyticsProxy ->
                                                dataBytesAnalyticsProvider?.let { providerProxy ->
                                                    analyticsProxy.tagEvent(
                                                        DataBytesSelfServeEvent(
                                                            providerProxy,
                                                            providerProxy.unlockExtraHourPageName,
                                                            providerProxy.tapToActivateSelfServeName,
                                                            "transaction",
                                                            eventStart = true)
                                                    )
                                                }
                                            }
                                            // Zero or below shows the billing cycle limit dialog.
                                            // For remaining 0, used 3 the user sees that dialog
                                            // and no confirmation popup.
                                            if (0 >= remainingCount) {
                                                router?.run {
                                                    openErrorDialog(
                                                        R.string.data_bytes_dialog_billing_cycle_limit_title,
                                                        R.string.data_bytes_dialog_billing_cycle_limit_message
                                                    )
                                                }
                                            } else {
                                                // The popup page view is tagged only on the path
                                                // that actually shows the confirmation dialog.
                                                analytics?.let { analyticsProxy ->
                                                    dataBytesAnalyticsProvider?.let { providerProxy ->
                                                        analyticsProxy.tagView(
                                                            DataBytesPageEvent(
                                                                providerProxy,
                                                                providerProxy.tapToStartPopup,
                                                                pageLevel2 = providerProxy.unlockExtraHourLevel2
                                                            )
                                                        )
                                                    }
                                                }
                                                // The dialog only asks; activation waits for
                                                // onStartSessionConfirmed.
                                                router?.showStartSessionConfirmationDialog()
                                            }
                                        },
                                        { error -> handleApiError(error) }
                                    )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onUsagePageRequested() {
        // Opens the usage page through the router; no data is loaded here.
        router?.goToUsagePage()
    }

    // endregion
}
