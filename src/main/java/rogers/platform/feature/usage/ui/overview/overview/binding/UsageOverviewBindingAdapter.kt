/*
 * Data-binding adapters that copy values onto a UsageProgressBar. The binding attribute, not the
 * method name, picks which one runs: "progressBarStyle" takes a ProgressBarBackgroundStyle, and
 * "progressBarState" takes a UsageOverviewViewState.
 */
package rogers.platform.feature.usage.ui.overview.overview.binding

import androidx.databinding.BindingAdapter
import rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewState
import rogers.platform.view.widget.UsageProgressBar

object UsageOverviewBindingAdapter {

    /**
     * Each call replaces the bar's whole viewData with a new ViewData built from the style's
     * drawable and three colors, in the order the constructor expects.
     */
    @JvmStatic
    @BindingAdapter("progressBarStyle")
    fun setProgressBarStyle(progressBar: UsageProgressBar, style: ProgressBarBackgroundStyle) {
        progressBar.viewData = (
            UsageProgressBar.ViewData(
                style.progressBarDrawable,
                style.backgroundColor,
                style.progressColor,
                style.warningColor
            )
        )
    }

    /**
     * This overloads the method name above with a different parameter type. It copies from, to,
     * duration and minValue into a new StateData and assigns it to stateDate.
     */
    @JvmStatic
    @BindingAdapter("progressBarState")
    fun setProgressBarStyle(progressBar: UsageProgressBar, state: UsageOverviewViewState) {
        progressBar.stateDate = (
            UsageProgressBar.StateData(
                state.from,
                state.to,
                state.duration,
                state.minValue
            )
        )
    }
}
