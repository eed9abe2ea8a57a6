/*
 * Drives the screen for recovering a username from an account number, postal code and date of
 * birth. onInitializeRequested builds the list of view states and attaches listeners to the three
 * inputs; each listener updates a validity flag, and the Continue button is enabled only when all
 * three flags are true. onContinueRequested sends the details to the interactor on the io
 * scheduler, observes on the ui scheduler, and either routes to PIN validation or passes the
 * failure to handleApiError. The flags and one CompositeDisposable are shared by every method, and
 * onCleanUpRequested drops all collaborators, so later calls fall through their null checks and do
 * nothing.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber

import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.feature.recovery.ui.reset.pinvalidation.toResetPasswordResult
import com.prilano.stylu.Stylu

import io.reactivex.disposables.CompositeDisposable

import java.util.Date
import java.util.regex.Pattern

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.InputFilterFacade
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.analytics.events.RecoveryInteractionEvent
import rogers.platform.feature.recovery.analytics.events.RecoveryPageEvent
import rogers.platform.feature.recovery.analytics.events.RecoverySelfServeEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.extensions.isRecoverUsernameAccountNotRegisteredError
import rogers.platform.service.extensions.isRecoverUsernameProfileBusinessError
import rogers.platform.service.extensions.isRecoverUsernameProfileGroupIDError
import rogers.platform.service.extensions.isRecoverUsernameProfileLegacyError
import rogers.platform.service.extensions.isRecoverUsernameProfileSuspendedError
import rogers.platform.service.extensions.isRecoverUsernameSendPinLimitReachedError
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators are nullable vars so that cleanup can release them. Each method copies the ones it
 * needs into local vals before the null check, because Kotlin cannot smart-cast a mutable
 * property.
 */
