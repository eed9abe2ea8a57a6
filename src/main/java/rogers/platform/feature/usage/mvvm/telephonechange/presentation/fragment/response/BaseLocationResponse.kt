/*
 * Models the state of a LocationResponse result as one of three sealed subclasses, so a when over
 * it must cover each case.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location.LocationResponse

sealed class BaseLocationResponse {
    /**
     * The payload is nullable, so a Success can hold no response.
     */
    data class Success(val locationResponse: LocationResponse?): BaseLocationResponse()

    data class Loading(val loading: Any): BaseLocationResponse()

    data class Error(val exception: Throwable?): BaseLocationResponse()
}
