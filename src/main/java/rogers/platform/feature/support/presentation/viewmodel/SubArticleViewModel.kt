/*
 * Loads support sub-article search results and sends analytics requests by collecting use-case
 * flows in viewModelScope, so collection stops when the ViewModel is cleared. Sub-article results
 * become SupportSearchResponse states on a StateFlow that stays null until the first emission.
 * Analytics outcomes go to separate success and error state flows. The account number is read from
 * the session on each call.
 */
package rogers.platform.feature.support.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.AlgoliaAnalyticsResponse
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest
import rogers.platform.feature.support.domain.usecase.SupportAlgoliaAnalyticsUseCase
import rogers.platform.feature.support.domain.usecase.SupportSubArticleUseCase
import rogers.platform.feature.support.presentation.fragment.SupportSearchResponse
import rogers.platform.feature.support.presentation.responsestates.SupportAlgoliaAnalyticsResponse
import rogers.platform.service.AppSession

class SubArticleViewModel @Inject constructor(
    private val supportSubArticleUseCase: SupportSubArticleUseCase,
    private val supportAlgoliaAnalyticsUseCase: SupportAlgoliaAnalyticsUseCase,
    private val appSession: AppSession
) : ViewModel() {

    private val mutableSubArticleResults = MutableStateFlow<SupportSearchResponse?>(null)
    /**
     * Read-only view of the results; assigning a value equal to the current one does not re-emit,
     * because StateFlow skips equal values.
     */
    val supportSubArticleStateFlow: StateFlow<SupportSearchResponse?> get() = mutableSubArticleResults

    fun algoliaAnalytics(request: AlgoliaAnalyticsRequest) {
        // Each call starts a new collection. A Success with null data is stored as an empty
        // AlgoliaAnalyticsResponse, an Error is replaced by a fresh IllegalStateException, and
        // Loading emissions change nothing.
        supportAlgoliaAnalyticsUseCase(request).onEach { result ->
            when (result) {
                is Result.Success ->
                    algoliaAnalyticsSuccess.value =
                        SupportAlgoliaAnalyticsResponse.Success(result.data ?: AlgoliaAnalyticsResponse())
                is Result.Error -> algoliaAnalyticsError.value =
                    SupportAlgoliaAnalyticsResponse.Error(IllegalStateException())
                is Result.Loading -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the session value at call time instead of caching it.
     */
    fun getCurrentAccountNumber(): String = appSession.currentAccountMvvm

    private val algoliaAnalyticsSuccess = MutableStateFlow(SupportAlgoliaAnalyticsResponse.Success(AlgoliaAnalyticsResponse()))

    private val algoliaAnalyticsError = MutableStateFlow(SupportAlgoliaAnalyticsResponse.Error(Throwable()))

    fun getSubArticleResults(
        filters: String,
        page: String,
        hitsPerPage: String
    ) {
        // Each call launches its own collection, so overlapping calls all write to the same state
        // flow and the latest emission wins.
        supportSubArticleUseCase(filters, page, hitsPerPage).onEach { result ->
            run {
                when (result) {
                    is Result.Success -> {
                        mutableSubArticleResults.value = SupportSearchResponse.Success(result.data!!)
                    }
                    is Result.Error -> {
                        mutableSubArticleResults.value =
                            SupportSearchResponse.Error(IllegalStateException())
                    }
                    is Result.Loading -> mutableSubArticleResults.value = SupportSearchResponse.Loading(true)
                }
            }

        }.launchIn(viewModelScope)
    }

}
