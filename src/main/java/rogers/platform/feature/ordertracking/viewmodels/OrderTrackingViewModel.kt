/*
 * Loads the order tracking list and exposes it as UI state, and tags analytics for the page
 * landing and for track-shipment taps. getOrders collects the use case's Result flow and maps each
 * emission onto mutableOrdersUiState as Loading, Success or Error, which screens read through the
 * read-only ordersUiState. A successful emission with data tags the landing event before the state
 * is published. The image, account-number and multi-account properties are getters, so they
 * re-query the delegate or AppSession on every read. Both analytics methods tag an event only when
 * the Analytics instance and its provider are non-null.
 */
package rogers.platform.feature.ordertracking.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.common.utils.Result
import rogers.platform.feature.ordertracking.analytics.events.OrderTrackingInteractionEvent
import rogers.platform.feature.ordertracking.analytics.events.OrderTrackingMiscellaneousEvent
import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics
import rogers.platform.feature.ordertracking.delegates.OrderTrackingViewModelDelegate
import rogers.platform.feature.ordertracking.models.data.wrapper.getLineStatusNullCount
import rogers.platform.feature.ordertracking.models.data.wrapper.toInteractionName
import rogers.platform.feature.ordertracking.models.data.wrapper.toMiscellaneousName
import rogers.platform.feature.ordertracking.viewmodels.ui_models.OrderTracking
import rogers.platform.feature.ordertracking.viewmodels.ui_models.OrderTrackingResult
import rogers.platform.feature.ordertracking.viewmodels.usecases.OrderTrackingUseCase
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.pacman.common.VasSubscriptionType

class OrderTrackingViewModel @Inject constructor(
    private val orderTrackingUseCase: OrderTrackingUseCase,
    private val orderTrackingViewModelDelegate: OrderTrackingViewModelDelegate,
    private val analyticsProvider: OrderTrackingAnalytics.Provider?,
    private val analytics: Analytics?,
    private val appSession: AppSession?
) : ViewModel() {
    /**
     * Stays null until the first emission, and is set back to null when a Success arrives with
     * null data.
     */
    private val mutableOrdersUiState = MutableStateFlow<OrderTrackingResult?>(null)
    val ordersUiState: StateFlow<OrderTrackingResult?> = mutableOrdersUiState

    /**
     * Null when the session, the current account data or its entity is missing.
     */
    val banFromAccountDetails: String?
        get() = appSession?.curentAccountDataMvvm?.accountEntity?.accountNumber

    val connectedHomeImageResource: Int
        get() = orderTrackingViewModelDelegate.getConnectedHomeImageResource()

    val ctnImageResource: Int
        get() = orderTrackingViewModelDelegate.getCtnImageResource()

    /**
     * Delegates to the list extension so callers can get the count through the ViewModel.
     */
    fun getLineStatusNullCount(orderTrackingList: List<OrderTracking>) =
        orderTrackingList.getLineStatusNullCount()

    /**
     * Each call starts another collector in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun getOrders() {
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives. An
            // Error without a throwable is given an IllegalStateException, so the published Error
            // always holds a cause.
            orderTrackingUseCase.invoke().collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        // When data is null, `let` yields null, so the state becomes null and no
                        // landing analytics is tagged.
                        mutableOrdersUiState.value =
                            result.data?.let {
                                // Runs on every Success emission that has data, so repeated
                                // emissions tag the landing event repeatedly.
                                onOrderTrackingFragmentLandingAnalytics(it)
                                OrderTrackingResult.Success(it)
                            }
                    }
                    is Result.Error ->
                        mutableOrdersUiState.value =
                            OrderTrackingResult.Error(result.throwable ?: IllegalStateException())
                    is Result.Loading ->
                        mutableOrdersUiState.value = OrderTrackingResult.Loading(true)
                }
            }
        }
    }

    /**
     * Evaluated on each read rather than cached.
     */
    val isMultiAccount: Boolean
        get() = orderTrackingViewModelDelegate.checkMultiAccounts()

    fun onOrderTrackingFragmentLandingAnalytics(orderTrackingList: List<OrderTracking>) {
        // An empty list tags nothing, even when both analytics objects are present.
        if (orderTrackingList.isNotEmpty()) {
            analytics?.let { analytics ->
                analyticsProvider?.let { analyticsProvider ->
                    analytics.tagEvent(
                        OrderTrackingMiscellaneousEvent(
                            analyticsProvider,
                            analyticsProvider.orderTrackingPageName,
                            miscellaneousName = orderTrackingList.toMiscellaneousName(analyticsProvider),
                            miscellaneousType = analyticsProvider.miscellaneousType,
                            interactionName = orderTrackingList.toInteractionName(analyticsProvider)
                        )
                    )
                }
            }
        }
    }

    /**
     * The interaction name is the provider's track-shipment name, a pipe, then the string form of
     * VasSubscriptionType.WL when isWirelessShipment is true, or of Account.LineOfBusiness.CABLE
     * otherwise.
     */
    fun onTrackShipmentPressedAnalytics(isWirelessShipment: Boolean) {
        analytics?.let { analytics ->
            analyticsProvider?.let { analyticsProvider ->
                analytics.tagEvent(
                    OrderTrackingInteractionEvent(
                        analyticsProvider,
                        analyticsProvider.orderTrackingPageName,
                        interactionName = "${analyticsProvider.trackShipmentInteractionName}|${if (isWirelessShipment) VasSubscriptionType.WL else Account.LineOfBusiness.CABLE}",
                        interactionType = "Tap"
                    )
                )
            }
        }
    }
}
