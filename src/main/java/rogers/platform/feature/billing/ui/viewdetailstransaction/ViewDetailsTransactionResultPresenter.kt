/*
 * Presents the result screen after a billing transaction, using the injected result object to fill
 * the toolbar, a scrolling list of view states and a bottom button area. onInitializeRequested
 * must run first, because it builds the rows, records whether both headers exist and subscribes to
 * the checkbox. Tapping a clickable span in a message goes to onLaunchPhoneRequested, or to
 * onGoToWebRequested, which asks the router for a leave-app dialog; the dialog's answer comes back
 * through onGoToWebConfirmed. The latest checkbox state is kept in checkBoxChecked and passed to
 * the router when the user acts or closes. All subscriptions live in one CompositeDisposable until
 * onCleanUpRequested clears it and drops the references.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction

import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.emptyOrSelf
import rogers.platform.common.extensions.exhaustive
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult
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
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultInteractor

/**
 * Most collaborators are nullable vars so that cleanup can release them, and every handler reaches
 * them through ?. or let chains. viewDetailsResult, provider, toolbarStyle and viewStyle are vals
 * and are never cleared.
 */
class ViewDetailsTransactionResultPresenter @Inject constructor(
    private val viewDetailsResult: ViewDetailsTransactionResultContract.ViewDetailsTransactionResult,
    private var view: ViewDetailsTransactionResultContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: ViewDetailsTransactionResultInteractor?,
    private var router: ViewDetailsTransactionResultContract.Router?,
    private val provider: ViewDetailsTransactionResult.Provider?,
    private var schedulerFacade: SchedulerFacade?,
    private var spannableFacade: SpannableFacade?,
    private var stylu: Stylu?,
    private val toolbarStyle: ToolbarStyle,
    private val viewStyle: Int
) : ViewDetailsTransactionResultContract.Presenter {

    /**
     * Set to null on cleanup, so every later disposables?.let block is skipped and no new
     * subscription can start after teardown.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Set during initialization only when both header texts are non-blank, and it selects the
     * header block instead of the single tall spacer.
     */
    private var hasHeaderText = false
    /**
     * Holds the last checkbox value the user chose, and is passed as the second argument to
     * router.action and router.close.
     */
    private var checkBoxChecked: Boolean = false

    /**
     * Stores the new value before any tagging, so a pending confirmation dialog still leaves
     * checkBoxChecked true until onCheckBoxConfirmed overrides it. Unchecking tags hasReminder =
     * false at once. Checking defers tagging to the dialog when checkboxDialogContent is set, and
     * otherwise tags hasReminder = true straight away.
     */
    fun onCheckBoxRequested(isChecked: Boolean) {
        checkBoxChecked = isChecked

        when {
            !isChecked -> provider?.tagCheckBoxEvent(viewDetailsResult.data, hasReminder = false)
            // Ask for confirmation first when the result defines a dialog for it
            viewDetailsResult.checkboxDialogContent != null -> router?.showCheckConfirmationDialog()
            else -> provider?.tagCheckBoxEvent(viewDetailsResult.data, hasReminder = true)
        }
    }

    /**
     * Receives the dialog outcome and overwrites the stored state. Only a confirmed check is
     * tagged, so a declined dialog records false and sends no event.
     */
    override fun onCheckBoxConfirmed(isChecked: Boolean) {
        checkBoxChecked = isChecked

        if (isChecked) {
            provider?.tagCheckBoxEvent(viewDetailsResult.data, hasReminder = true)
        }
    }

    /**
     * The argument is a message key and not a URL; it goes through the dialog and returns
     * unchanged to onGoToWebConfirmed.
     */
    fun onGoToWebRequested(action: String) {
        router?.showLeaveAppDialog(action)
    }

    override fun onGoToWebConfirmed(action: String) {
        // Maps the key back to the matching message's action data. A key that matches neither
        // branch is ignored.
        when (action) {
            "ACTION_MESSAGE_1_GO_TO_WEB" ->
                goToWebPageConfirmed(viewDetailsResult.pageContent.message1.action?.data)
            "ACTION_MESSAGE_2_GO_TO_WEB" ->
                goToWebPageConfirmed(viewDetailsResult.pageContent.message2.action?.data)
        }
    }

    /**
     * If the action is null or any dependency has been cleared, nothing happens at all, not even
     * the tag event. Otherwise the go-to-web event is tagged before the visitor lookup starts.
     */
    fun goToWebPageConfirmed(action: String?) {
        disposables?.let { disposables ->
            router?.let { router ->
                schedulerFacade?.let { schedulerFacade ->
                    action?.let { action ->
                        provider?.let { provider ->
                            provider.tagGoToWebEvent()

                            // The URL payload is fetched on the io scheduler and handed to the
                            // router on the ui scheduler. The error handler is empty, so a failed
                            // lookup opens no page and reports nothing. The subscription is added
                            // to disposables so cleanup can cancel a pending lookup.
                            disposables.add(provider.getVisitorInfoForURL(action)
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .subscribe({ payload -> router.goToWebPage(payload) }, { })
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The argument is the message action's data, passed straight to the router without
     * confirmation.
     */
    fun onLaunchPhoneRequested(action: String) {
        router?.launchPhone(action)
    }

    /**
     * Needs view, toolbarView, stylu, spannableFacade and provider all present. After cleanup, or
     * when one is missing, nothing is drawn and no success or error event is tagged.
     */
    override fun onInitializeRequested() {
        view?.let { view ->
            toolbarView?.let { toolbarView ->
                stylu?.let { stylu ->
                    spannableFacade?.let { spannableFacade ->
                        provider?.let { provider ->
                            toolbarView.setTitle(viewDetailsResult.toolbarContent.pageTitle)
                            toolbarView.setCloseButtonContentDescription(
                                viewDetailsResult.toolbarContent.backContentDescription)

                            val showBackButton = viewDetailsResult.toolbarContent.showBackButton
                            val showCloseButton = viewDetailsResult.toolbarContent.showCloseButton

                            toolbarView.setToolbarStyle(
                                toolbarStyle = toolbarStyle,
                                showBack = showBackButton,
                                showClose = showCloseButton
                            )

                            view.clearView()

                            // Each initialization tags exactly one event: an error event when the
                            // result is an error, otherwise a success event.
                            when {
                                viewDetailsResult.isError -> provider.tagErrorEvent(
                                    viewDetailsResult.data
                                )
                                else -> provider.tagSuccessEvent(viewDetailsResult.data)
                            }

                            val states = mutableListOf<AdapterViewState>()
                            // Resolves the fragment style from the viewStyle resource through the
                            // Stylu adapter; every row below takes its spacing and text styles
                            // from it.
                            val pageStyle =
                                stylu.adapter(ViewDetailsTransactionResultFragmentStyle::class.java)
                                    .fromStyle(viewStyle)

                            val header1 =
                                viewDetailsResult.pageContent.header1.text
                            val header2 =
                                viewDetailsResult.pageContent.header2.text
                            val message1 = viewDetailsResult.pageContent.message1.text
                            val message1Action = viewDetailsResult.pageContent.message1.action
                            val message2 = viewDetailsResult.pageContent.message2.text
                            val message2Action = viewDetailsResult.pageContent.message2.action
                            // Controls both the divider and the second message row, so neither
                            // appears when message2 is blank.
                            val message2Exists =
                                message2.isNotBlank()
                            // Both headers must be present. For example, header1 "Done" with a
                            // blank header2 shows no header at all, only the xxxLarge spacer.
                            hasHeaderText = header1.isNotBlank() && header2.isNotBlank()

                            if (hasHeaderText) {
                                states.addAll(
                                    listOfNotNull(
                                        SpaceViewState(pageStyle.baseFragmentStyle.largeSpaceViewStyle),
                                        TextViewState(
                                            text = header1,
                                            style = pageStyle.titleTextViewStyle,
                                            id = R.id.transaction_result_header_1
                                        ),
                                        TextViewState(
                                            text = header2,
                                            style = pageStyle.messageTextViewStyle,
                                            id = R.id.transaction_result_header_2
                                        ),
                                        SpaceViewState(pageStyle.baseFragmentStyle.xLargeSpaceViewStyle)
                                    )
                                )
                            } else {
                                states.add(SpaceViewState(pageStyle.baseFragmentStyle.xxxLargeSpaceViewStyle))
                            }

                            // listOfNotNull drops the null entries produced for a blank title, a
                            // missing second message and a missing checkbox, so the list keeps
                            // only real rows.
                            states.addAll(
                                listOfNotNull(
                                    ImageViewState(
                                        viewDetailsResult.pageContent.imageContentDescription,
                                        if (viewDetailsResult.pageContent.showErrorImage) pageStyle.errorImageViewStyle else pageStyle.successImageViewStyle,
                                        id = if (viewDetailsResult.pageContent.showErrorImage) R.id.transaction_result_error_image else R.id.transaction_result_success_image
                                    ),
                                    if (viewDetailsResult.pageContent.title.isBlank()) null else TextViewState(
                                        text = viewDetailsResult.pageContent.title,
                                        style = pageStyle.titleTextViewStyle,
                                        id = R.id.transaction_result_title
                                    ),
                                    SpaceViewState(pageStyle.baseFragmentStyle.mediumSpaceViewStyle),
                                    TextViewState(
                                        text = if (message1Action != null) spannableFacade.addClickableColorTextSpan(
                                            message1,
                                            message1Action.clickableText,
                                            pageStyle.clickableSpanTextColor
                                        ) {
                                            // Runs when the clickable part of message1 is tapped.
                                            // PHONE dials with the action data at once, while URL
                                            // passes only the message key so that the data is
                                            // looked up after confirmation. Calling exhaustive on
                                            // the when makes it an expression over every action
                                            // type.
                                            when (message1Action.type) {
                                                ViewDetailsTransactionResultContract.TransactionResultActionType.PHONE ->
                                                    onLaunchPhoneRequested(message1Action.data)
                                                ViewDetailsTransactionResultContract.TransactionResultActionType.URL ->
                                                    onGoToWebRequested("ACTION_MESSAGE_1_GO_TO_WEB")
                                            }.exhaustive
                                        } else message1,
                                        style = if (viewDetailsResult.isError) pageStyle.errorMessageTextViewStyle else pageStyle.messageTextViewStyle,
                                        id = R.id.transaction_result_message_1,
                                        spanTextClickable = message1Action != null
                                    ),
                                    if (message2Exists) DividerViewState(
                                        style = pageStyle.dividerViewStyle,
                                        id = R.id.transaction_result_divider
                                    ) else null,
                                    if (message2Exists) TextViewState(
                                        text = if (message2Action != null) spannableFacade.addClickableColorTextSpan(
                                            message2,
                                            message2Action.clickableText,
                                            pageStyle.clickableSpanTextColor
                                        ) {
                                            // Same dispatch for message2, with its own key, so the
                                            // confirmed web action reads message2's data.
                                            when (message2Action.type) {
                                                ViewDetailsTransactionResultContract.TransactionResultActionType.PHONE ->
                                                    onLaunchPhoneRequested(message2Action.data)
                                                ViewDetailsTransactionResultContract.TransactionResultActionType.URL ->
                                                    onGoToWebRequested("ACTION_MESSAGE_2_GO_TO_WEB")
                                            }.exhaustive
                                        } else message2,
                                        style = if (viewDetailsResult.isError) pageStyle.errorMessageTextViewStyle else pageStyle.messageTextViewStyle,
                                        id = R.id.transaction_result_message_2,
                                        spanTextClickable = message2Action != null
                                    ) else null,
                                    SpaceViewState(pageStyle.baseFragmentStyle.xLargeSpaceViewStyle),
                                    when {
                                        // The checkbox appears only when isNotBlankOrNull holds
                                        // for its text. It always starts unchecked, which matches
                                        // the false default of checkBoxChecked.
                                        viewDetailsResult.pageContent.checkBoxText.isNotBlankOrNull() ->
                                            CheckBoxViewState(
                                                text = viewDetailsResult.pageContent.checkBoxText
                                                    ?: "",
                                                checked = false,
                                                style = pageStyle.checkBoxViewStyle,
                                                id = R.id.transaction_result_check_box
                                            ).apply {
                                                // Each toggle is routed through onCheckBoxRequested.
                                                // The listener is kept in disposables so that
                                                // cleanup detaches it.
                                                disposables?.add(
                                                    this.checked
                                                        .addOnPropertyChanged {
                                                            onCheckBoxRequested(it.get())
                                                        }
                                                )
                                            }
                                        else -> null
                                    },
                                    SpaceViewState(pageStyle.baseFragmentStyle.largeSpaceViewStyle)
                                )
                            )

                            // The states built above fill the scrolling area, while the buttons
                            // below go to a separate bottom area.
                            view.showViewStates(states)
                            // The action button and the small spacer after it appear only when the
                            // action button text passes isNotBlankOrNull; the close button has its
                            // own check. Each button's content description falls back to its title
                            // when none is given.
                            view.showBottomViewStates(
                                listOfNotNull(
                                    SpaceViewState(pageStyle.baseFragmentStyle.largeSpaceViewStyle),
                                    if (viewDetailsResult.pageContent.actionButton
                                        .isNotBlankOrNull()
                                    ) ButtonViewState(
                                        title = viewDetailsResult.pageContent.actionButton,
                                        style = pageStyle.actionButtonStyle,
                                        contentDescription =
                                            viewDetailsResult.pageContent.actionButtonContentDescription
                                                ?: viewDetailsResult.pageContent.actionButton,
                                        id = R.id.transaction_result_action_button
                                    ) else null,

                                    if (viewDetailsResult.pageContent.actionButton
                                        .isNotBlankOrNull()
                                    ) SpaceViewState(pageStyle.baseFragmentStyle.smallSpaceViewStyle) else null,

                                    if (viewDetailsResult.pageContent.closeButton
                                        .isNotBlankOrNull()
                                    ) ButtonViewState(
                                        title = viewDetailsResult.pageContent.closeButton,
                                        style = pageStyle.closeButtonStyle,
                                        contentDescription =
                                            viewDetailsResult.pageContent.closeButtonContentDescription
                                                ?: viewDetailsResult.pageContent.closeButton,
                                        id = R.id.transaction_result_close_button
                                    ) else null,
                                    SpaceViewState(pageStyle.baseFragmentStyle.largeSpaceViewStyle)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With no action button text this behaves exactly like close. Otherwise caches are refreshed
     * first, and onErrorComplete turns a failed refresh into completion, so router.action still
     * runs. No close event is tagged on this path.
     */
    override fun onActionRequested() {
        when {
            viewDetailsResult.pageContent.actionButton.isNotBlankOrNull() -> {
                disposables?.let { disposables ->
                    router?.let { router ->
                        schedulerFacade?.let { schedulerFacade ->
                            provider?.let { provider ->
                                disposables.add(
                                    provider.refreshCaches()
                                        .onErrorComplete()
                                        .subscribeOn(schedulerFacade.io())
                                        .observeOn(schedulerFacade.ui())
                                        .subscribe { router.action(viewDetailsResult.pageContent.header1.text.isNotBlank(), checkBoxChecked) }
                                )
                            }
                        }
                    }
                }
            }
            else -> onCloseRequested()
        }
    }

    /**
     * Refreshes caches before leaving, and a refresh failure is swallowed the same way so closing
     * still happens. The whole block is skipped once cleanup has nulled disposables, router or
     * schedulerFacade.
     */
    override fun onCloseRequested() {
        disposables?.let { disposables ->
            router?.let { router ->
                schedulerFacade?.let { schedulerFacade ->
                    provider?.let { provider ->
                        disposables.add(
                            provider.refreshCaches()
                                .onErrorComplete()
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .subscribe {
                                    // Both calls run on the ui scheduler after the refresh
                                    // completes. The router receives whether header1 is non-blank,
                                    // which is not the same check as hasHeaderText.
                                    provider.tagCloseEvent(viewDetailsResult.data)
                                    router.close(viewDetailsResult.pageContent.header1.text.isNotBlank(), checkBoxChecked)
                                }
                        )
                    }
                }
            }
        }
    }

    /**
     * Clearing disposables cancels a pending refresh or visitor lookup and detaches the checkbox
     * listener before the references are dropped. After this, the let chains make the later
     * handlers do nothing.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        view = null
        toolbarView = null
        // The interactor and the router each get their cleanUp call before the presenter drops its
        // reference to them.
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        schedulerFacade = null
        spannableFacade = null
        stylu = null
    }
}
