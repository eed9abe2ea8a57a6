/*
 * Shows the details of one add-on, either already active or available to buy, as adapter rows in a
 * recycler with a Compose bar pinned below it, and drives the add or remove request through the
 * activity-scoped ManageAddonViewModel. onViewCreated reads the arguments, resolves the style,
 * renders the rows from buildViewStates and starts three flow collectors; a user action runs
 * through handleAddOnAction, an optional alert dialog whose result returns on the event bus,
 * submitAddOnsChange, the submit-response collector, getChangeRequestSubmission, and finally the
 * change-request collector, which opens the confirmation screen. The selected date and the
 * disclaimer agreement live in the shared view model, so this fragment clears them on back press
 * and after confirmation. Nearly every step also tags an analytics event built from the add-on and
 * the device details.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.convertToSuperScript
import rogers.platform.common.extensions.fromHtml
import rogers.platform.common.extensions.toHtmlText
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.StringUtils
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.analytics.events.AddonInteractionEvent
import rogers.platform.feature.addon.analytics.events.AddonPageEvent
import rogers.platform.feature.addon.analytics.events.AddonPageEvent.EcommerceInfo
import rogers.platform.feature.addon.analytics.events.AddonPageEvent.ProductInfo
import rogers.platform.feature.addon.analytics.events.AddonPageEvent.WirelessDeviceProtectionInfo
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonViewModel
import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.AddOnDetailsFragmentStyle
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.DatePickerComposable
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.DatePickerField
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.DestinationLinkComposeView
import rogers.platform.feature.addon.ui.screens.manage_addon.ui.OneTimeChargeComposable
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.shop.models.response.SubmitAddOnsChangeResponse
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

/**
 * Fragment for one add-on's detail page; it also serves as the adapter's callback target, so
 * button taps, page-action taps and requests for Compose row content all come back into this
 * class.
 */
