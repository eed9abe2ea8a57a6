/*
 * Shows a screen offering a physical SIM or an eSIM path, fills an injected adapter with a fixed
 * list of rows, and reacts to an eSIM reservation flow held by an activity-scoped view model.
 * Pressing the eSIM button asks the view model for a reservation. The collector in onViewCreated
 * then turns each emission into a loading dialog, a navigation, a fallback result page or a
 * session-timeout alert. The alert is given the same action key that onResume registers on the
 * event bus, and that subscription clears the session and restarts from the splash intent. inject
 * must run before onViewCreated, because the view model factory and the style resource are read
 * there.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment

import androidx.databinding.ObservableBoolean
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import kotlinx.coroutines.launch
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asProfilePhoneNumber
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.presentation.fragment.ReservationSimUSeCaseResponse
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.IdentityVerification.IdentityVerificationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferEsimConfirmationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.InfoSimFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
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
 * Acts as its own button and page-action callback: onButtonClicked and onPageActionClicked branch
 * on the view ids given to the rows built in onViewCreated.
 */
class InfoSimFragment : BaseFragment(), ButtonViewHolder.Callback,
    PageActionViewHolder.PageActionViewHolderCallback {

    private lateinit var recyclerView: RecyclerView
    /**
     * The injected collaborators are nullable and are null until inject runs, so each use below
     * goes through a safe call or a local null check.
     */
    private var toolbarView: BaseToolbarContract.View? = null
    override var adapter: ViewHolderAdapter? = null
    private var themeProvider: ThemeProvider? = null
    private var eventBus: EventBusFacade? = null
    private var stringProvider: StringProvider? = null

    private var simProvider: SimProvider? = null
    private var customChromeTabFacade: CustomChromeTabFacade? = null

    /**
     * Style resource handed to Stylu in onViewCreated; it stays 0 until inject sets it.
     */
    @Suppress("JoinDeclarationAndAssignment")
    private var viewStyle: Int = 0
    /**
     * The one loading dialog this screen owns. Non-null means a dialog is showing. It is reset to
     * null on Success and Error so that the next Loading can show a fresh one.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * lateinit: reading viewModel before inject has set this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var style: InfoSimFragmentStyle

    /**
     * Scoped to the activity, so the reservation flow and its last value outlive this fragment
     * being replaced. This is why handled responses are passed back through
     * setReservationOtpResponse.
     */
    private val viewModel: SimViewModel by activityViewModels { viewModelFactory }

    /**
     * Field injection entry point; the simNameProvider argument is stored as simProvider.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        adapter: ViewHolderAdapter?,
        toolbarView: BaseToolbarContract.View?,
        stringProvider: StringProvider?,
        themeProvider: ThemeProvider?,
        eventBus: EventBusFacade?,
        simNameProvider: SimProvider?,
        viewModelFactory: ViewModelProvider.Factory,
        customChromeTabFacade: CustomChromeTabFacade?
    ) {
        this.viewStyle = viewStyle
        this.adapter = adapter
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.eventBus = eventBus
        this.simProvider = simNameProvider
        this.viewModelFactory = viewModelFactory
        this.customChromeTabFacade = customChromeTabFacade
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_info_sim, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves every row style below from viewStyle, so this must run before the view states
        // are built.
        style = Stylu.newInstance(requireContext()).adapter(InfoSimFragmentStyle::class.java)
            .fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.info_sim_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Runs on every view creation, not once per fragment instance, so coming back to a
        // recreated view logs the landing again.
        viewModel.onInfoSimPageLandingAnalytics()
        toolbarView?.setTitle(stringProvider?.getString(R.string.transfer_esim_header).orEmpty())
        toolbarView?.showBackButton()

        val viewStates = mutableListOf<AdapterViewState>()
        // The adapter is a field injected once and kept across view recreation, so old rows are
        // removed first; otherwise a recreated view would show every row twice.
        adapter?.removeAllViewStates()
        viewStates.clear()
        // List order is display order. The ids set here are the ones that onButtonClicked and
        // onPageActionClicked match against.
        viewStates.addAll(
            listOf(
                SpaceViewState(style.infoSimBaseFragmentStyle.xLargeSpaceViewStyle),
                TextViewState(
                    text = stringProvider?.getString(R.string.info_sim_title) ?: "",
                    style = style.infoSimTitleTextStyle,
                    id = R.id.view_info_sim_title_text
                ),
                SpaceViewState(style.infoSimBaseFragmentStyle.xSmallSpaceViewStyle),
                TextViewState(
                    text = "${simProvider?.fistName} ${simProvider?.currentCTN?.asProfilePhoneNumber().orEmpty()}",
                    style = style.infoSimWirelessTextStyle,
                    id = R.id.view_info_sim_wireless_text
                ),
                SpaceViewState(style.infoSimBaseFragmentStyle.xLargeSpaceViewStyle),
                PageActionViewState(
                    title = stringProvider?.getString(R.string.sim_ready_wifi_warning),
                    description = null,
                    iconLeftRes = style.infoSimInfoIcon,
                    style = style.infoSimWifiViewStyle,
                    id = R.id.view_esim_wifi_banner
                ),
                SpaceViewState(style.infoSimBaseFragmentStyle.xxLargeSpaceViewStyle),
                TextViewState(
                    text = stringProvider?.getString(R.string.info_sim_description_text)
                        ?: "",
                    style = style.infoSimDescriptionTextStyle,
                    id = R.id.view_info_sim_description_text
                ),
                SpaceViewState(style.infoSimBaseFragmentStyle.xxLargeSpaceViewStyle),
                ButtonViewState(
                    title = stringProvider?.getString(R.string.info_physical_sim_button_text)
                        ?: "",
                    style = style.infoSimButtonStyle,
                    id = R.id.view_physical_sim_button,
                    enabled = ObservableBoolean(true),
                    showIcon = false,
                    contentDescription = ""
                ),
                ButtonViewState(
                    title = stringProvider?.getString(R.string.info_eSIM_button_text)
                        ?: "",
                    style = style.infoSimButtonStyle,
                    id = R.id.view_eSIM_button,
                    enabled = ObservableBoolean(true),
                    showIcon = false,
                    contentDescription = ""
                ),
                SpaceViewState(style.infoSimBaseFragmentStyle.xLargeSpaceViewStyle),
                PageActionViewState(
                    title = stringProvider?.getString(R.string.info_eSIM_compatible_link_text),
                    description = null,
                    iconLeftRes = -1,
                    style = style.infoSimLinkTextStyle,
                    id = R.id.view_eSIM_compatible_button_link
                ),
                SpaceViewState(style.infoSimBaseFragmentStyle.xxxLargeSpaceViewStyle),
            ).filterNotNull()
        )
        // Rows are handed to the adapter only after the recycler view is wired to it.
        adapter?.addViewStates(viewStates)

        // A dialog restored with a recreated screen is picked up, so the result can dismiss it.
        loadingDialog = activity?.supportFragmentManager
            ?.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment

        //observe viewModel response
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is stopped or
            // destroyed and starts again when the view is started or recreated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emissions can be null, which the final branch ignores. Because of
                // repeatOnLifecycle, the current value is collected again on every start.
                viewModel.reservationSimFlow.collect { response ->
                    when (response) {
                        is ReservationSimUSeCaseResponse.Success -> {
                            // The dialog is dismissed before navigating so it does not stay over
                            // the next screen.
                            loadingDialog?.dismiss()
                            loadingDialog = null
                            val reservationResponse = response.reservationSimResponse
                            // A missing or empty qrLink goes to the confirmation screen with the
                            // activation code. For example, a qrLink of "" and a null
                            // activationCode give TransferEsimConfirmationFragment with "". Any
                            // non-empty qrLink goes to identity verification instead.
                            if (reservationResponse?.content?.qrLink.isNullOrEmpty()) {
                                val activationCode =
                                    reservationResponse?.content?.activationCode.orEmpty()
                                // Both success paths replace the shared content container and are
                                // added to the back stack, so pressing back returns to this
                                // screen.
                                UtilityHelpers.addFragmentToBackStack(
                                    TransferEsimConfirmationFragment::class.java,
                                    requireActivity().supportFragmentManager
                                        .beginTransaction()
                                        .replace(
                                            R.id.manage_sim_content,
                                            TransferEsimConfirmationFragment.newInstance(
                                                activationCode
                                            )
                                        )
                                )
                            } else {
                                UtilityHelpers.addFragmentToBackStack(
                                    IdentityVerificationFragment::class.java,
                                    requireActivity().supportFragmentManager
                                        .beginTransaction()
                                        .replace(
                                            R.id.manage_sim_content,
                                            IdentityVerificationFragment.newInstance()
                                        )
                                )
                            }
                            // Called only after navigation has been queued, so the Success value
                            // is consumed once.
                            viewModel.setReservationOtpResponse()
                        }

                        is ReservationSimUSeCaseResponse.Loading -> {
                            // Loading is collected again each time the view starts, so a dialog
                            // already showing is kept instead of being covered by a second one.
                            if (loadingDialog != null) return@collect
                            // Shown on the activity's fragment manager under LOADING_DIALOG_TAG,
                            // which is what lets the lookup above find it again after the view is
                            // recreated.
                            activity?.supportFragmentManager?.let { fragmentManager ->
                                LoadingDialogFragment
                                    .newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                                    .also { dialog -> dialog.show(fragmentManager, LOADING_DIALOG_TAG) }
                                    .let { dialog -> loadingDialog = dialog }
                            }
                        }

                        is ReservationSimUSeCaseResponse.Error -> {
                            // The dialog is dismissed for every error type, including ones that
                            // then show nothing else.
                            loadingDialog?.dismiss()
                            loadingDialog = null
                            when (val exception = response.exception) {
                                is ApiErrorException -> {
                                    // The status code is matched as a string against a fixed list.
                                    // For example, "400.021" opens the fallback page, while a code
                                    // not listed, or a null status, leaves only the dismissed
                                    // dialog and no message.
                                    when (exception.errorResponse.status?.code) {
                                        //fallback cases
                                        "400.000", "400.021", "400.023", "400.024", "400.025",
                                        "400.026", "500.000", "502.204", "502.400", "502.410",
                                        "502.412", "502.422", "502.500", "502.502", "502.503",
                                        "590.001" -> {
                                            // create fallback page
                                            val currentActivity = activity
                                            // Mutable properties are copied into locals so that
                                            // the null check smart-casts them for the whole block.
                                            val stringProvider = stringProvider
                                            if (currentActivity != null && stringProvider != null) {
                                                val transaction =
                                                    currentActivity.supportFragmentManager.beginTransaction()
                                                // The visible text comes from newPageContent because
                                                // isNewPage is true; pageContent is given empty
                                                // strings. The close action uses the retry label.
                                                val transactionResult = TransactionResultContract.TransactionResult(
                                                    feature = TransactionResult.Feature.ESIM,
                                                    isError = true,
                                                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                                        pageTitle = stringProvider.getString(R.string.transfer_esim_header),
                                                        backContentDescription = stringProvider.getString(R.string.review_result_page_back_button_text),
                                                        showBackButton = true
                                                    ),
                                                    pageContent = TransactionResultContract.TransactionResultPageContent(title = "", message1 = ""),
                                                    isNewPage = true,
                                                    newPageContent = TransactionResultContract.TransactionResultNewPageContent(
                                                        title = stringProvider.getString(R.string.sim_error_page_title),
                                                        message1 = stringProvider.getString(R.string.review_result_page_error_message),
                                                        showSuccessImage = false,
                                                        showErrorImage = true,
                                                        closeAction = stringProvider.getString(R.string.review_result_page_retry_button_text)
                                                    )
                                                )
                                                // Unlike the success paths, this replace is
                                                // committed directly rather than through
                                                // UtilityHelpers.addFragmentToBackStack.
                                                transaction.replace(
                                                    R.id.manage_sim_content,
                                                    TransactionResultFragment.newInstance(
                                                        transactionResult
                                                    )
                                                ).commit()
                                            }
                                        }
                                    }
                                }

                                is ApiException -> {
                                    // when branches are tested in order, so an exception that
                                    // matches ApiErrorException never reaches this branch. Only
                                    // this exact codeKey shows anything; every other ApiException
                                    // is dropped silently.
                                    if (exception.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID") {
                                        //session is invalid
                                        val currentStringProvider = stringProvider
                                        // Both providers must be present, since the alert needs
                                        // strings and the theme together.
                                        val currentThemeProvider = themeProvider
                                        if (currentStringProvider != null && currentThemeProvider != null) {
                                            // The alert cannot be cancelled, so it closes only
                                            // through a button. Its action key is the one onResume
                                            // registers, which ties the OK press to the session
                                            // handling there.
                                            fragmentManager?.showAlertDialog(
                                                stringProvider = currentStringProvider,
                                                action = "sessionExpiredActionESim",
                                                theme = currentThemeProvider.theme,
                                                style = currentThemeProvider.newStyle,
                                                cancelable = false,
                                                titleRes = R.string.session_timeout_title,
                                                messageRes = R.string.session_timeout_message,
                                                positiveButtonRes = R.string.dialog_ok_button
                                            )
                                        }
                                    }
                                }
                            }
                            // Cleared so the error is not handled again on the next start.
                            viewModel.setReservationOtpResponse()
                        }
                        // A null value is ignored, so nothing is shown until a real response
                        // arrives.
                        null -> Unit
                    }
                }
            }
        }
    }

    /**
     * Called by button rows with the id of the row that was tapped.
     */
    override fun onButtonClicked(id: Int) {
        // Every button id reaches updateSimInfo before the branch, including ids that no branch
        // handles.
        viewModel.updateSimInfo(id)
        when (id) {
            //show sim physical info view
            R.id.view_physical_sim_button -> {
                viewModel.onPhysicalSimButtonPressed()
                // Added to the back stack so that back from the change-SIM screen returns here.
                UtilityHelpers.addFragmentToBackStack(
                    ChangeSimFragment::class.java,
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.manage_sim_content,
                            ChangeSimFragment.newInstance()
                        )
                )
            }

            //request an eSIM reservation
            R.id.view_eSIM_button -> {
                viewModel.onESimButtonPressed()
                // Nothing is returned here. The result comes back asynchronously through
                // reservationSimFlow and is handled by the collector in onViewCreated.
                viewModel.getReservationSimResponse()
            }
        }

    }

    override fun onPageActionClicked(id: Int, buttonId: Int, metadata: Map<String, String>) {
        when (id) {
            // Only the compatibility link row is handled; other page-action ids do nothing.
            R.id.view_eSIM_compatible_button_link -> {
                val customChromeTabFacade = customChromeTabFacade
                val stringProvider = stringProvider
                if (customChromeTabFacade != null && stringProvider != null) {
                    // Opens the URL held in a string resource, with no extra headers. The second
                    // string is the message passed for when the page cannot be opened.
                    customChromeTabFacade.launchChromeTab(
                        requireActivity(),
                        stringProvider.getString(R.string.esim_change_sim_phone_compatible_url),
                        emptyMap(),
                        stringProvider.getString(R.string.esim_error_open_web_page)
                    )
                }
            }
        }
    }

    /**
     * Paired with the register in onResume, so this screen listens for the alert result only while
     * it is resumed.
     */
    override fun onPause() {
        eventBus?.unregister("sessionExpiredActionESim")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers again on each resume because onPause has unregistered the same key.
        val eventStream = eventBus?.register("sessionExpiredActionESim")
        eventStream?.subscribe {
            val event = it as? AlertDialogFragment.AlertDialogEvent
            // Only the positive button acts; any other event type, or an event that is not an
            // AlertDialogEvent, is ignored.
            when (event?.result?.eventType) {
                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                    // The session is removed first, then the current activity is finished, and the
                    // splash intent is started.
                    viewModel.removeSession()
                    activity?.finish()
                    startActivityForResult(
                        viewModel.getSplashIntent(),
                        455
                    )
                }
                else -> {}
            }
        }
    }


    companion object {
        /**
         * Shared by dialog.show and the lookup in onViewCreated; both must use the same tag for a
         * restored dialog to be found.
         */
        private const val LOADING_DIALOG_TAG = "infoSimLoadingDialog"

        /**
         * Attaches an empty arguments bundle; no arguments are read by this fragment.
         */
        fun newInstance() =
            InfoSimFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
