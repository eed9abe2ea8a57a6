/*
 * Runs an eSIM install screen. It fills a list with the subscriber's name and number, a Wi-Fi
 * notice, a wait warning and an install button, and starts an eSIM download when the button is
 * pressed. A loading dialog covers the wait. The outcome arrives as a
 * "DOWNLOAD_SUBSCRIPTION_ACTION" broadcast, caught by a receiver registered on the first onStart
 * and released in onDestroy. A resolvable error launches a resolution activity under request code
 * 3127, success replaces the content with a result page, and other codes show an error alert.
 * progressDialog and pendingErrorDialog are shared across these callbacks, and inject must run
 * before viewModel is first read.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment

import androidx.databinding.ObservableBoolean
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asProfilePhoneNumber
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.presentation.viewmodel.InstallSimViewModel
import rogers.platform.feature.esim.provider.ESimService
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.InstallSimFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.view.R as PlatformR
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult
import unnamed.UtilityHelpers

/**
 * Implements ButtonViewHolder.Callback so the adapter's button rows report clicks here by id; only
 * the install button's id is acted on.
 */
class InstallSimFragment : BaseFragment(), ButtonViewHolder.Callback {

    /**
     * Copies each argument into its matching field. Nullable dependencies left null are guarded
     * where they are read, so their views or dialogs are quietly skipped.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        adapter: ViewHolderAdapter?,
        toolbar: BaseToolbarContract.View?,
        stringProvider: StringProvider?,
        themeProvider: ThemeProvider?,
        viewModelFactory: ViewModelProvider.Factory,
        eventBus: EventBusFacade?,
        simProvider: SimProvider?,
        esimService: ESimService?
    ) {
        this.viewStyle = viewStyle
        this.viewModelFactory = viewModelFactory
        this.adapter = adapter
        this.toolbar = toolbar
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.simProvider = simProvider
        this.esimService = esimService
    }

    /**
     * Read by the lazy viewModels delegate, so it must be set before viewModel is first accessed;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var toolbar: BaseToolbarContract.View? = null
    override var adapter: ViewHolderAdapter? = null
    var stringProvider: StringProvider? = null
    var themeProvider: ThemeProvider? = null
    var simProvider: SimProvider? = null
    var esimService: ESimService? = null
    /**
     * Also acts as the registered flag: non-null means onStart has already registered a receiver
     * for this fragment instance.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Assigned in onViewCreated from viewStyle; the view states built there read its fields, so it
     * is unset before the view exists.
     */
    lateinit var style: InstallSimFragmentStyle

    /**
     * Style resource id handed to the style adapter in onViewCreated; it stays 0 until inject
     * runs.
     */
    var viewStyle = 0
    /**
     * Holds the single loading dialog this screen shows; null means none is tracked, which
     * onActivityResult checks before adding another.
     */
    private var progressDialog: LoadingDialogFragment? = null
    // Set when a failure arrives after state was saved; the error alert is then shown in onStart.
    private var pendingErrorDialog = false

    companion object {
        /**
         * Lets onViewCreated find a dialog that the activity's fragment manager restored after
         * recreation.
         */
        private const val LOADING_DIALOG_TAG = "installSimLoadingDialog"

        fun newInstance(): InstallSimFragment {
            return InstallSimFragment()
        }
    }

    /**
     * Scoped to this fragment and created on first access from viewModelFactory.
     */
    private val viewModel: InstallSimViewModel
            by viewModels { viewModelFactory }

