/*
 * Collects the change-request submission state. Loading shows progress, and success dismisses
 * progress and navigates to confirmation for selectedAddOnIndex. Errors dismiss progress and are
 * reported.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import rogers.platform.feature.addon.ui.screens.manage_addon.result.GetChangeRequestSubmissionResult

internal suspend fun AddOnDetailsFragment.observeGetChangeRequestSubmission() {
    viewModel.getChangeRequestSubmissionStateFlow.collect { result ->
        when (result) {
            is GetChangeRequestSubmissionResult.Success -> {
                if (loadingDialog != null) dismissProgressDialog()
                goToConfirmationFragment(selectedAddOnIndex)
            }
            is GetChangeRequestSubmissionResult.Loading -> showLoadingProgress()
            // A null value is ignored and leaves the UI unchanged.
            null -> Unit
            is GetChangeRequestSubmissionResult.Error -> {
                if (loadingDialog != null) dismissProgressDialog()
                // An error without an exception only dismisses the dialog, and nothing is
                // reported.
                result.exception?.let {
                    handleError(it)
                }
            }
        }
    }
}
