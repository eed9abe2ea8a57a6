/*
 * MeasError subtype for TWAMP setup; message is required, code defaults to 23.
 */
package com.evtavo.shared.entity.meas

data class TwampSetupError(
    override val message: String,
    override val code: Int = 23
) : MeasError()
