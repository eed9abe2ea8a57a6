/*
 * Lets the user enter a new SIM number, validates it through the activity-scoped SimViewModel, and
 * then moves to the next step or shows an error. onViewCreated fills the shared ViewHolderAdapter
 * with view states keyed by resource ids, and the input, button and collector later find them by
 * those ids. Typing enables the save button. Pressing it stores the number and starts validation.
 * The collected validateSimFlow then drives the loading dialog, navigation and error display. A
 * session-expired alert raised on error is answered through the event bus subscription opened in
 * onResume under the same action key.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asProfilePhoneNumber
import rogers.platform.common.extensions.removeEmptySpace
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest
import rogers.platform.feature.esim.presentation.fragment.ValidateSimUSeCaseResponse
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.IdentityVerification.IdentityVerificationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.ChangeSimFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.view.R as ViewR
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SimTextInputViewHolder
import rogers.platform.view.adapter.common.SimTextInputViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

import unnamed.UtilityHelpers

/**
 * Receives callbacks from the button, SIM input and page-action view holders in the adapter's
 * rows, and tells them apart by the view-state ids assigned in onViewCreated.
 */
class ChangeSimFragment : BaseFragment(), ButtonViewHolder.Callback, SimTextInputViewHolder.Listener,
    PageActionViewHolder.PageActionViewHolderCallback {

    private lateinit var recyclerView: RecyclerView

    /**
     * Set by inject; onViewCreated gives it the screen title and a back button.
     */
    var toolbarView: BaseToolbarContract.View? = null

    /**
     * Holds every row of the screen. The callbacks and the flow collector read and replace rows
     * through getViewStateById and updateViewStateById, not through the views themselves.
     */
    override var adapter: ViewHolderAdapter? = null

    /**
     * Used only to theme the session-timeout alert. When it is null, that alert is not shown.
     */
    var themeProvider: ThemeProvider? = null

    var eventBusFacade: EventBusFacade? = null

    var stringProvider: StringProvider? = null

    /**
     * Supplies fistName and currentCTN for the profile line built in onViewCreated.
     */
    var simProvider: SimProvider? = null

    /**
     * Set in onViewCreated from viewStyle. The collector reads it later to rebuild rows, so it
     * must not run before the view exists.
     */
    private lateinit var style: ChangeSimFragmentStyle

    @StyleRes
    private var viewStyle: Int = 0

    /**
     * Method injection that must run before onViewCreated, because viewStyle feeds the style
     * adapter there and viewModelFactory backs the lazy simViewModel.
     */
    @Inject
    fun inject(
        @StyleRes viewStyle: Int,
        viewStateAdapter: ViewHolderAdapter,
        toolbarView: BaseToolbarContract.View,
        stringProvider: StringProvider,
        themeProvider: ThemeProvider,
        eventBusFacade: EventBusFacade,
        simProvider: SimProvider,
        viewModelFactory: ViewModelProvider.Factory,
    ) {
        this.viewStyle = viewStyle
        this.adapter = viewStateAdapter
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.eventBusFacade = eventBusFacade
        this.simProvider = simProvider
        this.viewModelFactory = viewModelFactory
    }

    /**
     * Keeps the number as typed, so spaces are not stripped. Only the validation request passes it
     * through removeEmptySpace, while ReviewSimFragment receives this unstripped value.
     */
    private var enteredSimNumber: String = ""

    /**
     * The loading dialog currently shown for validation, or null. It is looked up by
     * LOADING_DIALOG_TAG so an instance that outlived a view recreation can still be dismissed.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Field-injected apart from the inject method. It is used only by the page-action link.
     */
    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * validateSimFlow. The factory is consulted only when the view model is first created.
     */
    private val simViewModel by activityViewModels<SimViewModel> { viewModelFactory }

    /**
     * Only the save button id is handled; clicks on any other button are ignored.
     */
    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.change_sim_save -> {
                // The view model is notified before the text is read and the request is sent.
                simViewModel.onChangeSimSaveButtonPressed()
                // Reads the text from the input's view state rather than from the EditText, and
                // falls back to an empty string when the row or its text is missing.
                val editText =
                    (adapter?.getViewStateById(R.id.change_sim_edit_text) as SimTextInputViewState?)
                enteredSimNumber = (editText?.text?.get() ?: "")
                // The number is stored in the view model before validation starts, so it is
                // already set when a result arrives.
                simViewModel.setEnteredSimNumber(enteredSimNumber)
                simViewModel.getValidateSimResponse(
                    ValidateSimRequest(
                        enteredSimNumber.removeEmptySpace()
                    )
                )

            }
        }
    }

    /**
     * Only inflates the layout without attaching it. The recycler rows are built in onViewCreated.
     */
    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_change_sim, container, false)
    }

    /**
     * Only the link id opens a page. The error helper row uses a PageActionViewState with id
     * change_sim_helper_text, so its clicks land here and do nothing.
     */
    override fun onPageActionClicked(
        elementId: Int,
        metaPosition: Int,
        parameters: Map<String, String>
    ) {
        when (elementId) {
            R.id.view_change_sim_button_link -> {
                val activity = requireActivity()
                // Without a stringProvider, both the URL and the error message become empty
                // strings before they are passed to the facade.
                val url = stringProvider?.getString(
                    R.string.esim_change_sim_cant_find_your_sim_number_url
                ) ?: ""
                val errorMessage = stringProvider?.getString(R.string.esim_error_open_web_page) ?: ""
                customChromeTabFacade.launchChromeTab(
                    activity = activity, url = url,
                    errorMessage = errorMessage,
                )
            }
        }
    }

    /**
     * Unregisters before super so that alert events for this action are received only while the
     * fragment is resumed, which pairs with the registration in onResume.
     */
    override fun onPause() {
        eventBusFacade?.unregister("sessionExpiredActionESim")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers under the same action key that the session-timeout alert in the error branch
        // uses, so the alert's button result arrives in this subscriber.
        eventBusFacade?.register("sessionExpiredActionESim")
            ?.subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {

                    // Only a positive button click acts; every other alert event type is ignored.
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            // Clears the session first, then finishes the hosting activity and
                            // starts the view model's splash intent with request code 455.
                            simViewModel.removeSession()
                            activity?.finish()
                            startActivityForResult(simViewModel.getSplashIntent(), 455)
                        }
                        else -> {
                            // No implementation
                        }
                    }
                }
            }
    }

    /**
     * Enables save only when the text is exactly 23 characters long. For example, 23 characters
     * enable it, while 22, 24 or null text disable it, because null?.length == 23 is false.
     */
    override fun onSimTextUpdated(text: String?) {
        val saveAndContinueButton =
            adapter?.getViewStateById(R.id.change_sim_save) as ButtonViewState?
        if (text?.length == 23) {
            saveAndContinueButton?.enabled?.set(true)
        } else {
            saveAndContinueButton?.enabled?.set(false)
        }
    }

    /**
     * Order matters here: the style must exist before rows are built, the recycler must be wired
     * to the adapter, and the adapter is emptied before being refilled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the style attributes from viewStyle, which is still 0 if inject has not run.
        style = Stylu.newInstance(requireContext()).adapter(ChangeSimFragmentStyle::class.java)
            .fromStyle(viewStyle)
        recyclerView = view.findViewById<RecyclerView>(R.id.change_sim_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ChangeSimFragment.context)
            adapter = this@ChangeSimFragment.adapter
        }

        simViewModel.onChangeSimFragmentLandingAnalytics()

        // Cleared on every new view creation so a number from an earlier visit is not reused, but
        // kept across recreation of this screen.
        enteredSimNumber = savedInstanceState?.getString(ENTERED_SIM_NUMBER_KEY) ?: ""
        // Recovers a loading dialog that is still attached to the activity's fragment manager
        // after the view was recreated, so a later Success or Error can dismiss it.
        loadingDialog = activity?.supportFragmentManager
            ?.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment

        toolbarView?.apply {
            setTitle(stringProvider?.getString(R.string.transfer_esim_header).orEmpty())
            showBackButton()
        }
        val viewStates = mutableListOf<AdapterViewState>()
        // The adapter instance outlives the view, so it is cleared first; otherwise each new view
        // would append a second copy of every row.
        adapter?.removeAllViewStates()
        viewStates.clear()
        // listOfNotNull drops the profile row when stringProvider is null, because
        // stringProvider?.let then yields null.
        viewStates.addAll(
            listOfNotNull<AdapterViewState>(
                SpaceViewState(style.changeSimFragmentStyle.largeSpaceViewStyle),
                TextViewState(
                    text = stringProvider?.getString(R.string.change_my_sim_header) ?: "",
                    style = style.changeSimHeaderStyle,
                    id = R.id.change_sim_ready_text
                ),
                stringProvider?.let {
                    // Joins fistName, a space and the formatted currentCTN. When currentCTN is
                    // null, the third part is an empty string.
                    TextViewState(
                        text = UtilityHelpers.concatThree(
                            simProvider?.fistName.toString(),
                            " ", simProvider?.currentCTN?.let { it.asProfilePhoneNumber() }
                                ?: ""
                        ),
                        style = style.changeSimProfileStyle, id = R.id.change_sim_profile_text
                    )
                },
                SpaceViewState(style.changeSimFragmentStyle.mediumSpaceViewStyle),
                TextViewState(
                    text = stringProvider?.getString(R.string.change_my_sim_info) ?: "",
                    style = style.changeInfoTextStyle,
                    id = R.id.change_sim_info
                ),
                SpaceViewState(style.changeSimFragmentStyle.largeSpaceViewStyle),
                SimTextInputViewState(
                    text = "",
                    style = style.changeSimTextInputViewStyle,
                    hint = stringProvider?.getString(R.string.change_sim_new_card),
                    id = R.id.change_sim_edit_text,
                ),
                TextViewState(
                    text = "",
                    style = style.changeSimHelperStyle,
                    id = R.id.change_sim_helper_text
                ),
                SpaceViewState(style.changeSimFragmentStyle.xxxLargeSpaceViewStyle),

                // The save button starts disabled until a full SIM number is entered
                ButtonViewState(
                    title = stringProvider?.getString(R.string.change_sim_save_and_continue) ?: "",
                    style = style.changeButtonStyle,
                    false,
                    id = R.id.change_sim_save
                ),

                PageActionViewState(
                    title = stringProvider?.getString(R.string.change_sim_link_text),
                    description = null,
                    style = style.changeSimLinkTextStyle,
                    id = R.id.view_change_sim_button_link,
                )
            )
        )
        // Rows appear in list order: space, header, profile, space, info, space, SIM input,
        // helper, space, save button, link.
        adapter?.addViewStates(viewStates = viewStates)

        // The collection is tied to the view lifecycle. It waits while the view is stopped, so a
        // result is not handled after state is saved, stops when the view is destroyed and starts
        // again with the next view, so it never updates a dead adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emitted status is handled in full before the next; a null status is ignored in
            // the last branch.
            simViewModel.validateSimFlow.collect { status ->
                when (status) {
                    is ValidateSimUSeCaseResponse.Success -> {
                        // On success, the input is rebuilt with the normal style while keeping its
                        // current text, and the helper row goes back to a blank TextViewState,
                        // which undoes any earlier error styling.
                        val editText =
                            (adapter?.getViewStateById(R.id.change_sim_edit_text) as SimTextInputViewState?)
                        val currentSimText = editText?.text?.get() ?: ""
                        val simTextInputViewState = SimTextInputViewState(
                            text = currentSimText,
                            style = style.changeSimTextInputViewStyle,
                            hint = stringProvider?.getString(R.string.change_sim_new_card),
                            id = R.id.change_sim_edit_text,
                        )
                        val helperText = TextViewState(
                            text = "",
                            style = style.changeSimHelperStyle,
                            id = R.id.change_sim_helper_text
                        )
                        adapter?.updateViewStateById(R.id.change_sim_edit_text, simTextInputViewState)
                        adapter?.updateViewStateById(R.id.change_sim_helper_text, helperText)
                        // The dialog is dismissed before navigating so it does not remain over the
                        // next screen.
                        loadingDialog?.dismiss()
                        loadingDialog = null
                        // A non-empty qrLink in the response leads to identity verification. A
                        // null or empty link leads to review with the stored number and the
                        // PHYSICAL_SIM flow. Both replace manage_sim_content through
                        // addFragmentToBackStack.
                        if (!status.validateOtpResponse?.content?.qrLink.isNullOrEmpty()) {
                            UtilityHelpers.addFragmentToBackStack(
                                IdentityVerificationFragment::class.java, requireActivity()
                                    .supportFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.manage_sim_content,
                                        IdentityVerificationFragment.newInstance()
                                    )
                            )
                        } else {
                            UtilityHelpers.addFragmentToBackStack(
                                ReviewSimFragment::class.java, requireActivity()
                                    .supportFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.manage_sim_content, ReviewSimFragment.newInstance(
                                            enteredSimNumber,
                                            ReviewSimFragment.Companion.FLOW.PHYSICAL_SIM
                                        )
                                    )
                            )
                        }

                        // Called only in the Success branch, after the navigation transaction has
                        // been handed over.
                        simViewModel.setValidateSimResponse()
                    }

                    is ValidateSimUSeCaseResponse.Loading -> {
                        // Reuses a dialog already registered under the tag, or else creates and
                        // shows one. A repeated Loading emission therefore never stacks a second
                        // dialog.
                        activity?.supportFragmentManager?.let {
                            loadingDialog =
                                it.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment
                                    ?: LoadingDialogFragment.newInstance(ViewR.style.PlatformProgressDialog)
                                        .also { dialog -> dialog.show(it, LOADING_DIALOG_TAG) }
                        }
                    }

                    is ValidateSimUSeCaseResponse.Error -> {
                        // On error, the dialog is closed first, then the input switches to its
                        // error style while keeping the typed text.
                        loadingDialog?.dismiss()
                        loadingDialog = null
                        val editText =
                            (adapter?.getViewStateById(R.id.change_sim_edit_text) as SimTextInputViewState?)
                        val currentSimText = editText?.text?.get() ?: ""
                        val simTextInputViewState = SimTextInputViewState(
                            text = currentSimText,
                            style = style.changeSimTextInputErrorViewStyle,
                            hint = stringProvider?.getString(R.string.change_sim_new_card),
                            id = R.id.change_sim_edit_text,
                        )
                        // The helper row keeps its id but changes type from a TextViewState to a
                        // PageActionViewState carrying the error message. The Success branch swaps
                        // it back.
                        val helperText = PageActionViewState(
                            title = stringProvider?.getString(R.string.change_sim_new_card_error_message)
                                ?: "",
                            description = null,
                            style = style.changeSimErrorPageActionViewStyle,
                            id = R.id.change_sim_helper_text
                        )

                        adapter?.updateViewStateById(R.id.change_sim_edit_text, simTextInputViewState)
                        adapter?.updateViewStateById(R.id.change_sim_helper_text, helperText)
                        val exception = status.exception
                        // Error analytics fire for every Error status, before the exception type
                        // is examined.
                        simViewModel.onEnterSimCardChangeErrorAnalytics()
                        // Branches are tried in order, ApiErrorException first. An exception that
                        // matches neither type gets only the inline error above.
                        when (exception) {
                            is ApiErrorException -> {
                                // Only the listed status codes open the full-page error. Any other
                                // code, or a null status, leaves the user on this screen with the
                                // inline error.
                                when (exception.errorResponse.status?.code) {
                                    "502.204", "502.412", "502.500", "502.503", "590.001", "400.023", "400.024",
                                    "400.026", "400.025", "400.000", "500.000", "400.021", "502.400", "502.410",
                                    "502.422", "502.502" -> {
                                        // Replaces this screen with the error result page and
                                        // commits without adding the transaction to the back
                                        // stack. The page's regular content is blank, and
                                        // isNewPage with newPageContent carries the title, message
                                        // and retry text.
                                        activity?.let {
                                            stringProvider?.let { safeStringProvider ->
                                                it.supportFragmentManager.beginTransaction().replace(
                                                    R.id.manage_sim_content, TransactionResultFragment.newInstance(
                                                        TransactionResultContract.TransactionResult(
                                                            feature = TransactionResult.Feature.ESIM,
                                                            isError = true,
                                                            toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                                                pageTitle = safeStringProvider.getString(R.string.transfer_esim_header),
                                                                backContentDescription = safeStringProvider.getString(R.string.review_result_page_back_button_text),
                                                                showBackButton = true
                                                            ),
                                                            pageContent = TransactionResultContract.TransactionResultPageContent(title = "", message1 = ""),
                                                            isNewPage = true,
                                                            newPageContent = TransactionResultContract.TransactionResultNewPageContent(
                                                                title = safeStringProvider.getString(R.string.sim_error_page_title),
                                                                message1 = safeStringProvider.getString(R.string.review_result_page_error_message),
                                                                showSuccessImage = false,
                                                                showErrorImage = true,
                                                                closeAction = safeStringProvider.getString(R.string.review_result_page_retry_button_text)
                                                            )
                                                        )
                                                    )
                                                ).commit()
                                            }
                                        }
                                    }
                                }
                            }
                            is ApiException -> {
                                // A matching codeKey shows a non-cancelable timeout alert tagged
                                // with the action key registered in onResume, where its OK button
                                // is handled. Other keys show only the inline error.
                                when (exception.getError()?.codeKey) {
                                    "SESSION_IS_INVALID.SESSION_IS_INVALID" -> {
                                        stringProvider?.let { safeStringProvider ->
                                            themeProvider?.let { safeThemeProvider ->
                                                fragmentManager?.showAlertDialog(
                                                    safeStringProvider,
                                                    action = "sessionExpiredActionESim",
                                                    theme = safeThemeProvider.theme,
                                                    style = safeThemeProvider.newStyle,
                                                    cancelable = false,
                                                    titleRes = R.string.session_timeout_title,
                                                    messageRes = R.string.session_timeout_message,
                                                    positiveButtonRes = R.string.dialog_ok_button
                                                )
                                            }}
                                    }
                                }
                            }
                        }
                    }
                    null -> Unit
                }
            }
        }
    }

    /**
     * Stores the number under the key that onViewCreated reads back when the screen is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ENTERED_SIM_NUMBER_KEY, enteredSimNumber)
    }

    companion object {

        private const val ENTERED_SIM_NUMBER_KEY = "enteredSimNumber"

        /**
         * Shared by the lookup in onViewCreated and the Loading branch, so both find the same
         * dialog instance.
         */
        private const val LOADING_DIALOG_TAG = "changeSimLoadingDialog"

        /**
         * Takes no arguments; the fragment gets its dependencies through inject and field
         * injection.
         */
        fun newInstance(): ChangeSimFragment = ChangeSimFragment()

    }
}
