/*
 * Holds either a success value or an error value, with helpers that read the value without
 * branching on the subtype.
 */
package com.dynatrace.android.sessionreplay.model

public sealed class Result<T, E> {
    public data class Success<T, E>(
        public val data: T
    ) : Result<T, E>()

    public data class Error<T, E>(
        public val error: E
    ) : Result<T, E>()

    public fun getOrDefault(defaultValue: T): T = if (this is Success) this.data else defaultValue
    /**
     * Yields null for an Error, and also for a Success whose data is itself null.
     */
    public fun getOrNull(): T? = (this as? Success)?.data
}
