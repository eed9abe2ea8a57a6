/*
 * Holds one background colour value, stored in the call-out style's running-low background field.
 */
package rogers.platform.view.adapter.common

data class CalloutRunningLowBgStyle(val backgroundColor: Int)
