/*
 * Groups the view type, top padding, text styles and background and divider styles for a call-out
 * row, with the background and divider styles split into overage and running-low variants.
 */
package rogers.platform.view.adapter.common

data class CallOutMessageViewStyle(
    val adapterViewType: Int,
    val paddingTop: Int,
    val calloutOverageBgStyle: CalloutOverageBgStyle,
    val calloutRunningLowBgStyle: CalloutRunningLowBgStyle,
    val titleTextViewStyle: TitleTextViewStyle,
    val dismissTextViewStyle: DismissTextViewStyle,
    val addDataTextViewStyle: AddDataTextViewStyle,
    val calloutOverageDividerStyle: DividerViewStyle,
    val calloutRunningLowDividerStyle: DividerViewStyle
)
