/*
 * Shows an order summary for one chosen add-on and submits its change request when the user
 * confirms. onViewCreated reads the fragment arguments and tags a page analytics event. It then
 * fills the RecyclerView adapter with view states and starts collecting the submission flow of the
 * activity-scoped ManageAddonViewModel. It also subscribes to the event-bus channel of the
 * session-expired dialog. A Loading result opens a progress dialog, and Success or Error closes
 * it. Success then swaps in a ConfirmationFragment, while Error leads to an error screen or the
 * session dialog. onPause resets the submission state and onDestroyView drops the Rx
 * subscriptions.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.databinding.ObservableBoolean
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.analytics.events.AddonInteractionEvent
import rogers.platform.feature.addon.analytics.events.AddonPageEvent
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonViewModel
import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.OrderSummaryFragmentStyle
import rogers.platform.feature.addon.ui.screens.manage_addon.result.GetChangeRequestSubmissionResult
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.DatesHeader
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.StartAndEndDateView
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.CheckBoxViewState
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult
import rogers.platform.feature.designsystem.theme.dimen

/**
 * The screen receives confirm-button clicks through ButtonViewHolder.Callback and renders its date
 * item through ComposeViewItemViewHolder. The action and page-action callbacks below are empty, so
 * those rows react to nothing.
 */
