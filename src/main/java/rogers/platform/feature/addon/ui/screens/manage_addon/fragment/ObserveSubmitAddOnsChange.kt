/*
 * Collects submit add-ons change results. Success passes the response to
 * handleSubmitAddOnsChangeSuccessResult, without dismissing progress here. An error dismisses
 * progress and reports its exception, if present.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import rogers.platform.feature.addon.ui.screens.manage_addon.result.SubmitAddOnsChangeResult

internal suspend fun AddOnDetailsFragment.observeSubmitAddOnsChange() {
    viewModel.submitAddOnsChangeStateFlow.collect { result ->
        when (result) {
            is SubmitAddOnsChangeResult.Success -> {
                handleSubmitAddOnsChangeSuccessResult(result.response)
            }
            is SubmitAddOnsChangeResult.Error -> {
                if (loadingDialog != null) dismissProgressDialog()
                result.exception?.let {
                    handleError(it)
                }
            }
            is SubmitAddOnsChangeResult.Loading -> showLoadingProgress()
            // A null value is ignored.
            null -> Unit
        }
    }
}
