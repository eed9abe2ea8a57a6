package rogers.platform.feature.esim.ui.screens.manage_sim.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asProfilePhoneNumber
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.presentation.fragment.UpdateSimUSeCaseResponse
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.ReviewSimFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

/**
 * Last step of a SIM change: shows the new SIM (the physical card number, or the eSIM set up by QR
 * code), asks for confirmation in a dialog and then sends the SIM update. The result replaces this
 * screen inside manage_sim_content.
 */
class ReviewSimFragment : BaseFragment(), ButtonViewHolder.Callback {

    private lateinit var recyclerView: RecyclerView
    private lateinit var style: ReviewSimFragmentStyle

    var toolbarView: BaseToolbarContract.View? = null

    override var adapter: ViewHolderAdapter? = null

    var stringProvider: StringProvider? = null

    var themeProvider: ThemeProvider? = null

    var eventBusFacade: EventBusFacade? = null

    var simProvider: SimProvider? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the host activity, so the SIM number and the update result are the ones the
     * earlier steps stored.
     */
    private val viewModel by activityViewModels<SimViewModel> { viewModelFactory }

    private var viewStyle = 0

    private val disposables = CompositeDisposable()

    private val flow: FLOW
        get() = (arguments?.getString(ARG_FLOW))?.let { name -> FLOW.entries.find { it.name == name } }
            ?: FLOW.PHYSICAL_SIM

    @Inject
    fun inject(
        viewStyle: Int,
        adapter: ViewHolderAdapter?,
        toolbarView: BaseToolbarContract.View?,
        stringProvider: StringProvider?,
        themeProvider: ThemeProvider?,
        eventBusFacade: EventBusFacade?,
        simProvider: SimProvider?,
        viewModelFactory: ViewModelProvider.Factory,
    ) {
        this.viewStyle = viewStyle
        this.adapter = adapter
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.eventBusFacade = eventBusFacade
        this.simProvider = simProvider
        this.viewModelFactory = viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_review_sim, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        style = Stylu.newInstance(requireContext())
            .adapter(ReviewSimFragmentStyle::class.java)
            .fromStyle(viewStyle)
        recyclerView = view.findViewById<RecyclerView>(R.id.review_sim_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ReviewSimFragment.context)
            adapter = this@ReviewSimFragment.adapter
        }

