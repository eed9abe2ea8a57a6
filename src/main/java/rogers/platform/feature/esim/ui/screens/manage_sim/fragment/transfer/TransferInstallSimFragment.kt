/*
 * Runs the eSIM transfer step: it lists a title, banners, an install button, a confirmation switch
 * and a disabled continue button, then drives the eSIM download and shows its result. Tapping
 * install calls ESimService.downloadESIM with the activation code from the arguments and shows a
 * loading dialog. A broadcast receiver registered on the first onStart reads the download result
 * code. It either shows a success or error dialog or starts a resolution activity, whose OK result
 * in onActivityResult brings the loading dialog back. A positive click on the success dialog,
 * received through the event bus, enables the switch, and the switch in turn enables the continue
 * button that opens ReviewSimFragment.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.provider.ESimService
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ReviewSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.TransferInstallSimFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog

import unnamed.UtilityHelpers

/**
 * Also acts as the ButtonViewHolder callback, so taps on the list's button rows arrive in
 * onButtonClicked by view id.
 */
class TransferInstallSimFragment : BaseFragment(), ButtonViewHolder.Callback {

    /**
     * Set only by inject; reading viewModel before inject runs would throw, because the delegate
     * below reads this field on first access.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily and scoped to this fragment; first used for analytics in onViewCreated or on
     * a button tap.
     */
    private val viewModel: SimViewModel by viewModels { viewModelFactory }

    /**
     * Lives from the first onStart to onDestroy, not just while started, so a download result
     * broadcast during a stop is still handled.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * The loading dialog on screen, if any; set when one is shown and cleared by
     * dismissProgressDialog.
     */
    private var progressDialog: LoadingDialogFragment? = null
    // Result code of a download result that arrived after state was saved, shown in onStart.
    private var pendingResultCode: Int? = null

    /**
     * Nulled in onDestroyView after its subscription is disposed.
     */
    private var eventBusFacade: EventBusFacade? = null
    /**
     * Subscription to the event bus channel the success dialog's button events arrive on.
     */
    private var installSimSubscription: Disposable? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var style: TransferInstallSimFragmentStyle

    private var toolbarView: BaseToolbarContract.View? = null
    override var adapter: ViewHolderAdapter? = null
    private var stringProvider: StringProvider? = null
    private var themeProvider: ThemeProvider? = null
    private var simProvider: SimProvider? = null

    private var eSimService: ESimService? = null

    /**
     * The rows handed to the adapter, in display order; handleInstallSimActionDialogResult scans
     * it for the switch row.
     */
    private var viewStates: ArrayList<AdapterViewState> = arrayListOf()
    /**
     * Style resource id that Stylu turns into the TransferInstallSimFragmentStyle in
     * onViewCreated.
     */
    private var viewStyle = 0
    /**
     * Read from the fragment arguments by setStrings and sent with each download request.
     */
    private var activationCode: String = ""

