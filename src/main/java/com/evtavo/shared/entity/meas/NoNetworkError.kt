/*
 * MeasError subtype whose message and code both default, to "No network" and 98.
 */
package com.evtavo.shared.entity.meas

data class NoNetworkError(
    override val message: String = "No network",
    override val code: Int = 98
) : MeasError()
