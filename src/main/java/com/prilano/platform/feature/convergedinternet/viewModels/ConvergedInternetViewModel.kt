/*
 * Drives an internet-offer purchase flow for one address. The address is the one held in
 * convergedInternetService when set, and otherwise the current account's address.
 * getAddressServiceAbility checks serviceability and, when the address is serviceable, raises a
 * PostSaiOffer event that loads offers. validateOfferAPI stores a ValidOffer that addToCart later
 * reads, so a cart request is only sent after a successful validation. Most results go into the
 * base class state through updateState and getCurrentState. Serviceability, the SSO URL and the
 * session-timeout dialog each have their own StateFlow. The selected tab lives in the service and
 * is shared with it.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.prilano.platform.feature.convergedinternet.analytics.events.ConvergedInternetInteractionEvent
import com.prilano.platform.feature.convergedinternet.analytics.events.ConvergedInternetPageViewEvent
import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.AddressServiceableModel
import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.helpers.ServiceabilityStatus
import com.prilano.platform.feature.convergedinternet.helpers.SessionStatus
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddressServiceableRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.SaiOfferRequest
import com.prilano.platform.feature.convergedinternet.models.data.dto.SaiOfferApiDto
import com.prilano.platform.feature.convergedinternet.models.data.response.toAddToCartModel
import com.prilano.platform.feature.convergedinternet.models.data.response.toAddressServiceableModel
import com.prilano.platform.feature.convergedinternet.models.data.wrapper.toSaiOffersDto
import com.prilano.platform.feature.convergedinternet.util.Utils
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AddToCartUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AddressServiceAbilityUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.OfferValidationUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.SaiOfferUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.SessionUseCase
import com.prilano.platform.feature.convergedinternet.views.uistates.ConfirmationScreenUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.ErrorUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState
import com.prilano.platform.feature.fiveghi.models.data.response.IMAGE_TYPE
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.common.base.BaseViewModel
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.convergedinternet.R
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.akamai.manager.features.response.model.ProvinceBannerShaw
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase
import rogers.platform.service.contentful.data.BannerWrapper

/**
 * Injected view model whose screen state is ConvergedInternetState, built by createState, and
 * whose events are ConvergedInternetViewEvent, handled in onTriggerEvent.
 */
