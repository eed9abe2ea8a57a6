/*
 * Drives the find-username-by-email screen: it builds the screen as a list of adapter view states,
 * checks the typed text against a regex from the features manager, sends the recovery request and
 * routes the result. onInitializeRequested must run first; it adds the input field's change
 * listener to the shared CompositeDisposable, which also holds every request in flight.
 * onContinueRequested runs the interactor call on the IO scheduler. Success goes to the router's
 * PIN validation page and failure goes to handleApiError. onCleanUpRequested clears that
 * disposable and nulls the nullable collaborators, after which the other methods quietly do
 * nothing.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

import rogers.platform.view.adapter.AdapterViewState
import com.prilano.stylu.Stylu

import io.reactivex.disposables.CompositeDisposable

import java.util.regex.Pattern

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.analytics.events.RecoveryPageEvent
import rogers.platform.feature.recovery.analytics.events.RecoverySelfServeEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics
import rogers.platform.feature.recovery.ui.reset.pinvalidation.toResetPasswordResult
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.isRecoverUsernameAccountNotRegisteredError
import rogers.platform.service.extensions.isRecoverUsernameProfileGroupIDError
import rogers.platform.service.extensions.isRecoverUsernameProfileLegacyError
import rogers.platform.service.extensions.isRecoverUsernameProfileSuspendedError
import rogers.platform.service.extensions.isRecoverUsernameSendPinLimitReachedError
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.MutableActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators are mutable and nullable so cleanup can release them; featuresManager,
 * toolbarStyle and viewStyle stay for the presenter's whole life.
 */
