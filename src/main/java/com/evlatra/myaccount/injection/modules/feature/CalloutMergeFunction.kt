/*
 * Takes a list of adapter view states that is already built and returns an observable that emits
 * that list with the facade's callout message added after it.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.injection.facades.CalloutMessageFacade

import io.reactivex.ObservableSource

import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.view.adapter.AdapterViewState

internal class CalloutMergeFunction(private val calloutMessageFacade: CalloutMessageFacade,
                                    private val fragment: UsageOverviewFragment,
                                    private val outer: UsageFragmentModuleDelegateImpl) : (List<AdapterViewState>) -> ObservableSource<out List<AdapterViewState>> {
    override fun invoke(adapterViewStates: List<AdapterViewState>): ObservableSource<out List<AdapterViewState>> {
        // The call to requireActivity throws if the fragment is not attached to an activity, so
        // this must run while the fragment is attached; the fallback style comes from the outer
        // delegate.
        return calloutMessageFacade.getCalloutMessage(
            context = fragment.requireActivity(),
            defaultStyle = outer.provideUsageOverviewFragmentStyle()
        ).map {
            // The incoming states keep their order and the callout comes last, with one merged
            // list for each emission from the facade.
            adapterViewStates + it
        }
    }
}
