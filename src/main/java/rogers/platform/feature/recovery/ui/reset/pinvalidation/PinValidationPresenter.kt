/*
 * Drives the recovery PIN screen: it builds the list of view states for the screen, tags page and
 * tap analytics, sends the entered PIN to the interactor and routes to the set-password page on
 * success, and maps API failures to error dialogs. Initialization must run first, because it
 * creates the PIN input state that verification reads and starts the resend countdown. Verify
 * attempts share one lazily created ActionThrottle, which also gates the continue button and is
 * reset after each successful resend. Resends go through a TimedActionThrottle, with a seconds
 * countdown and a minutes countdown held in counter fields. Every subscription lands in one
 * CompositeDisposable that cleanup clears.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import rogers.platform.feature.recovery.ui.reset.setpassword.toVerifyRecoveryPinResult
import androidx.annotation.StyleRes
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.exhaustive
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.ActionThrottle
import rogers.platform.common.utils.TimedActionThrottle
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.analytics.events.RecoveryInteractionEvent
import rogers.platform.feature.recovery.analytics.events.RecoveryPageEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.isRecoverUsernameSendPinLimitReachedError
import rogers.platform.service.extensions.isVerifyRecoveryInvalidPinError
import rogers.platform.service.extensions.isVerifyRecoveryInvalidPinLimitReachedError
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.MutableActionViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PinInputViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.ViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Most collaborators are nullable vars that onCleanUpRequested sets to null, so each entry point
 * copies them into locals first and returns quietly when one is missing.
 */
