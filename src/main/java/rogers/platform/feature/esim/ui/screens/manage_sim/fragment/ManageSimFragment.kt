/*
 * Shows a screen for managing a SIM that lists a profile header and eSIM actions, and sends the
 * user on to install the eSIM, generate a QR code or read a web page. `inject` must store its
 * dependencies before `onViewCreated` runs, because the view model's factory and the style are
 * read there. `onViewCreated` builds one list of row states; which rows appear, and the id of the
 * link row, depend on whether `ESimService` reports the device as eSIM compatible. The click
 * callbacks then dispatch on the ids given to those rows: buttons replace the content container
 * with another fragment, and the link opens a URL.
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
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.provider.ESimService
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.ManageSimFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import unnamed.UtilityHelpers

/**
 * Acts as the click callback for the button and page-action rows it builds, so the ids set on the
 * view states in `onViewCreated` are the ones its `when` branches must match.
 */
class ManageSimFragment : BaseFragment(), ButtonViewHolder.Callback, PageActionViewHolder.PageActionViewHolderCallback {
    private lateinit var recyclerView: RecyclerView
    private var toolbarView: BaseToolbarContract.View? = null
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var themeProvider: ThemeProvider? = null
    private var stringProvider: StringProvider? = null
    private var simProvider: SimProvider? = null
    private lateinit var style: ManageSimFragmentStyle
    private var customChromeTabFacade: CustomChromeTabFacade? = null
    /**
     * Stored by `inject` but not read anywhere in this class.
     */
    private var delegate: ManageSimFragmentModule.Delegate? = null

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through `ownerProducer`, and the delegate is lazy, so
     * `viewModelFactory` is first read when `simViewModel` is first accessed in `onViewCreated`.
     * If `inject` has not run by then, the lateinit factory throws.
     */
    private val simViewModel: SimViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Style resource id passed to Stylu in `onViewCreated`; it stays 0 until `inject` sets it.
     */
    private var viewStyle: Int = 0
    private var esimService: ESimService? = null

