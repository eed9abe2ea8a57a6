/*
 * Turns one combined load result (plan details, top-up lists, device protection details, add-on
 * flags and the active add-on list) into the ordered list of adapter view states for the plan tab,
 * then hands that list to the presenter's view. The shared viewStates list is cleared and rebuilt
 * on each call, so its final order is the on-screen order: banner, plan cards or an error block,
 * device protection, active add-ons, then browse, promo and travel cards. Config flags and the
 * plan's satellite type decide which sections are added. The presenter is also fed side data
 * (description, plan data, add-on details, analytics) along the way, and pageLoaded is signalled
 * only after showViewStates.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.common.extensions.asLocalizedDataSize
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.extensions.kbAsDataSize
import rogers.platform.common.extensions.mask
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.AddonHide
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.Tuple8
import rogers.platform.feature.addon.R as AddonR
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.shop.models.response.getIsSelectable
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataUnit
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewState
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewState
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.service.api.plan.response.model.isEmpty
import rogers.platform.service.extensions.getLocalized
import rogers.platform.service.extensions.isInfinite
import rogers.platform.service.helper.PPCHelper
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ActiveAddonViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewState

/**
 * Acts as a function over the eight-field tuple so it can be passed straight to a subscriber; it
 * keeps no state of its own and writes into the viewStates list and presenter it is given.
 */
