package com.prilano.platform.feature.convergedinternet.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilano.platform.feature.convergedinternet.models.data.response.Hit
import com.prilano.platform.feature.convergedinternet.views.uistates.AddressSearchViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.convergedinternet.R

class AlgoliaAddressSearchViewModel @Inject constructor(
    stringProvider: StringProvider?,
    val convergedInternetService: ConvergedInternetService
) : ViewModel() {
    private val addressInput = MutableStateFlow("")
    val addressInputState: StateFlow<String> = addressInput.asStateFlow()

    private val mutableMailingAddressViewState =
        MutableStateFlow<MailingAddressViewState>(MailingAddressViewState.LOADING)
    val mailingAddressViewState: StateFlow<MailingAddressViewState> = mutableMailingAddressViewState.asStateFlow()

    var uiState = AddressSearchViewState()
        private set

    init {
        uiState = AddressSearchViewState(
            searchViewLevel = stringProvider?.getString(R.string.converged_internet_enter_address),
            searchNotFoundLevel = stringProvider?.getString(R.string.converged_internet_no_search_results),
            enterManuallyLevel = stringProvider?.getString(R.string.converged_internet_enter_manually)
        )
        // Each call to mailingAddress launches another collector, so init starts exactly one.
        mailingAddress()
    }

    fun clickTryManually() {
        // Intentionally does nothing.
    }

    fun mailingAddress() {
        viewModelScope.launch {
            // With input typed, an empty non-null result gives NOT_FOUND and a null result gives
            // LOADING. With empty input, the result is always an empty SUCCESS.
            convergedInternetService.mailingAddressListState.collectLatest { addresses ->
                mutableMailingAddressViewState.value =
                    if (addressInputState.value.isNotEmpty() && addresses != null && addresses.isEmpty())
                        MailingAddressViewState.NOT_FOUND
                    else if (addressInputState.value.isEmpty())
                        MailingAddressViewState.SUCCESS(emptyList())
                    else if (addresses == null)
                        MailingAddressViewState.LOADING
                    else
                        MailingAddressViewState.SUCCESS(addresses)
            }
        }
    }

    fun searchAddress(query: String) {
        viewModelScope.launch {
            // For a non-empty query, LOADING is shown until the service's list state emits again;
            // an empty query shows an empty SUCCESS at once. The input is stored
            // before the search so that emission is judged against this query.
            mutableMailingAddressViewState.value =
                if (query.isEmpty()) MailingAddressViewState.SUCCESS(emptyList()) else MailingAddressViewState.LOADING
            addressInput.value = query
            convergedInternetService.searchAlgoliaAddress(query)
        }
    }

    fun selectAddress(selectedAddress: Hit) {
        convergedInternetService.selectedMailingAddress(selectedAddress)
    }

    sealed class MailingAddressViewState {
        data object LOADING : MailingAddressViewState()

        data class SUCCESS(val addressList: List<Hit>) : MailingAddressViewState()

        data object NOT_FOUND : MailingAddressViewState()
    }
}
