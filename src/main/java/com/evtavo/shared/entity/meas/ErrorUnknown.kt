package com.evtavo.shared.entity.meas

/**
 * A test failure with no more specific kind (I/O failures, time-outs), with the code the test run
 * reports for it.
 */
data class ErrorUnknown(
    override val message: String,
    override val code: Int
) : MeasError()
