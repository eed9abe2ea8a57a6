/*
 * Represents the state of a SubmitTelephoneNumberChangeResponse result as Success, Loading or
 * Error, and since the class is sealed, a when over these states is exhaustive.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.SubmitTelephoneNumberChangeResponse

sealed class SubmitTelephoneNumberResponse {
    /**
     * A Success may carry a null response.
     */
    data class Success(val submitTelephoneNumberChangeResponse: SubmitTelephoneNumberChangeResponse?): SubmitTelephoneNumberResponse()

    data class Loading(val loading: Any): SubmitTelephoneNumberResponse()

    data class Error(val exception: Throwable?): SubmitTelephoneNumberResponse()
}
