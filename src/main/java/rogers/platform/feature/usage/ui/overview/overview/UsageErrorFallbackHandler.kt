/*
 * Turns a failure in loading usage states into a fallback list. It first passes the throwable to
 * the presenter's errorHandling. It then returns the states captured before loading, followed by
 * one ErrorUnavailableViewState built from localized title and message strings and the fragment's
 * error style.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewState
import rogers.platform.view.adapter.AdapterViewState

internal class UsageErrorFallbackHandler(
    private val presenter: UsageOverviewPresenter,
    private val beforeStates: List<AdapterViewState>,
    private val stringProvider: StringProvider,
    private val style: UsageOverviewFragmentStyle
    ) : (Throwable) -> List<AdapterViewState> {
    override fun invoke(t: Throwable): List<AdapterViewState> {
        presenter.errorHandling(t)
        // The error card is appended after beforeStates, so two before-states yield a three-item
        // list.
        return beforeStates + listOf(ErrorUnavailableViewState(
            errorMessage = stringProvider.getString(R.string.usage_usage_details_not_available_long_text),
            errorTitle = stringProvider.getString(R.string.usage_error_usage_details_not_available),
            style = style.errorUnavailableViewStyle
            , id = R.id.view_error_unavailable_container
            )
        )
    }
}
