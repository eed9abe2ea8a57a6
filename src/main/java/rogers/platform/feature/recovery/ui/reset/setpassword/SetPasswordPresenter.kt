/*
 * Drives the set-new-password step of account recovery. On initialize it styles the toolbar, tags
 * a page event and sends the view an ordered list of states: header, username message, two
 * password inputs, requirement texts, a spacer and a continue button. Edits in either input call
 * back into the view, and validatePasswords turns the interactor's regex result into field errors
 * and the continue button state. A reset calls the interactor, then recoveryFacade.updateUserData,
 * and routes to the success page or an error dialog. After onCleanUpRequested nulls the
 * collaborators, every handler returns without doing anything.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword

import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.validatePasswords
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.RecoveryFacade
import rogers.platform.feature.recovery.analytics.events.RecoveryPageEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators are nullable vars so cleanup can drop them, while schedulerFacade, toolbarStyle
 * and viewStyle stay fixed; viewStyle is the style resource that stylu resolves into
 * SetPasswordFragmentStyle.
 */
class SetPasswordPresenter @Inject constructor(
    var view: SetPasswordContract.View?,
    var interactor: SetPasswordContract.Interactor?,
    var router: SetPasswordContract.Router?,
    var toolbarView: BaseToolbarContract.View?,
    var recoveryFacade: RecoveryFacade?,
    val schedulerFacade: SchedulerFacade?,
    var stylu: Stylu?,
    var stringProvider: StringProvider?,
    languageFacade: LanguageFacade?,
    var analytics: Analytics?,
    var analyticsProvider: RecoveryAnalytics.Provider?,
    val toolbarStyle: ToolbarStyle,
    val viewStyle: Int
) : SetPasswordContract.Presenter {

    /**
     * Holds the change listeners attached to the two password inputs, one for each input per
     * initialize call.
     */
    val viewDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the reset-then-update chain, kept apart from the input listeners.
     */
    val resetDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Subscriptions are cleared before references are nulled, so no pending callback runs against
     * a half-torn-down presenter; clear keeps both containers usable afterwards.
     */
    override fun onCleanUpRequested() {
        viewDisposables.clear()
        resetDisposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        toolbarView = null
        recoveryFacade = null
        stylu = null
        stringProvider = null
        analytics = null
        analyticsProvider = null
    }

    override fun onInitializeRequested() {
        // Local snapshots of the mutable fields let the compiler smart-cast them to non-null for
        // the rest of the method.
        val toolbarView = this.toolbarView
        val stylu = this.stylu
        val view = this.view
        val stringProvider = this.stringProvider
        val analytics = this.analytics
        val verifyPinResult = view?.verifyPinResult
        if (toolbarView == null || stylu == null || view == null || stringProvider == null
            || analytics == null || viewDisposables == null || verifyPinResult == null) {
            return
        }

        toolbarView.setToolbarStyle(toolbarStyle, true, false)
        toolbarView.setTitle(stringProvider.getString(R.string.recovery_forgot_password_title))
        toolbarView.setBackButtonContentDescription(stringProvider.getString(R.string.recovery_back_btn_alt_text))

        // A missing analytics provider only skips the page event; the screen is still built.
        val analyticsProvider = this.analyticsProvider
        if (analyticsProvider != null) {
            // The level-2 page name follows how the flow began: isFromRecoverUsername true picks
            // the username page, false picks the password page.
            val recoverProvider = if (verifyPinResult.isFromRecoverUsername) {
                analyticsProvider.usernamePageLevel2
            } else {
                analyticsProvider.passwordPageLevel2
            }
            analytics.tagEvent(RecoveryPageEvent(analyticsProvider, analyticsProvider.setNewPasswordPageName, recoverProvider))
        }

        val viewStates = ArrayList<AdapterViewState>()
        // Every text, input, spacer and button style below comes from this one resolved style
        // object.
        val fragmentStyle: SetPasswordFragmentStyle =
            stylu.adapter(SetPasswordFragmentStyle::class.java).fromStyle(viewStyle)

        viewStates.add(
            TextViewState(
                text = stringProvider.getString(R.string.recovery_set_new_password_header),
                style = fragmentStyle.setPasswordHeaderTextStyle,
                id = R.id.recovery_set_new_password_header
            )
        )

        viewStates.add(
            TextViewState(
                text = stringProvider.getString(R.string.recovery_set_new_password_msg, verifyPinResult.username),
                style = fragmentStyle.setPasswordMsgTextStyle,
                id = R.id.recovery_set_new_password_msg
            )
        )

        // The new-password field starts with empty text.
        val passwordInputState = TextInputViewState(
            "",
            stringProvider.getString(R.string.recovery_new_password_text),
            null,
            fragmentStyle.setPasswordNewInputStyle,
            id = R.id.recovery_set_new_password_new_password
        )
        // Each change to this field's text calls view.passwordUpdated; the returned disposable is
        // kept so cleanup detaches the listener.
        viewDisposables.add(passwordInputState.text.addOnPropertyChanged {
            view.passwordUpdated()
        })
        viewStates.add(passwordInputState)

        val verificationInputState = TextInputViewState(
            "",
            stringProvider.getString(R.string.recovery_confirm_new_password_text),
            "",
            fragmentStyle.setPasswordVerifyInputStyle,
            id = R.id.recovery_set_new_password_confirm_password
        )
        // Same wiring as the first field, so an edit in either input notifies the view.
        viewDisposables.add(verificationInputState.text.addOnPropertyChanged {
            view.passwordUpdated()
        })
        viewStates.add(verificationInputState)

        viewStates.add(
            TextViewState(
                text = stringProvider.getString(R.string.recovery_password_reqts_text),
                style = fragmentStyle.setPasswordReqtsTextStyle,
                id = R.id.recovery_set_new_password_reqts_text
            )
        )

        viewStates.add(
            TextViewState(
                text = stringProvider.getString(R.string.recovery_password_reqts_msg),
                style = fragmentStyle.setPasswordReqtsMsgStyle,
                id = R.id.recovery_set_new_password_reqts_msg
            )
        )

        viewStates.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))

        // The button is built with false, and its state is later set through
        // view.updateContinueBtn in validatePasswords.
        viewStates.add(
            ButtonViewState(
                stringProvider.getString(R.string.recovery_continue_btn),
                fragmentStyle.setPasswordContinueBtnStyle,
                false,
                id = R.id.recovery_set_new_password_continue_btn
            )
        )

        // The list order here is the order the states are shown in.
        view.showViewStates(viewStates)
    }

    /**
     * Needs the token and reset endpoint from the view's verify-PIN result; if any dependency is
     * gone, no request is made.
     */
    override fun onResetPasswordRequested(password: String, confirmPassword: String) {
        val interactor = this.interactor
        val view = this.view
        val verifyPinResult = view?.verifyPinResult
        val recoveryFacade = this.recoveryFacade
        if (resetDisposables == null || interactor == null || schedulerFacade == null || verifyPinResult == null
            || recoveryFacade == null) {
            return
        }
        // updateUserData runs only after the reset completes, with the username and new password.
        // A failure in either step goes to handleApiError. Cleanup disposes the call, so no result
        // arrives after teardown.
        resetDisposables.add(
            interactor
                .resetPassword(
                    verifyPinResult.token,
                    password,
                    confirmPassword,
                    verifyPinResult.resetPasswordEndpoint
                )
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .andThen(recoveryFacade.updateUserData(verifyPinResult.username, password))
                .subscribe({
                    // Reads the router field at callback time and passes the username plus the
                    // isFromRecoverUsername flag on to the success page.
                    this.router?.goToSuccessPage(
                        SetPasswordContract.RecoverPasswordResult(verifyPinResult.username, verifyPinResult.isFromRecoverUsername)
                    )
                }, { throwable ->
                    handleApiError(throwable)
                })
        )
    }

    /**
     * Empty fields never show an error, but they can still keep the button disabled. Example:
     * password "abc" failing the regex with an empty confirmation shows only the password error,
     * and the button stays disabled.
     */
    override fun validatePasswords(password: String, confirmPassword: String) {
        val view = this.view
        val interactor = this.interactor
        if (view == null || interactor == null) {
            return
        }
        val isPasswordValid: Boolean
        val isConfirmPasswordValid: Boolean
        // The first element of the result is taken as the password's validity and the second as
        // the confirmation's.
        Pair(password, confirmPassword).validatePasswords(interactor.getPassRegex())
            .let { isPasswordValid = it.first; isConfirmPasswordValid = it.second }

        view.showPasswordError(password.isNotEmpty() && !isPasswordValid)
        view.showConfirmPasswordError(confirmPassword.isNotEmpty() && !isConfirmPasswordValid)
        // The continue button is enabled only when both checks pass.
        view.updateContinueBtn(isPasswordValid && isConfirmPasswordValid)
    }

    // Any failure shows the same generic error dialog.
    private fun handleApiError(throwable: Throwable) {
        // The throwable's content is not used, and nothing is shown if the router or string
        // provider has already been released.
        val router = this.router
        val stringProvider = this.stringProvider
        if (router != null && stringProvider != null) {
            router.showErrorDialog(
                stringProvider.getString(R.string.recovery_error_dialog_title),
                stringProvider.getString(R.string.recovery_something_wrong_text)
            )
        }
    }
}
