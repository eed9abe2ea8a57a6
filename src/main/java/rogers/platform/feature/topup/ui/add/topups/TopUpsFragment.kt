/*
 * Shows the top-up screen: a RecyclerView filled by the presenter through showViewStates, plus a
 * Compose offer card driven by the view model's tvmOffer state. The presenter, adapter and string
 * provider arrive through inject and must be set before onViewCreated, which wires the list, asks
 * the presenter to initialize, then forwards a shop-tab top-up code to the confirmation page. A
 * click on the offer card is handled only for PPC offers: it tags analytics and opens the native
 * or web buy flow when authenticated, and otherwise shows a login dialog. onDestroyView tells the
 * presenter to clean up and then drops the presenter and adapter.
 */
package rogers.platform.feature.topup.ui.add.topups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.analytics.enums.TopUpInteractionEnum
import rogers.platform.feature.topup.analytics.enums.TopUpNotificationEnum
import rogers.platform.feature.topup.ui.components.OfferCardView
import rogers.platform.feature.topup.viewmodels.TopUpsViewModel
import rogers.platform.feature.topup.viewmodels.usecases.OfferData
import rogers.platform.feature.topup.viewmodels.usecases.OffersType
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class TopUpsFragment :
    BaseFragment(),
    TopUpsContract.View,
    PageActionViewHolder.PageActionViewHolderCallback {
    private lateinit var recyclerView: RecyclerView
    override var adapter: ViewHolderAdapter? = null

    private var presenter: TopUpsContract.Presenter? = null
    private lateinit var composeCard: ComposeView
    private var stringProvider: StringProvider? = null

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    val viewModel: TopUpsViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Arguments are written only when fromShopTab is true, so newInstance(false, "X") yields
         * an empty Bundle: getBoolean("shopTab") then reads false and the code is never used,
         * while newInstance(true, "X") stores both keys.
         */
        fun newInstance(fromShopTab: Boolean = false, code: String? = null) =
            TopUpsFragment().apply {
                arguments = Bundle().apply {
                    if (fromShopTab) {
                        putString("topUpCode", code)
                        putBoolean("shopTab", true)
                    }
                }
            }
    }

    /**
     * Injected members stay nullable, so every presenter or adapter call below becomes a no-op if
     * injection has not run or the view has been destroyed.
     */
    @Inject
    fun inject(
        presenter: TopUpsContract.Presenter,
        adapter: ViewHolderAdapter,
        stringProvider: StringProvider
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.stringProvider = stringProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_top_ups, container, false)

    /**
     * Disposables are cleared and the presenter is notified before the references are nulled,
     * because onCleanUpRequested is reached through the presenter reference that is dropped right
     * after.
     */
    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()

        presenter = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Any position equal to the footer id is ignored, and every other position is passed to the
     * presenter as the selected top-up.
     */
    override fun onPageActionClicked(position: Int, buttonId: Int, metadata: Map<String, String>) {
        if (position != R.id.view_add_data_ott_footer) {
            presenter?.onTopUpSelected(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.top_ups_content)
        composeCard = view.findViewById(R.id.compose_offer_card)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // This attaches the injected adapter, so view states added later by showViewStates appear
        // in this list.
        recyclerView.adapter = adapter

        // Initialization is requested before the shop-tab check, so the presenter is set up before
        // navigateToConfirmationPage can run.
        presenter?.onInitializeRequested()
        arguments?.let { _arguments ->
            if (_arguments.getBoolean("shopTab")) {
                // Navigation happens only when both the shopTab flag is true and a non-null
                // topUpCode was stored.
                _arguments.getString("topUpCode")?.let {
                    presenter?.navigateToConfirmationPage(it)
                }
            }
        }

        // The composition is tied to the view tree's lifecycle, so it is disposed with the
        // fragment's view rather than with the fragment itself.
        composeCard.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeCard.setContent {
            // collectAsState recomposes whenever tvmOffer emits, and a null offer renders no card.
            val offerState = viewModel.tvmOffer.collectAsState()
            offerState.value?.let { OfferCardViewIfAvailable(it) }
        }
    }

    /**
     * Views are appended through the adapter, and calls made after onDestroyView are dropped
     * because adapter is null then.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    private fun handleOnGetOfferCLick(data: OfferData) {
        // Only PPC offers react to a click, and every other offer type does nothing.
        when (data.type) {
            OffersType.PPC -> {
                if (viewModel.isEasAuthenticated()) {
                    viewModel.tagInteractionEvent(
                        TopUpInteractionEnum.PPC_BANNER_CTA_CLICK,
                        "ppc data top-up - ${data.action.lowercase()}"
                    )
                    if (viewModel.isPPCNativeBuyFlowEnabled()) {
                        viewModel.delegate.goToPPCActivity(this)
                    } else {
                        presenter?.onOpenPPCWebBuyFlow()
                    }
                } else {
                    // If stringProvider is null, no dialog is built, and a null fragmentManager
                    // also leaves the dialog unshown.
                    val message = stringProvider?.getString(R.string.plan_login_required_message)
                    val themeProvider = this.themeProvider
                    stringProvider?.let {
                        val dialog =
                            AlertDialogFragment.newInstance(
                                AlertDialogFragment.DialogConfig(
                                    action = "ACTION_LOGIN_REQUIRED_FOR_SINGLELINE_TVM",
                                    theme = themeProvider.theme,
                                    style = themeProvider.style,
                                    title = it.getString(R.string.ppc_login_required_title),
                                    message = message,
                                    positiveButton = it.getString(R.string.dialog_ok_button),
                                    negativeButton = it.getString(R.string.dialog_cancel_button)
                                )
                            )
                        fragmentManager?.let { dialog.show(it, dialog.tag) }
                    }
                }
            }

            else -> {}
        }
    }

    @Composable
    fun OfferCardViewIfAvailable(offer: OfferData) {
        val description = offer.description

        // This call is keyed on the offer, so it runs once per offer, not on every recomposition
        // of this function.
        LaunchedEffect(offer) {
            viewModel.tagNotificationEvent(
                TopUpNotificationEnum.PPC_BANNER_DISPLAY,
                description
            )
        }

        // The card's click callback routes the same offer into handleOnGetOfferCLick, which
        // applies the PPC and login checks.
        OfferCardView(offer) {
            handleOnGetOfferCLick(offer)
        }
    }
}
