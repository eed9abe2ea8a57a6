package com.evlatra.myaccount.ui.main.usage.pager

import com.evlatra.myaccount.extentions.isBillingCycleLimitReachedError
import com.evlatra.myaccount.extentions.isConsentRequiredError
import com.evlatra.myaccount.extentions.isProfileLimitReachedError
import rogers.platform.feature.topup.R
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.isNotAddDataEligibleError

/**
 * Maps a failed add-data request to the dialog the user sees.
 */
internal class AddDataRequestedErrorHandler(
    private val router: UsagePagerContract.Router
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (error is ApiErrorException) {
            val status = error.errorResponse.status

            // Checks run in order, so a status matching several rules shows the first match.
            // Unmatched statuses and non-API errors both fall back to the unavailable dialog.
            when {
                isConsentRequiredError(status) -> router.openWcocDialog()
                isBillingCycleLimitReachedError(status) -> router.openErrorDialog(
                    title = R.string.add_data_confirm_dialog_monthly_limit_error_title,
                    message = R.string.add_data_confirm_dialog_monthly_limit_error_message,
                    confirmButton = R.string.add_data_confirm_dialog_error_button
                )
                isProfileLimitReachedError(status) -> router.openErrorDialog(
                    title = R.string.add_data_confirm_dialog_count_limit_error_title,
                    message = R.string.add_data_confirm_dialog_count_limit_error_message,
                    confirmButton = R.string.add_data_confirm_dialog_error_button
                )
                isNotAddDataEligibleError(status) -> router.openErrorDialog(
                    title = R.string.addData_ineligible_dialog_title,
                    message = R.string.addData_ineligible_dialog_message,
                    confirmButton = R.string.add_data_confirm_dialog_error_button
                )
                else -> router.openAddDataUnavailableDialog()
            }
        } else {
            router.openAddDataUnavailableDialog()
        }
    }
}
