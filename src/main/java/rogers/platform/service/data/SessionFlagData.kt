/*
 * Wraps a single non-null Boolean, calloutState, in a data class.
 */
package rogers.platform.service.data

data class SessionFlagData(
  val calloutState: Boolean
)
