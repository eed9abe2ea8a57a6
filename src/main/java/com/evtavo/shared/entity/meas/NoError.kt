/*
 * A MeasError subtype whose defaults are an empty message and code zero.
 */
package com.evtavo.shared.entity.meas

data class NoError(
  override val message: String = "", override val code: Int = 0
) : MeasError()
