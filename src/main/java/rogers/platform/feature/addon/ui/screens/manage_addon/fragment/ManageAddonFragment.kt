/*
 * Shows a screen listing a line's active add-ons and its available add-ons grouped by category,
 * loaded through a view model shared with the host activity. When the view is created, it reads
 * the plan, device, subscription hash and an optional preselected position from its arguments. It
 * then collects the view model's result stream and requests the add-ons: Loading shows a progress
 * dialog, Error swaps in a result screen, and Success rebuilds the recycler view rows. The active
 * section must be built before the available one, because only the active builder clears the
 * adapter and the name list that both sections and the analytics events share. Tapping a row tags
 * an analytics event and pushes a details fragment onto the back stack. Results from that flow
 * come back through the "AddOnResult" fragment result key.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.analytics.events.AddonInteractionEvent
import rogers.platform.feature.addon.analytics.events.AddonPageEvent
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonViewModel
import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.ManageAddonFragmentStyle
import rogers.platform.feature.addon.ui.screens.manage_addon.result.ActiveAddOnsResult
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ActiveAddonViewHolder
import rogers.platform.view.adapter.common.ActiveAddonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.ui.customsnackbar.CustomSnackBar
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

/**
 * Implements the add-on row callback, whose onSelectActiveAddon opens the details screen for the
 * chosen row.
 */
