/*
 * Fetches support articles for a filter string and publishes the outcome as SupportSearchResponse
 * states on a StateFlow that is null until the use case first emits.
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
import rogers.platform.feature.support.domain.usecase.SupportArticlesUseCase
import rogers.platform.feature.support.presentation.fragment.SupportSearchResponse

class SupportArticleViewModel @Inject constructor(private val articlesUseCase: SupportArticlesUseCase) :
    ViewModel() {

    private val mutableArticleResults = MutableStateFlow<SupportSearchResponse?>(null)
    val supportArticleStateFlow: StateFlow<SupportSearchResponse?> get() = mutableArticleResults

    fun getArticleResults(
        filters: String
    ) {
        // Loading sets Loading(true) and Success wraps the data. Error is replaced by a new
        // IllegalStateException, so the use case's own cause never reaches observers. Collection
        // runs in viewModelScope and ends when the ViewModel is cleared.
        articlesUseCase(filters).onEach { result ->
            run {
                when (result) {
                    is Result.Success -> {
                        mutableArticleResults.value = SupportSearchResponse.Success(result.data!!)
                    }
                    is Result.Error -> {
                        mutableArticleResults.value =
                            SupportSearchResponse.Error(IllegalStateException())
                    }
                    is Result.Loading -> mutableArticleResults.value =
                        SupportSearchResponse.Loading(true)
                }
            }
        }.launchIn(viewModelScope)
    }
}
