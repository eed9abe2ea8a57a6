/*
 * Drives the reset-password screen where a user enters a username: it builds the screen's view
 * states, tags analytics and sends the entered username to the interactor. onInitializeRequested
 * must run first, because it wires the text listener that enables Continue. onContinueRequested
 * then runs the interactor call off the UI scheduler and either routes to PIN validation or hands
 * the failure to handleApiError, which picks one error dialog per status. Each entry point quietly
 * does nothing when a collaborator it needs is null, and onCleanUpRequested disposes pending work
 * and nulls those fields, so later calls to the other entry points do nothing.
 */
package rogers.platform.feature.recovery.ui.reset.reset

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
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.ViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Every collaborator is injected as nullable; viewStyle is the style id handed to Stylu to resolve
 * the fragment style, and toolbarStyle is applied to the toolbar during initialization.
 */
class ResetPasswordPresenter @Inject constructor(
    view: ResetPasswordContract.View?,
    toolbarView: BaseToolbarContract.View?,
    interactor: ResetPasswordContract.Interactor?,
    router: ResetPasswordContract.Router?,
    schedulerFacade: SchedulerFacade?,
    stringProvider: StringProvider?,
    analytics: Analytics?,
    recoveryAnalyticsProvider: RecoveryAnalytics.Provider?,
    stylu: Stylu?,
    private val viewStyle: Int,
    private val toolbarStyle: ToolbarStyle,
    private val featuresManager: FeaturesManager?
) : ResetPasswordContract.Presenter {

    /**
     * Constructor arguments are copied into mutable fields so onCleanUpRequested can drop each
     * reference; viewStyle, toolbarStyle and featuresManager stay read-only properties and are not
     * cleared.
     */
    private var view: ResetPasswordContract.View? = view
    private var toolbarView: BaseToolbarContract.View? = toolbarView
    private var interactor: ResetPasswordContract.Interactor? = interactor
    private var router: ResetPasswordContract.Router? = router
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var stringProvider: StringProvider? = stringProvider
    private var analytics: Analytics? = analytics
    private var analyticsProvider: RecoveryAnalytics.Provider? = recoveryAnalyticsProvider
    private var stylu: Stylu? = stylu

    /**
     * Holds the reset request subscriptions from onContinueRequested and the username text
     * listener from onInitializeRequested; RxJava's clear() disposes them while leaving the
     * container usable for later additions.
     */
    private val disposables = CompositeDisposable()

    override fun onCleanUpRequested() {
        // Disposing comes first so a reset call still in flight cannot reach the router or
        // handleApiError after the fields below are nulled.
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        toolbarView = null
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        schedulerFacade = null
        stringProvider = null
        analytics = null
        analyticsProvider = null
        stylu = null
    }

    override fun onClearUsernameRequested() {
        view?.clearUsername()
    }

    /**
     * Tags the start of the password-recovery transaction whenever analytics and its provider are
     * present, then sends the reset request only when interactor, scheduler facade, router and
     * features manager are all non-null; if any of those is null the event is still tagged but no
     * request is made.
     */
    override fun onContinueRequested(username: String) {
        analytics?.let { safeAnalytics ->
            analyticsProvider?.let { safeAnalyticsProvider ->
                safeAnalytics.tagEvent(
                    RecoverySelfServeEvent(
                        provider = safeAnalyticsProvider,
                        pageName = safeAnalyticsProvider.enterUsernamePageName,
                        selfServeName = safeAnalyticsProvider.recoverPasswordEventName,
                        selfServeType = "transaction",
                        pageLevel2 = safeAnalyticsProvider.passwordPageLevel2,
                        eventStart = true,
                        pageView = false
                    )
                )
            }
        }

        // isEmail is true when the whole username matches the features manager's account regex
        // username pattern; with no pattern the fallback matches any single-line input, so "abc"
        // gives true. The flag is only used to pick the analytics page name in handleApiError.
        interactor?.let { safeInteractor ->
            schedulerFacade?.let { safeScheduler ->
                router?.let { safeRouter ->
                    featuresManager?.let { safeFeaturesManager ->

                        val isEmail = Pattern.matches(
                            safeFeaturesManager.accountRegex?.username ?: "(.*?)",
                            username
                        )

                        // The request is subscribed on the facade's io scheduler and results are
                        // delivered on its ui scheduler; success converts the response plus the
                        // entered username into the result passed to PIN validation, and any error
                        // goes to handleApiError with the isEmail flag.
                        val disposable = safeInteractor.resetPassword(username)
                            .subscribeOn(safeScheduler.io())
                            .observeOn(safeScheduler.ui())
                            .subscribe({ response ->
                                safeRouter.goToPinValidationPage(
                                    response.toResetPasswordResult(
                                        username
                                    )
                                )
                            }, { error ->
                                handleApiError(error, isEmail)
                            })
                        // Tracked so onCleanUpRequested can cancel the request before its
                        // callbacks run.
                        disposables.add(disposable)
                    }
                }
            }
        }
    }

    /**
     * Shows exactly one error dialog per failure, choosing message and action by the API status;
     * nothing is shown at all if the router or string provider has already been cleared.
     */
    private fun handleApiError(error: Throwable, isEmailAddress: Boolean) {
        val safeRouter = router
        val safeStringProvider = stringProvider
        if (safeRouter != null && safeStringProvider != null) {
            // Only ApiErrorException carries an error response status to inspect; any other
            // Throwable falls through to the generic dialog at the end.
            if (error is ApiErrorException) {
                // The status checks run in this order and the first match wins, so a status
                // satisfying two predicates gets the earlier dialog. Every branch uses the same
                // title; the last three outcomes (not registered, unmatched status, non-API error)
                // share the something-wrong message and ACTION_OTHER_ERROR.
                if (error.errorResponse.status.isRecoverUsernameSendPinLimitReachedError) {
                    safeRouter.showErrorDialog(
                        title = safeStringProvider.getString(R.string.recovery_error_dialog_title),
                        message = safeStringProvider.getString(R.string.recovery_account_exceeded_requests_text),
                        action = "ACTION_PIN_LIMIT_EXCEEDED"
                    )
                } else if (error.errorResponse.status.isRecoverUsernameProfileSuspendedError) {
                    safeRouter.showErrorDialog(
                        title = safeStringProvider.getString(R.string.recovery_error_dialog_title),
                        message = safeStringProvider.getString(R.string.recovery_account_suspended_text),
                        action = "ACTION_PROFILE_SUSPENDED"
                    )
                } else if (error.errorResponse.status.isRecoverUsernameProfileLegacyError) {
                    // Legacy profiles get the generic something-wrong message but their own
                    // action, so only the action distinguishes this case from the fallback.
                    safeRouter.showErrorDialog(
                        title = safeStringProvider.getString(R.string.recovery_error_dialog_title),
                        message = safeStringProvider.getString(R.string.recovery_something_wrong_text),
                        action = "ACTION_LEGACY_PROFILE"
                    )
                } else if (error.errorResponse.status.isRecoverUsernameProfileGroupIDError) {
                    safeRouter.showErrorDialog(
                        title = safeStringProvider.getString(R.string.recovery_error_dialog_title),
                        message = safeStringProvider.getString(R.string.recovery_group_profile_text),
                        action = "ACTION_GROUP_ID_ERROR"
                    )
                } else if (error.errorResponse.status.isRecoverUsernameAccountNotRegisteredError) {
                    // Not registered is the only error case that tags analytics: the page name is
                    // the email variant when isEmailAddress is true and the username variant
                    // otherwise, after which the user sees the same dialog as an unmatched status.
                    analytics?.let { safeAnalytics ->
                        analyticsProvider?.let { safeAnalyticsProvider ->
                            safeAnalytics.tagEvent(
                                RecoveryPageEvent(
                                    provider = safeAnalyticsProvider,
                                    pageName = if (isEmailAddress)
                                        safeAnalyticsProvider.emailNotRegisteredPageName
                                    else
                                        safeAnalyticsProvider.usernameNotRegisteredPageName,
                                    level2 = safeAnalyticsProvider.passwordPageLevel2
                                )
                            )
                        }
                    }
                    safeRouter.showErrorDialog(
                        title = safeStringProvider.getString(R.string.recovery_error_dialog_title),
                        message = safeStringProvider.getString(R.string.recovery_something_wrong_text),
                        action = "ACTION_OTHER_ERROR"
                    )
                } else {
                    // Any API status not matched by the checks above.
                    safeRouter.showErrorDialog(
                        title = safeStringProvider.getString(R.string.recovery_error_dialog_title),
                        message = safeStringProvider.getString(R.string.recovery_something_wrong_text),
                        action = "ACTION_OTHER_ERROR"
                    )
                }
            } else {
                safeRouter.showErrorDialog(
                    title = safeStringProvider.getString(R.string.recovery_error_dialog_title),
                    message = safeStringProvider.getString(R.string.recovery_something_wrong_text),
                    action = "ACTION_OTHER_ERROR"
                )

            }
        }
    }

    /**
     * Sets up the toolbar and the screen's view states; requires view, string provider, Stylu and
     * toolbar view, and does nothing, not even the page-view event, if any of them is null.
     */
    override fun onInitializeRequested() {
        view?.let { safeView ->
            stringProvider?.let { safeStringProvider ->
                stylu?.let { safeStylu ->
                    toolbarView?.let { safeToolbarView ->

                        safeToolbarView.setToolbarStyle(
                            toolbarStyle,
                            true,
                            false
                        )
                        safeToolbarView.setTitle(safeStringProvider.getString(R.string.recovery_forgot_password_title))
                        safeToolbarView.setBackButtonContentDescription(safeStringProvider.getString(R.string.recovery_back_btn_alt_text))

                        // Page-view event for the enter-username page, sent on each
                        // initialization.
                        analytics?.let { safeAnalytics ->
                            analyticsProvider?.let { safeAnalyticsProvider ->
                                safeAnalytics.tagEvent(
                                    RecoveryPageEvent(
                                        provider = safeAnalyticsProvider,
                                        pageName = safeAnalyticsProvider.enterUsernamePageName,
                                        level2 = safeAnalyticsProvider.passwordPageLevel2
                                    )
                                )
                            }
                        }

                        // The order in which states are added below is the order handed to
                        // showViewStates: title, message, username input, its hint, Continue, then
                        // the recover-username action.
                        val viewStates: MutableList<ViewState> = mutableListOf()
                        // Stylu resolves viewStyle into the fragment style whose sub-styles are
                        // applied to each state below; the cast throws ClassCastException if the
                        // adapter returns any other type.
                        val fragmentStyle = safeStylu.adapter(ResetPasswordFragmentStyle::class.java)
                            .fromStyle(viewStyle) as ResetPasswordFragmentStyle

                        safeView.clearView()

                        /**
                         * title
                         */
                        viewStates.add(
                            TextViewState(
                                text = safeStringProvider.getString(R.string.recovery_reset_password_header),
                                style = fragmentStyle.resetPasswordTitleTextViewStyle,
                                id = R.id.view_reset_password_title
                            )
                        )

                        /**
                         * msg
                         */
                        viewStates.add(
                            TextViewState(
                                text = safeStringProvider.getString(R.string.recovery_reset_password_msg),
                                style = fragmentStyle.resetPasswordDescTextViewStyle,
                                id = R.id.view_reset_password_desc
                            )
                        )

                        /**
                         * username
                         */
                        val usernameTextInputViewState = TextInputViewState(
                            null,
                            safeStringProvider.getString(R.string.recovery_reset_username_text),
                            null,
                            fragmentStyle.resetPasswordTextInputViewStyle,
                            id = R.id.view_reset_password_username_input
                        )
                        // Each change of the input's text re-evaluates Continue: it is enabled
                        // once the text has at least two characters, so "a" keeps it disabled and
                        // "ab" enables it. The returned subscription is kept in disposables so
                        // cleanup releases it.
                        disposables.add(
                            usernameTextInputViewState.text.addOnPropertyChanged {
                                // Reads the view field rather than the captured safeView, so once
                                // cleanup nulls the field the call is skipped.
                                view?.setContinueEnabled(it.get().length >= 2)
                            }
                        )
                        viewStates.add(
                            usernameTextInputViewState
                        )

                        /**
                         * username msg
                         */
                        viewStates.add(
                            TextViewState(
                                text = safeStringProvider.getString(R.string.recovery_reset_username_msg),
                                style = fragmentStyle.resetPasswordInfoTextViewStyle,
                                id = R.id.view_reset_password_username_msg
                            )
                        )

                        /**
                         * continue
                         */
                        viewStates.add(
                            ButtonViewState(
                                title = safeStringProvider.getString(R.string.recovery_continue_btn),
                                style = fragmentStyle.resetPasswordContinueButtonStyle,
                                id = R.id.view_reset_password_continue_btn
                            )
                        )

                        /**
                         * alternate method
                         */
                        viewStates.add(
                            MutableActionViewState(
                                title = safeStringProvider.getString(R.string.recovery_dont_remember_username_text),
                                actionLinkText = safeStringProvider.getString(R.string.recovery_recover_now),
                                actionLinkContentDescription = safeStringProvider.getString(R.string.recovery_dont_remember_username_alt_text),
                                style = fragmentStyle.resetPasswordAlternateMethodActionViewHolder,
                                id = R.id.view_reset_password_alternate_method_btn
                            )
                        )

                        safeView.showViewStates(viewStates)
                        // Continue starts disabled right after the states are shown; from then on
                        // only the text listener above changes it.
                        safeView.setContinueEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * Routes to username recovery by email; after cleanup the router is null and this does
     * nothing.
     */
    override fun onRecoverUsernameRequested() {
        router?.goToRecoverUsernameWithEmail()
    }


}