internal class PlanInitializeHandler(
    private val viewStates: MutableList<AdapterViewState>,
    private val planPresenter: PlanPresenter,
    private val interactor: PlanContract.Interactor,
    private val configManager: ConfigManager,
    private val languageFacade: LanguageFacade,
    private val stringProvider: StringProvider,
    private val style: PlanFragmentStyle
) : (Tuple8<PlanDetails, Boolean, TopUpLists, DeviceProtectionDetails, SubscriptionEntity, Boolean, Boolean, List<ActiveAddOns.AddOns?>>) -> Unit {

    /**
     * Builds the whole screen in one pass; the second Boolean and the SubscriptionEntity in the
     * tuple are destructured as underscores and never read here.
     */
    override fun invoke(
        tuple: Tuple8<PlanDetails, Boolean, TopUpLists, DeviceProtectionDetails, SubscriptionEntity, Boolean, Boolean, List<ActiveAddOns.AddOns?>>
    ) {

        val (planDetails, _, topUpLists, deviceDetails, _,
            showBrazeBanner, showActiveAddons, activeAddons) = tuple
        // Clearing first keeps repeated loads from stacking duplicate rows, since every later step
        // only appends.
        viewStates.clear()
        // The Braze banner is always the first row, whether or not the plan loaded, with a 16 and
        // 16 view style.
        viewStates += BrazeBannerViewState(BrazeBanners.banners.planTabBanner, BrazeBannerViewStyle(16, 16))
        // The presenter gets the English description and the full plan details before any view
        // state that depends on them is built.
        planPresenter.setPlanDescription(planDetails.description?.en)
        planPresenter.setPlanData(planDetails)
        // Kotlin's safe call skips the argument too, so when disposables is null the subscription
        // is never made, and the device details are not handed on from here.
        planPresenter.disposables?.add(interactor.deviceDetails.subscribe(PlanPresenterOnInitializeRequested1_2_1(planPresenter)))
        // An empty plan produces the error block in the else branch; the add-on, browse, promo and
        // travel sections below still run in both cases.
        if (!planDetails.isEmpty()) {
            // With this flag off, a non-empty plan adds no plan, cancel, PPC, number-change,
            // suspension or standalone device-protection rows.
            if (configManager.featureEnabled("Show My Wireless Plan")) {
                // Total bonus top-up data in kilobytes
                val gb: Double = if (topUpLists.bonusTopUp.isNotEmpty()) {
                    // Each bonus top-up size is converted to kilobytes and summed, so gb holds
                    // kilobytes even though its name suggests gigabytes.
                    topUpLists.bonusTopUp.map { it.size.asKilobytes() }.sum()
                } else 0.0
                var allowanceValue = ""
                var dataUnit = ""
                // Only the first allowance of type DATA is used; with none, allowanceValue and
                // dataUnit stay empty strings.
                planDetails.allowances
                    ?.find { it.type == AllowanceType.DATA }
                    ?.let { allowance ->
                        allowanceValue = allowance.size.value
                        dataUnit = allowance.size.asLocalizedDataUnit(stringProvider)
                    }
                // A value that does not parse as a number gives 0.0; for example an allowance
                // value of "" or a non-numeric text skips the top-up addition entirely and the
                // limit text becomes empty.
                val planDataLimitWithCurrentDataBoost: Double = allowanceValue.toDoubleOrNull()?.let { size ->
                    size + gb.kbAsDataSize()
                } ?: 0.0
                // A missing price becomes an empty string rather than a formatted zero amount.
                val planPrice = planDetails.price?.asLocalizedCurrency(true, true, languageFacade) ?: ""
                // The per-month format string is filled with an empty argument, so only its fixed
                // text is kept as the suffix shown beside planPrice.
                val costPerMonth = stringProvider.getString(R.string.plan_cost_per_month_format, "")
                // A total of zero or less yields an empty limit text, so an unparsed allowance
                // never shows as a zero amount.
                val planDataLimitWithCurrentDataBoostText = if (planDataLimitWithCurrentDataBoost > 0.0) {
                    planDataLimitWithCurrentDataBoost.asLocalizedDataSize(true, languageFacade, 0, 2)
                } else ""
                // For an infinite plan the visible data label and limit are both empty, while the
                // accessibility label below uses the infinite alt text.
                val isInfinite = planDetails.type.isInfinite()
                val dataLabel = if (isInfinite) "" else stringProvider.getString(
                    if (isInfinite) {
                        R.string.usage_plan_current_plan_infinite_data_label
                    } else {
                        R.string.usage_plan_current_plan_data_label
                    }
                )
                val dataLimit = if (isInfinite) "" else planDataLimitWithCurrentDataBoostText
                // The unit is appended with no separator, so screen readers get the limit and unit
                // as one string, or just the unit when the limit text is empty.
                val accessiblePlanDataLimitWithCurrentDataBoostText = planDataLimitWithCurrentDataBoostText.plus(dataUnit)
                val accessibilityDataLabel = stringProvider.getString(
                    if (isInfinite) {
                        R.string.usage_plan_current_plan_infinite_data_label_alt_text
                    } else {
                        R.string.usage_plan_current_plan_data_label_alt_text
                    },
                    accessiblePlanDataLimitWithCurrentDataBoostText
                )
                val viewId = R.id.view_plan_detail

                // The main plan card is built positionally; its field order must match the
                // PlanDetailViewState constructor, and the 0 and viewId values are what the
                // adapter uses for this card.
                viewStates += PlanDetailViewState(
                    stringProvider.getString(R.string.usage_plan_current_plan_Title),
                    planDetails.description?.getLocalized(languageFacade) ?: "",
                    "",
                    stringProvider.getString(R.string.usage_plan_current_plan_cost_label),
                    planPrice,
                    costPerMonth,
                    stringProvider.getString(
                        R.string.usage_plan_current_plan_cost_label_alt_text,
                        planPrice
                    ),
                    dataLabel,
                    dataLimit,
                    dataUnit,
                    accessibilityDataLabel,
                    stringProvider
                        .getString(R.string.usage_plan_detail_btn),
                    stringProvider
                        .getString(R.string.usage_plan_detail_btn_alt_text),
                    0,
                    style.planDetailViewStyle,
                    viewId
                )
                // With no session or subscription the plan is treated as not moving to PPC, so the
                // RSE cancel card can still appear.
                val isFuturePpc = planPresenter.appSession?.currentSubscriptionEntity?.isFuturePpc ?: false
                // Cancel plan card for RSE satellite plans that are not moving to PPC
                if (planDetails.satelliteInfo == SatelliteInfo.RSE && !isFuturePpc && interactor.isShowSTMCancelPlan) {
                    // Named arguments leave every other PlanDetailViewState field at its default,
                    // unlike the positional card above.
                    viewStates += PlanDetailViewState(
                        itemTitle = stringProvider.getString(R.string.cancel_plan_title),
                        itemSubTitle = stringProvider.getString(R.string.cancel_plan_description),
                        itemButtonText = stringProvider
                            .getString(R.string.cancel_plan_button),
                        style = style.cancelPlanViewStyle,
                        id = R.id.view_plan_cancel_button
                    )
                }


                // The PPC tab card needs both this flag and a non-RSE plan; it is independent of
                // the PPC card added just below, so both can appear.
                if (configManager.featureEnabled("Show Ppc Tabview")) {
                    if (planDetails.satelliteInfo != SatelliteInfo.RSE) {
                        // Most text fields are empty strings; only the title, description and
                        // button text are filled, and the trailing false and true flags are passed
                        // by position.
                        viewStates += PlanDetailViewState(
                            stringProvider.getString(R.string.plan_ppc_tabview_title),
                            stringProvider.getString(R.string.plan_ppc_tabview_description),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            stringProvider.getString(R.string.plan_ppc_tabview_button),
                            "",
                            0,
                            style.ppcPlansViewStyle,
                            R.id.view_plan_ppc_tabview_button,
                            false,
                            true
                        )
                    }
                }

                // The notification analytics event is sent each time this card is built, so each
                // rebuild of the list logs it again.
                if (PPCHelper.isEnabledForPPC(planPresenter.appSession) && planDetails.satelliteInfo != SatelliteInfo.RSE) { // for non rse plan
                    viewStates += PpcCardViewState(
                        ppcTitle = stringProvider.getString(R.string.ppc_card_title),
                        ppcSubtitle = stringProvider.getString(R.string.ppc_card_description),
                        ppcButtonText = stringProvider.getString(R.string.ppc_card_button),
                        ppcButtonContentDescription = stringProvider.getString(R.string.plan_ppc_tabview_button),
                        style = style.ppcCardViewStyle,
                        id = R.id.view_plan_ppc_card
                    )
                    planPresenter.analyticsForNotificationEvent(R.id.view_plan_ppc_card)
                }

                // A missing session counts as not in companion mode.
                val isCompanionMode = planPresenter.appSession?.isSubscriptionCompanionMode ?: false
                // The number-change entry needs eligibility, a non-companion subscription and a
                // non-RSE plan; it is wrapped in two small spaces and closed by a divider.
                if (planPresenter.isEligibleForTelephoneNumberChange() && !isCompanionMode && planDetails.satelliteInfo != SatelliteInfo.RSE) {
                    viewStates += SpaceViewState(style = style.baseFragmentStyle.smallSpaceViewStyle)
                    viewStates += SupportArticleViewState(
                        stringProvider.getString(R.string.change_telephone_number_plan_tab_entry_title),
                        style.planTempSuspension,
                        0,
                        false,
                        id = R.id.view_plan_telephone_number_change
                    )
                    viewStates += SpaceViewState(style = style.baseFragmentStyle.smallSpaceViewStyle)
                    viewStates += DividerViewState(style = style.dividerViewStyleTempSuspension)
                }

                // Comparing with true treats a null eligibility result the same as false.
                if (planPresenter.hasTempSuspensionEligibility() == true) {
                    viewStates += SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle)
                    viewStates += SupportArticleViewState(
                        stringProvider.getString(R.string.usage_plan_temporary_suspension),
                        style.planTempSuspension,
                        0,
                        false,
                        id = R.id.view_plan_temp_suspension
                    )
                    viewStates += SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle)
                    viewStates += DividerViewState(style = style.dividerViewStyleTempSuspension)
                }

                // This standalone device-protection section only shows while the add-ons section
                // is off; when "Show Add-Ons" is on, device protection is shown as an active
                // add-on row further down instead.
                if (configManager.featureEnabled("Show Device Protection Plan") &&
                    !configManager.featureEnabled("Show Add-Ons")
                ) {
                    // Every add-on with soc type DP adds its own title and price row, so two DP
                    // entries give two sets of rows; the closing divider is added even when addOns
                    // is null.
                    planDetails.addOns?.run {
                        forEach {
                            //  Part 1 - Device Protection plan type
                            if (it.socType == "DP") {
                                // The presenter's device-protection description is overwritten per
                                // DP entry, so the last one wins.
                                planPresenter.setDeviceProtectionDescription(it.description?.en)
                                viewStates += TextViewState(
                                    text = stringProvider.getString(R.string.plan_device_protection_tittle),
                                    style = style.planAddOnTitleViewStyle,
                                    id = R.id.view_device_protection_add_ons
                                )
                                // The right-hand text is the per-month format filled with the
                                // add-on price as localized currency.
                                viewStates += DataRowViewState(
                                    leftText = stringProvider.getString(R.string.plan_device_protection_label),
                                    rightText = stringProvider.getString(
                                        R.string.plan_cost_per_month_format,
                                        it.price.asLocalizedCurrency(true, languageFacade = languageFacade)
                                    ),
                                    style = style.planAddOnDeviceProtection,
                                    id = R.id.view_device_protection_tittle
                                )
                                //  Part 2- Device Name and Protection Plan Info type
                                if (planPresenter.hasDeviceProtectionPlan(planDetails)) {
                                    // Device info needs a non-empty IMEI and a model description;
                                    // the IMEI is masked leaving five characters visible, and the
                                    // two lines are joined with a newline.
                                    if (deviceDetails.imei?.isNotEmpty() == true && deviceDetails.modelDescription != null) {
                                        val deviceInfoText = stringProvider.getString(
                                            R.string.plan_device_name_protection, deviceDetails.modelDescription?.getLocalized(
                                                LanguageFacade()
                                            ) ?: "",
                                        ).plus("\n").plus(
                                            stringProvider.getString(
                                                R.string.plan_device_imei_number,
                                                deviceDetails.imei?.mask(visibleCharacters = 5) ?: ""
                                            )
                                        )
                                        viewStates += TextViewState(
                                            text = deviceInfoText,
                                            style = style.planDeviceNameTitle,
                                            id = R.id.view_device_protection_details
                                        )
                                    }
                                }
                            }
                        }
                    }
                    viewStates += DividerViewState(style.dividerViewStyle)
                }
            }
        } else {
            // The error block is a divider, an image and three text rows, all with id -1 so the
            // adapter has no target to act on when they are tapped.
            viewStates += DividerViewState(style.dividerViewStyle)
            viewStates += listOf(
                ImageViewState("", style.planErrorImageViewStyle, id = -1),
                TextViewState(
                    text = stringProvider.getString(R.string.api_error_title),
                    style = style.planErrorTitleViewStyle,
                    id = -1
                ),
                TextViewState(
                    text = stringProvider.getString(R.string.api_error_message),
                    style = style.planErrorMessageViewStyle,
                    id = -1
                ),
                TextViewState(
                    text = stringProvider.getString(R.string.api_error_please_try_again_later),
                    style = style.planErrorMessageViewStyle,
                    id = -1
                )
            )
        }
        // Looked up regardless of flags or the empty check, so the add-on branch below can match
        // the active device-protection add-on by code.
        val dpAddOns = planDetails.addOns?.find { it.socType == "DP" }
        // Part 3 - Add ons details
        viewStates += DividerViewState(style.dividerViewStyle)
        // The whole active add-on section needs both the config flag and the showActiveAddons
        // value from the tuple; the section title row is hidden for RSE plans, but the list rows
        // still appear.
        if (configManager.featureEnabled("Show Add-Ons") && showActiveAddons) {
            if (planDetails.satelliteInfo != SatelliteInfo.RSE) {
                viewStates += ActiveAddonViewState(
                    addonTitle = stringProvider.getString(R.string.usage_plan_addon_title),
                    addonPrice = null,
                    showPrice = false,
                    addonItem = null,
                    isSelectable = false,
                    style = style.activeAddonViewHolderTitle,
                    id = R.id.view_plan_manage_addon
                )
            }
            viewStates += SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle)
            when {
                // Only a list holding exactly one null element shows the "no active add-on" error;
                // an empty list goes to the else branch and adds no rows at all.
                activeAddons == listOf(null) -> {
                    // The long positional argument list must match the PageActionViewState
                    // constructor exactly; the message, error icon and error style are the only
                    // meaningful values.
                    viewStates += PageActionViewState(
                        stringProvider.getString(R.string.plan_manage_add_on_no_active_addon_error),
                        "",
                        0,
                        AddonR.drawable.icon_functional_error,
                        null,
                        "",
                        -1,
                        "",
                        style.activeAddonErrorViewStyle,
                        true,
                        false,
                        true,
                        false,
                        false,
                        false,
                        false,
                        emptyMap(),
                        null,
                        0,
                        "",
                        false,
                        false,
                        0,
                        null
                    )
                }
                else -> {
                    // addOnDetail is cleared and refilled in the same order as the rows, so each
                    // row's addonItem index points at its own entry in addOnDetail.
                    planPresenter.addOnDetail.clear()
                    // Add-ons whose code equals either AddonHide constant are dropped before
                    // indexing, so indices count only the rows that are shown.
                    val filteredAddons: List<ActiveAddOns.AddOns?> =
                        activeAddons.filter {
                            it?.code != AddonHide.ROGERSOC &&
                                    it?.code != AddonHide.FIDOSOC
                        }
                    // Each surviving add-on, including a null one, adds one detail entry, one row
                    // and one small divider.
                    filteredAddons.forEachIndexed { index, addOns ->
                        planPresenter.addOnDetail
                            .add(planPresenter.getAddOnDetails(addOns))
                        // The branches are checked in order, so an add-on matching the DP code
                        // uses the device-protection row even if its category is a travel or
                        // satellite one.
                        when {
                            (
                                configManager.featureEnabled("Show Device Protection Plan") &&
                                    dpAddOns != null && dpAddOns.code == addOns?.code
                                ) -> {
                                // A missing price is shown as "0.0" inside the bold per-month
                                // text.
                                val price = addOns?.price ?: "0.0"
                                // The expiry line is added only for a non-blank expiry date;
                                // otherwise the row has no expiry text.
                                val expiryDate = if (addOns?.expiryDate.isNotBlankOrNull()) {
                                    stringProvider.getString(
                                        R.string.plan_add_ons_expiry_date,
                                        addOns?.expiryDate ?: ""
                                    )
                                } else null

                                // Device name and IMEI lines come from the deviceDetails in the
                                // tuple; with missing values they still show, filled with empty
                                // strings.
                                viewStates += ActiveAddonViewState(
                                    addonTitle = addOns?.name?.text,
                                    addonPrice = stringProvider
                                        .getString(AddonR.string.add_on_cost_per_month_format, price)
                                        .convertToBold(price),
                                    expiryDate = expiryDate,
                                    addonDeviceName = stringProvider.getString(
                                        R.string.plan_device_name_protection, deviceDetails.modelDescription?.getLocalized(
                                            LanguageFacade()
                                        ) ?: ""
                                    ),
                                    addonDeviceImei = stringProvider.getString(
                                        R.string.plan_device_imei_number,
                                        deviceDetails.imei?.mask(visibleCharacters = 5) ?: ""
                                    ),
                                    showPrice = true,
                                    showDeviceName = true,
                                    showDeviceImei = true,
                                    style = style.activeAddonViewHolderItem,
                                    id = R.id.view_plan_active_addon,
                                    addonItem = index,
                                    isSelectable = interactor.isRogersBrand || addOns?.getIsSelectable()
                                        ?: false)
                            }
                            (
                                addOns?.category == "travelPack" ||
                                    addOns?.category == "satelliteToMobile"
                                ) -> {
                                val price = stringProvider.getString(
                                    if (addOns!!.isOneTimeCharge) {
                                        R.string.plan_one_time_charge_price
                                    } else {
                                        R.string.plan_cost_per_month_format
                                    },
                                    addOns.price,
                                )
                                // An effective date equal to or after now counts as future; for
                                // example an add-on starting tomorrow gets an activation date
                                // line, one that started yesterday does not.
                                val isFutureAddon = !DateTimeUtils.getMoshiDateFromTimeStamp(addOns.effectiveDate)
                                    .before(DateTimeUtils.getCurrentDate())
                                // Travel and satellite rows are always selectable, unlike the
                                // other branches, which depend on brand or the add-on itself.
                                viewStates += ActiveAddonViewState(
                                    addonTitle = addOns.name.text,
                                    addonPrice = price,
                                    expiryDate = planPresenter.getFormattedDate(
                                        addOns.expiryDate.isNullOrBlank().let { if (it) null else addOns.expiryDate },
                                        AddonR.string.add_on_end_date_time_es_zone,
                                        languageFacade
                                    ),
                                    activationDate = if (isFutureAddon) {
                                        planPresenter.getFormattedDate(
                                            addOns.effectiveDate.isBlank().let { if (it) null else addOns.effectiveDate },
                                            AddonR.string.add_on_start_date_time_es_zone,
                                            languageFacade
                                        )
                                    } else null,
                                    style = style.activeAddonViewHolderItem,
                                    id = R.id.view_plan_active_addon,
                                    addonItem = index,
                                    showPrice = true,
                                    isSelectable = true)
                            }
                            else -> {
                                // Same expiry rule as the device-protection branch: the text is
                                // set only for a non-blank date.
                                var expiryDate: String? = null
                                if (addOns?.expiryDate.isNotBlankOrNull()) {
                                    expiryDate = stringProvider.getString(
                                        R.string.plan_add_ons_expiry_date,
                                        addOns?.expiryDate ?: ""
                                    )
                                }
                                val price = addOns?.price ?: "0.0"
                                // The elvis binds tighter than the or, so the Rogers brand makes
                                // the row selectable, and otherwise a null add-on counts as not
                                // selectable.
                                viewStates += ActiveAddonViewState(
                                    addonTitle = addOns?.name?.text,
                                    addonPrice = stringProvider
                                        .getString(AddonR.string.add_on_cost_per_month_format, price)
                                        .convertToBold(price),
                                    expiryDate = expiryDate,
                                    showPrice = true,
                                    style = style.activeAddonViewHolderItem,
                                    id = R.id.view_plan_active_addon,
                                    addonItem = index,
                                    isSelectable = interactor.isRogersBrand || addOns?.getIsSelectable()
                                        ?: false
                                )
                            }
                        }
                        // Each add-on row is followed by a small divider, including the last one
                        // before the large space.
                        viewStates += DividerViewState(style = style.smallDividerViewStyle)
                    }
                }
            }
            viewStates += SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle)
            // Hide Managed addon for STM RSE plan
            if (planDetails.satelliteInfo != SatelliteInfo.RSE) {
                // The manage add-on button and its divider are hidden for RSE plans, matching the
                // hidden section title.
                viewStates += ButtonViewState(
                    stringProvider.getString(R.string.usage_plan_manage_addon),
                    style.planPrimaryButtonStyle,
                    true,
                    id = R.id.button_manage_addon
                )
                viewStates += DividerViewState(style.dividerViewStyle)
            }
        }

        // The browse card is wrapped in dividers on both sides, which can sit next to the divider
        // closing the previous section.
        if (configManager.featureEnabled("Show Browse All Plans")) {
            viewStates += DividerViewState(style.dividerViewStyle)
            viewStates += PlanDetailViewState(
                itemTitle = stringProvider.getString(R.string.usage_plan_browse_all_plans_title),
                itemSubTitle = stringProvider.getString(R.string.usage_plan_browse_all_plans_sub_title),
                itemButtonText = stringProvider
                    .getString(R.string.usage_plan_browse_all_plans_btn),
                itemButtonContentDescription = stringProvider
                    .getString(R.string.usage_plan_browse_all_plans_btn_alt_text),
                style = style.allPlansViewStyle,
                id = R.id.view_plan_all_plan
            )
            viewStates += DividerViewState(style.dividerViewStyle)
        }

        if (configManager.featureEnabled("Show Add Internet Promo")) {
            if (showBrazeBanner) {
                // The promo header is formatted when its view state is built, so it contains a
                // name only if customerName has already delivered one by then; otherwise the empty
                // initial value is used.
                var displayName: String = ""
                planPresenter.disposables?.add(
                    interactor.customerName.subscribe { displayName = it }
                )
                // The internet promo card needs both the config flag and the showBrazeBanner value
                // from the tuple.
                viewStates += PlanDetailViewState(
                    itemTitle = stringProvider.getString(R.string.add_internet_promo_header, displayName),
                    itemSubTitle = stringProvider.getString(R.string.internet_offers_banner_description),
                    itemSubHeader = stringProvider.getString(R.string.internet_offers_banner_title),
                    itemButtonText = stringProvider.getString(R.string.internet_offers_banner_cta),
                    style = style.internetPromoViewStyle,
                    id = R.id.view_offer_add_internet
                )
                viewStates += DividerViewState(style.dividerViewStyle)
                // The analytics event follows the card, so it only fires when the promo is
                // actually added.
                planPresenter.analyticsForNotificationEvent(R.id.view_offer_add_internet)
            }
        }

        if (configManager.featureEnabled("Travel Portal")) {
            // The travel card's button uses the roaming options label and its own alt text.
            viewStates += PlanDetailViewState(
                itemTitle = stringProvider.getString(R.string.usage_plan_travel_title),
                itemSubTitle = stringProvider.getString(R.string.usage_plan_travel_sub_title),
                itemButtonText = stringProvider.getString(R.string.usage_plan_roaming_options_lbl),
                itemButtonContentDescription = stringProvider
                    .getString(R.string.usage_plan_roaming_options_lbl_alt_text),
                style = style.travelViewStyle,
                id = R.id.view_plan_travel
            )
            viewStates += DividerViewState(style.dividerViewStyle)
        }
        // A medium space always closes the list, so every result ends with padding.
        viewStates += SpaceViewState(style = style.baseFragmentStyle.mediumSpaceViewStyle)
        // The old rows are cleared before the rebuilt list is shown; with no attached view both
        // calls are skipped.
        planPresenter.view?.clearView()
        planPresenter.view?.showViewStates(viewStates)
        // pageLoaded is signalled even when no view is attached, after the list has been built.
        planPresenter.pageLoaded()
    }
}