class OrderSummaryFragment : BaseFragment(),
    ButtonViewHolder.Callback,
    PageActionViewHolder.PageActionViewHolderCallback,
    DataRowViewHolder.Callback,
    ComposeViewItemViewHolder.ComposeViewCallbacks {

    /**
     * Style resource id handed to fromStyle; it stays 0 until inject runs.
     */
    private var viewStyle: Int = 0
    /**
     * Nullable, so when injection has not set it the session-expired subscription in onViewCreated
     * is skipped.
     */
    private var eventBus: EventBusFacade? = null
    /**
     * Read from the "selectedAddOnsIndex" argument, falling back to 0 when it is missing, and
     * passed on in the success bundle under KEY_ADDON_POSITION.
     */
    private var addOnPosition: Int = 0
    /**
     * When this is null, onViewCreated builds no items at all and a Success result navigates
     * nowhere.
     */
    private var selectedAddOn: AddOnDetail? = null
    private var category: String = ""
    /**
     * Shown as-is in the price row and, for non-travel add-ons, again in the monthly cost row.
     */
    private var addOnPrice: String = ""
    /**
     * Holds the dialog opened on Loading so that Success or Error can dismiss it; it is set back
     * to null after dismissal.
     */
    private var progressDialog: LoadingDialogFragment? = null
    /**
     * Sent together with subscriptionAlias when the confirm button is pressed.
     */
    private var changeRequestId: String = ""
    /**
     * Cached once from the view model in onViewCreated. It decides the date item, the divider
     * before the price row and the initial enabled state of the button.
     */
    private var isTravelPackOrStm: Boolean = false
    private var subscriptionAlias: String = ""
    /**
     * Both lateinit fields are set in onViewCreated, and reading them earlier throws.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var style: OrderSummaryFragmentStyle
    /**
     * Passed as the data of the Compose date item, which reads it back through toString in
     * getComposeView.
     */
    private var selectedDate: String = ""
    /**
     * Collects the event-bus subscription so that onDestroyView can drop it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Method injection that stores the style id and the event bus into the fields above.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        eventBus: EventBusFacade
    ) {
        this@OrderSummaryFragment.viewStyle = viewStyle
        this@OrderSummaryFragment.eventBus = eventBus
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other fragments on the same activity share this instance.
     * The factory lambda runs on first access, which must come after viewModelFactory is injected.
     */
    private val viewModel: ManageAddonViewModel by activityViewModels(factoryProducer = { viewModelFactory })

    /**
     * Overrides the base fragment's adapter; the same instance is attached to the RecyclerView and
     * updated by id later.
     */
    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var titleView: BaseToolbarContract.View

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var spannableFacade: SpannableFacade

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var addonAnalyticsProvider: AddonAnalytics.Provider

    @Inject
    lateinit var addonDelegate: AddonDelegate

    @Inject
    lateinit var languageFacade: LanguageFacade

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each string argument falls back to an empty string when absent, so later code never sees
        // null for these fields.
        selectedAddOn = arguments?.getParcelable("selectedAddOns")
        selectedDate = arguments?.getString("selectedDate").orEmpty()
        addOnPrice = arguments?.getString("addOnPrice").orEmpty()
        changeRequestId = arguments?.getString("changeRequestId").orEmpty()
        category = arguments?.getString("category").orEmpty()
        // Must run after category is read, because the check uses it.
        isTravelPackOrStm = viewModel.isTravelPackOrStm(category)
        recyclerView = view.findViewById(R.id.order_summary_recycler_view)
        addOnPosition = arguments?.getInt("selectedAddOnsIndex", 0) ?: 0
        arguments?.getBoolean("isActiveAddOn", false)
        subscriptionAlias = arguments?.getString("subscriptionAlias").orEmpty()
        // The layout manager and adapter must be attached before showViewStates, or the added
        // states would not be laid out.
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@OrderSummaryFragment.context)
            adapter = this@OrderSummaryFragment.adapter
        }
        // The style must be resolved before any view state is built, because every item below
        // reads a style from it.
        style = Stylu.newInstance(requireContext()).adapter(OrderSummaryFragmentStyle::class.java)
            .fromStyle(viewStyle)
        titleView.setTitle(stringProvider.getString(R.string.addons_details_page_title))
        titleView.showBackButton()
        // Items are appended in display order, so the order of the += statements is the on-screen
        // order.
        val itemsList = mutableListOf<AdapterViewState>()
        // May be null, in which case the phone-number row is skipped.
        val subscription: SubscriptionEntity? = viewModel.getCurrentSubscriptionValue()
        // The page event is tagged only when the delegate has device details; the list is built
        // either way as long as an add-on was passed.
        selectedAddOn?.let { addOns ->
            addonDelegate.deviceDetails?.let { deviceDetails ->
                val info = AddonPageEvent.WirelessDeviceProtectionInfo(
                    deviceDetails.description?.en,
                    "NA",
                    "NA",
                    addOns.toString(),
                    deviceDetails.payment?.balance?.toString()
                )
                val ecommerceInfo = AddonPageEvent.EcommerceInfo(
                    eventsOrderReview = true
                )
                val productInfo = AddonPageEvent.ProductInfo(
                    addOns.category,
                    addOns.code,
                    addOns.name.text,
                    addOns.price
                )
                val interactionName =
                    if (addonDelegate.isMultilineAccount) addonAnalyticsProvider.buyFlowInteractionNameMultiLine
                    else addonAnalyticsProvider.buyFlowInteractionNameSingleLine

                // Tags the order-review page view, naming the page after the add-on's display
                // name.
                analytics.tagEvent(
                    AddonPageEvent(
                        provider = addonAnalyticsProvider,
                        pageName = addonAnalyticsProvider.getOrderSummaryPageName(
                            addOns.name.text
                        ),
                        level2 = addonAnalyticsProvider.pageLevel2,
                        level3 = addonAnalyticsProvider.addonPageName,
                        wirelessDeviceProtectionInfoDetail = info,
                        ecommerceInfo = ecommerceInfo,
                        buyFlowName = addonAnalyticsProvider.buyFlowName,
                        productInfo = productInfo,
                    )
                )
            }
            itemsList += TextViewState(
                text = stringProvider.getString(R.string.order_summary_heading),
                style = style.orderSummaryLargeHeaderStyle,
                id = R.id.item_add_on_details_name
            )
            itemsList += TextViewState(
                text = addOns.name.text,
                style = style.orderSummaryHeaderStyle,
                id = R.id.item_add_on_preferred_rates
            )
            // The id here must match the branch in getComposeView, or the Compose item would
            // render nothing.
            if (isTravelPackOrStm) {
                itemsList += ComposeViewItemViewState(
                    id = R.id.item_start_and_end_date_view,
                    data = selectedDate
                )
            }
            // The disclaimer text depends on the category, for example travel wording when
            // isTravelPackOrStm is true and the generic add-on wording otherwise.
            itemsList += PageActionViewState(
                title = stringProvider
                    .getString(
                        if (viewModel.isTravelPackOrStm(category)) {
                            R.string.travel_pass_order_summary_disclamer
                        } else {
                            R.string.order_summary_add_on_disclaimer
                        }
                    ),
                description = "",
                iconLeftRes = R.drawable.ic_disclaimer,
                style = style.orderSummaryDisclaimerStyle,
                id = R.id.item_add_on_disclaimer
            )
            itemsList += SpaceViewState(style = style.mediumSpaceViewStyle)
            itemsList += TextViewState(
                text = "${subscription?.firstName} ${subscription?.lastName}",
                style = style.orderSummaryTitleTextViewStyle,
                id = R.id.item_add_on_details_name
            )
            // The number row is added only when the subscription has a number, which is formatted
            // with asPhoneNumber.
            subscription?.subscriptionNumber?.let { subscriptionNumber ->
                itemsList += TextViewState(
                    text = subscriptionNumber.asPhoneNumber(),
                    style = style.orderSummaryDescriptionTextViewStyle,
                    id = R.id.item_add_on_details_description
                )
            }
            // Travel-type orders put the divider above the price row. Other orders put it below
            // and then add a bold monthly cost row with the same price.
            if (isTravelPackOrStm) {
                itemsList += DividerViewState(
                    style = style.dividerViewStyle
                )
            }
            itemsList += DataRowViewState(
                leftText = addOns.name.text,
                rightText = addOnPrice,
                style = style.orderSummaryDataTextViewStyle,
                id = R.id.item_order_summary_preferred_rates
            )
            if (!viewModel.isTravelPackOrStm(category)) {
                itemsList += DividerViewState(
                    style = style.dividerViewStyle
                )
                itemsList += DataRowViewState(
                    leftText = stringProvider.getString(R.string.order_summary_monthly_cost_title),
                    rightText = addOnPrice,
                    style = style.orderSummaryDataBoldTextViewStyle,
                    id = R.id.item_order_summary_monthly_cost
                )
            }

            // This choice reads the add-on's own category rather than the category argument used
            // by the other checks.
            itemsList += TextViewState(
                text = (
                        if (viewModel.isTravelPackOrStm(addOns.category)) {
                            stringProvider.getString(R.string.travel_pack_texes_extra)
                        } else {
                            stringProvider.getString(R.string.order_summary_tax_not_included)
                        }
                        ),
                style = style.orderSummaryTextNotIncludedTextViewStyle,
                id = R.id.item_tax_not_included_disclaimer
            )

            // Only non-travel orders get a terms checkbox, and the confirm button depends on it.
            if (!viewModel.isTravelPackOrStm(category)) {
                itemsList += SpaceViewState(
                    style = style.spaceViewStyle
                )

                // The terms phrase is a clickable coloured span inside the checkbox text; tapping
                // it opens the terms through the delegate without toggling the flow.
                itemsList += CheckBoxViewState(
                    text = spannableFacade.addClickableColorTextSpan(
                        stringProvider.getString(R.string.order_summary_terms_and_conditions),
                        stringProvider.getString(R.string.order_summary_terms_condition_text),
                        style.orderSummaryClickableSpanTextColor
                    ) {
                        addonDelegate.openTermsAndCondition(requireActivity())
                    },
                    checked = ObservableBoolean(false),
                    style = style.orderSummaryTermsCheckBoxViewStyle,
                    id = R.id.item_order_summary_terms_condition
                ).apply {
                    // Every toggle of the checkbox pushes its new value into the button, so
                    // unchecking disables it again.
                    checked.addOnPropertyChanged {
                        if (it.get()) {
                            updateButtonState(true)
                        } else {
                            updateButtonState(false)
                        }
                    }
                }
            }

            itemsList += SpaceViewState(
                style = style.largeSpaceViewStyle
            )
            // The initial enabled state equals isTravelPackOrStm. Travel-type orders start
            // clickable, while others stay disabled until the terms box is checked.
            itemsList += ButtonViewState(
                title = stringProvider
                    .getString(
                        if (viewModel.isTravelPackOrStm(addOns.category)) {
                            R.string.travel_pack_place_order
                        } else {
                            R.string.order_summary_page_confirm_button_title
                        }
                    ),
                style = style.buttonViewStyle,
                enabled = isTravelPackOrStm,
                id = R.id.item_order_summary_confirm_button
            )
        }
        // Everything is handed to the adapter in one call; when selectedAddOn was null the list is
        // empty.
        showViewStates(itemsList)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts on a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getChangeRequestSubmissionStateFlow.collect { result ->
                when (result) {
                    is GetChangeRequestSubmissionResult.Success -> {
                        // Closes the progress dialog before navigating so that it does not stay
                        // over the next screen.
                        if (progressDialog != null) {
                            progressDialog?.dismiss()
                            progressDialog = null
                        }
                        selectedAddOn?.let { addOns ->
                            sendEventAnalytics(addOns)
                            // The keys from the companion object let the confirmation flow read
                            // the add-on position, category, code, name and price.
                            val bundle = Bundle().apply {
                                putBoolean("ActiveAddOnSuccess", true)
                                putInt(KEY_ADDON_POSITION, addOnPosition)
                                putString(KEY_ADDON_TYPE, addOns.category)
                                putString(KEY_ADDON_CODE, addOns.code)
                                putString(KEY_ADDON_NAME, addOns.name.text)
                                putString(KEY_ADDON_PRICE, addOns.price)
                            }
                            // The date comes from the view model's selected date, not from the
                            // selectedDate argument.
                            goToConfirmationFragment(
                                title = addOns.name.text,
                                dateString = viewModel.getSelectedDate(),
                                bundle = bundle
                            )
                        }
                    }

                    is GetChangeRequestSubmissionResult.Loading -> showLoadingProgress()

                    is GetChangeRequestSubmissionResult.Error -> {
                        if (progressDialog != null) {
                            progressDialog?.dismiss()
                            progressDialog = null
                        }
                        // An Error result without an exception only closes the dialog and shows
                        // nothing else.
                        result.exception?.let { error ->
                            handleError(error)
                        }
                    }
                    null -> Unit
                }
            }
        }

        // The key "sessionExpiredActionESim" is the same tag handleError gives the session dialog,
        // so that dialog's button events arrive here.
        eventBus?.run {
            val sessionObservable = register("sessionExpiredActionESim")
            val sessionDisposable = sessionObservable.subscribe {
                // Anything posted on this channel that is not an AlertDialogEvent is ignored.
                if (it is AlertDialogFragment.AlertDialogEvent) {
                    handleGoToSessionExpiredDialogResult(it)
                }
            }
            disposables.add(sessionDisposable)
        }
    }

    /**
     * Passes the whole list to the adapter in one call.
     */
    fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter.addViewStates(viewStates)
    }

    /**
     * Finds the confirm button's state by id, flips its observable enabled flag and pushes the
     * state back. It does nothing when no button state exists, for example when no add-on was
     * passed.
     */
    private fun updateButtonState(isChecked: Boolean) {
        (adapter.getViewStateById(R.id.item_order_summary_confirm_button) as ButtonViewState?)?.let { state ->
            state.enabled.set(isChecked)
            adapter.updateViewStateById(R.id.item_order_summary_confirm_button, state)
        }
    }

    /**
     * Sends the same product and device data as the page event, but as a "Tap" interaction named
     * after the add-on. Like the page event, it is skipped when the delegate has no device
     * details.
     */
    private fun sendEventAnalytics(addOns: AddOnDetail) {
        addonDelegate.deviceDetails?.let { deviceDetails ->
            val ecommerceInfo = AddonPageEvent.EcommerceInfo(
                eventsOrderReview = true
            )
            val info = AddonPageEvent.WirelessDeviceProtectionInfo(
                deviceDetails.description?.en,
                "NA",
                "NA",
                addOns.toString(),
                deviceDetails.payment?.balance?.toString()
            )
            val productInfo = AddonPageEvent.ProductInfo(
                addOns.category,
                addOns.code,
                addOns.name.text,
                addOns.price
            )
            val interactionName =
                if (addonDelegate.isMultilineAccount) addonAnalyticsProvider.buyFlowInteractionNameMultiLine
                else addonAnalyticsProvider.buyFlowInteractionNameSingleLine

            analytics.tagEvent(
                AddonInteractionEvent(
                    provider = addonAnalyticsProvider,
                    viewName = addonAnalyticsProvider.getOrderSummaryPageName(
                        addOns.name.text
                    ),
                    interactionName = addonAnalyticsProvider.getAddonDetailsConfirmInteractionName(
                        addOns.name.text
                    ),
                    interactionType = "Tap",
                    level2 = addonAnalyticsProvider.pageLevel2,
                    level3 = addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = info,
                    ecommerceInfo = ecommerceInfo,
                    buyFlowName = addonAnalyticsProvider.buyFlowName,
                    productInfo = productInfo)
            )
        }

    }

    /**
     * Shows the dialog only while attached to an activity, on that activity's fragment manager,
     * and keeps it in progressDialog for later dismissal.
     */
    private fun showLoadingProgress() {
        activity?.run {
            progressDialog =
                LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog).also {
                    it.show(supportFragmentManager, it.tag)
                }
        }
    }

    /**
     * Routes a submission failure. An ApiErrorException whose status code is "400", "500" or
     * "502.001" opens the error screen, and any other code shows nothing. An ApiException carrying
     * the session-invalid code opens a session-timeout dialog, and other ApiExceptions show
     * nothing. Any other throwable opens the error screen. The ApiErrorException branch is checked
     * first.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is ApiErrorException -> {
                error.errorResponse.status?.code?.let { code ->
                    when (code) {
                        "400",
                        "500",
                        "502.001" -> showTransactionError()
                    }
                }
            }

            is ApiException -> {
                if (error.getError()?.codeKey == SESSION_IS_INVALID_TOKEN_THRESHOLD_EXPIRED) {
                    fragmentManager?.showAlertDialog(
                        stringProvider,
                        "sessionExpiredActionESim",
                        themeProvider.theme,
                        themeProvider.newStyle,
                        false,
                        titleRes = rogers.platform.feature.addon.R.string.add_on_session_timeout_title,
                        messageRes = rogers.platform.feature.addon.R.string.add_on_session_timeout_message,
                        positiveButtonRes = rogers.platform.feature.addon.R.string.dialog_ok_button,
                    )
                }
            }

            else ->
                showTransactionError()
        }
    }

    /**
     * Only the positive button acts. It clears the session, finishes the host activity and starts
     * the splash intent from the view model with request code 455.
     */
    private fun handleGoToSessionExpiredDialogResult(result: AlertDialogFragment.AlertDialogEvent) {
        when (result.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                viewModel.removeSession()
                activity?.finish()
                //start splash activity
                startActivityForResult(viewModel.getSplashIntent(), 455)

            }

            else -> Unit // Nothing to do here
        }
    }

    /**
     * Only the confirm button id triggers submission, and the result comes back through the
     * collected state flow.
     */
    override fun onButtonClicked(viewId: Int) {
        when (viewId) {
            R.id.item_order_summary_confirm_button -> {
                viewModel.getChangeRequestSubmission(changeRequestId, subscriptionAlias)
            }
        }
    }

    override fun onActionClicked(viewId: Int, buttonId: Int, contentIdentifierKey: CharSequence) {}

    override fun onPageActionClicked(
        viewId: Int,
        buttonId: Int,
        metadata: Map<String, String>
    ) {
    }

    /**
     * The caller reads getSelectedDate into dateString before this runs, so clearing the view
     * model's date here keeps the value being shown. isTravelPack is true only for category
     * "travelPack" and isSTM only for "satelliteToMobile". The replace is added to the back stack,
     * so Back returns to this summary.
     */
    private fun goToConfirmationFragment(title: String, dateString: String, bundle: Bundle?) {
        viewModel.setSelectedDate("")
        val confirmationFragment = ConfirmationFragment.newInstance(
            isAddOnAdded = true,
            title = title,
            isTravelPackRemoved = false,
            isTravelPack = category == "travelPack",
            effectiveDate = dateString,
            null,
            bundle = bundle,
            isSTM = category == "satelliteToMobile",
        )
        val transaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.manage_addon_content, confirmationFragment)
        transaction.addToBackStack("ConfirmationFragment")
        transaction.commit()

    }

    /**
     * Replaces the same content container with an error result page titled like this screen and
     * adds it to the back stack under the fragment's simple class name.
     */
    private fun showTransactionError() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.manage_addon_content,
                TransactionResultFragment.newInstance(
                    TransactionResultContract.TransactionResult(
                        feature = TransactionResult.Feature.ADDON,
                        isError = true,
                        toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                            pageTitle = stringProvider.getString(R.string.addons_details_page_title),
                            showCloseButton = true,
                        ),
                        pageContent = TransactionResultContract.TransactionResultPageContent(
                            title = stringProvider.getString(R.string.manage_addon_error_title),
                            message1 = TransactionResultContract.TransactionResultMessage(
                                text = stringProvider.getString(R.string.manage_addon_error_message)
                            ),
                            actionButton = stringProvider.getString(R.string.manage_addon_error_button_title),
                        )
                    )
                )
            )
            addToBackStack(TransactionResultFragment::class.java.simpleName)
            commit()
        }
    }

    /**
     * Always returns a lambda. For an id other than the date item the lambda emits nothing, and
     * for the date item it draws the header and the start date from data.toString(), padded 24dp
     * on each side.
     */
    override fun getComposeView(id: Int, data: Any): @Composable (() -> Unit)? {
        return {
            when (id) {
                R.id.item_start_and_end_date_view -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(
                            horizontal = dimen.dp24
                        )
                    ) {
                        DatesHeader(stringProvider.getString(R.string.add_on_dates_text))
                        StartAndEndDateView(
                            start = data.toString(),
                            stringProvider = stringProvider,
                            languageFacade = languageFacade
                        )
                    }
                }
            }
        }
    }

    /**
     * The public keys name the success bundle entries built on Success; the private constant is
     * compared with an ApiException's codeKey in handleError.
     */
    companion object {
        private const val SESSION_IS_INVALID_TOKEN_THRESHOLD_EXPIRED =
            "SESSION_IS_INVALID.SESSION_IS_INVALID"

        const val KEY_ADDON_POSITION = "AddOnPosition"
        const val KEY_ADDON_TYPE = "Category"
        const val KEY_ADDON_CODE = "SocCode"
        const val KEY_ADDON_NAME = "PlanName"
        const val KEY_ADDON_PRICE = "Price"
    }

    /**
     * clear, unlike dispose, leaves the CompositeDisposable usable, so a new view from the same
     * fragment can add its subscription again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Asks the shared view model to reset its submission state whenever the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        viewModel.resetGetChangeRequestSubmission()
    }
}
