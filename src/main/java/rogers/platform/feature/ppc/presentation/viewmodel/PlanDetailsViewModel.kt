package rogers.platform.feature.ppc.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.ApiErrorEvent
import rogers.platform.common.base.BaseViewModel
import rogers.platform.common.extensions.toSafeDouble
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.analytics.events.PPCInteractionEvent
import rogers.platform.feature.ppc.analytics.events.PPCNotificationEvent
import rogers.platform.feature.ppc.analytics.events.PPCPageViewEvent
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.dto.SharingIntegrityApiDto
import rogers.platform.feature.ppc.data.model.dto.CreateChangeRequestDto
import rogers.platform.feature.ppc.data.model.dto.OrderUpgradeSummaryRequestDto
import rogers.platform.feature.ppc.data.model.mapping.toSharingIntegrityModel
import rogers.platform.feature.ppc.data.model.request.createchangerequest.CreateChangeApiRequest
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequest
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody
import rogers.platform.feature.ppc.data.model.response.AddonType
import rogers.platform.feature.ppc.data.model.response.DiscountType
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.data.model.wrapper.getDiscountIneligibility
import rogers.platform.feature.ppc.data.model.wrapper.getRadianceDiscountDescriptions
import rogers.platform.feature.ppc.data.model.wrapper.toPlanDetailsUIState
import rogers.platform.feature.ppc.data.request.api.SharingIntegrityRequest
import rogers.platform.feature.ppc.data.utils.CurrentSubscriberSharingType
import rogers.platform.feature.ppc.delegates.PPCDelegates
import rogers.platform.feature.ppc.domain.usecases.CreateChangeRequestApiUseCase
import rogers.platform.feature.ppc.domain.usecases.OrderUpgradeSummaryUseCase
import rogers.platform.feature.ppc.domain.usecases.SharingIntegrityUseCase
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.helpers.getSubscriptionEntity
import rogers.platform.feature.ppc.presentation.ui.uistate.PlanDetailsUIState
import rogers.platform.service.AppSession
import rogers.platform.service.api.plan.usecase.DeviceDetailsUseCase
import rogers.platform.service.db.subscription.isEligibleForPPC

/**
 * Drives the plan details screen, reached from the plan list or straight from Offer Central. The
 * chosen plan lives in PPCSessionData.selectedMarketPlan. Continue runs the sharing check (main
 * lines of the Rogers brand only), then the order summary; with nothing to warn about the change
 * request follows at once, otherwise the warnings sheet asks first.
 */