    /**
     * Only an OK result for request code 3127, with no dialog already tracked, adds a loading
     * dialog; the final outcome still comes through the receiver. Any other result, such as
     * RESULT_CANCELED, is ignored and leaves no dialog showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3127 is the request code used for the eSIM download / resolution activity
        if (requestCode == 3127 && resultCode == Activity.RESULT_OK && progressDialog == null) {
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                progressDialog = LoadingDialogFragment.newInstance(PlatformR.style.PlatformProgressDialog).apply {
                    show(supportFragmentManager, LOADING_DIALOG_TAG)
                }
            }
        }
    }

    /**
     * Annotated for API 28 and up, matching the platform eSIM calls it triggers.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.view_install_esim_now_button -> {
                viewModel.onInstallEsimNowPressedAnalytics()
                // The action string is the same one the receiver's IntentFilter matches, and 3127
                // is the request code that onActivityResult checks.
                esimService?.downloadESIM(true, viewModel.getActivationCode(), "DOWNLOAD_SUBSCRIPTION_ACTION", 3127, requireActivity())
                // The dialog is shown right after the call without waiting; whichever result code
                // the receiver gets, it dismisses the dialog and clears the field.
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    progressDialog = LoadingDialogFragment.newInstance(PlatformR.style.PlatformProgressDialog).apply {
                        show(supportFragmentManager, LOADING_DIALOG_TAG)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; list and toolbar setup wait for onViewCreated.
        return inflater.inflate(R.layout.fragment_install_esim, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onStart() {
        super.onStart()
        // Runs before the early return below, so a deferred failure alert appears even when the
        // receiver is already registered.
        if (pendingErrorDialog) {
            pendingErrorDialog = false
            openInstallSimErrorDialog()
        }
        // Registered on the first onStart and unregistered in onDestroy, so results broadcast
        // while the fragment is stopped still reach this receiver.
        if (broadcastReceiver != null) return
        // Handles every result of the download broadcast; it may run while the fragment is
        // stopped, so dialog and fragment changes use the state-loss-tolerant calls.
        val networkStateReceiver = (object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                when {
                    // Broadcasts with any other action fall through and do nothing.
                    intent.action == "DOWNLOAD_SUBSCRIPTION_ACTION" -> {
                        // resultCode is the receiver's own result code for the current broadcast,
                        // not a value read from the intent.
                        when (resultCode) {
                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> {
                                // The dialog is dismissed first so the resolution screen does not
                                // open over a spinner; onActivityResult shows a new one if
                                // resolution succeeds.
                                progressDialog?.let {
                                    it.dismissAllowingStateLoss()
                                    progressDialog = null
                                }

                                // requireActivity throws when the fragment is not added, so this
                                // check guards it; when detached, resolution is skipped and no
                                // dialog remains.
                                if (isAdded) {
                                    esimService?.startResolutionActivity(requireActivity(), 3127, intent)
                                }
                            }
                            // Success: the analytics event is logged, the dialog is dismissed, and
                            // the content is replaced with a result page.
                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> {
                                viewModel.onInstallESimSuccessAnalytics()
                                progressDialog?.let {
                                    it.dismissAllowingStateLoss()
                                    progressDialog = null
                                }
                                // The result page is built only when both the activity and
                                // stringProvider exist; otherwise only the dialog is dismissed and
                                // the install screen stays.
                                activity?.let { activity ->
                                    stringProvider?.let {
                                        // Replaces the manage_sim_content container with a success
                                        // page. commitAllowingStateLoss lets the swap happen even
                                        // after state is saved.
                                        activity.supportFragmentManager.beginTransaction().replace(
                                            R.id.manage_sim_content, TransactionResultFragment.newInstance(
                                                TransactionResultContract.TransactionResult(
                                                    feature = TransactionResult.Feature.ESIM,
                                                    isError = false,
                                                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                                        pageTitle = it.getString(R.string.install_esim_header),
                                                        backContentDescription = it.getString(R.string.review_result_page_back_button_text),
                                                        showBackButton = true
                                                    ),
                                                    pageContent = TransactionResultContract.TransactionResultPageContent(title = "", message1 = ""),
                                                    isNewPage = true,
                                                    newPageContent = TransactionResultContract.TransactionResultNewPageContent(
                                                        title = it.getString(R.string.sim_result_page_title),
                                                        message1 = it.getString(R.string.sim_result_page_success_message),
                                                        showSuccessImage = true,
                                                        showErrorImage = false,
                                                        closeAction = it.getString(R.string.review_result_page_back_button_text)
                                                    )
                                                )
                                            )
                                        ).commitAllowingStateLoss()
                                    }
                                }
                            }
                            else -> {
                                // Any code other than OK and resolvable error lands here; it logs
                                // the error, clears the dialog, and shows or defers the alert.
                                viewModel.onInstallEsimErrorAnalytics()
                                progressDialog?.let {
                                    it.dismissAllowingStateLoss()
                                    progressDialog = null
                                }
                                openInstallSimErrorDialog()
                            }
                        }
                    }
                }
            }
        })
        // Stored before registering so that later onStart calls return early and do not register a
        // second receiver.
        broadcastReceiver = networkStateReceiver
        // The receiver is kept in broadcastReceiver so onDestroy can unregister the same instance.
        // The required sender permission comes from simProvider.
        esimService?.registerBroadcastReceiver(requireContext(), networkStateReceiver, IntentFilter("DOWNLOAD_SUBSCRIPTION_ACTION"), simProvider?.broadcastPermission ?: "" )
    }

    /**
     * Called by the receiver on failure and by onStart for a deferred failure; it either shows the
     * alert now or sets pendingErrorDialog.
     */
    private fun openInstallSimErrorDialog() {
        // A dialog cannot be shown once state is saved, so it waits for the next onStart.
        if (isStateSaved) {
            pendingErrorDialog = true
            return
        }
        // The error alert appears only when both providers were injected.
        if (stringProvider != null
            && themeProvider != null
        ) {
            // If fragmentManager is null, as when the fragment is detached, no alert appears and
            // the flag is not set, so the failure is not shown later.
            fragmentManager?.showAlertDialog(
                stringProvider!!,
                "",
                themeProvider!!.theme,
                themeProvider!!.newStyle,
                false,
                false,
                R.string.install_esim_error_title,
                null,
                R.string.install_esim_error_description,
                null,
                R.string.install_esim_error_button,
            )
        }
    }

