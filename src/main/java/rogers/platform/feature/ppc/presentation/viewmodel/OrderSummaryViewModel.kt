/*
 * Drives the order summary screen: it builds the summary display state from data already held in
 * PPCSessionData, submits the pending change request through the use case, and turns view events
 * into analytics tags. Every state change goes through setState, which copies the current
 * SummaryViewState with a new OrderSummaryState (Loading, OrderSummaryDetails,
 * ChangeRequestSubmissionSuccess or OrderSummaryError). Submission depends on PPCSessionData
 * already holding a change request response with an id; without one, the screen goes straight to
 * the error state. A top-level helper classifies the current subscriber's data-sharing role from a
 * subscription record and the session brand.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.common.base.BaseViewModel
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.analytics.events.PPCInteractionEvent
import rogers.platform.feature.ppc.analytics.events.PPCPageViewEvent
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.dto.ChangeRequestSubmissionApiDto
import rogers.platform.feature.ppc.data.model.mapping.toChangeRequestSubmissionModel
import rogers.platform.feature.ppc.data.model.wrapper.getDiscountIneligibility
import rogers.platform.feature.ppc.data.model.wrapper.toOrderSummaryUIState
import rogers.platform.feature.ppc.data.request.api.ChangeRequestSubmissionRequest
import rogers.platform.feature.ppc.data.utils.CurrentSubscriberSharingType
import rogers.platform.feature.ppc.data.utils.DeliveryOptions
import rogers.platform.feature.ppc.delegates.PPCDelegates
import rogers.platform.feature.ppc.domain.usecases.ChangeRequestSubmissionUseCase
import rogers.platform.feature.ppc.helpers.ChangeRequestSubmissionModel
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.service.AppSession
import rogers.platform.service.db.subscription.SubscriptionEntity

class OrderSummaryViewModel @Inject constructor(
    val appSession: AppSession?,
    private val changeRequestSubmissionUseCase: ChangeRequestSubmissionUseCase,
    private val languageFacade: LanguageFacade,
    private val stringProvider: StringProvider,
    private val ppcDelegates: PPCDelegates,
    private val analytics: Analytics,
    private val ppcAnalyticsProvider: PPCAnalytics.Provider,
) : BaseViewModel<SummaryViewState,OrderSummaryViewEvent>() {

    /**
     * The screen starts from a SummaryViewState with its default values, before any details are
     * loaded or any submission is made.
     */
    override fun createState(): SummaryViewState {
        return SummaryViewState()
    }

    /**
     * Reads the change request id from the session. If the id is present, it launches a coroutine
     * on the IO dispatcher, calls the use case with the account alias (empty when there is no
     * session or alias), and maps each Result the flow emits to a screen state.
     */
    fun handleSubmitChangeRequest(deliveryOptions: DeliveryOptions) {
        PPCSessionData.createChangeRequestApiResponse?.changeRequestId?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                // Loading is set before the call so the screen shows progress while the request is
                // in flight.
                setState { currentState.copy(OrderSummaryState.Loading) }
                changeRequestSubmissionUseCase(
                    request = ChangeRequestSubmissionRequest(
                        changeRequestSubmissionApiDto = ChangeRequestSubmissionApiDto(
                            accountAlias = appSession?.currentAccountAlias.orEmpty(),
                            changeRequestId = id,
                            deliveryOptions = deliveryOptions
                        )
                    )
                ).collect { result ->
                    when (result) {
                        is Result.Success -> {
                            // When the success result carries no data, this is null and the
                            // fallback below applies.
                            val changeRequestResponse = result.data?.toChangeRequestSubmissionModel()
                            setState {
                                // A success with no body still counts as a success. The state gets
                                // a placeholder model with an empty transaction id and no
                                // subscription numbers.
                                currentState.copy(
                                    OrderSummaryState.ChangeRequestSubmissionSuccess(
                                        changeRequestSubmissionModel = changeRequestResponse ?: ChangeRequestSubmissionModel(
                                            transactionId = "",
                                            subscriptionNumbers = emptyList()
                                        )
                                    )
                                )
                            }
                        }
                        is Result.Error -> {
                            // Falls back to the "UNKNOWN_ERROR" code when the throwable or its
                            // message is null.
                            val error = result.throwable?.message ?: "UNKNOWN_ERROR"
                            setState { currentState.copy(OrderSummaryState.OrderSummaryError(error)) }
                        }

                        else -> {
                            // Any other Result kind, neither Success nor Error, keeps the screen
                            // in Loading.
                            setState { currentState.copy(OrderSummaryState.Loading) }
                        }
                    }
                }
            }
        } ?: run {
            // With no stored response or id, nothing is sent and the error state is set at once.
            setState { currentState.copy(OrderSummaryState.OrderSummaryError("UNKNOWN_ERROR")) }
        }
    }

    /**
     * Clears the bottom sheet data held in the session. The view state itself is left unchanged.
     */
    fun resetOrderSummaryUiState(){
        PPCSessionData.clearBottomSheetData()
    }

    /**
     * Builds the summary details only from session data, the language setting, the brand and the
     * auto-pay flag. The mapping is called on the response even when it is null, but the
     * discount-ineligibility list falls back to an empty list in that case.
     */
    fun setOrderSummaryUIState() {
        val orderSummaryResponse = PPCSessionData.orderSummaryResponse
        setState{
            currentState.copy(
                orderSummaryState = OrderSummaryState.OrderSummaryDetails(
                            orderSummaryResponse.toOrderSummaryUIState(
                            accountDetailsModel = PPCSessionData.accountDetails,
                            discountInEligibilityList = orderSummaryResponse?.getDiscountIneligibility(
                                selectedCtn = PPCSessionData.selectedSubscriptionNumber,
                                languageFacade.isFrench
                                ) ?: emptyList(),
                            stringProvider = stringProvider,
                            isRogersBrand = appSession?.isRogersBrandName,
                            selectedCtn = PPCSessionData.selectedSubscriptionNumber,
                            isFrench = languageFacade.isFrench,
                            isAutoPayEnabled = ppcDelegates.isAutoPayEnabled(),
                            changeRequestResponse = PPCSessionData.createChangeRequestApiResponse,
                        )
                )
            )
        }

    }

    /**
     * Each event is rebuilt as a PPC analytics event that carries the shared provider and the
     * session's app source, which is an empty string when unset. It is then tagged right away on
     * the caller's thread.
     */
    override fun onTriggerEvent(event: OrderSummaryViewEvent) {
        when (event) {
            is OrderSummaryViewEvent.InteractionAnalyticsEvent -> {
                val ppcAnalyticsEvent =
                    PPCInteractionEvent(
                        provider = ppcAnalyticsProvider,
                        pageLevel1 = event.pageLevel1,
                        pageLevel2 = event.pageLevel2,
                        interactionName = event.interactionName,
                        appSource = PPCSessionData.appSource?.value.orEmpty(),
                        miscellaneousName = event.miscellaneousName,
                        ppcInteractionEnum = event.ppcInteractionEnum
                    )
                analytics.tagEvent(ppcAnalyticsEvent)

            }
            is OrderSummaryViewEvent.PageViewAnalyticsEvent -> {
                val analyticsEvent =
                    PPCPageViewEvent(
                        provider = ppcAnalyticsProvider,
                        pageLevel1 = event.pageLevel1,
                        pageLevel2 = event.pageLevel2,
                        appSource = PPCSessionData.appSource?.value.orEmpty(),
                        pageViewEnum = event.ppcPageViewEnum,
                        productInfoList = event.productInfoList
                    )

                analytics.tagEvent(analyticsEvent)
            }
        }
    }

}

