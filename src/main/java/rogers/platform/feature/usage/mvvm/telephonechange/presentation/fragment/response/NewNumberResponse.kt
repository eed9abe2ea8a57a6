/*
 * Wraps the result of a NumberResponse request in one of three sealed states, and each state
 * carries a single value.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.NumberResponse

sealed class NewNumberResponse {
    data class Success(val numberResponse: NumberResponse?): NewNumberResponse()

    data class Loading(val loading: Any): NewNumberResponse()

    /**
     * The exception is nullable, so an Error can be built without a cause.
     */
    data class Error(val exception: Throwable?): NewNumberResponse()
}
