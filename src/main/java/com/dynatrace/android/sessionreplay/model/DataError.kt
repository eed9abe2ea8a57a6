/*
 * Sealed set of failure results for data operations: a missing record, or a save or update that
 * threw, carrying its Throwable.
 */
package com.dynatrace.android.sessionreplay.model

sealed class DataError {
    object NotFound : DataError() {
        override fun toString(): String = "DataError.NotFound"
    }
    data class SaveError(val throwable: Throwable): DataError()
    data class UpdateError(val throwable: Throwable): DataError()
}