@Suppress("LargeClass")
class AddOnDetailsFragment : BaseFragment(), ButtonViewHolder.Callback,
    ComposeViewItemViewHolder.ComposeViewCallbacks,
    PageActionViewHolder.PageActionViewHolderCallback{

    /**
     * Read lazily by activityViewModels, so it must be injected before viewModel is first touched;
     * the resulting view model is scoped to the activity and shared with the other add-on screens
     * it hosts.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * showViewStates only adds rows while this adapter's holder list is empty, so a rebuild has to
     * pass refresh = true to replace what is shown.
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
    lateinit var analytics: Analytics

    @Inject
    lateinit var addonAnalyticsProvider: AddonAnalytics.Provider

    @Inject
    lateinit var addonDelegate: AddonDelegate

    @Inject
    lateinit var languageFacade: LanguageFacade

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Style resource id handed over by inject; onViewCreated turns it into the style object, and
     * it stays 0 until injection runs.
     */
    internal var viewStyle: Int = 0
    /**
     * Computed inside buildViewStates and then passed to viewModel.initAddonDetail by
     * showViewStates, so buildViewStates must run first; onViewCreated guarantees this because it
     * evaluates buildViewStates() as the argument.
     */
    private var tpsButtonEnabled = false

    /**
     * Set in onViewCreated before any rows are built; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var style: AddOnDetailsFragmentStyle
    internal val viewModel: ManageAddonViewModel by activityViewModels { viewModelFactory }
    /**
     * Filled from the arguments; it decides between the remove flow and the add flow throughout
     * the class.
     */
    internal var isActiveAddOn = false
    /**
     * Parcelable detail from the arguments; when it is null, getAddOnDetail looks the add-on up in
     * the view model instead.
     */
    internal var selectedAddOn: AddOnDetail? = null
    /**
     * Position used for the view-model lookup and passed on to the confirmation screen as
     * "AddOnPosition".
     */
    internal var selectedAddOnIndex = 0
    /**
     * Holds the last loading dialog that showLoadingProgress opened, so dismissProgressDialog can
     * close it and clear the reference.
     */
    internal var loadingDialog: LoadingDialogFragment? = null
    /**
     * Running footnote number shared by the name, the description and the feature rows;
     * buildViewStates resets it so each rebuild numbers from 1 again.
     */
    private var superscriptIndex = 0
    /**
     * Nullable: when no bus is injected, none of the dialog-result subscriptions are made and the
     * dialog buttons trigger nothing here.
     */
    private var eventBus: EventBusFacade? = null
    /**
     * Holds the bus subscriptions; onDestroyView clears them so dialog events stop reaching a view
     * that no longer exists.
     */
    private val disposables = CompositeDisposable()

    private lateinit var recyclerView: RecyclerView
    private lateinit var bottomComposeView: ComposeView

    /**
     * Set by buildViewStates from the add-on name; it later names the remove-dialog analytics page
     * and is passed to the confirmation screen.
     */
    private var addOnName: String = ""
    internal var category: String = ""
    internal var subscriptionAlias = ""

    /**
     * Set only inside the travel-pack or satellite branch of buildViewStates, so it stays false
     * for other categories; it picks the travel-pack text in the remove dialog and the flags sent
     * to the confirmation screen.
     */
    private var isTravelPackOrStm = false

    private var isSatelliteToMobile = false

    /**
     * Method injection: it receives the style resource id and the event bus together and stores
     * them for use in onViewCreated.
     */
    @Inject
    fun inject(viewStyle: Int, eventBus: EventBusFacade){
        this.viewStyle = viewStyle
        this.eventBus = eventBus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout must contain both the recycler and the sticky Compose view that onViewCreated
        // looks up by id.
        return inflater.inflate(R.layout.active_add_on_details, container, false)
    }

    /**
     * Runs in a fixed order: read the arguments, wire the recycler, resolve the style, set the
     * toolbar, render the rows, then subscribe to dialog results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.active_add_on_details_recycler_view)
        bottomComposeView = view.findViewById(R.id.compose_sticky_bottom)
        // Each argument has a fallback, so a missing bundle gives an inactive add-on at index 0
        // with an empty category and alias.
        isActiveAddOn = arguments?.getBoolean(KEY_IS_ADDON_ACTIVE) ?: false
        selectedAddOn = this.arguments?.getParcelable(KEY_SELECTED_ADDON)
        selectedAddOnIndex = this.arguments?.getInt(KEY_SELECTED_ADDON_INDEX) ?: 0
        val planCode = arguments?.getString(KEY_PLAN_CODE)
        val deviceCode = arguments?.getString(KEY_DEVICE_CODE)
        category = arguments?.getString(KEY_CATEGORY).orEmpty()
        subscriptionAlias = arguments?.getString(KEY_SUBSCRIPTION_ALIAS).orEmpty()

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val stylu = Stylu.newInstance(requireContext())
        // Turns the injected style id into the typed style object whose row styles buildViewStates
        // reads.
        style = stylu.adapter(AddOnDetailsFragmentStyle::class.java).fromStyle(viewStyle)
        titleView.setTitle(stringProvider.getString(R.string.addons_details_page_title))
        titleView.showBackButton()

        bottomComposeView.setContent {
            // The bottom bar gets the fragment itself so it can read the view model and call back
            // into this class.
            StickyBottomView(this@AddOnDetailsFragment)
        }

        // The active add-on list is watched only when it has not been loaded yet; its collector
        // shows a spinner while the value is null and rebuilds the rows with refresh once data
        // arrives.
        if (viewModel.listOfActiveAddOns.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                initObserversStep1()
            }
        }

        // The submit and change-request collectors run for the view's lifecycle; launchWhenStarted
        // pauses them while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initObserversStep2()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initObserversStep3()
        }

        // First render from whatever data exists now; if the add-on cannot be resolved yet, this
        // adds an empty list and the step-one collector fills the rows later.
        showViewStates(buildViewStates())

        // Every dialog that showAlertDialog opens with an action string reports its button result
        // on the bus under that same string; non-dialog events on those channels are ignored.
        eventBus?.let { bus ->
            disposables.add(
                bus
                    .register(EVENT_DIALOG_TYPE_REMOVE)
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            handleRemoveDialogResult(event)
                        }
                    }
            )

            disposables.add(
                bus
                    .register(EVENT_DIALOG_TYPE_CONFLICT_ADDONS)
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            handleConflictAddOnsDialogResult(event)
                        }
                    }
            )

            disposables.add(
                bus
                    .register(EVENT_DIALOG_TYPE_SESSION_EXPIRED)
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            handleGoToSessionExpiredDialogResult(event)
                        }
                    }
            )
        }
    }

    /**
     * Builds the rows in display order: the status row (active only), the name, the description,
     * the price, the features, the date row, the order summary, the legal terms, the disclaimer
     * and a spacer. It also has side effects: it sets the button state, the name and the category
     * flags, pushes the button state to the view model and tags a page-view event on every call,
     * refreshes included. It returns an empty list when no add-on can be resolved.
     */
    internal fun buildViewStates(): ArrayList<AdapterViewState> {
        val viewStates = ArrayList<AdapterViewState>()
        val addOnDetail = getAddOnDetail(isActiveAddOn)
        addOnDetail?.let {
            // Start value: on only for an active add-on that is not an editable travel pack; the
            // travel-pack branch further down overwrites it.
            this.tpsButtonEnabled = isActiveAddOn && !isEditableTravelPack(it)
            addOnName = it.name.text

            if (isActiveAddOn) {
                // This local shadows the field and means "has already started". Example: an
                // active, non-satellite add-on that has not started gets the pending text and the
                // yellow dot, while a started one gets the plain status text and the check icon.
                val isActiveAddOn = viewModel.hasAddOnStarted(it.category, it.effectiveDate)
                val statusDesc =
                    if (it.category != CATEGORY_SATELLITE_TO_MOBILE) R.string.addon_status_pending else R.string.add_on_stm_not_yet_active
                val addOnStatus = stringProvider.getString(
                    if (!isActiveAddOn) statusDesc else R.string.addon_status
                )
                val statusIcon =
                    if (!isActiveAddOn) rogers.platform.view.R.drawable.ic_yellow_dot else R.drawable.ic_check_circle

                val pageActionViewState = PageActionViewState(
                    title = addOnStatus,
                    description = null,
                    iconLeftRes = statusIcon,
                    iconRightRes = R.drawable.ic_close,
                    style = style.addOnEnrolledTextViewStyle,
                    id = R.id.item_add_on_details_enrolled
                )
                viewStates.add(pageActionViewState)

                // Analytics are sent only when device details are present; the plan and msf fields
                // are fixed to "NA", and the add-on is sent as its toString form.
                addonDelegate.deviceDetails?.let { dd ->
                    val wirelessProtInfo = WirelessDeviceProtectionInfo(
                        device = dd.description?.en,
                        plan = "NA",
                        msf = "NA",
                        addOns = it.toString(),
                        balance = dd.payment?.balance?.toString()
                    )
                    val activeAddOnDetailsPageName =
                        addonAnalyticsProvider.getActiveAddOnDetailsPageName(it.name.text)
                    analytics.tagEvent(
                        AddonPageEvent(
                            addonAnalyticsProvider,
                            activeAddOnDetailsPageName,
                            addonAnalyticsProvider.pageLevel2,
                            addonAnalyticsProvider.addonPageName,
                            wirelessDeviceProtectionInfoDetail = wirelessProtInfo)
                    )
                }
            } else {
                addonDelegate.deviceDetails?.let { dd ->
                    val wirelessProtInfo = WirelessDeviceProtectionInfo(
                        device = dd.description?.en,
                        plan = "NA",
                        msf = "NA",
                        addOns = it.toString(),
                        balance = dd.payment?.balance?.toString()
                    )
                    // Unlike the active path, viewing an add-on that is not active also reports a
                    // product view with ecommerce and product info.
                    val ecommerceInfo = EcommerceInfo(eventsProductView = true)
                    val productInfo = ProductInfo(
                        it.category,
                        it.code,
                        it.name.text,
                        it.price
                    )
                    val addOnDetailsPageName =
                        addonAnalyticsProvider.getAddOnDetailsPageName(it.name.text)
                    analytics.tagEvent(
                        AddonPageEvent(
                            addonAnalyticsProvider,
                            addOnDetailsPageName,
                            addonAnalyticsProvider.pageLevel2,
                            addonAnalyticsProvider.addonPageName,
                            wirelessDeviceProtectionInfoDetail = wirelessProtInfo,
                            ecommerceInfo = ecommerceInfo,
                            productInfo = productInfo,
                            events = addonAnalyticsProvider.prodView
                        )
                    )
                }
            }

            superscriptIndex = 0
            // Example: with legal text on both the name and the description, the name gets "1"
            // appended and superscripted, the description gets footnote 2, and the first feature
            // with a legal name gets 3.
            val nameAddOn = if (it.name.hasLegal) {
                superscriptIndex++
                addOnName.plus(superscriptIndex)
                    .convertToSuperScript(superscriptIndex.toString())
            } else {
                addOnName
            }

            viewStates.add(
                TextViewState(
                    nameAddOn,
                    style = style.addOnNameTextViewStyle,
                    id = R.id.item_add_on_details_name
                )
            )

            val description = if (it.description.hasLegal) {
                superscriptIndex++
                it.description.text + stringProvider.getString(
                    R.string.superscript_addons,
                    superscriptIndex
                )
            } else {
                it.description.text
            }

            viewStates.add(
                TextViewState(
                    description.fromHtml(),
                    style = style.addOnDescriptionTextViewStyle,
                    id = R.id.item_add_on_details_description
                )
            )

            // The price row appears only for active add-ons outside the travel-pack or satellite
            // categories.
            if (!viewModel.isTravelPackOrStm(it.category) && isActiveAddOn) {
                // A one-time charge uses the one-time format; anything else is shown as a monthly
                // price.
                val price = if (it.isOneTimeCharge) {
                    stringProvider.getString(
                        R.string.add_on_cost_one_time_charge_format,
                        it.price
                    )
                } else {
                    stringProvider.getString(R.string.add_on_cost_per_month_format, it.price)
                }

                viewStates.add(
                    TextViewState(
                        price,
                        style = style.addOnPriceTextViewStyle,
                        id = R.id.item_add_on_details_price
                    )
                )
            }

            val featuresViewStates: MutableList<AdapterViewState> = ArrayList()

            // The features header is added even when the add-on has no feature list.
            featuresViewStates.add(
                TextViewState(
                    stringProvider.getString(R.string.addons_details_page_subheader),
                    style = style.addOnFeaturesTitleTextViewStyle,
                    id = R.id.item_add_on_details_description
                )
            )

            it.features?.let { featureList ->
                featureList.forEach { features ->
                    var name: CharSequence? = features.name
                    var addHtmlContent = false
                    // A feature with a legal name gets the next footnote number and is used as
                    // plain text; otherwise an HTML-looking name sets name to null, so the
                    // fallback below renders it through toHtmlText.
                    if (features.legalName.isNotEmpty()) {
                        superscriptIndex++
                        name = features.name.plus(superscriptIndex)
                            .convertToSuperScript(superscriptIndex.toString())
                    } else {
                        addHtmlContent = StringUtils.isHtmlText(features.name)
                        if (addHtmlContent) {
                            name = null
                        }
                    }

                    val featureTitle: CharSequence = name ?: features.name.toHtmlText()
                    featuresViewStates.add(
                        PageActionViewState(
                            title = featureTitle,
                            description = null,
                            iconLeftRes = R.drawable.ic_bullet_icon,
                            style = style.addOnFeaturesDescriptionTextViewStyle)
                    )
                }
            }
            viewStates.addAll(featuresViewStates)

            // Travel-pack or satellite add-ons get the destination and calendar row; the continue
            // button is enabled only when an effective date exists, and the view model is told at
            // once.
            if (viewModel.isTravelPackOrStm(it.category)) {
                isTravelPackOrStm = true
                isSatelliteToMobile = it.category == CATEGORY_SATELLITE_TO_MOBILE
                this.tpsButtonEnabled = it.effectiveDate.isNotEmpty()
                viewModel.updateTPSButtonState(tpsButtonEnabled)
                // Compose rows carry the add-on as data; the adapter later asks getComposeView for
                // their content by this id.
                viewStates.add(ComposeViewItemViewState(R.id.item_destination_link_and_calendar_view, it))
            }

            // The summary is hidden only for an active add-on that is not an editable travel pack.
            // Example: an inactive add-on gives true, and an active one gives true only once a
            // date is picked on a travel pack that canEdit.
            val showOrderSummary = !(isActiveAddOn && !isEditableTravelPack(it))
            if (showOrderSummary) {
                viewStates.add(ComposeViewItemViewState(R.id.item_order_summary_view_type, it))
            }

            val termsAndConditionsList: MutableList<AdapterViewState> = ArrayList()
            // Legal lines are numbered from 1 on their own counter, separate from
            // superscriptIndex, and a divider comes first only when there is at least one line.
            if (it.legal.isNotEmpty()) {
                termsAndConditionsList.add(DividerViewState(style = style.dividerViewStyle))
                var index = 1
                for (legal in it.legal) {
                    val generalMessage =
                        stringProvider.getString(R.string.add_on_legal, index, legal)
                            .fromHtml()
                    termsAndConditionsList.add(
                        TextViewState(
                            generalMessage,
                            style = style.addOnTermsAndConditionTextViewStyle,
                            id = R.id.item_add_on_details_terms_conditions
                        )
                    )
                    index++
                }
            }
            viewStates.addAll(termsAndConditionsList)

            // The disclaimer follows the same visibility rule as the order summary, so the two
            // rows always appear together.
            if (showOrderSummary) {
                viewStates.add(ComposeViewItemViewState(R.id.item_add_on_disclaimer_view_type, it))
            }

            viewStates.add(
                SpaceViewState(
                    style = style.spaceViewStyle
                )
            )

        }
        return viewStates
    }

    /**
     * Always re-initialises the view model with the current add-on, the active flag and the button
     * state computed by the last build. refresh clears the adapter first; without it, new rows are
     * added only when the adapter is still empty, so later calls do not duplicate rows.
     */
    fun showViewStates(viewStates: List<AdapterViewState>, refresh: Boolean = false) {
        val addonDetail = getAddOnDetail(isActiveAddOn)
        viewModel.initAddonDetail(
            addonDetail,
            isActiveAddOn,
            this.tpsButtonEnabled
        )
        if (refresh) {
            adapter.removeAllViewStates()
        }
        if (adapter.viewHolderList.isEmpty()) {
            adapter.addViewStates(viewStates)
        }
    }

    /**
     * Clears the stored submission results in the view model on each pause, then finishes the
     * activity if its fragment manager holds no fragments at all.
     */
    override fun onPause() {
        super.onPause()
        viewModel.resetGetChangeRequestSubmission()
        viewModel.resetSubmitAddOnsChangeResponse()
        if (requireActivity().supportFragmentManager.fragments.size == 0) {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the view is torn down, so a late dialog event cannot
        // reach this view after that.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Content of the destination and calendar row: the destination link appears only for add-ons
     * that are not active and not satellite, the one-time-charge card only for active add-ons that
     * are not editable, and the date control always.
     */
    @Composable
    internal fun GetDestinationLinkAndCalendarView(addOnDetail: AddOnDetail) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if(!isActiveAddOn && addOnDetail.category != CATEGORY_SATELLITE_TO_MOBILE) {
                DestinationLinkComposeView(
                    stringProvider = stringProvider,
                    onclick = DestinationLinkOpener(this@AddOnDetailsFragment)
                )
            }

            if (isActiveAddOn && !isEditableTravelPack(addOnDetail)) {
                OneTimeChargeComposable(
                    addOnDetail,
                    stringProvider = stringProvider
                )
            }
            showDatePickerComponentOrCard(addOnDetail) {
                sendChangeActivationDateAnalytics(addOnDetail)
            }
        }
    }

    /**
     * Chooses between the date picker and the start/end date card. The label comes first from a
     * date already selected in the view model, formatted into the bold string, then from the
     * effective date, whose first ten characters are parsed as an ISO date and printed as "MMMM
     * dd, yyyy", and last from the calendar hint.
     */
    @Composable
    @Suppress("LongMethod")
    fun showDatePickerComponentOrCard(addOnDetail: AddOnDetail, onCalenderOpen: () -> Unit) {
        val pattern = "MMMM dd, yyyy"
        val dateFormatter = DateTimeFormatter.ofPattern(pattern)
        val contentStartEndDate = stringProvider.getString(
            R.string.add_on_travel_pack_added_bold_text,
            DateTimeUtils.serverFormatToAppFormat(languageFacade, viewModel.selectedDate, true)
        ).takeIf { viewModel.selectedDate.isNotEmpty() } ?: addOnDetail.effectiveDate.takeIf {
            it.isNotEmpty()
        }
            ?.let { LocalDate.parse(it.take(10)).format(dateFormatter) } ?: stringProvider.getString(R.string.calendar_view_hint)

        // remember keeps one state across recompositions; the LaunchedEffect below sets it to the
        // freshly computed label on first composition and again each time the value changes.
        val dateText = remember {
            mutableStateOf(
                contentStartEndDate
            )
        }

        // Picking a date starts enabled only for an add-on without an effective date; the card
        // callback below switches it on.
        val isDateSelectionEnabled = remember {
            mutableStateOf(
                addOnDetail.effectiveDate.isEmpty()
            )
        }

        LaunchedEffect(dateText.value) {
            dateText.value = contentStartEndDate
        }

        // The picker is shown once a date can be picked or has already been picked; otherwise the
        // card is shown. Both store the chosen date in the view model and recompute whether
        // continue is enabled.
        if (isDateSelectionEnabled.value || viewModel.selectedDate.isNotEmpty()) {
            DatePickerComposable(
                dateText,
                addOnDetail,
                languageFacade = languageFacade,
                stringProvider = stringProvider,
                onCalenderOpen = onCalenderOpen,
                onDateSelected = {
                    viewModel.selectedDate = it
                    viewModel.updateTPSButtonState(viewModel.isContinueButtonEnabled(addOnDetail.category))
                }
            )
        } else {
            // Changing the date from the card drops any earlier disclaimer agreement and switches
            // to picker mode. The rows are rebuilt with refresh because isEditableTravelPack
            // depends on the selected date, and that decides whether the order summary and
            // disclaimer appear.
            GetStartEndDateView(dateText, addOnDetail, onCalenderOpen) {
                viewModel.setAgreedToDisclaimer(false)
                viewModel.selectedDate = it
                isDateSelectionEnabled.value = true
                showViewStates(buildViewStates(), true)
                viewModel.updateTPSButtonState(viewModel.isContinueButtonEnabled(addOnDetail.category))
            }
        }
    }

    /**
     * Thin Column wrapper that hands the shared label state and both callbacks to DatePickerField.
     */
    @Composable
    fun GetStartEndDateView(
        dateText: MutableState<String>,
        addOnItem: AddOnDetail,
        onCalenderOpen: () -> Unit,
        onDateSelected: (selectedDate: String) -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DatePickerField(
                dateText,
                addOnItem,
                stringProvider,
                languageFacade,
                onCalenderOpen = onCalenderOpen,
                onDateSelected
            )
        }
    }

    /**
     * True only when the detail and its category are non-null, the view model classes the category
     * as travel pack or satellite, a date is selected, and canEdit is set. Example: an active
     * travel pack with canEdit true and no date picked yet returns false.
     */
    internal fun isEditableTravelPack(it: AddOnDetail?): Boolean {
        return it?.let { addOnItem ->
            addOnItem.category?.let { viewModel.isTravelPackOrStm(it) }
                ?.let { isTpsOrStm -> isTpsOrStm && viewModel.selectedDate.isNotEmpty() && addOnItem.canEdit }
        } ?: false
    }

    /**
     * The detail passed in the arguments takes priority; otherwise the view model resolves it by
     * category, index and active flag, and null means neither source has it.
     */
    private fun getAddOnDetail(isActiveAddOn: Boolean): AddOnDetail? {
        return selectedAddOn ?: viewModel.getAddOnDetails(
            category,
            selectedAddOnIndex,
            isActiveAddOn
        )
    }

    /**
     * Only the details button id starts an action; clicks from any other button are ignored.
     */
    override fun onButtonClicked(id: Int) {
        when (id) {
            R.id.item_add_on_details_button -> {
                handleAddOnAction()
            }
        }
    }

    override fun onPageActionClicked(
        viewType: Int,
        actionId: Int,
        metadata: Map<String, String>
    ) {
        /* intentionally left empty */
    }

    /**
     * Clears the shared date and disclaimer agreement so the next add-on opened in this activity
     * starts fresh.
     */
    override fun onBackPressed(): Boolean {
        viewModel.selectedDate = ""
        viewModel.setAgreedToDisclaimer(false)
        return super.onBackPressed()
    }

    /**
     * Decision order: an active editable travel pack is submitted directly as a change with the
     * picked date; any other active add-on opens the remove dialog; an inactive add-on with
     * conflicts opens the conflict dialog; otherwise the add-on is submitted as an add.
     */
    internal fun handleAddOnAction() {
        val addOnDetail = getAddOnDetail(isActiveAddOn)
        addOnDetail?.let {
            if (isActiveAddOn) {
                if (isEditableTravelPack(it)) {
                    sendConfirmAnalytics(it)
                    submitAddOnsChange(
                        addOnDetail = it,
                        isLearnAndAddonFlow = false,
                        isItRemove = true,
                        startDate = viewModel.selectedDate,
                        subscriptionAlias = subscriptionAlias
                    )
                } else {
                    showRemoveDialogAndAnalytics(it)
                }
            } else if (it.conflictingAddOns.isNotEmpty()) {
                // Only the first conflicting add-on is named in the message, and the positive
                // answer comes back through handleConflictAddOnsDialogResult.
                val firstConflictingAddOn = it.conflictingAddOns.firstOrNull()
                // Without a fragment manager the dialog cannot be shown, so the tap does nothing.
                val fragmentManager = fragmentManager ?: return
                fragmentManager.showAlertDialog(
                    stringProvider,
                    action = EVENT_DIALOG_TYPE_CONFLICT_ADDONS,
                    theme = themeProvider.theme,
                    style = themeProvider.style,
                    cancelable = false,
                    title = stringProvider.getString(R.string.conflicting_addon_header),
                    message = stringProvider.getString(
                        R.string.conflicting_addon_message_body,
                        it.name.text,
                        firstConflictingAddOn?.name ?: ""
                    ),
                    positiveButtonRes = R.string.conflicting_addon_message_continue,
                    negativeButtonRes = R.string.remove_addon_message_dismiss
                )
            } else {
                sendConfirmAnalytics(it)
                submitAddOnsChange(
                    addOnDetail = it,
                    isLearnAndAddonFlow = false,
                    isItRemove = false,
                    startDate = viewModel.selectedDate,
                    subscriptionAlias = subscriptionAlias
                )
            }
        }

    }

    /**
     * Tags the checkout interaction; the buy-flow use case is the multi-line name for multi-line
     * accounts and the single-line name otherwise, and nothing is sent without device details.
     */
    private fun sendConfirmAnalytics(it: AddOnDetail) {
        addonDelegate.deviceDetails?.let { dd ->
            val eCommerceInfo =
                EcommerceInfo(eventsCheckOut = true)
            val wirelessProtInfo = WirelessDeviceProtectionInfo(
                device = dd.description?.en,
                plan = "NA",
                msf = "NA",
                addOns = it.toString(),
                balance = dd.payment?.balance?.toString()
            )
            val productInfo = ProductInfo(it.category, it.code, it.name.text, it.price)
            val orderSummaryPageName = addonAnalyticsProvider.getOrderSummaryPageName(it.name.text)
            val addonDetailsConfirmInteractionName =
                addonAnalyticsProvider.getAddonDetailsConfirmInteractionName(it.name.text)
            val buyFlow = addonAnalyticsProvider.buyFlowName
            val buyFlowInteractionName =
                addonAnalyticsProvider.buyFlowInteractionNameMultiLine.takeIf { addonDelegate.isMultilineAccount }
                    ?: addonAnalyticsProvider.buyFlowInteractionNameSingleLine
            analytics.tagEvent(
                AddonInteractionEvent(
                    addonAnalyticsProvider,
                    orderSummaryPageName,
                    addonDetailsConfirmInteractionName,
                    CLICK_TYPE,
                    addonAnalyticsProvider.pageLevel2,
                    addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = wirelessProtInfo,
                    ecommerceInfo = eCommerceInfo,
                    buyFlowName = buyFlow,
                    buyFlowUseCase = buyFlowInteractionName,
                    productInfo = productInfo
                )
            )
        }
    }

    /**
     * Tags the remove tap, shows the non-cancelable remove dialog, then tags the dialog's page
     * view; the dialog is shown even when device details are missing and both events are skipped.
     */
    private fun showRemoveDialogAndAnalytics(it: AddOnDetail) {
        addonDelegate.deviceDetails?.let { dd ->
            val wirelessProtInfo = WirelessDeviceProtectionInfo(
                device = dd.description?.en,
                plan = "NA",
                msf = "NA",
                addOns = it.toString(),
                balance = dd.payment?.balance?.toString()
            )

            val interactionNameClick =
                addonAnalyticsProvider.getActiveAddonInteractionName(it.name.text)
            val interactionName =
                addonAnalyticsProvider.getRemoveActiveAddonInteractionName(it.code)
            analytics.tagEvent(
                AddonInteractionEvent(
                    addonAnalyticsProvider,
                    interactionNameClick,
                    interactionName,
                    CLICK_TYPE,
                    addonAnalyticsProvider.pageLevel2,
                    addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = wirelessProtInfo)
            )
        }

        // The travel-pack wording depends on isTravelPackOrStm, which only buildViewStates sets,
        // so the rows must have been built before this dialog opens.
        fragmentManager?.showAlertDialog(
            stringProvider,
            action = EVENT_DIALOG_TYPE_REMOVE,
            theme = themeProvider.theme,
            style = themeProvider.style,
            cancelable = false,
            title = stringProvider.getString(
                if (isTravelPackOrStm) R.string.travel_pack_remove_confirmation_dialog_title else R.string.add_on_dialog_title
            ),
            message = stringProvider.getString(
                if (isTravelPackOrStm) R.string.travel_pack_remove_confirmation_dialog_description else R.string.remove_addon_message_body,
                it.name.text
            ),
            positiveButtonRes = R.string.add_on_dialog_remove,
            negativeButtonRes = R.string.remove_addon_message_dismiss
        )
        addonDelegate.deviceDetails?.let { dd ->
            val wirelessProtInfo = WirelessDeviceProtectionInfo(
                device = dd.description?.en,
                plan = "NA",
                msf = "NA",
                addOns = it.toString(),
                balance = dd.payment?.balance?.toString()
            )
            val removeAddonDetailPageName = addonAnalyticsProvider.getActiveAddOnRemoveDialogPageName(addOnName)
            analytics.tagEvent(
                AddonPageEvent(
                    addonAnalyticsProvider,
                    removeAddonDetailPageName,
                    addonAnalyticsProvider.pageLevel2,
                    addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = wirelessProtInfo)
            )
        }
    }

    /**
     * Builds the request in the view model from the detail, the flags, the date, the fragment's
     * isActiveAddOn and the alias, then submits it; the result comes back through the
     * submitAddOnsChangeResponse collector.
     */
    internal fun submitAddOnsChange(
        addOnDetail: AddOnDetail,
        isLearnAndAddonFlow: Boolean = false,
        isItRemove: Boolean = false,
        startDate: String = "",
        subscriptionAlias: String = ""
    ) {
        viewModel.submitAddOnsChange(
            viewModel.getSubmitAddOnsChangeRequest(
                addOnDetail,
                isLearnAndAddonFlow,
                isItRemove,
                startDate,
                isActiveAddOn,
                subscriptionAlias
            )
        )
    }

    /**
     * The add-on is resolved before switching threads, and nothing happens if it cannot be. The
     * work is posted to the UI thread only when the activity implements EventBusSupport; otherwise
     * the result is dropped. Positive means confirm removal, and any other button only tags a
     * cancel event.
     */
    private fun handleRemoveDialogResult(result: AlertDialogFragment.AlertDialogEvent) {
        val addOnDetail: AddOnDetail = getAddOnDetail(isActiveAddOn) ?: return
        (activity as? EventBusSupport)?.postToUi {
            if (result.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
                sendRemoveDialogPositionButtonAnalytics(addOnDetail)
                submitAddOnsChange(
                    addOnDetail = addOnDetail,
                    isItRemove = true,
                    startDate = viewModel.selectedDate,
                    subscriptionAlias = subscriptionAlias
                )
            } else {
                sendRemoveDialogCancelAnalytics(addOnDetail)
            }
        }
    }

    /**
     * Only the positive button proceeds, submitting the add-on as an add with the current date;
     * dismissing leaves the screen unchanged.
     */
    private fun handleConflictAddOnsDialogResult(result: AlertDialogFragment.AlertDialogEvent) {
        (activity as? EventBusSupport)?.postToUi {
            if (result.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
                getAddOnDetail(isActiveAddOn)?.let { addOnDetail ->
                    sendConflictingAnalytics(addOnDetail)
                    submitAddOnsChange(
                        addOnDetail = addOnDetail,
                        startDate = viewModel.selectedDate,
                        subscriptionAlias = subscriptionAlias
                    )
                }
            }
        }
    }

    /**
     * On OK the stored session is removed, this activity finishes, and the splash intent is
     * launched so the user starts over.
     */
    private fun handleGoToSessionExpiredDialogResult(result: AlertDialogFragment.AlertDialogEvent) {
        when (result.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                viewModel.removeSession()
                activity?.finish()
                // Restart the app from the splash screen
                startActivityForResult(viewModel.getSplashIntent(), 455)
            }
            else -> {
                /* intentionally left empty */
            }
        }
    }

    /**
     * Branches are checked in order: ApiErrorException shows the error screen only for status
     * "400" or "500" and ignores other codes; ApiException shows the session dialog only for the
     * invalid-session key; any other throwable shows the error screen.
     */
    internal fun handleError(throwable: Throwable) {
        when (throwable) {
            is ApiErrorException -> {
                val code = throwable.errorResponse.status?.code
                if (code == "400" || code == "500") {
                    showErrorView()
                }
            }
            is ApiException -> {
                if (throwable.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID") {
                    fragmentManager?.showAlertDialog(
                        stringProvider,
                        action = EVENT_DIALOG_TYPE_SESSION_EXPIRED,
                        theme = themeProvider.theme,
                        style = themeProvider.newStyle,
                        cancelable = false,
                        titleRes = R.string.add_on_session_timeout_title,
                        messageRes = R.string.add_on_session_timeout_message,
                        positiveButtonRes = R.string.dialog_ok_button
                    )
                }
            }
            else -> {
                showErrorView()
            }
        }
    }

    /**
     * Shows the loading dialog while the active add-on list is null, then closes it and rebuilds
     * the rows with refresh.
     */
    private suspend fun initObserversStep1() {
        viewModel.activeAddOnsResponse.collect { activeAddOns ->
            if (activeAddOns == null) {
                showLoadingProgress()
            } else {
                dismissProgressDialog()
                showViewStates(buildViewStates(), true)
            }
        }
    }

    /**
     * A null result is skipped; success continues to the change-request step, and failure closes
     * the spinner and goes to handleError.
     */
    private suspend fun initObserversStep2() {
        viewModel.submitAddOnsChangeResponse.collect { result ->
            result?.onSuccess { handleSubmitAddOnsChangeSuccessResult(it) }
                ?.onFailure {
                    dismissProgressDialog()
                    handleError(it)
                }
        }
    }

    /**
     * The final step: success opens the confirmation screen for the selected index, and failure is
     * handled like a submit failure.
     */
    private suspend fun initObserversStep3() {
        viewModel.changeRequestSubmission.collect { result ->
            result?.onSuccess {
                dismissProgressDialog()
                goToConfirmationFragment(selectedAddOnIndex)
            }?.onFailure {
                dismissProgressDialog()
                handleError(it)
            }
        }
    }

    /**
     * Without a change-request id nothing more happens and the user stays on this page; with one,
     * the view model fetches its submission and the step-three collector handles the outcome.
     */
    internal fun handleSubmitAddOnsChangeSuccessResult(response: SubmitAddOnsChangeResponse?) {
        dismissProgressDialog()
        response?.changeRequestId?.let {
            viewModel.getChangeRequestSubmission(it, subscriptionAlias)
        }
    }

    /**
     * A removal, meaning an active add-on that is not an editable travel pack, sets only the
     * removal flag in the bundle; anything else sets the success flag plus the category, code,
     * name and price. The bundle rides along into ConfirmationFragment.
     */
    internal fun goToConfirmationFragment(position: Int) {
        val bundle = Bundle()
        bundle.putInt("AddOnPosition", position)
        if (isActiveAddOn && !isEditableTravelPack(getAddOnDetail(true))) {
            bundle.putBoolean("RemoveAddOnSuccess", true)
        } else {
            val addOnDetail = getAddOnDetail(isActiveAddOn)
            bundle.putBoolean("ActiveAddOnSuccess", true)
            bundle.putString("Category", addOnDetail?.category)
            bundle.putString("SocCode", addOnDetail?.code)
            bundle.putString("PlanName", addOnDetail?.name?.text)
            bundle.putString("Price", addOnDetail?.price)
        }
        // Same condition as above, negated. Example: for a removal the travel flag is
        // isTravelPackFlow and the date is blank; for an add the travel flag is false and the
        // selected date is passed on.
        val isAddOnAdded = !(isActiveAddOn && !isEditableTravelPack(getAddOnDetail(true)))
        val isTravelPackFlow = isTravelPackOrStm || isSatelliteToMobile
        val confirmationFragment = ConfirmationFragment.newInstance(
            isAddOnAdded,
            addOnName,
            if (isAddOnAdded) false else isTravelPackFlow,
            isTravelPackOrStm,
            if (isAddOnAdded) viewModel.selectedDate else "",
            null,
            bundle,
            isSatelliteToMobile
        )
        // These resets run after newInstance has already read the selected date, so the
        // confirmation screen still receives it.
        viewModel.selectedDate = ""
        viewModel.setAgreedToDisclaimer(false)
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.manage_addon_content, confirmationFragment)
            .addToBackStack("ConfirmationFragment")
            .commit()
    }

    /**
     * Shows a new loading dialog on the activity's fragment manager and keeps it so it can be
     * dismissed later; nothing is shown when the fragment has no activity.
     */
    internal fun showLoadingProgress() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val dialog = LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
            dialog.show(fragmentManager, dialog.tag)
            loadingDialog = dialog
        }
    }

    /**
     * Safe to call repeatedly: it dismisses only a tracked dialog and clears the reference.
     */
    internal fun dismissProgressDialog() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Opens the link in a custom tab and passes along the query parameters held by the deeplink
     * handler.
     */
    internal fun openWebPage(url: String) {
        customChromeTabFacade.launchChromeTab(
            requireActivity(),
            url,
            deeplinkHandler.deepLinkQueryParams
        )
    }

    /**
     * Called when the calendar opens; canEdit picks the active-details page name or the
     * order-summary page name and is also passed to the interaction name.
     */
    internal fun sendChangeActivationDateAnalytics(it: AddOnDetail) {
        addonDelegate.deviceDetails?.let { dd ->
            val wirelessProtInfo = WirelessDeviceProtectionInfo(
                device = dd.description?.en,
                plan = "NA",
                msf = "NA",
                addOns = it.toString(),
                balance = dd.payment?.balance?.toString()
            )
            val productInfo = ProductInfo(it.category, it.code, it.name.text, it.price)
            val pageName = if (it.canEdit) {
                addonAnalyticsProvider.getActiveAddOnDetailsPageName(it.name.text)
            } else {
                addonAnalyticsProvider.getOrderSummaryPageName(it.name.text)
            }
            val interactionName =
                addonAnalyticsProvider.getChangeActivationDateInteractionName(it.name.text, it.canEdit)
            val buyFlowInteractionName =
                addonAnalyticsProvider.buyFlowInteractionNameMultiLine.takeIf { addonDelegate.isMultilineAccount }
                    ?: addonAnalyticsProvider.buyFlowInteractionNameSingleLine
            analytics.tagEvent(
                AddonInteractionEvent(
                    addonAnalyticsProvider,
                    pageName,
                    interactionName,
                    CLICK_TYPE,
                    addonAnalyticsProvider.pageLevel2,
                    addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = wirelessProtInfo,
                    buyFlowName = addonAnalyticsProvider.buyFlowName,
                    buyFlowUseCase = buyFlowInteractionName,
                    productInfo = productInfo
                )
            )
        }
    }

    /**
     * Tags acceptance of the conflict dialog as a checkout interaction; it is skipped when there
     * are no device details.
     */
    internal fun sendConflictingAnalytics(it: AddOnDetail) {
        addonDelegate.deviceDetails?.let { dd ->
            val eCommerceInfo = EcommerceInfo(eventsCheckOut = true)
            val wirelessProtInfo = WirelessDeviceProtectionInfo(
                device = dd.description?.en,
                plan = "NA",
                msf = "NA",
                addOns = it.toString(),
                balance = dd.payment?.balance?.toString()
            )
            analytics.tagEvent(
                AddonInteractionEvent(
                    addonAnalyticsProvider,
                    addonAnalyticsProvider.getConflictingAddOnDetailsPageName(it.name.text),
                    addonAnalyticsProvider.getConflictingAddonDetailsInteractionName(it.name.text),
                    CLICK_TYPE,
                    addonAnalyticsProvider.pageLevel2,
                    addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = wirelessProtInfo,
                    ecommerceInfo = eCommerceInfo
                )
            )
        }
    }

    /**
     * Tags the remove dialog's cancel button under the dialog's page name.
     */
    internal fun sendRemoveDialogCancelAnalytics(it: AddOnDetail) {
        addonDelegate.deviceDetails?.let { dd ->
            val wirelessProtInfo = WirelessDeviceProtectionInfo(
                device = dd.description?.en,
                plan = "NA",
                msf = "NA",
                addOns = it.toString(),
                balance = dd.payment?.balance?.toString()
            )
            analytics.tagEvent(
                AddonInteractionEvent(
                    addonAnalyticsProvider,
                    addonAnalyticsProvider.getActiveAddOnRemoveDialogPageName(it.name.text),
                    addonAnalyticsProvider.removeDialogCancelInteractionName,
                    CLICK_TYPE,
                    addonAnalyticsProvider.pageLevel2,
                    addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = wirelessProtInfo)
            )
        }
    }

    /**
     * Tags the remove dialog's confirm button, with the interaction name keyed by the add-on code.
     */
    internal fun sendRemoveDialogPositionButtonAnalytics(it: AddOnDetail) {
        addonDelegate.deviceDetails?.let { dd ->
            val wirelessProtInfo = WirelessDeviceProtectionInfo(
                device = dd.description?.en,
                plan = "NA",
                msf = "NA",
                addOns = it.toString(),
                balance = dd.payment?.balance?.toString()
            )
            analytics.tagEvent(
                AddonInteractionEvent(
                    addonAnalyticsProvider,
                    addonAnalyticsProvider.getActiveAddOnRemoveDialogPageName(it.name.text),
                    addonAnalyticsProvider.getRemoveActiveAddonPositionButtonInteractionName(it.code),
                    CLICK_TYPE,
                    addonAnalyticsProvider.pageLevel2,
                    addonAnalyticsProvider.addonPageName,
                    wirelessDeviceProtectionInfoDetail = wirelessProtInfo)
            )
        }
    }

    /**
     * Unlike the other senders, this one does not depend on device details and sends no
     * device-protection info.
     */
    internal fun sendTermsAndConditionsAnalytics(it: AddOnDetail) {
        val productInfo = ProductInfo(it.category, it.code, it.name.text, it.price)
        val orderSummaryPageName = addonAnalyticsProvider.getOrderSummaryPageName(it.name.text)
        val buyFlowInteractionName =
            addonAnalyticsProvider.buyFlowInteractionNameMultiLine.takeIf { addonDelegate.isMultilineAccount }
                ?: addonAnalyticsProvider.buyFlowInteractionNameSingleLine
        val interactionName = addonAnalyticsProvider.getOrderSummaryCheckBoxInteractionName(it.name.text)
        analytics.tagEvent(
            AddonInteractionEvent(
                addonAnalyticsProvider,
                orderSummaryPageName,
                interactionName,
                CLICK_TYPE,
                addonAnalyticsProvider.pageLevel2,
                addonAnalyticsProvider.addonPageName,
                buyFlowName = addonAnalyticsProvider.buyFlowName,
                buyFlowUseCase = buyFlowInteractionName,
                productInfo = productInfo
            )
        )
    }

    /**
     * Replaces the add-on content area with the generic error result screen and adds it to the
     * back stack, so back returns to these details.
     */
    private fun showErrorView() {
        requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.manage_addon_content,
            TransactionResultFragment.newInstance(
                TransactionResultContract.TransactionResult(
                    feature = TransactionResult.Feature.ADDON,
                    isError = true,
                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                        stringProvider.getString(R.string.addons_details_page_title),
                        "",
                        true
                    ),
                    pageContent = TransactionResultContract.TransactionResultPageContent(
                        title = stringProvider.getString(R.string.manage_addon_error_title),
                        message1 = TransactionResultContract.TransactionResultMessage(
                            stringProvider.getString(R.string.manage_addon_error_message)
                        ),
                        actionButton = stringProvider.getString(R.string.manage_addon_error_button_title)
                    )
                )
            )
        ).addToBackStack(TransactionResultFragment::class.java.simpleName).commit()
    }

    /**
     * The adapter calls this for each Compose row with its id and data; the returned lambda builds
     * AddOnDetailsComposeViewContent for that id each time it runs.
     */
    override fun getComposeView(id: Int, data: Any): (@Composable () -> Unit) = {
        AddOnDetailsComposeViewContent(id, this, data)()
    }

    /**
     * The dialog action strings must match between showAlertDialog and the bus registrations in
     * onViewCreated, and the KEY_ strings must match between newInstance and the argument reads.
     */
    companion object {
        const val EVENT_DIALOG_TYPE_REMOVE = "DialogRemoveClick"
        const val EVENT_DIALOG_TYPE_CONFLICT_ADDONS = "DialogSelectAddonsConflict"
        const val EVENT_DIALOG_TYPE_SESSION_EXPIRED = "sessionExpiredActionESim"
        const val CATEGORY_SATELLITE_TO_MOBILE = "satelliteToMobile"
        const val CLICK_TYPE = "Tap"
        const val KEY_SELECTED_ADDON = "selectedAddOns"
        const val KEY_SELECTED_ADDON_INDEX = "selectedAddOnsIndex"
        const val KEY_IS_ADDON_ACTIVE = "isActiveAddOn"
        const val KEY_PLAN_CODE = "planCode"
        const val KEY_DEVICE_CODE = "deviceCode"
        const val KEY_CATEGORY = "category"
        const val KEY_SUBSCRIPTION_ALIAS = "subscriptionAlias"
        const val KEY_IS_FROM_SHOP_TAB = "isFromShopTab"
        /**
         * The parcelable add-on is stored only when it is non-null and the alias only when it is
         * non-empty; on the reading side a missing detail falls back to the view-model lookup and
         * a missing alias becomes an empty string.
         */
        fun newInstance(
            selectedAddon: AddOnDetail?,
            selectedAddonIndex: Int,
            isActiveAddOn: Boolean,
            planCode: String,
            deviceCode: String,
            category: String?,
            subscriptionAlias: String = "",
            isFromShopTab: Boolean = false
        ): AddOnDetailsFragment {
            val fragment = AddOnDetailsFragment()
            val bundle = Bundle()
            selectedAddon?.let {
                bundle.putParcelable(KEY_SELECTED_ADDON, selectedAddon)
            }
            if (subscriptionAlias.isNotEmpty()) {
                bundle.putString(KEY_SUBSCRIPTION_ALIAS, subscriptionAlias)
            }

            bundle.putInt(KEY_SELECTED_ADDON_INDEX, selectedAddonIndex)
            bundle.putBoolean(KEY_IS_ADDON_ACTIVE, isActiveAddOn)
            bundle.putString(KEY_PLAN_CODE, planCode)
            bundle.putString(KEY_DEVICE_CODE, deviceCode)
            bundle.putString(KEY_CATEGORY, category)
            bundle.putBoolean(KEY_IS_FROM_SHOP_TAB, isFromShopTab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
