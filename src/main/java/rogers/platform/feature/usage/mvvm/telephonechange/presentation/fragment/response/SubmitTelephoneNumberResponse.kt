package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.SubmitTelephoneNumberChangeResponse

/**
 * Both Success and Error allow null payloads, so code reading either must handle a missing
 * response or exception.
 */
@StabilityInferred(parameters = 1)
sealed class SubmitTelephoneNumberResponse {
    @StabilityInferred(parameters = 0)
    data class Success(val submitTelephoneNumberChangeResponse: SubmitTelephoneNumberChangeResponse?): SubmitTelephoneNumberResponse()

    @StabilityInferred(parameters = 0)
    data class Loading(val loading: Any): SubmitTelephoneNumberResponse()

    @StabilityInferred(parameters = 0)
    data class Error(val exception: Throwable?): SubmitTelephoneNumberResponse()
}