        val stringProvider = stringProvider
        val adapter = adapter
        if (stringProvider != null && adapter != null) {
            toolbarView?.setTitle(stringProvider.getString(R.string.review_header))
            toolbarView?.showBackButton()
            // The adapter outlives the view; clearing it keeps a return from the back stack from
            // adding the rows twice.
            adapter.removeAllViewStates()
            adapter.addViewStates(buildViewStates(stringProvider))
        }
        viewModel.onReviewSimPageLandingAnalytics(flow.name)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateSimFlow.filterNotNull().collect { response ->
                    when (response) {
                        is UpdateSimUSeCaseResponse.Success -> {
                            viewModel.setUpdateSimResponse()
                            viewModel.onReviewSubmitScreenAnalytics(flow.name)
                            showResult(success = true)
                        }
                        is UpdateSimUSeCaseResponse.Error -> {
                            viewModel.setUpdateSimResponse()
                            viewModel.onReviewSimCardChangeErrorAnalytics(flow.name)
                            showResult(success = false)
                        }
                        is UpdateSimUSeCaseResponse.Loading -> Unit
                    }
                }
            }
        }
    }

    private fun buildViewStates(stringProvider: StringProvider): List<AdapterViewState> {
        // The physical flow shows the card number entered earlier; the QR code flow shows the
        // line that moves to the other device.
        val simTitle = when (flow) {
            FLOW.PHYSICAL_SIM -> arguments?.getString(ARG_SIM_NUMBER).orEmpty()
            else -> simProvider?.currentCTN?.asProfilePhoneNumber().orEmpty()
        }
        return listOf(
            SpaceViewState(style.reviewSimFragmentStyle.largeSpaceViewStyle),
            TextViewState(
                text = stringProvider.getString(R.string.review_header),
                style = style.reviewSimHeaderStyle,
                id = R.id.review_header
            ),
            SpaceViewState(style.reviewSimFragmentStyle.smallSpaceViewStyle),
            TextViewState(
                text = stringProvider.getString(R.string.review_sub_header),
                style = style.reviewSimSubHeaderStyle,
                id = R.id.review_sub_header
            ),
            SpaceViewState(style.reviewSimFragmentStyle.largeSpaceViewStyle),
            PageActionViewState(
                title = simTitle,
                description = null,
                iconLeftRes = style.simIconSrc,
                iconRightRes = -1,
                style = style.reviewSimViewStyle,
                titleVisible = true,
                descriptionVisible = false,
                iconLeftVisible = true,
                iconRightVisible = false,
                id = R.id.review_sim_card
            ),
            SpaceViewState(style.reviewSimFragmentStyle.mediumSpaceViewStyle),
            PageActionViewState(
                title = stringProvider.getString(R.string.review_waring_important_bold),
                description = stringProvider.getString(R.string.review_waring_text),
                iconLeftRes = style.warningSrc,
                iconRightRes = -1,
                style = style.reviewSimWarningViewStyle,
                titleVisible = true,
                descriptionVisible = true,
                iconLeftVisible = true,
                iconRightVisible = false,
                id = R.id.review_warning_text
            ),
            SpaceViewState(style.reviewSimFragmentStyle.xxLargeSpaceViewStyle),
            ButtonViewState(
                title = stringProvider.getString(R.string.review_submit),
                style = style.reviewSimLocalPhoneButtonStyle,
                enabled = ObservableBoolean(true),
                showIcon = false,
                contentDescription = stringProvider.getString(R.string.review_submit),
                id = R.id.review_submit
            )
        )
    }

    /**
     * Submit asks first: the dialog's result comes back on the event bus under ACTION_SUBMIT.
     */
    override fun onButtonClicked(buttonId: Int) {
        if (buttonId != R.id.review_submit) return
        viewModel.onReviewSubmitButtonClickedAnalytics(flow.name)
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        parentFragmentManager.showAlertDialog(
            stringProvider,
            action = ACTION_SUBMIT,
            theme = themeProvider.theme,
            style = themeProvider.newStyle,
            titleRes = R.string.review_page_dialog_title,
            messageRes = R.string.review_page_dialog_message,
            positiveButtonRes = R.string.review_page_dialog_submit_button,
            negativeButtonRes = R.string.review_page_dialog_submit_button_cancel
        )
    }

    override fun onResume() {
        super.onResume()
        eventBusFacade?.register(ACTION_SUBMIT)?.subscribe { event ->
            if (event is AlertDialogFragment.AlertDialogEvent) {
                when (event.result.eventType) {
                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                        viewModel.onReviewSimCardPopUpSubmitAnalytics(flow.name)
                        viewModel.getUpdateSimResponse()
                    }
                    AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED ->
                        viewModel.onReviewSimCardPopUpCancelAnalytics(flow.name)
                    else -> Unit
                }
            }
        }?.let { disposables.add(it) }
    }

    override fun onPause() {
        disposables.clear()
        eventBusFacade?.unregister(ACTION_SUBMIT)
        super.onPause()
    }

    private fun showResult(success: Boolean) {
        val stringProvider = stringProvider ?: return
        val activity = activity ?: return
        val result = TransactionResultContract.TransactionResult(
            feature = TransactionResult.Feature.ESIM,
            isError = !success,
            toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                pageTitle = stringProvider.getString(R.string.review_result_page_title),
                showCloseButton = true
            ),
            pageContent = TransactionResultContract.TransactionResultPageContent(
                title = stringProvider.getString(R.string.review_result_page_title),
                message1 = TransactionResultContract.TransactionResultMessage(
                    stringProvider.getString(
                        if (success) R.string.review_result_page_success_message
                        else R.string.review_result_page_error_message
                    )
                ),
                showErrorImage = !success,
                closeButton = stringProvider.getString(R.string.review_result_page_back_button_text)
            )
        )
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.manage_sim_content, TransactionResultFragment.newInstance(result))
            .commit()
    }

    companion object {
        private const val ARG_SIM_NUMBER = "SIM_NUMBER"
        private const val ARG_FLOW = "FLOW"
        private const val ACTION_SUBMIT = "reviewSimSubmitAction"

        /**
         * The names are the activationFlow values SimViewModel's review analytics expect.
         */
        enum class FLOW {
            PHYSICAL_SIM,
            INSTALL_ESIM,
            QR_CODE
        }

        fun newInstance(simNumber: String = "", flow: FLOW): ReviewSimFragment =
            ReviewSimFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SIM_NUMBER, simNumber)
                    putString(ARG_FLOW, flow.name)
                }
            }
    }
}
