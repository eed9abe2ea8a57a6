/*
 * Holds the result states of a VA session request: a success with a response that may be null, a
 * loading state with any payload, or an error carrying its throwable.
 */
package rogers.platform.feature.support.presentation.fragment

import rogers.platform.feature.support.domain.model.VaSessionResponse

sealed class SupportVaResponse {
    data class Success(val vaSessionResponse: VaSessionResponse?): SupportVaResponse()
    data class Loading(val loading: Any): SupportVaResponse()
    data class Error(val exception: Throwable): SupportVaResponse()
}
