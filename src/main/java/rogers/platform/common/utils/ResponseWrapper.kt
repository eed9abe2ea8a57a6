/*
 * Sealed result type: Success carries a value and Failure carries a Throwable.
 */
package rogers.platform.common.utils

sealed class ResponseWrapper<out T> {
    data class Success<out T>(val value: T) : ResponseWrapper<T>()
    data class Failure<out T>(val throwable: Throwable) : ResponseWrapper<T>()
}
