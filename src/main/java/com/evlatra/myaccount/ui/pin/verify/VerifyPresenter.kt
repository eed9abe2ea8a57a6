/*
 * Drives the verify-PIN screen. On initialization it builds view states for a logo, a title, a
 * message, a PIN input and two buttons. It then handles PIN entry, verify, resend and back
 * requests by running interactor calls on the IO scheduler and acting on the results on the UI
 * scheduler. Every subscription goes into one CompositeDisposable, and onCleanUpRequested clears
 * it and nulls the collaborators, so any later request does nothing once the null checks fail.
 * Failures from verify and resend share one handler, which picks a dialog or starts a reCAPTCHA
 * that replays the request.
 */
package com.evlatra.myaccount.ui.pin.verify

import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.injection.providers.analytic.events.authentication.AuthEventComplete
import com.evlatra.myaccount.injection.providers.analytic.events.authentication.AuthEventStart
import com.evlatra.myaccount.injection.providers.analytic.events.authentication.AuthInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.PinAuthPageEvent
import com.evlatra.myaccount.ui.common.adapter.LogoViewState
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.extensions.is500002MaximumAttempt
import rogers.platform.service.extensions.isExceededNumberOfFailuresError
import rogers.platform.service.extensions.isExceededRetriesError
import rogers.platform.service.extensions.isInvalidPinError
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PinInputViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.buttonViewStyleAdapter
import rogers.platform.view.extensions.pinInputViewStyleAdapter
import rogers.platform.view.extensions.spaceViewStyleAdapter
import rogers.platform.view.extensions.textViewStyleAdapter

