/*
 * MeasError subtype for a size download timeout; message is required, code defaults to 20.
 */
package com.evtavo.shared.entity.meas

data class SizeDownloadTimeoutError(
    override val message: String,
    override val code: Int = 20
) : MeasError()