    /**
     * Method injection; every dependency but the factory may be null, and each user of one returns
     * early or skips its call when it is missing.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        adapter: ViewHolderAdapter?,
        toolbarView: BaseToolbarContract.View?,
        stringProvider: StringProvider?,
        themeProvider: ThemeProvider?,
        eventBus: EventBusFacade?,
        simProvider: SimProvider?,
        eSimService: ESimService?,
        viewModelFactory: ViewModelProvider.Factory
    ) {
        this.viewStyle = viewStyle
        this.adapter = adapter
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.eventBusFacade = eventBus
        this.simProvider = simProvider
        this.eSimService = eSimService
        this.viewModelFactory = viewModelFactory
    }

    /**
     * Handles the return from the resolution activity started for result code 1; other request
     * codes and a non-OK result are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3127 is the request code used for the eSIM download and its resolution activity
        if (requestCode == 3127 && resultCode == Activity.RESULT_OK) {
            // The loading dialog from the install tap was dismissed before the resolution started,
            // so one is shown again while the download resumes. The null check keeps a second
            // dialog from stacking on one that is still tracked.
            if (this.progressDialog == null) {
                activity?.supportFragmentManager?.apply {
                    val dialog =
                        LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                    dialog.show(this, LOADING_DIALOG_TAG)
                    this@TransferInstallSimFragment.progressDialog = dialog
                }
            }
        }
    }

    /**
     * Callers must be on API 28 or later, as the annotation declares for the download path.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.view_install_esim_now_button -> {
                // Starts the download for the stored activation code; the action string and 3127
                // match the receiver's filter and onActivityResult.
                eSimService?.downloadESIM(
                    true,
                    activationCode,
                    "DOWNLOAD_SUBSCRIPTION_ACTION",
                    3127,
                    requireActivity()
                )

                // Shown under LOADING_DIALOG_TAG so onViewCreated can find it again if the screen
                // is recreated before the result arrives.
                activity?.supportFragmentManager?.apply {
                    val dialog =
                        LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                    dialog.show(this, LOADING_DIALOG_TAG)
                    this@TransferInstallSimFragment.progressDialog = dialog
                }
            }
            R.id.transfer_sim_continue_button -> {
                viewModel.onInstallEsimContinueAnalytics()
                // Replaces the manage_sim_content container with the review screen in its install
                // flow, and adds the change to the back stack so back returns here.
                UtilityHelpers.addFragmentToBackStack(
                    ReviewSimFragment::class.java,
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.manage_sim_content,
                            ReviewSimFragment.newInstance(flow = ReviewSimFragment.Companion.FLOW.INSTALL_ESIM)
                        )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_install_esim, container, false)
    }

    override fun onDestroyView() {
        // Disposing stops success dialog events from reaching a destroyed view; the view states
        // are cleared since retrieveViewStates rebuilds them on the next view.
        installSimSubscription?.dispose()
        installSimSubscription = null
        eventBusFacade = null
        viewStates.clear()
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onStart() {
        super.onStart()
        // Cleared before showing, so a deferred result is shown once, on the first start after it
        // was stored.
        pendingResultCode?.let {
            pendingResultCode = null
            openInstallSimResultDialog(it)
        }

        // The receiver is built on the first start and unregistered in onDestroy, so results
        // broadcast while the fragment is stopped still reach it.
        if (broadcastReceiver != null) return
        // From here on the guard above returns, so later onStart calls do not register a second
        // receiver.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == "DOWNLOAD_SUBSCRIPTION_ACTION") {
                    // resultCode is the BroadcastReceiver's own result code for this broadcast,
                    // not an activity result.
                    when (resultCode) {
                        // download succeeded
                        0 -> {
                            if (progressDialog != null) {
                                dismissProgressDialog()
                            }
                            // Reports a successful install, then shows the success dialog or
                            // defers it if state is saved.
                            viewModel.onInstallEsimAnalytics(true)
                            openInstallSimResultDialog(resultCode)
                        }
                        // resolvable error, the user has to confirm the download
                        1 -> {
                            if (progressDialog != null) {
                                dismissProgressDialog()
                            }
                            // The receiver can fire while the fragment is detached, and
                            // requireActivity would then throw; without an activity the resolution
                            // is skipped.
                            if (isAdded) {
                                eSimService?.startResolutionActivity(
                                    requireActivity(),
                                    3127,
                                    intent
                                )
                            }
                        }
                        else -> {
                            // Any code other than 0 or 1, for example 2, is a failure: analytics
                            // report false and the error dialog is shown.
                            if (progressDialog != null) {
                                dismissProgressDialog()
                            }
                            viewModel.onInstallEsimAnalytics(false)
                            openInstallSimResultDialog(resultCode)
                        }
                    }
                }
            }
        }

        // Registration goes through the service with an action filter and a permission from
        // simProvider. If the service is missing, no receiver is registered, yet the one already
        // built still stops later starts from trying again.
        eSimService?.let { provider ->
            broadcastReceiver?.let { receiver ->
                provider.registerBroadcastReceiver(
                    requireContext(),
                    receiver,
                    filter = IntentFilter("DOWNLOAD_SUBSCRIPTION_ACTION"),
                    permission = simProvider?.broadcastPermission.orEmpty()
                )
            }
        }
    }

    /**
     * Pairs with the one-time registration in onStart; the field is nulled so a receiver is never
     * unregistered twice.
     */
    override fun onDestroy() {
        broadcastReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
        broadcastReceiver = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stylu = Stylu.newInstance(requireContext())
        // Must be set before retrieveViewStates, which reads its spacing, text, icon and button
        // styles.
        style =
            stylu.adapter(TransferInstallSimFragmentStyle::class.java).fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.install_esim_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Picks up an existing loading dialog after recreation, so a later result can still
        // dismiss it.
        recyclerView.adapter = adapter
        // A dialog restored with a recreated screen is picked up, so the result can dismiss it.
        progressDialog = activity?.supportFragmentManager
            ?.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment

        // Loads the activation code before any tap can start a download.
        setStrings(arguments)

        retrieveViewStates()
        // Sent on every view creation, including when returning from the back stack.
        viewModel.onTransferEsimAnalytics()
        eventBusFacade?.apply {
            // Listens under the same name the success dialog is shown with in
            // openInstallSimSuccessDialog.
            installSimSubscription = register("installSimSuccess").subscribe { event ->
                when (event) {
                    is AlertDialogFragment.AlertDialogEvent -> {
                        handleInstallSimActionDialogResult(event)
                    }
                }
            }
        }

    }

