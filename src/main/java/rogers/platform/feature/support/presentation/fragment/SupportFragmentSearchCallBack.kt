/*
 * This toolbar search callback reacts to a search button click by first logging analytics on the
 * fragment and then asking it to start a support search.
 */
package rogers.platform.feature.support.presentation.fragment

import rogers.platform.arch.viper.BaseToolbarContract

class SupportFragmentSearchCallBack(
    private val fragment: SupportFragment
) : BaseToolbarContract.SearchCallBack {

    override fun onSearchButtonClicked() {
        // Analytics is recorded before the search request starts, so the click is logged even if
        // the search flow changes screens.
        fragment.apply {
            onSearchButtonClickedAnalytics()
            onSupportSearchRequested()
        }
    }
}
