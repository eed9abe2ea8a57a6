/*
 * Given the states that precede the usage section, builds a stream that joins them with the latest
 * usage states and the latest after states whenever either source emits. combineLatest emits
 * nothing until both sources have emitted at least once. If either source fails, onErrorReturn
 * swaps the error for one fallback list from UsageErrorFallbackHandler, and the stream then
 * completes.
 */
package rogers.platform.feature.usage.ui.overview.overview

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import rogers.platform.common.resources.StringProvider
import rogers.platform.view.adapter.AdapterViewState

internal class UsageOverviewInitializeStatesMapper(
    private val viewStatesUsage: Observable<List<AdapterViewState>>
    , private val viewStatesAfter: Observable<List<AdapterViewState>>
    , private val presenter: UsageOverviewPresenter
    , private val stringProvider: StringProvider,
    private val style: UsageOverviewFragmentStyle
) : (List<AdapterViewState>) -> ObservableSource<out List<AdapterViewState>> {
    override operator fun invoke(beforeStates: List<AdapterViewState>): ObservableSource<out List<AdapterViewState>> =
        Observable.combineLatest(viewStatesUsage, viewStatesAfter, BiFunction {
            viewStatesUsage: List<AdapterViewState>, viewStatesAfter: List<AdapterViewState> ->
            beforeStates + viewStatesUsage + viewStatesAfter
        }).onErrorReturn (
            UsageErrorFallbackHandler(presenter, beforeStates, stringProvider, style)
        )
}
