/*
 * Runs an address lookup screen: text typed by the user is sent to the service as a search, and
 * the service's suggestion list is turned into a view state for the screen. Picking a suggestion
 * either narrows the search or asks the service to retrieve a full address, whose language
 * variants are reduced to one MailingAddress. Two collectors started in init follow the service's
 * flows for the life of the view model. The input flow is state shared between them and the search
 * methods, because the list collector reads it to tell NOT_FOUND from an empty SUCCESS.
 */
package com.prilano.platform.feature.fiveghi.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIInteractionEnum
import com.prilano.platform.feature.fiveghi.analytics.events.FiveGHIInteractionEvent
import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics
import com.prilano.platform.feature.fiveghi.helpers.Language
import com.prilano.platform.feature.fiveghi.models.MailingAddress
import com.prilano.platform.feature.fiveghi.models.responses.SearchAddressCanadaPostResponse.Address
import com.prilano.platform.feature.fiveghi.models.wrapper.toMailingAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider

class EditMailingAddressViewModel @Inject constructor(
    private val service: FiveGHIService,
    private val stringProvider: StringProvider?,
    private val analytics: Analytics?,
    private val languageFacade: LanguageFacade,
    private val analyticsProvider: FiveGHIAnalytics.Provider?
) : ViewModel() {

    private val mutableAddressInput = MutableStateFlow("")
    val addressInputState = mutableAddressInput.asStateFlow()

    /**
     * Stays LOADING until the first list emission or the first searchAddress call replaces it.
     */
    private val mutableMailingAddressViewState = MutableStateFlow<MailingAddressViewState>(MailingAddressViewState.LOADING)
    val mailingAddressViewState = mutableMailingAddressViewState.asStateFlow()

    /**
     * Holds null until a retrieval with at least one entry has been handled.
     */
    private val mutableRetrieveAddress = MutableStateFlow<MailingAddress?>(null)
    val retrieveAddressState = mutableRetrieveAddress.asStateFlow()

    init {
        viewModelScope.launch {
            service.mailingAddressListState.collectLatest {
                // Input is read when the list arrives. Non-empty input with an empty list gives
                // NOT_FOUND; empty input always gives an empty list; a null list (search pending)
                // gives LOADING.
                mutableMailingAddressViewState.value = if (addressInputState.value.isNotEmpty() && it?.isEmpty() == true)
                        MailingAddressViewState.NOT_FOUND
                    else if (addressInputState.value.isEmpty())
                        MailingAddressViewState.SUCCESS(listOf())
                    else if (it == null)
                        MailingAddressViewState.LOADING
                    else
                        MailingAddressViewState.SUCCESS(it)
            }
        }

        viewModelScope.launch {
            service.retrieveAddressListState.collectLatest {
                // A null or empty retrieval is skipped, so the previously retrieved address stays
                // in place.
                if(!it.isNullOrEmpty()) {
                    val eng = it.find { it.language == Language.ENGLISH.language }
                    val french = it.find { it.language == Language.FRENCH.language }
                    // With language "fr" and only an English entry, selectedAddress is null, which
                    // equals french, so fallback stays eng. With "en" and only a French entry,
                    // null differs from french, so fallback becomes french.
                    var selectedAddress = if(languageFacade.getLanguage() == "fr") french else eng
                    // When the preferred language is missing, fall back to the other one
                    var fallback = eng
                    if(selectedAddress != french) fallback = french
                    if(selectedAddress == null) selectedAddress = fallback

                    // Becomes null if the list has neither an English nor a French entry.
                    mutableRetrieveAddress.value = selectedAddress?.toMailingAddress()
                }
            }
        }
    }

    /**
     * Cancellation of viewModelScope stops both collectors, so the service's list is emptied here.
     */
    override fun onCleared() {
        service.clearMailingAddressList()
        super.onCleared()
    }

    fun selectAddress(mailingAddress: MailingAddress) {
        service.selectedMailingAddress(mailingAddress)
    }

    fun findAndRetrieveMailingAddress(address: Address) {
        // When isFind() is true, the entry's text becomes the input and a new search runs with its
        // id. Otherwise the id is sent for retrieval, and the result arrives through the second
        // collector in init.
        if(address.isFind()) {
            mutableAddressInput.value = address.text
            searchAddress(address = addressInputState.value, id = address.id)
        } else {
            service.retrieveFormattedAddressCanadaPost(address.id)
        }
    }

    /**
     * The id defaults to "" for searches started from typed text.
     */
    fun searchAddress(address: String, id: String = "") {
        viewModelScope.launch {
            // LOADING (an empty list for an empty address) and the new input are set before the
            // search, so the list collector compares results against this input, not the old one.
            mutableMailingAddressViewState.value =
                if (address.isEmpty()) MailingAddressViewState.SUCCESS(listOf()) else MailingAddressViewState.LOADING
            mutableAddressInput.value = address
            service.searchAddressCanadaPost(address, id)
        }
    }

    fun clickTryManually() {
        // The event is tagged only when both the provider and analytics were injected.
        analyticsProvider?.let { provider ->
            analytics?.tagEvent(FiveGHIInteractionEvent(provider = provider, fiveGHIInteractionEnum = FiveGHIInteractionEnum.ENTER_ADDRESS_MANUALLY_EVENT))
        }

        // Manual entry goes through the same selection path as a found address.
        selectAddress(MailingAddress(enterManually = true, enabled = true))
    }

    /**
     * Returns "" when no StringProvider was injected.
     */
    fun getString(id: Int): String = stringProvider?.getString(id) ?: ""

    /**
     * An empty SUCCESS list means there is no input, and NOT_FOUND means the input is non-empty
     * but the search returned no matches.
     */
    sealed class MailingAddressViewState {
        data object LOADING : MailingAddressViewState()

        data object NOT_FOUND : MailingAddressViewState()

        data class SUCCESS(val addressList: List<Address>) : MailingAddressViewState()
    }
}