class PlanDetailsViewModel @Inject constructor(
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
    val stringProvider: StringProvider,
    private val orderUpgradeSummaryUseCase: OrderUpgradeSummaryUseCase,
    private val sharingIntegrityUseCase: SharingIntegrityUseCase,
    val createChangeRequestApiUseCase: CreateChangeRequestApiUseCase,
    val appSession: AppSession,
    private val analytics: Analytics,
    val languageFacade: LanguageFacade,
    private val ppcAnalyticsProvider: PPCAnalytics.Provider,
    private val ppcDelegates: PPCDelegates,
    private val coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel<PlanDetailsState, PlanDetailsEvent>() {

    override fun createState(): PlanDetailsState = PlanDetailsState()

    /**
     * Details of the selected plan, built each time it is read; null when no plan is selected.
     */
    val planDetails: PlanDetailsUIState?
        get() = PPCSessionData.selectedMarketPlan?.toPlanDetailsUIState(
            stringProvider = stringProvider,
            languageFacade = languageFacade,
            isRogersBrand = isRogersBrandName(),
            counterValue = 0,
            isTermsAndConditionExpanded = currentState.isTermsAndConditionExpanded
        )

    /**
     * Loads the current plan and device of the selected line; the result sets the current plan
     * and device codes used by the order requests.
     */
    fun callPlanDetailsApi() {
        viewModelScope.launch(coroutineDispatcher) {
            updateState { copy(isLoading = true, errorMsg = null, api = PPCApis.PLAN_AND_DEVICE_DETAILS) }
            val handler = PlanDetailsResultHandler(this@PlanDetailsViewModel)
            deviceDetailsUseCase.invoke(PPCSessionData.selectedSubscriptionNumber).collect { result ->
                if (result is Result.Error) {
                    updateState {
                        copy(
                            isLoading = false,
                            errorMsg = result.throwable?.message ?: "UNKNOWN_ERROR",
                            api = PPCApis.PLAN_AND_DEVICE_DETAILS
                        )
                    }
                } else {
                    handler(result)
                }
            }
        }
    }

    /**
     * Clears the one-shot flags once the screen has acted on them: the error, the warnings sheet
     * and both order flags. Loading and the last api stay.
     */
    fun resetStates() {
        updateState {
            copy(
                errorMsg = null,
                sharingIntegrity = null,
                showRadianceBottomSheet = false,
                isOrderSummaryApiStatus = false,
                isChangeRequestApiStatus = false
            )
        }
    }

    fun isRogersBrandName(): Boolean = appSession.isRogersBrandName

    /**
     * A main line sharing its data with at least one other eligible line.
     */
    fun isMainAccount(): Boolean {
        val subscriptionEntity = getSubscriptionEntity(PPCSessionData.selectedSubscriptionNumber, appSession)
        return getCurrentSubscriberSharing(subscriptionEntity, appSession) == CurrentSubscriberSharingType.MAIN &&
                getEligibleSubscriptionPairs().size > 1
    }

    /**
     * (first name, subscription number) of every line eligible for a plan change.
     */
    fun getEligibleSubscriptionPairs(): List<Pair<String?, String>> =
        appSession.currentSubscriptionList
            ?.filter { it.isEligibleForPPC() }
            ?.map { Pair(it.firstName, it.subscriptionNumber.orEmpty()) }
            ?: emptyList()

    /**
     * The offer was already used when the line is on this plan now.
     */
    fun isPPCOfferAlreadyUsed(planCode: String): Boolean =
        planCode.isNotEmpty() && planCode == PPCSessionData.planCode

    /**
     * The plan's upfront price exceeds the credit still available, for a customer with a credit
     * limit. Without eligibility data there is no limit to exceed.
     */
    fun exceedsCreditLimit(item: MarketPlansModel): Boolean {
        val upfrontPayment = item.planPrice?.toSafeDouble() ?: 0.00
        val customerCreditLimit = currentState.offerEligibilityModel?.creditLimitAmount
        val availableCredit = currentState.offerEligibilityModel?.availableCreditLimitAmount
        return customerCreditLimit != null && availableCredit != null &&
                customerCreditLimit > 0 && availableCredit < upfrontPayment
    }

    /**
     * A conflict (or a failed check) sends the user to the main line error; no conflict continues
     * with the order summary.
     */
    fun getSharingIntegrity(newPlanCode: String, pageName: String) {
        viewModelScope.launch(coroutineDispatcher) {
            val subscriptionEntity = getSubscriptionEntity(PPCSessionData.selectedSubscriptionNumber, appSession)
            updateState { copy(isLoading = true, errorMsg = null) }
            val request = SharingIntegrityRequest(
                SharingIntegrityApiDto(
                    accountAlias = appSession.currentAccountAlias,
                    subscriptionAlias = subscriptionEntity?.subscriptionIdHash.orEmpty(),
                    deviceCode = PPCSessionData.deviceCode,
                    currentSubscriberSharingType = getCurrentSubscriberSharing(subscriptionEntity, appSession),
                    newPlanCode = newPlanCode,
                    pageName = pageName
                )
            )
            sharingIntegrityUseCase.invoke(request).collect { result ->
                when (result) {
                    is Result.Success -> updateState {
                        copy(
                            isLoading = false,
                            api = PPCApis.SHARING_INTEGRITY,
                            sharingIntegrity = result.data?.toSharingIntegrityModel()
                        )
                    }
                    is Result.Error -> updateState {
                        copy(
                            isLoading = false,
                            api = PPCApis.SHARING_INTEGRITY,
                            errorMsg = result.throwable?.message ?: "UNKNOWN_ERROR"
                        )
                    }
                    else -> updateState { copy(isLoading = false) }
                }
            }
        }
    }

    override fun onTriggerEvent(event: PlanDetailsEvent) {
        when (event) {
            is PlanDetailsEvent.IdleEvent -> Unit

            is PlanDetailsEvent.PageViewAnalyticsEvent -> analytics.tagView(
                PPCPageViewEvent(
                    ppcAnalyticsProvider,
                    event.pageLevel1,
                    event.pageLevel2,
                    appSource = PPCSessionData.appSource?.value.orEmpty(),
                    pageViewEnum = event.ppcPageViewEnum
                )
            )

            is PlanDetailsEvent.InteractionAnalyticsEvent -> analytics.tagEvent(
                PPCInteractionEvent(
                    ppcAnalyticsProvider,
                    event.pageLevel1,
                    event.pageLevel2,
                    interactionName = event.interactionName,
                    appSource = PPCSessionData.appSource?.value.orEmpty(),
                    ppcInteractionEnum = event.ppcInteractionEnum
                )
            )

            is PlanDetailsEvent.NotificationAnalyticsEvent -> event.notificationEnum?.let { notification ->
                analytics.tagEvent(
                    PPCNotificationEvent(
                        ppcAnalyticsProvider,
                        event.pageLevel1.orEmpty(),
                        event.pageLevel2.orEmpty(),
                        notification,
                        event.notificationMessage.orEmpty(),
                        PPCSessionData.appSource?.value.orEmpty(),
                        event.productInfoList
                    )
                )
            }

            is PlanDetailsEvent.APIErrorEvent -> analytics.tagEvent(
                ApiErrorEvent(
                    ApiErrorEvent.Type.HTTP,
                    event.errorAPI.orEmpty(),
                    event.errorCode.orEmpty(),
                    event.errorMessage.orEmpty(),
                    "ppc",
                    event.pageName.orEmpty(),
                    event.errorField?.ifEmpty { "[na]" } ?: "[na]",
                    true
                )
            )

            is PlanDetailsEvent.PlaceOrderButtonClickEvent -> Unit

            is PlanDetailsEvent.OrderUpgradeSummaryApi -> {
                val selectedCtn = PPCSessionData.selectedSubscriptionNumber
                updateState { copy(autoPayAmount = event.plan.autoPayAmount?.toString()) }
                viewModelScope.launch(coroutineDispatcher) {
                    PlanDetailsAccountDetailsLoader(selectedCtn, this@PlanDetailsViewModel).invoke()
                    getOrderUpgradeSummary(event.plan, selectedCtn)
                }
            }

            is PlanDetailsEvent.CreateChangeRequestApi -> {
                val plan = event.plan ?: return
                val orderSummaryResponse = event.orderSummaryResponse ?: return
                viewModelScope.launch(coroutineDispatcher) {
                    PlanDetailsCreateChangeRequestRunner(
                        event.startLoading,
                        this@PlanDetailsViewModel,
                        plan,
                        orderSummaryResponse,
                        PPCSessionData.selectedSubscriptionNumber,
                        PPCSessionData.planCode
                    ).invoke()
                }
            }
        }
    }

    /**
     * A summary with radiance warnings or dropped discounts opens the warnings sheet, whose
     * proceed starts the change request; a clean summary starts it at once.
     */
    private suspend fun getOrderUpgradeSummary(plan: MarketPlansModel, selectedCtn: String) {
        updateState { copy(isLoading = true, errorMsg = null, api = PPCApis.ORDER_UPGRADE_SUMMARY) }
        orderUpgradeSummaryUseCase.orderSummary(orderUpgradeSummaryRequest(plan, selectedCtn)).collect { result ->
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    PPCSessionData.selectedMarketPlan = plan
                    PPCSessionData.orderSummaryResponse = response
                    val radianceList = response?.getRadianceDiscountDescriptions(
                        selectedCtn, stringProvider, languageFacade.isFrench
                    ).orEmpty()
                    val ineligibility = response?.getDiscountIneligibility(selectedCtn, languageFacade.isFrench).orEmpty()
                    if (response != null && radianceList.isEmpty() && ineligibility.isEmpty()) {
                        updateState { copy(isOrderSummaryApiStatus = true) }
                        PlanDetailsCreateChangeRequestRunner(
                            false, this, plan, response, selectedCtn, PPCSessionData.planCode
                        ).invoke()
                    } else {
                        updateState {
                            copy(isLoading = false, isOrderSummaryApiStatus = true, showRadianceBottomSheet = true)
                        }
                    }
                }
                is Result.Error -> updateState {
                    copy(
                        isLoading = false,
                        errorMsg = result.throwable?.message ?: "UNKNOWN_ERROR",
                        api = PPCApis.ORDER_UPGRADE_SUMMARY
                    )
                }
                else -> updateState { copy(isLoading = false) }
            }
        }
    }

    private suspend fun orderUpgradeSummaryRequest(plan: MarketPlansModel, selectedCtn: String): OrderUpgradeSummaryRequest {
        val subscriptionEntity = getSubscriptionEntity(selectedCtn, appSession)
        val accountEntity = appSession.currentAccountValue?.accountEntity
        val activeAddons = ppcDelegates.activeAddons(
            PPCSessionData.planCode,
            PPCSessionData.deviceCode,
            Pair(appSession.currentAccountMvvm, subscriptionEntity?.subscriptionIdHash.orEmpty())
        )
        val order = OrderUpgradeSummaryRequestDto.Order(
            isPrimaryCTN = subscriptionEntity?.isPrimaryCtn == true,
            isShared = subscriptionEntity?.isSharingData == true,
            subscriptionAlias = subscriptionEntity?.subscriptionIdHash.orEmpty(),
            deviceCode = PPCSessionData.deviceCode,
            currentPlanCode = PPCSessionData.planCode,
            newPlanCode = plan.planCode,
            newPlanSharingType = plan.sharingType,
            msdCode = appSession.curentAccountDataMvvm?.accountEntity?.msdCode.orEmpty(),
            newPlanDiscounts = plan.discounts.map { discount ->
                OrderUpgradeSummaryRequestBody.PlanDiscounts(
                    discount.code,
                    discount.promoId,
                    discount.promoBy,
                    discount.tieringType,
                    discount.socType,
                    discount.discountType
                )
            },
            existingAddOns = activeAddons
        )
        return OrderUpgradeSummaryRequest(
            OrderUpgradeSummaryRequestDto(
                accountAlias = appSession.currentAccountAlias,
                accountType = accountEntity?.accountType?.name.orEmpty(),
                accountSubType = accountEntity?.accountSubType?.name.orEmpty(),
                province = appSession.currentAccountValue?.addressEntity?.rawProvince.orEmpty(),
                orders = listOf(order),
                ppcPlanOfferUUID = plan.ppcPlanOfferUUID
            )
        )
    }

    /**
     * Add-ons and discounts come from the order item of the selected line, else the first one.
     */
    fun createChangeApiRequest(
        selectedPlan: MarketPlansModel,
        orderSummaryDetails: OrderUpgradeSummaryResponse,
        selectedSubscriptionCtn: String,
        currentPlanCode: String
    ): CreateChangeApiRequest {
        val subscriptionEntity = getSubscriptionEntity(selectedSubscriptionCtn, appSession)
        val accountEntity = appSession.currentAccountValue?.accountEntity
        val orderItem = orderSummaryDetails.orderItems
            ?.let { items -> items.find { it.subscriptionNumber == selectedSubscriptionCtn } ?: items.firstOrNull() }
        val order = CreateChangeRequestDto.Order(
            orderSummaryDetails.cartSummary?.cartId.orEmpty(),
            subscriptionEntity?.subscriptionIdHash.orEmpty(),
            currentPlanCode,
            getCurrentSubscriberSharing(subscriptionEntity, appSession).name,
            selectedPlan.planCode,
            selectedPlan.planType,
            selectedPlan.sharingType,
            orderItem?.addOns?.map { Pair(AddonType.getByValue(it.type.orEmpty()), it.code.orEmpty()) } ?: emptyList(),
            orderItem?.discounts?.map { Pair(DiscountType.getByValue(it.type.orEmpty()), it.code.orEmpty()) } ?: emptyList()
        )
        return CreateChangeApiRequest(
            CreateChangeRequestDto(
                accountEntity?.accountType?.name.orEmpty(),
                accountEntity?.accountSubType?.name.orEmpty(),
                appSession.currentAccountAlias,
                appSession.curentAccountDataMvvm?.contactEntity?.emailAddress.orEmpty(),
                listOf(order),
                selectedPlan.ppcPlanOfferUUID
            )
        )
    }
}
