/*
 * Turns a failure from the add-data request into a dialog. Only an ApiErrorException is examined.
 * Its response status is tested in a fixed order: consent required, billing-cycle limit, profile
 * limit, then not eligible. The first match picks the dialog. Anything unmatched, and any other
 * kind of Throwable, opens the add-data-unavailable dialog.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import com.evlatra.myaccount.extentions.isBillingCycleLimitReachedError
import com.evlatra.myaccount.extentions.isConsentRequiredError
import com.evlatra.myaccount.extentions.isProfileLimitReachedError
import rogers.platform.feature.topup.R
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.isNotAddDataEligibleError

internal class AddDataRequestedErrorHandler(
    private val router: UsagePagerContract.Router
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (error is ApiErrorException) {
            val status = error.errorResponse.status

            // Branches are tested top to bottom, so a status that matches several checks opens
            // only the first matching dialog; for example, consent required beats billing-cycle
            // limit.
            when {
                // When status is null, the safe call gives null, and null == true is false, so a
                // missing status skips the first three branches.
                status?.isConsentRequiredError() == true -> router.openWcocDialog()
                status?.isBillingCycleLimitReachedError() == true -> router.openErrorDialog(
                    titleResId = R.string.add_data_confirm_dialog_monthly_limit_error_title,
                    messageResId = R.string.add_data_confirm_dialog_monthly_limit_error_message,
                    positiveButtonResId = R.string.add_data_confirm_dialog_error_button
                )
                status?.isProfileLimitReachedError() == true -> router.openErrorDialog(
                    titleResId = R.string.add_data_confirm_dialog_count_limit_error_title,
                    messageResId = R.string.add_data_confirm_dialog_count_limit_error_message,
                    positiveButtonResId = R.string.add_data_confirm_dialog_error_button
                )
                // Unlike the branches above, this one calls the check directly on status with no
                // safe call.
                status.isNotAddDataEligibleError() -> router.openErrorDialog(
                    titleResId = R.string.addData_ineligible_dialog_title,
                    messageResId = R.string.addData_ineligible_dialog_message,
                    positiveButtonResId = R.string.add_data_confirm_dialog_error_button
                )
                else -> router.openAddDataUnavailableDialog()
            }
        } else {
            router.openAddDataUnavailableDialog()
        }
    }
}
