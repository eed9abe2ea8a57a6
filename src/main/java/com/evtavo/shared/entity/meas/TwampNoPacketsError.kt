/*
 * MeasError subtype for a TWAMP no-packets case; message is required, code defaults to 22.
 */
package com.evtavo.shared.entity.meas

data class TwampNoPacketsError(
    override val message: String,
    override val code: Int = 22
) : MeasError()
