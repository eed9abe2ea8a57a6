/*
 * Drives the data-bytes history screen and turns interactor results into a list of adapter view
 * states. On initialization it tags a page view, runs the session-count and billing-day requests
 * together on the IO scheduler, and builds the whole screen on the UI scheduler. Start requests
 * first check demo mode, then fetch the counts again, then check network readiness before opening
 * the start dialog; a confirmed start activates a session and navigates. Every failure goes
 * through handleApiError, which picks a dialog or a navigation from the API status.
 * onCleanUpRequested releases collaborators, and after that the null guards make later calls do
 * nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.history

import android.content.Context
import androidx.annotation.StyleRes
import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asFormattedMonthDayYear
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.analytics.events.DataBytesPageEvent
import rogers.platform.feature.databytes.analytics.events.DataBytesSelfServeEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.databytes.extensions.isBillingCycleLimitError
import rogers.platform.feature.databytes.extensions.isDailyLimitError
import rogers.platform.feature.databytes.extensions.isNotInNetworkError
import rogers.platform.feature.databytes.extensions.isSessionActivatedError
import rogers.platform.feature.databytes.extensions.isSessionInvalid
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.microservices.service.response.isActive
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageGridViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators are nullable vars so cleanup can drop them; each handler either copies them into
 * locals and checks for null, or uses safe calls. context, toolbarStyle and fragmentStyleId are
 * vals and are kept after cleanup.
 */