    private fun retrieveViewStates() {
        // If the toolbar, adapter, strings or context is missing, nothing is built and the list
        // stays empty.
        val toolbarView: BaseToolbarContract.View = this.toolbarView ?: return
        val adapter: ViewHolderAdapter = this.adapter ?: return
        val stringProvider: StringProvider = this.stringProvider ?: return
        context ?: return

        toolbarView.setTitle(stringProvider.getString(R.string.transfer_esim_header))
        toolbarView.showBackButton()

        // Both the local list and the adapter are reset, so a second view creation does not
        // duplicate rows.
        viewStates = arrayListOf()
        adapter.removeAllViewStates()

        viewStates.apply {
            clear()

            // Fourteen rows, top to bottom: title, Wi-Fi banner, waiting warning, SIM card,
            // install button, confirmation switch and continue button, with spacers between. Every
            // entry is non-null, so all fourteen are kept.
            addAll(
                listOfNotNull(
                    SpaceViewState(style.transferSimBaseFragmentStyle.xLargeSpaceViewStyle),
                    TextViewState(
                        text = stringProvider.getString(R.string.transfer_install_esim_header),
                        style = style.transferSimTitleTextStyle,
                        id = R.id.view_info_sim_title_text
                    ),
                    SpaceViewState(style.transferSimBaseFragmentStyle.xLargeSpaceViewStyle),
                    PageActionViewState(
                        stringProvider.getString(R.string.sim_ready_wifi_warning),
                        stringProvider.getString(R.string.sim_ready_wifi_warning_description),
                        iconLeftRes = style.infoIconSrc,
                        style = style.transferSimWifiViewStyle,
                        id = R.id.view_esim_wifi_banner
                    ),
                    SpaceViewState(style.transferSimBaseFragmentStyle.mediumSpaceViewStyle),
                    PageActionViewState(
                        stringProvider.getString(R.string.sim_transfer_waiting_warning),
                        "",
                        iconLeftRes = style.warningIconSrc,
                        style = style.transferSimWarningViewStyle,
                        id = R.id.view_transfer_sim_warning_banner
                    ),
                    SpaceViewState(style.transferSimBaseFragmentStyle.mediumSpaceViewStyle),
                    PageActionViewState(
                        stringProvider.getString(R.string.transfer_install_esim_description_text),
                        "",
                        iconLeftRes = style.simIconSrc,
                        style = style.reviewSimViewStyle,
                        id = R.id.review_sim_card
                    ),
                    SpaceViewState(style.transferSimBaseFragmentStyle.xLargeSpaceViewStyle),
                    ButtonViewState(
                        stringProvider.getString(R.string.install_esim_button_text),
                        style.transferSimButtonStyle,
                        id = R.id.view_install_esim_now_button
                    ),
                    SpaceViewState(style.transferSimBaseFragmentStyle.xLargeSpaceViewStyle),
                    SwitchViewState(
                        stringProvider.getString(R.string.transfer_install_esim_install_confirmation),
                        false,
                        true,
                        style.esimSwitchStyle,
                        id = R.id.transfer_sim_confirmation_switch
                    ).apply {
                        // the continue button follows the confirmation switch
                        switchChecked.addOnPropertyChanged {
                            // The lookup runs when the switch changes, after addViewStates has
                            // given the adapter the continue button. Checking the switch enables
                            // the button, and unchecking it disables it again.
                            val buttonViewState = adapter.getViewStateById(R.id.transfer_sim_continue_button) as ButtonViewState?
                            buttonViewState?.enabled?.set(it.get())
                        }
                    },
                    SpaceViewState(style.transferSimBaseFragmentStyle.xLargeSpaceViewStyle),
                    ButtonViewState(
                        stringProvider.getString(R.string.transfer_install_esim_continue_button_text),
                        style.transferContinueSimButtonStyle,
                        false,
                        id = R.id.transfer_sim_continue_button
                    )
                )
            )
        }

        // The adapter shows rows in list order.
        adapter.addViewStates(viewStates)
    }

