package com.dynatrace.android.sessionreplay.tracking.validator

/**
 * One rule checked on a subject, e.g. whether a view is to be masked.
 */
internal fun interface Validation<T> {
    fun validate(subject: T): Boolean
}
