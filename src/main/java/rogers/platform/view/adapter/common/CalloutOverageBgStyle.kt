/*
 * Holds one background colour value, stored in the call-out style's overage background field.
 */
package rogers.platform.view.adapter.common

data class CalloutOverageBgStyle(val backgroundColor: Int)
