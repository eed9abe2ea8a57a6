@file:JvmName("ApiExceptionKt")

package rogers.platform.service.api.exception

import io.reactivex.exceptions.CompositeException

import rogers.platform.service.extensions.isNoContentError

/**
 * Checks if given throwable is an [ApiErrorException] caused by status representing error
 * response with no content.
 */
fun Throwable.isNoContentError(): Boolean = when (this) {
    is ApiErrorException -> errorResponse.status.isNoContentError
    is CompositeException -> exceptions.any { it.isNoContentError() }
    else -> false
}

/**
 * Checks if the session has expired.
 */
fun Throwable.isSessionExpiredApiException(): Boolean = when (this) {
    is ApiException -> getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID"
    is CompositeException -> exceptions.any { it.isSessionExpiredApiException() }
    else -> false
}