class PinValidationPresenter @Inject constructor(
    private var view: PinValidationContract.View?,
    private var interactor: PinValidationContract.Interactor?,
    private var router: PinValidationContract.Router?,
    private var toolbarView: BaseToolbarContract.View?,
    private var stringProvider: StringProvider?,
    private var schedulerFacade: SchedulerFacade?,
    private var analytics: Analytics?,
    private val recoveryAnalyticsProvider: RecoveryAnalytics.Provider?,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    @StyleRes private val viewStyle: Int
) : PinValidationContract.Presenter {

    /**
     * Set by onInitializeRequested; until then onVerifyPinRequested returns without calling the
     * interactor.
     */
    private var pinInputState: PinInputViewState? = null

    /**
     * Holds the PIN change listener, every network call and both countdown intervals, so clearing
     * it in cleanup stops all pending callbacks at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set to 60 when the seconds countdown starts, decremented on each tick and forced to 0 on
     * completion or error; while it is above 0, startResendTimer does not start a second
     * countdown.
     */
    private var resendSecondsLeft = 0L
    /**
     * Set to 30 when resends are exhausted and counted down once a minute; while it is above 0,
     * further exhausted taps do not start another interval.
     */
    private var resetTimeoutMinutesLeft = 0L

    /**
     * Stays null until getActionThrottle first runs, after which verification and continue-button
     * enabling use the same instance.
     */
    private var actionThrottle: ActionThrottle? = null
    /**
     * Created on the first resend tap, so its start time is that tap's time and not the screen's
     * creation time.
     */
    private var resendThrottle: TimedActionThrottle? = null

    /**
     * Returns before touching the UI if any collaborator or the view's resetPasswordResult is
     * missing. Otherwise it styles the toolbar, tags the page, rebuilds the view states and then
     * starts the resend countdown.
     */
    override fun onInitializeRequested() {
        val capturedToolbarView = toolbarView ?: return
        val capturedStylu = stylu ?: return
        val capturedView = view ?: return
        val capturedStringProvider = stringProvider ?: return
        val capturedAnalytics = analytics ?: return
        val capturedResetPasswordResult = capturedView.resetPasswordResult ?: return
        val capturedAnalyticsProvider = recoveryAnalyticsProvider ?: return

        capturedToolbarView.setToolbarStyle(toolbarStyle, true, false)
        capturedToolbarView.setTitle(capturedStringProvider.getString(R.string.recovery_forgot_password_title))
        capturedToolbarView.setBackButtonContentDescription(capturedStringProvider.getString(R.string.recovery_back_btn_alt_text))

        // Any message type other than SMS counts as email for the page name, and the
        // username-or-password flow picks level2.
        capturedAnalytics.tagEvent(
            RecoveryPageEvent(
                provider = capturedAnalyticsProvider,
                pageName = if (capturedResetPasswordResult.messageType == PinMessageType.SMS) {
                    capturedAnalyticsProvider.mobileVerificationPageName
                } else {
                    capturedAnalyticsProvider.emailVerificationPageName
                },
                level2 = if (capturedResetPasswordResult.isRecoverUsernameFlow()) {
                    capturedAnalyticsProvider.usernamePageLevel2
                } else {
                    capturedAnalyticsProvider.passwordPageLevel2
                }
            )
        )

        // Clears the view before the new list is shown.
        capturedView.clearView()

        // The resolved style supplies the PIN box count, the spacing and each row's look.
        val style: PinValidationFragmentStyle =
            capturedStylu.adapter(PinValidationFragmentStyle::class.java).fromStyle(viewStyle)
        val viewStates = mutableListOf<ViewState>()

        // The title and description come from resource ids on the message type, and the
        // description has pinMessageAddress formatted into it.
        viewStates.add(
            PageActionViewState(
                title = capturedStringProvider.getString(capturedResetPasswordResult.messageType.resetPasswordTitleResId),
                description = capturedStringProvider.getString(
                    capturedResetPasswordResult.messageType.resetPasswordMessageResId,
                    capturedResetPasswordResult.pinMessageAddress
                ),
                5,
                iconLeftRes = capturedResetPasswordResult.messageType.getResetPasswordTitleIconResId(style),
                style = style.pinValidationPageActionViewStyle,
                id = R.id.pin_validation_Page_action_title
            )
        )
        viewStates.add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))

        // One content description is built per PIN box with 1-based positions: a count of 6
        // formats positions 1 through 6 into the digit text, and a count of 0 gives an empty list.
        val maxPins = style.pinValidationPinInputViewStyle.pinInputStyle.pinInputCount
        val pinInputEditTextActionContentDescription =
            capturedStringProvider.getString(R.string.recovery_digit_alt_text)
        val pinInputEditTextsContentDescriptions = (1..maxPins).map { position ->
            pinInputEditTextActionContentDescription.format(position)
        }

        // The listener's disposable is kept in disposables, so every PIN edit re-checks the
        // continue button until cleanup.
        val pinInputState = PinInputViewState(
            null,
            style = style.pinValidationPinInputViewStyle,
            pinItemContentDescriptions = pinInputEditTextsContentDescriptions,
            id = R.id.pin_validation_pin_input_view
        ).also {
            disposables.add(
                it.pin.addOnPropertyChanged {
                    onEnableContinueButtonRequested()
                }
            )
        }

        viewStates.add(pinInputState)

        // Kept so onVerifyPinRequested can read the typed PIN later.
        this.pinInputState = pinInputState

        viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
        // The resend link starts in its disabled style, with 60 formatted into the text to match
        // the 60-second countdown started at the end of initialization.
        viewStates.add(
            MutableActionViewState(
                title = capturedStringProvider.getString(capturedResetPasswordResult.messageType.didntGetCodeResId),
                actionLinkText = capturedStringProvider.getString(R.string.recovery_resend_code_text, 60L),
                actionLinkContentDescription = capturedStringProvider.getString(capturedResetPasswordResult.messageType.resendCodeAltResId),
                style = style.pinValidationResendDisabledActionViewStyle,
                id = R.id.pin_validation_pin_resend_text_view
            )
        )
        viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
        // The continue button starts disabled, and only a PIN change can enable it.
        viewStates.add(
            ButtonViewState(
                title = capturedStringProvider.getString(R.string.recovery_continue_btn),
                style = style.pinValidationSubmitButtonViewStyle,
                false,
                id = R.id.pin_validation_continue_button
            )
        )
        viewStates.add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))
        // The alternate-method link is shown only when an alternate endpoint exists, which is the
        // same endpoint onSendOtherMethodRequested later uses.
        if (capturedResetPasswordResult.sendAlternateMethodPinEndpoint != null) {
            viewStates.add(
                MutableActionViewState(
                    title = capturedStringProvider.getString(capturedResetPasswordResult.messageType.sendAlternateMethodTitleResId),
                    actionLinkText = capturedStringProvider.getString(capturedResetPasswordResult.messageType.sendAlternateMethodButtonResId),
                    actionLinkContentDescription = capturedStringProvider.getString(capturedResetPasswordResult.messageType.sendAlternateMethodButtonAltResId),
                    style = style.pinValidationAlternateMethodViewStyle,
                    id = R.id.pin_validation_send_other_method_link
                )
            )
        }

        capturedView.showViewStates(viewStates)

        startResendTimer()
    }

    /**
     * Creates the throttle with 5 on first use and reuses it after that, until onPinReset resets
     * it.
     */
    private fun getActionThrottle(): ActionThrottle =
        actionThrottle ?: ActionThrottle(5).also {
            actionThrottle = it
        }

    /**
     * The throttle is asked before the null checks, so an attempt is counted even when a missing
     * collaborator stops the call.
     */
    override fun onVerifyPinRequested() {
        val throttle = getActionThrottle()
        if (throttle.requestEvent()) {
            val capturedInteractor = interactor ?: return
            val capturedPinInputState = pinInputState ?: return
            val capturedResetPasswordResult = view?.resetPasswordResult ?: return
            val capturedScheduler = schedulerFacade ?: return

            // On success, the username-flow flag is read again from the view when the response
            // arrives and is false if the view is already gone; any failure goes to
            // handleApiError.
            capturedInteractor.verifyPin(
                capturedPinInputState.pin.get(),
                capturedResetPasswordResult.token,
                capturedResetPasswordResult.verifyPinEndpoint
            )
                .subscribeOn(capturedScheduler.io())
                .observeOn(capturedScheduler.ui())
                .subscribe(
                    { response -> router?.goToSetPasswordPage(response.toVerifyRecoveryPinResult(view?.resetPasswordResult?.isRecoverUsernameFlow() ?: false)) },
                    { handleApiError(it) }
                ).also(disposables::add)
        } else {
            // When the throttle refuses, no request is sent; the button is disabled and the
            // code-expired dialog is shown.
            view?.run {
                enableContinueButton(false)
            }
            router?.run {
                showErrorDialog(R.string.recovery_error_dialog_title, R.string.recovery_code_expired_text)
            }
        }
    }

    /**
     * The tap is tagged only when analytics, the provider and the result are all present; the
     * interaction name joins the flow event name and the resend event name with a pipe, as in
     * "<flow>|<resend>".
     */
    override fun onResendPinRequested() {
        val capturedAnalytics = analytics
        val capturedResetPasswordResult = view?.resetPasswordResult
        when {
            capturedAnalytics != null && recoveryAnalyticsProvider != null && capturedResetPasswordResult != null -> {
                val eventName = if (capturedResetPasswordResult.isRecoverUsernameFlow()) {
                    recoveryAnalyticsProvider.forgotUsernameEventName
                } else {
                    recoveryAnalyticsProvider.forgotPasswordEventName
                }
                capturedAnalytics.tagEvent(
                    RecoveryInteractionEvent(
                        provider = recoveryAnalyticsProvider,
                        pageName = if (capturedResetPasswordResult.messageType == PinMessageType.SMS) {
                            recoveryAnalyticsProvider.mobileVerificationPageName
                        } else {
                            recoveryAnalyticsProvider.emailVerificationPageName
                        },
                        interactionName = "$eventName|${recoveryAnalyticsProvider.resendCodeEventName}",
                        interactionType = "Tap",
                        pageLevel2 = if (capturedResetPasswordResult.isRecoverUsernameFlow()) {
                            recoveryAnalyticsProvider.usernamePageLevel2
                        } else {
                            recoveryAnalyticsProvider.passwordPageLevel2
                        }
                    )
                )
            }
        }

        // The throttle is built with 5 attempts, a reset limit of 1, a 60-second event interval, a
        // 30-minute reset interval and the current time, and then kept for later taps.
        with(
            resendThrottle ?: TimedActionThrottle(
                maxAttempts = 5,
                resetLimitCount = 1,
                eventIntervalMilliseconds = TimeUnit.SECONDS.toMillis(60L),
                resetIntervalMilliseconds = TimeUnit.MINUTES.toMillis(30L),
                currentSystemTimeMilliseconds = System.currentTimeMillis()
            ).also {
                resendThrottle = it
            }
        ) {
            when {
                // An accepted request resends and then calls startResendTimer, which does nothing
                // while an earlier countdown is still above 0.
                requestEvent() -> {
                    resendPin(view?.resetPasswordResult?.resendPinEndpoint)
                    startResendTimer()
                }
                // If the request is refused but the count is not exhausted, neither branch matches
                // and the tap has no visible effect.
                isEventCountExhausted() -> {
                    router?.run {
                        showErrorDialog(R.string.recovery_error_dialog_title, R.string.recovery_account_exceeded_requests_text)
                    }

                    // Counts down the minutes until resending is allowed again
                    if (resetTimeoutMinutesLeft <= 0) {
                        // The countdown starts only if schedulerFacade is still present; without
                        // it the counter stays at 0 and the next exhausted tap will try again.
                        schedulerFacade?.run {
                            resetTimeoutMinutesLeft = 30L

                            // The first tick comes after one minute, and 30 ticks take the counter
                            // from 30 to 0; each tick is observed on the UI thread, so the counter
                            // changes there.
                            Observable.interval(1L, 1L, TimeUnit.MINUTES)
                                .observeOn(ui())
                                .take(30L)
                                .subscribe(
                                    { resetTimeoutMinutesLeft-- },
                                    { resetTimeoutMinutesLeft = 0L },
                                    { resetTimeoutMinutesLeft = 0L }
                                )
                                .also(disposables::add)
                        }
                    }
                }
            }
        }
    }

    // Counts down the seconds until the pin can be resent
    private fun startResendTimer() {
        // A countdown that is still running is not restarted.
        if (resendSecondsLeft > 0) {
            return
        }

        val capturedView = view
        val capturedSchedulerFacade = schedulerFacade
        val capturedStringProvider = stringProvider
        val capturedStylu = stylu
        // If any of these four is missing, no countdown starts and resendSecondsLeft stays 0.
        if (capturedView != null && capturedSchedulerFacade != null && capturedStringProvider != null && capturedStylu != null) {
            resendSecondsLeft = 60L
            // Ticks arrive one second apart, starting after the first second, and 60 ticks take
            // the counter from 60 to 0; completion also sets it to 0.
            Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .observeOn(capturedSchedulerFacade.ui())
                .take(60L)
                .subscribe(
                    { resendSecondsLeft-- },
                    { resendSecondsLeft = 0L },
                    { resendSecondsLeft = 0L }
                ).also(disposables::add)
        }
    }

    /**
     * Uses the same stored resend arguments but the alternate endpoint, and it goes through
     * neither the resend throttle nor the countdown.
     */
    override fun onSendOtherMethodRequested() {
        resendPin(view?.resetPasswordResult?.sendAlternateMethodPinEndpoint)
    }

    /**
     * Called on every PIN change: the button is enabled only when the verify throttle is not
     * exhausted and the view reports the PIN as ready.
     */
    private fun onEnableContinueButtonRequested() {
        view?.run {
            enableContinueButton(!getActionThrottle().isEventCountExhausted() && isPinReady())
        }
    }

    /**
     * Runs after each successful resend, so verification attempts start over for the new code.
     */
    private fun onPinReset() {
        getActionThrottle().reset()
    }

    /**
     * Does nothing when the stored arguments, the endpoint, the interactor or the scheduler is
     * missing. Each branch calls a different interactor method based on the argument type, sends
     * the view a new result built with the same arguments so later resends can reuse them, and
     * then resets the verify throttle.
     */
    private fun resendPin(endpoint: String?) {
        val capturedResetPasswordResult = view?.resetPasswordResult
        val capturedArguments = capturedResetPasswordResult?.resendPinArguments
        val capturedInteractor = interactor
        val capturedSchedulerFacade = schedulerFacade

        if (capturedArguments != null &&
            endpoint != null &&
            capturedInteractor != null &&
            capturedSchedulerFacade != null
        ) {
            when (capturedArguments) {
                is ResetPasswordArguments -> disposables.add(
                    capturedInteractor.resendPin(
                        capturedArguments.username,
                        endpoint
                    )
                        .subscribeOn(capturedSchedulerFacade.io())
                        .observeOn(capturedSchedulerFacade.ui())
                        .subscribe({ response ->
                            view?.onResetPasswordResult(resetPasswordResult = response.toResetPasswordResult(resendArgs = capturedArguments))
                            onPinReset()
                        }, { handleApiError(it) })
                )
                is RecoverUsernameByUsernameArguments -> disposables.add(
                    capturedInteractor.recoverUsernameByUsername(
                        capturedArguments.username,
                        endpoint
                    )
                        .subscribeOn(capturedSchedulerFacade.io())
                        .observeOn(capturedSchedulerFacade.ui())
                        .subscribe({ response ->
                            view?.onResetPasswordResult(resetPasswordResult = response.toResetPasswordResult(resendArgs = capturedArguments))
                            onPinReset()
                        }, { handleApiError(it) })
                )
                is RecoverUsernameByAccountArguments -> disposables.add(
                    capturedInteractor.recoverUsernameByAccountInfo(
                        billingAccountNumber = capturedArguments.accountNumber,
                        dateOfBirth = capturedArguments.dateOfBirth,
                        postalCode = capturedArguments.postalCode,
                        serviceUid = endpoint
                    )
                        .subscribeOn(capturedSchedulerFacade.io())
                        .observeOn(capturedSchedulerFacade.ui())
                        .subscribe({ response ->
                            view?.onResetPasswordResult(resetPasswordResult = response.toResetPasswordResult(resendArgs = capturedArguments))
                            onPinReset()
                        }, { handleApiError(it) })
                )
            }.exhaustive
        }
    }

    /**
     * Stops when the router or the string provider has been cleared, for example after cleanup.
     */
    private fun handleApiError(error: Throwable) {
        val capturedRouter = router ?: return
        stringProvider ?: return

        when (error) {
            is ApiErrorException -> {
                // Checks run in order and the first match wins; any other API status, and any
                // non-API error, gets the generic something-wrong message.
                when {
                    error.errorResponse.status.isVerifyRecoveryInvalidPinError -> {
                        capturedRouter.showErrorDialog(
                            titleResId = R.string.recovery_error_dialog_title,
                            messageResId = R.string.recovery_code_incorrect_text
                        )
                    }
                    // The server's attempt-limit error shows the same code-expired message as a
                    // local throttle refusal in onVerifyPinRequested.
                    error.errorResponse.status.isVerifyRecoveryInvalidPinLimitReachedError -> {
                        capturedRouter.showErrorDialog(
                            titleResId = R.string.recovery_error_dialog_title,
                            messageResId = R.string.recovery_code_expired_text
                        )
                    }
                    error.errorResponse.status.isRecoverUsernameSendPinLimitReachedError() -> {
                        capturedRouter.showErrorDialog(
                            titleResId = R.string.recovery_error_dialog_title,
                            messageResId = R.string.recovery_account_exceeded_requests_text
                        )
                    }
                    else -> {
                        capturedRouter.showErrorDialog(
                            titleResId = R.string.recovery_error_dialog_title,
                            messageResId = R.string.recovery_something_wrong_text
                        )
                    }
                }
            }
            else -> {
                capturedRouter.showErrorDialog(
                    titleResId = R.string.recovery_error_dialog_title,
                    messageResId = R.string.recovery_something_wrong_text
                )
            }
        }
    }

    /**
     * Disposables are cleared first, so no pending response or tick can reach the view. After
     * that, router and interactor clean up, and the nulled fields turn later calls into no-ops.
     * The throttles, counters and vals such as recoveryAnalyticsProvider are left as they are.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        router?.cleanUp()
        router = null
        interactor?.cleanUp()
        interactor = null
        view = null
        toolbarView = null
        stylu = null
        stringProvider = null
        schedulerFacade = null
        analytics = null
    }
}
