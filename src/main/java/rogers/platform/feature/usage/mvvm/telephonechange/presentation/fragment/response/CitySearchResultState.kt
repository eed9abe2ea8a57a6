package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse

@StabilityInferred(parameters = 1)
sealed class CitySearchResultState {
    /**
     * Success can carry a null response, so readers must check it before use.
     */
    @StabilityInferred(parameters = 0)
    data class Success(val citySearchResponse: CitySearchResponse?): CitySearchResultState()

    @StabilityInferred(parameters = 0)
    data class Loading(val loading: Any): CitySearchResultState()

    /**
     * The exception may be null.
     */
    @StabilityInferred(parameters = 0)
    data class Error(val exception: Throwable?): CitySearchResultState()
}
