package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.NumberResponse

@StabilityInferred(parameters = 1)
sealed class NewNumberResponse {
    @StabilityInferred(parameters = 0)
    data class Success(val numberResponse: NumberResponse?): NewNumberResponse()

    /**
     * Loading requires a non-null payload of any type; as a data class, equal payloads give equal
     * instances.
     */
    @StabilityInferred(parameters = 0)
    data class Loading(val loading: Any): NewNumberResponse()

    @StabilityInferred(parameters = 0)
    data class Error(val exception: Throwable?): NewNumberResponse()
}
