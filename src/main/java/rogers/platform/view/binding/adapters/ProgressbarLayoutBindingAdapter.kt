/*
 * Two binding adapters share a name and are told apart by their attribute, and each binds on its
 * own. One copies a ProgressBarLayoutColorStyle into a UsageProgressBar's ViewData, and the other
 * copies a ProgressBarViewState into its StateData.
 */
package rogers.platform.view.binding.adapters

import androidx.databinding.BindingAdapter
import rogers.platform.view.adapter.common.ProgressBarLayoutColorStyle
import rogers.platform.view.adapter.common.ProgressBarViewState
import rogers.platform.view.widget.UsageProgressBar

object ProgressbarLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("progressBarStyle")
    fun setProgressBarStyle(progressBar: UsageProgressBar, style: ProgressBarLayoutColorStyle) {
        // The drawable and the background, progress and warning colours are passed through
        // unchanged.
        progressBar.viewData = UsageProgressBar.ViewData(
            progressBarDrawable = style.progressBarDrawable,
            backgroundColor = style.backgroundColor,
            progressColor = style.progressColor,
            warningColor = style.warningColor
        )
    }

    @JvmStatic
    @BindingAdapter("progressBarState")
    fun setProgressBarStyle(progressBar: UsageProgressBar, state: ProgressBarViewState) {
        // from, to, duration and minValue are passed through unchanged, and a new StateData
        // replaces the old one each time the state attribute changes.
        progressBar.stateDate = UsageProgressBar.StateData(
            from = state.from,
            to = state.to,
            duration = state.duration,
            minValue = state.minValue
        )
    }
}
