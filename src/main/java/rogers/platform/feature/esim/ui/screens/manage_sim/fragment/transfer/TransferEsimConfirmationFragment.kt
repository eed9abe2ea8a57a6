/*
 * Shows the eSIM transfer choice screen: a profile header with the subscriber's name and number,
 * then either two transfer buttons or an incompatibility message with a single button. The
 * activation code travels in through the fragment arguments and is handed on unchanged to
 * whichever next screen is opened. Dependencies arrive through inject, which must run before the
 * view is created. onViewCreated then reads the style and rebuilds the adapter rows. Button taps
 * report to the activity-scoped SimViewModel first, then swap the manage_sim_content container to
 * the next fragment.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer

import androidx.databinding.ObservableBoolean
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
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
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.provider.ESimService
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.GenerateQRFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.TransferEsimConfirmationFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

import unnamed.UtilityHelpers

class TransferEsimConfirmationFragment : BaseFragment(),
    ButtonViewHolder.Callback {

    /**
     * Only configured in onViewCreated; the rows themselves are managed through the injected
     * adapter, not through this field.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var style: TransferEsimConfirmationFragmentStyle

    var toolbarView: BaseToolbarContract.View? = null

    /**
     * Injected and kept on the fragment, so it outlives each view; onViewCreated clears it before
     * adding rows.
     */
    override var adapter: ViewHolderAdapter? = null

    var stringProvider: StringProvider? = null

    var themeProvider: ThemeProvider? = null

    var simProvider: SimProvider? = null

    var esimService: ESimService? = null

    /**
     * Must be set by inject before viewModel is first read, because the activityViewModels lambda
     * reads it lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the same SimViewModel instance is shared with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<SimViewModel> { viewModelFactory }

    /**
     * Style resource handed to Stylu; stays 0 until inject sets it.
     */
    private var viewStyle = 0

    /**
     * Filled from the "ACTIVATION_CODE" argument in onViewCreated; empty if the argument is
     * absent.
     */
    private var activationCode = ""

    /**
     * Called through injection; eventBus is accepted but not stored.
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
        esimService: ESimService?,
        viewModelFactory: ViewModelProvider.Factory,
    ) {
        this.viewStyle = viewStyle
        this.adapter = adapter
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.simProvider = simProvider
        this.esimService = esimService
        this.viewModelFactory = viewModelFactory
    }

    /**
     * Ids other than the two transfer buttons are ignored. In the incompatible layout the only
     * button reuses button two's id, so it also leads to GenerateQRFragment.
     */
    override fun onButtonClicked(buttonId: Int) {
        if (buttonId == R.id.view_transfer_sim_button_one) {
            // The view model call runs before the transaction is built, so it fires even if
            // navigation then fails.
            viewModel.onTransferSimOnThisDevice()
            // Replaces the content container and passes the transaction to UtilityHelpers together
            // with the target class.
            UtilityHelpers.addFragmentToBackStack(
                TransferInstallSimFragment::class.java,
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.manage_sim_content,
                    TransferInstallSimFragment.newInstance(activationCode)
                )
            )
        } else if (buttonId == R.id.view_transfer_sim_button_two) {
            viewModel.onTransferSimAnotherDevice()
            UtilityHelpers.addFragmentToBackStack(
                GenerateQRFragment::class.java,
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.manage_sim_content,
                    GenerateQRFragment.newInstance(activationCode)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_transfer_esim_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The style has to be resolved here, before any rows are built, because every row below
        // reads fields from it.
        val stylu = Stylu.newInstance(requireContext())
        style = stylu.adapter(TransferEsimConfirmationFragmentStyle::class.java)
            .fromStyle(viewStyle)
        recyclerView = view.findViewById<RecyclerView>(R.id.transfer_sim_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@TransferEsimConfirmationFragment.context)
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@TransferEsimConfirmationFragment.adapter
        }


        // Must match the key written in newInstance; a missing bundle or key yields "".
        activationCode = arguments?.getString("ACTIVATION_CODE") ?: ""

        // If any of these four is null, no rows are built and the list stays as it was, but the
        // landing analytics below still fires.
        if (toolbarView != null && stringProvider != null && adapter != null && simProvider != null) {
            toolbarView?.setTitle(stringProvider!!.getString(R.string.transfer_esim_header))
            toolbarView?.showBackButton()
            val viewStates: MutableList<AdapterViewState> = mutableListOf()
            // Clearing the shared adapter stops a re-created view, for example after returning
            // from the back stack, from appending a second copy of the rows.
            adapter?.removeAllViewStates()
            viewStates.clear()
            // Header row text is fistName, a space, then currentCTN formatted by
            // asProfilePhoneNumber.
            viewStates.addAll(
                listOfNotNull(
                    SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
                    PageActionViewState(
                        UtilityHelpers.concatThree(
                            simProvider!!.fistName,
                            " ",
                            simProvider!!.currentCTN.asProfilePhoneNumber()
                        ),
                        description = "",
                        iconLeftRes = style.profileIconSrc,
                        style = style.profileViewStyle,
                        id = R.id.profile_info_header
                    ),
                    SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle)
                )
            )

            // A null esimService compares as not true, so it takes the incompatible branch.
            if (esimService?.isDeviceESIMCompatible() == true) {
                viewStates.addAll(
                    listOfNotNull(
                        TextViewState(
                            text = stringProvider?.getString(R.string.transfer_sim_header_text)
                                ?: "",
                            style = style.transferEsimHeaderTextStyle,
                            id = R.id.view_manage_sim_title_header
                        ),
                        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                        ButtonViewState(
                            title = stringProvider?.getString(R.string.transfer_sim_button_one_text)
                                ?: "",
                            style = style.transferSimButtonOneStyle,
                            id = R.id.view_transfer_sim_button_one,
                            enabled = ObservableBoolean(true),
                            showIcon = false,
                            contentDescription = ""
                        ),
                        ButtonViewState(
                            title = stringProvider?.getString(R.string.transfer_sim_button_two_text)
                                ?: "",
                            style = style.transferSimButtonTwoStyle,
                            id = R.id.view_transfer_sim_button_two,
                            enabled = ObservableBoolean(true),
                            showIcon = false,
                            contentDescription = ""
                        ),
                    )
                )
            } else {
                // Reported each time the view is built on an incompatible device.
                viewModel.onTransferDeviceNotCompatable()
                // Only the button-two path is offered here, with error wording, since this device
                // cannot take the transfer.
                viewStates.addAll(
                    listOfNotNull(
                        TextViewState(
                            text = stringProvider!!.getString(R.string.transfer_sim_not_compatible_title),
                            style = style.transferSimSelectedErrorTitleTextStyle,
                            id = R.id.transfer_sim_error_header
                        ),
                        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle),
                        ButtonViewState(
                            title = stringProvider!!.getString(R.string.transfer_sim_button_two_text_error),
                            style = style.transferSimButtonTwoStyle,
                            id = R.id.view_transfer_sim_button_two,
                            enabled = ObservableBoolean(true),
                            showIcon = false,
                            contentDescription = ""
                        ),
                    )
                )
            }
            // Rows are added in a single call after the whole list is assembled.
            adapter?.addViewStates(viewStates)
        }
        // Runs on every view creation, whether or not rows were built.
        viewModel.onTransferEsimConfirmationFragmentLandingAnalytics()
    }

    companion object {
        /**
         * Storing the code in the arguments bundle lets it be read again after the framework
         * re-creates the fragment, because arguments are retained across re-creation.
         */
        fun newInstance(activationCode: String): TransferEsimConfirmationFragment {
            val fragment = TransferEsimConfirmationFragment()
            val bundle = Bundle()
            bundle.putString("ACTIVATION_CODE", activationCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
