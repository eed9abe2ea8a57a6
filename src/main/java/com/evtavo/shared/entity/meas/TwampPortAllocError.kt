/*
 * MeasError subtype for TWAMP port allocation; message is required, code defaults to 21.
 */
package com.evtavo.shared.entity.meas

data class TwampPortAllocError(
  override val message: String,
  override val code: Int = 21
) : MeasError()
