/*
 * Models a city search result as Success, Loading or Error, which lets a when branch over every
 * state without an else.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse

sealed class CitySearchResultState {
    data class Success(val citySearchResponse: CitySearchResponse?): CitySearchResultState()

    /**
     * The payload may be any type, and as a data class, two Loading values are equal only when
     * their payloads are equal.
     */
    data class Loading(val loading: Any): CitySearchResultState()

    data class Error(val exception: Throwable?): CitySearchResultState()
}