class RecoverUserNameWithEmailPresenter @Inject constructor(
    var view                    : RecoverUserNameWithEmailContract.View?,
    var toolbarView             : BaseToolbarContract.View?,
    var interactor              : RecoverUserNameWithEmailContract.Interactor?,
    var router                  : RecoverUserNameWithEmailContract.Router?,
    var schedulerFacade         : SchedulerFacade?,
    var stringProvider          : StringProvider?,
    var analytics               : Analytics?,
    var recoveryAnalyticsProvider: RecoveryAnalytics.Provider?,
    private val featuresManager    : FeaturesManager?,
    private val toolbarStyle       : ToolbarStyle,
    var stylu                   : Stylu?,
    private val viewStyle          : Int
) : RecoverUserNameWithEmailContract.Presenter {

    /*-------------------------------------------------------------------------------
        Private Properties
     ------------------------------------------------------------------------------*/
    private val disposables         = CompositeDisposable()


    /*
        public functions
     */
    override fun onAlternativeRecoveryRequested() {
        // Opens the account-number recovery page; no analytics event is tagged on this path.
        router?.goToFindUsingAccountNumberPage()
    }

    override fun onCleanUpRequested() {
        // Clearing first disposes any pending recovery request and the input listener, so no
        // success, error or text-change callback reaches the router or view once the references
        // below are nulled.
        disposables.clear()

        interactor?.cleanUp()
        router?.cleanUp()

        // After these assignments the null checks in every other method fail, so any late call
        // does nothing.
        view            = null
        toolbarView     = null
        interactor      = interactor?.run { cleanUp(); null }
        router          = router?.run { cleanUp(); null }
        schedulerFacade = null
        stringProvider  = null
        analytics       = null
        recoveryAnalyticsProvider = null
        stylu           = null
    }

    override fun onClearEmailRequested() {
        view?.clearEmailInputText()
    }

    /**
     * The username value goes both to the recovery call and, on success, into the reset-password
     * result sent to the PIN page.
     */
    override fun onContinueRequested( username : String ) {
        // The transaction event is tagged on every tap, before the request and whether or not it
        // can start or succeed.
        analytics?.let { a ->
            recoveryAnalyticsProvider?.let {
                a.tagEvent(RecoverySelfServeEvent(it, it.findUsernameWithEmailPageName, it.recoverUsernameEventName, "transaction", it.usernamePageLevel2, true))
            }
        }
        // The request starts only when interactor, scheduler facade and router are all present;
        // otherwise the tap does nothing beyond analytics.
        interactor?.let { i ->
            schedulerFacade?.let { sf ->
                router?.let { r ->
                    val observable = i.recoverUsernameByUsername(username)
                        .subscribeOn(sf.io())
                        .observeOn(sf.ui())

                    // The call runs on the IO scheduler and its result is observed on the UI
                    // scheduler, so both callbacks navigate or show dialogs on that scheduler.
                    val disposable = observable.subscribe(
                        { r.goToPinValidationPage(it.toResetPasswordResult(username)) },
                        { handleApiError(it) }
                    )

                    // Tracking the subscription lets onCleanUpRequested cancel it; each tap adds
                    // another, so repeated taps can leave several requests in flight.
                    disposables.add(disposable)
                }
            }
        }
    }

    /**
     * Builds the whole screen and clears the view before adding content, so calling it again
     * replaces the list rather than appending to it.
     */
    override fun onInitializeRequested() {
        val t  = toolbarView
        val s  = stylu
        val v  = view
        val sp = stringProvider
        // A missing collaborator, as after cleanup, ends initialization silently: nothing is shown
        // and no page event is tagged.
        if(t == null || s == null || v == null || sp == null) return
        t.setToolbarStyle(toolbarStyle, true, false)

        t.setTitle(sp.getString(R.string.recovery_forgot_username_title))
        t.setBackButtonContentDescription(sp.getString(R.string.recovery_back_btn_alt_text))
        analytics?.let { a ->
            recoveryAnalyticsProvider?.let {
                a.tagEvent(RecoveryPageEvent(it, it.findUsernameWithEmailPageName, it.usernamePageLevel2))
            }
        }

        // The style adapter resolves viewStyle into the fragment style whose sub-styles drive
        // every view state below.
        val style = s.adapter(RecoverUserNameWithEmailFragmentStyle::class.java).fromStyle(viewStyle)
        val viewStates = mutableListOf<AdapterViewState>()

        v.clearView()

        // The order of additions is the display order: space, title, subtitle, space, email input,
        // space, continue button, alternate-method row.
        viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
        viewStates.add(TextViewState(
            text        = sp.getString(R.string.recovery_find_username_header),
            style   = style.titleTextStyle,
            id          = R.id.recover_user_name_with_email_title
        ))
        viewStates.add(TextViewState(
            text        = sp.getString(R.string.recovery_find_username_msg),
            style   = style.subTitleTextStyle,
            id          = R.id.recover_user_name_with_email_sub_title
        ))

        viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))

        val textInputViewState = TextInputViewState(
            null,
            sp.getString(R.string.recovery_email_text),
            null,
            style.textInputViewStyle,
            id          = R.id.recover_user_name_with_email_input_text
        )
        // Each text change revalidates the input; the returned subscription goes into disposables
        // so cleanup removes the listener.
        disposables.add(textInputViewState.text.addOnPropertyChanged {
            onUsernameChanged(it.get())
        })
        viewStates.add(textInputViewState)

        viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))

        viewStates.add(
            ButtonViewState(
                sp.getString(R.string.recovery_continue_btn),
                style.continueButtonStyle,
                false,
                id      = R.id.recover_user_name_with_email_button
            )
        )

        viewStates.add(
            MutableActionViewState(
                sp.getString(R.string.recovery_dont_remember_email_text),
                sp.getString(R.string.recovery_use_account_information_text),
                "",
                style   = style.recoverUserNameAlternateMethodViewStyle,
                id      = R.id.recover_user_name_alternate_method_view
            )
        )

        // The view receives the list in a single call, once it is fully built.
        v.showViewStates(viewStates)
    }


    /*
        private functions
     */
    private fun handleApiError( e : Throwable ) {
        // If router or string provider is already released, the error is dropped silently;
        // otherwise each path shows exactly one dialog with the same title.
        router?.let { r ->
            stringProvider?.let { sp ->
                if (e is ApiErrorException) {
                    // Predicates are tried top to bottom and the first match wins, so a status
                    // matching several of them gets the earliest branch's action.
                    when {
                        // Only this branch and the suspended branch use a specific message; the
                        // rest share the generic one and differ only in the action string passed
                        // to the router.
                        e.errorResponse.status.isRecoverUsernameSendPinLimitReachedError() -> {
                            r.showErrorDialog(
                                title   = sp.getString(R.string.recovery_error_dialog_title),
                                message = sp.getString(R.string.recovery_account_exceeded_requests_text),
                                action  = "ACTION_PIN_LIMIT_EXCEEDED"
                            )
                        }

                        e.errorResponse.status.isRecoverUsernameProfileSuspendedError() -> {
                            r.showErrorDialog(
                                title   = sp.getString(R.string.recovery_error_dialog_title),
                                message = sp.getString(R.string.recovery_account_suspended_text),
                                action  = "ACTION_PROFILE_SUSPENDED"
                            )
                        }

                        e.errorResponse.status.isRecoverUsernameProfileLegacyError() -> {
                            r.showErrorDialog(
                                title   = sp.getString(R.string.recovery_error_dialog_title),
                                message = sp.getString(R.string.recovery_something_wrong_text),
                                action  = "ACTION_LEGACY_PROFILE"
                            )
                        }

                        e.errorResponse.status.isRecoverUsernameProfileGroupIDError() -> {
                            r.showErrorDialog(
                                title   = sp.getString(R.string.recovery_error_dialog_title),
                                message = sp.getString(R.string.recovery_something_wrong_text),
                                action  = "ACTION_GROUP_ID_ERROR"
                            )
                        }

                        // Not-registered is the only branch that tags a page event; its dialog
                        // matches the fallback exactly, action included.
                        e.errorResponse.status.isRecoverUsernameAccountNotRegisteredError() -> {
                            analytics?.let { a ->
                                recoveryAnalyticsProvider?.let {
                                    a.tagEvent(RecoveryPageEvent(it, it.emailNotRegisteredPageName, it.usernamePageLevel2))
                                }
                            }
                            r.showErrorDialog(
                                title   = sp.getString(R.string.recovery_error_dialog_title),
                                message = sp.getString(R.string.recovery_something_wrong_text),
                                action  = "ACTION_OTHER_ERROR"
                            )
                        }

                        else -> {
                            r.showErrorDialog(
                                title   = sp.getString(R.string.recovery_error_dialog_title),
                                message = sp.getString(R.string.recovery_something_wrong_text),
                                action  = "ACTION_OTHER_ERROR"
                            )
                        }
                    }

                } else {
                    // Throwables that are not ApiErrorException get the same generic dialog and
                    // action as unrecognised statuses.
                    r.showErrorDialog(
                        title   = sp.getString(R.string.recovery_error_dialog_title),
                        message = sp.getString(R.string.recovery_something_wrong_text),
                        action  = "ACTION_OTHER_ERROR"
                    )
                }
            }
        }
    }

    /**
     * Runs on every change of the input text and re-reads and compiles the regex each time, so a
     * new features value applies on the next change.
     */
    private fun onUsernameChanged(username: String){
        // When the view or the regex configuration is absent, the continue state is left
        // unchanged.
        view?.let { v ->
            featuresManager?.accountRegex?.let {
                val pattern = Pattern.compile(it.username)
                val matcher = pattern.matcher(username)
                // matches() requires the whole input to fit; with pattern [a-z]+@[a-z]+, the text
                // a@b enables continue, while a@b! or an empty string disables it.
                v.setContinueEnabled(matcher.matches())
            }
        }
    }
}