    /**
     * Unregisters the instance stored in onStart and clears the field so a later onStart would
     * register afresh; this runs before super.onDestroy while the context is still attached.
     */
    override fun onDestroy() {
        broadcastReceiver?.let { requireContext().unregisterReceiver(it) }
        broadcastReceiver = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the style object from viewStyle; it must come before the view states below,
        // which read many style fields.
        this.style = Stylu.newInstance(requireContext())
            .adapter(InstallSimFragmentStyle::class.java).fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.install_esim_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // If adapter is null, the list stays empty and the guarded block below also skips the
        // toolbar.
        recyclerView.adapter = adapter
        // A dialog restored with a recreated screen is picked up, so the result can dismiss it.
        progressDialog = activity?.supportFragmentManager
            ?.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment
        // Logged on each view creation, so a recreated view logs the landing again.
        viewModel.onInstallSimPageLandingAnalytics()
        // Local copies let the null checks below smart-cast these mutable properties.
        val toolbar = toolbar
        val adapter = adapter
        val stringProvider = stringProvider
        // If any of the three is missing, neither the toolbar nor the list is set up.
        if (toolbar != null
            && adapter != null
            && stringProvider != null
        ) {
            toolbar.setTitle(stringProvider.getString(R.string.install_esim_header))
            toolbar.showBackButton()
            val adapterViewStates = ArrayList<AdapterViewState>()
            // Removing old states first keeps a recreated view from showing the rows twice.
            adapter.removeAllViewStates()
            adapterViewStates.clear()
            // Rows appear in list order: spacer, profile row, spacer, Wi-Fi banner, spacer, wait
            // warning, two spacers, then the install button, whose id onButtonClicked matches.
            adapterViewStates.addAll(
                listOfNotNull(
                    SpaceViewState(
                        style = style.installSimBaseFragmentStyle.xxLargeSpaceViewStyle
                    ),
                    PageActionViewState(
                        title = UtilityHelpers.concatThree(
                            simProvider?.fistName ?: "",
                            " ",
                            simProvider?.currentCTN?.asProfilePhoneNumber() ?: ""
                        ),
                        description = null,
                        iconLeftRes = style.profileIconSrc,
                        style = style.installSimProfileViewStyle,
                        id = R.id.profile_info_header
                    ),
                    SpaceViewState(
                        style = style.installSimBaseFragmentStyle.xLargeSpaceViewStyle
                    ),
                    PageActionViewState(
                        title = stringProvider.getString(R.string.sim_ready_wifi_warning),
                        iconLeftRes = style.infoIconSrc,
                        description = stringProvider.getString(R.string.sim_ready_wifi_warning_description),
                        style = style.installSimWifiViewStyle,
                        id = R.id.view_esim_wifi_banner
                    ),
                    SpaceViewState(
                        style = style.installSimBaseFragmentStyle.mediumSpaceViewStyle
                    ),
                    PageActionViewState(
                        title = stringProvider.getString(R.string.sim_install_waiting_warning),
                        description = null,
                        iconLeftRes = style.warningIconSrc,
                        style = style.installSimWarningViewStyle,
                        id = R.id.view_esim_warning_banner
                    ),
                    SpaceViewState(
                        style = style.installSimBaseFragmentStyle.xxLargeSpaceViewStyle
                    ),
                    SpaceViewState(
                        style = style.installSimBaseFragmentStyle.xxLargeSpaceViewStyle
                    ),
                    ButtonViewState(
                        title = stringProvider.getString(R.string.install_esim_now_button_text),
                        style = style.installSimButtonStyle,
                        id = R.id.view_install_esim_now_button,
                        enabled = ObservableBoolean(true),
                        showIcon = false,
                        contentDescription = ""
                    )
                )
            )
            // All rows are pushed in one call once the list is complete.
            adapter.addViewStates(adapterViewStates)
        }
    }
}