    private fun setStrings(arguments: Bundle?) {
        // Falls back to an empty code when the fragment was created without newInstance.
        activationCode = arguments?.getString("ACTIVATION_CODE").orEmpty()
    }

    /**
     * A dialog cannot be shown once state is saved, so the result is kept until the next onStart.
     */
    private fun openInstallSimResultDialog(resultCode: Int) {
        // Example: a failure with code 2 arrives after onSaveInstanceState; 2 is stored, and the
        // next onStart shows the error dialog.
        if (isStateSaved) {
            pendingResultCode = resultCode
            return
        }
        // Code 1 never reaches here, because the receiver starts the resolution for it instead.
        if (resultCode == 0) openInstallSimSuccessDialog() else openInstallSimErrorDialog()
    }

    private fun openInstallSimErrorDialog() {
        // Without strings, theme or a fragment manager the dialog is silently skipped.
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        val fragmentManager = fragmentManager ?: return

        // Not shown under the installSimSuccess name onViewCreated listens on.
        fragmentManager.showAlertDialog(
            stringProvider,
            "",
            themeProvider.theme,
            themeProvider.newStyle,
            false,
            titleRes = R.string.transfer_install_esim_error_title,
            messageRes = R.string.transfer_install_esim_error_description,
            positiveButtonRes = R.string.transfer_install_esim_error_button
        )
    }

    /**
     * Only a positive click enables the switch; other dialog events leave the screen as it is.
     */
    private fun handleInstallSimActionDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                // The list holds one switch, the confirmation switch, so that is the one enabled.
                viewStates.forEach {
                    if (it is SwitchViewState) {
                        it.switchEnabled.set(true)
                    }
                }
            }
            else -> {
                //No-op
            }
        }
    }

    private fun openInstallSimSuccessDialog() {
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        val fragmentManager = fragmentManager ?: return

        // Shown under installSimSuccess, the same name onViewCreated's event bus subscription
        // uses.
        fragmentManager.showAlertDialog(
            stringProvider,
            "installSimSuccess",
            themeProvider.theme,
            themeProvider.newStyle,
            false,
            titleRes = R.string.install_esim_success_dialog_title,
            messageRes = R.string.install_esim_success_dialog_description,
            positiveButtonRes = R.string.install_esim_success_dialog_button
        )
    }

    /**
     * Safe to call when no dialog is tracked; the field is cleared so the guard in
     * onActivityResult can show a fresh one.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            // Allowing state loss lets a broadcast dismiss the dialog even after state was saved.
            it.dismissAllowingStateLoss()
            progressDialog = null
        }
    }

    companion object {

        /**
         * Shared by both show sites and by the lookup in onViewCreated.
         */
        private const val LOADING_DIALOG_TAG = "transferInstallSimLoadingDialog"

        /**
         * Use this instead of the constructor, so the activation code is stored in the arguments,
         * kept across recreation and read back by setStrings.
         */
        fun newInstance(activationCode: String): TransferInstallSimFragment {
            val fragment = TransferInstallSimFragment()

            fragment.arguments = Bundle().apply {
                putString("ACTIVATION_CODE", activationCode)
            }

            return fragment
        }
    }
}
