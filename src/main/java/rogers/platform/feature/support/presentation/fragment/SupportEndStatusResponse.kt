package rogers.platform.feature.support.presentation.fragment

import rogers.platform.feature.support.domain.model.Status

/**
 * State of the request that ends a virtual assistant session.
 */
sealed class SupportEndStatusResponse {
    data class Success(val status: Status): SupportEndStatusResponse()
    data class Loading(val loading: Any): SupportEndStatusResponse()
    data class Error(val exception: Throwable): SupportEndStatusResponse()
}
