/*
 * Drives the shop screen: it decides which offer content an account sees, loads the shop features
 * and add-ons for the selected line, and turns view events into navigation, SSO browser tabs and
 * analytics tags. Creation starts collecting offers from the shop service, then picks a line and
 * sets the account type. The account type chooses between the residential card, the business card
 * and the sign-in card. Any other account loads its feature list and the add-ons for the selected
 * line. The selected line pair is shared by loading, line switching and add-to-cart navigation, so
 * it must be set before any of them run.
 */
package rogers.platform.feature.shop.viewmodels

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA
import rogers.platform.common.base.BaseViewModel
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.analytics.enums.ShopInteractionEnum
import rogers.platform.feature.shop.analytics.enums.ShopPageViewEnum
import rogers.platform.feature.shop.analytics.events.ShopErrorEvent
import rogers.platform.feature.shop.analytics.events.ShopInteractionEvent
import rogers.platform.feature.shop.analytics.events.ShopPageViewEvent
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics
import rogers.platform.feature.shop.data.utils.AccountType
import rogers.platform.feature.shop.delegates.ShopDelegates
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.helper.createResiOfferUIState
import rogers.platform.feature.shop.helper.isValidCtnForAddOn
import rogers.platform.feature.shop.models.FeaturesServiceHelper
import rogers.platform.feature.shop.models.ShopService
import rogers.platform.feature.shop.models.utils.AddOnData
import rogers.platform.feature.shop.views.uistate.AddOnErrorUiState
import rogers.platform.feature.shop.views.uistate.AddOnsUIState
import rogers.platform.feature.shop.views.uistate.OfferUIState
import rogers.platform.feature.shop.views.uistate.ShopFeature
import rogers.platform.service.AppSession
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase

