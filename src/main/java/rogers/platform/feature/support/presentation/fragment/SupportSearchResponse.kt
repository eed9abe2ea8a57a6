/*
 * Holds the result states of a support search: a success carrying a response that may be null, a
 * loading state with any payload, or an error wrapping its throwable.
 */
package rogers.platform.feature.support.presentation.fragment

import rogers.platform.feature.support.domain.model.SupportResponse

sealed class SupportSearchResponse {
    data class Success(val supportResponse: SupportResponse?): SupportSearchResponse()
    data class Loading(val loading: Any): SupportSearchResponse()
    data class Error(val exception: Throwable): SupportSearchResponse()
}
