/*
 * Wraps a single text appearance value, used as the left text style of SupportGridViewStyle.
 */
package rogers.platform.view.adapter.common.support

data class SupportGridTextStyle(val textAppearance: Int)
