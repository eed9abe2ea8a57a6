/*
 * Holds the offer screen's state on top of OfferService. Construction starts two collectors: one
 * copies the service's loading flag, and one turns emitted offer lists into LOADING, EMPTY or
 * SUCCESS. updateBpoOffers merges BPO offers only while the view state has left LOADING. Billing,
 * auto-pay and bank banner answers come from suspend calls to BankBannerHelper. generateSsoUrl
 * publishes a URL that the view reads and then clears.
 */
package rogers.platform.feature.offercentral.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import rogers.platform.common.utils.Result
import rogers.platform.feature.offercentral.models.BankBannerHelper
import rogers.platform.feature.offercentral.models.BpoOfferHelper
import rogers.platform.feature.offercentral.models.OfferService
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.service.api.microservices.service.response.MethodOfPayment
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase

class OfferCentralViewModel @Inject constructor(
    private val offerService: OfferService,
    private val ssoTokenUseCase: SsoTokenUseCase
) : ViewModel() {

    /**
     * Starts at LOADING and stays there until the service emits a non-null offer list;
     * updateBpoOffers relies on this to skip BPO work.
     */
    private val _offerViewState =
        MutableStateFlow<OffersViewState>(OffersViewState.LOADING)
    val offerViewState: StateFlow<OffersViewState> = _offerViewState.asStateFlow()

    val isFidoBrand = offerService.isFidoBrand()
    val isEasAuthenticated = offerService.isEasAuthenticated()

    /**
     * Holds the latest SSO URL; it returns to null through clearSSOUrl or through any non-success
     * token result.
     */
    private var _ssoUrlStateFlow = MutableStateFlow<String?>(null)
    val ssoUrlStateFlow: StateFlow<String?> = _ssoUrlStateFlow

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    init {
        observeLoadingState()
        fetchOffers()
    }

    private fun fetchOffers() {
        viewModelScope.launch {
            offerService.fetchOffers().collect { offers ->
                if (offers != null) {
                    offerService.updateOffers()
                    if (offers.isEmpty()) {
                        _offerViewState.value = OffersViewState.EMPTY
                    } else {
                        _offerViewState.value = OffersViewState.SUCCESS(offerList = offers)
                    }
                }
            }
        }
    }

    private fun observeLoadingState() {
        viewModelScope.launch {
            offerService.isLoading.collect { loading ->
                _isLoading.value = loading
            }
        }
    }

    suspend fun canAutoPayFLowStart(): Boolean {
        return BankBannerHelper.canAutoPayFlowStart(
            service = offerService,
        )
    }

    fun clearSSOUrl() {
        _ssoUrlStateFlow.value = null
    }

    fun collectOffers() {
        viewModelScope.launch {
            offerService.clearCacheOffers()
            offerService.loadAllOffers()
        }
    }

    fun generateSsoUrl(url: String) {
        val ssoUrl = url
        // Every emitted result overwrites the URL, so a later failure clears an earlier success.
        ssoTokenUseCase.invoke(ssoUrl).onEach { result ->
            _ssoUrlStateFlow.value = (result as? Result.Success)?.data
        }.launchIn(viewModelScope)
    }

    suspend fun isOnCreditCardPayment(): Boolean {
        val billingInfo = BankBannerHelper.getAccountBillingDetails(
            service = offerService,
        )
        // A null paymentInfo yields false, as does any payment method other than CREDIT.
        return billingInfo.paymentInfo?.methodOfPayment == MethodOfPayment.CREDIT
    }

    fun isPPCNativeBuyFlowEnabled(): Boolean {
        return offerService.isPPCNativeBuyFlowEnabled()
    }

    suspend fun submitBankBannerApi(): Pair<String?, String?> {
        return BankBannerHelper.setRogersBankDisposition(
            service = offerService,
        )
    }

    fun updateBpoOffers() {
        viewModelScope.launch {
            _isLoading.value = true
            // collectLatest keeps collecting, so each new BPO list is processed again. isLoading
            // is set true up front but only set false once a list arrives after the view state has
            // left LOADING.
            offerService.bpoOffersUseCase.bpoOffers.collectLatest {
                if (offerViewState.value != OffersViewState.LOADING) {
                    with(BpoOfferHelper) { offerService.processBpoOffers(it.orEmpty()) }
                    _isLoading.value = false
                    offerService.updateOffers()
                }
            }
        }
    }

    sealed class OffersViewState {
        data object LOADING : OffersViewState()
        data object EMPTY : OffersViewState()
        data class SUCCESS(val offerList: List<OfferData>) : OffersViewState()
    }
}
