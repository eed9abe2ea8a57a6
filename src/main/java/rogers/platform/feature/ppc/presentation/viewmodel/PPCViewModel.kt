/*
 * Runs the plan-change flow for one selected line. It loads that line's device and current plan,
 * checks offer eligibility, fetches candidate plans, lets the user pick one, and then builds the
 * order-summary and change requests. Progress is kept in PPCState through updateState. The chosen
 * line number, current plan code, device code and main-line plan code live in the shared
 * PPCSessionData object, which most methods read instead of taking parameters. The usual order is
 * updateValues or startPPCFlow, then getOffersEligibility, then loadPPCOffers and onPlanSelected,
 * and finally the OrderUpgradeSummaryApi and CreateChangeRequestApi events handled in
 * onTriggerEvent.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.ApiErrorEvent
import rogers.platform.common.base.BaseViewModel
import rogers.platform.common.extensions.formatAmount
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.extensions.isInTheFuture
import rogers.platform.common.extensions.toSafeDouble
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.Result
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.uistates.ErrorUIState
import rogers.platform.feature.offercentral.models.WirelessOffer
import rogers.platform.feature.offercentral.viewmodels.usecases.WirelessOfferService
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.events.PPCInteractionEvent
import rogers.platform.feature.ppc.analytics.events.PPCNotificationEvent
import rogers.platform.feature.ppc.analytics.events.PPCPageViewEvent
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.dto.MarketPlansApiDto
import rogers.platform.feature.ppc.data.dto.SharingIntegrityApiDto
import rogers.platform.feature.ppc.data.model.dto.CreateChangeRequestDto
import rogers.platform.feature.ppc.data.model.dto.OrderUpgradeSummaryRequestDto
import rogers.platform.feature.ppc.data.model.mapping.toMarketPlansModel
import rogers.platform.feature.ppc.data.model.mapping.toSharingIntegrityModel
import rogers.platform.feature.ppc.data.model.request.createchangerequest.CreateChangeApiRequest
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequest
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody
import rogers.platform.feature.ppc.data.model.response.AddonType
import rogers.platform.feature.ppc.data.model.response.DiscountType
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.data.model.response.SharingIntegrityResponse
import rogers.platform.feature.ppc.data.model.wrapper.ErrorUIStateWrapper
import rogers.platform.feature.ppc.data.request.api.MarketPlansRequest
import rogers.platform.feature.ppc.data.request.api.SharingIntegrityRequest
import rogers.platform.feature.ppc.data.utils.ActivityType
import rogers.platform.feature.ppc.data.utils.CurrentSubscriberSharingType
import rogers.platform.feature.ppc.data.wrappers.toCurrentDeviceData
import rogers.platform.feature.ppc.data.wrappers.toCurrentPlanCardData
import rogers.platform.feature.ppc.delegates.PPCDelegates
import rogers.platform.feature.ppc.domain.usecases.CreateChangeRequestApiUseCase
import rogers.platform.feature.ppc.domain.usecases.MarketPlansUseCase
import rogers.platform.feature.ppc.domain.usecases.OfferEligibilityUseCase
import rogers.platform.feature.ppc.domain.usecases.OrderUpgradeSummaryUseCase
import rogers.platform.feature.ppc.domain.usecases.SharingIntegrityUseCase
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.helpers.getSubscriptionEntity
import rogers.platform.feature.ppc.presentation.ui.uistate.DeviceBalanceUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OffersAvailableUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.PpcPlanDetailsUIState
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.usecase.DeviceDetailsUseCase
import rogers.platform.service.api.plan.usecase.PlanApiUseCase
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.db.subscription.isEligibleForPPC

/**
 * offersEligibilityUseCase, orderUpgradeSummaryUseCase, createChangeRequestApiUseCase, appSession
 * and stringProvider are public, so any holder of this instance can reach them, including the
 * routines and actions that receive this@PPCViewModel. Most background launches use ioDispatcher,
 * but getOrderUpgradeSummaryApi and createChangeRequestApi use Dispatchers.IO directly.
 */