@Suppress("LongParameterList")
class DataBytesHistoryPresenter @Inject constructor(
    private val context: Context,
    private var view: DataBytesHistoryContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: DataBytesHistoryContract.Interactor?,
    private var router: DataBytesHistoryContract.Router?,
    private var dataBytesFacade: DataBytesFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var schedulerFacade: SchedulerFacade?,
    private var demoModeFacade: DemoModeFacade?,
    private var analytics: Analytics?,
    private var analyticsProvider: DataBytesAnalytics.Provider?,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    @StyleRes private val fragmentStyleId: Int
) : DataBytesHistoryContract.Presenter {
    /**
     * Holds the subscriptions started by initialization and the start flows. clear() disposes them
     * but leaves the container usable, so a later initialization can add to it again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Clearing the subscriptions first stops pending success or error callbacks from reaching the
     * view or router after they are released. The interactor and router get their own cleanUp
     * before their references are dropped.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        view = null
        toolbarView = null
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        dataBytesFacade = null
        stringProvider = null
        languageFacade = null
        demoModeFacade = null
        analytics = null
        analyticsProvider = null
        schedulerFacade = null
        stylu = null
    }

    /**
     * The page view is tagged before the dependency guards below, so it is recorded even when some
     * of them are already null.
     */
    override fun onInitializeRequested() {
        analyticsProvider?.let { provider ->
            analytics?.tagView(DataBytesPageEvent(
                provider,
                provider.historyPageName
            ))
        }
        // If any of these is missing, for example after cleanup, the method returns silently and
        // nothing is shown.
        val view = view ?: return
        val toolbarView = toolbarView ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        val stringProvider = stringProvider ?: return
        val stylu = stylu ?: return
        val languageFacade = languageFacade ?: return

        toolbarView.setToolbarStyle(toolbarStyle, true, false)

        toolbarView.setTitle(stringProvider.getString(R.string.data_bytes_history_header))

        // Built fresh on each initialization call and filled only inside the success callback.
        val viewStates = ArrayList<AdapterViewState>()

        // Resolves the style resource id into the typed style that supplies every text, space,
        // icon and button style used below.
        val fragmentStyle: DataBytesHistoryFragmentStyle =
            stylu.adapter(DataBytesHistoryFragmentStyle::class.java).fromStyle(fragmentStyleId)

        // zip emits only after both requests succeed; if either one fails, the error callback runs
        // once and handleApiError decides what to show. The first result is destructured as
        // activated sessions, remaining count and used count, then paired with the remaining
        // billing days.
        disposables.add(Single.zip(
            interactor.getRemainingAndUsedSessions(),
            interactor.getRemainingBillingDays()
        ) { (activatedSessions, remainingSessions, usedSessions),
            remainingBillingDays -> Pair(Triple(activatedSessions, remainingSessions, usedSessions), remainingBillingDays) }
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({
                        (sessionsResult, restInDays) ->
                val (activatedSessions, remainingSessions, usedSessions) = sessionsResult
                    // Empties both the list and the view before rebuilding, so no earlier rows
                    // remain alongside the new ones.
                    with(viewStates) {
                    clear()
                    view.clearView()
                    this.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))
                    this.add(
                        TextViewState(
                            text = stringProvider.getString(
                                R.string.data_bytes_history_remaining_sessions
                            ),
                            style = fragmentStyle.titleTextViewStyle,
                            id = R.id.data_bytes_history_remaining_text
                        )
                    )

                    // One remaining-session icon per remaining session, with all of them sharing
                    // the same id, icon and content description.
                    val items = List(
                        size = remainingSessions
                    ) {
                        ImageGridViewState.Item(
                            id = R.id.data_bytes_history_image_grid_item_remaining,
                            src = fragmentStyle.iconRemainingSession,
                            contentDescription = stringProvider.getString(
                                R.string.data_bytes_activation_remaining_session_icon_content_description
                            )
                        )
                    }

                    // The same pattern for used sessions, with the used icon and its own id and
                    // description.
                    val usedItems = List(
                        size = usedSessions
                    ) {
                        ImageGridViewState.Item(
                            id = R.id.data_bytes_history_image_grid_item_used,
                            src = fragmentStyle.iconUsedSession,
                            contentDescription = stringProvider.getString(
                                R.string.data_bytes_activation_used_session_icon_content_description
                            )
                        )
                    }

                    // Remaining icons come first, then used ones. With 3 remaining and 2 used the
                    // grid below has 5 items in 5 columns and a single row.
                    val allItems = items + usedItems

                    add(
                        ImageGridViewState(
                            items = allItems,
                            columns = remainingSessions + usedSessions,
                            rows = 1,
                            style = fragmentStyle.imageGridViewStyle,
                            id = R.id.data_bytes_history_image_grid
                        )
                    )

                    // The remaining count is passed as a format argument, so the message shows the
                    // number, for example 3.
                    this.add(
                        TextViewState(
                            text = stringProvider.getString(
                                R.string.data_bytes_activation_remaining_text,
                                remainingSessions
                            ),
                            style = fragmentStyle.descriptionTextViewStyle,
                            id = R.id.data_bytes_history_remaining_message
                        )
                    )

                    // A value of -1 means the day count is not known; empty text is substituted so
                    // the number is left out of the message.
                    this.add(
                        TextViewState(
                            text = stringProvider.getString(
                                R.string.data_bytes_history_sessions_rest_in_days,
                                if (restInDays != -1) restInDays else ""
                            ),
                            style = fragmentStyle.descriptionTextViewStyle,
                            id = R.id.data_bytes_history_reset_days
                        )
                    )

                    this.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))

                    this.add(DividerViewState(fragmentStyle.dividerStyle))

                    this.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))

                    this.add(
                        TextViewState(
                            text = stringProvider.getString(
                                R.string.data_bytes_history_5hrs_of_data_history
                            ),
                            style = fragmentStyle.titleTextViewStyle,
                            id = R.id.data_bytes_history_hours_of_data_history
                        )
                    )

                    this.add(
                        TextViewState(
                            text = stringProvider.getString(
                                R.string.data_bytes_history_sessions_used_current_billing_cycle
                            ),
                            style = fragmentStyle.descriptionTextViewStyle,
                            id = R.id.data_bytes_history_sessions_used_current_billing_cycle
                        )
                    )

                    this.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))

                    // Latches to true: once any session reports active, every later iteration
                    // keeps it true. For sessions [inactive, active, inactive] it becomes true at
                    // index 1 and stays true, which disables the start button.
                    var activated = false

                    activatedSessions.forEachIndexed { index, session ->
                        val isActive = if (activated) true else session.isActive()
                        activated = isActive

                        // The date row is only formatted when a start time exists; formatDate can
                        // still return null, and both cases show empty date text.
                        val startTime = session.startTime
                        val date = if (startTime != null) {
                            formatDate(
                                startTime,
                                languageFacade
                            )
                        } else {
                            null
                        }
                        // Missing start or end times are passed to the formatter as empty strings
                        // instead of null.
                        val startTimeFormatted =
                            DateTimeUtils.microServiceFormatToTimeFormat(
                                languageFacade,
                                session.startTime ?: ""
                            )
                        val endTimeFormatted =
                            DateTimeUtils.microServiceFormatToTimeFormat(
                                languageFacade,
                                session.endTime ?: ""
                            )

                        // Session titles are numbered from 1, so the session at index 0 is shown
                        // as "1".
                        this.add(
                            TextViewState(
                                text = stringProvider.getString(
                                    R.string.data_bytes_history_sessions,
                                    index + 1
                                ),
                                style = fragmentStyle.sessionTitleTextViewStyle,
                                id = R.id.data_bytes_history_sessions
                            )
                        )

                        // The date, start time and end time fill one string, and then only the
                        // date part is made bold within it.
                        this.add(
                            TextViewState(
                                text = stringProvider.getString(
                                    R.string.data_bytes_history_session_date_time,
                                    date ?: "",
                                    startTimeFormatted,
                                    endTimeFormatted
                                ).convertToBold(
                                    date ?: ""
                                ),
                                style = fragmentStyle.sessionDateTextViewStyle,
                                id = R.id.data_bytes_history_session_date_time
                            )
                        )

                        // A small space separates consecutive session entries.
                        this.add(
                            SpaceViewState(
                                fragmentStyle.baseFragmentStyle.smallSpaceViewStyle
                            )
                        )
                    }

                    this.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))

                    // The start button is enabled only while no session is active
                    this.add(
                        ButtonViewState(
                            stringProvider.getString(
                                R.string.data_bytes_history_tap_to_start
                            ),
                            fragmentStyle.primaryButtonStyle,
                            !activated,
                            id = R.id.data_bytes_history_tap_to_start
                        )
                    )

                    this.add(
                        ButtonViewState(
                            title = stringProvider.getString(
                                R.string.data_bytes_activation_learn_more_text
                            ),
                            style = fragmentStyle.tertiaryButtonStyle,
                            id = R.id.data_bytes_history_learn_more_text
                        )
                    )

                    this.add(
                        ButtonViewState(
                            title = stringProvider.getString(
                                R.string.data_bytes_first_time_terms_and_conditions
                            ),
                            style = fragmentStyle.tertiaryButtonStyle,
                            id = R.id.data_bytes_history_t_and_c
                        )
                    )

                    this.add(SpaceViewState(fragmentStyle.baseFragmentStyle.xxxLargeSpaceViewStyle))
                }
                // The view receives the list only after it is complete, in a single call.
                view.showViewStates(viewStates)
            }, { throwable ->
                handleApiError(throwable)
            }))
    }

    override fun onLearnMoreRequested() {
        // Does nothing if the router has already been released.
        router?.goToLearnMore()
    }

    override fun onNoNetworkForDataBytesRequested() {
        // Shows the no-connection dialog through the router.
        router?.openErrorDialog(
            R.string.data_bytes_no_connection_title,
            R.string.data_bytes_no_connection_body
        )
    }

    /**
     * Runs after the user confirms in the start dialog. It activates the session on the IO
     * scheduler and, on success, opens the current-session page marked as a new session. Errors,
     * including a session that is already active, go through handleApiError.
     */
    @Suppress("ComplexMethod")
    override fun onStartSessionConfirmed() {
        val interactor = interactor
        val router = router
        val schedulerFacade = schedulerFacade
        val disposables = disposables
        // All needed collaborators must still be present; otherwise the confirmation is ignored.
        if (disposables != null &&
            interactor != null &&
            router != null &&
            schedulerFacade != null
        ) {
            disposables.add(interactor.activateSession()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    { router.goToCurrentSessionPage(true) },
                    { throwable -> handleApiError(throwable) }
                ))
        }
    }

    /**
     * Handles a tap on the start button. In demo mode it only shows the demo dialog. Otherwise it
     * fetches the session counts again instead of reusing the values shown on screen, so the
     * decision uses current data.
     */
    @Suppress("ComplexMethod")
    override fun onStartSessionRequested() {
        val interactor = interactor
        val router = router
        val dataBytesFacade = dataBytesFacade
        val schedulerFacade = schedulerFacade
        val demoModeFacade = demoModeFacade
        val disposables = disposables
        if (disposables != null &&
            interactor != null &&
            router != null &&
            dataBytesFacade != null &&
            schedulerFacade != null &&
            demoModeFacade != null
        ) {
            // Demo mode stops the flow here, so no network request is made.
            if (demoModeFacade.isDemoMode) {
                router.openErrorDialog(
                    R.string.data_bytes_demo_dialog_title,
                    R.string.data_bytes_demo_dialog_message
                )
            } else {
                // Only the remaining count from the triple is used; the other two values are
                // ignored.
                disposables.add(interactor.getRemainingAndUsedSessions()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ (_, remainingSessions, _) ->
                        val analytics = analytics
                        val analyticsProvider = analyticsProvider
                        if (analytics != null && analyticsProvider != null) {
                            // The self-serve start event is tagged on every successful fetch,
                            // before the outcome is decided, including when the limit dialog
                            // follows.
                            analytics.tagEvent(
                                DataBytesSelfServeEvent(
                                    analyticsProvider,
                                    analyticsProvider.historyPageName,
                                    analyticsProvider.tapToActivateSelfServeName,
                                    "transaction",
                                    eventStart = true)
                            )
                        }
                        // A count of zero or less shows the billing-cycle limit dialog, the same
                        // one used for the API's billing-cycle limit status.
                        if (remainingSessions <= 0) {
                            router.openErrorDialog(
                                R.string.data_bytes_dialog_billing_cycle_limit_title,
                                R.string.data_bytes_dialog_billing_cycle_limit_message
                            )
                        } else if (dataBytesFacade.checkNetworkIsReady(context)) {
                            // The popup page view is tagged only on the path that actually opens
                            // the start dialog, just before it opens.
                            val popupAnalytics = this.analytics
                            val popupProvider = this.analyticsProvider
                            if (popupAnalytics != null && popupProvider != null) {
                                popupAnalytics.tagView(
                                    DataBytesPageEvent(
                                        popupProvider,
                                        popupProvider.tapToStartPopup,
                                        pageLevel2 = popupProvider.historyLevel2
                                    )
                                )
                            }
                            // The router receives this action string along with the dialog
                            // request.
                            router.openStartDataBytesDialog(
                                action = "ACTION_START_DATA_BYTES"
                            )
                        }
                    }, { throwable: Throwable ->
                        handleApiError(throwable)
                    }))
            }
        }
    }

    override fun onTermsAndConditionsRequested() {
        router?.goToTermsAndConditions()
    }

    override fun onWiFiIneligibleForDataBytes() {
        router?.showWiFiIneligibleForDataBytes()
    }

    /**
     * Parses the timestamp with its time zone and formats it as month, day and year for the
     * current language. It returns null when the timestamp cannot be turned into a date.
     */
    private fun formatDate(timeStamp: String, languageFacade: LanguageFacade): String? {
        val formattedDate = DateTimeUtils.getDateFromTimeStampWithTimeZone(timeStamp)
        return formattedDate?.asFormattedMonthDayYear(languageFacade)
    }

    /**
     * Maps any failure from the init, start or confirm flows to one router action. Nothing happens
     * if the router has been released. Only ApiErrorException carries a status; any other
     * throwable gets the generic please-try-again dialog.
     */
    private fun handleApiError(throwable: Throwable) {
        router?.let { localRouter ->
            when (throwable) {
                is ApiErrorException -> {
                    val status = throwable.errorResponse.status
                    // The status checks run in order, and the first match wins, so a status
                    // matching more than one check gets the earlier outcome.
                    when {
                        status.isNotInNetworkError() -> localRouter.openErrorDialog(
                            R.string.data_bytes_dialog_not_in_network_title,
                            R.string.data_bytes_dialog_not_in_network_message
                        )
                        // An already-activated session is not shown as an error; it opens the
                        // current-session page with isNewSession set to false.
                        status.isSessionActivatedError() -> localRouter.goToCurrentSessionPage(
                            isNewSession = false
                        )
                        status.isBillingCycleLimitError() -> localRouter.openErrorDialog(
                            R.string.data_bytes_dialog_billing_cycle_limit_title,
                            R.string.data_bytes_dialog_billing_cycle_limit_message
                        )
                        status.isDailyLimitError() -> localRouter.openErrorDialog(
                            R.string.data_bytes_dialog_daily_limit_title,
                            R.string.data_bytes_dialog_daily_limit_message
                        )
                        // The session-timeout dialog needs a call-to-action label. If the string
                        // provider is already gone, the method returns without showing any dialog.
                        status.isSessionInvalid() -> {
                            val cta = stringProvider?.getString(R.string.session_timeout_cta)
                            val ctaNotNull = cta ?: return
                            localRouter.openErrorDialog(
                                R.string.session_timeout_title,
                                R.string.session_timeout_message,
                                ctaNotNull
                            )
                        }
                        else -> localRouter.openErrorDialog(
                            R.string.data_bytes_api_error_title,
                            R.string.data_bytes_api_error_please_try_again_later
                        )
                    }
                }
                else -> localRouter.openErrorDialog(
                    R.string.data_bytes_api_error_title,
                    R.string.data_bytes_api_error_please_try_again_later
                )
            }
        }
    }
}
