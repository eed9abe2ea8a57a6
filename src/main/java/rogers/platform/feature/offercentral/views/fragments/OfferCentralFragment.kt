/*
 * Shows the offers screen as Compose content and turns taps on offers into analytics events and
 * navigation. LoadUI reads the loading flag and the offer view state from a view model that is
 * scoped to the host activity. It draws either an empty view, placeholder cells, or a banner
 * followed by one item per offer. Offer taps go through handleOnGetOfferCLick, which tags an
 * interaction and then picks a route by OffersType: a bottom sheet, the billing tab, a web page,
 * another activity or fragment, or an SSO URL request. SSO URLs come back through ssoUrlStateFlow,
 * which is collected in onViewCreated and opened in a custom tab. Login-required dialog results
 * arrive on the event bus and start login for a result, and onActivityResult continues the
 * matching flow.
 */
package rogers.platform.feature.offercentral.views.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.extensions.startWebPage
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity
import rogers.platform.feature.bpo.views.fragments.BpoOffersBottomSheetDialogFragment
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import rogers.platform.feature.designsystem.components.GenericVerticalGridView
import rogers.platform.feature.designsystem.components.VerticalGridConfig
import rogers.platform.feature.designsystem.theme.ThemeManager
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.helpers.FiveGHIAppSource
import com.prilano.platform.feature.fiveghi.views.fragments.FiveGhiContentFullFragment
import rogers.platform.feature.offercentral.analytics.events.OfferCentralInteractionEvent
import rogers.platform.feature.offercentral.analytics.events.OfferCentralPageViewEvent
import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics
import rogers.platform.feature.offercentral.router.OfferCentralRouter
import rogers.platform.feature.offercentral.viewmodels.OfferCentralViewModel
import rogers.platform.feature.offercentral.viewmodels.OfferCentralViewModel.OffersViewState
import rogers.platform.feature.offercentral.viewmodels.usecases.BillingOfferTypes
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType
import rogers.platform.feature.offercentral.views.components.NoOfferView
import rogers.platform.feature.offercentral.views.components.OfferItemView
import rogers.platform.feature.usage.ui.plan.PlanContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.sdk.braze.ui.components.BrazeComposeBannerUI
import rogers.platform.sdk.braze.ui.state.BrazeComposeBannerUIState
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.dialog.AlertDialogFragment

class OfferCentralFragment : BaseFragment(), BrazeBannerCallback {