    /**
     * Called by the injector to hand over dependencies. Most are nullable, and the rest of the
     * class reads them with safe calls, so a missing provider yields blank text or a skipped call
     * instead of a crash.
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
        customChromeTabFacade: CustomChromeTabFacade?,
        delegate: ManageSimFragmentModule.Delegate?,
        viewModelFactory: ViewModelProvider.Factory,
        esimService: ESimService?
    ) {
        this.viewStyle = viewStyle
        this.viewHolderAdapter = adapter
        this.viewModelFactory = viewModelFactory
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.simProvider = simProvider
        this.customChromeTabFacade = customChromeTabFacade
        this.delegate = delegate
        this.esimService = esimService
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_manage_sim, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolves the injected style id into `ManageSimFragmentStyle`. Each row state below takes
        // its spacing and text styles from this object, so this must run before the list is built.
        style = Stylu.newInstance(requireContext()).adapter(ManageSimFragmentStyle::class.java).fromStyle(
            this.viewStyle
        )

        recyclerView = view.findViewById(R.id.manage_sim_number_selected_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter
        // Fires the page-landing analytics event; this is also the first access to the view model.
        simViewModel.onManageSimPageLandingAnalytics()

        toolbarView?.setTitle(stringProvider?.getString(R.string.install_esim_header).orEmpty())
        toolbarView?.showBackButton()
        val adapterViewStates: MutableList<AdapterViewState> = mutableListOf()
        // Clears rows added by an earlier call. The adapter is a field that outlives the view, so
        // when this view is rebuilt (for example, on return from the back stack) the rows would
        // otherwise be appended a second time.
        viewHolderAdapter?.removeAllViewStates()
        adapterViewStates.clear()

        // Rows shown in both cases: a large spacer, then a profile header whose text joins
        // `fistName`, a space and `currentCTN` formatted by `asProfilePhoneNumber`. Either part
        // falls back to an empty string when the provider or the value is null.
        adapterViewStates.addAll(
            listOfNotNull(
                SpaceViewState(style = style.baseFragmentStyle.largeSpaceViewStyle),
                PageActionViewState(
                    UtilityHelpers.concatThree(
                        simProvider?.fistName ?: "",
                        " ",
                        simProvider?.currentCTN?.asProfilePhoneNumber() ?: ""
                    ),
                    "",
                    0,
                    style.profileIconSrc,
                    null,
                    "",
                    -1,
                    "",
                    style.profileViewStyle,
                    true,
                    false,
                    true,
                    false,
                    false,
                    id = R.id.profile_info_header
                ),
                SpaceViewState(style = style.baseFragmentStyle.xxLargeSpaceViewStyle)
            )
        )

        // A null service counts as not compatible: `null == true` is false, so the error branch
        // runs. Only a non-null service that returns true shows the title and the "activate on
        // this phone" button.
        if (esimService?.isDeviceESIMCompatible() == true) {
            adapterViewStates.addAll(
                listOfNotNull(
                    TextViewState(
                        text = stringProvider?.getString(R.string.manage_sim_number_selected_title) ?: "",
                        style = style.manageSimNumberSelectedTitleTextStyle,
                        id = R.id.view_manage_sim_title_header
                    ),
                    SpaceViewState(style = style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                    ButtonViewState(
                        title = stringProvider?.getString(R.string.manage_sim_activate_sim_on_this_phone) ?: "",
                        contentDescription = stringProvider?.getString(R.string.manage_sim_activate_sim_on_this_phone_description) ?: "",
                        style = style.manageSimLocalPhoneButtonStyle,
                        id = R.id.view_manage_number_selected_button, enabled = ObservableBoolean(true), showIcon = false)
                )
            )
        } else {
            // Records the not-compatible analytics event only on this branch, once for each time
            // the view is built.
            simViewModel.onDeviceNotCompatibleErrorAnalytics()
            adapterViewStates.addAll(
                listOfNotNull(
                    TextViewState(
                        text = stringProvider?.getString(R.string.manage_sim_number_not_compatible_title) ?: "",
                        style = style.manageSimNumberSelectedErrorTitleTextStyle,
                        id = R.id.view_manage_sim_error_header
                    ),
                    SpaceViewState(style = style.baseFragmentStyle.xxxLargeSpaceViewStyle)
                )
            )
        }

        // Rows added after either branch: the QR-code button, the scan hint, two spacers, a link
        // row, a small spacer, the info text and a final spacer. The link's text and id are both
        // chosen by asking the service again. If the device is compatible, the row uses the
        // learn-more text and `view_learn_more_link_out`. Otherwise it uses the compatible-device
        // text and `view_compatible_device_link_out`. `onPageActionClicked` picks its URL from
        // that id.
        adapterViewStates.addAll(
            listOfNotNull(
                ButtonViewState(
                    title = stringProvider?.getString(R.string.manage_sim_generate_qr_code) ?: "",
                    contentDescription = stringProvider?.getString(R.string.manage_sim_generate_qr_code_description) ?: "",
                    style = style.manageSimAnotherDeviceButtonStyle,
                    id = R.id.generate_qr_code, enabled = ObservableBoolean(true), showIcon = false),
                TextViewState(
                    text = stringProvider?.getString(R.string.manage_sim_scan_qr_code) ?: "",
                    style = style.manageScanQrCodeTextStyle,
                    id = R.id.scan_qr_code_text
                ),
                SpaceViewState(style = style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                SpaceViewState(style = style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                PageActionViewState(
                    stringProvider?.getString(
                        if (esimService?.isDeviceESIMCompatible() == true)
                            R.string.phone_manage_sim_learn_more_link_text
                        else R.string.phone_manage_sim_compatible_device_link_text
                    ),
                    "",
                    0,
                    -1,
                    null,
                    "",
                    -1,
                    "",
                    style.manageSimLearnMoreLinkTextStyle,
                    true,
                    false,
                    false,
                    false,
                    false,
                    id =
                        if (esimService?.isDeviceESIMCompatible() == true) R.id.view_learn_more_link_out
                        else R.id.view_compatible_device_link_out
                ),
                SpaceViewState(style = style.baseFragmentStyle.smallSpaceViewStyle),
                TextViewState(
                    text = stringProvider?.getString(R.string.sim_info_text) ?: "",
                    style = style.manageSimInfoTextStyle,
                    id = R.id.sim_info_text
                ),
                SpaceViewState(style = style.baseFragmentStyle.xxxLargeSpaceViewStyle),
            )
        )

        // Hands the whole list to the adapter in one call after every branch has added its rows.
        viewHolderAdapter?.addViewStates(adapterViewStates)
    }

    /**
     * Dispatches on the ids set on the `ButtonViewState` rows; any other id does nothing. Each
     * branch records analytics first, then replaces `manage_sim_content` in the activity's
     * fragment manager with a new fragment and hands the transaction to `addFragmentToBackStack`
     * along with the target class.
     */
    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            // Present only when the device was reported compatible, since that button row is only
            // built in that branch.
            R.id.view_manage_number_selected_button -> {
                simViewModel.onInstallESimButtonPressed()
                UtilityHelpers.addFragmentToBackStack(
                    InstallSimFragment::class.java,
                    requireActivity().supportFragmentManager.beginTransaction().replace(
                        R.id.manage_sim_content, InstallSimFragment.newInstance()
                    )
                )
            }
            // Built on both branches, so this path is reachable whether or not the device is
            // compatible.
            R.id.generate_qr_code -> {
                simViewModel.onGenerateQrCodeButtonPressed()
                UtilityHelpers.addFragmentToBackStack(
                    GenerateQRFragment::class.java,
                    requireActivity().supportFragmentManager.beginTransaction().replace(
                        R.id.manage_sim_content, GenerateQRFragment.newInstance()
                    )
                )
            }
        }
    }

    /**
     * Matches on `viewId`, the id given to the `PageActionViewState`; `buttonId` and `metadata`
     * are ignored. The profile header's id, `profile_info_header`, has no branch here, so clicks
     * on it do nothing.
     */
    override fun onPageActionClicked(viewId: Int, buttonId: Int, metadata: Map<String, String>) {
        when (viewId) {
            R.id.view_learn_more_link_out -> {
                openWebPage(stringProvider?.getString(R.string.esim_installation_method_select_support_url).orEmpty())
            }
            R.id.view_compatible_device_link_out -> {
                openWebPage(stringProvider?.getString(R.string.esim_change_sim_phone_compatible_url).orEmpty())
            }
        }
    }

    /**
     * Creates the fragment with an empty arguments `Bundle`; the screen reads no arguments.
     */
    companion object {
        fun newInstance() = ManageSimFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Opens the URL through the injected Chrome tab facade from the hosting activity, passing no
     * extra parameters and the localized error text. If the facade is null, nothing happens.
     */
    private fun openWebPage(url: String) {
        customChromeTabFacade?.launchChromeTab(
            activity = requireActivity(),
            url = url,
            extraParams = mapOf(),
            errorMessage = stringProvider?.getString(R.string.esim_error_open_web_page).orEmpty()
        )
    }
}