class PPCViewModel @Inject constructor(
    val offersEligibilityUseCase: OfferEligibilityUseCase,
    private val marketPlansUseCase: MarketPlansUseCase,
    private val sharingIntegrityUseCase: SharingIntegrityUseCase,
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
    val orderUpgradeSummaryUseCase: OrderUpgradeSummaryUseCase,
    val createChangeRequestApiUseCase: CreateChangeRequestApiUseCase,
    private val planApiUseCase: PlanApiUseCase,
    val appSession: AppSession,
    private val languageFacade: LanguageFacade,
    private val ppcDelegates: PPCDelegates,
    private val wirelessOfferService: WirelessOfferService,
    val stringProvider: StringProvider,
    private val analytics: Analytics,
    private val provider: PPCAnalytics.Provider,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<PPCState, PPCViewEvent>() {

    /**
     * Built in startPPCFlow from the latest plan and device details and replaced on each
     * device-details emission. It is null before the first emission and again after onCleared.
     */
    var currentPlanCardViewModel: CurrentPlanCardViewModel? = null

    /**
     * Supplies the fixed error screens returned by the get...UIState methods below, each filled
     * from stringProvider.
     */
    private val errorUIStateWrapper = ErrorUIStateWrapper()

    override fun createState() = PPCState()


    /**
     * Switches the flow to another line. Flags from any earlier attempt and the offer-central
     * session data are cleared first. The offers panel is then rebuilt with the new line's label,
     * keeping the device balance and the switch-line text and image from the previous state,
     * before the flow restarts for the new number.
     */
    fun updateValues(
        name: String?, selectedCtn: String,
    ) {
        resetStates()
        PPCSessionData.resetOfferCentralData()
        updateState {
            val state = currentState
            // Inside the update lambda the unqualified names read the state being updated, so the
            // old device balance is carried over until new device details arrive.
            val deviceBalance = ppcPlanDetailsUIState?.deviceBalanceUIState

            // The offer count comes from wirelessOffers in the state and is 0 when that list is
            // null.
            val offersAvailableUIState = OffersAvailableUIState(
                TextUIState(
                    stringProvider.getString(
                        R.string.ppc_offer_number_of_offers_button,
                        wirelessOffers?.size ?: 0
                    )
                ),
                TextUIState(
                    name?.let {
                        "$it: ${selectedCtn.asPhoneNumber()}"
                    } ?: selectedCtn.asPhoneNumber(),
                ),
                ppcPlanDetailsUIState?.offersAvailableUIState?.switchLineText,
                ppcPlanDetailsUIState?.offersAvailableUIState?.switchLineImage
            )
            // Only the offers part of the panel changes here; the device balance is the
            // carried-over value read above.
            val ppcPlanDetailsUIState = PpcPlanDetailsUIState(
                deviceBalance,
                offersAvailableUIState
            )
            state.copy(
                ppcPlanDetailsUIState = ppcPlanDetailsUIState,
                selectedCtn = Pair(name, selectedCtn),
                selectedPlanIndex = -1
            )
        }


        // Written before startPPCFlow, which reads the line number from PPCSessionData rather than
        // from the state.
        PPCSessionData.selectedSubscriptionNumber = selectedCtn
        startPPCFlow()
    }

    /**
     * Loads device and plan details for PPCSessionData.selectedSubscriptionNumber and then runs
     * the eligibility gate. setCurrentSubscription runs first, so the state shows loading with api
     * PLAN_AND_DEVICE_DETAILS while the calls are in flight.
     */
    fun startPPCFlow() {
        setCurrentSubscription()
        viewModelScope.launch {
            // collectLatest cancels the work still running for an older device-details emission
            // when a newer one arrives, including the plan fetch below.
            deviceDetailsUseCase.invoke(PPCSessionData.selectedSubscriptionNumber)
                .collectLatest { result ->
                    val deviceDetails = result.data?.second
                    val planDetails =
                        planApiUseCase.invoke(PPCSessionData.selectedSubscriptionNumber).first().data
                    PPCSessionData.planCode = planDetails?.code.orEmpty()
                    // For example, a retrieve/device link with href "/v1/device/ABC" stores "ABC"
                    // as the device code.
                    PPCSessionData.deviceCode = getDeviceCodeFromPlanDetails(planDetails)
                    currentPlanCardViewModel = getCurrentPlanViewModel(planDetails, deviceDetails)
                    // Both session codes are set before eligibility starts, because the market
                    // plans, sharing integrity and order summary requests read them from
                    // PPCSessionData.
                    getOffersEligibility(createDeviceBalanceUIState(deviceDetails))
                }
        }
    }

    /**
     * Fetches candidate plans from two sources at once, removes the line's current plan, orders
     * the rest and preselects one card.
     */
    fun loadPPCOffers(deviceBalanceUIState: DeviceBalanceUIState) {
        viewModelScope.launch(ioDispatcher) {
            // The update lambda uses the state as receiver, so copy here acts on the current
            // state.
            updateState { copy(isLoading = true) }
            // coroutineScope waits for both async calls; if either fails, the other is cancelled
            // and the failure is rethrown here.
            val offers = coroutineScope {
                val tvmOffers = async { fetchTvmOffers() }
                val marketPlans = async {
                    fetchMarketPlans(
                        PPCSessionData.selectedSubscriptionNumber,
                        PPCSessionData.planCode,
                        PPCSessionData.deviceCode
                    )
                }
                // TVM offers come first in the combined list. sortOffers reorders everything, but
                // equal prices keep this order.
                tvmOffers.await() + marketPlans.await()
            }

            // Drops any offer for the plan the line already has; for example, a current plan code
            // X removes every offer whose planCode is X.
            val filteredOffers =
                offers.filter { it.planCode != PPCSessionData.planCode }
            // See sortOffers for the order: special offers first by ascending price, the rest by
            // descending price.
            val sortedOffers = sortOffers(filteredOffers)
            updateState {
                currentState.copy(
                    isLoading = false,
                    planCards = sortedOffers,
                    ppcPlanDetailsUIState = buildPpcPlanDetailsState(deviceBalanceUIState)
                )
            }
            // When no card matches the plan code from offer central, the index falls back to 0; it
            // is -1 only when there are no cards.
            val index = getIndexOfSelectedPlan(PPCSessionData.selectedPlanCodeFromOfferCentral)
            // Goes through onPlanSelected rather than setPlanSelected, so the sharing-integrity
            // check still runs for main lines. If the index equals the one already selected, the
            // selection is cleared instead.
            onPlanSelected(index)
        }
    }

    /**
     * These four getters return fixed error screens built by errorUIStateWrapper from
     * stringProvider and read no flow state.
     */
    fun getNoPlanAvailableUIState(): ErrorUIState =
        errorUIStateWrapper.getNoPlanAvailableUIState(stringProvider)

    fun getIneligibleOfferUIState(): ErrorUIState =
        errorUIStateWrapper.getIneligibleOffersUIState(stringProvider)

    fun get5ghiErrorUIState(): ErrorUIState = errorUIStateWrapper.get5ghiErrorUIState(stringProvider)

    fun getPlanApiErrorUIState(): ErrorUIState = errorUIStateWrapper.getPlanApiErrorUI(stringProvider)

    /**
     * Gate for the offers step. A line rejected by isEligibleForPPC gets a state started from
     * currentState.clear(), carrying errorMsg UNKNOWN_ERROR and api FIVE_GHI_INELIGIBLE, with the
     * plan details panel still set. Otherwise the eligibility API runs in the background.
     */
    fun getOffersEligibility(deviceBalanceUIState: DeviceBalanceUIState) {
        val subscriptionEntity =
            getSubscriptionEntity(PPCSessionData.selectedSubscriptionNumber, appSession)
        if (!subscriptionEntity.isEligibleForPPC()) {
            updateState {
                currentState.clear().copy(
                    isLoading = false,
                    errorMsg = "UNKNOWN_ERROR",
                    api = PPCApis.FIVE_GHI_INELIGIBLE,
                    ppcPlanDetailsUIState = buildPpcPlanDetailsState(deviceBalanceUIState),
                )
            }
        } else {
            // The entity passed on may still be null; it is forwarded as is to the eligibility
            // routine.
            callEligibilityApi(subscriptionEntity, deviceBalanceUIState)
        }
    }

    /**
     * Runs the eligibility call on ioDispatcher by handing this view model, the subscription and
     * the device balance to CallEligibilityApiRoutine. The routine receives the view model itself,
     * so it works through this class's public members.
     */
    private fun callEligibilityApi(
        subscriptionEntity: SubscriptionEntity?,
        deviceBalanceUIState: DeviceBalanceUIState
    ) {
        viewModelScope.launch(ioDispatcher) {
            CallEligibilityApiRoutine(this@PPCViewModel, subscriptionEntity, deviceBalanceUIState).invoke()
        }
    }

    /**
     * Builds the device balance card from device details. The description uses the English or
     * French text according to languageFacade. The amount shown is the pre-tax balance formatted
     * for the current locale, while visibility checks the plain balance value. With a null
     * response every text is empty and the card is hidden.
     */
    private fun createDeviceBalanceUIState(response: DeviceDetailsResponse?): DeviceBalanceUIState {
        val description = if (languageFacade.isEnglish()) {
            response?.description?.en.orEmpty()
        } else {
            response?.description?.fr.orEmpty()
        }
        val balance = response?.payment?.balance?.value.orEmpty()
        val descriptionText = TextUIState(description)
        val amountText = TextUIState(
            response?.payment?.preTaxBalance?.value?.formatAmount(languageFacade.locale).orEmpty()
        )
        // The image follows the brand flag: the first drawable when it is true, the other drawable
        // otherwise.
        val image = if (isRogersBrandName()) {
            ImageUIState(R.drawable.ppc_item_device_balance)
        } else {
            ImageUIState(R.drawable.ppc_item_device_balance_fido)
        }
        // Shown only when both a description and a balance are present
        val isVisible = description.isNotEmpty() && balance.isNotEmpty()
        return DeviceBalanceUIState(descriptionText, amountText, image, isVisible)
    }

    /**
     * Bundles the mapped current plan and device data with the localized header and label strings
     * into a CurrentPlanCardViewModel. Either input may be null and is passed to the mapping
     * extensions as is.
     */
    private fun getCurrentPlanViewModel(
        planDetails: PlanDetails?,
        deviceDetails: DeviceDetailsResponse?
    ): CurrentPlanCardViewModel {
        val currentPlanData = planDetails.toCurrentPlanCardData(languageFacade, stringProvider)
        val currentDeviceData = deviceDetails.toCurrentDeviceData(languageFacade)
        val localizedStrings = CurrentPlanCardViewModel.LocalizedStrings(
            stringProvider.getString(R.string.ppc_current_plan_view_header),
            stringProvider.getString(R.string.ppc_current_plan_view_device_view_header),
            stringProvider.getString(R.string.ppc_current_plan_view_device_balance_view_header),
            stringProvider.getString(R.string.ppc_current_plan_view_save_and_return_amount),
            stringProvider.getString(R.string.ppc_current_plan_view_balance_end_date),
            stringProvider.getString(R.string.ppc_current_plan_view_current_plan_header),
            stringProvider.getString(R.string.ppc_no_rogers_devcie),
            stringProvider.getString(R.string.ppc_offer_per_month)
        )
        return CurrentPlanCardViewModel(languageFacade, currentDeviceData, currentPlanData, localizedStrings)
    }

    /**
     * Takes the href of the first link whose rel is retrieve/device and keeps what follows the
     * first "device/". When no link matches, the result is empty. When the href has no "device/",
     * substringAfter returns the whole trimmed href.
     */
    private fun getDeviceCodeFromPlanDetails(planDetails: PlanDetails?): String {
        val deviceHref = planDetails?.links?.find { it.rel == "retrieve/device" }?.href?.trim()
        return deviceHref?.substringAfter("device/").orEmpty()
    }

    /**
     * Builds the market plans request for the line and maps a successful response. Error results,
     * null data or no emission all give an empty list, so loadPPCOffers still proceeds with
     * whatever TVM offers were found.
     */
    private suspend fun fetchMarketPlans(
        subscriptionNumber: String,
        replacementPlanCode: String,
        replacementDeviceCode: String,
    ): List<MarketPlansModel> {
        val subscriptionEntity = getSubscriptionEntity(subscriptionNumber, appSession)
        val currentSubscriberSharing = getCurrentSubscriberSharing(subscriptionEntity, appSession)
        val result = marketPlansUseCase.invoke(
            getMarketPlansRequest(
                currentSubscriberSharing,
                subscriptionEntity,
                replacementPlanCode,
                replacementDeviceCode
            )
        ).firstOrNull()
        return when (result) {
            is Result.Success -> result.data?.toMarketPlansModel(
                languageFacade,
                stringProvider,
                isRogersBrandName()
            ) ?: emptyList()

            is Result.Error -> emptyList()
            else -> emptyList()
        }
    }

    /**
     * Keeps the TVM offers whose subscriptionNumber equals the line in state.selectedCtn.second.
     * They are mapped to the same MarketPlansModel shape as the market plans, so the two lists can
     * be merged.
     */
    private suspend fun fetchTvmOffers(): List<MarketPlansModel> {
        val offers = fetchTvmWirelessOffers()
            .filter { it.subscriptionNumber == uiState.value.selectedCtn.second }
            .map { it.toMarketPlansModel(stringProvider, languageFacade, isRogersBrandName()) }
        return offers.ifEmpty { emptyList() }
    }

    /**
     * ensureLoaded is awaited before reading. Only the first value of the wirelessOffer flow is
     * then taken and filtered to TVM offers; a null value gives an empty list.
     */
    private suspend fun fetchTvmWirelessOffers(): List<WirelessOffer> {
        wirelessOfferService.ensureLoaded(appSession)
        return wirelessOfferService.wirelessOffer.firstOrNull()?.filter { it.offerType == WirelessOffer.OfferType.TVM }
            ?: emptyList()
    }


    /**
     * Special offers come first, cheapest first, and all other offers follow, most expensive
     * first. For example, special offers at 45.00 and 30.00 with regular ones at 50.00 and 60.00
     * give 30.00, 45.00, 60.00, 50.00. A price of Double.MAX_VALUE goes last among special offers
     * but first among the others, since that group is sorted descending.
     */
    private fun sortOffers(list: List<MarketPlansModel>): List<MarketPlansModel> {
        // Parses the displayed discounted price; plans without a readable price sort last
        fun discountedPrice(plan: MarketPlansModel): Double {
            val priceSection = plan.mobilePlanCard.priceSection ?: return Double.MAX_VALUE
            // Everything except digits and dots is stripped. For example, "$45" with cents "99"
            // gives "45.99". If both parts are empty, the string "." fails to parse and falls to
            // MAX_VALUE, and so does a dollar part that already contains a dot, such as "45."
            // giving "45..99".
            val dollars = priceSection.discountedPrice.text.replace(Regex("[^0-9.]"), "")
            val cents = priceSection.discountedPriceAfterDecimal.text.replace(Regex("[^0-9]"), "")
            return try {
                "$dollars.$cents".toDouble()
            } catch (e: Exception) {
                Double.MAX_VALUE
            }
        }

        // partition keeps the input order in each group and both sorts are stable, so offers with
        // equal prices keep their merged order.
        val (discountedOffer, otherOffer) = list.partition { it.mobilePlanCard.isSpecialOffer }

        val sortedDiscountedOffer = discountedOffer.sortedBy { discountedPrice(it) }
        val sortedOtherOffer = otherOffer.sortedByDescending { discountedPrice(it) }

        return sortedDiscountedOffer + sortedOtherOffer
    }

    /**
     * Looks up the session line's subscription and returns its first name and number, with empty
     * strings when either is absent. As a side effect it rewrites
     * PPCSessionData.selectedSubscriptionNumber from the entity, turning a null number into an
     * empty string. With no entity the session value is left unchanged.
     */
    private fun getCurrentSubscriptionNumber(): Pair<String, String> {
        val subscriptionEntity =
            getSubscriptionEntity(PPCSessionData.selectedSubscriptionNumber, appSession)
        subscriptionEntity?.let {
            PPCSessionData.selectedSubscriptionNumber = it.subscriptionNumber ?: ""
            return Pair(
                it.firstName ?: "",
                subscriptionEntity.subscriptionNumber ?: ""
            )
        }
        return Pair("", "")
    }

    /**
     * Builds the plan details panel for the session line, and the offer count text is always built
     * with 0. The switch-line text and image appear only when more than one eligible line exists:
     * two eligible lines show both, one line shows neither.
     */
    fun buildPpcPlanDetailsState(deviceBalanceUIState: DeviceBalanceUIState): PpcPlanDetailsUIState {
        val numberOfOffersText = TextUIState(
            stringProvider.getString(
                R.string.ppc_offer_number_of_offers_button,
                0
            )
        )
        // The line label here is the number alone, unlike updateValues, which can prefix the name.
        val ctnDetailsText = TextUIState(PPCSessionData.selectedSubscriptionNumber.asPhoneNumber())
        val switchLineText = TextUIState(stringProvider.getString(R.string.ppc_offer_switch_line_button))
        val switchLineImage = ImageUIState(R.drawable.ic_ppc_switch_line)

        val offersAvailableUIState = OffersAvailableUIState(
            numberOfOffersText,
            ctnDetailsText,
            if (getCurrentCTNs().size <= 1) null else switchLineText,
            if (getCurrentCTNs().size > 1) switchLineImage else null
        )
        return PpcPlanDetailsUIState(
            deviceBalanceUIState,
            offersAvailableUIState
        )
    }

    /**
     * Caches in PPCSessionData.mainLinePlanCode the plan code of the primary line that shares
     * data. The lookup runs only while the cached code is empty. If no line matches, no request is
     * made and the empty string is returned. An empty plan code leaves the cache empty, so the
     * lookup repeats on the next call.
     */
    private suspend fun getMainLineCode(): String {
        if (PPCSessionData.mainLinePlanCode.isEmpty()) {
            appSession.currentSubscriptionList?.find {
                it.isPrimaryCtn == true && it.isSharingData == true
            }?.subscriptionNumber?.let { mainLineCtn ->
                val planCode = viewModelScope.async {
                    planApiUseCase
                        .invoke(mainLineCtn).first().data?.code.orEmpty()
                }
                PPCSessionData.mainLinePlanCode = planCode.await()
            }
        }
        return PPCSessionData.mainLinePlanCode
    }

    /**
     * Returns the account's eligible lines as first name and number pairs, with an empty number
     * when it is null, and an empty list when the subscription list is null. Its size decides the
     * switch-line controls and isMainAccount.
     */
    fun getCurrentCTNs() = appSession.currentSubscriptionList?.let { listDevices ->
        listDevices.filter { it.isEligibleForPPC() }
            .map { Pair(it.firstName, it.subscriptionNumber.orEmpty()) }
    } ?: emptyList()

    /**
     * True when the account has an rppExpiryDate that is not in the future or cannot be parsed
     * into a date; false when no date is set.
     */
    fun isPromoCodeExpired(): Boolean {
        val rppExpiryDate: String? = appSession.currentAccountValue?.accountEntity?.rppExpiryDate
        return rppExpiryDate?.let {
            DateTimeUtils.getDateFromTimeStamp(it)?.isInTheFuture() != true
        } ?: false
    }

    /**
     * Clears the per-attempt results (error, sharing result, bottom sheet flag, and order summary
     * and change request status flags) while keeping the plan cards, selection and line data.
     */
    fun resetStates() {
        updateState {
            currentState.copy(
                errorMsg = null,
                sharingIntegrity = null,
                showRadianceBottomSheet = false,
                isOrderSummaryApiStatus = false,
                isChangeRequestApiStatus = false
            )
        }
    }

    /**
     * Collects account, line and plan data into the market plans request. sharingGroupState falls
     * back to "N" when missing or empty, and msdCode and deviceCode are sent as null when empty.
     * The main line plan code is resolved first, with a plan call on the first use, even when it
     * ends up not being sent.
     */
    suspend fun getMarketPlansRequest(
        currentSubscriberSharingType: CurrentSubscriberSharingType,
        activeSubscriptionEntity: SubscriptionEntity?,
        replacementPlanCode: String,
        replacementDeviceCode: String,
    ): MarketPlansRequest {
        val mainLinePlanCode: String? = getMainLineCode()
        // The main line plan code is only sent for Rogers additional/individual lines in shared groups
        val mainLinePlanCodeNullable =
            if (appSession.isRogersBrandName
                && ((appSession.currentAccountValue?.accountEntity?.sharingGroupState == "B" && (currentSubscriberSharingType == CurrentSubscriberSharingType.ADDITIONAL || currentSubscriberSharingType == CurrentSubscriberSharingType.INDIVIDUAL)) ||
                        (appSession.currentAccountValue?.accountEntity?.sharingGroupState == "M" && currentSubscriberSharingType == CurrentSubscriberSharingType.INDIVIDUAL))
            ) {
                // With sharingGroupState "B", both ADDITIONAL and INDIVIDUAL lines qualify; with
                // "M", only INDIVIDUAL does. For example, "M" with an ADDITIONAL line sends null,
                // and so does any other group state.
                mainLinePlanCode
            } else {
                null
            }

        val marketPlansApiDto = MarketPlansApiDto(
            accountAlias = appSession.currentAccountAlias,
            subscriptionId = activeSubscriptionEntity?.subscriptionIdHash.orEmpty(),
            activityType = ActivityType.PPC,
            msdCode = appSession.currentAccountValue?.accountEntity?.msdCode.takeIfNotEmpty(),
            deviceCode = replacementDeviceCode.takeIfNotEmpty(),
            sharingGroupState = appSession.currentAccountValue?.accountEntity?.sharingGroupState.orEmpty()
                .takeIfNotEmpty() ?: "N",
            currentSubscriberSharingType = currentSubscriberSharingType,
            currentPlanCode = replacementPlanCode,
            mainLinePlanCode = mainLinePlanCodeNullable,
            isRpp = appSession.currentAccountValue?.accountEntity?.isRpp ?: false,
            accountType = appSession.currentAccountValue?.accountEntity?.accountType?.name.orEmpty(),
            accountSubType = appSession.currentAccountValue?.accountEntity?.accountSubType?.name.orEmpty(),
            subscriberSubType = activeSubscriptionEntity?.subscriberSubType?.name.orEmpty(),
            province = appSession.currentAccountValue?.addressEntity?.rawProvince ?: ""
        )
        return MarketPlansRequest(marketPlansApiDto)
    }

    /**
     * Sets the selected card index without any checks; -1 means no selection.
     */
    fun setPlanSelected(index: Int) {
        updateState { currentState.copy(selectedPlanIndex = index) }
    }


    /**
     * Tapping the selected card again deselects it. For another card, when the brand flag is set
     * and isMainAccount is true, the selection waits for the sharing integrity result, which
     * leaves nothing selected on conflict. Otherwise the index is applied at once. A null
     * planCards list does nothing.
     */
    fun onPlanSelected(index: Int) {
        if (currentState.selectedPlanIndex == index) {
            setPlanSelected(-1)
        } else {
            currentState.planCards?.get(index)?.let { marketPlanModel ->
                if (appSession.isRogersBrandName && isMainAccount()) {
                    getSharingIntegrity(marketPlanModel.planCode, index, "select a plan type")
                } else {
                    setPlanSelected(index)
                }
            }
        }
    }

    fun getLanguageFacade() = languageFacade

    /**
     * Checks whether moving the session line to newPlanCode conflicts with data sharing, with
     * loading shown during the call. A Success result goes to
     * handleSharingIntegritySuccessResponse; any other result only stops loading and leaves the
     * previous selection.
     */
    fun getSharingIntegrity(newPlanCode: String, index: Int, pageName: String) {
        viewModelScope.launch(ioDispatcher) {
            val subscriptionEntity =
                getSubscriptionEntity(PPCSessionData.selectedSubscriptionNumber, appSession)
            val currentSubscriberSharing =
                getCurrentSubscriberSharing(subscriptionEntity, appSession)

            updateState { copy(isLoading = true) }
            val request = getSharingIntegrityRequest(
                currentSubscriberSharing,
                newPlanCode,
                subscriptionEntity,
                pageName
            )

            // collect handles every emission, so each result updates the state in turn.
            sharingIntegrityUseCase.invoke(request).collect { result ->
                when (result) {
                    is Result.Success -> handleSharingIntegritySuccessResponse(result.data, index)
                    else -> updateState { copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Pairs the line's subscriptionIdHash and the session device code with the proposed plan, the
     * sharing type and the page name passed through by the caller.
     */
    private fun getSharingIntegrityRequest(
        currentSubscriberSharing: CurrentSubscriberSharingType,
        newPlanCode: String,
        subscriptionEntity: SubscriptionEntity?,
        pageName: String
    ): SharingIntegrityRequest {
        val sIRequestDto = SharingIntegrityApiDto(
            accountAlias = appSession.currentAccountAlias,
            subscriptionAlias = subscriptionEntity?.subscriptionIdHash.orEmpty(),
            deviceCode = PPCSessionData.deviceCode,
            currentSubscriberSharingType = currentSubscriberSharing,
            newPlanCode = newPlanCode,
            pageName = pageName
        )
        return SharingIntegrityRequest(sIRequestDto)
    }

    /**
     * Applies the sharing check result. On conflict the selection is cleared to -1; otherwise the
     * tapped index is selected. The model is stored in sharingIntegrity either way, and a null
     * response counts as no conflict.
     */
    fun handleSharingIntegritySuccessResponse(
        response: SharingIntegrityResponse?,
        index: Int
    ) {
        val model = response?.toSharingIntegrityModel()
        val hasConflict = model?.conflicts == true
        updateState {
            currentState.copy(
                errorMsg = null,
                isLoading = false,
                selectedPlanIndex = if (hasConflict) -1 else index,
                sharingIntegrity = model,
            )
        }
    }

    /**
     * True only when the session line's sharing type is MAIN and the account has more than one
     * eligible line; with a single eligible line it is false even for MAIN.
     */
    fun isMainAccount(): Boolean {
        val subscriptionEntity =
            getSubscriptionEntity(PPCSessionData.selectedSubscriptionNumber, appSession)
        val outgoingSubscriberSharingType: CurrentSubscriberSharingType? =
            getCurrentSubscriberSharing(subscriptionEntity, appSession)
        return outgoingSubscriberSharingType == CurrentSubscriberSharingType.MAIN && getCurrentCTNs().size > 1
    }

    /**
     * Launched on viewModelScope without an explicit dispatcher; GetCurrentAccountDetailsAction
     * receives this view model.
     */
    private fun getCurrentAccountDetails(subscriptionNumber: String) {
        viewModelScope.launch {
            GetCurrentAccountDetailsAction(subscriptionNumber, this@PPCViewModel).invoke()
        }
    }

    private fun setAutoPayAmount(autoPayAmount: String?) {
        updateState { copy(autoPayAmount = autoPayAmount) }
    }

    /**
     * Called from setPlanDetails before a newly chosen plan is stored.
     */
    private fun resetCounter() {
        updateState { copy(superScriptCounter = 0) }
    }

    fun isRogersBrandName() = appSession.isRogersBrandName

    /**
     * Builds the order summary request for the chosen plan from the session codes and account
     * data. The plan's discounts are copied field by field, and activeAddons comes from
     * ppcDelegates for the current plan, device and account. The order list always holds exactly
     * one order.
     */
    suspend fun orderUpgradeSummaryRequest(plan: MarketPlansModel): OrderUpgradeSummaryRequest {
        val currentPlanCode = PPCSessionData.planCode
        val deviceCode = PPCSessionData.deviceCode
        val subscriptionEntity =
            getSubscriptionEntity(PPCSessionData.selectedSubscriptionNumber, appSession)
        val accountNumber = appSession.currentAccountAlias
        val accountType = appSession.currentAccountValue?.accountEntity?.accountType?.name.orEmpty()
        val accountSubType = appSession.currentAccountValue?.accountEntity?.accountSubType?.name.orEmpty()
        val province = appSession.currentAccountValue?.addressEntity?.rawProvince.orEmpty()
        // A null entity or a null flag counts as false.
        val isPrimaryCtn = subscriptionEntity?.isPrimaryCtn == true
        val isSharingData = subscriptionEntity?.isSharingData == true
        val subscriptionIdHash = subscriptionEntity?.subscriptionIdHash.orEmpty()
        val msdCode = appSession.curentAccountDataMvvm?.accountEntity?.msdCode.orEmpty()
        val newPlanCode = plan.planCode
        val sharingType = plan.sharingType
        val activeAddons = ppcDelegates.activeAddons(
            currentPlanCode,
            deviceCode,
            Pair(appSession.currentAccountMvvm, subscriptionEntity?.subscriptionIdHash.orEmpty())
        )
        val planDiscounts = plan.discounts.map { discount ->
            OrderUpgradeSummaryRequestBody.PlanDiscounts(
                discount.code,
                discount.promoId,
                discount.promoBy,
                discount.tieringType,
                discount.socType,
                discount.discountType
            )
        }
        val order = OrderUpgradeSummaryRequestDto.Order(
            isPrimaryCtn,
            isSharingData,
            subscriptionIdHash,
            deviceCode,
            currentPlanCode,
            newPlanCode,
            sharingType,
            msdCode,
            planDiscounts,
            activeAddons
        )
        // The plan's ppcPlanOfferUUID is sent next to the single order.
        val dto = OrderUpgradeSummaryRequestDto(
            accountNumber,
            accountType,
            accountSubType,
            province,
            listOf(order),
            plan.ppcPlanOfferUUID
        )
        return OrderUpgradeSummaryRequest(dto)
    }

    private fun getOrderUpgradeSummaryApi(plan: MarketPlansModel) {
        viewModelScope.launch(Dispatchers.IO) {
            GetOrderUpgradeSummaryAction(this@PPCViewModel, plan, PPCSessionData.selectedSubscriptionNumber).invoke()
        }
    }

    /**
     * Builds the change request from the chosen plan and the order summary response. Add-ons and
     * discounts come from the first order item as type and code pairs, mapped through AddonType
     * and DiscountType. A null response, order list or item list gives empty lists and an empty
     * cartId, and the sharing type is sent as the enum name.
     */
    fun createChangeApiRequest(
        plan: MarketPlansModel?,
        orderUpgradeSummaryResponse: OrderUpgradeSummaryResponse?,
        subscriptionNumber: String,
        currentPlanCode: String
    ): CreateChangeApiRequest {
        val subscriptionEntity = getSubscriptionEntity(subscriptionNumber, appSession)
        val accountNumber = appSession.currentAccountAlias
        val accountType = appSession.currentAccountValue?.accountEntity?.accountType?.name.orEmpty()
        val accountSubType = appSession.currentAccountValue?.accountEntity?.accountSubType?.name.orEmpty()
        val emailAddress = appSession.curentAccountDataMvvm?.contactEntity?.emailAddress.orEmpty()
        val planOfferUUID = plan?.ppcPlanOfferUUID
        val subscriptionIdHash = subscriptionEntity?.subscriptionIdHash.orEmpty()
        val currentSubscriberSharing =
            getCurrentSubscriberSharing(subscriptionEntity, appSession).name
        val newPlanCode = plan?.planCode.orEmpty()
        val planType = plan?.planType.orEmpty()
        val sharingType = plan?.sharingType.orEmpty()
        val addOns = orderUpgradeSummaryResponse?.orderItems?.first()?.addOns?.map {
            Pair(AddonType.getByValue(it.type.orEmpty()), it.code.orEmpty())
        } ?: emptyList()
        val discounts = orderUpgradeSummaryResponse?.orderItems?.first()?.discounts?.map {
            Pair(DiscountType.getByValue(it.type.orEmpty()), it.code.orEmpty())
        } ?: emptyList()
        val cartId = orderUpgradeSummaryResponse?.cartSummary?.cartId.orEmpty()
        val order = CreateChangeRequestDto.Order(
            cartId,
            subscriptionIdHash,
            currentPlanCode,
            currentSubscriberSharing,
            newPlanCode,
            planType,
            sharingType,
            addOns,
            discounts
        )
        val dto = CreateChangeRequestDto(
            accountType,
            accountSubType,
            accountNumber,
            emailAddress,
            listOf(order),
            planOfferUUID
        )
        return CreateChangeApiRequest(dto)
    }

    /**
     * Posts the change request on Dispatchers.IO and turns loading on only when startLoading is
     * true. Every emitted result goes to a CreateChangeRequestCollector built with this view
     * model.
     */
    fun createChangeRequestApi(
        startLoading: Boolean,
        plan: MarketPlansModel?,
        orderUpgradeSummaryResponse: OrderUpgradeSummaryResponse?,
        subscriptionNumber: String,
        currentPlanCode: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (startLoading) {
                updateState { copy(isLoading = true) }
            }
            createChangeRequestApiUseCase.createChangeRequest(
                createChangeApiRequest(
                    plan,
                    orderUpgradeSummaryResponse,
                    subscriptionNumber,
                    currentPlanCode
                )
            ).collect(CreateChangeRequestCollector(this@PPCViewModel))
        }
    }

    /**
     * True only when the eligibility model has both limits, the credit limit is above 0 and
     * available credit is below the plan price. For example, a limit of 500, available credit of
     * 100 and a price of 150 give true. A null price counts as 0.00, so it exceeds only when
     * available credit is negative.
     */
    fun exceedsCreditLimit(item: MarketPlansModel): Boolean {
        val upfrontPayment = item.planPrice?.toSafeDouble() ?: 0.00
        val customerCreditLimit = currentState.offerEligibilityModel?.creditLimitAmount
        val availableCredit = currentState.offerEligibilityModel?.availableCreditLimitAmount

        return customerCreditLimit != null && availableCredit != null &&
                customerCreditLimit > 0 && availableCredit < upfrontPayment
    }

    /**
     * Starts a fresh attempt: the state is cleared, loading is on with api
     * PLAN_AND_DEVICE_DETAILS, and selectedCtn comes from getCurrentSubscriptionNumber, which can
     * also rewrite the session line number.
     */
    fun setCurrentSubscription() {
        updateState {
            val state = currentState.clear()
            val currentSubscription = getCurrentSubscriptionNumber()
            state.copy(
                isLoading = true,
                api = PPCApis.PLAN_AND_DEVICE_DETAILS,
                selectedCtn = currentSubscription
            )
        }
    }

    /**
     * Records the line and the plan to preselect when the flow is entered from offer central;
     * loadPPCOffers later uses that plan code to pick the initial card.
     */
    fun setPPCSessionData(subscriptionNumber: String, selectedPlanCode: String) {
        PPCSessionData.selectedSubscriptionNumber = subscriptionNumber
        PPCSessionData.selectedPlanCodeFromOfferCentral = selectedPlanCode
    }

    /**
     * Resets the superscript counter, stores the plan as planDetail and marketPlanModel, and
     * copies it into PPCSessionData.selectedMarketPlan, where other code reading the session can
     * see it.
     */
    fun setPlanDetails(marketPlanModel: MarketPlansModel) {
        resetCounter()
        updateState {
            currentState.copy(planDetail = marketPlanModel, marketPlanModel = marketPlanModel)
        }
        updateState { currentState.copy(marketPlanModel = marketPlanModel) }
        PPCSessionData.selectedMarketPlan = marketPlanModel
    }

    /**
     * Returns the index of the first card with the given plan code, 0 when none matches, and -1
     * only when the list is null or empty. For example, codes [A, B] with B give 1, and C gives 0.
     */
    fun getIndexOfSelectedPlan(planCode: String): Int {
        if (currentState.planCards.isNullOrEmpty()) return -1
        return currentState.planCards?.indexOfFirst {
            it.planCode == planCode
        }?.takeIf { it != -1 } ?: 0
    }

    /**
     * Maps an empty string to null, so optional request fields are sent as null rather than empty.
     */
    private fun String?.takeIfNotEmpty(): String? {
        return this?.takeUnless { it.isEmpty() }
    }


    /**
     * Maps screen events either to analytics tags or to API actions. Every analytics event gets
     * the session appSource value, or an empty string when none is set.
     */
    override fun onTriggerEvent(event: PPCViewEvent) {
        when (event) {
            is PPCViewEvent.PageViewAnalyticsEvent -> {
                analytics.tagEvent(
                    PPCPageViewEvent(
                        provider,
                        event.pageLevel1,
                        event.pageLevel2,
                        event.pageLevel3,
                        event.pageLevel4,
                        appSource = PPCSessionData.appSource?.value.orEmpty(),
                        pageViewEnum = event.ppcPageViewEnum,
                        productInfoList = event.productInfoList,
                    )
                )
            }

            is PPCViewEvent.InteractionAnalyticsEvent -> {
                analytics.tagEvent(
                    PPCInteractionEvent(
                        provider,
                        event.pageLevel1,
                        event.pageLevel2,
                        event.pageLevel3,
                        interactionName = event.interactionName,
                        appSource = PPCSessionData.appSource?.value.orEmpty(),
                        miscellaneousName = event.miscellaneousName,
                        ppcInteractionEnum = event.ppcInteractionEnum,
                    )
                )
            }

            is PPCViewEvent.APIErrorEvent -> {
                // Tagged as an HTTP error under "ppc"; an empty errorField is replaced by "[na]".
                analytics.tagEvent(
                    ApiErrorEvent(
                        ApiErrorEvent.Type.HTTP,
                        event.errorAPI,
                        event.errorCode,
                        event.errorMessage,
                        "ppc",
                        event.pageName,
                        event.errorField.ifEmpty { "[na]" },
                        true
                    )
                )
            }

            is PPCViewEvent.NotificationAnalyticsEvent -> {
                analytics.tagEvent(
                    PPCNotificationEvent(
                        provider,
                        event.pageLevel1.orEmpty(),
                        event.pageLevel2.orEmpty(),
                        ppcNotificationEnum = event.notificationEnum!!,
                        notificationMessage = event.notificationMessage.orEmpty(),
                        appSource = PPCSessionData.appSource?.value.orEmpty(),
                        productInfoList = event.productInfoList
                    )
                )
            }

            is PPCViewEvent.OrderUpgradeSummaryApi -> {
                // Account details are requested before the summary call and the plan's
                // autoPayAmount is stored as text. The two launched calls run independently, with
                // no ordering between them.
                val plan = event.plan
                val subscriptionNumber = PPCSessionData.selectedSubscriptionNumber
                getCurrentAccountDetails(subscriptionNumber)
                setAutoPayAmount(plan.autoPayAmount?.toString())
                getOrderUpgradeSummaryApi(plan)
            }

            is PPCViewEvent.CreateChangeRequestApi -> {
                val subscriptionNumber = PPCSessionData.selectedSubscriptionNumber
                // Both the line and the current plan code come from session data set earlier in
                // the flow, not from the event.
                val currentPlanCode = PPCSessionData.planCode
                createChangeRequestApi(
                    event.startLoading,
                    event.plan,
                    event.orderSummaryResponse,
                    subscriptionNumber,
                    currentPlanCode,
                )
            }
        }
    }

    /**
     * Drops the reference to the current plan card view model when this view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        currentPlanCardViewModel = null
    }

}
