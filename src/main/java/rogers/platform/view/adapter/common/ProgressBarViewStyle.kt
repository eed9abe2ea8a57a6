/*
 * Pairs an adapter view type with the colour style for a progress bar.
 */
package rogers.platform.view.adapter.common

data class ProgressBarViewStyle(
    val adapterViewType: Int,
    val progressBarStyle: ProgressBarLayoutColorStyle,
)
