/*
 * Sealed token result with a single case, Error, carrying the thrown Throwable.
 */
package rogers.platform.feature.support.presentation.fragment

sealed class TokenResponse {
    data class Error(val exception: Throwable) : TokenResponse()
}