    companion object {
        /**
         * Sent as the interactionType of every OfferCentralInteractionEvent tagged by
         * handleOnGetOfferCLick.
         */
        const val ACTION_INFO_TAP = "Tap"

        /**
         * Supplies an empty arguments Bundle, so the fragment is built without parameters.
         */
        fun newInstance(): OfferCentralFragment = OfferCentralFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Filled in by the injected inject method. Every use goes through a null check or a fallback:
     * the toolbar title falls back to "", and the no-offer and error-dialog paths do nothing when
     * this is null.
     */
    private var stringProvider: StringProvider? = null

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var offerCentralRouter: OfferCentralRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var provider: OfferCentralAnalytics.Provider

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var brazeFacade: BrazeFacade

    /**
     * Set by inject. When it is null, onViewCreated registers no login-dialog listeners.
     */
    private var eventBus: EventBusFacade? = null

    /**
     * Obtained through activityViewModels, so it is the instance held by the host activity's
     * ViewModelStore and is created with the injected factory. It therefore survives this
     * fragment's view and can be shared with other fragments of the same activity.
     */
    val offerCentralViewModel: OfferCentralViewModel by activityViewModels { viewModelFactory }

    /**
     * Holds both event-bus subscriptions made in onViewCreated.
     */
    private val disposables = CompositeDisposable()

    init {
        ThemeManager.theme
    }

    @Inject
    fun inject(stringProvider: StringProvider, eventBus: EventBusFacade) {
        this.stringProvider = stringProvider
        this.eventBus = eventBus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        content {
            // Keep the density but ignore the system font scale
            CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
                LoadUI()
            }
        }

    @Composable
    private fun LoadUI() {
        // Runs each time LoadUI is composed, before either state flow is read.
        offerCentralViewModel.updateBpoOffers()
        val isLoading by offerCentralViewModel.isLoading.collectAsStateWithLifecycle()

        // Each collected state is bound to viewState so its data can be read in the SUCCESS
        // branch. States other than EMPTY, LOADING and SUCCESS draw nothing.
        when (val viewState = offerCentralViewModel.offerViewState.collectAsStateWithLifecycle().value) {
            is OffersViewState.EMPTY -> {
                // Page view for the empty case. It reports a count of "0" and an empty offer list.
                val miscellaneousName = provider.miscellaneousNameOffersUnAvailable
                analytics.tagEvent(
                    event = OfferCentralPageViewEvent(
                        provider = provider,
                        pageName = provider.pageNameOffers,
                        miscellaneousName = miscellaneousName,
                        miscellaneousType = "0",
                        offers = "",
                        pageView = true
                    )
                )
                // handleNoOfferCLick is passed as a function reference, so the no-offer button
                // opens the configured URL in a custom tab.
                NoOfferView(::handleNoOfferCLick, stringProvider)
            }
            is OffersViewState.LOADING -> LoadShimmerView()

            is OffersViewState.SUCCESS -> {
                // The page-view event is tagged inside the Column's content lambda, so it is sent
                // whenever that content is composed.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val miscellaneousName = provider.miscellaneousNameOffersAvailable
                    // The offers field joins one label per offer with commas. By default the label
                    // is the type's analyticsOfferType. INTERNET uses packageType if present, and
                    // WIRELESS_OFFER uses subTypeAnalytics or "". For example, a BPO offer, an
                    // INTERNET offer with a null packageType and a WIRELESS_OFFER with a null
                    // subTypeAnalytics give the BPO label, the INTERNET type label and an empty
                    // label, so the string ends in a trailing comma.
                    analytics.tagEvent(
                        event = OfferCentralPageViewEvent(
                            provider = provider,
                            pageName = provider.pageNameOffers,
                            miscellaneousName = miscellaneousName,
                            miscellaneousType = viewState.offerList.size.toString(),
                            offers = viewState.offerList.joinToString(",", transform = { offer ->
                                var label: String = offer.type.analyticsOfferType
                                when (offer.type) {
                                    OffersType.INTERNET -> {
                                        label = offer.packageType ?: offer.type.analyticsOfferType
                                    }
                                    OffersType.WIRELESS_OFFER -> {
                                        label = offer.subTypeAnalytics ?: ""
                                    }
                                    else -> {}
                                }
                                label
                            }),
                            pageView = true
                        )
                    )
                    GenericVerticalGridView(
                        VerticalGridConfig(
                            state = rememberLazyGridState()
                        )
                    ) {

                        // While isLoading is true, an empty cell is placed ahead of the banner.
                        if(isLoading){
                           item {  }
                        }

                        // The banner takes two cells of its row. It receives this fragment as its
                        // callback, so banner taps arrive in onBrazeBannerClick.
                        item(span = { GridItemSpan(currentLineSpan = 2) }) {
                            BrazeComposeBannerUI(
                                BrazeComposeBannerUIState(
                                    BrazeBanners.banners.offerCentralTabBanner,
                                    PaddingValues(),
                                    this@OfferCentralFragment
                                )
                            )
                        }

                        // Items are built by index into offerList. The index is also passed as the
                        // OfferItemView position, and each click handler captures its own offer.
                        items(viewState.offerList.size) { index: Int ->
                            val offer = viewState.offerList[index]

                            OfferItemView(
                                offerData = offer,
                                position = index,
                                onClick = {
                                    handleOnGetOfferCLick(
                                        offer,
                                        ::openBankOffer
                                    )
                                })
                        }
                    }
                }
            }
            else -> {}
        }
    }

