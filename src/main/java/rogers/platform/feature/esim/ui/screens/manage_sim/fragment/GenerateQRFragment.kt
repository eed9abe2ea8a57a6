/*
 * Shows an eSIM QR code screen in one of two layouts, chosen by the static
 * ManageSimActivity.IS_INSTALL_FLOW flag when the view is created. A caller builds the fragment
 * with newInstance, which stores the activation code in the arguments. inject must then supply the
 * dependencies before onViewCreated runs. onViewCreated resolves the style, attaches the injected
 * adapter to the list, reads the code back and fills the adapter with rows for the active flow.
 * The install layout encodes the code from preferences, while the transfer layout encodes the
 * argument code and ties the review button to a switch. onButtonClicked either opens
 * ReviewSimFragment or closes the activity.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment

import androidx.databinding.ObservableBoolean
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.presentation.viewmodel.GenerateQRViewModel
import rogers.platform.feature.esim.ui.screens.manage_sim.ManageSimActivity
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.GenerateQRFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.model.ImageUri

/**
 * Receives button taps through onButtonClicked as a ButtonViewHolder.Callback, and matches them by
 * view id against the ids given to the ButtonViewState rows.
 */
class GenerateQRFragment : BaseFragment(),
    ButtonViewHolder.Callback {

    companion object {
        /**
         * The default empty code reaches onViewCreated unchanged, so a transfer screen built with
         * no argument encodes an empty string. The "ACTIVATION_CODE" key must stay identical to
         * the one read in onViewCreated.
         */
        fun newInstance(activationCode: String = "") : GenerateQRFragment {
            val args = Bundle().apply {
                putString("ACTIVATION_CODE", activationCode)
            }
            return GenerateQRFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The delegate is lazy, so the factory is first read when onViewCreated logs analytics. If
     * inject has not set viewModelFactory by then, the lateinit access throws.
     */
    private val viewModel: GenerateQRViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Assigned in onViewCreated and never before, so it must not be touched earlier in the
     * lifecycle.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Every injected field below is nullable; if toolbarView, viewHolderAdapter or stringProvider
     * is null, the matching setup method silently adds no rows at all.
     */
    var toolbarView: BaseToolbarContract.View? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    var viewHolderAdapter: ViewHolderAdapter? = null

    var themeProvider: ThemeProvider? = null

    var stringProvider: StringProvider? = null

    /**
     * Built from viewStyle in onViewCreated before either setup method reads it; reading it
     * earlier throws.
     */
    private lateinit var style: GenerateQRFragmentStyle

    var simProvider: SimProvider? = null

    var preferenceFacade: PreferenceFacade? = null

    /**
     * Method injection: this must run before onViewCreated, since viewStyle and viewModelFactory
     * are read there and have no usable value beforehand.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        adapter: ViewHolderAdapter?,
        toolbarView: BaseToolbarContract.View?,
        stringProvider: StringProvider?,
        themeProvider: ThemeProvider?,
        viewModelFactory: ViewModelProvider.Factory,
        eventBus: EventBusFacade?,
        simProvider: SimProvider?,
        preferenceFacade: PreferenceFacade?
    ) {
        this.viewStyle = viewStyle
        this.viewModelFactory = viewModelFactory
        this.viewHolderAdapter = adapter
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.simProvider = simProvider
        this.preferenceFacade = preferenceFacade
    }

    /**
     * Stays 0 until inject sets it; it is passed to Stylu as the style resource that
     * GenerateQRFragmentStyle is read from.
     */
    private var viewStyle: Int = 0

    /**
     * Filled from the fragment arguments in onViewCreated and only used by the transfer layout.
     */
    private var activationCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_generate_qr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stylu maps the attributes of the injected viewStyle onto a GenerateQRFragmentStyle,
        // which supplies every spacing, icon and style used by the rows.
        val stylu = Stylu.newInstance(requireContext())
        style = stylu.adapter(GenerateQRFragmentStyle::class.java).fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.generate_qr_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // If no adapter was injected, the list is left with a null adapter and shows nothing.
        recyclerView.adapter = viewHolderAdapter
        // Falls back to an empty string when the arguments or the key are missing.
        activationCode = arguments?.getString("ACTIVATION_CODE") ?: ""

        // The flag is read once here, so changing it later has no effect on a screen that is
        // already built. Each branch logs its landing analytics before building the rows.
        if (ManageSimActivity.IS_INSTALL_FLOW) {
            viewModel.onInstallEsimFlowUILandingAnalytics()
            setupInstallFlow()
        } else {
            viewModel.onTransferFlowUILandingAnalytics()
            addTransferFlowUI()
        }
    }

    /**
     * The nested null checks mean any missing toolbar, adapter, string provider or context skips
     * the whole screen with no error. Inside run the adapter is the receiver, so
     * removeAllViewStates and addViewStates act on it.
     */
    private fun setupInstallFlow() {
        toolbarView?.let { toolbarView ->
            viewHolderAdapter?.run {
                stringProvider?.let { stringProvider ->
                    context?.let { context ->
                        toolbarView.setTitle(stringProvider.getString(R.string.install_esim_header))
                        toolbarView.showBackButton()
                        val cells = ArrayList<AdapterViewState>()
                        // Clears earlier rows, so building again after the view is recreated
                        // replaces the list instead of appending a second copy.
                        removeAllViewStates()
                        cells.clear()
                        // The rows, in order, are a spacer, the profile header, a spacer, the
                        // Wi-Fi warning, a spacer, the QR image, the scan hint, a spacer and the
                        // done button. The QR image is generated from the preference activation
                        // code, or "" when the facade or value is absent, in black and white
                        // platform colours.
                        cells.addAll(listOfNotNull<AdapterViewState>(
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.largeSpaceViewStyle
                            ),
                            PageActionViewState(
                                title = "${simProvider?.fistName} ${simProvider?.currentCTN?.asProfilePhoneNumber().orEmpty()}",
                                description = "",
                                iconLeftRes = style.generateQrCodeProfileIconSrc,
                                style = style.generateQrCodeProfileViewStyle,
                                id = R.id.profile_info_header
                            ),
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.xLargeSpaceViewStyle
                            ),
                            PageActionViewState(
                                title = stringProvider.getString(R.string.sim_ready_wifi_warning),
                                description = stringProvider.getString(R.string.sim_ready_wifi_warning_description),
                                iconLeftRes = style.generateQrCodeInfoIcon,
                                style = style.generateQrCodeWifiViewStyle,
                                id = R.id.view_esim_wifi_banner
                            ),
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.largeSpaceViewStyle
                            ),
                            // The install flow encodes the activation code stored in preferences
                            ImageViewState(
                                contentDescription = stringProvider.getString(R.string.sim_generate_qr_code_description),
                                style = style.generateQRCodeImageViewStyle,
                                imageUri = ImageUri(
                                    viewModel.generateQrCode(
                                        activationCode = preferenceFacade?.activationCode ?: "",
                                        colorBlack = context.getColor(
                                            rogers.platform.view.R.color.platform_black
                                        ),
                                        colorWhite = context.getColor(rogers.platform.view.R.color.platform_white)
                                    ).toString()
                                ),
                                id = R.id.view_sim_qr_code
                            ),
                            TextViewState(
                                text = stringProvider.getString(R.string.sim_generate_qr_scan_text),
                                style = style.generateQrScanCodeTextStyle,
                                id = R.id.view_manage_sim_title_header
                            ),
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.xxxLargeSpaceViewStyle
                            ),
                            ButtonViewState(
                                title = stringProvider.getString(R.string.sim_generate_qr_scan_button_text),
                                style = style.generateQrCodeDoneButtonStyle,
                                id = R.id.view_sim_qr_code_done_button,
                                enabled = ObservableBoolean(true),
                                showIcon = false,
                                contentDescription = ""
                            ),
                        ))
                        // Hands the rows to the adapter in list order, which is their on-screen
                        // order.
                        addViewStates(cells)
                    }
                }
            }
        }
    }

    /**
     * Builds the transfer layout with the same null guards as setupInstallFlow. It differs in the
     * banner text and spacing, encodes the argument activationCode instead of the preference
     * value, and adds a switch above a review button.
     */
    private fun addTransferFlowUI() {
        toolbarView?.let { toolbarView ->
            viewHolderAdapter?.run {
                stringProvider?.let { stringProvider ->
                    context?.let { context ->
                        toolbarView.setTitle(stringProvider.getString(R.string.transfer_esim_header))
                        toolbarView.showBackButton()
                        val cells = ArrayList<AdapterViewState>()
                        removeAllViewStates()
                        cells.clear()
                        // The switch listener is attached while the list is still being built. The
                        // button it controls is created later in this same list, which is why it
                        // can only be found by id once the rows are in the adapter.
                        cells.addAll(listOfNotNull<AdapterViewState>(
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.largeSpaceViewStyle
                            ),
                            PageActionViewState(
                                title = "${simProvider?.fistName} ${simProvider?.currentCTN?.asProfilePhoneNumber().orEmpty()}",
                                description = "",
                                iconLeftRes = style.generateQrCodeProfileIconSrc,
                                style = style.generateQrCodeProfileViewStyle,
                                id = R.id.profile_info_header
                            ),
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.mediumSpaceViewStyle
                            ),
                            PageActionViewState(
                                title = stringProvider.getString(R.string.scan_qr_Code_text),
                                description = "",
                                iconLeftRes = style.generateQrCodeInfoIcon,
                                style = style.generateQrCodeWifiViewStyle,
                                id = R.id.view_esim_wifi_banner
                            ),
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.xxLargeSpaceViewStyle
                            ),
                            ImageViewState(
                                contentDescription = stringProvider.getString(R.string.sim_generate_qr_code_description),
                                style = style.generateQRCodeImageViewStyle,
                                imageUri = ImageUri(
                                    viewModel.generateQrCode(
                                        activationCode = activationCode,
                                        colorBlack = context.getColor(
                                            rogers.platform.view.R.color.platform_black
                                        ),
                                        colorWhite = context.getColor(rogers.platform.view.R.color.platform_white)
                                    ).toString()
                                ),
                                id = R.id.view_sim_qr_code
                            ),
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.xLargeSpaceViewStyle
                            ),
                            SwitchViewState(
                                stringProvider.getString(R.string.sim_generate_qr_toggle_text),
                                false,
                                true,
                                style.generateQRCodeSwitchViewStyle,
                                id = R.id.view_sim_qr_code_toggle_button
                            ).apply {
                                // The review button is enabled only while the switch is checked
                                switchChecked.addOnPropertyChanged {
                                    // Looks the button up in the adapter each time the switch
                                    // changes. If no row has that id, the safe calls leave
                                    // everything unchanged.
                                    val button = getViewStateById<ButtonViewState>(
                                        R.id.view_sim_qr_code_review_button)
                                    // Copies the switch state into the button's enabled flag; for
                                    // example, checking the switch makes it.get() true, so the
                                    // review button becomes enabled, and unchecking it disables
                                    // the button again.
                                    button?.enabled?.set(it.get())
                                }
                            },
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.xLargeSpaceViewStyle
                            ),
                            ButtonViewState(
                                title = stringProvider.getString(R.string.sim_generate_qr_code_review_button),
                                style = style.generateQRCodeButtonStyle,
                                false,
                                id = R.id.view_sim_qr_code_review_button,
                            ),
                            SpaceViewState(
                                style.generateQRBaseFragmentStyle.xxLargeSpaceViewStyle
                            ),
                        ))
                        // Publishes the transfer rows; only after this can getViewStateById find
                        // the review button.
                        addViewStates(cells)
                    }
                }
            }
        }
    }

    /**
     * Any id other than the review and done buttons is ignored.
     */
    override fun onButtonClicked(viewId: Int) {
        if(viewId == R.id.view_sim_qr_code_review_button) {
            // Logs the review press before navigating, so the event is recorded even though this
            // screen is then replaced.
            viewModel.onTransferSimQrReviewChangePressed()
            // Uses the activity's fragment manager to swap the manage_sim_content container to
            // ReviewSimFragment in its QR code flow. The back-stack entry, named after
            // ReviewSimFragment, lets Back return to this QR screen. requireActivity throws if the
            // fragment is detached.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.manage_sim_content,
                    ReviewSimFragment.newInstance(flow = ReviewSimFragment.Companion.FLOW.QR_CODE))
                .addToBackStack(ReviewSimFragment::class.java.simpleName)
                .commit()
        } else if(viewId == R.id.view_sim_qr_code_done_button) {
            // The done button appears only in the install layout and closes the whole activity
            // rather than popping back to an earlier fragment.
            requireActivity().finish()
        }
    }
}
