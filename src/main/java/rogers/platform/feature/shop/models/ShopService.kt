/*
 * Loads the shop's offers for one subscription and publishes them, with the plan details and
 * plan/device codes found on the way, as state flows. loadAllOffers fetches device details first,
 * which sets unlimitedPlan and the plan flows. Add-ons and top-ups then load in parallel and are
 * merged in category display order. resetAddOns clears the shown list, and clearCacheOffers drops
 * the cached offers.
 */
package rogers.platform.feature.shop.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.shop.delegates.ShopDelegates
import rogers.platform.feature.shop.models.utils.AddOnCategory
import rogers.platform.feature.shop.models.utils.AddOnsUIItem
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.usecase.DeviceDetailsUseCase
import rogers.platform.service.extensions.isUnlimited

class ShopService @Inject constructor(
    val appSession: AppSession,
    val configManager: ConfigManager?,
    val addOnsService: AddOnsService,
    val topUpsService: TopUpsService,
    val shopDelegates: ShopDelegates,
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
    featuresManager: FeaturesManager,
    val stringProvider: StringProvider,
    val languageFacade: LanguageFacade,
) : ViewModel() {
    /**
     * Null means not loaded yet or reset, as distinct from an empty list after a load that found
     * nothing.
     */
    private val _shopOffersFlow = MutableStateFlow<List<AddOnsUIItem>?>(null)
    val shopOffersFlow: StateFlow<List<AddOnsUIItem>?> = _shopOffersFlow.asStateFlow()

    private val _planDetails = MutableStateFlow<PlanDetails?>(null)
    val planDetails: StateFlow<PlanDetails?> = _planDetails.asStateFlow()

    /**
     * Holds plan code then device code from the last successful device-details result, and either
     * may be null.
     */
    private val _planAndDeviceCode = MutableStateFlow<Pair<String?, String?>?>(null)
    val planAndDeviceCode: StateFlow<Pair<String?, String?>?> = _planAndDeviceCode.asStateFlow()

    /**
     * Only a Success result updates this, so after a Loading or Error result the previous load's
     * value stays.
     */
    var unlimitedPlan = false

    fun loadAllOffers(selectedCtn: Pair<String, String>) {
        viewModelScope.launch {
            coroutineScope {
                val deviceDetailsTask =
                    async { fetchDeviceDetails(selectedCtn.first) }
                val addOnsTask = async {
                    val codes = deviceDetailsTask.await()
                    val planCode = codes?.first
                    val deviceCode = codes?.second ?: ""

                    // Without a plan code no add-on request is made, and a missing device code is
                    // sent as an empty string.
                    if (planCode == null) return@async emptyList<AddOnsUIItem>()
                    with(AddOnServiceHelper) {
                        loadAddOns(
                            selectedCtn.second,
                            planCode,
                            deviceCode, stringProvider
                        )
                    } ?: emptyList()
                }
                // Unlimited plans are not offered top-ups.
                val topUpsTask =
                    async {
                        // The result is ignored; the await only makes sure fetchDeviceDetails has
                        // set unlimitedPlan before it is read here.
                        deviceDetailsTask.await()
                        if (unlimitedPlan) emptyList<AddOnsUIItem>()
                        else with(TopUpsServiceHelper) { loadTopUps(selectedCtn.second) }
                    }
                // awaitAll keeps argument order, so the first list is the top-ups and the second
                // the add-ons.
                val (uiTopUps, uiAddOns) = awaitAll(topUpsTask, addOnsTask)
                updateShopOffers(uiTopUps, uiAddOns)
            }
        }
    }

    fun clearCacheOffers(subscriptionAlias: String) {
        viewModelScope.launch {
            // The two caches are cleared one after the other in the same coroutine, top-ups first.
            topUpsService.clearTopUpsFromCache(subscriptionAlias)
            addOnsService.clearAddOnsFromCache(subscriptionAlias)
        }
    }

    /**
     * Only the first emission of the use case flow counts: Success yields (plan code, device code)
     * and publishes both plan flows, while Loading, Error or an empty flow give null.
     */
    private suspend fun fetchDeviceDetails(subscriberId: String?) =
        deviceDetailsUseCase(subscriberId.orEmpty()).map { result ->
            when (result) {
                is Result.Success -> {
                    val planDetails = result.data?.first
                    unlimitedPlan = planDetails?.allowances.isUnlimited()
                    _planDetails.value = planDetails
                    Pair(planDetails?.code, result.data?.second?.code)
                        .also { _planAndDeviceCode.value = it }
                }

                is Result.Loading, is Result.Error -> null
            }
        }.firstOrNull()

    fun isEasAuthenticated() = appSession.isEasAuth()

    /**
     * A null configManager makes this false.
     */
    fun isPPCNativeFlowEnabled(): Boolean =
        configManager?.featureEnabled("Show PPC Native") == true

    fun resetAddOns() {
        _shopOffersFlow.value = null
    }

    private fun updateShopOffers(
        topUps: List<AddOnsUIItem>,
        addOns: List<AddOnsUIItem>,
    ) {
        // Offers follow the position of their category in the display order.
        _shopOffersFlow.value =
            (topUps + addOns).sortedBy {
                // With DISPLAY_ORDER [A, B], an add-on in A (index 0) comes before a top-up in B
                // (index 1). An item matching no category gets -1 and goes first. The sort is
                // stable, so items with equal indices keep top-ups before add-ons.
                AddOnCategory.DISPLAY_ORDER.indexOfFirst { category ->
                    category.iconResource == it.addOnsCategory?.addOnsImage
                }
            }
    }
}