    @Composable
    fun LoadShimmerView() {
        GenericVerticalGridView(
            VerticalGridConfig(
                state = rememberLazyGridState()
            )
        ) {
            items(5) {
            }
        }
    }

    /**
     * Banner taps are passed to the facade unchanged as a Uri.
     */
    override fun onBrazeBannerClick(url: Uri) {
        brazeFacade.handleBannerClickUri(url = url)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the copy key. When stringProvider is null, the title is set to an
        // empty string.
        toolBarView.setTitle(stringProvider?.getString(OfferCopyKey.OFFERS_NAVIGATION_TITLE.id) ?: "")
        toolBarView.hideCloseButton()
        toolBarView.hideBackButton()

        // The collector is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again on a new view. Null or empty values are ignored. Non-empty ones are opened
        // without a bank parameter, so no utm_medium is added.
        viewLifecycleOwner.lifecycleScope.launch {
            offerCentralViewModel.ssoUrlStateFlow.collect {
                if (!it.isNullOrEmpty()) {
                    openChromeBrowser(it, null)
                }
            }
        }

        // Two dialog actions are listened for. Only AlertDialogEvent instances are handled, and
        // each subscription is added to disposables.
        eventBus?.let { eventBusFacade ->
            eventBusFacade.register("ACTION_AUTO_PAY_LOGIN_REQUIRED")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        handleLoginRequiredDialogResult(event)
                    }
                }.also { disposables.add(it) }
            eventBusFacade.register("ACTION_LOGIN_REQUIRED_FOR_MULTILINE_TVM")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        handleLoginRequiredTvmMLDialogResult(event)
                    }
                }.also { disposables.add(it) }
        }
    }

    /**
     * Only a positive-button result starts login. The AUTO_PAY request code used here selects the
     * payment-method branch in onActivityResult. If getLoginIntent returns null, nothing happens.
     */
    private fun handleLoginRequiredDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        if (event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
            offerCentralRouter.getLoginIntent(this)?.apply {
                putExtra("CTN", 11)
                startActivityForResult(this, BillingContract.LoginReason.AUTO_PAY.activityRequestCode)
            }
        }
    }

    /**
     * Same as the auto-pay handler, but uses the VIEW_MULTILINE_TVM request code, which selects
     * the multiline compare-plans branch in onActivityResult.
     */
    private fun handleLoginRequiredTvmMLDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        if (event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
            offerCentralRouter.getLoginIntent(this)?.apply {
                putExtra("CTN", 11)
                startActivityForResult(this, PlanContract.LoginReason.VIEW_MULTILINE_TVM.activityRequestCode)
            }
        }
    }

    /**
     * Both the URL and the error text come from stringProvider. requireActivity means this must
     * run while the fragment is attached.
     */
    private fun handleNoOfferCLick() {
        stringProvider?.let { stringProviderProvider ->
            customChromeTabFacade.launchChromeTab(
                activity = requireActivity(),
                url = stringProviderProvider.getString(OfferCopyKey.NO_OFFERS_BUTTON_URL.id),
                errorMessage = stringProviderProvider.getString(R.string.error_open_web_page)
            )
        }
    }

    /**
     * Works in two passes. The first builds an analytics suffix from the offer type, and the
     * second routes the offer. For example, a BPO offer whose analyticsOfferType is X and whose id
     * is 7 yields "X-7". CONVERGED_INTERNET appends "-socCode" only when socCode is non-null.
     * INTERNET and WIRELESS_OFFER replace the label the same way the page-view labels are built.
     */
    private fun handleOnGetOfferCLick(data: OfferData, openBankOffer: () -> Unit) {

        var offerTypeString = data.type.analyticsOfferType

        when (data.type) {
            OffersType.BPO -> {
                offerTypeString += ("-" + data.id)
            }
            OffersType.INTERNET -> {
                offerTypeString = data.packageType ?: data.type.analyticsOfferType
            }
            OffersType.WIRELESS_OFFER -> {
                offerTypeString = data.subTypeAnalytics ?: ""
            }
            OffersType.CONVERGED_INTERNET -> {
                data.socCode?.let { socCode ->
                    offerTypeString += "-$socCode"
                }
            }
            else -> {}
        }

        // offers interaction
        analytics.tagEvent(
            event = OfferCentralInteractionEvent(
                provider = provider,
                pageName = provider.pageNameOffers,
                interactionName = provider.interactionGetOfferDetails + offerTypeString,
                interactionType = ACTION_INFO_TAP
            )
        )

        // Types without a branch here are tagged above but lead nowhere.
        when (data.type) {
            OffersType.BPO -> {
                // The bottom sheet is shown on childFragmentManager, so its lifetime follows this
                // fragment.
                BpoOffersBottomSheetDialogFragment.newInstance(data.id).show(
                    childFragmentManager,
                    BpoOffersBottomSheetDialogFragment.TAG
                )
            }
            // INTERNET and WIRELESS_OFFER only ask the view model for an SSO URL. The browser
            // opens later, when ssoUrlStateFlow emits a non-empty value.
            OffersType.INTERNET ->
                offerCentralViewModel.generateSsoUrl(data.redirectionUrl)
            OffersType.WIRELESS_OFFER ->
                offerCentralViewModel.generateSsoUrl(data.redirectionUrl)
            OffersType.AUTO_PAY ->
                startAutoPayFlow(BillingOfferTypes.AUTO_PAY)
            OffersType.BANK -> openBankOffer()
            // Uses activity and not requireActivity, so nothing opens if the fragment is detached.
            OffersType.TSC1, OffersType.TSC2, OffersType.TSC3, OffersType.TSC4 ->
                activity?.startWebPage(data.redirectionUrl)
            OffersType.CONVERGED_INTERNET -> {
                requireActivity().startActivity(
                    ConvergedInternetActivity.getStartIntent(
                        context = requireActivity(),
                        appSource = "offers page"
                    )
                )
            }
            // Goes to the native plan flow only when the view model flag is on and planCode is
            // non-null and non-blank. For example, a planCode of " " falls back to the SSO URL. A
            // null subscriptionNumber is passed as "".
            OffersType.WIRELESS_OFFER_TVM -> {
                val planCode = data.planCode
                val moveToPPC = offerCentralViewModel.isPPCNativeBuyFlowEnabled() &&
                        planCode != null && planCode.isNotBlank()
                if (moveToPPC) {
                    requireActivity().startActivity(
                        offerCentralRouter.goToPPCActivity(
                            fragment = this,
                            planCode = planCode,
                            subscriptionNumber = data.subscriptionNumber.orEmpty()
                        )
                    )
                } else {
                    offerCentralViewModel.generateSsoUrl(data.redirectionUrl)
                }
            }
            // FIVEGHI opens the content screen with the WIRELESS type, and FIVEGHI_INTERNET with
            // the RESIDENTIAL type.
            OffersType.FIVEGHI ->
                showFiveGhiContent(FiveGHIType.WIRELESS)
            OffersType.FIVEGHI_INTERNET ->
                showFiveGhiContent(FiveGHIType.RESIDENTIAL)
            else -> {}
        }
    }

    /**
     * Runs in the view model's scope, not the fragment's. If auto pay can start, the billing tab
     * opens. Otherwise the bank banner call returns a pair that is destructured into a URL and a
     * parameter. Only when both are non-blank is the browser opened with the parameter. In every
     * other case the error dialog is shown.
     */
    private fun openBankOffer() {
        offerCentralViewModel.viewModelScope.launch {
            if (offerCentralViewModel.canAutoPayFLowStart()) {
                startAutoPayFlow(BillingOfferTypes.AUTO_PAY)
            } else {
                val result = offerCentralViewModel.submitBankBannerApi()
                val (redirectUrl, urlParam) = result
                if (redirectUrl.isNotBlankOrNull() && urlParam.isNotBlankOrNull()) {
                    openChromeBrowser(redirectUrl.orEmpty(), urlParam.orEmpty())
                } else {
                    openErrorDialog()
                }
            }
        }
    }

    /**
     * Every path into the custom tab here calls clearSSOUrl first, including the bank path. A null
     * urlParam sends no extra parameters. A non-null urlParam is mapped through the facade and
     * sent as utm_medium.
     */
    private fun openChromeBrowser(redirectUrl: String, urlParam: String?) {
        offerCentralViewModel.clearSSOUrl()

        val queryMap: Map<String, String> = if (urlParam == null) {
            mapOf()
        } else {
            mapOf("utm_medium" to customChromeTabFacade.getRogersBankUrlParam(urlParam))
        }

        customChromeTabFacade.launchChromeTab(
            activity = requireActivity(),
            url = redirectUrl,
            extraParams = queryMap,
            errorMessage = stringProvider?.getString(R.string.error_open_web_page) ?: ""
        )
    }

    private fun openErrorDialog() {
        // The message resource depends on the brand flag from the view model. The title and button
        // text are the same for both brands.
        val errorMessage = if (offerCentralViewModel.isFidoBrand) {
            R.string.api_error_dialog_message_fido
        } else {
            R.string.api_error_dialog_message
        }
        // The dialog cannot be cancelled. It is shown on this fragment's fragmentManager under the
        // dialog's own tag. When either stringProvider or the fragment manager is null, no dialog
        // appears.
        stringProvider?.let { stringProviderProvider ->
            AlertDialogFragment.newInstance(
                AlertDialogFragment.DialogConfig(
                    action = "",
                    theme = themeProvider.theme,
                    style = themeProvider.style,
                    cancelable = false,
                    title = stringProviderProvider.getString(R.string.api_error_dialog_title),
                    message = stringProviderProvider.getString(errorMessage),
                    positiveButton =
                    stringProviderProvider.getString(rogers.platform.feature.billing.R.string.dialog_ok_button)
                )
            ).apply {
                this@OfferCentralFragment.fragmentManager?.let { show(it, tag) }
            }
        }
    }

    /**
     * Both the AUTO_PAY offer and the bank path open the billing tab through the router, passing
     * the provider's appSource.
     */
    private fun startAutoPayFlow(billingOfferTypes: BillingOfferTypes) {
        offerCentralRouter.goToBillingTAB(this, billingOfferTypes, provider.appSource)
    }

    /**
     * Routes by the request codes set in the two login handlers. The AUTO_PAY branch opens the
     * invoice payment-method screen whatever the resultCode is. The multiline branch continues
     * only on RESULT_OK and starts the compare-plans container from the activity with request code
     * 4015, so that result is delivered to the activity and not here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BillingContract.LoginReason.AUTO_PAY.activityRequestCode) {
            getActivity()?.let { activity ->
                activity.startActivity(
                    PaymentMethodActivity.getStartIntent(
                        context = activity,
                        paymentType = MethodOfPayment.PaymentType.INVOICE,
                        isRogerBankCreditCard = false,
                        appSource = provider.appSource
                    )
                )
            }
        } else if (requestCode == PlanContract.LoginReason.VIEW_MULTILINE_TVM.activityRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                requireActivity().startActivityForResult(
                    PpcContainerActivity.getStartIntent(
                        context = requireActivity(),
                        action = "goToMultilineComparePlansAction",
                        appSource = provider.appSource
                    ),
                    4015
                )
            }
        }
    }

    /**
     * Navigation happens only when the host is an AppCompatActivity. Otherwise the call does
     * nothing.
     */
    fun showFiveGhiContent(fiveGHIType: FiveGHIType) {
        (activity as? AppCompatActivity)?.goToFragment(
            FiveGhiContentFullFragment.newInstance(
                appSource = FiveGHIAppSource.OFFER_CENTRAL.value,
                fiveGHIType = fiveGHIType
            )
        )
    }
}
