/*
 * Holds the address-search, address-selection and tab state for a converged-internet screen as
 * read-only state flows backed by private mutable flows, and also reads a 5G banner and a promo
 * code string. A search cancels any earlier search job and clears the result list. It then
 * collects the search use case's results into that list. Choosing an address and choosing a tab
 * each replace the held value, and clearSelectedAddress sets the chosen address back to null.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prilano.platform.feature.convergedinternet.models.data.request.api.AlgoliaSamKeyRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.Hit
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AlgoliaAddressSamKeyUseCase
import com.prilano.platform.feature.fiveghi.models.data.response.BannerItem
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.convergedinternet.R
import rogers.platform.service.AppSession

class ConvergedInternetService @Inject constructor(
    appSession: AppSession?,
    private val algoliaAddressSamKeyUseCase: AlgoliaAddressSamKeyUseCase,
    preferenceFacade: PreferenceFacade,
    private val stringProvider: StringProvider,
    private val fiveGHiService: FiveGHIService
) : ViewModel() {

    /**
     * Null means no address is chosen; selectedMailingAddress sets it and clearSelectedAddress
     * resets it.
     */
    private val selectedAddressFlow = MutableStateFlow<Hit?>(null)
    val selctedAddressState: StateFlow<Hit?> = selectedAddressFlow.asStateFlow()

    /**
     * Null means no results are loaded (at start, during a search, or after an empty query); an
     * empty list means the search returned no hits.
     */
    private val mailingAddressList = MutableStateFlow<List<Hit>?>(null)
    val mailingAddressListState: StateFlow<List<Hit>?> = mailingAddressList.asStateFlow()

    private val selectedTab = MutableStateFlow(0)
    val tabSelected: StateFlow<Int> = selectedTab.asStateFlow()

    /**
     * Keeps the running search so that the next call can cancel it.
     */
    private var searchJob: Job? = null

    fun clearSelectedAddress() {
        selectedAddressFlow.value = null
    }

    fun getFiveGhiBannerContent(): BannerItem? {
        // Gives null when the 5G content or its usage banner list is missing, or when that list is
        // empty.
        return fiveGHiService.contentFulFiveGHIData?.usageBanner?.firstOrNull()
    }

    fun getInternetPromoCodeFromAkamai(): String {
        return stringProvider.getString(R.string.internet_offer_promo_code)
    }

    fun searchAlgoliaAddress(query: String) {
        // Cancelling first stops a slower earlier query from overwriting the results of a later
        // one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The list is reset before the empty check, so an empty query leaves it null and
            // starts no request.
            mailingAddressList.value = null
            if (query.isNotEmpty()) {
                algoliaAddressSamKeyUseCase(
                    AlgoliaSamKeyRequest(
                        query,
                        stringProvider.getString(R.string.algolia_api_index_name_qa)
                    )
                ).collectLatest {
                    // Only the hits of the first result are used; a response with no data or no
                    // results gives an empty list rather than null.
                    mailingAddressList.value = it.data?.results?.firstOrNull()?.hits ?: emptyList()
                }
            }
        }
    }

    fun selectTab(position: Int) {
        // Any position is stored as given, with no range check.
        selectedTab.update {
            position
        }
    }

    fun selectedMailingAddress(selectedAddress: Hit) {
        selectedAddressFlow.update { selectedAddress }
    }
}