class RecoverUserNameWithAccountNumberPresenter @Inject constructor(
    private var view: RecoverUserNameWithAccountNumberContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: RecoverUserNameWithAccountNumberContract.Interactor?,
    private var router: RecoverUserNameWithAccountNumberContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var analytics: Analytics?,
    private var recoveryAnalyticsProvider: RecoveryAnalytics.Provider?,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    private val viewStyle: Int,
    private var inputFilterFacade: InputFilterFacade?
) : RecoverUserNameWithAccountNumberContract.Presenter {

    /**
     * True while the account number text is 9 to 12 characters long. It is reset to false on every
     * initialization.
     */
    private var accountNumberValid = false
    /**
     * True only for a 6-character postal code that fully matches the interactor's pattern.
     */
    private var postCodeValid = false
    /**
     * Only records that the date of birth field is non-empty; the text itself is not parsed here.
     */
    private var dateOfBirthEntered = false
    /**
     * Holds both the input property-change subscriptions and the network request subscriptions.
     * clear() in cleanup disposes them all but leaves the container usable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Turns a request failure into an error dialog through the router. Nothing is shown if the
     * router or string provider has already been released. Each dialog carries an action key
     * string along with its title and message text.
     */
    private fun handleApiError(error: Throwable) {
        val _router = router
        val _stringProvider = stringProvider
        if (_router != null && _stringProvider != null) {
            when {
                error is ApiErrorException -> {
                    when {
                        // Status checks run top to bottom and the first match wins, so a status
                        // matching several predicates gets the earliest dialog.
                        error.errorResponse.status.isRecoverUsernameSendPinLimitReachedError() -> {
                            _router.showErrorDialog(
                                _stringProvider.getString(R.string.recovery_error_dialog_title),
                                _stringProvider.getString(R.string.recovery_account_exceeded_requests_text),
                                "ACTION_PIN_LIMIT_EXCEEDED"
                            )
                        }
                        error.errorResponse.status.isRecoverUsernameProfileSuspendedError() -> {
                            _router.showErrorDialog(
                                _stringProvider.getString(R.string.recovery_error_dialog_title),
                                _stringProvider.getString(R.string.recovery_account_suspended_text),
                                "ACTION_PROFILE_SUSPENDED"
                            )
                        }
                        // The business, legacy and group ID cases show identical title and message
                        // text; only the action key passed to the router differs.
                        error.errorResponse.status.isRecoverUsernameProfileBusinessError() -> {
                            _router.showErrorDialog(
                                _stringProvider.getString(R.string.recovery_error_dialog_title),
                                _stringProvider.getString(R.string.recovery_something_wrong_text),
                                "ACTION_BUSINESS_PROFILE"
                            )
                        }
                        error.errorResponse.status.isRecoverUsernameProfileLegacyError() -> {
                            _router.showErrorDialog(
                                _stringProvider.getString(R.string.recovery_error_dialog_title),
                                _stringProvider.getString(R.string.recovery_something_wrong_text),
                                "ACTION_LEGACY_PROFILE"
                            )
                        }
                        error.errorResponse.status.isRecoverUsernameProfileGroupIDError() -> {
                            _router.showErrorDialog(
                                _stringProvider.getString(R.string.recovery_error_dialog_title),
                                _stringProvider.getString(R.string.recovery_something_wrong_text),
                                "ACTION_GROUP_ID_ERROR"
                            )
                        }
                        // This is the only branch that tags an analytics page event before the
                        // dialog, and the only ApiErrorException case that supplies two button
                        // labels (register now and back). If analytics is unavailable, the dialog
                        // is still shown.
                        error.errorResponse.status.isRecoverUsernameAccountNotRegisteredError() -> {
                            // Tag event "email not registered"
                            val _analytics = analytics
                            val _recoveryAnalyticsProvider = recoveryAnalyticsProvider
                            if (_analytics != null && _recoveryAnalyticsProvider != null) {
                                _analytics.tagEvent(
                                    RecoveryPageEvent(
                                        provider = _recoveryAnalyticsProvider,
                                        pageName = _recoveryAnalyticsProvider.emailNotRegisteredPageName,
                                        level2 = _recoveryAnalyticsProvider.usernamePageLevel2
                                    )
                                )
                            }
                            _router.showErrorDialog(
                                _stringProvider.getString(R.string.recovery_not_registered_title),
                                _stringProvider.getString(R.string.recovery_account_number_not_registered_text),
                                "ACTION_ACCOUNT_NOT_REGISTERED",
                                R.string.recovery_register_now_btn,
                                R.string.recovery_back_btn
                            )
                        }
                        else -> {
                            // Any ApiErrorException whose status matches none of the predicates
                            // above lands here.
                            _router.showErrorDialog(
                                _stringProvider.getString(R.string.recovery_error_dialog_title),
                                _stringProvider.getString(R.string.recovery_something_wrong_text),
                                "ACTION_OTHER_ERROR"
                            )
                        }
                    }
                }
                // Reached only for errors that are not ApiErrorException. It shows the same dialog
                // and action key as the not-registered case, but without tagging the page event.
                error.isSessionExpiredApiException() -> {
                    _router.showErrorDialog(
                        _stringProvider.getString(R.string.recovery_not_registered_title),
                        _stringProvider.getString(R.string.recovery_account_number_not_registered_text),
                        "ACTION_ACCOUNT_NOT_REGISTERED",
                        R.string.recovery_register_now_btn,
                        R.string.recovery_back_btn
                    )
                }
                else -> {
                    // Any other throwable, for example a non-API exception, gets the generic
                    // dialog.
                    _router.showErrorDialog(
                        _stringProvider.getString(R.string.recovery_error_dialog_title),
                        _stringProvider.getString(R.string.recovery_something_wrong_text),
                        "ACTION_OTHER_ERROR"
                    )
                }
            }
        }
    }

    private fun onAccountNumberChanged(text: String) {
        // Counts characters only, so "123456789" (9) and "123456789012" (12) are valid, while 8 or
        // 13 characters are not. Any character counts, not just digits.
        accountNumberValid = text.length in 9..12
        updateContinueEnabled()
    }

    private fun onDateOfBirthChanged(text: String) {
        // A date of birth entry is valid as soon as the field holds any text.
        dateOfBirthEntered = text.isNotEmpty()
        updateContinueEnabled()
    }

    private fun onPostCodeChanged(text: String) {
        val _interactor = interactor
        val _view = view
        if (_interactor != null && _view != null) {
            // The pattern is fetched from the interactor and compiled on every change. matches()
            // requires the whole text to match, not a substring.
            val matcher = Pattern.compile(_interactor.getPassRegex()).matcher(text)
            // The error is hidden for an empty field, so clearing the input removes the error
            // rather than flagging it.
            _view.showPostCodeError(!matcher.matches() && text.isNotEmpty())
            // Both conditions are needed: a 5-character text that matches the pattern shows no
            // error but still leaves postCodeValid false.
            postCodeValid = text.length == 6 && matcher.matches()
            updateContinueEnabled()
        }
    }

    internal fun updateContinueEnabled() {
        // Called after every flag change, so the button tracks the latest combination. For
        // example, a valid account number and postal code with an empty date of birth keeps it
        // disabled.
        view?.setContinueEnabled(accountNumberValid && postCodeValid && dateOfBirthEntered)
    }

    /**
     * Only tags the back interaction on the not-registered dialog. No navigation happens here.
     */
    override fun onAccountNotRegisteredCancelled() {
        // Tag cancel event "Account not registered" in find username workflow
        val _analytics = analytics
        val _recoveryAnalyticsProvider = recoveryAnalyticsProvider
        if (_analytics != null && _recoveryAnalyticsProvider != null) {
            _analytics.tagEvent(
                RecoveryInteractionEvent(
                    provider = _recoveryAnalyticsProvider,
                    pageName = _recoveryAnalyticsProvider.emailNotRegisteredPageName,
                    interactionName = "${_recoveryAnalyticsProvider.forgotUsernameEventName}|${_recoveryAnalyticsProvider.accountNotRegisteredBackEventName}",
                    interactionType = "Tap",
                    pageLevel2 = _recoveryAnalyticsProvider.usernamePageLevel2
                )
            )
        }
    }

    /**
     * Tags the confirm interaction, then resolves the registration URL through the interactor and
     * opens it.
     */
    override fun onAccountNotRegisteredConfirmed() {
        // Tag confirm event "Account not registered" in find username workflow
        val _analytics = analytics
        val _recoveryAnalyticsProvider = recoveryAnalyticsProvider
        if (_analytics != null && _recoveryAnalyticsProvider != null) {
            _analytics.tagEvent(
                event = RecoveryInteractionEvent(
                    provider = _recoveryAnalyticsProvider,
                    pageName = _recoveryAnalyticsProvider.emailNotRegisteredPageName,
                    interactionName = "${_recoveryAnalyticsProvider.forgotUsernameEventName}|${_recoveryAnalyticsProvider.accountNotRegisteredConfirmedEventName}",
                    interactionType = "Browser",
                    pageLevel2 = _recoveryAnalyticsProvider.usernamePageLevel2
                )
            )
        }
        // Opens the registration page in a browser
        val _interactor = interactor
        val _router = router
        val _schedulerFacade = schedulerFacade
        val _stringProvider = stringProvider
        // A failed visitor-info lookup shows the generic error dialog instead of opening the page.
        if (_interactor != null && disposables != null && _router != null && _schedulerFacade != null && _stringProvider != null) {
            // The lookup runs on the io scheduler and its result is delivered on the ui scheduler,
            // so router calls happen on the ui side. The subscription is tracked so that cleanup
            // cancels it.
            disposables.add(
                _interactor.getVisitorInfoForURL(_stringProvider.getString(R.string.recovery_registration_url))
                    .subscribeOn(_schedulerFacade.io())
                    .observeOn(_schedulerFacade.ui())
                    .subscribe(
                        { _router.goToWebPage(it) },
                        { handleApiError(it) }
                    )
            )
        }
    }

    override fun onCleanUpRequested() {
        // Clearing first drops in-flight requests and input listeners. Their callbacks hold their
        // own references to the router and interactor, so cancelling them is what stops them from
        // firing after teardown.
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        // Once these are null, every public method's null check fails, making later calls no-ops.
        view = null
        toolbarView = null
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        schedulerFacade = null
        stringProvider = null
        analytics = null
        recoveryAnalyticsProvider = null
        stylu = null
        inputFilterFacade = null
    }

    override fun onClearDetailsRequested() {
        // Delegates entirely to the view, which owns clearing the field contents.
        view?.clearDetails()
    }

    /**
     * The analytics tag is sent before the request, even if the request cannot be started because
     * a collaborator is null.
     */
    override fun onContinueRequested(accountNumber: String, postCode: String, dateOfBirth: Date) {
        // Tag continue event in find username with account number
        val _analytics = analytics
        val _recoveryAnalyticsProvider = recoveryAnalyticsProvider
        if (_analytics != null && _recoveryAnalyticsProvider != null) {
            _analytics.tagEvent(
                RecoverySelfServeEvent(
                    provider = _recoveryAnalyticsProvider,
                    pageName = _recoveryAnalyticsProvider.findUsernameWithAccountPageName,
                    selfServeName = _recoveryAnalyticsProvider.recoverUsernameEventName,
                    selfServeType = "transaction",
                    pageLevel2 = _recoveryAnalyticsProvider.usernamePageLevel2
                )
            )
        }
        val _interactor = interactor
        val _schedulerFacade = schedulerFacade
        val _router = router
        if (_interactor != null && _schedulerFacade != null && _router != null) {
            disposables.add(
                _interactor.recoverUsernameByAccountDetails(accountNumber, postCode, dateOfBirth)
                    .subscribeOn(_schedulerFacade.io())
                    .observeOn(_schedulerFacade.ui())
                    .subscribe(
                        { response -> _router.goToPinValidationPage(response.toResetPasswordResult(accountNumber = accountNumber, dateOfBirth = dateOfBirth, postalCode = postCode)) },
                        { handleApiError(it) }
                    )
            )
        }
    }

    /**
     * All screen setup is skipped unless the toolbar view, Stylu, view, string provider and input
     * filter facade are all present. Analytics is optional and does not block setup.
     */
    override fun onInitializeRequested() {
        val _toolbarView = toolbarView
        val _stylu = stylu
        val _view = view
        val _stringProvider = stringProvider
        val _inputFilterFacade = inputFilterFacade
        if (_toolbarView != null && _stylu != null && _view != null && _stringProvider != null && _inputFilterFacade != null) {
            _toolbarView.setToolbarStyle(toolbarStyle, true, false)
            _toolbarView.setTitle(_stringProvider.getString(R.string.recovery_forgot_username_title))
            _toolbarView.setBackButtonContentDescription(_stringProvider.getString(R.string.recovery_back_btn_alt_text))
            // Tag find username PAGE event with level -> username page
            val _analytics = analytics
            val _recoveryAnalyticsProvider = recoveryAnalyticsProvider
            if (_analytics != null && _recoveryAnalyticsProvider != null) {
                _analytics.tagEvent(
                    RecoveryPageEvent(
                        provider = _recoveryAnalyticsProvider,
                        pageName = _recoveryAnalyticsProvider.findUsernameWithAccountPageName,
                        level2 = _recoveryAnalyticsProvider.usernamePageLevel2
                    )
                )
            }
            val viewStates = mutableListOf<AdapterViewState>()
            val styleAdapter =
                _stylu.adapter(RecoverUserNameWithAccountNumberFragmentStyle::class.java)
            // Resolves the screen's text, input and button styles from the viewStyle resource
            // through Stylu's adapter for this fragment style type.
            val style = styleAdapter.fromStyle(viewStyle)
            _view.clearView()
            // The flags are reset alongside clearView so that validity left over from an earlier
            // initialization cannot enable Continue for fresh, empty inputs.
            accountNumberValid = false
            postCodeValid = false
            dateOfBirthEntered = false
            viewStates.add(
                TextViewState(
                    text = _stringProvider.getString(R.string.recovery_find_username_header),
                    style = style.recoverUserWithAccountTitleTextStyle,
                    id = R.id.recover_username_with_account_title
                )
            )
            viewStates.add(
                TextViewState(
                    text = _stringProvider.getString(R.string.recovery_enter_required_info_msg),
                    style = style.recoverUserWithAccountSubTitleTextStyle,
                    id = R.id.recover_username_with_account_subtitle
                )
            )
            // Items are added in display order. Each input's text-change subscription goes into
            // disposables so that cleanup detaches it along with the requests.
            viewStates.add(
                TextInputViewState(
                    null,
                    _stringProvider.getString(R.string.recovery_account_number_text),
                    null,
                    style.recoverUserWithAccountNumberInputViewStyle,
                    id = R.id.recover_username_with_account_number_input
                ).also { disposables.add(it.text.addOnPropertyChanged { text -> onAccountNumberChanged(text.get()) }) }
            )
            viewStates.add(
                ButtonViewState(
                    title = _stringProvider.getString(R.string.recovery_where_to_find_text),
                    style = style.recoverUserWithAccountNumberHintViewStyle,
                    id = R.id.recover_username_with_account_number_hint_input
                )
            )
            // The filters uppercase input and cap it at 6 characters, which matches the
            // exact-length check in onPostCodeChanged.
            viewStates.add(
                TextInputViewState(
                    null,
                    _stringProvider.getString(R.string.recovery_postal_code_text),
                    null,
                    style.recoverUserWithAccountPostcodeInputViewStyle,
                    filters = arrayOf(_inputFilterFacade.allCaps(), _inputFilterFacade.length(6)),
                    id = R.id.recover_username_with_account_postcode_input
                ).also {
                    disposables.add(it.text.addOnPropertyChanged { text ->
                        onPostCodeChanged(
                            text.get()
                        )
                    })
                }
            )
            viewStates.add(
                TextViewState(
                    text = _stringProvider.getString(R.string.recovery_postal_code_hint_text),
                    style = style.recoverUserWithAccountPostcodeHintViewStyle,
                    id = R.id.recover_username_with_account_postcode_hint_input
                )
            )
            // The date of birth field reports changes like the other inputs. Its validity depends
            // only on the text being non-empty.
            viewStates.add(
                TextInputViewState(
                    null,
                    _stringProvider.getString(R.string.recovery_date_of_birth_text),
                    null,
                    style.recoverUserWithAccountBirthdayInputViewStyle,
                    false,
                    showIcon = true,
                    id = R.id.recover_username_with_account_birthday_input
                ).also {
                    disposables.add(it.text.addOnPropertyChanged { text ->
                        onDateOfBirthChanged(
                            text.get()
                        )
                    })
                }
            )
            viewStates.add(
                TextViewState(
                    text = _stringProvider.getString(R.string.recovery_date_of_birth_hint_text),
                    style = style.recoverUserWithAccountBirthdayHintViewStyle,
                    id = R.id.recover_username_with_account_birthday_input_hint
                )
            )
            // Continue starts disabled. The updateContinueEnabled call after showViewStates
            // applies the freshly reset flags, which also evaluate to disabled.
            viewStates.add(
                ButtonViewState(
                    title = _stringProvider.getString(R.string.recovery_continue_btn),
                    style = style.recoverUserWithAccountContinueButtonStyle,
                    enabled = false,
                    id = R.id.recover_username_with_account_continue_btn
                )
            )
            _view.showViewStates(viewStates)
            updateContinueEnabled()
        }
    }

    override fun onWhereToFindRequested() {
        // Navigation to the account-number help content is left entirely to the router.
        router?.goToWhereToFind()
    }

    override fun openDatePickerDialog() {
        // The router opens the picker. This presenter only sees the result through the date of
        // birth field's text listener.
        router?.openDatePickerDialog()
    }
}