class ManageAddonFragment : BaseFragment(), ActiveAddonViewHolder.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var toolbarView: BaseToolbarContract.View

    @Inject
    lateinit var addonDelegate: AddonDelegate

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var addonAnalyticsProvider: AddonAnalytics.Provider

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var languageFacade: LanguageFacade

    /**
     * Style resource id supplied by inject and 0 until then. It is read in onViewCreated to build
     * the screen style, so injection has to happen before the view is created.
     */
    @JvmField
    @StyleRes
    var viewStyle: Int = 0

    /**
     * Created again on each view creation and used to turn viewStyle into a
     * ManageAddonFragmentStyle.
     */
    lateinit var stylu: Stylu

    /**
     * Built in onViewCreated. Every row builder reads it, so they may only run after that point.
     */
    private lateinit var style: ManageAddonFragmentStyle

    lateinit var recyclerView: RecyclerView

    /**
     * Last active add-ons from a Success result, kept unfiltered. onSelectActiveAddon applies the
     * same satellite filter as the row builder before indexing into it.
     */
    private var activeAddOns: List<ActiveAddOns.AddOns>? = null

    /**
     * Last available add-on groups from a Success result. Tap handling finds the group by
     * comparing categories.
     */
    private var availableAddOns: List<ActiveAddOns.ActiveAddOnsList>? = null

    /**
     * Preselected active row to open on the next Success, where -1 means none.
     */
    private var activeAddOnPosition: Int = -1

    private var planCode: String = ""

    private var deviceCode: String = ""

    /**
     * Names of every rendered add-on, active ones first and then available ones, in row order. It
     * is cleared only at the start of the active section and sent to analytics in its list string
     * form, for example "[A, B]".
     */
    private val selectedAddOnNames = arrayListOf<String>()

    /**
     * Scoped to the host activity rather than this fragment, so it outlives this fragment's view.
     * It is created by the injected factory.
     */
    private val viewModel by activityViewModels<ManageAddonViewModel> { viewModelFactory }

    /**
     * Progress dialog shown for Loading. It is kept so that Success or Error can dismiss it and
     * then clear the reference.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    private var subscriptionIdHash: String? = null

    companion object {
        /**
         * Raw category value that picks the ongoing-text and content-description cases when
         * building active rows.
         */
        private const val STM_ADDON_CATEGORY = "satelliteToMobile"
        private const val ACTIVE_ADD_ONS_POSITION = "ACTIVE_ADD_ONS_POSITION"
        private const val PLAN_CODE = "planCode"
        private const val DEVICE_CODE = "deviceCode"
        private const val SUBSCRIPTION_HASH = "subscriptionIdHash"

        /**
         * Builds the fragment with its arguments. The position key is written only for a
         * non-negative position and the hash only when it is non-null, so onViewCreated reads them
         * back as -1 and null respectively.
         */
        fun newInstance(
            selectedPosition: Int = -1,
            planCode: String,
            deviceCode: String,
            subscriptionIdHash: String?
        ): ManageAddonFragment =
            ManageAddonFragment().apply {
                arguments = Bundle().apply {
                    if (selectedPosition >= 0) {
                        putInt(ACTIVE_ADD_ONS_POSITION, selectedPosition)
                    }
                    putString(PLAN_CODE, planCode)
                    putString(DEVICE_CODE, deviceCode)
                    subscriptionIdHash?.let{ putString(SUBSCRIPTION_HASH, it)}
                }
            }
    }

    // Receives the style resource from which the screen style is built
    @Inject
    fun inject(@StyleRes viewStyle: Int) {
        this.viewStyle = viewStyle
    }

    /**
     * Inflates the layout that must contain manage_addon_recycler_view, which onViewCreated looks
     * up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_manage_addon, container, false)

    /**
     * Resolves the details through the view model first, tags an analytics tap event only when
     * device details exist, and then always opens the details screen. selectedAddon is a row
     * index: within the filtered active list for active rows, or within the category's own add-on
     * list for available rows.
     */
    override fun onSelectActiveAddon(selectedAddon: Int, isActiveAddOn: Boolean, category: CharSequence) {
        val addOnDetails = viewModel.getAddOnDetails(category.toString(), selectedAddon, isActiveAddOn)
        if(isActiveAddOn) {
            // The name is looked up by index in the filtered active list, matching the rendered
            // rows. When the list is non-null, the index must be inside it or get throws.
            val addOnText = activeAddOns?.filter {
                // Keeps every add-on unless satellite add-ons are hidden and its category equals
                // the localized satellite category string. For example, with active [X
                // (satellite), Y] and the flag off, the filtered list is [Y], so index 0 names Y,
                // just as the rendered row 0 does.
                !(!addonDelegate.isShowSTMAddOns && it.category == stringProvider.getString(R.string.addons_category_satellite_to_mobile))
            }?.get(selectedAddon)?.name?.text ?: ""
            addonDelegate.deviceDetails?.let { deviceDetails ->
                AddonPageEvent.WirelessDeviceProtectionInfo(
                    device = deviceDetails.description?.en,
                    plan = "NA",
                    msf = "NA",
                    addOns = selectedAddOnNames.toString(),
                    balance = deviceDetails?.payment?.balance?.toString()
                ).apply {
                    analytics.tagEvent(
                        event = AddonInteractionEvent(
                            provider = addonAnalyticsProvider,
                            viewName = addonAnalyticsProvider.addonPageName,
                            interactionName = addonAnalyticsProvider.getActiveAddonInteractionName(addOnText),
                            interactionType = "Tap",
                            level2 = addonAnalyticsProvider.pageLevel2,
                            wirelessDeviceProtectionInfoDetail = this)
                    )
                }
            }
        } else {
            // Every group whose category equals the tapped category tags its own event; no event
            // is tagged when no group matches.
            availableAddOns?.forEach { addon ->
                if (addon.category == category) {
                    // The index is taken within this group's list, as set by addonItem when the
                    // rows were built. It must lie inside that list when the list exists.
                    val addOnText = addon.addOnsList?.get(selectedAddon)?.name?.text ?: ""
                    addonDelegate.deviceDetails?.let { deviceDetails ->
                        AddonPageEvent.WirelessDeviceProtectionInfo(
                            device = deviceDetails.description?.en,
                            plan = "NA",
                            msf = "NA",
                            addOns = selectedAddOnNames.toString(),
                            balance = deviceDetails.payment?.balance?.toString()
                        ).apply {
                            // Unlike the active tap, this event marks a buy flow start, and the
                            // use case depends on whether the account is multiline.
                            analytics.tagEvent(
                                event = AddonInteractionEvent(
                                    provider = addonAnalyticsProvider,
                                    viewName = addonAnalyticsProvider.addonPageName,
                                    interactionName = addonAnalyticsProvider.getAvailableAddonInteractionName(addOnText),
                                    interactionType = "Tap",
                                    level2 = addonAnalyticsProvider.pageLevel2,
                                    wirelessDeviceProtectionInfoDetail = this,
                                    buyFlowName = addonAnalyticsProvider.buyFlowName,
                                    buyFlowUseCase = addonAnalyticsProvider.buyFlowInteractionNameMultiLine.takeIf { addonDelegate.isMultilineAccount } ?: addonAnalyticsProvider.buyFlowInteractionNameSingleLine,
                                    buyFlowStart = true
                                )
                            )
                        }
                    }

                }
            }
        }
        // Replaces the screen content and records the transaction under "AddOnDetails", so Back
        // returns to this list. A null subscription hash is passed as an empty string, and the
        // details may be null.
        val mFragment = AddOnDetailsFragment.newInstance(addOnDetails, selectedAddon, isActiveAddOn, planCode, deviceCode, addOnDetails?.category,subscriptionIdHash.orEmpty())
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.manage_addon_content, mFragment)
            .addToBackStack("AddOnDetails")
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handles results posted under "AddOnResult". An added add-on shows a snackbar. Otherwise,
        // only a successful removal tags a removal page event, named after the add-on found at the
        // returned active position.
        setFragmentResultListener("AddOnResult") { requestKey, bundle ->
            if(requestKey == "AddOnResult") {
                val activeAddOnSuccess = if (bundle.getBoolean("ActiveAddOnSuccess", false)) true else false
                if (activeAddOnSuccess) {
                    // The snackbar needs a view; when the view is gone, the message is dropped.
                    getView()?.let {
                        CustomSnackBar().showSnackBar(it, resources.displayMetrics, requireActivity(), stringProvider.getString(R.string.addon_added_successfully_message))
                    }
                }
                else {
                    val removeAddonSuccess = if (bundle.getBoolean("RemoveAddOnSuccess", false)) true else false
                    if (removeAddonSuccess) {
                        // Defaults to 0 when the key is absent, so a missing position names the
                        // first active add-on.
                        val activePosition = bundle.getInt("AddOnPosition")
                        val addonDetails = viewModel.getAddOnDetails(selectedAddon = activePosition, isActiveAddOn = true)
                        addonDelegate.deviceDetails?.let { deviceDetails ->
                            AddonPageEvent.WirelessDeviceProtectionInfo(
                                device = deviceDetails.description?.en,
                                plan = "NA",
                                msf = "NA",
                                addOns = selectedAddOnNames.toString(),
                                balance = deviceDetails.payment?.balance?.toString()
                            ).apply {
                                analytics.tagEvent(event = AddonPageEvent(
                                    provider = addonAnalyticsProvider,
                                    pageName = addonAnalyticsProvider.getAddOnRemovalPageName(addonDetails?.name?.text.orEmpty()),
                                    wirelessDeviceProtectionInfoDetail = this)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Arguments are read on each view creation. The position key is removed once it has been
        // used, so a recreated view falls back to -1 and does not reopen the details screen.
        activeAddOnPosition = arguments?.getInt(ACTIVE_ADD_ONS_POSITION, -1) ?: -1
        planCode = arguments?.getString(PLAN_CODE) ?: ""
        deviceCode = arguments?.getString(DEVICE_CODE) ?: ""
        subscriptionIdHash = arguments?.getString(SUBSCRIPTION_HASH) ?: null

        // The style has to exist before any rows are created, and rows are created only from the
        // Success branch below.
        stylu = Stylu.newInstance(requireContext())
        style = stylu.adapter(ManageAddonFragmentStyle::class.java).fromStyle(viewStyle) as ManageAddonFragmentStyle

        // Collects the view model's results only while the view is at least started. The coroutine
        // is cancelled along with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.activeAddOns.collect {
                when (it) {
                    is ActiveAddOnsResult.Success -> {
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                        // Both lists are stored before the preselected row opens, because
                        // onSelectActiveAddon indexes into activeAddOns.
                        activeAddOns = it.activeAddOnsResponse?.activeAddOns
                        availableAddOns = it.activeAddOnsResponse?.availableAddOns

                        // The preselected details open only once, after which the preselection is
                        // cleared. An empty category is passed because active add-ons are found
                        // by index.
                        if (activeAddOnPosition >= 0) {
                            onSelectActiveAddon(activeAddOnPosition, true, "")
                            activeAddOnPosition = -1
                            arguments?.remove(ACTIVE_ADD_ONS_POSITION)
                        }

                        // Active rows come first because that call clears the adapter and the name
                        // list, and the available section then appends after it. Swapping the
                        // order would wipe out the available rows.
                        inflateAddOnViewStates(activeAddOns)
                        inflateAvailableAddOnViewStates(availableAddOns)
                    }
                    is ActiveAddOnsResult.Error -> {
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }

                        // The error screen replaces this content and is added to the back stack,
                        // so Back returns here.
                        openErrorScreen()
                    }
                    is ActiveAddOnsResult.Loading -> {
                        // Without an attached activity, no dialog is shown and loadingDialog keeps
                        // its previous value.
                        activity?.let { hostActivity ->
                            val loadingDialogFragment = LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                            loadingDialogFragment.show(hostActivity.supportFragmentManager, loadingDialogFragment.tag)

                            loadingDialog = loadingDialogFragment
                        }
                    }
                }
            }
        }

        toolbarView.setTitle(stringProvider.getString(R.string.addons_details_page_title))
        toolbarView.showBackButton()

        // Rows come from the injected adapter, which the two inflate methods fill once a Success
        // arrives.
        recyclerView = view.findViewById(R.id.manage_addon_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Requests the add-ons on every view creation. This includes popping back from the details
        // screen, because the replace transaction destroyed this view, so the list is fetched
        // again after an add or a removal.
        viewModel.getActiveAddOns(planCode, deviceCode, subscriptionIdHash)
    }

    /**
     * Returns null unless prependLabel is true. A blank or null date also gives null, as does a
     * null result from the converter. Otherwise the label is formatted with the converted date.
     * For example, false with any date gives null, and true with "" gives null.
     */
    private fun formatDate(@StringRes label: Int, dateString: String?, prependLabel: Boolean): String? =
        ((if (prependLabel) dateString.orEmpty() else null)?.let { dateStringInner ->
            dateStringInner.ifBlank { null }?.let {
                DateTimeUtils.serverFormatToAppFormat(languageFacade, it, false)?.let { date ->
                    stringProvider.getString(label, date)
                }
            }
        })

    /**
     * Uses the monthly format unless the add-on is a one-time charge; both formats receive the raw
     * price.
     */
    private fun getCostText(activeAddons: ActiveAddOns.AddOns): String {
        return if(!activeAddons.isOneTimeCharge) {
            stringProvider.getString(R.string.add_on_cost_per_month_format, activeAddons.price)
        } else {
            stringProvider.getString(R.string.add_on_cost_one_time_charge_format, activeAddons.price)
        }
    }

    /**
     * Builds the active section: a title row, a small space and a divider, then a row plus a
     * divider for each shown add-on, or a single message row when the list is null or empty,
     * followed by a closing large divider.
     */
    private fun inflateAddOnViewStates(activeAddOns: List<ActiveAddOns.AddOns>?) {
        // Starts from an empty adapter and name list so that repeated Success emissions do not
        // duplicate rows or names.
        adapter.removeAllViewStates()
        selectedAddOnNames.clear()

        val viewStates = arrayListOf<AdapterViewState>()

        viewStates.addAll(
            listOf(
                ActiveAddonViewState(
                    addonTitle = stringProvider.getString(R.string.usage_plan_active_addon_section_title),
                    addonPrice = null,
                    showPrice = false,
                    addonItem = null,
                    isSelectable = false,
                    style = style.manageAddOnsActiveAddonViewHolderTitle,
                    id = R.id.view_active_addon_title),
                SpaceViewState(style = style.baseFragmentStyle.xSmallSpaceViewStyle),
                DividerViewState(style = style.manageAddOnsSmallDividerViewStyle)
            )
        )

        activeAddOns?.apply {
            if (isEmpty()) {
                viewStates.add(
                    PageActionViewState(
                        title = stringProvider.getString(R.string.no_active_addons_available),
                        description = "",
                        iconLeftRes = R.drawable.fido_ic_error_red,
                        iconRightRes = R.drawable.ic_close,
                        style = style.manageAddOnsErrorViewStyle,
                        id = R.id.view_type_manage_add_ons_error)
                )
            } else {
                // Uses the same satellite filter as onSelectActiveAddon, and index counts within
                // the filtered list, which is what addonItem carries back on a tap. If every entry
                // is filtered out, the section keeps only its title, space and dividers, with no
                // message row.
                filter {
                    !(!addonDelegate.isShowSTMAddOns && it.category == stringProvider.getString(R.string.addons_category_satellite_to_mobile))
                }.forEachIndexed { index, addOn ->
                    selectedAddOnNames.add(addOn.name.text)
                    // The started state drives the start date, the yellow icon and the satellite
                    // texts. The start date appears only for add-ons not yet started, because
                    // formatDate returns null when its last argument is false.
                    val hasAddOnStarted = viewModel.hasAddOnStarted(addOn.category, addOn.effectiveDate)
                    viewStates.add(
                        ActiveAddonViewState(
                            addonTitle = addOn.name.text,
                            addonPrice = getCostText(addOn),
                            activationDate = formatDate(R.string.add_on_start_date_time_es_zone, addOn.effectiveDate, !hasAddOnStarted),
                            showYellowLeftIcon = !hasAddOnStarted.or(false),
                            addonItem = index,
                            showPrice = true,
                            isActiveAddOn = true,
                            isSelectable = viewModel.isAddOnSelectable(addOn),
                            style = style.manageAddOnsActiveAddonViewHolderItem,
                            id = viewModel.getAddOnCategoryValues(addOn.category).second,
                            // Ongoing text for a not yet started monthly satellite add-on without end date, else the end date
                            expiryDate = if (addOn.category == STM_ADDON_CATEGORY && !addOn.isOneTimeCharge && (addOn.expiryDate.isNullOrEmpty() && !hasAddOnStarted)) stringProvider.getString(R.string.add_on_monthly_ongoing_text) else formatDate(R.string.add_on_end_date_time_es_zone, addOn.expiryDate, true),
                            leftIconContentDescription = if (addOn.category == STM_ADDON_CATEGORY) stringProvider.getString(if(hasAddOnStarted) R.string.add_on_active_content_description else R.string.add_on_stm_not_yet_active) else ""
                        )
                    )
                    viewStates.add(
                        DividerViewState(style = style.manageAddOnsSmallDividerViewStyle)
                    )
                }
            }
        } ?: kotlin.run {
            // A null list shows the same no-active-add-ons message as an empty one.
            viewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.no_active_addons_available),
                    description = "",
                    iconLeftRes = R.drawable.fido_ic_error_red,
                    iconRightRes = R.drawable.ic_close,
                    style = style.manageAddOnsErrorViewStyle,
                    id = R.id.view_type_manage_add_ons_error)
            )
        }

        viewStates.add(
            DividerViewState(style = style.manageAddOnsLargeDividerViewStyle)
        )

        // These rows follow removeAllViewStates, so the adapter now holds only this section.
        adapter.addViewStates(viewStates)
    }


    /**
     * Builds the available section and appends it to the adapter without clearing, so it must run
     * after inflateAddOnViewStates. Each shown category gets a header row, a dark divider, and
     * then a selectable row plus a divider for each add-on.
     */
    private fun inflateAvailableAddOnViewStates(availableAddOns: List<ActiveAddOns.ActiveAddOnsList>?) {
        val viewStates = arrayListOf<AdapterViewState>()

        viewStates.addAll(listOf(
            ActiveAddonViewState(
                addonTitle = stringProvider.getString(R.string.usage_plan_available_addon_section_title),
                addonPrice = null,
                showPrice = false,
                addonItem = null,
                isSelectable = false,
                style = style.manageAddOnsAvailableAddonViewHolderTitle,
                id = R.id.view_available_addon_title),
            DividerViewState(style = style.manageAddOnsSmallDividerViewStyle)
        ))

        availableAddOns?.apply {
            if (isEmpty()) {
                viewStates.add(
                    PageActionViewState(
                        title = stringProvider.getString(R.string.manage_available_add_ons_error),
                        description = "",
                        iconLeftRes = R.drawable.fido_ic_error_red,
                        iconRightRes = R.drawable.ic_close,
                        style = style.manageAddOnsErrorViewStyle,
                        id = R.id.view_type_manage_add_ons_error)
                )
            } else {
                filter {
                    !(!addonDelegate.isShowSTMAddOns && it.category == stringProvider.getString(R.string.addons_category_satellite_to_mobile))
                }.forEach { addOnsList ->
                    addOnsList.apply {
                        // The pair gives the header text and the view type id that every row of
                        // this category uses.
                        val (category, viewType) = viewModel.getAddOnCategoryValues(addOnsList.category)
                        viewStates.add(
                            ActiveAddonViewState(
                                addonTitle = category,
                                addonPrice = "",
                                showPrice = false,
                                addonItem = 0,
                                isActiveAddOn = false,
                                isSelectable = false,
                                style = style.manageAddOnsAvailableAddOnsHeaderViewHolderItem,
                                id = viewType
                            )
                        )

                        viewStates.add(DividerViewState(style = style.manageAddOnsSmallDarkDividerViewStyle))

                        // Names are appended after the active names, so the page event below
                        // reports both sections. A null group list produces only the header and
                        // the dark divider.
                        addOnsList.addOnsList?.forEach { addOn ->
                            selectedAddOnNames.add(addOn.name.text)
                            // addonItem comes from indexOf, which returns the first equal element,
                            // so equal entries in one group share an index.
                            viewStates.add(
                                ActiveAddonViewState(
                                    addonCategory = addOnsList.category,
                                    addonTitle = addOn.name.text,
                                    addonPrice = getCostText(addOn),
                                    addonItem = addOnsList.addOnsList?.indexOf(addOn),
                                    showPrice = true,
                                    isActiveAddOn = false,
                                    isSelectable = true,
                                    style = style.manageAddOnsAvailableAddonViewHolderItem,
                                    id = viewModel.getAddOnCategoryValues(addOnsList.category).second
                                )
                            )
                            viewStates.add(DividerViewState(style = style.manageAddOnsSmallDividerViewStyle))
                        }
                    }
                }

                // The page view event is tagged only when the available list is non-empty and
                // device details exist; a null or empty list sends no page event.
                addonDelegate.deviceDetails?.let {
                    AddonPageEvent.WirelessDeviceProtectionInfo(
                        device = it.description?.en,
                        plan = "NA",
                        msf = "NA",
                        addOns = selectedAddOnNames.toString(),
                        balance = it.payment?.balance?.toString()
                    ).apply {
                        analytics.tagEvent(
                            event = AddonPageEvent(
                                provider = addonAnalyticsProvider,
                                pageName = addonAnalyticsProvider.addonPageName,
                                level2 = addonAnalyticsProvider.pageLevel2,
                                wirelessDeviceProtectionInfoDetail = this,
                                addonsNamesList = selectedAddOnNames
                            )
                        )
                    }
                }
            }
        } ?: kotlin.run {
            // A null list shows the same message as an empty one.
            viewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.manage_available_add_ons_error),
                    description = "",
                    iconLeftRes = R.drawable.fido_ic_error_red,
                    iconRightRes = R.drawable.ic_close,
                    style = style.manageAddOnsErrorViewStyle,
                    id = R.id.view_type_manage_add_ons_error)
            )
        }

        viewStates.add(DividerViewState(style= style.manageAddOnsLargeDividerViewStyle))

        adapter.addViewStates(viewStates)
    }

    /**
     * Builds an add-on transaction result with title, message and button text. It puts that result
     * in place of this screen and records it on the back stack under its class name.
     */
    private fun openErrorScreen() {
        TransactionResultFragment.newInstance(
            TransactionResultContract.TransactionResult(
                feature = TransactionResult.Feature.ADDON,
                toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                    pageTitle = stringProvider.getString(R.string.addons_details_page_title),
                    showBackButton = true
                ),
                pageContent = TransactionResultContract.TransactionResultPageContent(
                    title = stringProvider.getString(R.string.manage_addon_error_title),
                    message1 = TransactionResultContract.TransactionResultMessage(
                        text = stringProvider.getString(R.string.manage_addon_error_message)
                    ),
                    actionButton = stringProvider.getString(R.string.manage_addon_error_button_title)
                )
            )
        ).also {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.manage_addon_content, it)
                .addToBackStack(TransactionResultFragment::class.java.name)
                .commit()
        }
    }
}
