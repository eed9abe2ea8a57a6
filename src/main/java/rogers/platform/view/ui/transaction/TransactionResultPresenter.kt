/*
 * Presenter for a transaction result screen. On initialization it sets the toolbar, tags a success
 * or error event through the provider, and turns the injected result into adapter view states. It
 * uses one of two layouts, chosen by isNewPage, plus a bottom strip of buttons. User actions
 * usually refresh caches through the provider first and then hand off to the router, passing the
 * isHeaderVisible and checkBoxSelected values gathered here. Every subscription and checkbox
 * listener goes into one CompositeDisposable. onCleanUpRequested disposes them and drops most
 * collaborators, so later calls that null-check those collaborators do nothing.
 */
package rogers.platform.view.ui.transaction

import androidx.annotation.VisibleForTesting
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.emptyOrSelf
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.service.newprofile.newprofile.refreshHeaders
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.CheckBoxViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle
import rogers.platform.view.ui.transaction.providers.TransactionResult

/**
 * The collaborators are nullable vars so onCleanUpRequested can release them. The result is the
 * injected TransactionResult selected by its qualifier, and every screen decision reads its
 * pageContent, newPageContent and toolbarContent.
 */
@Suppress("UNCHECKED_CAST")
class TransactionResultPresenter @Inject constructor(
    @rogers.platform.view.ui.transaction.injection.qualifiers.TransactionResult private var result: TransactionResultContract.TransactionResult,
    private var view: TransactionResultContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: TransactionResultContract.Interactor?,
    private var router: TransactionResultContract.Router?,
    private var provider: TransactionResult.Provider?,
    private var schedulerFacade: SchedulerFacade?,
    private var spannableFacade: SpannableFacade?,
    internal var appSession: AppSession,
    private var stylu: Stylu?,
    private var configManager: ConfigManager?,
    private val toolbarStyle: ToolbarStyle,
    private val viewStyle: Int,
) : TransactionResultContract.Presenter {

    /**
     * Only the non-new-page branch of onInitializeRequested sets this, so it stays false for the
     * new-page layout. It is forwarded to router.action, router.close and
     * router.loginWebActionClose.
     */
    var isHeaderVisible: Boolean = false

    /**
     * Holds every Rx subscription and the checkbox property listener. Once onCleanUpRequested sets
     * it to null, each method that requires it returns without subscribing.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Written by onCheckBoxRequested and onCheckBoxConfirmed, and forwarded to the router whenever
     * the screen closes or its action runs.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var checkBoxSelected: Boolean = false

    /**
     * For an ApiErrorException the code comes from the error response status and may itself be
     * null; any other throwable yields its message. The value is stored as the session's outage
     * error code.
     */
    internal fun getErrorCode(error: Throwable): String? {
        return when (error) {
            is ApiErrorException -> error.errorResponse.status?.code
            else -> error.message
        }
    }

    /**
     * Needs a non-null url and live subscriptions, scheduler, router and provider. If any is
     * missing, nothing happens, including the analytics tag. Visitor info for the url is fetched
     * on the io scheduler and the router navigates on the ui scheduler. A failed fetch is
     * swallowed by the empty error callback, so no navigation occurs.
     */
    private fun goToWebPageConfirmed(url: String?) {
        val subscriptions = compositeDisposable
        val schedulerFacade = schedulerFacade
        val router = router
        val provider = provider

        if (subscriptions != null && schedulerFacade != null && router != null && url != null && provider != null) {
            // The tag is sent before the fetch, so it is recorded even when the fetch later fails.
            provider.tagGoToWebEvent()
            subscriptions.add(provider.getVisitorInfoForURL(url)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ visitorInfo ->
                    router.goToWebPage(visitorInfo)
                }, { }))
        }
    }

    /**
     * blockingFirst blocks the calling thread until authenticationType emits its first value,
     * which is then compared with the literal. Here it is called from a subscribe callback on the
     * ui scheduler.
     */
    private fun isJanrainAuth() = appSession.authenticationType.blockingFirst() == "JANRAIN"

    /**
     * The first matching branch wins, in this order: action button label, web action button label,
     * refresh action, otherwise close. For example, when both actionButton and refreshAction are
     * set, only the actionButton branch runs.
     */
    override fun onActionRequested() {
        val subscriptions = compositeDisposable
        val provider = provider
        val router = router
        val schedulerFacade = schedulerFacade
        when {
            // onErrorComplete turns a failed cache refresh into completion, so router.action still
            // runs after an error.
            result.pageContent.actionButton.isNotBlankOrNull() -> {
                if (subscriptions != null && provider != null && router != null && schedulerFacade != null) {
                    subscriptions.add(provider.refreshCaches()
                        .onErrorComplete()
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe { router.action(isHeaderVisible, checkBoxSelected) })
                }
            }
            // webActionButton is a pair: first is the button label tested here, and second is the
            // URL later opened by goToWebPageConfirmed.
            result.pageContent.webActionButton.first.isNotBlankOrNull() -> {
                if (subscriptions != null && provider != null && router != null && schedulerFacade != null) {
                    subscriptions.add(provider.refreshCaches()
                        .onErrorComplete()
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe {
                            provider.tagContinueButtonEvent(result.data)
                            // On the JANRAIN path the leave-app dialog is shown with the message-3
                            // key, and confirming it reaches onGoToWebConfirmed, which opens
                            // webActionButton.second. On the other path the login dialog carries
                            // VIEW_MANAGE_SUSPENSION, and onLoginSuccessful opens the same URL
                            // after login.
                            if (isJanrainAuth()) {
                                onGoToWebRequested("ACTION_MESSAGE_3_GO_TO_WEB")
                            } else {
                                router.showLoginRequiredDialog(TransactionResultContract.LoginReason.VIEW_MANAGE_SUSPENSION)
                            }
                        })
                }
            }
            // The refresh-action branch has no onErrorComplete. A failure is handled in doOnError,
            // and the empty error callback in subscribe only absorbs it.
            result.pageContent.refreshAction.isNotBlankOrNull() -> {
                if (subscriptions != null &&
                    provider != null &&
                    router != null &&
                    schedulerFacade != null
                ) {
                    subscriptions.add(provider.refreshAccountDetailsApi()
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .doOnError { error ->
                            result.setIsApiError()
                            // On failure the result is marked as an API error and the screen
                            // closes before the outage code is stored from getErrorCode.
                            router.close(isHeaderVisible, checkBoxSelected)
                            appSession.setOutageErrorCode(getErrorCode(error))
                        }
                        .subscribe({ (response) ->
                            if (response != null) {
                                // A non-null response clears any stored outage code and refreshes
                                // headers from the response before the global context data is
                                // cached.
                                appSession.setOutageErrorCode(null)
                                response.refreshHeaders()
                                // The nested subscription joins the same composite so cleanup
                                // disposes it too. doFinally calls
                                // router.doOnCacheGlobalContextDataDone whether caching completes,
                                // fails or is disposed.
                                subscriptions.add(provider
                                    .cacheGlobalContextData()
                                    .subscribeOn(schedulerFacade.io())
                                    .observeOn(schedulerFacade.ui())
                                    .doFinally { router.doOnCacheGlobalContextDataDone(result.data) }
                                    .subscribe({ }, { }))
                            } else {
                                // The destructured first component of the emitted value is null
                                // here, so the screen just closes without touching the outage
                                // code.
                                router.close(isHeaderVisible, checkBoxSelected)
                            }
                        }, { }))
                }
            }
            else -> {
                // With no action, web action or refresh action configured, the action button
                // behaves exactly like close.
                onCloseRequested()
            }
        }
    }

    /**
     * Receives the answer from the checkbox confirmation dialog. Accepting tags the event as
     * checked. Declining only sets checkBoxSelected to false and sends no tag.
     */
    override fun onCheckBoxConfirmed(accepted: Boolean) {
        checkBoxSelected = accepted
        if (checkBoxSelected) {
            provider?.tagCheckBoxEvent(result.data, true)
        }
    }

    /**
     * Driven by the checkbox property listener. When the box becomes checked and
     * checkboxDialogContent exists, the tag is deferred to onCheckBoxConfirmed via the dialog.
     * Unchecking always tags false immediately.
     */
    override fun onCheckBoxRequested(checked: Boolean) {
        checkBoxSelected = checked
        if (checkBoxSelected) {
            if (result.checkboxDialogContent != null) {
                router?.showCheckConfirmationDialog()
            } else {
                provider?.tagCheckBoxEvent(result.data, true)
            }
        } else {
            provider?.tagCheckBoxEvent(result.data, false)
        }
    }

    /**
     * Disposes subscriptions and listeners first, then lets interactor and router clean up before
     * dropping them. provider, configManager and appSession are kept, so methods that only need
     * the provider still tag events after cleanup.
     */
    override fun onCleanUpRequested() {
        compositeDisposable?.clear()
        compositeDisposable = null
        view = null
        toolbarView = null
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        schedulerFacade = null
        spannableFacade = null
        stylu = null
    }

    /**
     * Cache refresh errors are ignored, so the close tag and router.close always follow once the
     * refresh ends. The current header and checkbox values are passed along.
     */
    override fun onCloseRequested() {
        val subscriptions = compositeDisposable
        val provider = provider
        val router = router
        val schedulerFacade = schedulerFacade

        if (subscriptions != null && provider != null && router != null && schedulerFacade != null) {
            subscriptions.add(provider.refreshCaches()
                .onErrorComplete()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe {
                    provider.tagCloseEvent(result.data)
                    router.close(isHeaderVisible, checkBoxSelected)
                })
        }
    }

    /**
     * Maps the dialog action key back to its URL: message1 or message2 action data, or
     * webActionButton.second for the message-3 key. Unknown keys are ignored, and a null URL makes
     * goToWebPageConfirmed do nothing.
     */
    override fun onGoToWebConfirmed(action: String) {
        when (action) {
            "ACTION_MESSAGE_1_GO_TO_WEB" ->
                goToWebPageConfirmed(result.pageContent.message1.action?.data)
            "ACTION_MESSAGE_2_GO_TO_WEB" ->
                goToWebPageConfirmed(result.pageContent.message2.action?.data)
            "ACTION_MESSAGE_3_GO_TO_WEB" ->
                goToWebPageConfirmed(result.pageContent.webActionButton.second)
        }
    }

    /**
     * Only shows the leave-app dialog with the key. The navigation itself happens when the dialog
     * confirms through onGoToWebConfirmed with the same key.
     */
    override fun onGoToWebRequested(action: String) {
        router?.showLeaveAppDialog(action)
    }

    /**
     * Does nothing unless view, toolbarView, provider, stylu and spannableFacade are all present,
     * so after cleanup it returns without drawing.
     */
    override fun onInitializeRequested() {
        val view = view
        val toolbarView = toolbarView
        val provider = provider
        val stylu = stylu
        val spannableFacade = spannableFacade
        if (view != null && toolbarView != null && provider != null && stylu != null && spannableFacade != null) {
            with(toolbarView) {
                setTitle(result.toolbarContent.pageTitle)
                setCloseButtonContentDescription(result.toolbarContent.backContentDescription)
                setToolbarStyle(
                    toolbarStyle,
                    showBack = result.toolbarContent.showBackButton,
                    showClose = result.toolbarContent.showCloseButton,
                )
            }

            // The view is cleared before new states are built, so a repeated initialization
            // replaces the content instead of appending to it.
            view.clearView()
            if (result.isError) {
                provider.tagErrorEvent(result.data)
            } else {
                provider.tagSuccessEvent(result.data)
            }
            val adapterViewStates = mutableListOf<AdapterViewState>()
            // The fragment style is resolved from the viewStyle resource through the Stylu
            // adapter, and every spacer, text and button style below comes from it.
            val style: TransactionResultFragmentStyle = stylu
                .adapter(TransactionResultFragmentStyle::class.java).fromStyle(viewStyle)
            // A null isNewPage counts as false and selects the pageContent layout.
            if (result.isNewPage == true) {
                val pageContent = result.pageContent
                val newPageContent = result.newPageContent
                // When showSuccessImage is true, the layout shows the success image and a divider
                // between message1 and message2. Missing newPageContent fields become empty
                // strings, but their views are still added because listOfNotNull drops only nulls.
                val adapterViewStateRes = if (newPageContent?.showSuccessImage == true) {
                    listOfNotNull(
                        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        ImageViewState(
                            "",
                            style.transactionResultNewPageSuccessImageViewStyle,
                            id = R.id.transaction_result_new_content_success_image
                        ),
                        SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
                        TextViewState(
                            result.newPageContent?.title ?: "",
                            style = style.transactionResultNewPageHeaderStyle,
                            id = R.id.transaction_result_new_content_header,
                        ),
                        TextViewState(
                            result.newPageContent?.message1 ?: "",
                            style = style.transactionResultNewPageMessageStyle,
                            id = R.id.transaction_result_new_content_message,
                        ),
                        SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                        DividerViewState(style.dividerViewStyle),
                        SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                        TextViewState(
                            result.newPageContent?.message2 ?: "",
                            style = style.transactionResultNewPageSuccessMessageStyle,
                            id = R.id.transaction_result_new_content_success_message,
                        ),
                        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                        SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                        ButtonViewState(
                            result.newPageContent?.closeAction ?: "",
                            style.doneButtonStyle,
                            contentDescription = result.newPageContent?.closeAction ?:"",
                            id= R.id.transaction_result_new_content_refresh_action_button
                        ),
                    )
                } else {
                    // In this branch showSuccessImage is not true, so the takeIf below always
                    // yields null and the error image style is used. For example, a null
                    // newPageContent gives the error image with empty texts and an empty button
                    // label.
                    listOfNotNull(
                        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        ImageViewState(
                            "",
                            style = style.transactionResultNewPageSuccessImageViewStyle.takeIf { result.newPageContent?.showSuccessImage == true }
                                ?: style.transactionResultNewPageErrorImageViewStyle,
                            id = R.id.transaction_result_new_content_success_image,
                        ),
                        SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
                        TextViewState(
                            result.newPageContent?.title ?: "",
                            style = style.transactionResultNewPageHeaderStyle,
                            id = R.id.transaction_result_new_content_header,
                        ),
                        TextViewState(
                            result.newPageContent?.message1 ?: "",
                            style = style.transactionResultNewPageMessageStyle,
                            id = R.id.transaction_result_new_content_message,
                        ),
                        TextViewState(
                            result.newPageContent?.message2 ?: "",
                            style = style.transactionResultNewPageSuccessMessageStyle,
                            id = R.id.transaction_result_new_content_success_message,
                        ),
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        ButtonViewState(
                            result.newPageContent?.closeAction ?: "",
                            style.doneButtonStyle,
                            contentDescription = result.newPageContent?.closeAction ?: "",
                            id = R.id.transaction_result_new_content_refresh_action_button
                        ),
                    )
                }
                // This path never writes isHeaderVisible, so it keeps its previous value, which is
                // false on first initialization.
                adapterViewStates.addAll(adapterViewStateRes)
            } else {
                with(result.pageContent) {
                    val messageOne = message1
                    val messageTwoContent = message2

                    val one = messageOne.text
                    val two = messageTwoContent.text

                    val oneAction = messageOne.action
                    val twoAction = messageTwoContent.action

                    // Blank message2 text hides both the divider and the second message. For
                    // example, "  " counts as blank.
                    val isMessageTwoVisible = !two.isBlank()

                    // Headers appear only when both texts are non-blank. For example, header1
                    // "Done" with an empty header2 shows no headers and adds a single xxxLarge
                    // spacer instead. The result is copied to the field used by router calls.
                    val isHeaderVisible = !header1.text.isBlank() && !header2.text.isBlank()
                    this@TransactionResultPresenter.isHeaderVisible = isHeaderVisible
                    if (isHeaderVisible) {
                        adapterViewStates.addAll(listOfNotNull(
                            SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
                            TextViewState(
                                header1.text,
                                style = style.titleTextViewStyle,
                                id = R.id.transaction_result_header_1,
                            ),
                            TextViewState(
                                header2.text,
                                style = style.messageTextViewStyle,
                                id = R.id.transaction_result_header_2,
                            ),
                            SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        ))
                    } else {
                        adapterViewStates.add(SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle))
                    }

                    // Entries whose takeIf returned null are dropped here, so optional views such
                    // as the title, divider, checkbox and extra buttons simply vanish.
                    val adapterViewStateRes = listOfNotNull(
                        ImageViewState(
                            imageContentDescription,
                            style = if (result.pageContent.showErrorImage) style.errorImageViewStyle else style.successImageViewStyle,
                            id = if (result.pageContent.showErrorImage) R.id.transaction_result_error_image else R.id.transaction_result_success_image,
                        ),
                        TextViewState(
                            result.pageContent.title,
                            style = style.titleTextViewStyle,
                            id = R.id.transaction_result_title,
                        ).takeIf { !result.pageContent.title.isNullOrBlank() },
                        SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                        TextViewState(
                            oneAction?.let {
                                // When message1 has an action, only its clickableText part becomes
                                // a colored clickable span whose tap opens the leave-app dialog
                                // for message 1. Otherwise the plain text is used and
                                // spanTextClickable is false.
                                spannableFacade.addClickableColorTextSpan(
                                    one,
                                    oneAction.clickableText,
                                    style.clickableSpanTextColor,
                                ) {
                                    onGoToWebRequested("ACTION_MESSAGE_1_GO_TO_WEB")
                                }
                            } ?: one,
                            style = if (result.isError) {
                                style.errorMessageTextViewStyle
                            } else {
                                style.messageTextViewStyle
                            },
                            spanTextClickable = oneAction != null, id = R.id.transaction_result_message_1,
                        ),
                        DividerViewState(style.dividerViewStyle,
                            id = R.id.transaction_result_divider).takeIf {
                            // This matches the visibility rule of message 2, so the divider never
                            // appears without the second message.
                            isMessageTwoVisible
                        },
                        TextViewState(
                            twoAction?.let {
                                // Same span handling as message 1, but the tap routes with the
                                // message-2 key.
                                spannableFacade.addClickableColorTextSpan(
                                    two,
                                    twoAction.clickableText,
                                    style.clickableSpanTextColor,
                                ) {
                                    onGoToWebRequested("ACTION_MESSAGE_2_GO_TO_WEB")
                                }
                            } ?: two,
                            style = if (result.isError) {
                                style.errorMessageTextViewStyle
                            } else {
                                style.messageTextViewStyle
                            },
                            spanTextClickable = twoAction != null, id = R.id.transaction_result_message_2,
                        ).takeIf { isMessageTwoVisible },
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        CheckBoxViewState(
                            text = result.pageContent.checkBoxText ?: "",
                            style = style.checkBoxViewStyle, id = R.id.transaction_result_check_box,
                        ).takeIf { result.pageContent.checkBoxText.isNotBlankOrNull() }?.apply {
                            // Only a shown checkbox reports its state changes
                            compositeDisposable?.add(checked.addOnPropertyChanged {
                                // Runs on every change of checked and passes the new value to
                                // onCheckBoxRequested. Because of the safe call, the listener is
                                // never attached when the composite has already been released.
                                onCheckBoxRequested(it.get())
                            })
                        },
                        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                        ButtonViewState(
                            result.pageContent.webActionButton.first,
                            style = style.closeButtonStyle, contentDescription = result.pageContent.actionButtonContentDescription
                                ?: result.pageContent.webActionButton.first, id = R.id.transaction_result_web_action_button,
                        ).takeIf { result.pageContent.webActionButton.first.isNotBlankOrNull() },
                        SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle)
                            .takeIf { result.pageContent.webActionButton.first.isNotBlankOrNull() },
                        ButtonViewState(
                            result.pageContent.refreshAction,
                            style = style.closeButtonStyle, contentDescription = result.pageContent.actionButtonContentDescription
                                ?: result.pageContent.refreshAction, id = R.id.transaction_result_refresh_action_button,
                        ).takeIf { result.pageContent.refreshAction.isNotBlankOrNull() },
                        SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle)
                            .takeIf { result.pageContent.refreshAction.isNotBlankOrNull() },
                    )
                    // Entries are added after the header or spacer added above, so the image
                    // always follows the header block.
                    adapterViewStates.addAll(adapterViewStateRes)
                }
            }
            // The main list is shown first. The bottom strip below is built from pageContent in
            // both layouts, whatever isNewPage is.
            view.showViewStates(adapterViewStates)

            // The action and close buttons, each with its small spacer, appear only when their
            // labels pass isNotBlankOrNull. Content descriptions fall back to the labels.
            view.showBottomViewStates(
                listOfNotNull(
                    SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
                    ButtonViewState(
                        result.pageContent.actionButton,
                        style = style.actionButtonStyle, contentDescription = result.pageContent.actionButtonContentDescription
                            ?: result.pageContent.actionButton, id = R.id.transaction_result_action_button,
                    ).takeIf { result.pageContent.actionButton.isNotBlankOrNull() },
                    SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle)
                        .takeIf { result.pageContent.actionButton.isNotBlankOrNull() },
                    ButtonViewState(
                        result.pageContent.closeButton,
                        style = style.closeButtonStyle, contentDescription = result.pageContent.closeButtonContentDescription
                            ?: result.pageContent.closeButton, id = R.id.transaction_result_close_button,
                    ).takeIf { result.pageContent.closeButton.isNotBlankOrNull() },
                    SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
                )
            )
        }
    }

    /**
     * A straight pass-through to the router. It is silently skipped after cleanup.
     */
    override fun onLaunchPhoneRequested(number: String) {
        router?.launchPhone(number)
    }

    /**
     * Returns quietly if configManager or router is gone. Otherwise the named feature flag chooses
     * EAS login over the regular login page, and the reason is passed through.
     */
    override fun onLoginConfirmedRequested(reason: TransactionResultContract.LoginReason) {
        val configManagerFinal = configManager ?: return
        val router = router ?: return

        if (configManagerFinal.featureEnabled("Show EAS Authentication")) {
            router.goToEasLoginPage(reason)
        } else {
            router.goToLoginPage(reason)
        }
    }

    /**
     * Only VIEW_MANAGE_SUSPENSION, the reason set in onActionRequested's web action branch,
     * continues to the web action URL. Every other reason is ignored.
     */
    override fun onLoginSuccessful(reason: TransactionResultContract.LoginReason) {
        when (reason) {
            TransactionResultContract.LoginReason.VIEW_MANAGE_SUSPENSION ->
                goToWebPageConfirmed(result.pageContent.webActionButton.second)
            else -> Unit
        }
    }

    /**
     * Matches onCloseRequested, tagging close after a cache refresh whose errors are ignored, but
     * exits through router.loginWebActionClose.
     */
    override fun onLoginWebActionCloseRequested() {
        val subscriptions = compositeDisposable
        val provider = provider
        val router = router
        val schedulerFacade = schedulerFacade

        if (subscriptions != null && provider != null && router != null && schedulerFacade != null) {
            subscriptions.add(provider.refreshCaches()
                .onErrorComplete()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe {
                    provider.tagCloseEvent(result.data)
                    router.loginWebActionClose(isHeaderVisible, checkBoxSelected)
                })
        }
    }

    companion object {
        const val ERROR_NA_TYPE = "NA"

    }

}
