/*
 * Maps each active add-ons result from the view model onto the fragment: loading shows progress,
 * success rebuilds and shows view states, and error hands the exception to handleError.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import rogers.platform.feature.addon.ui.screens.manage_addon.result.ActiveAddOnsResult

internal suspend fun AddOnDetailsFragment.observeActiveAddOns() {
    // collect suspends until the flow completes or the coroutine is cancelled, so the caller is
    // blocked here.
    viewModel.activeAddOns.collect { result ->
        when (result) {
            is ActiveAddOnsResult.Success -> {
                // The progress dialog is dismissed only when one exists.
                if (loadingDialog != null) dismissProgressDialog()
                showViewStates(buildViewStates(), true)
            }
            is ActiveAddOnsResult.Error -> {
                if (loadingDialog != null) dismissProgressDialog()
                handleError(result.exception)
            }
            is ActiveAddOnsResult.Loading -> showLoadingProgress()
        }
    }
}