class VerifyPresenter @Inject constructor(
    private var view: VerifyContract.View?,
    private var interactor: VerifyContract.Interactor?,
    private var router: VerifyContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    private var androidAnalytics: AndroidAnalytics?,
    private var logger: FidoLogger?,
    private val captchaFacade: CaptchaFacade,
    private val loadingHandler: LoadingHandler
) : VerifyContract.Presenter {
    /**
     * Holds the PIN-change listener and every in-flight Rx subscription, so a single clear in
     * onCleanUpRequested disposes all of them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onInitializeRequested() {
        androidAnalytics?.tagView(PinAuthPageEvent("authorization code"))
        // clearView runs before the null checks below, so the view is emptied even when stylu or
        // stringProvider is already gone and no states are shown.
        view?.clearView()

        // Returns early after cleanup, because none of the states can be styled or labelled
        // without both stylu and stringProvider.
        val stylu = this.stylu ?: return
        val stringProvider = this.stringProvider ?: return

        view?.showViewStates(listOf(
                SpaceViewState(stylu.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_XXXLarge)),
                LogoViewState(R.id.logo_fido),
                SpaceViewState(stylu.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_Medium)),
                TextViewState(
                    stringProvider.getString(R.string.verify_pin_title),
                    style = stylu.textViewStyleAdapter.fromStyle(R.style.TextViewStyle_Title),
                    id = R.id.text_verify_almost_there_title
                ),
                TextViewState(
                    stringProvider.getString(R.string.verify_pin_message),
                    style = stylu.textViewStyleAdapter.fromStyle(R.style.TextViewStyle_Center),
                    id = R.id.text_verify_almost_there_message
                ),
                PinInputViewState(
                    null,
                    style = stylu.pinInputViewStyleAdapter.fromStyle(R.style.PinInputViewStyle),
                    id = R.id.input_verify_code
                ).apply {
                    // The listener's disposable is added to disposables so cleanup detaches it.
                    // Each change passes the current text to onPinChanged.
                    disposables.add(
                            pin.addOnPropertyChanged { onPinChanged(it.get()) }
                    )
                },
                ButtonViewState(
                    stringProvider.getString(R.string.verify_pin_authorize_button),
                    style = stylu.buttonViewStyleAdapter.fromStyle(R.style.ButtonViewStyle_Primary),
                    false,
                    id = R.id.button_verify_code
                ),
                ButtonViewState(
                    stringProvider.getString(R.string.verify_pin_resend_button),
                    style = stylu.buttonViewStyleAdapter.fromStyle(R.style.ButtonViewStyle_Secondary),
                    id = R.id.button_verify_resend_code
                )
        ))
    }

    // The verify button is only enabled once all 4 digits are entered
    fun onPinChanged(pin: String) {
        // For example, "123" gives false and "1234" gives true. Because the test is equality, a
        // fifth character would also give false.
        view?.setVerifyPinEnabled(pin.length == 4)
    }

    override fun onBackRequested() {
        val interactor = this.interactor
        val schedulerFacade = this.schedulerFacade
        if (interactor != null && schedulerFacade != null) {
            // Clearing the stored PIN data runs on the IO scheduler. Both the success and error
            // handlers are empty, so nothing is shown whatever the outcome.
            disposables.add(
                interactor.clearPinData()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({}, { })
            )
        }
    }

    /**
     * Disposables are cleared before the collaborators are nulled, so no pending callback runs
     * against a half-cleared presenter. captchaFacade and loadingHandler are non-null vals and
     * stay set.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stylu = null
        stringProvider = null
        androidAnalytics = null
        logger = null
    }

    override fun onResendPinRequested() {
        androidAnalytics?.tagEvent(
                AuthInteractionEvent(
                        "authorization code",
                        "Authentication|CTN Auth|Resend Code",
                        "Tap"
                )
        )
        val interactor = this.interactor
        val schedulerFacade = this.schedulerFacade
        if (interactor != null && schedulerFacade != null) {
            // The empty pin passed to handleApiExceptions marks the failure as coming from resend,
            // so a passed reCAPTCHA calls onResendPinRequested again instead of verification.
            disposables.add(
                    interactor.resendPin()
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe({}, { throwable -> handleApiExceptions(throwable, "") })
            )
        }
    }

    /**
     * Maps a failure to a dialog. ApiException is tested before ApiErrorException, and any other
     * throwable gets the generic error dialog. pin names the request to replay after reCAPTCHA; an
     * empty value means resend.
     */
    private fun handleApiExceptions(throwable: Throwable, pin: String) {
        when(throwable) {
            is ApiException -> {
                if (throwable.isSessionExpiredApiException())
                    router?.openExpiredPinDialog()
                else
                    router?.openShowGenericErrorDialog()
            }
            is ApiErrorException -> {
                val apiErrorResponse = throwable.errorResponse
                // The status checks run in order and the first match wins, so a status that
                // satisfies several predicates opens only the earliest matching dialog.
                when {
                    apiErrorResponse.status.isInvalidPinError() -> {
                        router?.openInvalidPinDialog()
                    }
                    apiErrorResponse.status.isExceededNumberOfFailuresError() -> {
                        router?.openMaxVerifyPinDialog()
                    }
                    apiErrorResponse.status.isExceededRetriesError() -> {
                        router?.openMaxSendPinDialog()
                    }
                    apiErrorResponse.status.is500002MaximumAttempt() -> {
                        // The nullable fields are copied into locals so the async callbacks hold
                        // non-null references. If any of them is already null, the challenge is
                        // skipped and no dialog is shown.
                        val currentView = view
                        val currentSchedulerFacade = schedulerFacade
                        val currentRouter = router
                        if (currentView != null && currentSchedulerFacade != null && currentRouter != null) {
                            disposables.add(
                                    currentView.setRecaptcha(captchaFacade, currentSchedulerFacade, loadingHandler)
                                            .observeOn(currentSchedulerFacade.ui())
                                            .subscribe({
                                                // When the reCAPTCHA passes, an empty pin retries the
                                                // resend; otherwise the same pin is sent to
                                                // verification again.
                                                if (pin.isEmpty()) onResendPinRequested() else onVerifyPinRequested(pin)
                                            }, {
                                                // The captured router is used here, not the field,
                                                // so the dialog still opens even if the field has
                                                // been nulled since the challenge started.
                                                currentRouter.openShowGenericErrorDialog()
                                            }))
                        }
                    }
                    else -> router?.openShowGenericErrorDialog()
                }
            }
            else -> router?.openShowGenericErrorDialog()
        }
    }

    /**
     * The start event is tagged before the null checks, so it is recorded even when the interactor
     * or scheduler is gone and no request is sent.
     */
    override fun onVerifyPinRequested(pin: String) {
        androidAnalytics?.tagEvent(
                AuthEventStart(
                        "authorization code",
                        true
                )
        )
    val interactor = this.interactor
    val schedulerFacade = this.schedulerFacade
    if (interactor != null && schedulerFacade != null) {
    // Verification runs as one chain: verifyPin, then fetchAccountData, then isJanrainSignedIn,
    // each starting after the previous one completes. A failure at any step skips the rest and
    // goes to the error handler.
    disposables.add(
        interactor
            .verifyPin(pin)
            .andThen(interactor.fetchAccountData())
            .andThen(interactor.isJanrainSignedIn())
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({
                // A false result from isJanrainSignedIn counts as a finished login: the completion
                // event is tagged and the account is loaded. A true result only closes this page.
                if (!it) {
                    androidAnalytics?.tagEvent(
                            AuthEventComplete(
                                    "authorization code",
                                    true
                            )
                    )
                    onLoginSuccessful()
                } else {
                    router?.closePage()
                }
            }, { throwable ->
                view?.clearPinInput()
                // The PIN input is cleared first, and the same pin is passed on so that a passed
                // reCAPTCHA can verify it again without the user entering it.
                handleApiExceptions(throwable, pin)
            })
    )
    }
}

    /**
     * Loads the current account off the UI thread, records the login state against its account id,
     * then opens the main screen.
     */
    fun onLoginSuccessful() {
        val interactor = this.interactor
        val schedulerFacade = this.schedulerFacade
        if (interactor != null && schedulerFacade != null) {
            disposables.add(
                    interactor.getCurrentAccount()
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe({ accountData ->
                                logger?.setLoginState(accountData.accountEntity.accountId ?: "UNKNOWN_ACCOUNT_ID", FidoLogger.LoginState.CTN)
                                // Navigation follows setLoginState, so the login state is recorded
                                // before the main screen opens. A null accountId is recorded as
                                // UNKNOWN_ACCOUNT_ID rather than blocking navigation.
                                router?.goToMainScreen()
                            }, {
                                // When the account fails to load, the error is logged and the
                                // generic error dialog is shown.
                                e -> logger?.e(e) { "Failed to load account" }
                                // Runs after the logger call, so the error is recorded before the
                                // dialog opens. Neither step runs once cleanup has nulled logger
                                // and router.
                                router?.openShowGenericErrorDialog()
                            })
            )
        }
    }
}