internal class ShopViewModel @Inject constructor(
    private val appSession: AppSession,
    private val stringProvider: StringProvider,
    private val shopService: ShopService,
    private val shopDelegates: ShopDelegates,
    private val ssoProvider: SsoProvider,
    private val getSsoTokenUseCase: SsoTokenUseCase,
    private val customChromeTabFacade: CustomChromeTabFacade,
    private val analytics: Analytics?,
    private val analyticsProvider: ShopAnalytics.Provider?
) : BaseViewModel<ShopState, ShopViewEvent>() {

    /**
     * The first value is the subscription number and the second is its id hash, which is passed on
     * as the subscription alias. It is set by loadShopState and changeSubscription, and reading it
     * before the first assignment throws. Both values are empty strings when the session has no
     * valid line.
     */
    private lateinit var currentSelectedCtnAndSubscriptionPair: Pair<String, String>

    /**
     * Collection of offers is launched before the state is loaded, so offers emitted by the loads
     * that loadShopState triggers can reach the screen state. loadShopState assigns the selected
     * line pair that addOnsUiState and collectShopOffers read later.
     */
    init {
        fetchShopOffers()
        loadShopState()
    }

    /**
     * Starts from a default ShopState, and loadShopState then marks it as loading.
     */
    override fun createState(): ShopState {
        return ShopState()
    }

    /**
     * Builds the add-ons section with static texts, the valid lines and the initially selected
     * number. addOnsUiStateList starts as null and is filled only by fetchShopOffers. This needs
     * the selected line pair to be assigned already.
     */
    private fun addOnsUiState() = AddOnsUIState(
        adOnsTitle = TextUIState(
            text = stringProvider.getString(R.string.shop_add_ons_title),
            accessibilityIdentifiers = AccessibilityIdentifiers.SHOP_ADDONS_TITLE_TEXT
        ),
        selectLineTitle = TextUIState(
            text = stringProvider.getString(R.string.shop_select_line_title),
            accessibilityIdentifiers = AccessibilityIdentifiers.SHOP_SELECT_LINE_TEXT
        ),
        multiLineUserList = getValidCtnPairs(),
        addOnsUiStateList = null,
        initialSelectedCtn = currentSelectedCtnAndSubscriptionPair.first,
        addToCartTitle = TextUIState(
            text = stringProvider.getString(R.string.add_ons_add_to_cart),
            accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_BUTTON_ADD_TO_CART
        ),
        addOnErrorUiState = AddOnErrorUiState(
            errorTitle = TextUIState(
                text = stringProvider.getString(R.string.add_on_error_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_ERROR_TITLE,
                style = TextViewStyle.labelMediumBold
            ),
            errorDescription = TextUIState(
                text = stringProvider.getString(R.string.add_on_error_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_ERROR_DESCRIPTION,
                style = TextViewStyle.labelSmall
            ),
            errorImage = ImageUIState(
                image = R.drawable.ic_add_on_error_icon,
                accessibilityIdentifiers = AccessibilityIdentifiers.ADD_ONS_ERROR_IMAGE
            )
        )
    )

    /**
     * Clearing and loading run one after the other in the same coroutine, so the cache for the
     * alias is emptied before the new load starts. The pair is read when the coroutine runs, so
     * callers must assign it first.
     */
    private fun collectShopOffers() {
        viewModelScope.launch {
            shopService.clearCacheOffers(subscriptionAlias = currentSelectedCtnAndSubscriptionPair.second)
            shopService.loadAllOffers(selectedCtn = currentSelectedCtnAndSubscriptionPair)
        }
    }

    /**
     * Sign-in card used by determineAccountType when the session was authenticated as "CTN" and
     * the account is neither residential nor business.
     */
    private fun ctnAccountUiState(): OfferUIState {
        return OfferUIState(
            offerTitle = TextUIState(
                text = stringProvider.getString(R.string.shop_sign_in_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.SIGN_IN_OFFER_TITLE
            ),
            offerDescription = TextUIState(
                text = stringProvider.getString(R.string.shop_sign_in_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.SIGN_IN_OFFER_DESCRIPTION
            ),
            offerButtonText = ButtonUIState(
                label = stringProvider.getString(R.string.shop_sign_in_button_text),
                accessibilityIdentifiers = AccessibilityIdentifiers.SIGN_IN_OFFER_BUTTON_TEXT
            ),
            offerImage = ImageUIState(
                image = R.drawable.ic_profile_icon,
                accessibilityIdentifiers = AccessibilityIdentifiers.SIGN_IN_OFFER_IMAGE
            )
        )
    }

    /**
     * Offer card for corporate or SMB accounts.
     */
    private fun corporateAccountUiState(): OfferUIState {
        return OfferUIState(
            offerTitle = TextUIState(
                text = stringProvider.getString(R.string.shop_business_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_TITLE
            ),
            offerDescription = TextUIState(
                text = stringProvider.getString(R.string.shop_business_description),
                accessibilityIdentifiers = AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_DESCRIPTION
            ),
            offerButtonText = ButtonUIState(
                label = stringProvider.getString(R.string.shop_view_offers),
                accessibilityIdentifiers = AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_BUTTON_TEXT
            ),
            offerImage = ImageUIState(
                image = R.drawable.corporate_account_image,
                accessibilityIdentifiers = AccessibilityIdentifiers.CORPORATE_ACCOUNT_OFFER_IMAGE
            )
        )
    }

    /**
     * Used only for accounts that fall through to the plan-details check and are not residential.
     * It builds a fresh add-ons section, which drops any list loaded earlier until the next offers
     * emission.
     */
    private fun loadEligibleFeature() {
        updateState {
            getCurrentState().copy(
                featureList = with(FeaturesServiceHelper) { shopService.getFeaturesList() },
                addOnsUiState = addOnsUiState(),
                accountType = AccountType.EAS_ACCOUNT
            )
        }
    }

    //region :: Tagging
    fun analyticsErrorPageEvent() {
        // Tags nothing unless both analytics and its provider were injected, and every other
        // tagging method here follows the same rule.
        if (analytics != null && analyticsProvider != null) {
            analytics.tagEvent(
                ShopErrorEvent(
                    provider = analyticsProvider,
                    signInType = getAuthTypeLabel(),
                    code = "200",
                    message = "Data Addons and Top-ups Api failed",
                    api = stringProvider.getString(R.string.shop_result_error_message)
                )
            )
        }
    }

    /**
     * SHOP collects the shop features plus every listed add-on and top-up into one products string
     * and a comma-joined code list. INTERNET lists the residential feature card types. Other
     * values tag nothing.
     */
    fun analyticsPageViewEvent(appSource: String = "", typeEnum: ShopPageViewEnum) {
        var manageAddonsText = ""
        var totalAddonsCount = 0
        var featuresDetail = ""
        when (typeEnum) {
            ShopPageViewEnum.SHOP -> {
                with(FeaturesServiceHelper) { shopService.getFeaturesList() }.forEach {
                    // Feature entries carry no code, so a feature titled "Upgrade" adds "shop
                    // categories;:Upgrade;1;,".
                    val currEn = stringProvider.getString(it.shopFeature.title)
                    featuresDetail += formatEventEntry("shop categories;", "", currEn)
                }
                uiState.value.addOnsUiState?.addOnsUiStateList?.forEach {
                    it.addOnsList?.forEach { addOnsUIItem ->
                        when (val addOnData = addOnsUIItem.addOnData) {
                            is AddOnData.AddOnsDataDetails -> {
                                val addOnDetails = addOnData.addOnDetails
                                val formattedCode = addOnDetails?.code.orEmpty()
                                // Commas, colons and semicolons are removed because
                                // formatEventEntry uses them as separators, so "Data: 5GB" becomes
                                // "Data 5GB".
                                val formattedName = addOnDetails?.name?.text?.replace("[,:;]".toRegex(), "")
                                featuresDetail += formatEventEntry("manage addons;", formattedCode, formattedName)
                                // A null code is written through the template as "null,", while
                                // the products entry uses an empty code instead.
                                manageAddonsText += "${addOnDetails?.code},"
                            }
                            is AddOnData.TopUpsDataDetails -> {
                                val topUpsDetail = addOnData.topUpsDetail
                                val formattedCode = topUpsDetail?.topUpCode.orEmpty()
                                // Top-up names come from the item title rather than the top-up
                                // detail.
                                val formattedName = addOnsUIItem.title?.replace("[,:;]".toRegex(), "")
                                featuresDetail += formatEventEntry("data addons;", formattedCode, formattedName)
                                manageAddonsText += "${topUpsDetail?.topUpCode},"
                            }
                            else -> {}
                        }
                        // Items of any other data type are counted too, even though they add
                        // nothing to the strings.
                        totalAddonsCount += 1
                    }
                }
                if (analytics != null && analyticsProvider != null) {
                    analytics.tagEvent(
                        ShopPageViewEvent(
                            provider = analyticsProvider,
                            appSource = appSource,
                            shopPageViewEnum = typeEnum,
                            products = featuresDetail,
                            addOnCodes = manageAddonsText,
                            signInType = getAuthTypeLabel()
                        )
                    )
                }
            }
            ShopPageViewEnum.INTERNET -> {
                // Two cards of types "A" and "B" give "A,B,", with a trailing comma.
                uiState.value.resiOfferUIState?.featureCards?.forEach {
                    manageAddonsText += it.type
                    manageAddonsText += ","
                    totalAddonsCount += 1
                }
                if (analytics != null && analyticsProvider != null) {
                    analytics.tagEvent(
                        ShopPageViewEvent(
                            provider = analyticsProvider,
                            appSource = appSource,
                            shopPageViewEnum = typeEnum,
                            addOnCodes = manageAddonsText,
                            signInType = getAuthTypeLabel()
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Tags that the line selector was opened and carries no line details.
     */
    fun analyticsSelectLineDropDown(
        appSource: String = ""
    ) {
        if (analytics != null && analyticsProvider != null) {
            analytics.tagEvent(
                ShopInteractionEvent(
                    provider = analyticsProvider,
                    appSource = appSource,
                    shopInteractionEnum = ShopInteractionEnum.SELECT_LINE_DROP_DOWN,
                    signInType = getAuthTypeLabel()
                )
            )
        }
    }
    //endregion

    fun changeSubscription(selectedCtn: Pair<String, String>) {
        // Only the subscription number is compared, so picking the line that is already selected
        // does no reload.
        if (selectedCtn.first == currentSelectedCtnAndSubscriptionPair.first) return
        // Clears the previous line's add-ons so they are not shown while the new line's offers
        // load.
        updateState {
            getCurrentState().copy(
                isLoading = false,
                addOnsUiState = getCurrentState().addOnsUiState?.copy(addOnsUiStateList = null)
            )
        }
        // The pair must be updated before collectShopOffers, whose coroutine reads it to clear and
        // load offers.
        currentSelectedCtnAndSubscriptionPair = selectedCtn
        shopService.resetAddOns()
        collectShopOffers()
    }

    /**
     * Keeps only the session lines that pass isValidCtnForAddOn and maps each one to a number and
     * hash pair, with nulls turned into empty strings. A missing subscription list gives an empty
     * list.
     */
    fun getValidCtnPairs(): List<Pair<String, String>> {
        val list = appSession.currentSubscriptionList
            ?.filter { it.isValidCtnForAddOn() }
            ?: return emptyList()

        return list.map { subscription ->
            Pair(
                subscription.subscriptionNumber.orEmpty(),
                subscription.subscriptionIdHash.orEmpty()
            )
        }
    }

    /**
     * Checks run in a fixed priority: residential or 5G-home-internet-only, then corporate or SMB,
     * then CTN authentication, and otherwise plan details decide. For example, a CTN-authenticated
     * residential account gets the residential card, not the sign-in card.
     */
    fun determineAccountType() {
        viewModelScope.launch {
            // Exact match only, and the same test drives getAuthTypeLabel.
            val isCtnAccount = appSession.authenticationTypeMvvm == "CTN"
            val resiAccount = appSession.isResiAccount
            val isResi = resiAccount || appSession.isFiveGHIOnlyAccount
            // No current account means the account is not treated as business.
            val isCorporateAccount = appSession.curentAccountDataMvvm?.accountEntity?.let { account ->
                appSession.isCorporate(account) || appSession.isSMB(account)
            } ?: false

            when {
                isResi -> updateState {
                    getCurrentState().copy(
                        isLoading = false,
                        resiOfferUIState = createResiOfferUIState(stringProvider, ThemeManager.theme),
                        accountType = AccountType.RESI_ACCOUNT
                    )
                }
                isCorporateAccount -> updateState {
                    getCurrentState().copy(
                        isLoading = false,
                        offerUIState = corporateAccountUiState(),
                        accountType = AccountType.CORPORATE_ACCOUNT
                    )
                }
                isCtnAccount -> updateState {
                    getCurrentState().copy(
                        isLoading = false,
                        offerUIState = ctnAccountUiState(),
                        accountType = AccountType.CTN_ACCOUNT
                    )
                }
                else -> shopService.planDetails
                    .collectLatest { planDetail ->
                        val isResiAccount = planDetail?.satelliteInfo == SatelliteInfo.RSE
                        // Each new plan detail emission is judged again. A non-residential
                        // emission reloads the features and starts a new offers load for the
                        // selected line.
                        when {
                            isResiAccount -> updateState {
                                getCurrentState().copy(
                                    isLoading = false,
                                    resiOfferUIState = createResiOfferUIState(stringProvider, ThemeManager.theme),
                                    accountType = AccountType.RESI_ACCOUNT
                                )
                            }
                            else -> {
                                // Runs before collectShopOffers so the add-ons section exists when
                                // offers arrive, because fetchShopOffers only fills a section that
                                // is already present.
                                loadEligibleFeature()
                                collectShopOffers()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Any value other than "CTN", including null, is labelled "EAS".
     */
    fun getAuthTypeLabel(): String {
        return when(appSession.authenticationTypeMvvm) {
            "CTN" -> "CTN"
            else -> "EAS"
        }
    }

    /**
     * Exchanges the target URL for an SSO URL through the use case flow. Every emission with a
     * non-empty URL opens a tab, and nothing opens when the context is not an Activity. The
     * collection is tied to viewModelScope.
     */
    private fun openSsoUrlInChromeTab(
        context: Context,
        targetUrl: String
    ) {
        getSsoTokenUseCase.invoke(targetUrl)
            .onEach { result ->
                val newUrl = result.data.orEmpty()
                if (newUrl.isNotEmpty()) {
                    (context as? Activity)?.let { currentActivity ->
                        customChromeTabFacade.launchChromeTab(activity = currentActivity, url = newUrl)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Pure pass-through to the delegate.
     */
    fun getEasLoginIntent(context: Context) = shopDelegates.getEasLoginIntent(context)

    /**
     * Prefers the session's current subscription when it is valid, then the first valid line, and
     * otherwise uses empty strings. For example, with an invalid current line and valid lines
     * ("111", "h1") and ("222", "h2"), line "111" with hash "h1" is selected. The pair is set
     * before determineAccountType reads it.
     */
    fun loadShopState() {
        val (ctn, subscriptionIdHash) = appSession.currentSubscriptionEntity
            ?.takeIf { it.isValidCtnForAddOn() }
            ?.let { it.subscriptionNumber to it.subscriptionIdHash }
            ?: getValidCtnPairs().firstOrNull()
            ?: (null to null)
        currentSelectedCtnAndSubscriptionPair = ctn.orEmpty() to subscriptionIdHash.orEmpty()
        updateState { getCurrentState().copy(isLoading = true) }
        determineAccountType()
        shopService.resetAddOns()
    }

    /**
     * Each click is tagged before acting, except the residential offers click, which is tagged
     * after the tab request.
     */
    override fun onTriggerEvent(event: ShopViewEvent) {
        when (event) {
            is ShopViewEvent.OnFeatureClick -> {
                val feature = event.feature
                val context = event.context
                when (feature) {
                    ShopFeature.UPGRADE_MY_PLAN -> {
                        tagInteractionEvent(ShopInteractionEnum.UPGRADE_MY_PLAN)
                        // A flag on the shop service picks native navigation over the SSO web
                        // page.
                        if (shopService.isPPCNativeFlowEnabled()) {
                            shopDelegates.goToPPC(context)
                        } else {
                            openSsoUrlInChromeTab(context, targetUrl = ssoProvider.ppcTabviewTargetUrl)
                        }
                    }

                    ShopFeature.DEVICE_UPGRADE -> {
                        tagInteractionEvent(ShopInteractionEnum.DEVICE_UPGRADE)
                        openSsoUrlInChromeTab(context, targetUrl = ssoProvider.upgradePhoneTargetUrl)
                    }
                    ShopFeature.ADD_A_LINE -> {
                        tagInteractionEvent(ShopInteractionEnum.ADD_A_LINE)
                        openSsoUrlInChromeTab(context, targetUrl = ssoProvider.addALineOwnDeviceUrl)
                    }
                    ShopFeature.MANAGE_ADD_ONS -> {
                        tagInteractionEvent(ShopInteractionEnum.MANAGE_ADD_ONS)
                        // Navigation happens only when a plan code is known, and a missing device
                        // code is sent as an empty string.
                        shopService.planAndDeviceCode.value?.let { pair ->
                            pair.first?.let { planCode ->
                                val deviceCode = pair.second.orEmpty()
                                shopDelegates.goToManageAddOn(
                                    context = context,
                                    planCode = planCode,
                                    deviceCode = deviceCode,
                                    subscriptionAlias = currentSelectedCtnAndSubscriptionPair.second
                                )
                            }
                        }
                    }
                    ShopFeature.ROGERS_XFINITY_PLANS -> {
                        tagInteractionEvent(ShopInteractionEnum.ROGERS_XFINITY_PLANS)
                        shopDelegates.goToConvergedInternet(context)
                    }

                    ShopFeature.FIVE_G_HOME_INTERNET -> {
                        tagInteractionEvent(ShopInteractionEnum.FIVE_G_HOME_INTERNET)
                        // Nothing happens when the helper returns no banner type.
                        with(FeaturesServiceHelper) { shopService.getFiveGHIBannerType() }?.let {
                            shopDelegates.goTo5GHI(context, it)
                        }
                    }
                }
            }

            is ShopViewEvent.OnAddToCart -> {
                event.run {
                    when (addOnData) {
                        is AddOnData.AddOnsDataDetails -> {
                            // Leaving the run block on missing details also skips the tag and the
                            // navigation.
                            val addOnDetails = addOnData.addOnDetails ?: return@run
                            // The hash of the line selected at click time becomes the subscription
                            // alias for navigation.
                            val ctnHash = currentSelectedCtnAndSubscriptionPair.second
                            tagInteractionEvent(ShopInteractionEnum.ADD_TO_CART_MANAGE_ADD_ONS, addOnDetails.name.text)
                            shopService.planAndDeviceCode.value?.let {
                                it.first?.let { planCode ->
                                    shopDelegates.goToManageAddOn(
                                        context = context,
                                        planCode = planCode,
                                        deviceCode = shopService.planAndDeviceCode.value?.second.orEmpty(),
                                        selectedAddOn = addOnDetails,
                                        fromShopTab = true,
                                        subscriptionAlias = ctnHash
                                    )
                                }
                            }
                        }
                        is AddOnData.TopUpsDataDetails -> {
                            val topUpsDetail = addOnData.topUpsDetail ?: return@run
                            val ctnHash = currentSelectedCtnAndSubscriptionPair.second
                            // Top-ups are tagged by code rather than by name.
                            tagInteractionEvent(ShopInteractionEnum.ADD_TO_CART_DATA_ADD_ONS, topUpsDetail.topUpCode.orNA())
                            shopDelegates.goToAddData(
                                context = context,
                                fromShopTab = true,
                                topUpsDetail = topUpsDetail,
                                subscriptionAlias = ctnHash
                            )
                        }
                        else -> {}
                    }
                }
            }

            is ShopViewEvent.OnViewOffersClick -> {
                // The business URL comes from a string resource and is opened directly without an
                // SSO token exchange.
                val context = event.context
                (context as? Activity)?.let { currentActivity ->
                    val corporateSsoUrl = stringProvider.getString(R.string.shop_corporate_sso_url)
                    customChromeTabFacade.launchChromeTab(activity = currentActivity, url = corporateSsoUrl)
                }
            }

            is ShopViewEvent.OnResiOffersClick -> {
                // The tab opens only for an Activity context, but the interaction is tagged in
                // either case.
                val context = event.context
                (context as? Activity)?.let {
                    val resiShopUrl = ssoProvider.resiShopTargetUrl
                    openSsoUrlInChromeTab(context, resiShopUrl)
                }
                tagInteractionEvent(event.shopInteractionEnum)
            }
        }
    }

    /**
     * Reloads only when the delegate reports a pending refresh, then clears that flag so the next
     * call does no reload.
     */
    fun refreshAddOns() {
        if (shopDelegates.refreshShopAddon()) {
            loadShopState()
            shopDelegates.resetRefreshShopAddon()
        }
    }

    /**
     * Exposes the same provider instance that the view model uses.
     */
    fun stringProvider() = stringProvider

    /**
     * Runs for the whole life of the view model. Null emissions are ignored, and each non-null
     * emission replaces the list and ends loading. When no add-ons section exists, the copy yields
     * null and the data is not shown.
     */
    private fun fetchShopOffers() {
        viewModelScope.launch {
            shopService.shopOffersFlow.collectLatest { data ->
                data?.let {
                    updateState {
                        getCurrentState().copy(
                            isLoading = false,
                            addOnsUiState = this.addOnsUiState?.copy(addOnsUiStateList = data)
                        )
                    }
                }
            }
        }
    }

    //region :: Tagging
    private fun tagInteractionEvent(shopInteractionEnum: ShopInteractionEnum, addonIdsNames: String? = "") {
        if (analytics != null && analyticsProvider != null) {
            analytics.tagEvent(
                ShopInteractionEvent(
                    provider = analyticsProvider,
                    appSource = "",
                    shopInteractionEnum = shopInteractionEnum,
                    addOnData = addonIdsNames.orEmpty(),
                    signInType = getAuthTypeLabel()
                )
            )
        }
    }

    private companion object {
        /**
         * With tag "manage addons;", code "ABC" and name "Talk", this returns "manage
         * addons;ABC:Talk;1;,". A null name is written as "null".
         */
        fun formatEventEntry(tag: String, code: String, name: String?): String {
            return tag + code + ":" + name + ";1;,"
        }
    }
    //endregion
}