/**
 * Only Rogers-brand sessions tell sharing roles apart; any other session, including a null one,
 * gives INDIVIDUAL. Example: a Rogers session where sharing is true and the line is not primary
 * gives ADDITIONAL.
 */
fun getCurrentSubscriberSharing(
    currentSubscriptionEntity: SubscriptionEntity?,
    appSession: AppSession?
): CurrentSubscriberSharingType {
    return if (appSession?.isRogersBrandName == true) {
        // A null entity or null flags count as false. A missing subscription therefore never gives
        // MAIN or ADDITIONAL.
        val isSharingEnabled = currentSubscriptionEntity?.isSharingData == true
        val isMainSubscription = currentSubscriptionEntity?.isPrimaryCtn == true
        when {
            isSharingEnabled && isMainSubscription -> CurrentSubscriberSharingType.MAIN
            isSharingEnabled && isMainSubscription.not() -> CurrentSubscriberSharingType.ADDITIONAL
            // The else branch covers a primary line that does not share data, which is also
            // INDIVIDUAL.
            isSharingEnabled.not() && isMainSubscription.not() -> CurrentSubscriberSharingType.INDIVIDUAL
            else -> CurrentSubscriberSharingType.INDIVIDUAL
        }
    } else {
        CurrentSubscriberSharingType.INDIVIDUAL
    }
}
