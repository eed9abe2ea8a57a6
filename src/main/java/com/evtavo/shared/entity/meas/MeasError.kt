package com.evtavo.shared.entity.meas

/**
 * Base of the measurement errors: thrown by the test runs and handed to their callbacks, each
 * subclass giving its own message and numeric code.
 */
abstract class MeasError : Exception() {
    abstract override val message: String
    abstract val code: Int
}