class ConvergedInternetViewModel @Inject constructor(
    private val saiOfferUseCase: SaiOfferUseCase,
    private val offerValidationUseCase: OfferValidationUseCase,
    private val appSession: AppSession,
    private val addressServiceAbilityUseCase: AddressServiceAbilityUseCase,
    private val convergedInternetService: ConvergedInternetService,
    private val addToCartUseCase: AddToCartUseCase,
    private val getSsoTokenUseCase: SsoTokenUseCase?,
    val stringProvider: StringProvider?,
    private val languageFacade: LanguageFacade,
    private val sessionUseCase: SessionUseCase,
    private val analytics: Analytics,
    private val provider: ConvergedInternetAnalytics.Provider,
    featuresManager: FeaturesManager,
    private val configManager: ConfigManager,
    private val preferenceFacade: PreferenceFacade
) :
    BaseViewModel<ConvergedInternetState, ConvergedInternetViewEvent>() {

    /**
     * Starts as LOADING, which carries no data, so isAddressServiceable() and
     * isTechInstallRequired() return false until a SUCCESS is stored.
     */
    private val addressServiceableState = MutableStateFlow<ConvergedInternetViewState<AddressServiceableModel>> (
        ConvergedInternetViewState.LOADING())
    val isAddressServiceable: StateFlow<ConvergedInternetViewState<AddressServiceableModel>> =
        addressServiceableState.asStateFlow()

    /**
     * Whether the current address province is eligible for the 24 month offer
     */
    private val is24MonthOfferApplicableState = mutableStateOf(false)
    /**
     * Exposes the writable Compose state itself, so callers as well as getAddressServiceAbility
     * can change it.
     */
    val is24MonthOfferApplicable: MutableState<Boolean>
        get() = is24MonthOfferApplicableState

    /**
     * Comes straight from the service, so a tab chosen through selectTab or isBannerProvince is
     * seen by anyone else observing the service.
     */
    val tabSelected: StateFlow<Int> = convergedInternetService.tabSelected

    /**
     * Null means no URL has been requested or the last one was reset; generateSsoUrl writes an
     * empty string for any non-success emission.
     */
    private val ssoUrlState: MutableStateFlow<String?> = MutableStateFlow(null)
    private val ssoUrlFlow: StateFlow<String?> = ssoUrlState.asStateFlow()
    val ssoUrlStateFlow: StateFlow<String?>
        get() = ssoUrlFlow

    /**
     * Stays empty until a SetAppSource event arrives; it is passed to every analytics event built
     * in onTriggerEvent.
     */
    private var appSource: String = ""

    private val timeoutDialogState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val showTimeoutDialogFlow: StateFlow<Boolean> = timeoutDialogState.asStateFlow()
    val showTimeoutDialog: StateFlow<Boolean>
        get() = showTimeoutDialogFlow

    /**
     * Read once at construction, so fiveGhiBannerData keeps using this language even if the
     * language setting changes while the view model lives.
     */
    private val isFrench: Boolean = languageFacade.isFrench

    init {
        // Runs for the life of viewModelScope and maps session events onto the timeout dialog
        // flag; a Started event leaves the flag as it was.
        viewModelScope.launch(Dispatchers.Main) {
            sessionUseCase.events.collect { status: SessionStatus ->
                when (status) {
                    SessionStatus.Timeout -> timeoutDialogState.value = true
                    SessionStatus.Completed -> timeoutDialogState.value = false
                    SessionStatus.Started -> {
                    }
                }
            }
        }
    }

    /**
     * Also used by getAddressServiceAbility to wipe the whole screen state before a new
     * serviceability check.
     */
    override fun createState(): ConvergedInternetState {
        return ConvergedInternetState()
    }

    /**
     * Only a SUCCESS state carries data, so LOADING and ERROR both yield false here.
     */
    fun isAddressServiceable(): Boolean {
        return addressServiceableState.value.data?.isAddressServiceable ?: false
    }

    /**
     * Sends nothing unless validateOfferAPI stored a valid offer, because ValidOffer holds a
     * non-null offer only when validation passed.
     */
    fun addToCart(pageName: String) {

        val offer = uiState.value.validOffer?.offer

        if (offer != null) {
            val addToCartApiRequest = Utils.addToCartApiRequest(
                offer,
                appSession,
                convergedInternetService.getInternetPromoCodeFromAkamai(),
                getProvince(),
                getSamKey(),
                pageName
            )
            // Marks ADD_TO_CART as the running api and clears any earlier cart result before the
            // request starts, so the UI never shows a stale result.
            updateState {
                getCurrentState().copy(
                    isLoading = true,
                    errorMsg = null,
                    api = ConvergedInternetAPI.ADD_TO_CART,
                    addToCart = null
                )
            }

            // Each emission replaces the loading flag. A Success maps its payload with
            // toAddToCartModel, which can give null when data is null, and an Error keeps only its
            // throwable's message.
            addToCartUseCase(addToCartApiRequest)
                .onEach { result ->
                    when (result) {
                        is Result.Success -> updateState {
                            getCurrentState().copy(isLoading = false, addToCart = result.data?.toAddToCartModel())
                        }
                        is Result.Error -> updateState {
                            getCurrentState().copy(isLoading = false, errorMsg = result.throwable?.message)
                        }
                        is Result.Loading -> updateState {
                            getCurrentState().copy(isLoading = true, errorMsg = null, addToCart = null)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Api call to get the offers from SAI based on address
     * @param promoCode
     */
    private fun postSaiOffer(promoCode: String) {
        // Runs its collection on the IO dispatcher; the state updates below are made from that
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val data = convergedInternetService.selctedAddressState.value
            updateState {
                // Clears the previous state before marking SAI_OFFER as loading, so earlier errors
                // and results are dropped for this request.
                getCurrentState().clear().copy(api = ConvergedInternetAPI.SAI_OFFER, isLoading = true)
            }

            val address = appSession.currentAccountValue?.addressEntity
            // If a selected address exists, each of its fields is used even when null, and it then
            // becomes an empty string. For example, a selected address with a null postal code
            // sends "" even when the account has a postal code.
            val postalCode = if (data != null) data.postalCode ?: "" else address?.postalCode ?: ""
            val province = if (data != null) data.province ?: "" else address?.province ?: ""
            val samKey = if (data != null) data.samKey ?: "" else address?.samKey ?: ""
            // Adds the given promo code and the current account alias to the address fields.
            val saiOfferApiDto = SaiOfferApiDto(postalCode, province, samKey, promoCode, appSession.currentAccountAlias)

            saiOfferUseCase(SaiOfferRequest(saiOfferApiDto))
                .collect {
                    when (it) {
                        is Result.Success -> {
                            // Maps the response using the current language and the promo code read
                            // from the service at this moment, which may differ from the promoCode
                            // argument.
                            val saiOffersDto = it.data?.toSaiOffersDto(languageFacade.getLanguage(), getPromoCode(), stringProvider!!)
                            updateState { getCurrentState().copy(isLoading = false, saiOffersDto = saiOffersDto) }
                        }
                        else -> {
                            // Any non-success result stops loading; only an Error supplies its
                            // throwable's message, so other results leave errorMsg null.
                            updateState { getCurrentState().copy(isLoading = false, errorMsg = (it as? Result.Error)?.throwable?.message) }
                        }
                    }
                }
        }
    }

    /**
     * Get the address service ability
     */
    fun getAddressServiceAbility(loadSaiOffers: Boolean = true) {
        // The selected address is used only if its samKey is non-null. Otherwise both province and
        // samKey come from the account address, even when a selected address exists.
        val data = convergedInternetService.selctedAddressState.value
        var samKey =  data?.samKey
        if (samKey == null) {
            val addressData = appSession.currentAccountValue
            // isBannerProvince also switches the tab, so the tab and the 24-month flag are updated
            // before any network call and even when no samKey is found.
            is24MonthOfferApplicableState.value = isBannerProvince(addressData?.addressEntity?.province)
            samKey = addressData?.addressEntity?.samKey ?: ""
        } else {
            is24MonthOfferApplicableState.value = isBannerProvince(data?.province)
            samKey = data?.samKey ?: ""
        }
        // An empty samKey skips the request and sets ERROR at once, with no error message placed
        // in the screen state.
        if (samKey.isNotEmpty()) {
            // Resets serviceability to LOADING and the whole screen state to fresh before the
            // request, so results from an earlier address don't linger.
            addressServiceableState.value = ConvergedInternetViewState.LOADING()
            updateState { createState() }
            val api = AddressServiceableRequest(appSession.currentAccountAlias,samKey)
            addressServiceAbilityUseCase(api)
                .onEach { result ->
                    when (result) {
                        is Result.Success -> {
                            // Only the AddressServiceable status counts as serviceable; any other
                            // reason code, including a null one, goes to the ERROR branch.
                            val status = ServiceabilityStatus.fromStatus(result.data?.reasonCode)
                            if (status == ServiceabilityStatus.AddressServiceable) {
                                addressServiceableState.value =
                                    ConvergedInternetViewState.SUCCESS(result.data?.toAddressServiceableModel())
                                // Offers load through the event path, using the promo code read
                                // now; passing loadSaiOffers as false only refreshes
                                // serviceability.
                                if (loadSaiOffers)
                                    onTriggerEvent(ConvergedInternetViewEvent.PostSaiOffer(getPromoCode()))
                            } else {
                                addressServiceableState.value = ConvergedInternetViewState.ERROR()
                                // Marks a reachable but unserviceable address with the fixed
                                // message "NOT_SERVICABLE", kept apart from transport errors,
                                // which carry the throwable message.
                                updateState { getCurrentState().copy(isLoading = false, errorMsg = "NOT_SERVICABLE") }
                            }

                        }

                        is Result.Error -> {
                            addressServiceableState.value = ConvergedInternetViewState.ERROR()
                            updateState {
                                getCurrentState().clear().copy(isLoading = false, errorMsg = result.throwable?.message)
                            }
                        }

                        is Result.Loading -> {
                            addressServiceableState.value = ConvergedInternetViewState.LOADING()
                        }
                    }
                }.launchIn(viewModelScope)
        } else {
            addressServiceableState.value = ConvergedInternetViewState.ERROR()
        }
    }

    /**
     * Gives the street line: the selected address formats its unitNumber, and the account address
     * formats its unit field. Returns "" when neither is available.
     */
    fun getCurrentAccountAddressLine1(): String {
        if (convergedInternetService.selctedAddressState.value == null) {
            val curAccount = appSession.currentAccountValue
            val address = curAccount?.addressEntity

            return if (address != null) Utils.getFormattedAddress(
                address.streetNumber, address.streetName, address.streetType, address.unit
            ) else ""
        } else {
            val hit = convergedInternetService.selctedAddressState.value
            return hit?.let {
                Utils.getFormattedAddress(it.streetNumber, it.streetName, it.streetType, it.unitNumber)
            }?: ""
        }
    }

    /**
     * Gives the city, province and postal code line, using the same source choice as the street
     * line and "" when there is no address.
     */
    fun getCurrentAccountAddressLine2(): String {
        if (convergedInternetService.selctedAddressState.value == null) {
            val curAccount = appSession.currentAccountValue
            val address = curAccount?.addressEntity

            return if (address != null) Utils.getFormattedCityAddress(
                address.city, address.province, address.postalCode
            ) else ""
        } else {
            val hit = convergedInternetService.selctedAddressState.value
            return hit?.let {
                Utils.getFormattedCityAddress(it.city, it.province, it.postalCode)
            }?: ""
        }
    }

    /**
     * Builds the fixed confirmation content from string resources. Any text becomes "" when
     * stringProvider is null, so the state can be built even without a provider.
     */
    fun getInstallationRequiredUIState(): ConfirmationScreenUIState {
        return ConfirmationScreenUIState(
            placeholderImage = ImageUIState(
                image = R.drawable.ic_confirmation_bag,
                accessibilityIdentifiers = AccessibilityIdentifiers.INSTALLATION_REQUIRED_IMAGE_ID
            ),
            title = TextUIState(
                text = stringProvider?.getString(R.string.tv_confirmation_ui_title)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.INSTALLATION_REQUIRED_ERROR_TITLE_TEXT
            ),
            subTitle = TextUIState(
                text = stringProvider?.getString(R.string.tv_confirmation_ui_subtitle)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.INSTALLATION_REQUIRED_ERROR_SUBTITLE_TEXT
            ),
            description = TextWithHighlightUIState(
                text = stringProvider?.getString(R.string.tv_confirmation_ui_description)?: "",
                highlightText = stringProvider?.getString(R.string.tv_confirmation_ui_description_highlight)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.INSTALLATION_REQUIRED_ERROR_DESCRIPTION_TEXT
            ),
            primaryButton = ButtonUIState(
                label = stringProvider?.getString(R.string.tv_confirmation_ui_call_cta)?: "",
                actionText = stringProvider?.getString(R.string.tv_confirmation_ui_call_cta_number)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.INSTALLATION_REQUIRED_CALL_NUMBER_BUTTON_ID
            ),
            secondaryButton = ButtonUIState(
                label = stringProvider?.getString(R.string.tv_confirmation_ui_to_to_rogers_cta)?: "",
                actionText = stringProvider?.getString(R.string.tv_confirmation_ui_to_to_rogers_cta_site)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.INSTALLATION_REQUIRED_GO_TO_ROGERS_URL_BUTTON_ID
            )
        )
    }

    /**
     * Builds the no-plan error content the same way, with both buttons labelled from resources and
     * tagged with their accessibility identifiers.
     */
    fun getNoPlanAvailableUIState(): ErrorUIState {
        return ErrorUIState(
            errorMessage = TextUIState(
                text = stringProvider?.getString(R.string.internet_offer_no_plan_available)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TITLE_TEXT
            ),
            errorDescription = TextUIState(
                text = stringProvider?.getString(R.string.internet_offer_no_plan_available_description)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_DESCRIPTION_TEXT
            ),
            positiveButtonUIState = ButtonUIState(
                label = stringProvider?.getString(R.string.internet_offer_no_plan_available_try_again_button)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TRY_AGAIN_BUTTON_ID
            ),
            negativeButtonUIState = ButtonUIState(
                label = stringProvider?.getString(R.string.internet_offer_no_plan_available_go_home_button)?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_GO_HOME_BUTTON_ID
            )
        )
    }

    /**
     * Reads the promo code from the service on each call rather than caching it.
     */
    fun getPromoCode() = convergedInternetService.getInternetPromoCodeFromAkamai()

    /**
     * Uses the selected address when one is set and otherwise the account address, returning "" if
     * the chosen source has no province.
     */
    fun getProvince(): String {
        return if (convergedInternetService.selctedAddressState.value == null) {
            val curAccount = appSession.currentAccountValue
            curAccount?.addressEntity?.province
        } else {
            convergedInternetService.selctedAddressState.value?.province
        }?: ""
    }

    /**
     * Chooses its source like getProvince. Unlike getAddressServiceAbility, it does not fall back
     * to the account when the selected address has a null samKey; it returns "".
     */
    fun getSamKey(): String {
        return if (convergedInternetService.selctedAddressState.value == null) {
            val curAccount = appSession.currentAccountValue
            curAccount?.addressEntity?.samKey
        } else {
            convergedInternetService.selctedAddressState.value?.samKey
        }?: ""
    }

    fun getTermName(): String {
        // Uses tabSelected as an index into a two-item list: 0 gives the 24-month term label and 1
        // the month-on-month label. Any other index throws IndexOutOfBoundsException.
        return listOf(stringProvider?.getString(R.string.tv_24_month_term)?: "", stringProvider?.getString(R.string.tv_month_on_month)?: "")[tabSelected.value]
    }

    /**
     * False whenever no SUCCESS serviceability result is stored.
     */
    fun isTechInstallRequired(): Boolean {
        return addressServiceableState.value.data?.isTechInstallRequired ?: false
    }

    /**
     * Validate Offer details from sai and get the checked eligibility
     * @param internetCardDetailsModel: Offer detail that is selected
     * @param isCardSelected: when true, only the validate offer call is marked without validating
     */
    fun validateOfferAPI(internetCardDetailsModel: InternetCardDetailsModel, isCardSelected: Boolean) {
        // Runs in viewModelScope on its default dispatcher, unlike postSaiOffer, which uses IO.
        viewModelScope.launch {
            // This path makes no network call; it only tags VALIDATE_OFFER and clears validOffer,
            // so addToCart stays a no-op until a real validation succeeds.
            if (isCardSelected) {
                updateState {
                    getCurrentState().copy(
                        isLoading = false,
                        errorMsg = null,
                        api = ConvergedInternetAPI.VALIDATE_OFFER,
                        validOffer = null
                    )
                }
            } else {
                // Builds the request from the chosen card together with the account alias,
                // province and samKey, as resolved by getProvince and getSamKey.
                val apiRequest = Utils.getOfferValidationRequest(
                    internetCardDetailsModel,
                    appSession.currentAccountAlias,
                    getProvince(),
                    getSamKey()
                )

                offerValidationUseCase(apiRequest).collect {
                    when (it) {
                        is Result.Success -> {
                            // Both flags must be exactly true. For example, eligibility true with
                            // validation null gives false, which stores ValidOffer(false, null).
                            val isValid = it.data?.eligibility == true && it.data?.validation == true
                            updateState {
                                getCurrentState().copy(
                                    isLoading = false,
                                    validOffer = ValidOffer(isValid,
                                    if (isValid) internetCardDetailsModel else null)
                                )
                            }
                        }
                        is Result.Error -> updateState {
                            getCurrentState().copy(isLoading = false, errorMsg = it.throwable?.message, validOffer = null)
                        }
                        is Result.Loading -> updateState {
                            // A Loading emission clears any earlier validOffer, so a stale offer
                            // can't be added to the cart while validation is pending.
                            getCurrentState().copy(
                                isLoading = true,
                                api = ConvergedInternetAPI.VALIDATE_OFFER,
                                validOffer = null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only four event kinds are handled; any other event is ignored. Both analytics branches
     * include the appSource last stored by SetAppSource.
     */
    override fun onTriggerEvent(event: ConvergedInternetViewEvent) {
        when (event) {
            is ConvergedInternetViewEvent.PostSaiOffer -> postSaiOffer(event.promoCode)
            is ConvergedInternetViewEvent.SetAppSource -> appSource = event.appSource
            is ConvergedInternetViewEvent.PageViewAnalyticsEvent ->
                analytics.tagEvent(
                    ConvergedInternetPageViewEvent(
                        provider,
                        event.pageLevel1,
                        event.pageLevel2,
                        event.pageLevel3,
                        event.pageLevel4,
                        appSource,
                        event.convergedInternetPageViewEnum
                    )
                )
            is ConvergedInternetViewEvent.InteractionAnalyticsEvent -> analytics.tagEvent(
                ConvergedInternetInteractionEvent(
                    provider,
                    event.pageLevel1,
                    event.pageLevel2,
                    event.interactionName,
                    appSource,
                    event.miscellaneousName,
                    event.convergedInternetInteractionEnum
                )
            )
            else -> {}
        }
    }

    /**
     * Drops the cart result and stops loading, leaving api and errorMsg as they are.
     */
    fun resetAddToCart() {
        updateState {
            getCurrentState().copy(isLoading = false, addToCart = null)
        }
    }

    /**
     * Clears the api marker set by addToCart, postSaiOffer or validateOfferAPI and stops loading;
     * other fields are kept.
     */
    fun resetApi() {
        updateState {
            getCurrentState().copy(isLoading = false, api = null)
        }
    }

    /**
     * After this, addToCart sends nothing until validateOfferAPI succeeds again.
     */
    fun resetOfferValidationState() {
        updateState {
            getCurrentState().copy(validOffer = null)
        }
    }

    fun resetSsoResponse() {
        ssoUrlState.value = null
    }

    /**
     * The tab is stored in the service and shows up through tabSelected; isBannerProvince also
     * calls this.
     */
    fun selectTab(position: Int) {
        convergedInternetService.selectTab(position)
    }

    /**
     * Stores the card in the screen state with no validation; it does not affect validOffer.
     */
    fun setPlanDetail(internetCardDetailsModel: InternetCardDetailsModel) {
        updateState {
            getCurrentState().copy(planDetail = internetCardDetailsModel)
        }
    }

    fun generateSsoUrl(url: String) {
        // Resets to null first, so observers can tell a new result from the previous one. If
        // getSsoTokenUseCase is null, nothing else happens and the value stays null.
        ssoUrlState.value = null
        getSsoTokenUseCase?.invoke(url)
            ?.onEach {
                // Every emission overwrites the value: a Success with data gives the URL, and
                // anything else gives "".
                ssoUrlState.value = (it as? Result.Success)?.data ?: ""
            }
            ?.launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()

        // Drops the address held by the service when this view model is destroyed, so later reads
        // in the service no longer see that selection.
        convergedInternetService.clearSelectedAddress()
    }

    /**
     * Hides the dialog until the next Timeout event from the session collector in init.
     */
    fun dismissTimeoutDialog() {
        timeoutDialogState.value = false
    }

    /**
     * Checks address province against the banner provinces and selects the matching tab
     * @param addressProvince:Province from address service-ability api
     * @return true if address province is known and not one of the banner provinces else false
     */
    private fun isBannerProvince(addressProvince: String?): Boolean {
        // True only for a non-null province that, after trimming and ignoring case, matches none
        // of the names NB, NL or NS. For example, " ns " gives false, null gives false, and "ON"
        // gives true.
        val isBannerProvinceEligible = addressProvince != null && listOf(
            ProvinceBannerShaw.NB, ProvinceBannerShaw.NL, ProvinceBannerShaw.NS
        ).none {
            it.name.equals(addressProvince.trim(), true)
        }

        // Side effect: true selects tab 0, the 24-month term in getTermName, and false selects tab
        // 1.
        selectTab(if (isBannerProvinceEligible) 0 else 1)

        return isBannerProvinceEligible
    }

    /**
     * Returns null when the service has no banner content. Otherwise it builds the banner from the
     * localized heading, body and call-to-action text, using "" where any of these is missing.
     */
    fun fiveGhiBannerData(): BannerWrapper.Banner? {
        val banner = convergedInternetService.getFiveGhiBannerContent() ?: return null
        val isFrench = this.isFrench
        // type and imageUrl come from the first image whose type is BEACON or ICON; if no image
        // matches, that field is null.
        return BannerWrapper.Banner(
            title = banner.heading?.localizedText(isFrench).orEmpty(),
            description = banner.body?.localizedText(isFrench).orEmpty(),
            linkText = banner.cta?.localizedText(isFrench).orEmpty(),
            type = banner.images?.find { it?.type == IMAGE_TYPE.BEACON }?.localizedText(isFrench),
            imageUrl = banner.images?.find { it?.type == IMAGE_TYPE.ICON }?.localizedText(isFrench)
        )
    }

    /**
     * All three conditions must hold, checked in order: the "Show Fiveghi" feature flag, the
     * stored preference for the current account, and the presence of banner content.
     */
    fun showFiveGHIBanner(): Boolean =
        configManager.featureEnabled("Show Fiveghi") && preferenceFacade.getShowFiveGHIBannerOnUsage(
            appSession.currentAccountMvvm
        ) && convergedInternetService.getFiveGhiBannerContent() != null

    /**
     * Serviceability result holder in which only SUCCESS carries a data value; ERROR and LOADING
     * always have null data.
     */
    sealed class ConvergedInternetViewState<T>(val data: T? = null) {
        class ERROR<T>(errorMsg: String = "") : ConvergedInternetViewState<T>()
        class LOADING<T> : ConvergedInternetViewState<T>()
        class SUCCESS<T>(data: T?) : ConvergedInternetViewState<T>(data)
    }
}
